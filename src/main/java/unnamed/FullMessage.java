/*
 * A message contract that adds builder factories and narrows the parser accessor's type.
 */
package unnamed;

public interface FullMessage extends ok5, sk5 {

    bk5 toBuilder();
    bk5 newBuilderForType();

    @Override
    ei6 getParserForType();

}
