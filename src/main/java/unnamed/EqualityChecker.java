/*
 * A single-method contract that decides whether two Item values count as equal.
 */
package unnamed;

public interface EqualityChecker {

    public boolean isEqual(Item item1, Item item2);

}
