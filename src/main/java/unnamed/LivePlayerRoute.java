/*
 * Serializable route value carrying a live room id, a title and a cover, with value equality over
 * all three fields. The int-mask constructor serves deserialization and fills omitted optional
 * fields with defaults. The other constructor is for direct construction.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class LivePlayerRoute {
    public static final LivePlayerRouteCompanion Companion = new LivePlayerRouteCompanion();
    public final String cover;
    public final long roomId;
    public final String title;

    public LivePlayerRoute(int seen, long roomId, String title, String cover) {
        // Bit 1 of seen marks roomId as present and is required, so a missing roomId throws. Bits
        // 2 and 4 mark title and cover, which default to empty strings. For seen = 1 the route
        // gets both strings empty.
        if (1 != (seen & 1)) {
            PluginExceptions.throwMissingFieldException(seen, 1, LivePlayerRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.roomId = roomId;
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.cover = "";
        } else {
            this.cover = cover;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LivePlayerRoute)) {
            return false;
        }
        LivePlayerRoute livePlayerRoute = (LivePlayerRoute) other;
        if (this.roomId != livePlayerRoute.roomId) {
            return false;
        }
        if (!Values.equal(this.title, livePlayerRoute.title)) {
            return false;
        }
        return Values.equal(this.cover, livePlayerRoute.cover);
    }

    @Override
    public final int hashCode() {
        long j = this.roomId;
        // Folds the 64-bit roomId into 32 bits with the same xor of high and low halves that
        // Long.hashCode uses, then mixes in title and cover. Equal routes therefore hash equally.
        return this.cover.hashCode() + HashUtils.combine(((int) (j ^ (j >>> 32))) * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        return Messages.concat(Texts.format(this.roomId, "LivePlayerRoute(roomId=", ", title=", this.title), ", cover=", this.cover, ")");
    }

    public LivePlayerRoute(long roomId, String title, String cover) {
        // A null title or cover throws NullPointerException from getClass.
        title.getClass();
        cover.getClass();
        this.roomId = roomId;
        this.title = title;
        this.cover = cover;
    }
}
