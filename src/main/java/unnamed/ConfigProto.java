/*
 * Descriptors of ConfigMessage and its parts (config.proto), built in code.
 */
package unnamed;

public final class ConfigProto {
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

    private ConfigProto() {
    }
}
