/*
 * Immutable search-result episode record built by serialization code. The constructor takes a bit
 * mask of the fields found in the input and rejects input that lacks any required field. Only
 * badges is optional, and it is also the only field with its own child serializer, which is
 * created lazily. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.List;

@SerialModel
public final class SearchMediaEpisode {
    public final int id;
    public final String cover;
    public final String title;
    public final String url;
    public final String releaseDate;
    public final List badges;
    public final String indexTitle;
    public final String longTitle;
    public static final SearchMediaEpisodeCompanion Companion = new SearchMediaEpisodeCompanion();
    /**
     * One slot per field in declaration order; only slot 5, badges, holds a serializer, and the
     * null slots use the default handling.
     */
    public static final LazyValue[] childSerializers;

    static {
        SerializerThunk badgesSerializer = new SerializerThunk(18);
        childSerializers = new LazyValue[]{null, null, null, null, null, LazyFactory.create(LazyMode.PUBLICATION, badgesSerializer), null, null};
    }

    public SearchMediaEpisode(int seenMask, int id, String cover, String title, String url, String releaseDate, List badges, String indexTitle, String longTitle) {
        // Every field except badges (bit 5) must be present.
        if (223 != (seenMask & 0xdf)) {
            // 223 is 0xDF, bits 0 to 4 and 6 to 7. For example, a mask of 0x9F lacks bit 6
            // (indexTitle), so 0x9F & 0xDF is not 0xDF and this branch is taken.
            FieldChecks.throwMissingFields(seenMask, 223, SearchMediaEpisodeSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null raises a NullPointerException, so
            // construction never completes with a required field missing.
            throw null;
        }
        this.id = id;
        this.cover = cover;
        this.title = title;
        this.url = url;
        this.releaseDate = releaseDate;
        // When bit 5 is clear, badges is null whatever value was passed in.
        if ((seenMask & 0x20) == 0) {
            this.badges = null;
        } else {
            this.badges = badges;
        }
        this.indexTitle = indexTitle;
        this.longTitle = longTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchMediaEpisode)) {
            return false;
        }
        SearchMediaEpisode searchMediaEpisode = (SearchMediaEpisode) other;
        if (this.id != searchMediaEpisode.id) {
            return false;
        }
        if (!Equality.areEqual(this.cover, searchMediaEpisode.cover)) {
            return false;
        }
        if (!Equality.areEqual(this.title, searchMediaEpisode.title)) {
            return false;
        }
        if (!Equality.areEqual(this.url, searchMediaEpisode.url)) {
            return false;
        }
        if (!Equality.areEqual(this.releaseDate, searchMediaEpisode.releaseDate)) {
            return false;
        }
        List list = this.badges;
        if (!Equality.areEqual(list, searchMediaEpisode.badges)) {
            return false;
        }
        if (!Equality.areEqual(this.indexTitle, searchMediaEpisode.indexTitle)) {
            return false;
        }
        String str = this.longTitle;
        if (!Equality.areEqual(str, searchMediaEpisode.longTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with the usual multiplier 31, so equal records
        // hash equally.
        int hash = StringSupport.mixHash(StringSupport.mixHash(StringSupport.mixHash(StringSupport.mixHash(this.id * 31, 31, this.cover), 31, this.title), 31, this.url), 31, this.releaseDate);
        List list = this.badges;
        // A null badges list contributes 0.
        int hash2 = StringSupport.mixHash((hash + (list == null ? 0 : list.hashCode())) * 31, 31, this.indexTitle);
        // longTitle's hash is added last, without a further multiply.
        return this.longTitle.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // Produces text such as SearchMediaEpisode(id=7, cover=..., title=..., url=...,
        // releaseDate=..., badges=null, indexTitle=..., longTitle=...).
        StringBuilder sb = ToStringStart.begin(this.id, "SearchMediaEpisode(id=", ", cover=", this.cover, ", title=");
        StringSupport.appendTwo(sb, this.title, ", url=", this.url, ", releaseDate=");
        return ToStringEnd.finish(sb.append(this.releaseDate).append(", badges=").append(this.badges).append(", indexTitle="), this.indexTitle, ", longTitle=", this.longTitle, ")");
    }
}
