/*
 * Serializable record of seven fields, built from a seen0 mask in which bit 2^k marks the k-th
 * constructor field. Five fields are required. The missing optional episodeIds becomes null, and
 * the missing optional episodes becomes an empty list. $childSerializers gives per-field
 * serializers by position. equals, hashCode and toString cover all fields in declaration order.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class SeasonSection {

    public static final SeasonSectionCompanion Companion;
    /**
     * Only slot 3 (episodes) holds a serializer. It is built lazily from its provider under
     * LazyMode.PUBLICATION; the other slots are null.
     */
    public static final LazyValue[] $childSerializers;
    public final int attr;
    public final int episodeId;
    public final JsonArrayValue episodeIds;
    public final List episodes;
    public final long id;
    public final String title;
    public final int type;

    static {
        Companion = new SeasonSectionCompanion();
        ChildSerializerProvider episodesSerializerProvider = new ChildSerializerProvider(27);
        $childSerializers = new LazyValue[] { null, null, null, LazyFactory.create(LazyMode.PUBLICATION, episodesSerializerProvider), null, null, null };
    }

    public SeasonSection(int seen0, int attr, int episodeId, JsonArrayValue episodeIds, List episodes, long id, String title, int type) {
        // 115 is 1 + 2 + 16 + 32 + 64: attr, episodeId, id, title and type. For example, seen0 119
        // adds episodeIds and passes. Seen0 99 lacks the 16 bit for id and goes to
        // throwMissingFieldException.
        if (115 != (seen0 & 115)) {
            PluginExceptions.throwMissingFieldException(seen0, 115, SeasonSectionSerializer.INSTANCE.a());
            throw null;
        }
        this.attr = attr;
        this.episodeId = episodeId;
        // Bit 4 marks episodeIds; when it is absent the field is null, whatever argument was
        // passed.
        if ((seen0 & 4) == 0) {
            this.episodeIds = null;
        } else {
            this.episodeIds = episodeIds;
        }
        if ((seen0 & 8) == 0) {
            // A missing episodes becomes CollectionsKt.emptyList() rather than null.
            this.episodes = CollectionsKt.emptyList();
        } else {
            this.episodes = episodes;
        }
        this.id = id;
        this.title = title;
        this.type = type;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SeasonSection)) {
            return false;
        }
        if (this.attr != ((SeasonSection) object).attr) {
            return false;
        }
        if (this.episodeId != ((SeasonSection) object).episodeId) {
            return false;
        }
        // Intrinsics.areEqual treats two null episodeIds as equal.
        if (!Intrinsics.areEqual(this.episodeIds, ((SeasonSection) object).episodeIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodes, ((SeasonSection) object).episodes)) {
            return false;
        }
        if (this.id != ((SeasonSection) object).id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((SeasonSection) object).title)) {
            return false;
        }
        return this.type == ((SeasonSection) object).type;
    }

    @Override
    public final int hashCode() {
        // attr and episodeId are chained first. A null episodeIds adds 0; otherwise the hash of
        // its content is used rather than the wrapper's.
        int n = (this.attr * 31 + this.episodeId) * 31;
        JsonArrayValue episodeIds = this.episodeIds;
        int integer = DataClassHash.step((n + (episodeIds == null ? 0 : episodeIds.content.hashCode())) * 31, 31, this.episodes);
        long id = this.id;
        // id is folded by XOR of its high and low halves. type is added last without a further
        // multiply.
        return DataClassHash.step((integer + (int) (id ^ id >>> 32)) * 31, 31, this.title) + this.type;
    }

    @Override
    public final String toString() {
        int attr = this.attr;
        int episodeId = this.episodeId;
        JsonArrayValue episodeIds = this.episodeIds;
        List episodes = this.episodes;
        long id = this.id;
        String title = this.title;
        int type = this.type;
        StringBuilder sb = new StringBuilder("SeasonSection(attr=");
        sb.append(attr);
        sb.append(", episodeId=");
        sb.append(episodeId);
        sb.append(", episodeIds=");
        sb.append(episodeIds);
        sb.append(", episodes=");
        sb.append(episodes);
        sb.append(", id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", type=");
        sb.append(type);
        sb.append(")");
        return sb.toString();
    }
}
