/* Stands for kotlinx.serialization's DoubleArrayBuilder: values holds the doubles, position their count. */
package unnamed;

import java.util.Arrays;

public final class DoubleBuffer extends ArrayBufferBase {
    /**
     * This buffer starts empty, while the library's builder starts from an array it is given.
     */
    public double[] values = new double[0];
    public int position;

    @Override
    public int size() {
        return position;
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (values.length < requiredCapacity) {
            values = Arrays.copyOf(values, Math.max(requiredCapacity, values.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(values, position);
    }
}
