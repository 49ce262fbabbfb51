/*
 * Packs several unrelated roles into one object, chosen by the constructor: a node-applier
 * wrapper, a timed-spec holder, a snapshot source, a byte-budgeted bitmap pool and a resumable
 * varint reader. Each role keeps its data in backing and reuses base and depth as its own
 * counters. Methods cast backing to the type their role expects, so calling one on an instance
 * built for another role throws ClassCastException. The wrapper shifts indexes by base only while
 * depth is zero, and the pool treats base as a byte budget and depth as bytes held.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class OffsetApplier implements SizeProvider, SnapshotFactory, NodeApplier, TimedSpec {
    // Leading-bit masks; the first set bit of a varint's first byte gives its length.
    public static final long[] BIT_MASKS = {0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};
    /**
     * Holds a different type per role: StateStore, array, byte buffer, SpecEvaluator, NodeApplier
     * or pooled set, depending on the constructor used.
     */
    public Object backing;
    public int base;
    public int depth;

    public OffsetApplier(int kind, boolean flag) {
        switch (kind) {
            case 2:
                backing = new StateStore(12);
                base = 8000;
                depth = 8000;
                return;
            case 5:
                backing = new OffsetApplier[256];
                base = 0;
                depth = 0;
                return;
            case 6:
                backing = new OffsetApplier[256];
                base = 0;
                depth = 0;
                return;
            default:
                // Any other kind gets the 8-byte buffer readVarint needs, which is enough for the
                // longest length a first byte can signal; base and depth stay zero so reading
                // starts fresh.
                backing = new byte[8];
                return;
        }
    }

    public OffsetApplier(int base, int depth, TimingCurve base2) {
        this.base = base;
        this.depth = depth;
        backing = new SpecEvaluator(new TimingSpec(base, depth, base2));
    }

    /**
     * With mask set, length must be 1 to 8 to index BIT_MASKS. Example: length 2, bytes 0x41 0x23,
     * masked: 0x41 loses bit 0x40 to give 0x01, then 0x01 shifted by 8 and or-ed with 0x23 gives
     * 0x123.
     */
    public static long decodeVarint(int length, boolean mask, byte[] payload) {
        long value = (long) payload[0] & 0xFF;
        if (mask) value &= ~BIT_MASKS[length - 1];
        for (int i = 1; i < length; i++) {
            value = value << 8 | (payload[i] & 0xFF);
        }
        return value;
    }

    public OffsetApplier(int offset, int limit, int mode) {
        backing = null;
        base = offset;
        int low;
        switch (mode) {
            case 6:
                low = limit & 7;
                break;
            default:
                low = limit & 7;
        }
        // Keeps only the low three bits of limit and maps zero to 8, so depth is 1 to 8: limit 13
        // gives 5, limit 16 gives 8.
        depth = low == 0 ? 8 : low;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getBase() {
        return this.base;
    }

    @Override
    public ValueVector selectLower(long j, ValueVector left, ValueVector right, ValueVector now) {
        return ((SpecEvaluator) backing).lowerAt(j, left, right, now);
    }

    @Override
    public int getDepth() {
        return depth;
    }

    @Override
    public long computeTimestamp(ValueVector left, ValueVector right, ValueVector now) {
        // Ignores its vectors and scales depth plus base by one million, so base 100 and depth 300
        // give 400000000.
        return (getDepth() + getOffsetBase()) * 1000000L;
    }

    @Override
    public int getSize() {
        return depth;
    }

    @Override
    public int resolveCapacity() {
        int value = this.base;
        // A base of -1 means no fixed capacity, so the backing CapacitySource supplies it.
        if (value == -1) {
            value = ((CapacitySource) backing).capacity();
        }
        return value;
    }

    @Override
    public int getOffsetBase() {
        return this.base;
    }

    @Override
    public ValueVector selectUpper(long j, ValueVector left, ValueVector right, ValueVector now) {
        return ((SpecEvaluator) backing).upperAt(j, left, right, now);
    }

    @Override
    public Object getItem() {
        return ((NodeApplier) backing).getItem();
    }

    @Override
    public void setAt(int index, Object object) {
        ((NodeApplier) backing).setAt(index + (this.depth == 0 ? base : 0), object);
    }

    @Override
    public void recycleItem() {
        Recyclable recyclable;
        Object current = getItem();
        // Only a Recyclable current item is recycled; any other item is left alone.
        if (current instanceof Recyclable) {
            recyclable = (Recyclable) current;
        } else {
            recyclable = null;
        }
        if (recyclable != null) {
            recyclable.recycle();
        }
    }

    @Override
    public void dumpItem(ItemSink sink, Object object) {
        sink.accept(((NodeApplier) backing).getItem(), object);
    }

    @Override
    public void removeRange(int index, int count) {
        ((NodeApplier) backing).removeRange(index + (this.depth == 0 ? base : 0), count);
    }

    @Override
    public void popLevel() {
        int depth = this.depth;
        // A pop without a matching pushItem is reported to Diagnostics before depth is still
        // decremented and the pop forwarded.
        if (depth <= 0) {
            Diagnostics.reportError("OffsetApplier up called with no corresponding down");
        }
        this.depth = depth - 1;
        ((NodeApplier) backing).popLevel();
    }

    @Override
    public void putAt(int index, Object object) {
        ((NodeApplier) backing).putAt(index + (this.depth == 0 ? base : 0), object);
    }

    @Override
    public void moveRange(int from, int to, int count) {
        ((NodeApplier) backing).moveRange(from + (depth == 0 ? base : 0), to + (depth == 0 ? base : 0), count);
    }

    @Override
    public void pushItem(Object object) {
        // Raising depth before forwarding means later edits skip the base shift until popLevel
        // brings depth back to zero.
        depth = depth + 1;
        ((NodeApplier) backing).pushItem(object);
    }

    @Override
    public ValueVector selectByTime(ValueVector left, ValueVector right, ValueVector now) {
        long j = computeTimestamp(left, right, now);
        return ((SpecEvaluator) backing).lowerAt(j, left, right, now);
    }

    @Override
    public Snapshot createSnapshot() {
        // Only meaningful for kind 2, where backing is a StateStore.
        return new ValueSnapshot(base, depth, (StateStore) backing);
    }

    public OffsetApplier(int offset, int limit, Object object) {
        base = offset;
        depth = limit;
        backing = object;
    }

    /**
     * Clears only the counters; backing is kept.
     */
    public void reset() {
        this.base = 0;
        this.depth = 0;
    }

    public OffsetApplier() {}

    // Takes a pooled entry at least as large as requested, but less than 5 larger in each dimension.
    public PooledBitmap takePooled(int width, int height) {
        synchronized (this) {
            LinkedHashSet<PooledBitmap> pool = (LinkedHashSet<PooledBitmap>) backing;
            Iterator<PooledBitmap> iterator = pool.iterator();
            PooledBitmap acquire = null;
            while (iterator.hasNext()) {
                PooledBitmap candidate = iterator.next();
                BitmapSize size = candidate.dimensions;
                // The first match in insertion order wins: a 100x50 request takes a 103x54 entry
                // but not a 105x50 one.
                if (size.width >= width && size.height >= height && size.width - width < 5 && size.height - height < 5) {
                    acquire = candidate;
                    break;
                }
            }
            if (acquire != null) {
                pool.remove(acquire);
                // Depth counts bytes held in the pool, so a taken entry's bytes come off it.
                depth -= acquire.byteSize;
            }
            return acquire;
        }
    }

    public synchronized boolean offerToPool(PooledBitmap bmp) {
        if (bmp == null || bmp.content() == null) {
            // Empty or null bitmaps count as accepted but are never stored or counted.
            return true;
        }
        if (((LinkedHashSet) backing).contains(bmp)) {
            // Rejecting duplicates keeps the same bytes from being counted twice in depth.
            return false;
        }
        // Base is the byte budget: with base 1000 and 800 held, a 300-byte bitmap is refused.
        if (bmp.byteSize + depth > base) {
            Log.v("DrawingCache", "[Release][+] OOM Pool");
            return false;
        }
        synchronized (this) {
            ((LinkedHashSet) backing).add(bmp);
            bmp.onPooled();
            depth += bmp.byteSize;
        }
        return true;
    }

    public void clearPool() {
        synchronized (this) {
            Iterator iterator = ((LinkedHashSet) backing).iterator();
            while (iterator.hasNext()) {
                PooledBitmap item = (PooledBitmap) iterator.next();
                item.release();
            }
            ((LinkedHashSet) backing).clear();
            depth = 0;
        }
    }

    // Reads a variable-length integer; base tracks whether the length byte was already read.
    public long readVarint(ByteInput input, boolean notify, boolean mask, int maxLength) {
        byte[] payload = (byte[]) backing;
        // Base zero means no length byte is pending, so a new varint begins with one byte.
        if (base == 0) {
            if (!input.tryReadFully(payload, 0, 1, notify)) {
                // A first byte that cannot be read returns -1 and leaves the reader ready to start
                // over.
                return -1;
            }
            int value = (payload[0] & 0xFF);
            int length;
            // Scans from the top bit down for the first set bit: 0x20 gives length 3, and a zero
            // byte finds none.
            for (int i = 0; ; i++) {
                if (i < 8) {
                    if ((BIT_MASKS[i] & value) != 0) {
                        length = i + 1;
                        break;
                    }
                } else {
                    length = -1;
                    break;
                }
            }
            depth = length;
            if (length == -1) {
                ParseFailures.invalidData("No valid varint length mask found");
                return 0;
            }
            // If readFully below throws, base stays 1 with depth kept, so a later call reuses the
            // first byte already read.
            base = 1;
        }
        // A length above maxLength returns -2 and resets base; the remaining bytes of that varint
        // are not consumed.
        if (depth > maxLength) {
            base = 0;
            return -2;
        }
        int length = depth;
        if (length != 1) {
            input.readFully(payload, 1, length - 1);
        }
        // Resetting before decoding lets the next call read a new varint.
        base = 0;
        long varint = decodeVarint(depth, mask, payload);
        return varint;
    }
}
