/*
 * Wraps a list of PostPreset values with a version number so the whole list can be written and
 * read as one kotlinx.serialization object. The public constructor always sets version to 1. The
 * seen constructor used by $serializer restores 1 and v_2.H when version or presets were absent.
 * Each preset inside goes through PostPreset's own serializer, so its required fields and
 * fallbacks apply per element.
 */
package app.dorsano.post;

import E5.n_2;

import Z5.d_2;

import d6.D_2;
import d6.O_2;
import d6.Q_2;
import d6.c_2;
import d6.y_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r5.v_2;

public final class PresetCodec$Doc {
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 wraps PostPreset.$serializer.INSTANCE for the presets list and is reused by
     * serialize, deserialize and childSerializers; slot 0 is null.
     */
    public static final KSerializer[] serializers = {null, new c_2(PostPreset.$serializer.INSTANCE)};
    /**
     * Set to 1 by the public constructor; any other value can only come from decoded input.
     */
    public final int version;
    public final List<PostPreset> presets;

    public PresetCodec$Doc(List<PostPreset> presets) {
        n_2.f(presets, "presets");
        this.version = 1;
        this.presets = presets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetCodec$Doc)) {
            return false;
        }
        PresetCodec$Doc doc = (PresetCodec$Doc) obj;
        if (this.version != doc.version || !n_2.a(this.presets, doc.presets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes version (times 31) and presets, the same two fields that equals compares.
        return this.presets.hashCode() + (Integer.hashCode(this.version) * 31);
    }

    @Override
    public final String toString() {
        return "Doc(version=" + this.version + ", presets=" + this.presets + ")";
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public PresetCodec$Doc(int seen, int version, List presets) {
        // Both fields are optional, so no bit pattern is rejected. seen 0 gives version 1 and
        // presets v_2.H, and seen 3 keeps both arguments.
        this.version = (seen & 1) == 0 ? 1 : version;
        if ((seen & 2) == 0) {
            this.presets = v_2.H;
        } else {
            this.presets = presets;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @q5.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is fixed here as a string with a dot before Doc, independent of the
            // Java class name. version is index 0 (bit 1) and presets is index 1 (bit 2).
            Q_2 generatedDescriptor = new Q_2("app.dorsano.post.PresetCodec.Doc", serializer, 2);
            generatedDescriptor.m("version", true);
            generatedDescriptor.m("presets", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PresetCodec$Doc doc) {
            n_2.f(encoder, "encoder");
            n_2.f(doc, "value");
            SerialDescriptor serialDescriptor = descriptor;
            c6.b_2 composite = encoder.a(serialDescriptor);
            Companion companion = PresetCodec$Doc.Companion;
            // version is skipped when composite.p is false and version is 1. Since the public
            // constructor always sets 1, objects built by it normally encode without version and
            // decode back to 1.
            if (composite.p(serialDescriptor) || doc.version != 1) {
                ((f6.v_2) composite).y(0, doc.version, serialDescriptor);
            }
            // presets is skipped the same way when n_2.a(presets, v_2.H) holds.
            if (composite.p(serialDescriptor) || !n_2.a(doc.presets, v_2.H)) {
                ((f6.v_2) composite).A(serialDescriptor, 1, PresetCodec$Doc.serializers[1], doc.presets);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PresetCodec$Doc) obj);
        }

        @Override
        public final PresetCodec$Doc deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c6.a_2 input = decoder.a(serialDescriptor);
            KSerializer[] childSerializers = PresetCodec$Doc.serializers;
            List list = null;
            boolean reading = true;
            int seen = 0;
            int version = 0;
            while (reading) {
                // Index -1 ends the loop, indices 0 and 1 fill their field and set their bit, and
                // anything else throws d_2.
                int index = input.o(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    version = input.w(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new d_2(index);
                    }
                    list = (List) input.u(serialDescriptor, 1, childSerializers[1], list);
                    seen |= 2;
                }
            }
            input.b(serialDescriptor);
            return new PresetCodec$Doc(seen, version, list);
        }

        @Override // d6.y_2
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{D_2.a, PresetCodec$Doc.serializers[1]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }
    }
}
