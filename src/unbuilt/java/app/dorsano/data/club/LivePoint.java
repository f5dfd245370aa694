/*
 * Immutable record of one position sample: a timestamp, latitude, longitude, altitude, vario,
 * speed, bearing and an optional aboveGroundLevel, compared by value. The nested $serializer
 * builds one eight-element descriptor whose element order fixes indices 0 to 7. deserialize walks
 * the incoming element indices, stores each value and sets one bit per index, then passes that bit
 * set to the masked constructor, which refuses input lacking any of the first seven fields.
 * serialize writes the same indices back and leaves agl out when it is null, unless composite flag
 * p is set.
 */
package app.dorsano.data.club;

import E5.n_2;

import Z5.d_2;

import c6.b_2;

import d6.J_2;
import d6.O_2;
import d6.Q_2;
import d6.q_2;
import d6.y_2;

import f6.v_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import q5.c_2;

public final class LivePoint {
    public static final Companion Companion = new Companion();
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final double vario;
    public final double speed;
    public final double bearing;
    /**
     * This is the only nullable field and the only one the masked constructor may leave unset, in
     * which case it is null.
     */
    public final Double aboveGroundLevel;

    // Used by the serializer; i holds one bit per field found in the input.
    public LivePoint(int i, long timestamp, double latitude, double longitude, double altitude, double vario, double speed, double bearing, Double aboveGroundLevel) {
        // 127 covers bits 0 to 6, timestamp through bearing. For example, input lacking vario
        // gives i = 111, and 111 & 127 = 111 ≠ 127, so construction never completes.
        if (127 != (i & 127)) {
            O_2.f(i, 127, $serializer.INSTANCE.getDescriptor());
            // If the preceding call returns, throw null raises a NullPointerException, so a
            // LivePoint missing a required field is never built.
            throw null;
        }
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.vario = vario;
        this.speed = speed;
        this.bearing = bearing;
        // Bit 128 stands for agl; when it is clear, the passed value is ignored and the field
        // becomes null.
        if ((i & 128) == 0) {
            this.aboveGroundLevel = null;
        } else {
            this.aboveGroundLevel = aboveGroundLevel;
        }
    }

