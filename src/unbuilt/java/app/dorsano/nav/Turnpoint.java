/*
 * Represents one turnpoint with a name, latitude, longitude, altitude, a radius in metres, a
 * TpType and a description, serialized through the nested $serializer singleton. Decoding records
 * in a seen mask which of the seven properties were present. The mask constructor demands name,
 * lat and lon, and otherwise fills alt 0, radius 400, TURNPOINT and "". Encoding always writes the
 * three required properties and omits the rest when they equal those defaults. Task's turnpoint
 * list is serialized with this type's serializer.
 */
package app.dorsano.nav;

import E5.n_2;

import Z5.d_2;

import c6.a_2;
import c6.b_2;

import d6.O_2;
import d6.Q_2;
import d6.c0_2;
import d6.q_2;
import d6.y_2;

import f0.b0_2;

import f6.v_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import navigation.TpType;

public final class Turnpoint {
    public static final Companion Companion = new Companion();
    // Serializers per property index; null where a primitive serializer is used.
    public static final KSerializer[] childSerializers = {null, null, null, null, null, TpType.Companion.serializer(), null};

    /**
     * Field declaration order differs from the descriptor order (name, lat, lon, alt, radiusM,
     * type, description); serialization indices follow the descriptor only.
     */
    public final String name;
    public final double lat;
    public final TpType type;
    public final String description;
    public final double lon;
    public final double alt;
    /**
     * In metres; 400 when absent from decoded input, and left out on write when exactly 400.
     */
    public final double radiusM;

