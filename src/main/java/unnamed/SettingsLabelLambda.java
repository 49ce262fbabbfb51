/*
 * Renders one of five settings rows, chosen by kind, each through SettingsRows.settingRow. Every
 * case reads valueState to build a subtitle, a fixed prefix followed by text for the current
 * value, and attaches a click handler made from callbackState. Cases differ only in how the value
 * becomes text, in the row title and in the code given to OpenSettingDialog.
 */
package unnamed;

public final class SettingsLabelLambda implements ComposableFunction3 {
    /**
     * Values 0 to 3 pick their own case; every other value uses the default row.
     */
    public final int kind;
    public final ev5 valueState;
    public final ev5 callbackState;

    public SettingsLabelLambda(ev5 valueState, ev5 callbackState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.callbackState = callbackState;
    }

    @Override
    public final Object n(Object rowScope, Object composerValue, Object flags) {
        int kind = this.kind;
        x1a unit = x1a.a;
        hu empty = d91.a;
        ev5 dialogState = this.callbackState;
        f49 value = this.valueState;
        switch(kind) {
            case 0: {
                k91 composer = (k91)composerValue;
                int changed = (Integer)flags;
                // The mask check passes bit 1 and whether bits 0x11 differ from 16; for a mask of
                // 16, M gets 0 and false and only P runs.
                if(composer.M(changed & 1, (changed & 0x11) != 16)) {
                    // A value of 0 gets its own fixed text; any other value goes through on0.w
                    // with the " MB" suffix.
                    String subtitle = "\u5F53\u524D\uFF1A".concat(((Number)value.getValue()).intValue() == 0 ? "\u65E0\u9650\u5236" : on0.w(" MB", ((Number)value.getValue()).intValue()));
                    // The OpenSettingDialog handler is built only on the d91.a marker path and stored with f0;
                    // each case passes a different code (18, 28, 25, 27, 26) with the same
                    // callbackState.
                    Object onClick = composer.J();
                    if(onClick == empty) {
                        onClick = new OpenSettingDialog(dialogState, 18);
                        composer.f0(onClick);
                    }

                    // settingRow gets null for its first and fifth arguments and the same
                    // constants 0xC30 and 17 in every case.
                    SettingsRows.settingRow(null, "\u7F13\u5B58\u4E0A\u9650", subtitle, (NoArgFunction)onClick, null, composer, 0xC30, 17);
                }
                else {
                    composer.P();
                }

                return unit;
            }
            case 1: {
                k91 composer = (k91)composerValue;
                int changed = (Integer)flags;
                if(composer.M(changed & 1, (changed & 0x11) != 16)) {
                    // The launch page, home tab, profile tab and theme cases differ only in the
                    // label helper applied to the cast value.
                    String subtitle = "\u5F53\u524D\uFF1A".concat(SettingLabels.launchPageLabel(((LaunchPage)value.getValue())));
                    Object onClick = composer.J();
                    if(onClick == empty) {
                        onClick = new OpenSettingDialog(dialogState, 28);
                        composer.f0(onClick);
                    }

                    SettingsRows.settingRow(null, "\u542F\u52A8\u9875", subtitle, (NoArgFunction)onClick, null, composer, 0xC30, 17);
                }
                else {
                    composer.P();
                }

                return unit;
            }
            case 2: {
                k91 composer = (k91)composerValue;
                int changed = (Integer)flags;
                if(composer.M(changed & 1, (changed & 0x11) != 16)) {
                    String subtitle = "\u5F53\u524D\uFF1A".concat(SettingLabels.homeTabLabel(((HomeTab)value.getValue())));
                    Object onClick = composer.J();
                    if(onClick == empty) {
                        onClick = new OpenSettingDialog(dialogState, 25);
                        composer.f0(onClick);
                    }

                    SettingsRows.settingRow(null, "\u9996\u9875\u7F6E\u9876 Tab", subtitle, (NoArgFunction)onClick, null, composer, 0xC30, 17);
                }
                else {
                    composer.P();
                }

                return unit;
            }
            case 3: {
                k91 composer = (k91)composerValue;
                int changed = (Integer)flags;
                if(composer.M(changed & 1, (changed & 0x11) != 16)) {
                    String subtitle = "\u5F53\u524D\uFF1A".concat(SettingLabels.profileTabLabel(((ProfileTab)value.getValue())));
                    Object onClick = composer.J();
                    if(onClick == empty) {
                        onClick = new OpenSettingDialog(dialogState, 27);
                        composer.f0(onClick);
                    }

                    SettingsRows.settingRow(null, "\u4E2A\u4EBA\u9875\u7F6E\u9876 Tab", subtitle, (NoArgFunction)onClick, null, composer, 0xC30, 17);
                }
                else {
                    composer.P();
                }

                return unit;
            }
            default: {
                k91 composer = (k91)composerValue;
                int changed = (Integer)flags;
                if(composer.M(changed & 1, (changed & 0x11) != 16)) {
                    String subtitle = "\u5F53\u524D\uFF1A".concat(SettingLabels.themeModeLabel(((ThemeMode)value.getValue())));
                    Object onClick = composer.J();
                    if(onClick == empty) {
                        onClick = new OpenSettingDialog(dialogState, 26);
                        composer.f0(onClick);
                    }

                    SettingsRows.settingRow(null, "\u4E3B\u9898\u6A21\u5F0F", subtitle, (NoArgFunction)onClick, null, composer, 0xC30, 17);
                }
                else {
                    composer.P();
                }

                return unit;
            }
        }
    }
}
