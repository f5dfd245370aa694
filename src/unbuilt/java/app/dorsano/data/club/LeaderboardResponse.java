/*
 * Wraps a leaderboard reply: a period label plus the list of LeaderEntry rows, both optional when
 * decoding. An absent period becomes the empty string and absent entries become an empty list. The
 * static serializers array supplies the list serializer for element 1, and deserialize, serialize
 * and childSerializers all read it from there. Serialization omits either element while it equals
 * its default, unless the format asks for defaults.
 */
package app.dorsano.data.club;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import q5.c_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LeaderboardResponse {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor. Slot 0 is null because period is
     * handled directly as a string. Slot 1 decodes and encodes the entries as a list through
     * LeaderEntry's serializer.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(LeaderEntry.$serializer.INSTANCE)};
    public final List<LeaderEntry> entries;
    public final String period;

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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.dorsano.data.club.LeaderboardResponse", INSTANCE, 2);
            // period and entries are both optional, so an empty input object decodes to period ""
            // with no entries.
            pluginGeneratedSerialDescriptor.addElement("period", true);
            pluginGeneratedSerialDescriptor.addElement("entries", true);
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
            // The order must match the descriptor: a string for period, then the shared list
            // serializer for entries.
            return new KSerializer[]{StringSerializer.INSTANCE, LeaderboardResponse.serializers[1]};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final LeaderboardResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            KSerializer[] elementSerializers = LeaderboardResponse.serializers;
            int seen = 0;
            String period = null;
            List entries = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    period = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // The list comes back through the element serializer from slot 1. Bit 2 then
                    // records that entries were present, so the constructor keeps this list
                    // instead of the empty default.
                    entries = (List) beginStructure.decodeSerializableElement(descriptor, 1, elementSerializers[1], entries);
                    seen |= 2;
                } else {
                    // Indices other than 0 and 1 abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // No element is required here, so any combination of bits, including 0, yields a valid
            // response.
            return new LeaderboardResponse(seen, period, entries);
        }

        public final void serialize(Encoder encoder, LeaderboardResponse leaderboardResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(leaderboardResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Elements still holding their default value are written only if the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(leaderboardResponse.period, "")) {
                beginStructure.encodeStringElement(descriptor, 0, leaderboardResponse.period);
            }
            // The comparison uses List equality, so any empty list counts as the default and is
            // skipped, not only the exact instance the constructor installs.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(leaderboardResponse.entries, CollectionsKt.emptyList())) {
                beginStructure.encodeSerializableElement(descriptor, 1, LeaderboardResponse.serializers[1], leaderboardResponse.entries);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (LeaderboardResponse) o);
        }
    }

    public static final class Companion {
        public final KSerializer<LeaderboardResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen marks an element that was present in the decoded input.
    public LeaderboardResponse(int seen, String period, List<LeaderEntry> entries) {
        // Bit 0 covers period. When it is clear the decoded argument is ignored and the empty
        // string is used.
        this.period = (seen & 1) == 0 ? "" : period;
        if ((seen & 2) == 0) {
            // With bit 1 clear, entries becomes an empty list, so callers can iterate entries
            // without a null check.
            this.entries = CollectionsKt.emptyList();
        } else {
            this.entries = entries;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaderboardResponse)) {
            return false;
        }
        LeaderboardResponse leaderboardResponse = (LeaderboardResponse) obj;
        return Intrinsics.areEqual(this.period, leaderboardResponse.period) && Intrinsics.areEqual(this.entries, leaderboardResponse.entries);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as period.hashCode() * 31 + entries.hashCode(). For a default
        // response, "" hashes to 0 and an empty list hashes to 1, giving 1.
        return this.entries.hashCode() + (this.period.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String period = this.period;
        List<LeaderEntry> entries = this.entries;
        // The entries print through List.toString, which calls LeaderEntry.toString for every row.
        return "LeaderboardResponse(period=" + period + ", entries=" + entries + ")";
    }
}
