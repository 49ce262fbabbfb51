/*
 * Immutable navigation event carrying two long ids, a title, a cover and an optional epid. The
 * constructor rejects a null title or cover, while epid may be null. equals, hashCode and toString
 * cover all five fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToPlayer implements NavigationEvent {
    public final long aid;
    public final long cid;
    public final String cover;
    public final Integer epid;
    public final String title;

    public NavigateToPlayer(long aid, long cid, String title, String cover, Integer epid) {
        // getClass() throws NullPointerException for a null title or cover before any field is
        // set.
        title.getClass();
        cover.getClass();
        this.aid = aid;
        this.cid = cid;
        this.title = title;
        this.cover = cover;
        this.epid = epid;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigateToPlayer)) {
            return false;
        }
        NavigateToPlayer navigateToPlayer = (NavigateToPlayer) object;
        if (this.aid != navigateToPlayer.aid) {
            return false;
        }
        if (this.cid != navigateToPlayer.cid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, navigateToPlayer.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, navigateToPlayer.cover)) {
            return false;
        }
        // Intrinsics.areEqual handles a null epid, so two events with null epid and otherwise
        // equal fields are equal.
        return Intrinsics.areEqual(this.epid, navigateToPlayer.epid);
    }

    @Override
    public final int hashCode() {
        long aid = this.aid;
        long cid = this.cid;
        // Each long is folded to an int by XOR of its high and low halves, then the hash is
        // chained with 31 through title and cover.
        int n = DataClassHash.step(DataClassHash.step(((int) (aid ^ aid >>> 32) * 31 + (int) (cid ^ cid >>> 32)) * 31, 31, this.title), 31, this.cover);
        Integer epid = this.epid;
        // A null epid contributes 0.
        return n + (epid == null ? 0 : epid.hashCode());
    }

    @Override
    public final String toString() {
        return "NavigateToPlayer(aid=" + this.aid + ", cid=" + this.cid + ", title=" + this.title + ", cover=" + this.cover + ", epid=" + this.epid + ')';
    }
}
