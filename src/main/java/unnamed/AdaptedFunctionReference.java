/*
 * Abstract FunctionBase holding receiver, owner, name, signature, isTopLevel, arity and flags, with
 * equality and hashing over all seven; getArity returns arity and toString delegates to KotlinReflection.a.i.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdaptedFunctionReference implements FunctionBase<Object>, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public final int arity;
    public final int flags;

    public AdaptedFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = false;
        this.arity = arity;
        // Only the upper bits of the given flags are kept: 5 gives 2.
        this.flags = flags >> 1;
    }

    public AdaptedFunctionReference(Class owner, String signature) {
        // Uses NO_RECEIVER for receiver, "<init>" for name and zero for arity and flags.
        this(0, 0, owner, CallableReference.NO_RECEIVER, "<init>", signature);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        if(this == other) {
            return true;
        }

        if(other instanceof AdaptedFunctionReference) {
            if(this.receiver == null) {
            }
            else if(this.receiver.equals(((AdaptedFunctionReference)other).receiver)) {
            }
            else {
                return z;
            }

            if(this.owner == null) {
                if(((AdaptedFunctionReference)other).owner != null) {
                    return z;
                }
            }
            else if(!this.owner.equals(((AdaptedFunctionReference)other).owner)) {
                return z;
            }

            if(this.name.equals(((AdaptedFunctionReference)other).name)) {
                // this.name and this.signature must be non-null, since equals is called on them; receiver and owner are
                // checked again here with Intrinsics.areEqual.
                return this.signature.equals(((AdaptedFunctionReference)other).signature) && this.isTopLevel == ((AdaptedFunctionReference)other).isTopLevel && this.arity == ((AdaptedFunctionReference)other).arity && this.flags == ((AdaptedFunctionReference)other).flags && Intrinsics.areEqual(this.receiver, ((AdaptedFunctionReference)other).receiver) && Intrinsics.areEqual(this.owner, ((AdaptedFunctionReference)other).owner) && this.name.equals(((AdaptedFunctionReference)other).name) && this.signature.equals(((AdaptedFunctionReference)other).signature);
            }

            return z;
        }

        return z;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final int hashCode() {
        int hash = (this.receiver == null ? 0 : this.receiver.hashCode()) * 0x1F + (this.owner == null ? 0 : this.owner.hashCode());
        // isTopLevel adds 1231 or 1237, the same values Boolean.hashCode uses.
        return ((DataClassHash.step(DataClassHash.step(hash * 0x1F, 0x1F, this.name), 0x1F, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 0x1F + this.arity) * 0x1F + this.flags;
    }

    @Override
    public final String toString() {
        return KotlinReflection.a.i(this);
    }
}
