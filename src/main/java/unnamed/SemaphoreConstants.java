/*
 * Holds semaphore tuning values read from system properties and four named marker symbols.
 */
package unnamed;

public abstract class SemaphoreConstants {
   /**
    * 100 and 16 are the defaults passed to SystemProps.systemProp with each property name.
    */
   public static final int MAX_SPIN_CYCLES = SystemProps.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final CoroutineSymbol PERMIT = new CoroutineSymbol("PERMIT", 9);
    public static final CoroutineSymbol TAKEN = new CoroutineSymbol("TAKEN", 9);
    public static final CoroutineSymbol BROKEN = new CoroutineSymbol("BROKEN", 9);
    public static final CoroutineSymbol CANCELLED = new CoroutineSymbol("CANCELLED", 9);
   /**
    * Like MAX_SPIN_CYCLES, read once when the class initializes, so later property changes have no
    * effect here.
    */
   public static final int SEGMENT_SIZE = SystemProps.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
