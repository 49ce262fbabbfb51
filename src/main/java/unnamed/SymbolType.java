/*
 * A v58 subtype whose getTypeName always returns the fixed name symbol.
 */
package unnamed;

public final class SymbolType extends v58 implements z48 {
    @Override
    public final String getTypeName() {
        return "symbol";
    }
}
