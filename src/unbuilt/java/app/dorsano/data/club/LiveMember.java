/*
 * Describes a club member's live position: a required userId, a name, a share token, a lastUpdate
 * long, and nullable lat, lon, alt and vario readings. $serializer.deserialize collects elements
 * in any order into locals and an eight-bit mask. The constructor then keeps only the values whose
 * bits are set, fills the rest with "", 0 or null, and throws if userId is missing. Serialization
 * mirrors this: userId is always written and every other element only when it differs from its
 * default, so a null coordinate is left out unless the format asks for defaults. An absent element
 * and an explicit null therefore produce equal LiveMember objects.
 */
package app.dorsano.data.club;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import hashing.StringHashing;

import mixing.PrimitiveHashing;

import q5.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LiveMember {
    public static final Companion Companion = new Companion();
    /**
     * The four Double fields are boxed so that null can stand for a reading that was never
     * supplied. null is also their default.
     */
    public final Double alt;
    public final long lastUpdate;
    public final Double lat;
    public final Double lon;
    public final String name;
    public final String shareToken;
    public final String userId;
    public final Double vario;

    /**
     * Singleton serializer behind Companion.serializer(). Its descriptor numbers the elements 0 to
     * 7, and the decode switch, the encode steps and the constructor's bit mask all follow that
     * numbering.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // userId is the only element added as required. The other seven may be missing from
            // the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.dorsano.data.club.LiveMember", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("userId", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("shareToken", true);
            pluginGeneratedSerialDescriptor.addElement("lastUpdate", true);
            pluginGeneratedSerialDescriptor.addElement("lat", true);
            pluginGeneratedSerialDescriptor.addElement("lon", true);
            pluginGeneratedSerialDescriptor.addElement("alt", true);
            pluginGeneratedSerialDescriptor.addElement("vario", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // The last four slots wrap DoubleSerializer in its nullable form so that lat, lon, alt
            // and vario accept null. The order must stay aligned with the descriptor indices.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final LiveMember deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String userId = null;
            int seen = 0;
            boolean reading = true;
            // Placeholders only. For any element whose bit stays clear, the constructor overrides
            // the local with the field's default.
            long lastUpdate = 0;
            String name = null;
            String shareToken = null;
            Double lat = null;
            Double lon = null;
            Double alt = null;
            Double vario = null;
            while (reading) {
                // Yields the next present element's index, or -1 once the input object is
                // exhausted.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        userId = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        shareToken = beginStructure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        lastUpdate = beginStructure.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // Accepts an explicit null as well as a number. The break only leaves the
                        // switch, and the while loop then fetches the next index just as the
                        // continue statements above do.
                        lat = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, lat);
                        seen |= 16;
                        break;
                    case 5:
                        lon = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, lon);
                        seen |= 32;
                        break;
                    case 6:
                        alt = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, alt);
                        seen |= 64;
                        break;
                    case 7:
                        vario = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, vario);
                        // vario takes the highest bit, 128, so a fully populated input gives seen
                        // = 255.
                        seen |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // The constructor validates the mask, so endStructure has already run even when userId
            // turns out to be missing.
            return new LiveMember(seen, userId, name, shareToken, lastUpdate, lat, lon, alt, vario);
        }

        public final void serialize(Encoder encoder, LiveMember liveMember) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(liveMember, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // userId is always emitted because decoding requires it.
            beginStructure.encodeStringElement(descriptor, 0, liveMember.userId);
            // Elements still holding their default value are written only if the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(liveMember.name, "")) {
                beginStructure.encodeStringElement(descriptor, 1, liveMember.name);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(liveMember.shareToken, "")) {
                beginStructure.encodeStringElement(descriptor, 2, liveMember.shareToken);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || liveMember.lastUpdate != 0L) {
                beginStructure.encodeLongElement(descriptor, 3, liveMember.lastUpdate);
            }
            // A null coordinate is skipped unless defaults are requested. In that case it is
            // written as an explicit null, which decodes back to null.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || liveMember.lat != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, liveMember.lat);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || liveMember.lon != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, liveMember.lon);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || liveMember.alt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, liveMember.alt);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || liveMember.vario != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, liveMember.vario);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point that casts to LiveMember; any other type fails with
            // ClassCastException.
            serialize(encoder, (LiveMember) o);
        }
    }

    public static final class Companion {
        public final KSerializer<LiveMember> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen marks an element that was present in the decoded input.
    public LiveMember(int seen, String userId, String name, String shareToken, long lastUpdate, Double lat, Double lon, Double alt, Double vario) {
        // If bit 0 is clear, the helper throws MissingFieldException naming the descriptor's
        // missing required element, so a LiveMember never exists without a userId.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        // A share token absent from the input becomes the empty string rather than null.
        if ((seen & 4) == 0) {
            this.shareToken = "";
        } else {
            this.shareToken = shareToken;
        }
        if ((seen & 8) == 0) {
            this.lastUpdate = 0L;
        } else {
            this.lastUpdate = lastUpdate;
        }
        // Example: seen = 1 | 16 = 17 keeps the decoded lat, while lon, alt and vario stay null
        // and lastUpdate stays 0.
        if ((seen & 16) == 0) {
            this.lat = null;
        } else {
            this.lat = lat;
        }
        if ((seen & 32) == 0) {
            this.lon = null;
        } else {
            this.lon = lon;
        }
        if ((seen & 64) == 0) {
            this.alt = null;
        } else {
            this.alt = alt;
        }
        if ((seen & 128) == 0) {
            this.vario = null;
        } else {
            this.vario = vario;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveMember)) {
            return false;
        }
        LiveMember liveMember = (LiveMember) obj;
        // The boxed Doubles are compared with Double.equals, so NaN matches NaN and 0.0 differs
        // from -0.0. Two nulls compare equal.
        return Intrinsics.areEqual(this.userId, liveMember.userId) && Intrinsics.areEqual(this.name, liveMember.name) && Intrinsics.areEqual(this.shareToken, liveMember.shareToken) && this.lastUpdate == liveMember.lastUpdate && Intrinsics.areEqual(this.lat, liveMember.lat) && Intrinsics.areEqual(this.lon, liveMember.lon) && Intrinsics.areEqual(this.alt, liveMember.alt) && Intrinsics.areEqual(this.vario, liveMember.vario);
    }

    @Override
    public final int hashCode() {
        // c folds userId, name, shareToken and lastUpdate through the helpers with a factor of 31.
        // Each nullable reading then adds its hash, or 0 when null, and all but the last are
        // followed by a multiplication by 31.
        int c = PrimitiveHashing.hashLong(StringHashing.hashString(StringHashing.hashString(this.userId.hashCode() * 31, 31, this.name), 31, this.shareToken), 31, this.lastUpdate);
        Double lat = this.lat;
        int i = 0;
        // With all four readings null the result is c * 31 * 31 * 31 = c * 29791, using ordinary
        // int wrap-around on overflow.
        int hashCode = (c + (lat == null ? 0 : lat.hashCode())) * 31;
        Double lon = this.lon;
        int hashCode2 = (hashCode + (lon == null ? 0 : lon.hashCode())) * 31;
        Double alt = this.alt;
        int hashCode3 = (hashCode2 + (alt == null ? 0 : alt.hashCode())) * 31;
        Double vario = this.vario;
        if (vario != null) {
            i = vario.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        String userId = this.userId;
        String name = this.name;
        String shareToken = this.shareToken;
        long lastUpdate = this.lastUpdate;
        Double lat = this.lat;
        Double lon = this.lon;
        Double alt = this.alt;
        Double vario = this.vario;
        StringBuilder sb = new StringBuilder("LiveMember(userId=");
        sb.append(userId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", shareToken=");
        sb.append(shareToken);
        sb.append(", lastUpdate=");
        sb.append(lastUpdate);
        // Null readings are appended as the text "null", so an absent coordinate shows as
        // lat=null.
        sb.append(", lat=");
        sb.append(lat);
        sb.append(", lon=");
        sb.append(lon);
        sb.append(", alt=");
        sb.append(alt);
        sb.append(", vario=");
        sb.append(vario);
        sb.append(")");
        return sb.toString();
    }
}
