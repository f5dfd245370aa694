/*
 * Carries two required sharing flags as an immutable value and converts it to and from
 * kotlinx.serialization formats. App code builds it directly with the two-argument constructor.
 * Decoding goes through the nested serializer, which gathers both elements into locals and tracks
 * which ones arrived in a two-bit mask. It then passes that mask to the other constructor to be
 * checked. Encoding always writes both flags in descriptor order, and Companion hands out the
 * shared serializer instance.
 */
package app.dorsano.data.club;

import E5.n_2;

import Z5.d_2;

import c6.b_2;

import d6.O_2;
import d6.Q_2;
import d6.f_2;
import d6.y_2;

import f6.v_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import q5.c_2;

/** Share request options: whether to show the track and the debrief. */
public final class ShareReq {
    public static final Companion Companion = new Companion();

    public final boolean showTrack;

    public final boolean showDebrief;

    /**
     * Bit 1 is showTrack and bit 2 is showDebrief. Input holding only showTrack gives seen = 1, so
     * 1 & 3 is not 3 and construction cannot finish.
     */
    public ShareReq(int seen, boolean showTrack, boolean showDebrief) {
        // both fields are required
        if (3 != (seen & 3)) {
            // The throw null that follows ensures construction never completes when a flag is
            // missing.
            O_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.showTrack = showTrack;
        this.showDebrief = showDebrief;
    }

    /**
     * Used for direct construction; it has no mask check because both values are always supplied.
     */
    public ShareReq(boolean showTrack, boolean showDebrief) {
        this.showTrack = showTrack;
        this.showDebrief = showDebrief;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShareReq)) return false;
        ShareReq o = (ShareReq) other;
        return this.showTrack == o.showTrack && this.showDebrief == o.showDebrief;
    }

    @Override
    public final int hashCode() {
        // With Boolean.hashCode giving 1231 for true and 1237 for false, (true, false) hashes to
        // 1231*31+1237 = 39398 while (false, true) hashes to 1237*31+1231 = 39578, so swapping the
        // flags changes the hash.
        return Boolean.hashCode(this.showDebrief) + (Boolean.hashCode(this.showTrack) * 31);
    }

    @Override
    public final String toString() {
        return "ShareReq(showTrack=" + this.showTrack + ", showDebrief=" + this.showDebrief + ')';
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // Both elements are registered with false, unlike Member's optional ones; their order
            // fixes indices 0 and 1.
            Q_2 serialClassDesc = new Q_2("app.dorsano.data.club.ShareReq", INSTANCE, 2);
            serialClassDesc.m("showTrack", false);
            serialClassDesc.m("showDebrief", false);
            descriptor = serialClassDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{f_2.a, f_2.a};
        }

        @Override
        public final ShareReq deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            c6.a_2 beginStructure = decoder.a(descriptor2);
            // Both locals start false, so only the mask records whether a value was actually read.
            boolean showDebrief = false;
            boolean showTrack = false;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.o(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        showTrack = beginStructure.e(descriptor2, 0);
                        seen |= 1;
                    } else if (decodeElementIndex != 1) {
                        throw new d_2(decodeElementIndex);
                    } else {
                        showDebrief = beginStructure.e(descriptor2, 1);
                        seen |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.b(descriptor2);
            // Input with both flags gives seen = 3, which passes the constructor check.
            return new ShareReq(seen, showTrack, showDebrief);
        }

        public final void serialize(Encoder encoder, ShareReq value) {
            n_2.f(encoder, "encoder");
            n_2.f(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 beginStructure = encoder.a(descriptor2);
            v_2 composite = (v_2) beginStructure;
            // Neither flag is skipped at its default, because decoding needs both elements
            // present.
            composite.t(descriptor2, 0, value.showTrack);
            composite.t(descriptor2, 1, value.showDebrief);
            beginStructure.b(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShareReq) value);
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
