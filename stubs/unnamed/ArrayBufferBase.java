/*
 * Stands for kotlinx.serialization's PrimitiveArrayBuilder: the real builder's members hand on to
 * size(), ensureCapacity() and build(); ensureRoom makes room for one more element.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public abstract class ArrayBufferBase extends PrimitiveArrayBuilder<Object> {
    public abstract int size();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract Object build();

    public static void ensureRoom(ArrayBufferBase builder) {
        builder.ensureCapacity(builder.size() + 1);
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return size();
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        ensureCapacity(requiredCapacity);
    }

    @Override
    public Object build$kotlinx_serialization_core() {
        return build();
    }
}
