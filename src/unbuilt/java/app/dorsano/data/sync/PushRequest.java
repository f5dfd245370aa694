/*
 * Carries the flights, sites and gliders that a sync push uploads, as lists of Flight, Site and
 * Glider records, and converts them with kotlinx.serialization. The static $childSerializers array
 * wraps each record type's own serializer in an ArrayListSerializer. $serializer uses those
 * entries at indexes 0 to 2 in both directions. All three elements are required: deserialize
 * records a bit per element read, and the mask-taking constructor throws a missing-field exception
 * unless all three bits are present. serialize always writes all three lists, even empty ones.
 */
package app.dorsano.data.sync;

import app.dorsano.data.db.Flight;
import app.dorsano.data.db.Glider;
import app.dorsano.data.db.Site;

import java.util.List;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Body of a sync push: the flights, sites and gliders to upload.
 */
public final class PushRequest {
    public static final Companion Companion = new Companion();
    /**
     * Array order fixes which element serializer goes with which index: 0 for Flight, 1 for Site
     * and 2 for Glider, matching the addElement order in the descriptor.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(Flight.$serializer.INSTANCE),
            new ArrayListSerializer(Site.$serializer.INSTANCE), new ArrayListSerializer(Glider.$serializer.INSTANCE)};
    public final List flights;
    public final List sites;
    public final List gliders;

    /**
     * Used by the generated serializer; all three lists are required.
     */
    public PushRequest(int seen1, List flights, List sites, List gliders) {
        // 7 covers bits 0 to 2, one per list. For example seen1 = 3 has flights and sites but no
        // gliders, so 3 & 7 = 3 fails the check and the helper reports the missing element.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            // The helper throws, and throw null only ends the branch for Java's
            // definite-assignment rules.
            throw null;
        }
        this.flights = flights;
        this.sites = sites;
        this.gliders = gliders;
    }

    /**
     * Constructor for callers building a push. The three lists are stored as given, with no check
     * or copy in this constructor.
     */
    public PushRequest(List flights, List sites, List gliders) {
        this.flights = flights;
        this.sites = sites;
        this.gliders = gliders;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushRequest)) {
            return false;
        }
        PushRequest request = (PushRequest) o;
        List flights = request.flights;
        // Each list is compared by content with areEqual, in the order flights, sites, gliders.
        if (!Intrinsics.areEqual(this.flights, flights)) {
            return false;
        }
        if (!Intrinsics.areEqual(sites, request.sites)) {
            return false;
        }
        if (!Intrinsics.areEqual(gliders, request.gliders)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (flights*31 + sites)*31 + gliders from the lists' content hashes, which is
        // consistent with equals.
        int hash = (flights.hashCode() * 31 + sites.hashCode()) * 31;
        return gliders.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PushRequest(flights=").append(flights).append(", sites=").append(sites)
                .append(", gliders=").append(gliders).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "app.dorsano.data.sync.PushRequest", INSTANCE, 3);
            // The false flag makes each element required, which is what the mask check in the
            // constructor enforces.
            serialDescriptor.addElement("flights", false);
            serialDescriptor.addElement("sites", false);
            serialDescriptor.addElement("gliders", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final PushRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = PushRequest.$childSerializers;
            List flights = null;
            int readMore = 1;
            int seen = 0;
            List sites = null;
            List gliders = null;
            while (readMore != 0) {
                // The loop ends when the decoder returns -1. Each index 0 to 2 decodes its list
                // with the matching child serializer and sets bit 1, 2 or 4.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Indexes above 2 are rejected with UnknownFieldException.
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
            // Any list that never arrived is still null here, with its bit clear, so the
            // constructor throws instead of storing null.
            return new PushRequest(seen, flights, sites, gliders);
        }

        /**
         * There are no defaults to compare against, so each list is written unconditionally in
         * index order. An empty list is still written as an empty list.
         */
        public final void serialize(Encoder encoder, PushRequest value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] childSerializers = PushRequest.$childSerializers;
            KSerializer flightsSerializer = childSerializers[0];
            output.encodeSerializableElement(descriptor, 0, flightsSerializer, value.flights);
            output.encodeSerializableElement(descriptor, 1, childSerializers[1], value.sites);
            output.encodeSerializableElement(descriptor, 2, childSerializers[2], value.gliders);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge for the KSerializer interface. Any argument other than a PushRequest
            // throws ClassCastException.
            serialize(encoder, (PushRequest) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = PushRequest.$childSerializers;
            // Returns a fresh copy of the three entries each call, leaving the shared static array
            // unchanged.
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
