/*
 * Abstract ke3 holding q, r, s, t, u, v and w, with equality and hashing over all seven; j returns
 * v and toString delegates to fr7.a.i.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public abstract class x6 implements ke3, Serializable {
    public final Object q;
    public final Class r;
    public final String s;
    public final String t;
    public final boolean u;
    public final int v;
    public final int w;

    public x6(int v, int i, Class r, Object q, String s, String t) {
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = false;
        this.v = v;
        // Only the upper bits of i are kept: i = 5 gives w = 2.
        this.w = i >> 1;
    }

    public x6(Class c, String s) {
        // Uses qn0.q for q, "<init>" for s and zero for v and w.
        this(0, 0, c, qn0.q, "<init>", s);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        if(this == other) {
            return true;
        }

        if(other instanceof x6) {
            if(this.q == null) {
            }
            else if(this.q.equals(((x6)other).q)) {
            }
            else {
                return z;
            }

            if(this.r == null) {
                if(((x6)other).r != null) {
                    return z;
                }
            }
            else if(!this.r.equals(((x6)other).r)) {
                return z;
            }

            if(this.s.equals(((x6)other).s)) {
                // this.s and this.t must be non-null, since equals is called on them; q and r are
                // checked again here with Intrinsics.areEqual.
                return this.t.equals(((x6)other).t) && this.u == ((x6)other).u && this.v == ((x6)other).v && this.w == ((x6)other).w && Intrinsics.areEqual(this.q, ((x6)other).q) && Intrinsics.areEqual(this.r, ((x6)other).r) && this.s.equals(((x6)other).s) && this.t.equals(((x6)other).t);
            }

            return z;
        }

        return z;
    }

    @Override
    public final int j() {
        return this.v;
    }

    @Override
    public final int hashCode() {
        int hash = (this.q == null ? 0 : this.q.hashCode()) * 0x1F + (this.r == null ? 0 : this.r.hashCode());
        // u adds 1231 or 1237, the same values Boolean.hashCode uses.
        return ((qa9.e(qa9.e(hash * 0x1F, 0x1F, this.s), 0x1F, this.t) + (this.u ? 1231 : 1237)) * 0x1F + this.v) * 0x1F + this.w;
    }

    @Override
    public final String toString() {
        return fr7.a.i(this);
    }
}
