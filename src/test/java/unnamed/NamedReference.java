package unnamed;

import kotlin.jvm.functions.Function1;

/** A function reference on AdaptedFunctionReference as the compiler makes one (Java, so that kotlin-reflect finds no Kotlin metadata to read). */
public final class NamedReference extends AdaptedFunctionReference implements Function1<Object, Object> {
    public NamedReference(String name) {
        super(1, 5, String.class, "text", name, name + "()Ljava/lang/Object;");
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
