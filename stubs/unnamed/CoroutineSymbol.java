/* Stands for kotlinx.coroutines' internal Symbol (the int is the renamed class's kind tag): a named marker. */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class CoroutineSymbol {
    public final Symbol symbol;

    public CoroutineSymbol(String name, int kind) {
        this.symbol = new Symbol(name);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
