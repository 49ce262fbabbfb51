/* A plain stand-in for an unidentified library base class built from an int, which it keeps. */
package unnamed;

public class su1 {
    public final int size;

    public su1(int size) {
        this.size = size;
    }
}
