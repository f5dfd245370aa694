/*
 * Models a group record as an immutable value, with a nested serializer that writes and reads its
 * six fields by element index. Decoding walks indices from the decoder, marks each field it reads
 * as a bit in seen, and passes that mask to the constructor. The constructor refuses input lacking
 * id or name and fills "", 0 or false for any other absent field. Encoding always writes id and
 * name, and writes each other field only when p(desc) holds or its n_2.a check against that same
 * default fails, so an omitted field comes back as the default. Indices 0–5 must keep one order
 * across the descriptor, the switch cases, childSerializers and the constructor bits.
 */
package app.dorsano.data.club;

import E5.n_2;

import Z5.d_2;

import c6.b_2;

import d6.D_2;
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

public final class Group {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String inviteCode;
    public final int memberCount;
    public final String role;
    public final boolean isOwner;

    /**
     * seen holds one bit per element index, set when that index was decoded: id 1, name 2,
     * inviteCode 4, memberCount 8, role 16, isOwner 32. An argument whose bit is clear is ignored.
     */
    public Group(int seen, String id, String name, String inviteCode, int memberCount, String role, boolean isOwner) {
        // id and name (bits 0 and 1) are required
        if (3 != (seen & 3)) {
            // Reached when either required bit is missing; the call gets seen, the required mask 3
            // and the descriptor, and if it returns, throw null raises a NullPointerException, so
            // no Group is built without id and name. Example: seen = 9 gives 9 & 3 = 1, not 3, and
            // fails.
            O_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Example: seen = 11 (1|2|8) passes the check and keeps memberCount, while inviteCode and
        // role become "" and isOwner becomes false.
        if ((seen & 4) == 0) {
            this.inviteCode = "";
        } else {
            this.inviteCode = inviteCode;
        }
        if ((seen & 8) == 0) {
            this.memberCount = 0;
        } else {
            this.memberCount = memberCount;
        }
        if ((seen & 16) == 0) {
            this.role = "";
        } else {
            this.role = role;
        }
        if ((seen & 32) == 0) {
            this.isOwner = false;
        } else {
            this.isOwner = isOwner;
        }
    }

    /**
     * Compares all six fields in declaration order and returns false at the first mismatch;
     * strings go through n_2.a, and the int and boolean through ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group)) {
            return false;
        }
        Group group = (Group) obj;
        String ownId = this.id;
        String otherId = group.id;
        if (!n_2.a(ownId, otherId)) {
            return false;
        }
        if (!n_2.a(this.name, group.name)) {
            return false;
        }
        if (!n_2.a(this.inviteCode, group.inviteCode)) {
            return false;
        }
        if (this.memberCount != group.memberCount) {
            return false;
        }
        if (!n_2.a(this.role, group.role)) {
            return false;
        }
        return this.isOwner == group.isOwner;
    }

    @Override
    public final int hashCode() {
        // Combines the same six fields that equals compares, seeded with id's hash times 31 and
        // adding isOwner's hash last.
        return Boolean.hashCode(this.isOwner) + b0_2.b(b0_2.a(this.memberCount, b0_2.b(b0_2.b(this.id.hashCode() * 31, 31, this.name), 31, this.inviteCode), 31), 31, this.role);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Group(id=").append(this.id).append(", name=").append(this.name).append(", inviteCode=");
        builder.append(this.inviteCode);
        builder.append(", memberCount=");
        builder.append(this.memberCount);
        builder.append(", role=");
        builder.append(this.role);
        builder.append(", isOwner=");
        return b0_2.o(builder, this.isOwner, ")");
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Six elements in index order 0–5. The second argument is false only for id and name,
            // the two fields the constructor requires, and true for the rest.
            Q_2 serialDescriptor = new Q_2("app.dorsano.data.club.Group", INSTANCE, 6);
            serialDescriptor.m("id", false);
            serialDescriptor.m("name", false);
            serialDescriptor.m("inviteCode", true);
            serialDescriptor.m("memberCount", true);
            serialDescriptor.m("role", true);
            serialDescriptor.m("isOwner", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Group) obj);
        }

        public final void serialize(Encoder encoder, Group group) {
            n_2.f(encoder, "encoder");
            n_2.f(group, "value");
            SerialDescriptor desc = getDescriptor();
            b_2 output = encoder.a(desc);
            // The cast requires the output just begun to be an f6.v_2; any other type raises
            // ClassCastException before any field is written.
            v_2 streamEncoder = (v_2) output;
            streamEncoder.B(desc, 0, group.id);
            streamEncoder.B(desc, 1, group.name);
            // Every optional field follows one pattern: it is written when p(desc) holds, or when
            // the n_2.a check against the constructor's default for that field fails.
            if (streamEncoder.p(desc) || !n_2.a(group.inviteCode, "")) {
                streamEncoder.B(desc, 2, group.inviteCode);
            }
            if (streamEncoder.p(desc) || group.memberCount != 0) {
                streamEncoder.y(3, group.memberCount, desc);
            }
            if (streamEncoder.p(desc) || !n_2.a(group.role, "")) {
                streamEncoder.B(desc, 4, group.role);
            }
            if (streamEncoder.p(desc) || group.isOwner) {
                streamEncoder.t(desc, 5, group.isOwner);
            }
            output.b(desc);
        }

        @Override
        public final Group deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            c6.a_2 input = decoder.a(desc);
            // Locals start at null, 0 and false only as placeholders. The constructor replaces any
            // whose bit stays clear, so the null strings never reach a field.
            int seen = 0;
            int memberCount = 0;
            boolean isOwner = false;
            String id = null;
            String name = null;
            String inviteCode = null;
            String role = null;
            boolean reading = true;
            while (reading) {
                int index = input.o(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.h(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.h(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        inviteCode = input.h(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        memberCount = input.w(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        role = input.h(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        isOwner = input.e(desc, 5);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside -1 and 0–5 aborts decoding with a d_2 built from that
                        // index.
                        throw new d_2(index);
                }
            }
            input.b(desc);
            return new Group(seen, id, name, inviteCode, memberCount, role, isOwner);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the element indices: the string serializer at 0, 1, 2 and 4, D_2.a
            // for the int memberCount at 3, and f_2.a for the boolean isOwner at 5.
            c0_2 stringSerializer = c0_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, D_2.a, stringSerializer, f_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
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
