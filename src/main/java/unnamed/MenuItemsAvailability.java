/*
 * Immutable holder for one int whose equality, hash and text form depend on that int alone.
 */
package unnamed;

public final class MenuItemsAvailability {
    public final int value;

    public MenuItemsAvailability(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MenuItemsAvailability) && this.value == ((MenuItemsAvailability) obj).value;
    }

    @Override
    public final int hashCode() {
        // Equal values give equal hashes because the int is returned unchanged.
        return this.value;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MenuItemsAvailability(value=").append(this.value).append(')').toString();
    }
}
