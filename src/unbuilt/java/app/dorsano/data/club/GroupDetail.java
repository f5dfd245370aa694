/*
 * Models the detailed form of a group, which adds a members list to the group fields, with a
 * nested serializer built the same way as Group's. Only id is required here. name, inviteCode,
 * memberCount, isOwner, role and members fall back to "", 0, false or v_2.H when their bits are
 * clear. The members element uses a serializer built from Member's serializer, kept at slot 6 of
 * memberSerializers so that its position matches the element index. Element order differs from
 * Group: isOwner is index 4 and role is index 5, and the descriptor, switch, childSerializers and
 * constructor bits all follow that order.
 */
package app.dorsano.data.club;

import E5.n_2;

import Z5.d_2;

import c6.b_2;

import d6.D_2;
import d6.O_2;
import d6.Q_2;
import d6.c0_2;
import d6.c_2;
import d6.f_2;
import d6.y_2;

import f0.b0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r5.v_2;

public final class GroupDetail {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number. Only slot 6 is filled and the other six slots stay null, so every
     * lookup must use index 6.
     */
    public static final KSerializer[] memberSerializers;
    public final String id;
    public final String name;
    public final String inviteCode;
    public final int memberCount;
    public final boolean isOwner;
    public final String role;
    public final List members;

    static {
        // Built once during class initialization and shared by serialize, deserialize and
        // childSerializers.
        KSerializer[] serializers = new KSerializer[7];
        serializers[6] = new c_2(Member.$serializer.INSTANCE);
        memberSerializers = serializers;
    }

    /**
     * seen bits: id 1, name 2, inviteCode 4, memberCount 8, isOwner 16, role 32, members 64.
     */
    public GroupDetail(int seen, String id, String name, String inviteCode, int memberCount, boolean isOwner, String role, List members) {
        // only id (bit 0) is required
        if (1 != (seen & 1)) {
            // Reached only when bit 0 is clear, for example seen = 66 (name and members present
            // but no id). If the call returns, throw null ensures no GroupDetail is built.
            O_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Example: seen = 65 (1|64) keeps id and members, sets name, inviteCode and role to "",
        // sets memberCount to 0 and sets isOwner to false.
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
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
            this.isOwner = false;
        } else {
            this.isOwner = isOwner;
        }
        if ((seen & 32) == 0) {
            this.role = "";
        } else {
            this.role = role;
        }
        // When members was never decoded, the field takes v_2.H. serialize tests against the same
        // v_2.H, so a list left out on encode is restored on decode.
        if ((seen & 64) == 0) {
            this.members = v_2.H;
        } else {
            this.members = members;
        }
    }

