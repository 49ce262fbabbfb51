/*
 * Holds an ordered list of SlowMotionSegment segments. The constructor uses b84.l to require that no segment
 * starts before the previous one's b. Equality, hash and text all come from the list alone. b does
 * nothing, and c and a return null.
 */
package unnamed;

import java.util.ArrayList;

public final class SlowMotionSegments implements MetadataEntry {

    public final ArrayList segments;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (SlowMotionSegments.class != obj.getClass()) {
            return false;
        }
        SlowMotionSegments slowMotionSegments = (SlowMotionSegments) obj;
        return this.segments.equals(slowMotionSegments.segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        ArrayList list = this.segments;
        String prefix = "SlowMotion: segments=";
        return prefix + list;
    }

    @Override
    public final void b(MediaMetadataBuilder target) {
    }

    @Override
    public final byte[] c() {
        return null;
    }

    @Override
    public final MediaTrackFormat a() {
        return null;
    }

    public SlowMotionSegments(ArrayList segments) {
        this.segments = segments;
        // each segment must start no earlier than the previous one ends
        boolean isOverlapping = false;
        if (!segments.isEmpty()) {
            // Only neighbouring segments are compared. For example, (a=0,b=10) followed by
            // (a=10,b=20) passes, because 10 is not below 10. (0,10) followed by (5,20) fails,
            // because 5 is below 10. An empty list or a single segment always passes.
            long previousEnd = ((SlowMotionSegment) segments.get(0)).b;
            for (int i = 1; i < segments.size(); i++) {
                SlowMotionSegment segment = (SlowMotionSegment) segments.get(i);
                if (segment.a < previousEnd) {
                    isOverlapping = true;
                    break;
                }
                // The next segment is compared against this segment's b only, not against the
                // largest b seen so far.
                previousEnd = ((SlowMotionSegment) segments.get(i)).b;
            }
        }
        b84.l(!isOverlapping);
    }
}
