/*
 * Stand for the Kotlin compiler's function-type names that kotlin-reflect bundles: FqName
 * (QualifiedPackage), StandardNames' packages (BuiltinPackages) and FunctionTypeKind (FunctionFlavor:
 * a kind of function type by its package and class-name prefix).
 */
package unnamed

class QualifiedPackage(val name: String) {
    override fun toString() = name
}

object BuiltinPackages {
    @JvmField val REFLECT = QualifiedPackage("kotlin.reflect")
}

abstract class FunctionFlavor(val packageFqName: QualifiedPackage, val classNamePrefix: String)
