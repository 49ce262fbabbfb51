/* Stands for kotlin.Lazy, under the second name TypeParameterRef uses (LazyValue is the first). */
package unnamed;

public interface vn4 extends LazyValue {
}
