/*
 * Looks up the androidx datastore protobuf ExtensionRegistry class once at class load and stores
 * null when it is absent.
 */
package unnamed;

public abstract class ExtensionRegistryLookup {
    public static final Class extensionRegistryClass;

    static {
        Class<?> cls;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
