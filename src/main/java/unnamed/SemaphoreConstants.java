package unnamed;

public abstract class SemaphoreConstants {
   /**
    * 100 and 16 are the defaults passed to SystemProps.systemProp with each property name.
    */
   public static final int MAX_SPIN_CYCLES = SystemProps.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final of PERMIT = new of("PERMIT", 9);
    public static final of TAKEN = new of("TAKEN", 9);
    public static final of BROKEN = new of("BROKEN", 9);
    public static final of CANCELLED = new of("CANCELLED", 9);
   public static final int SEGMENT_SIZE = SystemProps.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
