/*
 * Holds three lists of string ids, named flights, sites and gliders, each defaulting to an empty
 * list, and converts them through kotlinx.serialization. The static $childSerializers array holds
 * one list serializer per element, and $serializer reuses it for both decoding and encoding. On
 * decode each element present sets a bit in a mask, and the mask-taking constructor substitutes
 * the shared empty list for any element whose bit is clear. A missing key therefore yields an
 * empty list rather than null. On encode an empty list is left out unless the format asks for
 * defaults, so empty lists round-trip as absent keys.
 */
package app.dorsano.data.sync;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class IdLists {
    public static final Companion Companion = new Companion();
    /**
     * Entries 0 to 2 serve flights, sites and gliders. Each is an ArrayListSerializer around
     * StringSerializer, so decoded lists hold strings.
     */
    public static final KSerializer[] $childSerializers;
    public final List flights;
    public final List sites;
    public final List gliders;

    static {
        StringSerializer stringSerializer;
        // The assignment inside the first argument captures one StringSerializer instance, which
        // all three list serializers then share.
        $childSerializers = new KSerializer[]{new ArrayListSerializer(stringSerializer = StringSerializer.INSTANCE),
                new ArrayListSerializer(stringSerializer), new ArrayListSerializer(stringSerializer)};
    }

    /**
     * All three fields end up pointing at the same EmptyList singleton through the chained
     * assignments. PushResponse uses this constructor as its default for a missing element.
     */
    public IdLists() {
        EmptyList emptyList = EmptyList.INSTANCE;
        flights = emptyList;
        sites = flights;
        gliders = sites;
    }

    /**
     * Used by the generated serializer; lists whose bit in {@code seen1} is unset default to empty.
     */
    public IdLists(int seen1, List flights, List sites, List gliders) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Each bit is tested on its own. For example seen1 = 5 (bits 0 and 2) keeps the decoded
        // flights and gliders, while sites becomes the empty list even though the sites argument
        // is null.
        if ((seen1 & 1) == 0) {
            this.flights = emptyList;
        } else {
            this.flights = flights;
        }
        if ((seen1 & 2) == 0) {
            this.sites = emptyList;
        } else {
            this.sites = sites;
        }
        if ((seen1 & 4) == 0) {
            this.gliders = emptyList;
        } else {
            this.gliders = gliders;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdLists)) {
            return false;
        }
        IdLists lists = (IdLists) o;
        List flights = lists.flights;
        // Lists compare by contents, so an IdLists holding an empty ArrayList equals one holding
        // EmptyList.
        if (!Intrinsics.areEqual(this.flights, flights)) {
            return false;
        }
        if (!Intrinsics.areEqual(sites, lists.sites)) {
            return false;
        }
        if (!Intrinsics.areEqual(gliders, lists.gliders)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (flights*31 + sites)*31 + gliders from the lists' own content hashes, which
        // matches equals.
        int hash = (flights.hashCode() * 31 + sites.hashCode()) * 31;
        return gliders.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("IdLists(flights=").append(flights).append(", sites=").append(sites)
                .append(", gliders=").append(gliders).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "app.dorsano.data.sync.IdLists", INSTANCE, 3);
            // The true flag marks every element as optional. This is why a missing list falls back
            // to empty instead of raising a missing-field exception.
            serialDescriptor.addElement("flights", true);
            serialDescriptor.addElement("sites", true);
            serialDescriptor.addElement("gliders", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final IdLists deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = IdLists.$childSerializers;
            List flights = null;
            int readMore = 1;
            int seen = 0;
            List sites = null;
            List gliders = null;
            // The loop stops when decodeElementIndex returns -1. Indexes 0 to 2 each decode a list
            // with the matching $childSerializers entry and set bits 1, 2 and 4 respectively.
            while (readMore != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index beyond 2 is rejected with UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            gliders = (List) input.decodeSerializableElement(descriptor, 2, childSerializers[2], gliders);
                            seen |= 4;
                            continue;
                        }
                        sites = (List) input.decodeSerializableElement(descriptor, 1, childSerializers[1], sites);
                        seen |= 2;
                        continue;
                    }
                    flights = (List) input.decodeSerializableElement(descriptor, 0, childSerializers[0], flights);
                    seen |= 1;
                    continue;
                }
                readMore = 0;
            }
            input.endStructure(descriptor);
            // The mask, not the null locals, decides which lists the constructor replaces with
            // empty ones.
            return new IdLists(seen, flights, sites, gliders);
        }

        public final void serialize(Encoder encoder, IdLists value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = IdLists.Companion;
            // Empty lists are skipped unless the format asks for defaults.
            boolean encodeFlights = output.shouldEncodeElementDefault(descriptor, 0);
            // Each list is compared against the EmptyList singleton by content, so any empty list,
            // not only the singleton, counts as the default.
            EmptyList emptyList = EmptyList.INSTANCE;
            KSerializer[] childSerializers = IdLists.$childSerializers;
            List flights = value.flights;
            // For example, if flights is [] and the format does not ask for defaults, no flights
            // element is written at all. Decoding then restores it as empty through the
            // mask-taking constructor.
            if (encodeFlights || !Intrinsics.areEqual(flights, emptyList)) {
                KSerializer listSerializer = childSerializers[0];
                output.encodeSerializableElement(descriptor, 0, listSerializer, flights);
            }
            // The same default check is repeated for sites at index 1.
            boolean encodeSites = output.shouldEncodeElementDefault(descriptor, 1);
            List sites = value.sites;
            if (encodeSites || !Intrinsics.areEqual(sites, emptyList)) {
                KSerializer listSerializer = childSerializers[1];
                output.encodeSerializableElement(descriptor, 1, listSerializer, sites);
            }
            // The same default check is repeated for gliders at index 2.
            boolean encodeGliders = output.shouldEncodeElementDefault(descriptor, 2);
            List gliders = value.gliders;
            if (encodeGliders || !Intrinsics.areEqual(gliders, emptyList)) {
                KSerializer listSerializer = childSerializers[2];
                output.encodeSerializableElement(descriptor, 2, listSerializer, gliders);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (IdLists) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns a fresh three-entry array on each call, so a caller that changes the result
            // does not alter the shared static array.
            KSerializer[] childSerializers = IdLists.$childSerializers;
            return new KSerializer[]{childSerializers[0], childSerializers[1], childSerializers[2]};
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
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