    /**
     * This constructor is for code that builds points directly; it checks no field and takes agl
     * as given, including null.
     */
    public LivePoint(long timestamp, double latitude, double longitude, double altitude, double vario, double speed, double bearing, Double aboveGroundLevel) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.vario = vario;
        this.speed = speed;
        this.bearing = bearing;
        this.aboveGroundLevel = aboveGroundLevel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LivePoint)) {
            return false;
        }
        LivePoint livePoint = (LivePoint) obj;
        if (this.timestamp != livePoint.timestamp) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 count as
        // different.
        if (Double.compare(this.latitude, livePoint.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, livePoint.longitude) != 0) {
            return false;
        }
        if (Double.compare(this.altitude, livePoint.altitude) != 0) {
            return false;
        }
        if (Double.compare(this.vario, livePoint.vario) != 0) {
            return false;
        }
        if (Double.compare(this.speed, livePoint.speed) != 0) {
            return false;
        }
        if (Double.compare(this.bearing, livePoint.bearing) != 0) {
            return false;
        }
        return n_2.a(this.aboveGroundLevel, livePoint.aboveGroundLevel);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from the timestamp's Long hash times 31
        // and passing 31 at every step; changing the nesting order changes every hash.
        int hash = A0.a_2.c(this.bearing, A0.a_2.c(this.speed, A0.a_2.c(this.vario, A0.a_2.c(this.altitude, A0.a_2.c(this.longitude, A0.a_2.c(this.latitude, Long.hashCode(this.timestamp) * 31, 31), 31), 31), 31), 31), 31);
        Double agl = this.aboveGroundLevel;
        // A null agl adds 0, so it hashes the same as an agl of 0.0 even though the two are not
        // equal.
        return hash + (agl == null ? 0 : agl.hashCode());
    }

    @Override
    public final String toString() {
        // Labels the values with the wire names t, lat, lon, alt and agl instead of the field
        // names.
        return "LivePoint(t=" + this.timestamp + ", lat=" + this.latitude + ", lon=" + this.longitude + ", alt=" + this.altitude + ", vario=" + this.vario + ", speed=" + this.speed + ", bearing=" + this.bearing + ", agl=" + this.aboveGroundLevel + ")";
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 8 must match the m calls below, and their order sets the indices 0 to 7
            // that deserialize, serialize and childSerializers rely on.
            Q_2 builder = new Q_2("app.dorsano.data.club.LivePoint", instance, 8);
            builder.m("t", false);
            builder.m("lat", false);
            builder.m("lon", false);
            builder.m("alt", false);
            builder.m("vario", false);
            builder.m("speed", false);
            builder.m("bearing", false);
            // agl is the only element marked true, matching the only field the masked constructor
            // defaults when its bit is absent.
            builder.m("agl", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final LivePoint deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c6.a_2 composite = decoder.a(serialDescriptor);
            // Locals start at zero or null, so an element missing from the input leaves its
            // default; the masked constructor then rejects any missing required one.
            Double agl = null;
            int seen = 0;
            long timestamp = 0L;
            double latitude = 0.0;
            double longitude = 0.0;
            double altitude = 0.0;
            double vario = 0.0;
            double speed = 0.0;
            double bearing = 0.0;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the loop, and any index outside 0 to 7 throws d_2 in the
                // default branch.
                int index = composite.o(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        timestamp = composite.p(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        latitude = composite.t(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        longitude = composite.t(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        altitude = composite.t(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        vario = composite.t(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        speed = composite.t(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        bearing = composite.t(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // Passes the agl read so far as the last argument, so a repeated agl
                        // element reaches composite.r with the earlier value.
                        agl = (Double) composite.r(serialDescriptor, 7, q_2.a, agl);
                        seen |= 128;
                        break;
                    default:
                        throw new d_2(index);
                }
            }
            // The composite is closed before construction, so a missing-field failure happens only
            // after the whole structure has been consumed.
            composite.b(serialDescriptor);
            // Example: with all eight elements present seen is 255; without agl it is 127, and agl
            // stays null.
            return new LivePoint(seen, timestamp, latitude, longitude, altitude, vario, speed, bearing, agl);
        }

        public final void serialize(Encoder encoder, LivePoint value) {
            n_2.f(encoder, "encoder");
            n_2.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 composite = encoder.a(serialDescriptor);
            v_2 elementEncoder = (v_2) composite;
            elementEncoder.z(serialDescriptor, 0, value.timestamp);
            elementEncoder.u(serialDescriptor, 1, value.latitude);
            elementEncoder.u(serialDescriptor, 2, value.longitude);
            elementEncoder.u(serialDescriptor, 3, value.altitude);
            elementEncoder.u(serialDescriptor, 4, value.vario);
            elementEncoder.u(serialDescriptor, 5, value.speed);
            elementEncoder.u(serialDescriptor, 6, value.bearing);
            // agl is written only when p reports true or the value is non-null; a skipped agl
            // reads back with bit 128 clear and becomes null, so the round trip keeps the value.
            boolean encodeDefaults = elementEncoder.p(serialDescriptor);
            Double agl = value.aboveGroundLevel;
            if (encodeDefaults || agl != null) {
                elementEncoder.r(serialDescriptor, 7, q_2.a, agl);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a LivePoint fails the
            // cast with ClassCastException.
            serialize(encoder, (LivePoint) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            q_2 doubleSerializer = q_2.a;
            // The order must match the descriptor indices: J_2.a for t, q_2.a for the six doubles,
            // and G5.b_2.Y(q_2.a) for agl.
            return new KSerializer[]{J_2.a, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, G5.b_2.Y(doubleSerializer)};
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
