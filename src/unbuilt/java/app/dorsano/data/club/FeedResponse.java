/*
 * Wraps the list of feed flights and converts it with kotlinx.serialization. Its single element,
 * flights, is optional. Reading records in bit 0 of seen whether it arrived, and the constructor
 * falls back to r5.v_2.H when it did not. Writing leaves flights out when it matches r5.v_2.H,
 * unless output.p(desc) holds, so the fallback and the skip condition must name the same value.
 * The list elements go through FeedItem's serializer.
 */
package app.dorsano.data.club;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Antwort des Feeds mit der Liste der Flüge. */
public final class FeedResponse {
    public final java.util.List flights;

    /**
     * Shared by childSerializers, deserialize and serialize; index 0 wraps
     * FeedItem.$serializer.INSTANCE in d6.c_2 for the flights element.
     */
    public static final kotlinx.serialization.KSerializer[] flightSerializers;

    static {
        flightSerializers = new kotlinx.serialization.KSerializer[]{new d6.c_2(FeedItem.$serializer.INSTANCE)};
    }

    /** Ist Bit 0 von seen nicht gesetzt, wird eine leere Liste verwendet. */
    public FeedResponse(final java.util.List flights, final int seen) {
        // Example: seen = 0 gives r5.v_2.H even when a list argument is passed, and seen = 1 keeps
        // the argument as it is.
        this.flights = (seen & 1) == 0 ? r5.v_2.H : flights;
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
            d6.Q_2 generated = new d6.Q_2("app.dorsano.data.club.FeedResponse", instance, 1);
            generated.m("flights", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            return new kotlinx.serialization.KSerializer[]{FeedResponse.flightSerializers[0]};
        }

        @Override
        public final FeedResponse deserialize(final Decoder decoder) {
            E5.n_2.f(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            c6.a_2 input = decoder.a(desc);
            kotlinx.serialization.KSerializer[] serializers = FeedResponse.flightSerializers;
            java.util.List list = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Only index 0 is valid: -1 ends reading and any other index throws Z5.d_2.
                int index = input.o(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new Z5.d_2(index);
                    }
                    // The list read so far is passed to input.u, so a repeated flights element is
                    // read with the earlier list as its previous value.
                    list = (java.util.List) input.u(desc, 0, serializers[0], list);
                    seen |= 1;
                }
            }
            // Closed after the loop and before the response is built.
            input.b(desc);
            return new FeedResponse(list, seen);
        }

        public final void serialize(final Encoder encoder, final FeedResponse self) {
            E5.n_2.f(encoder, "encoder");
            E5.n_2.f(self, "value");
            SerialDescriptor desc = descriptor;
            c6.b_2 output = encoder.a(desc);
            Companion companion = FeedResponse.Companion;
            if (output.p(desc) || !E5.n_2.a(self.flights, r5.v_2.H)) {
                kotlinx.serialization.KSerializer listSerializer = FeedResponse.flightSerializers[0];
                ((f6.v_2) output).A(desc, 0, listSerializer, self.flights);
            }
            output.b(desc);
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (FeedResponse) value);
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
        if (!(obj instanceof FeedResponse)) {
            return false;
        }
        return E5.n_2.a(this.flights, ((FeedResponse) obj).flights);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on flights directly, so flights is expected to be non-null.
        return this.flights.hashCode();
    }

    @Override
    public final String toString() {
        return "FeedResponse(flights=" + this.flights + ")";
    }
}
