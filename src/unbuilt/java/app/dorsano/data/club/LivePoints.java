/*
 * Wraps a list of LivePoint values in one serialized element named points and compares two
 * wrappers by that list. The static serializers array wraps LivePoint.$serializer.INSTANCE in c_2
 * once. Its slot 0 is reused by deserialize, serialize and childSerializers, so all three agree on
 * how list elements are handled. Deserialization must see the points element; otherwise the masked
 * constructor never completes.
 */
package app.dorsano.data.club;

import E5.n_2;

import Z5.d_2;

import c6.b_2;

import d6.O_2;
import d6.Q_2;
import d6.c_2;
import d6.y_2;

import f6.v_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LivePoints {
    public static final Companion Companion = new Companion();
    /**
     * Built once when the class loads; slot 0 belongs to element index 0, so a new element would
     * need a matching slot here.
     */
    public static final KSerializer[] serializers = {new c_2(LivePoint.$serializer.INSTANCE)};
    /**
     * A raw List whose elements are handled as LivePoint values, because slot 0 wraps the
     * LivePoint serializer.
     */
    public final List points;

    public LivePoints(List points) {
        this.points = points;
    }

    // Used by the serializer; i holds one bit per field found in the input.
    public LivePoints(List points, int i) {
        if (1 == (i & 1)) {
            this.points = points;
        } else {
            O_2.f(i, 1, $serializer.INSTANCE.getDescriptor());
            // If the preceding call returns, throw null still stops construction with a
            // NullPointerException.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LivePoints)) {
            return false;
        }
        return n_2.a(this.points, ((LivePoints) obj).points);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, whose hash combines each LivePoint.hashCode in order, so the same
        // points in a different order usually hash differently.
        return this.points.hashCode();
    }

    @Override
    public final String toString() {
        return "LivePoints(points=" + this.points + ")";
    }

    @q5.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            Q_2 builder = new Q_2("app.dorsano.data.club.LivePoints", instance, 1);
            builder.m("points", false);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final LivePoints deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c6.a_2 composite = decoder.a(serialDescriptor);
            KSerializer[] elementSerializers = LivePoints.serializers;
            // Stays null until element 0 appears; if it never does, seen stays 0 and construction
            // fails.
            List list = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.o(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new d_2(index);
                } else {
                    // Passes the list read so far, so a repeated points element reaches
                    // composite.u with the earlier list.
                    list = (List) composite.u(serialDescriptor, 0, elementSerializers[0], list);
                    // A plain assignment is enough instead of |= because there is only one bit.
                    seen = 1;
                }
            }
            composite.b(serialDescriptor);
            return new LivePoints(list, seen);
        }

        public final void serialize(Encoder encoder, LivePoints value) {
            n_2.f(encoder, "encoder");
            n_2.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 composite = encoder.a(serialDescriptor);
            ((v_2) composite).A(serialDescriptor, 0, LivePoints.serializers[0], value.points);
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LivePoints) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns a new array on each call, but it always holds the same shared element
            // serializer.
            return new KSerializer[]{LivePoints.serializers[0]};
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
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
