/*
 * Protobuf enum of link kinds with wire numbers 0 to 3, plus UNRECOGNIZED for numbers outside that
 * set.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum LinkType implements Internal.EnumLite {
    UnknownOtype(0),
    URL(1),
    TopicNA(2),
    CmURI(3),
    UNRECOGNIZED(-1);

    public final int number;

    static {
        values();
    }

    LinkType(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        // UNRECOGNIZED has no wire number, so asking for one reports a failure; 0 is returned only
        // if that call returns.
        IllegalStateLogger.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
