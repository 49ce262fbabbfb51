/*
 * Lists three modes, NONE, INTERNAL_TO_CLASS_ID and DESC_TO_CLASS_ID, each exposing a fixed
 * integer code from 0 to 2 through getCode.
 */
package unnamed;

public enum ClassIdResolveMode implements CodedEnum {
    NONE(0),
    INTERNAL_TO_CLASS_ID(1),
    DESC_TO_CLASS_ID(2);

    public final int code;

    ClassIdResolveMode(int value) {
        this.code = value;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
