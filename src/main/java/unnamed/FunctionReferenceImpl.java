/*
 * Value object for a method reference bound to a receiver. equals and hashCode read the same four
 * fields, receiver, owner, name and signature, so two equal references always hash alike and
 * instances can be used as set or map keys.
 */
package unnamed;

import java.util.Objects;

/**
 * A reference to a method bound to a receiver. Two references are equal when they name the same
 * method of the same owner on the same receiver; arity and flags don't count.
 */
public final class FunctionReferenceImpl {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FunctionReferenceImpl)) {
            return false;
        }
        FunctionReferenceImpl reference = (FunctionReferenceImpl) other;
        // Objects.equals lets the receiver be null on either side, while owner, name and signature
        // are dereferenced directly and must not be null.
        return Objects.equals(this.receiver, reference.receiver) && this.owner.equals(reference.owner)
                && this.name.equals(reference.name) && this.signature.equals(reference.signature);
    }

    @Override
    public int hashCode() {
        // References that differ only in arity or flags hash alike and compare equal.
        return Objects.hash(this.receiver, this.owner, this.name, this.signature);
    }
}