    /**
     * Checks the seven fields in declaration order, members last, and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupDetail)) {
            return false;
        }
        GroupDetail groupDetail = (GroupDetail) obj;
        String ownId = this.id;
        String otherId = groupDetail.id;
        if (!n_2.a(ownId, otherId)) {
            return false;
        }
        if (!n_2.a(this.name, groupDetail.name)) {
            return false;
        }
        if (!n_2.a(this.inviteCode, groupDetail.inviteCode)) {
            return false;
        }
        if (this.memberCount != groupDetail.memberCount) {
            return false;
        }
        if (this.isOwner != groupDetail.isOwner) {
            return false;
        }
        if (!n_2.a(this.role, groupDetail.role)) {
            return false;
        }
        return n_2.a(this.members, groupDetail.members);
    }

    @Override
    public final int hashCode() {
        // Adds the hash of members to a fold of the other six fields, taken in the same order that
        // equals uses.
        return this.members.hashCode() + b0_2.b(b0_2.c(b0_2.a(this.memberCount, b0_2.b(b0_2.b(this.id.hashCode() * 31, 31, this.name), 31, this.inviteCode), 31), this.isOwner, 31), 31, this.role);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupDetail(id=").append(this.id).append(", name=").append(this.name).append(", inviteCode=");
        builder.append(this.inviteCode);
        builder.append(", memberCount=");
        builder.append(this.memberCount);
        builder.append(", isOwner=");
        builder.append(this.isOwner);
        builder.append(", role=");
        builder.append(this.role);
        builder.append(", members=");
        return b0_2.n(builder, this.members, ")");
    }

    @q5.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            Q_2 serialDescriptor = new Q_2("app.dorsano.data.club.GroupDetail", INSTANCE, 7);
            serialDescriptor.m("id", false);
            serialDescriptor.m("name", true);
            serialDescriptor.m("inviteCode", true);
            serialDescriptor.m("memberCount", true);
            serialDescriptor.m("isOwner", true);
            serialDescriptor.m("role", true);
            serialDescriptor.m("members", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (GroupDetail) obj);
        }

        public final void serialize(Encoder encoder, GroupDetail groupDetail) {
            n_2.f(encoder, "encoder");
            n_2.f(groupDetail, "value");
            SerialDescriptor desc = getDescriptor();
            b_2 output = encoder.a(desc);
            // Same cast requirement as in Group: an output that is not an f6.v_2 throws
            // ClassCastException.
            f6.v_2 streamEncoder = (f6.v_2) output;
            // Only id is written unconditionally. Every other element is written when p(desc)
            // holds or its n_2.a check against the constructor default fails.
            streamEncoder.B(desc, 0, groupDetail.id);
            if (streamEncoder.p(desc) || !n_2.a(groupDetail.name, "")) {
                streamEncoder.B(desc, 1, groupDetail.name);
            }
            if (streamEncoder.p(desc) || !n_2.a(groupDetail.inviteCode, "")) {
                streamEncoder.B(desc, 2, groupDetail.inviteCode);
            }
            if (streamEncoder.p(desc) || groupDetail.memberCount != 0) {
                streamEncoder.y(3, groupDetail.memberCount, desc);
            }
            if (streamEncoder.p(desc) || groupDetail.isOwner) {
                streamEncoder.t(desc, 4, groupDetail.isOwner);
            }
            if (streamEncoder.p(desc) || !n_2.a(groupDetail.role, "")) {
                streamEncoder.B(desc, 5, groupDetail.role);
            }
            if (streamEncoder.p(desc) || !n_2.a(groupDetail.members, v_2.H)) {
                // The list goes through A with the slot-6 serializer rather than through a plain
                // string or primitive write.
                streamEncoder.A(desc, 6, GroupDetail.memberSerializers[6], groupDetail.members);
            }
            output.b(desc);
        }

        @Override
        public final GroupDetail deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            c6.a_2 input = decoder.a(desc);
            // Local reference to the shared array, which is read only at slot 6.
            KSerializer[] serializers = GroupDetail.memberSerializers;
            int seen = 0;
            int memberCount = 0;
            boolean isOwner = false;
            String id = null;
            String name = null;
            String inviteCode = null;
            String role = null;
            // Placeholders; the constructor discards any whose bit stays clear.
            List members = null;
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
                        isOwner = input.e(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        role = input.h(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // The current members value is passed back to u together with the slot-6
                        // serializer, and the cast result replaces it.
                        members = (List) input.u(desc, 6, serializers[6], members);
                        seen |= 64;
                        break;
                    default:
                        // Indices outside -1 and 0–6 abort decoding with a d_2 built from that
                        // index.
                        throw new d_2(index);
                }
            }
            input.b(desc);
            return new GroupDetail(seen, id, name, inviteCode, memberCount, isOwner, role, members);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order mirrors the element indices: strings at 0, 1, 2 and 5, D_2.a at 3 for
            // memberCount, f_2.a at 4 for isOwner, and the members serializer at 6.
            KSerializer membersSerializer = GroupDetail.memberSerializers[6];
            c0_2 stringSerializer = c0_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, D_2.a, f_2.a, stringSerializer, membersSerializer};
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
        /**
         * Gives every caller the single shared serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
