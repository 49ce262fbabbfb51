/* Plain stand-ins for an unidentified library's value-type hierarchy (v58, with its named type z48). */
package unnamed

interface z48 {
    fun getTypeName(): String
}

abstract class v58
