/*
 * Holds three optional strings, flightId, gliderName and siteName, any of which may be absent in
 * either direction. The masked constructor checks nothing and sets any field whose bit is clear to
 * null; the plain constructor fills the first two and always leaves siteName null. serialize
 * leaves out each null field unless composite flag p is set, and deserialize records which
 * elements appeared, so a field left out reads back as null. Equality and hashing treat null as an
 * ordinary value.
 */
package app.dorsano.data.club;

import E5.n_2;

import Z5.d_2;

import c6.b_2;

import d6.O_2;
import d6.Q_2;
import d6.c0_2;
import d6.y_2;

import f0.b0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import q5.c_2;

public final class LiveSessionReq {
    public static final Companion Companion = new Companion();
    public final String flightId;
    public final String gliderName;
    public final String siteName;

    // Used by the serializer; i holds one bit per field found in the input.
    public LiveSessionReq(int i, String flightId, String gliderName, String siteName) {
        // The mask is never rejected here. For example, empty input gives i = 0, and all three
        // fields are null.
        if ((i & 1) == 0) {
            this.flightId = null;
        } else {
            this.flightId = flightId;
        }
        if ((i & 2) == 0) {
            this.gliderName = null;
        } else {
            this.gliderName = gliderName;
        }
        if ((i & 4) == 0) {
            this.siteName = null;
        } else {
            this.siteName = siteName;
        }
    }

    /**
     * siteName is fixed to null, so serialize leaves it out unless p reports true.
     */
    public LiveSessionReq(String flightId, String gliderName) {
        this.flightId = flightId;
        this.gliderName = gliderName;
        this.siteName = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveSessionReq)) {
            return false;
        }
        LiveSessionReq liveSessionReq = (LiveSessionReq) obj;
        return n_2.a(this.flightId, liveSessionReq.flightId) && n_2.a(this.gliderName, liveSessionReq.gliderName) && n_2.a(this.siteName, liveSessionReq.siteName);
    }

    @Override
    public final int hashCode() {
        String flight = this.flightId;
        int siteHash = 0;
        // A 31-polynomial where null counts as 0: a flight hash h alone gives 961h, a glider hash
        // g alone gives 31g, a site hash s alone gives s, and all null gives 0.
        int hash = (flight == null ? 0 : flight.hashCode()) * 31;
        String glider = this.gliderName;
        int hash2 = (hash + (glider == null ? 0 : glider.hashCode())) * 31;
        String site = this.siteName;
        if (site != null) {
            siteHash = site.hashCode();
        }
        return hash2 + siteHash;
    }

    @Override
    public final String toString() {
        return b0_2.m(new StringBuilder("LiveSessionReq(flightId=").append(this.flightId).append(", gliderName=").append(this.gliderName).append(", siteName="), this.siteName, ")");
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 3 must match the three m calls, whose order sets indices 0, 1 and 2.
            Q_2 builder = new Q_2("app.dorsano.data.club.LiveSessionReq", instance, 3);
            // All three are marked true, matching the constructor's default of null for each
            // absent field.
            builder.m("flightId", true);
            builder.m("gliderName", true);
            builder.m("siteName", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final LiveSessionReq deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c6.a_2 composite = decoder.a(serialDescriptor);
            String flightId = null;
            boolean reading = true;
            int seen = 0;
            String gliderName = null;
            String siteName = null;
            while (reading) {
                int index = composite.o(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Passes the flightId read so far to composite.r with c0_2.a and sets bit 1
                    // whatever value comes back.
                    flightId = (String) composite.r(serialDescriptor, 0, c0_2.a, flightId);
                    seen |= 1;
                } else if (index == 1) {
                    gliderName = (String) composite.r(serialDescriptor, 1, c0_2.a, gliderName);
                    seen |= 2;
                } else if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 throws d_2.
                    throw new d_2(index);
                } else {
                    siteName = (String) composite.r(serialDescriptor, 2, c0_2.a, siteName);
                    seen |= 4;
                }
            }
            composite.b(serialDescriptor);
            // Example: input holding only gliderName gives seen = 2, so flightId and siteName
            // become null.
            return new LiveSessionReq(seen, flightId, gliderName, siteName);
        }

        public final void serialize(Encoder encoder, LiveSessionReq value) {
            n_2.f(encoder, "encoder");
            n_2.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 composite = encoder.a(serialDescriptor);
            // Each field is written only when p reports true or the value is non-null; p is asked
            // again for each field instead of being read once.
            if (composite.p(serialDescriptor) || value.flightId != null) {
                composite.r(serialDescriptor, 0, c0_2.a, value.flightId);
            }
            if (composite.p(serialDescriptor) || value.gliderName != null) {
                composite.r(serialDescriptor, 1, c0_2.a, value.gliderName);
            }
            if (composite.p(serialDescriptor) || value.siteName != null) {
                composite.r(serialDescriptor, 2, c0_2.a, value.siteName);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LiveSessionReq) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            c0_2 stringSerializer = c0_2.a;
            // In index order, each element uses G5.b_2.Y(c0_2.a) rather than the bare c0_2.a that
            // LiveSession uses, matching the nullable fields.
            return new KSerializer[]{G5.b_2.Y(stringSerializer), G5.b_2.Y(stringSerializer), G5.b_2.Y(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton; no serializer is created per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
