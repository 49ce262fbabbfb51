/*
 * Bundles three unrelated two-argument callbacks in one BinaryFunction type. Each constructor fixes kind and
 * parks its arguments in the shared Object slots, and r casts them back and branches on kind. Kind
 * 0 draws a box with an optional click handler and a sized panel, and adds a list popup while
 * listState holds a list. Kind 1 forwards to et0.f and kind 2 to az8.e. Every branch returns the
 * x1a.a constant.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeLambda implements BinaryFunction {
    /**
     * Set to 0, 1 or 2 by the constructor used; r sends any value other than 0 and 1 to the
     * default branch.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Only kind 0 tests it for null; there a null callback leaves the box without a click
     * modifier.
     */
    public final ValueCallback callback;

    public ComposeLambda(NoArgFunction onBack, ValueCallback callback, PanelMode mode, PanelModel model, ev5 valueState, ev5 listState, xh6 selection) {
        this.kind = 0;
        this.first = onBack;
        this.callback = callback;
        this.second = mode;
        this.third = model;
        this.fourth = valueState;
        this.fifth = listState;
        this.sixth = selection;
    }

    public ComposeLambda(pj3 target, om5 modifier, wo4 padding, yf6 behavior, ju firstArrangement, ju secondArrangement, ValueCallback callback) {
        this.kind = 1;
        this.first = target;
        this.second = modifier;
        this.third = padding;
        this.fourth = behavior;
        this.fifth = firstArrangement;
        this.sixth = secondArrangement;
        this.callback = callback;
    }

    /**
     * Kind 2 stores target in second and the first action in first, unlike the other constructors;
     * the default branch of r reads them in this same order, so both must change together.
     */
    public ComposeLambda(jka target, NoArgFunction firstAction, NoArgFunction secondAction, NoArgFunction thirdAction, NoArgFunction fourthAction, NoArgFunction fifthAction, ValueCallback callback, int flags) {
        this.kind = 2;
        this.second = target;
        this.first = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.fifth = fourthAction;
        this.sixth = fifthAction;
        this.callback = callback;
    }

    @Override
    public final Object r(Object o, Object o2) {
        int kind = this.kind;
        x1a unit = x1a.a;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0: {
                NoArgFunction onBack = (NoArgFunction) first;
                PanelMode mode = (PanelMode) second;
                PanelModel model = (PanelModel) third;
                f49 valueState = (f49) fourth;
                ev5 listState = (ev5) fifth;
                xh6 selection = (xh6) sixth;
                k91 composer = (k91) o;
                int changed = (Integer) o2;
                // M gets the mask's lowest bit and whether its two low bits differ from 2; a mask
                // of 2, for example, gives 0 and false. When M returns false only P runs and the
                // body is skipped.
                if (composer.M(changed & 1, (changed & 3) != 2)) {
                    g57.b(false, onBack, composer, 0, 1);
                    Object cached = composer.J();
                    hu empty = d91.a;
                    // A new object is built only when J returns the d91.a marker; otherwise
                    // whatever J returned is used. The same marker test, with f0 storing the new
                    // object, guards the PanelFocusEffect effect and both popup callbacks below.
                    o83 focusRequester = (o83) (cached == empty ? FocusHelpers.create(composer) : cached);
                    Object effect = composer.J();
                    if (effect == empty) {
                        effect = new PanelFocusEffect(focusRequester, null, 0);
                        composer.f0(effect);
                    }
                    PanelWidgets.launchedEffect(composer, (BinaryFunction) effect, unit);
                    om5 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c,
                            j21.b(0.62F, j21.b), zt6.h);
                    ValueCallback callback = this.callback;
                    lm5 companion = lm5.b;
                    // Outside clicks are only handled when a callback was given
                    om5 clickModifier;
                    if (callback != null) {
                        PanelOutsideClick handler = new PanelOutsideClick(14, callback);
                        clickModifier = new c91(handler);
                    } else {
                        clickModifier = companion;
                    }
                    om5 boxModifier = background.f(clickModifier);
                    td5 measurePolicy = gc0.d(sn2.s, false);
                    int hash = composer.P;
                    CompositionLocalMap locals = composer.m();
                    om5 materialized = d10.M(composer, boxModifier);
                    a91.b.getClass();
                    ia1 factory = z81.b;
                    // Z comes before the choice between l(factory), taken while composer.O is
                    // true, and i0; the s79.i writes and the hash step follow that choice.
                    composer.Z();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.i0();
                    }
                    s79.i(composer, z81.f, measurePolicy);
                    s79.i(composer, z81.e, locals);
                    gd setHash = z81.g;
                    // x77.w receives the hash only when composer.O is true or J returns a value
                    // that differs from it.
                    if (composer.O || !Intrinsics.areEqual(composer.J(), hash)) {
                        x77.w(hash, composer, hash, setHash);
                    }
                    s79.i(composer, z81.d, materialized);
                    // The panel size passed here is 520.0F in PanelMode.Player and 680.0F in any
                    // other mode.
                    om5 panelModifier = androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.b.a(companion,
                            sn2.x).f(androidx.compose.foundation.layout.c.b), mode == PanelMode.Player ? 520.0F : 680.0F),
                            focusRequester);
                    k28 shape = l28.c(6);
                    wa0 defaults = hc9.a;
                    z49 colorScheme = z21.a;
                    zz8.b(panelModifier, shape, hc9.a(((u21) composer.k(colorScheme)).o(), ((u21) composer.k(colorScheme)).i(), composer, 384, 0),
                            ComposableLambdas.rememberLambda(-395361128, new PanelCardContent(mode, model, valueState, listState, selection, 0), composer), composer, 50);
                    // A null list only passes key -502812047 to V and closes it with p(false); a
                    // list uses key -502812046 and passes the current selection.g() index to
                    // sq8.e.
                    List list = (List) listState.getValue();
                    if (list == null) {
                        composer.V(-502812047);
                        composer.p(false);
                    } else {
                        composer.V(-502812046);
                        int selected = selection.g();
                        Object dismiss = composer.J();
                        if (dismiss == empty) {
                            dismiss = new ListPopupDismiss(listState, 17);
                            composer.f0(dismiss);
                        }
                        NoArgFunction onDismiss = (NoArgFunction) dismiss;
                        Object select = composer.J();
                        if (select == empty) {
                            select = new ListPopupSelect(6, selection);
                            composer.f0(select);
                        }
                        ListPopups.e(list, selected, onDismiss, (ValueCallback) select, composer, 3456);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 1: {
                pj3 target = (pj3) first;
                om5 modifier = (om5) second;
                wo4 padding = (wo4) third;
                yf6 behavior = (yf6) fourth;
                ju firstArrangement = (ju) fifth;
                ju secondArrangement = (ju) sixth;
                k91 composer = (k91) o;
                int changed = (Integer) o2;
                // Same mask test as kind 0; et0.f gets the six stored values, then null, false and
                // null, then the callback.
                if (composer.M(changed & 1, (changed & 3) != 2)) {
                    et0.f(target, modifier, padding, behavior, firstArrangement, secondArrangement, null, false, null, this.callback, composer, 0);
                } else {
                    composer.P();
                }
                return unit;
            }
            default: {
                jka target = (jka) second;
                // The flags given to az8.e always come from rv7.a0(1).
                int flags = rv7.a0(1);
                az8.e(target, (NoArgFunction) first, (NoArgFunction) third, (NoArgFunction) fourth, (NoArgFunction) fifth, (NoArgFunction) sixth, this.callback, (k91) o, flags);
                return unit;
            }
        }
    }
}
