/*
 * Holds one club member's user id, display name, owner flag and join time as an immutable value,
 * and converts it to and from kotlinx.serialization formats. The nested serializer registers four
 * elements in a fixed order. Decoding collects whichever elements arrive into locals and records
 * each one in a bit of a presence mask. The constructor then uses that mask to choose between the
 * given values and the defaults. Encoding always writes userId and writes the other three only
 * when they differ from their defaults or when the composite's p check returns true. Companion
 * hands out the single serializer instance.
 */
package app.dorsano.data.club;

import E5.n_2;

import Z5.d_2;

import c6.b_2;

import d6.J_2;
import d6.O_2;
import d6.Q_2;
import d6.c0_2;
import d6.f_2;
import d6.y_2;

import f0.b0_2;

import f6.v_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import q5.c_2;

/** A club member.
 * `name` defaults to an empty string. */
public final class Member {
    /**
     * Gives callers the serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 0, and the only element the descriptor registers with false; it is bit 1 of the
     * presence mask.
     */
    public final String userId;

    public final String name;

    public final boolean isOwner;

    public final long joinedAt;

    /**
     * The seen mask has one bit per element in descriptor order: 1 userId, 2 name, 4 isOwner, 8
     * joinedAt. For example, seen = 5 keeps userId and isOwner from the arguments, while name
     * becomes "" and joinedAt becomes 0 whatever was passed.
     */
    public Member(int seen, String userId, String name, boolean isOwner, long joinedAt) {
        // userId is required; the other fields fall back to their defaults when absent
        if (1 != (seen & 1)) {
            // Reached when bit 1 is clear; the throw null that follows means construction cannot
            // finish normally even if this call returns.
            O_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        // The mask decides, not the argument: a name passed with bit 2 clear is ignored and
        // replaced.
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.isOwner = false;
        } else {
            this.isOwner = isOwner;
        }
        if ((seen & 8) == 0) {
            this.joinedAt = 0L;
        } else {
            this.joinedAt = joinedAt;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Member)) return false;
        Member o = (Member) other;
        // Compares all four fields, so two members with the same userId but different names or
        // join times are unequal.
        return n_2.a(this.userId, o.userId) && n_2.a(this.name, o.name) && this.isOwner == o.isOwner && this.joinedAt == o.joinedAt;
    }

    @Override
    public final int hashCode() {
        // Folds userId, name and isOwner in that order, then adds the hash of joinedAt; it uses
        // the same four fields as equals, so equal members hash alike.
        int hash = b0_2.c(b0_2.b(this.userId.hashCode() * 31, 31, this.name), this.isOwner, 31);
        return Long.hashCode(this.joinedAt) + hash;
    }

    @Override
    public final String toString() {
        return "Member(userId=" + this.userId + ", name=" + this.name + ", isOwner=" + this.isOwner + ", joinedAt=" + this.joinedAt + ')';
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        /**
         * Built once in the static initializer and shared by encoding and decoding.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // The order of these calls fixes the indices 0 to 3 used in deserialize, in serialize
            // and in the mask bits; the second argument of m is false only for userId, the one
            // field the constructor requires.
            Q_2 serialClassDesc = new Q_2("app.dorsano.data.club.Member", INSTANCE, 4);
            serialClassDesc.m("userId", false);
            serialClassDesc.m("name", true);
            serialClassDesc.m("isOwner", true);
            serialClassDesc.m("joinedAt", true);
            descriptor = serialClassDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry per element, in the same index order as the descriptor.
            return new KSerializer[]{c0_2.a, c0_2.a, f_2.a, J_2.a};
        }

        @Override
        public final Member deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            c6.a_2 beginStructure = decoder.a(descriptor2);
            String userId = null;
            String name = null;
            long joinedAt = 0;
            boolean isOwner = false;
            // Each decoded element ORs in its bit; an element missing from the input leaves its
            // bit clear and its local at the placeholder value.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Index -1 ends the loop; elements may arrive in any order, and a repeated index
                // overwrites the earlier value.
                int decodeElementIndex = beginStructure.o(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        userId = beginStructure.h(descriptor2, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        name = beginStructure.h(descriptor2, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        isOwner = beginStructure.e(descriptor2, 2);
                        seen |= 4;
                    } else if (decodeElementIndex != 3) {
                        // Any index outside 0 to 3 aborts decoding with an exception that carries
                        // that index.
                        throw new d_2(decodeElementIndex);
                    } else {
                        joinedAt = beginStructure.p(descriptor2, 3);
                        seen |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.b(descriptor2);
            // For example, input holding only userId and joinedAt gives seen = 9, so name becomes
            // "" and isOwner false.
            return new Member(seen, userId, name, isOwner, joinedAt);
        }

        public final void serialize(Encoder encoder, Member value) {
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 beginStructure = encoder.a(descriptor2);
            v_2 composite = (v_2) beginStructure;
            // Written unconditionally because decoding requires it.
            composite.B(descriptor2, 0, value.userId);
            // Each optional field is skipped when it equals its constructor default, unless p
            // returns true for this descriptor; skipped fields decode back to those same defaults,
            // so a round trip keeps the value.
            if (composite.p(descriptor2) || !n_2.a(value.name, "")) {
                composite.B(descriptor2, 1, value.name);
            }
            if (composite.p(descriptor2) || value.isOwner) {
                composite.t(descriptor2, 2, value.isOwner);
            }
            if (composite.p(descriptor2) || value.joinedAt != 0) {
                composite.z(descriptor2, 3, value.joinedAt);
            }
            beginStructure.b(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one; a value that is not a Member
            // throws ClassCastException.
            serialize(encoder, (Member) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
                return $serializer.INSTANCE;
        }
    }
}
