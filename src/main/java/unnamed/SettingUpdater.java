/*
 * Applies one of many update actions to a value, chosen once by caseIndex at construction, so a
 * single class can serve as the callback for many settings. Every action writes into the shared
 * StateHolder. Several also store the value into a Settings field under a fixed entry of
 * Settings.properties. Every call returns x1a.a.
 */
package unnamed;

import java.util.List;

public final class SettingUpdater implements ValueCallback {
    public final int caseIndex;
    public final StateHolder state;

    public SettingUpdater(StateHolder stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = stateHolder;
    }

    @Override
    public final Object e(Object obj) {
        // Each case casts the argument to the type it expects, so a value of the wrong type throws
        // ClassCastException before anything is stored.
        int i = this.caseIndex;
        x1a unit = x1a.a;
        StateHolder stateHolder = this.state;
        switch (i) {
            // Boolean cases update the holder before Settings, while typed cases such as 1 and 2
            // write Settings first. If the Settings write throws in those cases, the holder stays
            // unchanged.
            case 0:
                Boolean value = (Boolean) obj;
                stateHolder.setValue(value);
                AppSettings.settingZ.setValue(AppSettings.properties[18], value);
                return unit;
            case 1:
                ColorSetting value2 = (ColorSetting) obj;
                AppSettings.settingT.setValue(AppSettings.properties[38], value2);
                stateHolder.setValue(value2);
                return unit;
            case 2:
                FontSetting value3 = (FontSetting) obj;
                AppSettings.settingD.setValue(AppSettings.properties[22], value3);
                stateHolder.setValue(value3);
                return unit;
            case 3:
                // Case 3 and cases 18 through 24 only update the holder and store nothing in
                // Settings.
                List value4 = (List) obj;
                stateHolder.setValue(value4);
                return unit;
            case 4:
                Boolean value5 = (Boolean) obj;
                stateHolder.setValue(value5);
                AppSettings.settingC.setValue(AppSettings.properties[21], value5);
                return unit;
            case 5:
                Boolean value6 = (Boolean) obj;
                stateHolder.setValue(value6);
                AppSettings.settingW.setValue(AppSettings.properties[41], value6);
                return unit;
            case 6:
                Boolean value7 = (Boolean) obj;
                stateHolder.setValue(value7);
                AppSettings.settingY.setValue(AppSettings.properties[17], value7);
                return unit;
            case 7:
                ShapeSetting value8 = (ShapeSetting) obj;
                AppSettings.settingA.setValue(AppSettings.properties[19], value8);
                stateHolder.setValue(value8);
                return unit;
            case 8:
                SizeSetting value9 = (SizeSetting) obj;
                AppSettings.settingB.setValue(AppSettings.properties[20], value9);
                stateHolder.setValue(value9);
                return unit;
            case 9:
                StyleSetting value10 = (StyleSetting) obj;
                AppSettings.settingF.setValue(AppSettings.properties[24], value10);
                stateHolder.setValue(value10);
                return unit;
            case 10:
                // Cases 10 and 12 take getOptionalValue from the Wrapper, while 13 through 17, 21
                // and the default case take getValue.
                Wrapper wrapper = (Wrapper) obj;
                stateHolder.setValue(wrapper.getOptionalValue());
                return unit;
            case 11:
                FlagHolder flagHolder = (FlagHolder) obj;
                // This case can only switch the holder on: a disabled FlagHolder leaves the
                // current value and never writes false.
                if (flagHolder.isEnabled()) {
                    stateHolder.setValue(Boolean.TRUE);
                }
                return unit;
            case 12:
                Wrapper wrapper2 = (Wrapper) obj;
                stateHolder.setValue(wrapper2.getOptionalValue());
                return unit;
            case 13:
                Wrapper wrapper3 = (Wrapper) obj;
                stateHolder.setValue(wrapper3.getValue());
                return unit;
            case 14:
                Wrapper wrapper4 = (Wrapper) obj;
                stateHolder.setValue(wrapper4.getValue());
                return unit;
            case 15:
                Wrapper wrapper5 = (Wrapper) obj;
                stateHolder.setValue(wrapper5.getValue());
                return unit;
            case 16:
                Wrapper wrapper6 = (Wrapper) obj;
                stateHolder.setValue(wrapper6.getValue());
                return unit;
            case 17:
                Wrapper wrapper7 = (Wrapper) obj;
                stateHolder.setValue(wrapper7.getValue());
                return unit;
            case 18:
                ListSetting value11 = (ListSetting) obj;
                stateHolder.setValue(value11);
                return unit;
            case 19:
                MapSetting value12 = (MapSetting) obj;
                stateHolder.setValue(value12);
                return unit;
            case 20:
                RangeSetting value13 = (RangeSetting) obj;
                stateHolder.setValue(value13);
                return unit;
            case 21:
                Wrapper wrapper8 = (Wrapper) obj;
                stateHolder.setValue(wrapper8.getValue());
                return unit;
            case 22:
                ValueSetting value14 = (ValueSetting) obj;
                stateHolder.setValue(value14);
                return unit;
            case 23:
                ListSetting value15 = (ListSetting) obj;
                stateHolder.setValue(value15);
                return unit;
            case 24:
                PathSetting value16 = (PathSetting) obj;
                stateHolder.setValue(value16);
                return unit;
            case 25:
                ResourceSetting value17 = (ResourceSetting) obj;
                // Case 25 writes settingX and runs SettingValidator.validate before updating the
                // holder. If validate throws, Settings is already updated but the holder keeps its
                // old value.
                AppSettings.settingX.setValue(AppSettings.properties[15], value17);
                SettingValidator.validate(value17);
                stateHolder.setValue(value17);
                return unit;
            case 26:
                Boolean bool = (Boolean) obj;
                stateHolder.setValue(bool);
                AppSettings.settingV.setValue(AppSettings.properties[16], bool);
                return unit;
            case 27:
                KeySetting value18 = (KeySetting) obj;
                AppSettings.settingU.setValue(AppSettings.properties[14], value18);
                stateHolder.setValue(value18);
                return unit;
            case 28:
                SettingHolder holder = (SettingHolder) obj;
                // The SettingHolder is cast further to ValueHolder to read its value field, so the
                // argument must be both types.
                stateHolder.setValue(((ValueHolder) holder).value);
                return unit;
            default:
                // Any index not listed, including negative ones, lands here and treats the value
                // as a Wrapper.
                Wrapper wrapper9 = (Wrapper) obj;
                stateHolder.setValue(wrapper9.getValue());
                return unit;
        }
    }
}
