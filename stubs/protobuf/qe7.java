/* Stands for protobuf-java's Internal.EnumLite; a() is getNumber. */
package unnamed;

public interface qe7 {
    int a();
}
