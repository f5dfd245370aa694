/*
 * Holds one serializable snapshot of flight telemetry: a required timestamp plus thirteen nullable
 * values copied from a FlightState. Companion.fromState builds an instance, stamps it with the
 * current wall-clock time and turns the flight start time into elapsed seconds; an IDLE state
 * yields only the timestamp. The nested $serializer maps each field to a short element name and
 * index. It writes non-null fields in index order and reads them back in any order, recording in a
 * bit mask which indices arrived; the second constructor uses that mask to null out absent fields.
 * Element index n, mask bit 1<<n and argument order must stay aligned across the descriptor,
 * childSerializers, deserialize and serialize.
 */
package app.dorsano.camera;

import d6.O_2;

import f6.v_2;

import flight.FlightState;
import flight.FlightStatus;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import q5.c_2;

/**
 * Snapshot des aktuellen FlightState — nur serialisierbare Werte.
 * Alle Felder außer dem Zeitstempel dürfen null sein.
 */
public final class Telemetry {
    /**
     * Epoch milliseconds when built by fromState; the only field that is a primitive, so it can
     * never be null, and its serialized element t is the only required one.
     */
    public final long timestampMs;
    public final Double latitude;
    public final Double longitude;
    public final Double altitude;
    /**
     * Copied unchanged from FlightState by fromState, like the other measurement fields; no unit
     * conversion or range check happens anywhere in this class.
     */
    public final Double gpsAltitude;    // GPS
    public final Double heightAboveGround; // AGL
    public final Double speedMs;        // m/s
    public final Double bearing;
    public final Double vario;
    public final Double glide;
    public final Double pressureHpa;    // hPa
    public final Double gLoad;          // G
    /**
     * Copied as-is from the state; serialized as a nullable string under the key flightId.
     */
    public final String flightId;
    /**
     * Whole seconds, truncated by integer division in fromState; null when the state is IDLE or
     * has no start time.
     */
    public final Long flightTimeS;      // Sek seit Flight-Start

    /**
     * Stores every argument unchecked; any boxed value may be null, and a null one is then
     * normally left out when serialized.
     */
    public Telemetry(long timestampMs, Double latitude, Double longitude, Double altitude, Double gpsAltitude, Double heightAboveGround, Double speedMs, Double bearing, Double vario, Double glide, Double pressureHpa, Double gLoad, String flightId, Long flightTimeS) {
        this.timestampMs = timestampMs;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.gpsAltitude = gpsAltitude;
        this.heightAboveGround = heightAboveGround;
        this.speedMs = speedMs;
        this.bearing = bearing;
        this.vario = vario;
        this.glide = glide;
        this.pressureHpa = pressureHpa;
        this.gLoad = gLoad;
        this.flightId = flightId;
        this.flightTimeS = flightTimeS;
    }

