/*
 * Passes data through a chain of AudioProcessor stages taken from segmentList. Only stages whose d() is true
 * after flushing form the active chain. buffers[i] holds the latest output of active stage i, and
 * drainInput feeds it to stage i+1 as input; stage 0 reads the caller's buffer instead.
 * flushSegments must run before drainInput or isDone, because it sizes buffers to match the active
 * list.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class SegmentBuffer {

    public final c14 segmentList;

    public final ArrayList activeSegments = new ArrayList();

    public ByteBuffer[] buffers = new ByteBuffer[0];

    public boolean finished;

    /**
     * Flushes every stage and rebuilds the active list. For example, three stages whose d()
     * returns true, false and true give two active stages, a buffers length of 2, and a
     * getLastIndex of 1.
     */
    public final void flushSegments() {
        ArrayList active = this.activeSegments;
        active.clear();
        this.finished = false;
        int i = 0;
        while (true) {
            if (i < this.segmentList.size()) {
                AudioProcessor segment = (AudioProcessor) this.segmentList.get(i);
                segment.flush();
                if (segment.d()) {
                    active.add(segment);
                }
                i++;
            } else {
                this.buffers = new ByteBuffer[this.activeSegments.size()];
                for (int index = 0; index <= this.getLastIndex(); index++) {
                    ByteBuffer[] newBuffer = this.buffers;
                    ArrayList current = this.activeSegments;
                    // Each slot starts out holding that stage's current f() output.
                    newBuffer[index] = ((AudioProcessor) current.get(index)).f();
                }
                return;
            }
        }
    }

    /**
     * Returns -1 when no stage is active, so the loops over buffers do not run.
     */
    public final int getLastIndex() {
        return this.buffers.length - 1;
    }

    public final boolean isDone() {
        // True only when finished is set, the last stage reports e(), and its output buffer has
        // been fully read.
        return this.finished && ((AudioProcessor) this.activeSegments.get(this.getLastIndex())).e() && !this.buffers[this.getLastIndex()].hasRemaining();
    }

    public final boolean hasActiveSegments() {
        return !this.activeSegments.isEmpty();
    }

    // keeps passing data down the chain until no stage consumes input or holds output
    public final void drainInput(ByteBuffer inputBuffer) {
        boolean progress = true;
        while (progress) {
            progress = false;
            for (int i = 0; i <= this.getLastIndex(); i++) {
                // A stage is visited only once its previous output has been fully consumed. Unread
                // output holds that stage back.
                if (!this.buffers[i].hasRemaining()) {
                    ArrayList active = this.activeSegments;
                    AudioProcessor segment = (AudioProcessor) active.get(i);
                    // A stage reporting e() takes no more input. Once its output is empty, i() is
                    // called on the next stage.
                    if (segment.e()) {
                        if (!this.buffers[i].hasRemaining() && i < this.getLastIndex()) {
                            ((AudioProcessor) active.get(i + 1)).i();
                        }
                    } else {
                        ByteBuffer input;
                        if (i > 0) {
                            input = this.buffers[i - 1];
                        } else if (inputBuffer.hasRemaining()) {
                            input = inputBuffer;
                        } else {
                            // When the caller's buffer has nothing left, stage 0 is given AudioProcessor.a.
                            input = AudioProcessor.a;
                        }
                        long before = input.remaining();
                        segment.g(input);
                        ByteBuffer[] newBuffer = this.buffers;
                        newBuffer[i] = segment.f();
                        // Either consuming input or holding output counts as progress. For
                        // example, a stage that consumes 0 bytes but then holds 4 output bytes
                        // keeps the loop going. The loop stops only after a full pass with no
                        // progress.
                        long consumed = before - input.remaining();
                        boolean hasOutput;
                        if (consumed <= 0) {
                            hasOutput = this.buffers[i].hasRemaining();
                        } else {
                            hasOutput = true;
                        }
                        progress |= hasOutput;
                    }
                }
            }
        }
    }

    public SegmentBuffer(c14 segmentList) {
        this.segmentList = segmentList;
        AudioFormat initialFormat = AudioFormat.e;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when their segment lists have the same size and hold the very
        // same objects, compared by identity, in the same order.
        if (this == obj) return true;
        if (!(obj instanceof SegmentBuffer)) return false;
        c14 parentList = ((SegmentBuffer) obj).segmentList;

        if (this.segmentList.size() != parentList.size()) return false;

        for (int i = 0; i < this.segmentList.size(); i++) {
            if (this.segmentList.get(i) != parentList.get(i)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.segmentList.hashCode();
    }
}
