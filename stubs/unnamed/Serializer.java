/* Stands for kotlinx.serialization's KSerializer (another renamed name of it). */
package unnamed;

public interface Serializer extends di4 {
}
