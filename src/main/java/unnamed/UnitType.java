/*
 * The unit of a DurationMessage (field 4), by its wire number.
 */
package unnamed;

public enum UnitType {
    DEFAULT(0);

    private final int number;

    UnitType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
