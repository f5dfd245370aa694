/*
 * Wraps one list of Group values, each encoded and decoded through Group's serializer, as a single
 * optional element at index 0. The constructor stores v_2.H when the element was not decoded.
 * serialize writes groups only when p(desc) holds or its n_2.a check against v_2.H fails, so an
 * omitted list decodes back to that default. The static groupSerializers array supplies the
 * element serializer wherever it is needed.
 */
package app.dorsano.data.club;

import E5.n_2;

import Z5.d_2;

import c6.b_2;

import d6.O_2;
import d6.Q_2;
import d6.c_2;
import d6.y_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r5.v_2;

public final class GroupsResponse {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the serializer built from Group's serializer, matching element index 0.
     */
    public static final KSerializer[] groupSerializers = {new c_2(Group.$serializer.INSTANCE)};
    public final List groups;

    /**
     * Arguments come as list, then mask. With bit 1 clear, the list argument, which the decoder
     * leaves null, is ignored and groups gets v_2.H.
     */
    public GroupsResponse(List list, int seen) {
        if ((seen & 1) == 0) {
            this.groups = v_2.H;
        } else {
            this.groups = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another GroupsResponse whose groups pass n_2.a against this one's.
        return (obj instanceof GroupsResponse) && n_2.a(this.groups, ((GroupsResponse) obj).groups);
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupsResponse(groups=" + this.groups + ")";
    }

    @q5.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            Q_2 serialDescriptor = new Q_2("app.dorsano.data.club.GroupsResponse", INSTANCE, 1);
            serialDescriptor.m("groups", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (GroupsResponse) obj);
        }

        public final void serialize(Encoder encoder, GroupsResponse groupsResponse) {
            n_2.f(encoder, "encoder");
            n_2.f(groupsResponse, "value");
            SerialDescriptor desc = getDescriptor();
            b_2 output = encoder.a(desc);
            Companion companion = GroupsResponse.Companion;
            // The output must be an f6.v_2 for the cast inside to succeed; otherwise it throws
            // ClassCastException.
            if (output.p(desc) || !n_2.a(groupsResponse.groups, v_2.H)) {
                ((f6.v_2) output).A(desc, 0, GroupsResponse.groupSerializers[0], groupsResponse.groups);
            }
            output.b(desc);
        }

        @Override
        public final GroupsResponse deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            c6.a_2 input = decoder.a(desc);
            KSerializer[] serializers = GroupsResponse.groupSerializers;
            List list = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.o(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current list and the slot-0 serializer go to u, and its result
                        // replaces the list. seen is set to 1, which is enough for the single
                        // element.
                        list = (List) input.u(desc, 0, serializers[0], list);
                        seen = 1;
                        break;
                    default:
                        // Any index other than 0 or -1 aborts decoding with a d_2 built from it.
                        throw new d_2(index);
                }
            }
            input.b(desc);
            return new GroupsResponse(list, seen);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Exposes the same slot-0 serializer for element 0.
            return new KSerializer[]{GroupsResponse.groupSerializers[0]};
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
