/*
 * Implements the AtomicOps operations on FutureState and WaiterNode fields by locking on the
 * FutureState instance. Both swap methods and both compare-and-set methods take that same node
 * monitor, so they are atomic with respect to one another. setNext and setThread are plain field
 * writes with no lock.
 */
package unnamed;

public final class ReferenceFieldUpdater extends AtomicOps {
    @Override
    public final ListenerNode swapListeners(FutureState node) {
        // Installs TOMBSTONE and returns the previous head. Once the field holds TOMBSTONE, later
        // calls return TOMBSTONE and leave it unchanged.
        ListenerNode ref = ListenerNode.TOMBSTONE;
        synchronized (node) {
            ListenerNode v = node.listeners;
            if (v != ref) {
                node.listeners = ref;
            }
            return v;
        }
    }

    @Override
    public final WaiterNode swapWaiters(FutureState node) {
        WaiterNode next = WaiterNode.TOMBSTONE;
        synchronized (node) {
            WaiterNode v = node.waiters;
            if (v != next) {
                node.waiters = next;
            }
            return v;
        }
    }

    @Override
    public final void setNext(WaiterNode node, WaiterNode next) {
        node.next = next;
    }

    @Override
    public final void setThread(WaiterNode node, Thread thread) {
        node.thread = thread;
    }

    @Override
    public final boolean compareAndSetValue(FutureState node, Object cur, Object upd) {
        synchronized (node) {
            // Compares by reference with != and not with equals(), so an equal but distinct object
            // does not match.
            if (node.value != cur) return false;
            node.value = upd;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(FutureState node, WaiterNode cur, WaiterNode upd) {
        synchronized (node) {
            if (node.waiters != cur) return false;
            node.waiters = upd;
            return true;
        }
    }
}
