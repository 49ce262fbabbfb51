/*
 * Stand-ins for an unidentified library's type cache that GrpcErrorUtils.lookupType reads
 * (TypeRegistry.CACHE, TypeInfoFactory): a map from key to type info, and the factory of new info.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class TypeKey(@JvmField val type: Class<*>)

class TypeInfo(@JvmField val key: TypeKey)

object TypeRegistry {
    @JvmField val CACHE = ConcurrentHashMap<TypeKey, TypeInfo>()
}

object TypeInfoFactory {
    @JvmStatic fun create(key: TypeKey) = TypeInfo(key)
}