    // Konstruktor für die Deserialisierung: Bit n von seen markiert Feld n als gelesen
    public Telemetry(int seen, long t, Double lat, Double lon, Double alt, Double gpsAlt, Double agl, Double speedMs, Double bearing, Double vario, Double glide, Double pressure, Double g, String flightId, Long flightTimeS) {
        // A mask without bit 0 means t never arrived: O_2.f is called with the mask, the expected
        // bit and the descriptor, and the constructor then throws, so no instance is ever built
        // without a decoded timestamp.
        if (1 != (1 & seen)) {
            O_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 is guaranteed set at this point, so t is always taken as read.
        this.timestampMs = t;
        // Each remaining field keeps its argument only if its bit is set, bit n having value 1<<n:
        // latitude 2, longitude 4, up to flightTimeS 8192. For example, seen = 259 (1+2+256) keeps
        // the timestamp, latitude and vario and nulls all others, even if their arguments are
        // non-null.
        if ((2 & seen) == 0) this.latitude = null; else this.latitude = lat;
        if ((4 & seen) == 0) this.longitude = null; else this.longitude = lon;
        if ((8 & seen) == 0) this.altitude = null; else this.altitude = alt;
        if ((16 & seen) == 0) this.gpsAltitude = null; else this.gpsAltitude = gpsAlt;
        if ((32 & seen) == 0) this.heightAboveGround = null; else this.heightAboveGround = agl;
        if ((64 & seen) == 0) this.speedMs = null; else this.speedMs = speedMs;
        if ((128 & seen) == 0) this.bearing = null; else this.bearing = bearing;
        if ((256 & seen) == 0) this.vario = null; else this.vario = vario;
        if ((512 & seen) == 0) this.glide = null; else this.glide = glide;
        if ((1024 & seen) == 0) this.pressureHpa = null; else this.pressureHpa = pressure;
        if ((2048 & seen) == 0) this.gLoad = null; else this.gLoad = g;
        if ((4096 & seen) == 0) this.flightId = null; else this.flightId = flightId;
        if ((seen & 8192) == 0) this.flightTimeS = null; else this.flightTimeS = flightTimeS;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all fourteen fields. Intrinsics.areEqual treats two nulls as equal and
        // otherwise uses equals, so boxed doubles follow Double.equals: NaN equals NaN, while 0.0
        // and -0.0 differ.
        if (this == other) return true;
        if (!(other instanceof Telemetry)) return false;
        Telemetry o = (Telemetry) other;
        if (timestampMs != o.timestampMs) return false;
        if (!Intrinsics.areEqual(latitude, o.latitude)) return false;
        if (!Intrinsics.areEqual(longitude, o.longitude)) return false;
        if (!Intrinsics.areEqual(altitude, o.altitude)) return false;
        if (!Intrinsics.areEqual(gpsAltitude, o.gpsAltitude)) return false;
        if (!Intrinsics.areEqual(heightAboveGround, o.heightAboveGround)) return false;
        if (!Intrinsics.areEqual(speedMs, o.speedMs)) return false;
        if (!Intrinsics.areEqual(bearing, o.bearing)) return false;
        if (!Intrinsics.areEqual(vario, o.vario)) return false;
        if (!Intrinsics.areEqual(glide, o.glide)) return false;
        if (!Intrinsics.areEqual(pressureHpa, o.pressureHpa)) return false;
        if (!Intrinsics.areEqual(gLoad, o.gLoad)) return false;
        if (!Intrinsics.areEqual(flightId, o.flightId)) return false;
        return Intrinsics.areEqual(flightTimeS, o.flightTimeS);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, a null adding 0. It covers the
        // same fields as equals, so equal instances hash alike.
        int result = Long.hashCode(timestampMs);
        result = 31 * result + (latitude == null ? 0 : latitude.hashCode());
        result = 31 * result + (longitude == null ? 0 : longitude.hashCode());
        result = 31 * result + (altitude == null ? 0 : altitude.hashCode());
        result = 31 * result + (gpsAltitude == null ? 0 : gpsAltitude.hashCode());
        result = 31 * result + (heightAboveGround == null ? 0 : heightAboveGround.hashCode());
        result = 31 * result + (speedMs == null ? 0 : speedMs.hashCode());
        result = 31 * result + (bearing == null ? 0 : bearing.hashCode());
        result = 31 * result + (vario == null ? 0 : vario.hashCode());
        result = 31 * result + (glide == null ? 0 : glide.hashCode());
        result = 31 * result + (pressureHpa == null ? 0 : pressureHpa.hashCode());
        result = 31 * result + (gLoad == null ? 0 : gLoad.hashCode());
        result = 31 * result + (flightId == null ? 0 : flightId.hashCode());
        return 31 * result + (flightTimeS == null ? 0 : flightTimeS.hashCode());
    }

    @Override
    public String toString() {
        // Labels use the short serialized names (t, lat, agl and so on) rather than the field
        // names; absent values print as null.
        return "Telemetry(t=" + this.timestampMs + ", lat=" + this.latitude + ", lon=" + this.longitude + ", alt=" + this.altitude + ", gpsAlt=" + this.gpsAltitude + ", agl=" + this.heightAboveGround + ", speedMs=" + this.speedMs + ", bearing=" + this.bearing + ", vario=" + this.vario + ", glide=" + this.glide + ", pressureHpa=" + this.pressureHpa + ", gLoad=" + this.gLoad + ", flightId=" + this.flightId + ", flightTimeS=" + this.flightTimeS + ")";
    }

    /**
     * Only entry point for serializer() and fromState.
     */
    public static final Companion Companion = new Companion();

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        static {
            // Fourteen elements whose order defines the indices used by childSerializers,
            // deserialize and serialize. The names are the serialized keys, so renaming one
            // changes the wire format and breaks reading older data.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.dorsano.camera.Telemetry", INSTANCE, 14);
            // t is added with the optional flag false, so input lacking it is rejected; every
            // other element is optional and may be omitted.
            pluginGeneratedSerialDescriptor.addElement("t", false);
            pluginGeneratedSerialDescriptor.addElement("lat", true);
            pluginGeneratedSerialDescriptor.addElement("lon", true);
            pluginGeneratedSerialDescriptor.addElement("alt", true);
            pluginGeneratedSerialDescriptor.addElement("gpsAlt", true);
            pluginGeneratedSerialDescriptor.addElement("agl", true);
            pluginGeneratedSerialDescriptor.addElement("speedMs", true);
            pluginGeneratedSerialDescriptor.addElement("bearing", true);
            pluginGeneratedSerialDescriptor.addElement("vario", true);
            pluginGeneratedSerialDescriptor.addElement("glide", true);
            pluginGeneratedSerialDescriptor.addElement("pressureHpa", true);
            pluginGeneratedSerialDescriptor.addElement("gLoad", true);
            pluginGeneratedSerialDescriptor.addElement("flightId", true);
            pluginGeneratedSerialDescriptor.addElement("flightTimeS", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers in element order: index 0 is a plain long, and the rest are nullable
            // wrappers, all doubles except index 12 (string) and index 13 (long).
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(longSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Telemetry deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Double lat = null;
            Double lon = null;
            Double alt = null;
            Double gpsAlt = null;
            Double agl = null;
            Double speedMs = null;
            Double bearing = null;
            Double vario = null;
            Double glide = null;
            Double pressureHpa = null;
            Double gLoad = null;
            String flightId = null;
            Long flightTimeS = null;
            boolean reading = true;
            // Stays 0 only if t never arrives, and in that case the mask constructor rejects the
            // result anyway.
            long timestamp = 0;
            int seen = 0;
            // Reads elements in whatever order the decoder reports them until it returns -1. Each
            // index stores its value and sets bit 1<<index in seen. A repeated key is decoded
            // again, and the later value replaces the earlier one.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        timestamp = input.decodeLongElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current local value is passed as the previous value; it is null
                        // unless this key already appeared.
                        lat = (Double) input.decodeNullableSerializableElement(desc, 1, DoubleSerializer.INSTANCE, lat);
                        seen |= 2;
                        break;
                    case 2:
                        lon = (Double) input.decodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, lon);
                        seen |= 4;
                        break;
                    case 3:
                        alt = (Double) input.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, alt);
                        seen |= 8;
                        break;
                    case 4:
                        gpsAlt = (Double) input.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, gpsAlt);
                        seen |= 16;
                        break;
                    case 5:
                        agl = (Double) input.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, agl);
                        seen |= 32;
                        break;
                    case 6:
                        speedMs = (Double) input.decodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, speedMs);
                        seen |= 64;
                        break;
                    case 7:
                        bearing = (Double) input.decodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, bearing);
                        seen |= 128;
                        break;
                    case 8:
                        vario = (Double) input.decodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, vario);
                        seen |= 256;
                        break;
                    case 9:
                        glide = (Double) input.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, glide);
                        seen |= 512;
                        break;
                    case 10:
                        pressureHpa = (Double) input.decodeNullableSerializableElement(desc, 10, DoubleSerializer.INSTANCE, pressureHpa);
                        seen |= 1024;
                        break;
                    case 11:
                        gLoad = (Double) input.decodeNullableSerializableElement(desc, 11, DoubleSerializer.INSTANCE, gLoad);
                        seen |= 2048;
                        break;
                    case 12:
                        flightId = (String) input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, flightId);
                        seen |= 4096;
                        break;
                    case 13:
                        flightTimeS = (Long) input.decodeNullableSerializableElement(desc, 13, LongSerializer.INSTANCE, flightTimeS);
                        seen |= 8192;
                        break;
                    default:
                        // Any index outside 0..13 aborts decoding with UnknownFieldException
                        // before endStructure is reached.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Absent elements keep their null defaults and clear bits, which the mask constructor
            // turns into null fields; {"t":5,"lat":47.1} gives seen = 3.
            return new Telemetry(seen, timestamp, lat, lon, alt, gpsAlt, agl, speedMs, bearing, vario, glide, pressureHpa, gLoad, flightId, flightTimeS);
        }

        public final void serialize(Encoder encoder, Telemetry value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The composite encoder must be a v_2, otherwise this cast throws ClassCastException
            // before anything is written.
            v_2 elementEncoder = (v_2) output;
            // The timestamp is written first and unconditionally, matching its required status in
            // the descriptor.
            elementEncoder.z(desc, 0, value.timestampMs);
            // A null field is skipped unless elementEncoder.p(desc) returns true; a non-null field
            // is always written. The same check guards indices 1 through 13.
            if (elementEncoder.p(desc) || value.latitude != null) {
                elementEncoder.r(desc, 1, DoubleSerializer.INSTANCE, value.latitude);
            }
            if (elementEncoder.p(desc) || value.longitude != null) {
                elementEncoder.r(desc, 2, DoubleSerializer.INSTANCE, value.longitude);
            }
            if (elementEncoder.p(desc) || value.altitude != null) {
                elementEncoder.r(desc, 3, DoubleSerializer.INSTANCE, value.altitude);
            }
            if (elementEncoder.p(desc) || value.gpsAltitude != null) {
                elementEncoder.r(desc, 4, DoubleSerializer.INSTANCE, value.gpsAltitude);
            }
            if (elementEncoder.p(desc) || value.heightAboveGround != null) {
                elementEncoder.r(desc, 5, DoubleSerializer.INSTANCE, value.heightAboveGround);
            }
            if (elementEncoder.p(desc) || value.speedMs != null) {
                elementEncoder.r(desc, 6, DoubleSerializer.INSTANCE, value.speedMs);
            }
            if (elementEncoder.p(desc) || value.bearing != null) {
                elementEncoder.r(desc, 7, DoubleSerializer.INSTANCE, value.bearing);
            }
            if (elementEncoder.p(desc) || value.vario != null) {
                elementEncoder.r(desc, 8, DoubleSerializer.INSTANCE, value.vario);
            }
            if (elementEncoder.p(desc) || value.glide != null) {
                elementEncoder.r(desc, 9, DoubleSerializer.INSTANCE, value.glide);
            }
            if (elementEncoder.p(desc) || value.pressureHpa != null) {
                elementEncoder.r(desc, 10, DoubleSerializer.INSTANCE, value.pressureHpa);
            }
            if (elementEncoder.p(desc) || value.gLoad != null) {
                elementEncoder.r(desc, 11, DoubleSerializer.INSTANCE, value.gLoad);
            }
            if (elementEncoder.p(desc) || value.flightId != null) {
                elementEncoder.r(desc, 12, StringSerializer.INSTANCE, value.flightId);
            }
            if (elementEncoder.p(desc) || value.flightTimeS != null) {
                elementEncoder.r(desc, 13, LongSerializer.INSTANCE, value.flightTimeS);
            }
            // Closes the structure only after all fourteen checks, so the element order in the
            // output follows the index order.
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; any value that is not a Telemetry fails the cast
            // with ClassCastException.
            serialize(encoder, (Telemetry) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            // Returns the shared singleton, so all callers use one descriptor instance.
            return $serializer.INSTANCE;
        }

        public static Telemetry fromState(Companion companion, FlightState s) {
            // Read once, so the timestamp and the elapsed flight time come from the same instant.
            long currentTimeMillis = System.currentTimeMillis();
            // An IDLE state keeps only the timestamp, whatever values it carries. s must not be
            // null, since s.status is read before anything else.
            if (s.status == FlightStatus.IDLE) {
                return new Telemetry(currentTimeMillis, null, null, null, null, null, null, null, null, null, null, null, null, null);
            }
            // Elapsed time truncates toward zero: now = 1,000,125,900 and start = 1,000,000,000
            // give 125900 / 1000 = 125 seconds. A start later than now gives a negative or zero
            // result, and a null start gives null.
            return new Telemetry(currentTimeMillis, s.latitude, s.longitude, s.altitude, s.gpsAltitude, s.heightAboveGround, s.speedMs, s.bearing, s.vario, s.glide, s.pressureHpa, s.gLoad, s.flightId, s.startTimeMs != null ? Long.valueOf((currentTimeMillis - s.startTimeMs.longValue()) / 1000) : null);
        }
    }
}
