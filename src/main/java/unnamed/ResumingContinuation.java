/*
 * Each call to x stores the result, sets bit 0x80000000 of label without clearing the lower bits,
 * and returns owner.Z(this).
 */
package unnamed;

public final class ResumingContinuation extends zf1 {
    public final q70 owner;
    public Object result;
    public int label;

    public ResumingContinuation(q70 owner, zf1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.Z(this);
    }
}
