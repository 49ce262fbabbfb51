/*
 * Wraps one ValueCallback handler per instance. The class also sets up a shared Cache constructed with 16
 * and a single Request named "DefaultRequest", typed from this class.
 */
package unnamed;

public final class DefaultRequestProvider {
    public final ValueCallback handler;
    public static final Cache cache = new Cache(16);
    public static final Request defaultRequest;

    public DefaultRequestProvider(ValueCallback handler) {
        this.handler = handler;
    }

    static {
        KClassRef kClass = KotlinReflection.a.b(DefaultRequestProvider.class);
        KTypeRef typeOf;
        try {
            // If KotlinReflection.a throws, typeOf stays null and the Request is still built from the class
            // alone.
            typeOf = KotlinReflection.a(DefaultRequestProvider.class);
        } catch (Throwable th) {
            typeOf = null;
        }

        defaultRequest = new Request("DefaultRequest", new TypeImpl(kClass, typeOf));
    }
}
