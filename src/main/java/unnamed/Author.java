/*
 * Holds one author record as final fields, with value-style equality, hashing and text form. The
 * constructor takes a presence bitmask from a decoder along with the field values. It rejects
 * input that lacks any required field and defaults the optional following flag to false. equals,
 * hashCode and toString all walk the fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class Author {

    /**
     * A single shared companion instance, created when the class is initialized.
     */
    public static final AuthorCompanion Companion = new AuthorCompanion();
    public final String face;
    public final boolean faceNft;
    public final boolean following;
    public final String jumpUrl;
    public final String label;
    public final long mid;
    public final String name;
    public final OfficialVerify officialVerify;
    public final Pendant pendant;
    public final String pubAction;
    public final String pubLocationText;
    public final String pubTime;
    public final int pubTs;
    public final String type;
    public final Vip vip;

    /**
     * seen holds one bit per field in declaration order, from bit 0 for face through bit 14 for
     * vip, which gives bit 2 to following.
     */
    public Author(int seen, String face, boolean faceNft, boolean following, String jumpUrl, String label, long mid, String name, OfficialVerify officialVerify, Pendant pendant, String pubAction, String pubLocationText, String pubTime, int pubTs, String type, Vip vip) {
        // Every field except "following" must have been present in the input.
        if (32763 != (seen & 0x7ffb)) {
            // Reached when any bit of 32763 is clear. If d0 returns, throw null raises
            // NullPointerException, so no instance is built with a required field missing.
            PluginExceptions.throwMissingFieldException(seen, 32763, AuthorSerializer.INSTANCE.a());
            throw null;
        }
        this.face = face;
        this.faceNft = faceNft;
        // The following argument is ignored when its bit is absent. Example: seen 32763 gives
        // false even if following is true, while seen 32767 keeps the argument.
        if ((seen & 4) == 0) {
            this.following = false;
        } else {
            this.following = following;
        }
        this.jumpUrl = jumpUrl;
        this.label = label;
        this.mid = mid;
        this.name = name;
        this.officialVerify = officialVerify;
        this.pendant = pendant;
        this.pubAction = pubAction;
        this.pubLocationText = pubLocationText;
        this.pubTime = pubTime;
        this.pubTs = pubTs;
        this.type = type;
        this.vip = vip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Author)) {
            return false;
        }
        Author author = (Author) obj;
        // Fields are compared in declaration order, reference fields through Intrinsics.areEqual and primitives
        // with !=.
        if (!Intrinsics.areEqual(this.face, author.face) || this.faceNft != author.faceNft || this.following != author.following) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jumpUrl, author.jumpUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, author.label) || this.mid != author.mid || !Intrinsics.areEqual(this.name, author.name) || !Intrinsics.areEqual(this.officialVerify, author.officialVerify) || !Intrinsics.areEqual(this.pendant, author.pendant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pubAction, author.pubAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pubLocationText, author.pubLocationText) || !Intrinsics.areEqual(this.pubTime, author.pubTime) || this.pubTs != author.pubTs || !Intrinsics.areEqual(this.type, author.type) || !Intrinsics.areEqual(this.vip, author.vip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash with multiplier 31 in declaration order. face,
        // officialVerify, pendant and vip are dereferenced directly, so they must be non-null.
        int bits = DataClassSupport.hashStep(DataClassSupport.hashStep(((this.face.hashCode() * 31 + Boolean.hashCode(this.faceNft)) * 31 + Boolean.hashCode(this.following)) * 31, 31, this.jumpUrl), 31, this.label);
        long mid = this.mid;
        // Folds the 64-bit mid the way Long.hashCode does: mid 0x100000002 gives 1 XOR 2 = 3.
        int bits2 = DataClassSupport.hashStep((bits + (int) (mid ^ (mid >>> 32))) * 31, 31, this.name);
        int bits3 = (this.officialVerify.hashCode() + bits2) * 31;
        int bits4 = DataClassSupport.hashStep((DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep((this.pendant.hashCode() + bits3) * 31, 31, this.pubAction), 31, this.pubLocationText), 31, this.pubTime) + this.pubTs) * 31, 31, this.type);
        return this.vip.hashCode() + bits4;
    }

    @Override
    public final String toString() {
        // Builds Author(...) with every field written as name=value in declaration order.
        StringBuilder sb = new StringBuilder("Author(face=");
        sb.append(this.face);
        sb.append(", faceNft=");
        sb.append(this.faceNft);
        sb.append(", following=");
        sb.append(this.following);
        sb.append(", jumpUrl=");
        sb.append(this.jumpUrl);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", mid=");
        sb.append(this.mid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", officialVerify=");
        sb.append(this.officialVerify);
        sb.append(", pendant=");
        sb.append(this.pendant);
        sb.append(", pubAction=");
        sb.append(this.pubAction);
        DataClassSupport.appendTwo(sb, ", pubLocationText=", this.pubLocationText, ", pubTime=", this.pubTime);
        TextSupport.appendIntAndString(sb, ", pubTs=", this.pubTs, ", type=", this.type);
        sb.append(", vip=");
        sb.append(this.vip);
        sb.append(')');
        return sb.toString();
    }
}
