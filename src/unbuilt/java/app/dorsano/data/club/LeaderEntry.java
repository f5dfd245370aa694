/*
 * Holds one leaderboard row (user id, display name, flight count, airtime in seconds, XC points,
 * best XC points and best free distance) and converts it to and from any kotlinx.serialization
 * format. Decoding runs through $serializer.deserialize. It reads elements in whatever order the
 * decoder yields them and records each one in a bit mask. It then passes the values and the mask
 * to the constructor, which fills absent elements with defaults and rejects input that lacks
 * userId. Serialization always writes userId and writes each other field only when it differs from
 * its default or the format asks for defaults. Decoding the output therefore restores every field,
 * and equals, hashCode and toString all cover the same seven fields.
 */
package app.dorsano.data.club;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import hashing.StringHashing;

import mixing.PrimitiveHashing;

import q5.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LeaderEntry {
    public static final Companion Companion = new Companion();
    /**
     * All fields are final and set only by the constructor. When an element is absent, the field
     * falls back to 0, 0.0 or the empty string. userId alone has no fallback.
     */
    public final long airtimeSec;
    public final double bestFreeDistanceM;
    public final double bestXcPoints;
    public final int flights;
    public final String name;
    public final String userId;
    public final double xcPoints;

    /**
     * Singleton serializer returned by Companion.serializer(). Its descriptor fixes the element
     * indices 0 to 6, and deserialize, serialize, childSerializers and the constructor's bit mask
     * all depend on that same order.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // LeaderEntry takes no type parameters, so no serializers are supplied here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Elements are numbered in the order they are added, from userId at 0 to
            // bestFreeDistanceM at 6. Passing false marks userId as required, and true lets each
            // of the others be missing from the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.dorsano.data.club.LeaderEntry", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("userId", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("flights", true);
            pluginGeneratedSerialDescriptor.addElement("airtimeSec", true);
            pluginGeneratedSerialDescriptor.addElement("xcPoints", true);
            pluginGeneratedSerialDescriptor.addElement("bestXcPoints", true);
            pluginGeneratedSerialDescriptor.addElement("bestFreeDistanceM", true);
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
            // Entries must follow the descriptor's index order: two strings, an int, a long and
            // three doubles. Reordering them would pair an element with the wrong serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final LeaderEntry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // These locals are placeholders only. For any element whose bit stays clear, the
            // constructor discards the local and uses the field's default.
            String name = null;
            int seen = 0;
            int flights = 0;
            long airtimeSec = 0;
            boolean reading = true;
            double xcPoints = 0.0d;
            double bestFreeDistanceM = 0.0d;
            double bestXcPoints = 0.0d;
            String userId = null;
            while (reading) {
                // Returns the index of the next element present in the input, or -1 once the
                // structure has no more elements, so elements can arrive in any order.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        userId = beginStructure.decodeStringElement(descriptor, 0);
                        // Each element sets bit 1 shifted left by its index. For example, input
                        // containing only userId and flights yields seen = 1 | 4 = 5.
                        seen |= 1;
                        continue;
                    case 1:
                        name = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        flights = beginStructure.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        airtimeSec = beginStructure.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        xcPoints = beginStructure.decodeDoubleElement(descriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        bestXcPoints = beginStructure.decodeDoubleElement(descriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        bestFreeDistanceM = beginStructure.decodeDoubleElement(descriptor, 6);
                        seen |= 64;
                        continue;
                    default:
                        // Any index outside 0 to 6 aborts decoding rather than being silently
                        // dropped.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the entry is built. The constructor may still throw
            // if userId was never seen.
            beginStructure.endStructure(descriptor);
            return new LeaderEntry(seen, userId, name, flights, airtimeSec, xcPoints, bestXcPoints, bestFreeDistanceM);
        }

        public final void serialize(Encoder encoder, LeaderEntry leaderEntry) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(leaderEntry, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // userId is written unconditionally because it has no default to fall back on when
            // decoding.
            beginStructure.encodeStringElement(descriptor, 0, leaderEntry.userId);
            // Elements still holding their default value are written only if the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(leaderEntry.name, "")) {
                beginStructure.encodeStringElement(descriptor, 1, leaderEntry.name);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || leaderEntry.flights != 0) {
                beginStructure.encodeIntElement(descriptor, 2, leaderEntry.flights);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || leaderEntry.airtimeSec != 0L) {
                beginStructure.encodeLongElement(descriptor, 3, leaderEntry.airtimeSec);
            }
            // Double.compare counts -0.0 and NaN as different from 0.0, so those values are
            // written even when defaults are skipped.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || Double.compare(leaderEntry.xcPoints, 0.0) != 0) {
                beginStructure.encodeDoubleElement(descriptor, 4, leaderEntry.xcPoints);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || Double.compare(leaderEntry.bestXcPoints, 0.0) != 0) {
                beginStructure.encodeDoubleElement(descriptor, 5, leaderEntry.bestXcPoints);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || Double.compare(leaderEntry.bestFreeDistanceM, 0.0) != 0) {
                beginStructure.encodeDoubleElement(descriptor, 6, leaderEntry.bestFreeDistanceM);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method. Passing anything other than a LeaderEntry
            // fails with ClassCastException.
            serialize(encoder, (LeaderEntry) o);
        }
    }

    public static final class Companion {
        /**
         * Hands out the shared serializer instance, for example to LeaderboardResponse's list
         * serializer.
         */
        public final KSerializer<LeaderEntry> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen marks an element that was present in the decoded input.
    public LeaderEntry(int seen, String userId, String name, int flights, long airtimeSec, double xcPoints, double bestXcPoints, double bestFreeDistanceM) {
        // Bit 0 is userId's bit. If it is clear, the library helper throws MissingFieldException
        // citing this descriptor, so no entry is ever built without a user id. For example, seen =
        // 6 gives 6 & 1 = 0 and throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        // Continuing the seen = 5 example: bit 2 is clear, so name becomes "". Bit 4 is set, so
        // flights takes the decoded argument, and the remaining numeric fields become zero.
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.flights = 0;
        } else {
            this.flights = flights;
        }
        if ((seen & 8) == 0) {
            this.airtimeSec = 0L;
        } else {
            this.airtimeSec = airtimeSec;
        }
        if ((seen & 16) == 0) {
            this.xcPoints = 0.0;
        } else {
            this.xcPoints = xcPoints;
        }
        if ((seen & 32) == 0) {
            this.bestXcPoints = 0.0;
        } else {
            this.bestXcPoints = bestXcPoints;
        }
        if ((seen & 64) == 0) {
            this.bestFreeDistanceM = 0.0;
        } else {
            this.bestFreeDistanceM = bestFreeDistanceM;
        }
    }

    /**
     * The doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
     * This matches how the doubles feed hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaderEntry)) {
            return false;
        }
        LeaderEntry leaderEntry = (LeaderEntry) obj;
        return Intrinsics.areEqual(this.userId, leaderEntry.userId) && Intrinsics.areEqual(this.name, leaderEntry.name) && this.flights == leaderEntry.flights && this.airtimeSec == leaderEntry.airtimeSec && Double.compare(this.xcPoints, leaderEntry.xcPoints) == 0 && Double.compare(this.bestXcPoints, leaderEntry.bestXcPoints) == 0 && Double.compare(this.bestFreeDistanceM, leaderEntry.bestFreeDistanceM) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from userId.hashCode() * 31 and passing
        // 31 as the factor to each helper. The last field, bestFreeDistanceM, is added without a
        // further multiplication.
        return Double.hashCode(this.bestFreeDistanceM) + PrimitiveHashing.hashDouble(this.bestXcPoints, PrimitiveHashing.hashDouble(this.xcPoints, PrimitiveHashing.hashLong(StringHashing.hashInt(this.flights, StringHashing.hashString(this.userId.hashCode() * 31, 31, this.name), 31), 31, this.airtimeSec), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces the form LeaderEntry(userId=..., name=..., ...), listing every field in
        // declaration order.
        String userId = this.userId;
        String name = this.name;
        int flights = this.flights;
        long airtimeSec = this.airtimeSec;
        double xcPoints = this.xcPoints;
        double bestXcPoints = this.bestXcPoints;
        double bestFreeDistanceM = this.bestFreeDistanceM;
        StringBuilder sb = new StringBuilder("LeaderEntry(userId=");
        sb.append(userId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", flights=");
        sb.append(flights);
        sb.append(", airtimeSec=");
        sb.append(airtimeSec);
        sb.append(", xcPoints=");
        sb.append(xcPoints);
        sb.append(", bestXcPoints=");
        sb.append(bestXcPoints);
        sb.append(", bestFreeDistanceM=");
        sb.append(bestFreeDistanceM);
        sb.append(")");
        return sb.toString();
    }
}
