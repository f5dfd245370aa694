/*
 * Holds one flight entry of the feed as an immutable value and converts it to and from
 * kotlinx.serialization encoders and decoders. The nested $serializer reads fields in any order.
 * It records each delivered index as a bit in seen and hands seen plus the raw values to the
 * constructor. The constructor keeps delivered values and fills the rest with defaults. Writing
 * goes the other way and leaves out optional fields that still hold those defaults, so a round
 * trip gives back the same values. Only id must always be present; reading without it ends in the
 * throwing call inside the constructor.
 */
package app.dorsano.data.club;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Ein Flug, wie er im Feed erscheint. Nur id ist Pflicht; fehlende Felder erhalten Standardwerte.
 */
public final class FeedItem {
    /**
     * Required field; the constructor's bit check ensures it was delivered, and hashCode calls
     * id.hashCode() directly.
     */
    public final String id;
    public final String ownerId;
    public final String ownerName;
    public final long   startTime;
    public final long   durationSec;
    public final String title;
    public final double scorePoints;
    public final String scoreType;
    public final double scoreDistanceM;
    public final double maxAlt;
    public final String preview;
    /**
     * The only string field whose default is null rather than "", so equals, hashCode and the
     * write condition treat null as the empty case here.
     */
    public final String siteName;

    /** Bit n von seen ist gesetzt, wenn das n-te Feld beim Deserialisieren geliefert wurde. */
    public FeedItem(final int seen, final String id, final String ownerId, final String ownerName, final long startTime, final long durationSec, final String title, final double scorePoints, final String scoreType, final double scoreDistanceM, final double maxAlt, final String preview, final String siteName) {
        // Bit 0 belongs to id. Example: seen = 9 (binary 1001) passes here because 9 & 1 = 1. It
        // then keeps startTime because 9 & 8 = 8, and replaces ownerId with "" because 9 & 2 = 0.
        if (1 != (seen & 1)) {
            // Pflichtfeld id fehlt: der Aufruf wirft
            d6.O_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.ownerId = (seen & 2) == 0 ? "" : ownerId;
        this.ownerName = (seen & 4) == 0 ? "" : ownerName;
        this.startTime = (seen & 8) == 0 ? 0L : startTime;
        this.durationSec = (seen & 0x10) == 0 ? 0L : durationSec;
        this.title = (seen & 0x20) == 0 ? "" : title;
        this.scorePoints = (seen & 0x40) == 0 ? 0.0d : scorePoints;
        this.scoreType = (seen & 0x80) == 0 ? "" : scoreType;
        this.scoreDistanceM = (seen & 0x100) == 0 ? 0.0d : scoreDistanceM;
        this.maxAlt = (seen & 0x200) == 0 ? 0.0d : maxAlt;
        this.preview = (seen & 0x400) == 0 ? "" : preview;
        // A delivered siteName keeps whatever value was read, including null.
        this.siteName = (seen & 0x800) == 0 ? null : siteName;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Always returns the single shared serializer instance.
         */
        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @q5.c_2
    public static final class $serializer implements d6.y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable;
        /**
         * Element positions in this descriptor define the bit layout. Element n maps to bit 1 << n
         * in seen, to case n in deserialize and to index n in serialize, so inserting or
         * reordering names shifts every mask.
         */
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            $serializer instance = new $serializer();
            INSTANCE = instance;
            d6.Q_2 generated = new d6.Q_2("app.dorsano.data.club.FeedItem", instance, 12);
            // false marks id as required; every other element is registered with true and has a
            // default in the constructor.
            generated.m("id", false);
            generated.m("ownerId", true);
            generated.m("ownerName", true);
            generated.m("startTime", true);
            generated.m("durationSec", true);
            generated.m("title", true);
            generated.m("scorePoints", true);
            generated.m("scoreType", true);
            generated.m("scoreDistanceM", true);
            generated.m("maxAlt", true);
            generated.m("preview", true);
            generated.m("siteName", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            // One serializer per element, in descriptor order. Indices 3 and 4 use d6.J_2.a for
            // the long fields, and indices 6, 8 and 9 share the double serializer. siteName at
            // index 11 is the only entry passed through G5.b_2.Y.
            d6.c0_2 stringSerializer = d6.c0_2.a;
            d6.q_2 doubleSerializer = d6.q_2.a;
            return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, d6.J_2.a, d6.J_2.a, stringSerializer, doubleSerializer, stringSerializer, doubleSerializer, doubleSerializer, stringSerializer, G5.b_2.Y(stringSerializer)};
        }

        @Override
        public final FeedItem deserialize(final Decoder decoder) {
            E5.n_2.f(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            // Every read between here and input.b(desc) targets the structure opened for desc, so
            // the index loop must finish before the closing call.
            c6.a_2 input = decoder.a(desc);
            // Locals start at placeholders; values of undelivered fields are never kept because
            // the constructor swaps them for defaults based on seen.
            String siteName = null;
            int seen = 0;
            String id = null;
            String ownerId = null;
            String ownerName = null;
            String title = null;
            String scoreType = null;
            String preview = null;
            long startTime = 0L;
            long durationSec = 0L;
            double scorePoints = 0.0d;
            double scoreDistanceM = 0.0d;
            double maxAlt = 0.0d;
            boolean reading = true;
            while (reading) {
                // Indices arrive in any order, and -1 ends the loop. An index that arrives again
                // overwrites the earlier value while its bit stays set.
                int index = input.o(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.h(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        ownerId = input.h(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        ownerName = input.h(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        startTime = input.p(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        durationSec = input.p(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        title = input.h(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        scorePoints = input.t(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        scoreType = input.h(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        scoreDistanceM = input.t(desc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        maxAlt = input.t(desc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        preview = input.h(desc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        // The previous siteName is handed to input.r, unlike the other fields,
                        // which are read without it.
                        siteName = (String) input.r(desc, 11, d6.c0_2.a, siteName);
                        seen |= 2048;
                        break;
                    default:
                        // An index outside 0 to 11 aborts reading with Z5.d_2 carrying that index.
                        throw new Z5.d_2(index);
                }
            }
            // Closed before construction, so a missing id is reported only after the whole input
            // has been consumed.
            input.b(desc);
            return new FeedItem(seen, id, ownerId, ownerName, startTime, durationSec, title, scorePoints, scoreType, scoreDistanceM, maxAlt, preview, siteName);
        }

        /**
         * Writes id unconditionally. Each optional field is then written only when output.p(desc)
         * holds or its value fails the test against the same default the constructor would
         * restore, so defaults normally vanish from the output and come back on read.
         */
        public final void serialize(final Encoder encoder, final FeedItem self) {
            E5.n_2.f(encoder, "encoder");
            E5.n_2.f(self, "value");
            SerialDescriptor desc = descriptor;
            c6.b_2 output = encoder.a(desc);
            ((f6.v_2) output).B(desc, 0, self.id);
            if (((f6.v_2) output).p(desc) || !E5.n_2.a(self.ownerId, "")) {
                ((f6.v_2) output).B(desc, 1, self.ownerId);
            }
            if (((f6.v_2) output).p(desc) || !E5.n_2.a(self.ownerName, "")) {
                ((f6.v_2) output).B(desc, 2, self.ownerName);
            }
            if (((f6.v_2) output).p(desc) || self.startTime != 0) {
                ((f6.v_2) output).z(desc, 3, self.startTime);
            }
            if (((f6.v_2) output).p(desc) || self.durationSec != 0) {
                ((f6.v_2) output).z(desc, 4, self.durationSec);
            }
            if (((f6.v_2) output).p(desc) || !E5.n_2.a(self.title, "")) {
                ((f6.v_2) output).B(desc, 5, self.title);
            }
            // Double.compare against 0.0 means -0.0 and NaN both count as non-default and are
            // written.
            if (((f6.v_2) output).p(desc) || Double.compare(self.scorePoints, 0.0d) != 0) {
                ((f6.v_2) output).u(desc, 6, self.scorePoints);
            }
            if (((f6.v_2) output).p(desc) || !E5.n_2.a(self.scoreType, "")) {
                ((f6.v_2) output).B(desc, 7, self.scoreType);
            }
            if (((f6.v_2) output).p(desc) || Double.compare(self.scoreDistanceM, 0.0d) != 0) {
                ((f6.v_2) output).u(desc, 8, self.scoreDistanceM);
            }
            if (((f6.v_2) output).p(desc) || Double.compare(self.maxAlt, 0.0d) != 0) {
                ((f6.v_2) output).u(desc, 9, self.maxAlt);
            }
            if (((f6.v_2) output).p(desc) || !E5.n_2.a(self.preview, "")) {
                ((f6.v_2) output).B(desc, 10, self.preview);
            }
            // siteName is skipped when null, its default. It is written through output.r with the
            // string serializer, as in deserialize.
            if (((f6.v_2) output).p(desc) || self.siteName != null) {
                ((f6.v_2) output).r(desc, 11, d6.c0_2.a, self.siteName);
            }
            output.b(desc);
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Bridge for callers holding an untyped value; any argument that is not a FeedItem
            // fails with ClassCastException.
            serialize(encoder, (FeedItem) value);
        }

        @Override
        public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
            return d6.O_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedItem)) {
            return false;
        }
        FeedItem feedItem = (FeedItem) obj;
        if (!E5.n_2.a(this.id, feedItem.id)) {
            return false;
        }
        if (!E5.n_2.a(this.ownerId, feedItem.ownerId)) {
            return false;
        }
        if (!E5.n_2.a(this.ownerName, feedItem.ownerName)) {
            return false;
        }
        if (this.startTime != feedItem.startTime) {
            return false;
        }
        if (this.durationSec != feedItem.durationSec) {
            return false;
        }
        if (!E5.n_2.a(this.title, feedItem.title)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike the == used
        // for the long fields.
        if (Double.compare(this.scorePoints, feedItem.scorePoints) != 0) {
            return false;
        }
        if (!E5.n_2.a(this.scoreType, feedItem.scoreType)) {
            return false;
        }
        if (Double.compare(this.scoreDistanceM, feedItem.scoreDistanceM) != 0) {
            return false;
        }
        if (Double.compare(this.maxAlt, feedItem.maxAlt) != 0) {
            return false;
        }
        if (!E5.n_2.a(this.preview, feedItem.preview)) {
            return false;
        }
        // siteName may be null on both sides.
        return E5.n_2.a(this.siteName, feedItem.siteName);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31 through the helper calls, so
        // changing the order changes every hash.
        int result = f0.b0_2.b(A0.a_2.f(A0.a_2.f(f0.b0_2.b(f0.b0_2.b(this.id.hashCode() * 31, 31, this.ownerId), 31, this.ownerName), 31, this.startTime), 31, this.durationSec), 31, this.title);
        result = f0.b0_2.b(A0.a_2.c(this.scorePoints, result, 31), 31, this.scoreType);
        result = A0.a_2.c(this.scoreDistanceM, result, 31);
        result = f0.b0_2.b(A0.a_2.c(this.maxAlt, result, 31), 31, this.preview);
        String str = this.siteName;
        // A null siteName adds 0.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "FeedItem(id=" + this.id + ", ownerId=" + this.ownerId + ", ownerName=" + this.ownerName + ", startTime=" + this.startTime + ", durationSec=" + this.durationSec + ", title=" + this.title + ", scorePoints=" + this.scorePoints + ", scoreType=" + this.scoreType + ", scoreDistanceM=" + this.scoreDistanceM + ", maxAlt=" + this.maxAlt + ", preview=" + this.preview + ", siteName=" + this.siteName + ")";
    }
}