    @q5.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Index order here is name 0, lat 1, lon 2, alt 3, radiusM 4, type 5, description 6.
            // The false flags mark the three properties the mask constructor requires.
            Q_2 pluginDescriptor = new Q_2("app.dorsano.nav.Turnpoint", $serializer, 7);
            pluginDescriptor.m("name", false);
            pluginDescriptor.m("lat", false);
            pluginDescriptor.m("lon", false);
            pluginDescriptor.m("alt", true);
            pluginDescriptor.m("radiusM", true);
            pluginDescriptor.m("type", true);
            pluginDescriptor.m("description", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            q_2 doubleSerializer = q_2.a;
            // Index 5 uses the TpType serializer from the static array; the rest are string and
            // double serializers built here, one per index.
            return new KSerializer[]{c0_2.a, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, Turnpoint.childSerializers[5], c0_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public final Turnpoint deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            a_2 composite = decoder.a(descriptor);
            KSerializer[] serializers = Turnpoint.childSerializers;
            String name = null;
            TpType type = null;
            String description = null;
            // These starting values are not what absent properties end up with: an unset bit makes
            // the constructor use its own defaults, so radius becomes 400, not 0.0.
            double lat = 0.0d;
            double lon = 0.0d;
            double alt = 0.0d;
            double radius = 0.0d;
            int running = 1;
            int seen = 0;
            while (running != 0) {
                int index = composite.o(descriptor);
                // Bit 1<<index is set for each property read; the loop ends at -1, and any index
                // above 6 throws.
                switch (index) {
                    case -1:
                        running = 0;
                        break;
                    case 0:
                        name = composite.h(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        lat = composite.t(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        lon = composite.t(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        alt = composite.t(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        radius = composite.t(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        type = (TpType) composite.u(descriptor, 5, serializers[5], type);
                        seen |= 32;
                        break;
                    case 6:
                        description = composite.h(descriptor, 6);
                        seen |= 64;
                        break;
                    default:
                        throw new d_2(index);
                }
            }
            composite.b(descriptor);
            // The mask goes to the constructor along with every local, including those never read.
            return new Turnpoint(seen, name, lat, lon, alt, radius, type, description);
        }

        public final void serialize(Encoder encoder, Turnpoint value) {
            n_2.f(encoder, "encoder");
            n_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            v_2 jsonEncoder = (v_2) composite;
            // name, lat and lon are written unconditionally because decoding throws when any of
            // them is absent.
            jsonEncoder.B(descriptor, 0, value.name);
            jsonEncoder.u(descriptor, 1, value.lat);
            jsonEncoder.u(descriptor, 2, value.lon);
            boolean encodeAlt = composite.p(descriptor);
            double alt = value.alt;
            // Double.compare treats -0.0 and NaN as different from 0.0, so such altitudes are
            // written and survive a round trip. Only exactly 0.0 is omitted, unless composite.p
            // returns true.
            if (encodeAlt || Double.compare(alt, 0.0d) != 0) {
                jsonEncoder.u(descriptor, 3, alt);
            }
            boolean encodeRadius = composite.p(descriptor);
            double radius = value.radiusM;
            // A radiusM of 400.0 is left out and reads back as 400 through the constructor; 250.0
            // is written.
            if (encodeRadius || Double.compare(radius, 400.0d) != 0) {
                jsonEncoder.u(descriptor, 4, radius);
            }
            boolean encodeType = composite.p(descriptor);
            TpType type = value.type;
            if (encodeType || type != TpType.TURNPOINT) {
                jsonEncoder.A(descriptor, 5, Turnpoint.childSerializers[5], type);
            }
            boolean encodeDescription = composite.p(descriptor);
            String description = value.description;
            if (encodeDescription || !n_2.a(description, "")) {
                jsonEncoder.B(descriptor, 6, description);
            }
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Turnpoint) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Fields are stored as given; no range check applies to lat, lon, alt or radiusM.
     */
    public Turnpoint(String name, double lat, double lon, double alt, double radiusM, TpType type, String description) {
        n_2.f(name, "name");
        n_2.f(type, "type");
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.alt = alt;
        this.radiusM = radiusM;
        this.type = type;
        this.description = description;
    }

    // Copy of the turnpoint with only its type replaced.
    public static Turnpoint withType(Turnpoint turnpoint, TpType type) {
        // Every other field is read from the source turnpoint, so the copy equals the source
        // whenever type is unchanged.
        String name = turnpoint.name;
        double lat = turnpoint.lat;
        double lon = turnpoint.lon;
        double alt = turnpoint.alt;
        double radiusM = turnpoint.radiusM;
        String description = turnpoint.description;
        n_2.f(name, "name");
        n_2.f(type, "type");
        n_2.f(description, "description");
        return new Turnpoint(name, lat, lon, alt, radiusM, type, description);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Turnpoint)) {
            return false;
        }
        Turnpoint turnpoint = (Turnpoint) obj;
        // Doubles compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, the
        // same distinction serialize draws when omitting defaults.
        if (!n_2.a(this.name, turnpoint.name) || Double.compare(this.lat, turnpoint.lat) != 0 || Double.compare(this.lon, turnpoint.lon) != 0 || Double.compare(this.alt, turnpoint.alt) != 0 || Double.compare(this.radiusM, turnpoint.radiusM) != 0 || this.type != turnpoint.type || !n_2.a(this.description, turnpoint.description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes every field that equals compares.
        return this.description.hashCode() + ((this.type.hashCode() + A0.a_2.c(this.radiusM, A0.a_2.c(this.alt, A0.a_2.c(this.lon, A0.a_2.c(this.lat, this.name.hashCode() * 31, 31), 31), 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Turnpoint(name=");
        sb.append(this.name);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", alt=");
        sb.append(this.alt);
        sb.append(", radiusM=");
        sb.append(this.radiusM);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", description=");
        return b0_2.m(sb, this.description, ")");
    }

    // Used by the serializer: each bit of seen marks a decoded property; name, lat and lon are required.
    public Turnpoint(int seen, String name, double lat, double lon, double alt, double radiusM, TpType type, String description) {
        // 7 is the mask of bits 0 to 2 (name, lat, lon). For example, seen = 39 (1+2+4+32) passes
        // and keeps the given type, while alt, radiusM and description take 0.0, 400 and "". If
        // any of the three bits is clear, the else branch ends in a throw.
        if (7 == (seen & 7)) {
            this.name = name;
            this.lat = lat;
            this.lon = lon;
            if ((seen & 8) == 0) {
                this.alt = 0.0d;
            } else {
                this.alt = alt;
            }
            if ((seen & 16) == 0) {
                this.radiusM = 400.0d;
            } else {
                this.radiusM = radiusM;
            }
            if ((seen & 32) == 0) {
                this.type = TpType.TURNPOINT;
            } else {
                this.type = type;
            }
            if ((seen & 64) == 0) {
                this.description = "";
            } else {
                this.description = description;
            }
        } else {
            O_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
