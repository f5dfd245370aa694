/*
 * Holds one crash report (app version, device, Android version, stack text and a time) and
 * converts it to and from any kotlinx.serialization format. The nested $serializer describes five
 * required elements at indexes 0 to 4. deserialize reads them in whatever order the decoder yields
 * them and sets one bit per element in a mask. The mask-taking constructor then rejects the object
 * unless all five bits are set. serialize always writes all five in index order, and
 * Companion.serializer hands out the single $serializer instance.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Crash report sent from the device.
 */
public final class CrashReport {
    public static final Companion Companion = new Companion();
    public final String appVersion;
    public final String device;
    public final String androidVersion;
    public final String stack;
    public final long time;

    /**
     * Used by the generated serializer; {@code seen1} has one bit per field that was read.
     * All five fields are required.
     */
    public CrashReport(int seen1, String appVersion, String device, String androidVersion, String stack, long time) {
        // The mask 0x1f keeps bits 0 to 4, one per element: appVersion 1, device 2, androidVersion
        // 4, stack 8, time 16. For example seen1 = 23 (1+2+4+16) lacks the stack bit, so 23 & 31 =
        // 23 is not 31 and the helper reports the missing element using the descriptor. Bits above
        // the fifth are ignored by the mask.
        if (31 != (seen1 & 0x1f)) {
            // The helper throws, and the following throw null ends the branch for Java's
            // definite-assignment rules, so the final fields need no values on this path.
            PluginExceptionsKt.throwMissingFieldException(seen1, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.appVersion = appVersion;
        this.device = device;
        this.androidVersion = androidVersion;
        this.stack = stack;
        this.time = time;
    }

    /**
     * Constructor for building a report on the device. appVersion is not a parameter and is always
     * set to the fixed string "0.3.0 (3)", so every report built this way carries that same value
     * whatever the caller passes.
     */
    public CrashReport(String device, String androidVersion, String stack, long time) {
        appVersion = "0.3.0 (3)";
        this.device = device;
        this.androidVersion = androidVersion;
        this.stack = stack;
        this.time = time;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and the fields are then compared in declaration order with
        // areEqual, which tolerates null strings.
        if (!(o instanceof CrashReport)) {
            return false;
        }
        CrashReport report = (CrashReport) o;
        String appVersion = report.appVersion;
        if (!Intrinsics.areEqual(this.appVersion, appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(device, report.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(androidVersion, report.androidVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(stack, report.stack)) {
            return false;
        }
        return time == report.time;
    }

    @Override
    public final int hashCode() {
        // Folds the four strings in declaration order with multiplier 31 and then adds
        // Long.hashCode(time), giving (((a*31+d)*31+v)*31+s)*31+t. It uses the same fields as
        // equals, so equal reports hash alike.
        int hash = (((appVersion.hashCode() * 31 + device.hashCode()) * 31 + androidVersion.hashCode()) * 31
                + stack.hashCode()) * 31;
        return Long.hashCode(time) + hash;
    }

    @Override
    public final String toString() {
        return "CrashReport(appVersion=" + appVersion + ", device=" + device + ", androidVersion=" + androidVersion
                + ", stack=" + stack + ", time=" + time + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of addElement calls fixes the element indexes 0 to 4 that deserialize,
            // serialize and childSerializers use, and the bit positions in the mask. The false
            // flag marks each element as not optional, which is why the constructor demands a full
            // mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "app.dorsano.data.sync.CrashReport", INSTANCE, 5);
            serialDescriptor.addElement("appVersion", false);
            serialDescriptor.addElement("device", false);
            serialDescriptor.addElement("androidVersion", false);
            serialDescriptor.addElement("stack", false);
            serialDescriptor.addElement("time", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final CrashReport deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Every element read must happen between beginStructure and the matching endStructure
            // on the same descriptor.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String appVersion = null;
            String device = null;
            String androidVersion = null;
            String stack = null;
            long time = 0L;
            int readMore = 1;
            while (readMore != 0) {
                // A return of -1 means the decoder has no more elements, and it ends the loop
                // through readMore. If an element arrives twice, the later value wins and its bit
                // is simply set again.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        // Any index outside 0 to 4 raises UnknownFieldException.
                                        // Whether unknown input keys reach this point at all is up
                                        // to the format's decoder.
                                        throw new UnknownFieldException(index);
                                    }
                                    time = input.decodeLongElement(descriptor, 4);
                                    seen |= 0x10;
                                    continue;
                                }
                                stack = input.decodeStringElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            androidVersion = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        device = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    appVersion = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                readMore = 0;
            }
            input.endStructure(descriptor);
            // Elements that never arrived leave null or 0 in their locals and a clear bit, so the
            // constructor, not this loop, decides whether the object is complete.
            return new CrashReport(seen, appVersion, device, androidVersion, stack, time);
        }

        /**
         * No element has a default, so nothing is skipped: all five are written in index order.
         */
        public final void serialize(Encoder encoder, CrashReport value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.appVersion);
            output.encodeStringElement(descriptor, 1, value.device);
            output.encodeStringElement(descriptor, 2, value.androidVersion);
            output.encodeStringElement(descriptor, 3, value.stack);
            output.encodeLongElement(descriptor, 4, value.time);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge for the KSerializer interface. Passing anything but a CrashReport
            // throws ClassCastException.
            serialize(encoder, (CrashReport) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Array order must match the element indexes: four string serializers for indexes 0 to
            // 3, then a long serializer for time.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = LongSerializer.INSTANCE;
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
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
