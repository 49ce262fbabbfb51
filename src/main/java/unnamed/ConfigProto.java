/*
 * Descriptors of ConfigMessage and its parts (config.proto), and of Config and PlaybackOptions with their parts (config2.proto), built in code.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Builds message descriptors when the class loads, from compact field strings, with one n72.file
 * call per proto file. config.proto yields ConfigMessage and its four nested types. config2.proto,
 * which also receives the settings descriptor from ProtoDescriptors, yields Config,
 * PlaybackOptions and their parts. Each public constant picks one array entry by position and
 * pairs it with an accessor table. Static fields initialize in textual order, so MESSAGES and
 * CONFIG must stay above the constants that index them.
 */
public final class ConfigProto {
    /**
     * Array positions follow the order of the strings: 0 ConfigMessage, 1 PluginConfig, 2
     * SpecMessage, 3 TypeMessage, 4 ArgsMessage; reordering the strings shifts every index read
     * below.
     */
    private static final n72[] MESSAGES = n72.file("config.proto", "ConfigMessage pluginConfig=1:PluginConfig name=2:string spec=3:SpecMessage typeName=4:string label=5:string tag=6:string type=7:TypeMessage args=8:ArgsMessage returnType=9:TypeMessage count=10:int32 index=11:int32 owner=12:TypeMessage prefix=13:string suffix=14:string", "PluginConfig name=1:string enabled=2:bool", "SpecMessage name=1:string version=2:int32", "TypeMessage name=1:string", "ArgsMessage value=1:string");
    public static final n72 descriptor = MESSAGES[0];
    public static final zg3 fieldAccessTable = new zg3(descriptor);
    public static final n72 pluginConfigDescriptor = MESSAGES[1];
    public static final zg3 pluginConfigFieldAccessTable = new zg3(pluginConfigDescriptor);
    public static final n72 specMessageDescriptor = MESSAGES[2];
    public static final zg3 specMessageFieldAccessTable = new zg3(specMessageDescriptor);
    public static final n72 typeMessageDescriptor = MESSAGES[3];
    public static final zg3 typeMessageFieldAccessTable = new zg3(typeMessageDescriptor);
    public static final n72 argsMessageDescriptor = MESSAGES[4];
    public static final zg3 argsMessageFieldAccessTable = new zg3(argsMessageDescriptor);

    /**
     * The constants below read CONFIG positions in the order of the message strings: 0 Config, 1
     * Header, 2 Footer, 3 Policy, 4 Item, 5 Entry, 6 PlaybackOptions, 7 SourceOptions, 8
     * StyleOptions, 9 LayoutOptions.
     */
    private static final n72[] CONFIG = n72.file("config2.proto", new n72(ProtoDescriptors.settingsDescriptor),
            "Config name=1:string title=2:string header=3:Header *items=4:Item *entries=5:Entry footer=6:Footer settings=7:SettingsMessage priority=8:int32 count=9:int32 label=10:string comment=11:string owner=12:string *options=13:Item timestamp=14:uint64 prefix=15:string suffix=16:string policy=17:Policy *rules=18:Item *tags=19:Item",
            "Header title=1:string version=2:int32", "Footer text=1:string", "Policy name=1:string level=2:int32",
            "Item id=1:int64 name=2:string", "Entry key=1:string value=2:string",
            "PlaybackOptions source=1:SourceOptions style=2:StyleOptions layout=3:LayoutOptions startTime=4:uint64 endTime=5:uint64",
            "SourceOptions url=1:string", "StyleOptions theme=1:string fontSize=2:int32", "LayoutOptions width=1:int32 height=2:int32");
    public static final Descriptor internal_static_unnamed_Config_descriptor = CONFIG[0].d;
    /**
     * Config and PlaybackOptions get their tables from the descriptor alone, while the smaller
     * types below also pass their field names.
     */
    public static final FieldAccessorTable internal_static_unnamed_Config_fieldAccessorTable = new FieldAccessorTable(CONFIG[0].d);
    public static final Descriptor playbackOptionsDescriptor = CONFIG[6].d;
    public static final MessageFieldAccessTable playbackOptionsFieldAccessTable = new MessageFieldAccessTable(CONFIG[6].d);
    public static final Descriptor headerDescriptor = CONFIG[1].d;
    /**
     * The names are the field names capitalized, in field-number order, so adding or renaming a
     * field in the strings above requires updating the matching array.
     */
    public static final GeneratedMessageV3.FieldAccessorTable headerFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(headerDescriptor, new String[] {"Title", "Version"});
    public static final Descriptor footerDescriptor = CONFIG[2].d;
    public static final GeneratedMessageV3.FieldAccessorTable footerFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(footerDescriptor, new String[] {"Text"});
    public static final Descriptor policyDescriptor = CONFIG[3].d;
    public static final GeneratedMessageV3.FieldAccessorTable policyFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(policyDescriptor, new String[] {"Name", "Level"});
    public static final Descriptor itemDescriptor = CONFIG[4].d;
    public static final GeneratedMessageV3.FieldAccessorTable itemFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemDescriptor, new String[] {"Id", "Name"});
    public static final Descriptor entryDescriptor = CONFIG[5].d;
    public static final GeneratedMessageV3.FieldAccessorTable entryFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(entryDescriptor, new String[] {"Key", "Value"});
    public static final Descriptor sourceOptionsDescriptor = CONFIG[7].d;
    public static final GeneratedMessageV3.FieldAccessorTable sourceOptionsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(sourceOptionsDescriptor, new String[] {"Url"});
    public static final Descriptor styleOptionsDescriptor = CONFIG[8].d;
    public static final GeneratedMessageV3.FieldAccessorTable styleOptionsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(styleOptionsDescriptor, new String[] {"Theme", "FontSize"});
    public static final Descriptor layoutOptionsDescriptor = CONFIG[9].d;
    public static final GeneratedMessageV3.FieldAccessorTable layoutOptionsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(layoutOptionsDescriptor, new String[] {"Width", "Height"});

    /**
     * The class holds only static members, and the private constructor stops other classes from
     * creating instances.
     */
    private ConfigProto() {
    }
}
