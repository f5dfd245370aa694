/*
 * Describes a flight share: a token, a url, a creation time and two visibility flags, converted to
 * and from kotlinx.serialization formats. Every field is optional, so reading never fails because
 * of missing data. The constructor takes the seen bit mask built in deserialize and supplies
 * defaults for absent fields. Writing omits any field that still holds its default unless
 * output.p(desc) holds, and a later read restores the same object.
 */
package app.dorsano.data.club;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Immutable value. showTrack defaults to true and showDebrief to false, the only defaults here
 * that are not "" or 0.
 */
public final class FlightShare {
    public final String token;
    public final String url;
    public final long createdAt;
    public final boolean showTrack;
    public final boolean showDebrief;

    /** Bit n von seen ist gesetzt, wenn das n-te Feld beim Deserialisieren geliefert wurde. */
    public FlightShare(final int seen, final String token, final String url, final long createdAt, final boolean showTrack, final boolean showDebrief) {
        this.token = (seen & 1) == 0 ? "" : token;
        this.url = (seen & 2) == 0 ? "" : url;
        this.createdAt = (seen & 4) == 0 ? 0L : createdAt;
        // A missing bit 3 yields true, not the false that the local in deserialize starts with.
        // Example: seen = 4 keeps createdAt and gives token and url "", showTrack true and
        // showDebrief false.
        this.showTrack = (seen & 8) == 0 ? true : showTrack;
        this.showDebrief = (seen & 0x10) == 0 ? false : showDebrief;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @q5.c_2
    public static final class $serializer implements d6.y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Five elements, all registered with true. Element n maps to bit 1 << n in seen, so
            // this order must match the masks in the constructor and in deserialize.
            d6.Q_2 generated = new d6.Q_2("app.dorsano.data.club.FlightShare", instance, 5);
            generated.m("token", true);
            generated.m("url", true);
            generated.m("createdAt", true);
            generated.m("showTrack", true);
            generated.m("showDebrief", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            d6.c0_2 stringSerializer = d6.c0_2.a;
            // Order matches the descriptor: two strings, d6.J_2.a for createdAt, and d6.f_2.a for
            // both flags.
            return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, d6.J_2.a, d6.f_2.a, d6.f_2.a};
        }

        @Override
        public final FlightShare deserialize(final Decoder decoder) {
            E5.n_2.f(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            c6.a_2 input = decoder.a(desc);
            int seen = 0;
            // Placeholders only; the constructor picks the real defaults from seen.
            boolean showTrack = false;
            boolean showDebrief = false;
            String token = null;
            String url = null;
            long createdAt = 0L;
            boolean reading = true;
            while (reading) {
                int index = input.o(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    token = input.h(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    url = input.h(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    createdAt = input.p(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    showTrack = input.e(desc, 3);
                    seen |= 8;
                } else {
                    // Any index other than -1 to 4 throws Z5.d_2 with that index.
                    if (index != 4) {
                        throw new Z5.d_2(index);
                    }
                    showDebrief = input.e(desc, 4);
                    seen |= 16;
                }
            }
            // Closed after all elements are consumed and before the object is built.
            input.b(desc);
            return new FlightShare(seen, token, url, createdAt, showTrack, showDebrief);
        }

        public final void serialize(final Encoder encoder, final FlightShare self) {
            E5.n_2.f(encoder, "encoder");
            E5.n_2.f(self, "value");
            SerialDescriptor desc = descriptor;
            c6.b_2 output = encoder.a(desc);
            if (((f6.v_2) output).p(desc) || !E5.n_2.a(self.token, "")) {
                ((f6.v_2) output).B(desc, 0, self.token);
            }
            if (((f6.v_2) output).p(desc) || !E5.n_2.a(self.url, "")) {
                ((f6.v_2) output).B(desc, 1, self.url);
            }
            if (((f6.v_2) output).p(desc) || self.createdAt != 0) {
                ((f6.v_2) output).z(desc, 2, self.createdAt);
            }
            // The condition is inverted because the default is true: showTrack is written only
            // when false or when output.p(desc) holds. showDebrief below is written only when
            // true.
            if (((f6.v_2) output).p(desc) || !self.showTrack) {
                ((f6.v_2) output).t(desc, 3, self.showTrack);
            }
            if (((f6.v_2) output).p(desc) || self.showDebrief) {
                ((f6.v_2) output).t(desc, 4, self.showDebrief);
            }
            output.b(desc);
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (FlightShare) value);
        }

        @Override
        public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
            return d6.O_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightShare)) {
            return false;
        }
        FlightShare flightShare = (FlightShare) obj;
        if (!E5.n_2.a(this.token, flightShare.token)) {
            return false;
        }
        if (!E5.n_2.a(this.url, flightShare.url)) {
            return false;
        }
        // Compares createdAt and both flags together, and any mismatch falls through to false.
        if (this.createdAt == flightShare.createdAt && this.showTrack == flightShare.showTrack) {
            return this.showDebrief == flightShare.showDebrief;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds token, url, createdAt and showTrack with factor 31, then adds the showDebrief hash
        // last.
        int result = f0.b0_2.c(A0.a_2.f(f0.b0_2.b(this.token.hashCode() * 31, 31, this.url), 31, this.createdAt), this.showTrack, 31);
        return java.lang.Boolean.hashCode(this.showDebrief) + result;
    }

    @Override
    public final String toString() {
        return "FlightShare(token=" + this.token + ", url=" + this.url + ", createdAt=" + this.createdAt + ", showTrack=" + this.showTrack + ", showDebrief=" + this.showDebrief + ")";
    }
}
