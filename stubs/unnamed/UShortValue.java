/* Stands for kotlin.UShort boxed: value holds its 16 bits. */
package unnamed;

public final class UShortValue {
    public final short value;

    public UShortValue(short value) {
        this.value = value;
    }
}
