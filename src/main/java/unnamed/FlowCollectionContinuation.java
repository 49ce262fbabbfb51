/*
 * Holds the state of a suspended CollectOperations.collect call between resumptions: the fields
 * keep its values across suspension points, and resumeLabel records where to continue.
 */
package unnamed;

public final class FlowCollectionContinuation extends zf1 {
    public UpstreamSource upstream;
    public xw owner;
    public ValueHolder sink;
    public FlowSource flow;
    public CoroutineFunction collector;
    public Object result;
    public int resumeLabel;
    public float progress;

    public FlowCollectionContinuation(yf1 continuation) {
        super(continuation);
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Setting the top bit marks this call as a resumption of the stored state.
        this.resumeLabel |= Integer.MIN_VALUE;
        return CollectOperations.collect(null, 0L, 0, null, this);
    }
}
