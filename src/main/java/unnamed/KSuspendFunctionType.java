/*
 * Defines the single shared function flavor named KSuspendFunction in the BuiltinPackages.REFLECT
 * package.
 */
package unnamed;

public final class KSuspendFunctionType extends FunctionFlavor {
    public static final KSuspendFunctionType INSTANCE = new KSuspendFunctionType(BuiltinPackages.REFLECT, "KSuspendFunction");

    public KSuspendFunctionType(QualifiedPackage packageName, String name) {
        super(packageName, name);
    }
}
