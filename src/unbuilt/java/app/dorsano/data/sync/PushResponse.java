/*
 * Holds the server's reply to a sync push: a server time plus two IdLists for accepted and
 * rejected ids. It converts these through kotlinx.serialization. Every element is optional.
 * deserialize records a bit per element read, and the mask-taking constructor fills in 0 for a
 * missing time and a new empty IdLists for a missing list set, so these fields are never null
 * after decoding. serialize leaves out any element still equal to its default unless the format
 * asks for defaults, and it delegates the nested objects to IdLists.$serializer.
 */
package app.dorsano.data.sync;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Reply to a sync push: the server time and the ids that were accepted or rejected.
 */
public final class PushResponse {
    public static final Companion Companion = new Companion();
    /**
     * This is 0 whenever the element was absent on decode, so 0 cannot be told apart from a
     * missing value.
     */
    public final long serverTime;
    public final IdLists accepted;
    public final IdLists rejected;

    /**
     * Used by the generated serializer; fields whose bit in {@code seen1} is unset get their defaults.
     */
    public PushResponse(int seen1, long serverTime, IdLists accepted, IdLists rejected) {
        // For example seen1 = 2 keeps the decoded accepted, sets serverTime to 0 even if a value
        // was passed, and builds a new empty IdLists for rejected.
        this.serverTime = (seen1 & 1) == 0 ? 0L : serverTime;
        if ((seen1 & 2) == 0) {
            // Each missing element gets its own new IdLists. It is a distinct object but equals
            // any IdLists whose three lists are empty.
            this.accepted = new IdLists();
        } else {
            this.accepted = accepted;
        }
        if ((seen1 & 4) == 0) {
            this.rejected = new IdLists();
        } else {
            this.rejected = rejected;
        }
    }

    public final IdLists getAccepted() {
        return accepted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushResponse)) {
            return false;
        }
        PushResponse response = (PushResponse) o;
        long serverTime = response.serverTime;
        // serverTime is compared as a primitive, and the two IdLists by content through their
        // equals.
        if (this.serverTime != serverTime) {
            return false;
        }
        if (!Intrinsics.areEqual(accepted, response.accepted)) {
            return false;
        }
        if (!Intrinsics.areEqual(rejected, response.rejected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (Long.hashCode(serverTime)*31 + accepted)*31 + rejected, using the same fields
        // as equals.
        int timeHash = Long.hashCode(serverTime) * 31;
        int acceptedHash = (accepted.hashCode() + timeHash) * 31;
        return rejected.hashCode() + acceptedHash;
    }

    @Override
    public final String toString() {
        return "PushResponse(serverTime=" + serverTime + ", accepted=" + accepted + ", rejected=" + rejected + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "app.dorsano.data.sync.PushResponse", INSTANCE, 3);
            // The true flag marks all three elements as optional, matching the defaults the
            // constructor supplies.
            serialDescriptor.addElement("serverTime", true);
            serialDescriptor.addElement("accepted", true);
            serialDescriptor.addElement("rejected", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final PushResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            IdLists accepted = null;
            IdLists rejected = null;
            long serverTime = 0L;
            int readMore = 1;
            while (readMore != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // The nested IdLists serializer applies its own empty-list defaults,
                            // so a rejected object with missing keys still decodes to three lists.
                            rejected = (IdLists) input.decodeSerializableElement(descriptor, 2,
                                    IdLists.$serializer.INSTANCE, rejected);
                            seen |= 4;
                            continue;
                        }
                        accepted = (IdLists) input.decodeSerializableElement(descriptor, 1,
                                IdLists.$serializer.INSTANCE, accepted);
                        seen |= 2;
                        continue;
                    }
                    // Index 0 is the time, decoded as a primitive long and flagged with bit 1.
                    serverTime = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                readMore = 0;
            }
            input.endStructure(descriptor);
            // Absent elements leave their bits clear, and the constructor replaces them with 0 or
            // an empty IdLists.
            return new PushResponse(seen, serverTime, accepted, rejected);
        }

        public final void serialize(Encoder encoder, PushResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Default values are skipped unless the format asks for them.
            boolean encodeServerTime = output.shouldEncodeElementDefault(descriptor, 0);
            long serverTime = value.serverTime;
            // A time of 0 is treated as the default and skipped unless the format asks for
            // defaults. Decoding restores the 0 through the constructor in that case.
            if (encodeServerTime || serverTime != 0L) {
                output.encodeLongElement(descriptor, 0, serverTime);
            }
            boolean encodeAccepted = output.shouldEncodeElementDefault(descriptor, 1);
            IdLists accepted = value.accepted;
            // The value is compared against a new empty IdLists by content. An IdLists with all
            // lists empty is skipped, while a single non-empty list causes the whole object to be
            // written.
            if (encodeAccepted || !Intrinsics.areEqual(accepted, new IdLists())) {
                IdLists.$serializer listsSerializer = IdLists.$serializer.INSTANCE;
                output.encodeSerializableElement(descriptor, 1, listsSerializer, accepted);
            }
            boolean encodeRejected = output.shouldEncodeElementDefault(descriptor, 2);
            IdLists rejected = value.rejected;
            // The same default check is repeated for rejected at index 2.
            if (encodeRejected || !Intrinsics.areEqual(rejected, new IdLists())) {
                IdLists.$serializer listsSerializer = IdLists.$serializer.INSTANCE;
                output.encodeSerializableElement(descriptor, 2, listsSerializer, rejected);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PushResponse) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order must follow the element indexes: a long for serverTime, then the single
            // IdLists serializer instance, placed in both slots 1 and 2.
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = LongSerializer.INSTANCE;
            serializers[2] = serializers[1] = IdLists.$serializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared $serializer instance for PushResponse.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
