/* Stands for kotlin.jvm.internal.FunctionBase: j() is getArity. */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface ke3 extends FunctionBase<Object> {
    int j();

    @Override
    default int getArity() {
        return j();
    }
}
