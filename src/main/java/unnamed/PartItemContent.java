/*
 * Renders one row of a lazily composed list of episode parts. It takes an item scope, an index, a
 * composer and change flags, then looks up the part at that index and draws it with
 * PartItemViews.render. The captured constructor values decide which part shows the active value,
 * which part is marked last, which part gets focus and how clicks are delivered. Change bits are
 * folded into a dirty mask so the composer can skip the row when its inputs are unchanged.
 */
package unnamed;

import java.util.List;

public final class PartItemContent extends ArityLambda implements QuadFunction {
    public final List parts;
    public final long activePartId;
    public final int activeValue;
    public final long lastPartId;
    public final FileDeleter onPartClick;
    public final List highlightedParts;
    public final FocusHandle focusModifier;
    public final ItemStyle textStyle;

    public PartItemContent(List parts, long activePartId, int activeValue, long lastPartId, FileDeleter onPartClick, List highlightedParts, FocusHandle focusModifier, ItemStyle textStyle) {
        // Arity 4 matches the four arguments that invoke receives.
        super(4);
        this.parts = parts;
        this.activePartId = activePartId;
        this.activeValue = activeValue;
        this.lastPartId = lastPartId;
        this.onPartClick = onPartClick;
        this.highlightedParts = highlightedParts;
        this.focusModifier = focusModifier;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        ListItemScope scope = (ListItemScope) itemScope;
        int index = ((Number) indexArg).intValue();
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits in mask 6 hold the scope's change state; when the caller left them empty, the scope
        // is compared here: 4 means changed, 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits in mask 0x30 do the same for the index: 32 means changed, 16 means the same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // The second argument is false only when the masked bits equal 146 (0x92): scope unchanged
        // (2), index unchanged (16), bit 0x80 set and bit 1 clear. For example, changed 0 with
        // both inputs unchanged gives dirty 18, which still yields true.
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            EpisodePart part = (EpisodePart) this.parts.get(index);
            composer.startGroup(4516717);
            long partId = part.id;
            // Only the active part shows activeValue; every other part gets 0.
            int value = partId == this.activePartId ? this.activeValue : 0;
            String title = part.title;
            int number = part.number;
            boolean isLast = partId == this.lastPartId;
            FileDeleter onPartClick = this.onPartClick;
            // A single | rather than || makes sure both inputs are always checked with the
            // composer.
            boolean invalid = composer.changed(onPartClick) | composer.changedInstance(part);
            // Reuse the remembered click handler unless its inputs changed.
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == SlotMarkers.EMPTY) {
                remembered = new ClickLambda(12, onPartClick, part);
                composer.updateRememberedValue(remembered);
            }
            MessageSupplier onClick = (MessageSupplier) remembered;
            // A part is highlighted only when it equals the entry that ListHelpers.firstElement
            // picks from highlightedParts.
            boolean highlighted = part.equals(ListHelpers.firstElement(this.highlightedParts));
            ItemStyle textStyle = this.textStyle;
            ModifierRoot base = ModifierRoot.INSTANCE;
            // The focus modifier is attached only to the highlighted part; every row is keyed as
            // "part_" plus its id, for example part_42.
            PartItemViews.render(title, number, value, isLast, onClick,
                    highlighted ? ModifierExtras.withKey(androidx.compose.ui.focus.a.a(base, this.focusModifier), textStyle, "part_" + partId) : ModifierExtras.withKey(base, textStyle, "part_" + partId), composer,
                    0, 0);
            composer.endGroup(false);
        } else {
            // Skipping keeps the row's previous output.
            composer.skipToEnd();
        }
        return UnitValue.INSTANCE;
    }
}
