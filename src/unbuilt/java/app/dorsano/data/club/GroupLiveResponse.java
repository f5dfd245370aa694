/*
 * Wraps one list of pilots, each element handled by LiveMember's serializer, and serializes it as
 * a single optional element at index 0. No element is required: when pilots is absent, the
 * constructor stores v_2.H. serialize writes pilots only when p(desc) holds or its n_2.a check
 * against v_2.H fails, so that default survives a round trip. The static pilotSerializers array
 * supplies the element serializer to serialize, deserialize and childSerializers alike.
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

public final class GroupLiveResponse {
    public static final Companion Companion = new Companion();
    /**
     * A single slot holding the serializer built from LiveMember's serializer; index 0 matches the
     * element index.
     */
    public static final KSerializer[] pilotSerializers = {new c_2(LiveMember.$serializer.INSTANCE)};
    public final List pilots;

    /**
     * The list comes first and the mask second, unlike in Group and GroupDetail. Only bit 1
     * matters, and when it is clear the list is ignored, so the decoder's null placeholder never
     * reaches pilots.
     */
    public GroupLiveResponse(List list, int seen) {
        if ((seen & 1) == 0) {
            this.pilots = v_2.H;
        } else {
            this.pilots = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another GroupLiveResponse whose pilots pass n_2.a against this one's.
        return (obj instanceof GroupLiveResponse) && n_2.a(this.pilots, ((GroupLiveResponse) obj).pilots);
    }

    @Override
    public final int hashCode() {
        return this.pilots.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupLiveResponse(pilots=" + this.pilots + ")";
    }

    @q5.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            Q_2 serialDescriptor = new Q_2("app.dorsano.data.club.GroupLiveResponse", INSTANCE, 1);
            serialDescriptor.m("pilots", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (GroupLiveResponse) obj);
        }

        public final void serialize(Encoder encoder, GroupLiveResponse groupLiveResponse) {
            n_2.f(encoder, "encoder");
            n_2.f(groupLiveResponse, "value");
            SerialDescriptor desc = getDescriptor();
            b_2 output = encoder.a(desc);
            Companion companion = GroupLiveResponse.Companion;
            // p(desc) is called on the output as begun, while A needs that output cast to f6.v_2,
            // which throws ClassCastException for any other output type.
            if (output.p(desc) || !n_2.a(groupLiveResponse.pilots, v_2.H)) {
                ((f6.v_2) output).A(desc, 0, GroupLiveResponse.pilotSerializers[0], groupLiveResponse.pilots);
            }
            output.b(desc);
        }

        @Override
        public final GroupLiveResponse deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            c6.a_2 input = decoder.a(desc);
            KSerializer[] serializers = GroupLiveResponse.pilotSerializers;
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
                        // seen is assigned rather than OR-ed because there is only one element;
                        // reading index 0 twice still leaves it at 1.
                        list = (List) input.u(desc, 0, serializers[0], list);
                        seen = 1;
                        break;
                    default:
                        // Any index other than -1 or 0 aborts decoding with a d_2 built from it.
                        throw new d_2(index);
                }
            }
            input.b(desc);
            return new GroupLiveResponse(list, seen);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{GroupLiveResponse.pilotSerializers[0]};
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
