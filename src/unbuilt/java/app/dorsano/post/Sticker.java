/*
 * Describes one sticker placed on a post (an id, a kind and text, plus a position x and y, a scale
 * factor and a rotation) together with its kotlinx.serialization serializer. id, kind and text are
 * required on decode. The four floats fall back to 0.5, 0.4, 1.0 and 0.0, and serialize leaves out
 * any float equal to its fallback under Float.compare. copy$default builds a new Sticker from an
 * existing one, using mask bits laid out like the decoder's seen bits.
 */
package app.dorsano.post;

import E5.n_2;

import Z5.d_2;

import d6.J_2;
import d6.O_2;
import d6.Q_2;
import d6.c0_2;
import d6.x_2;
import d6.y_2;

import f0.b0_2;

import f6.v_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import q5.c_2;

public final class Sticker {
    public static final Companion Companion = new Companion();
    public final long id;
    public final String kind;
    public final String text;
    public final float x;
    public final float y;
    public final float scale;
    public final float rotation;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public Sticker(int seen, long id, String kind, String text, float x, float y, float scale, float rotation) {
        // Bits 1, 2 and 4 (id, kind and text) are required, so seen & 7 must be 7. Input with only
        // id and text gives 5, which reaches O_2.f and throw null before any field is set.
        if (7 != (seen & 7)) {
            O_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.kind = kind;
        this.text = text;
        // The float fallbacks are x 0.5, y 0.4, scale 1.0 and rotation 0.0, used whenever bit 8,
        // 16, 32 or 64 is clear. serialize omits exactly these values, so the two lists must
        // change together.
        if ((seen & 8) == 0) {
            this.x = 0.5f;
        } else {
            this.x = x;
        }
        if ((seen & 16) == 0) {
            this.y = 0.4f;
        } else {
            this.y = y;
        }
        if ((seen & 32) == 0) {
            this.scale = 1.0f;
        } else {
            this.scale = scale;
        }
        if ((seen & 64) == 0) {
            this.rotation = 0.0f;
        } else {
            this.rotation = rotation;
        }
    }

    /**
     * Applies no fallbacks; every float is taken as given.
     */
    public Sticker(long id, String kind, String text, float x, float y, float scale, float rotation) {
        n_2.f(kind, "kind");
        n_2.f(text, "text");
        this.id = id;
        this.kind = kind;
        this.text = text;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotation = rotation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sticker)) {
            return false;
        }
        Sticker sticker = (Sticker) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        // This matches Float.hashCode, so equal stickers get equal hashes.
        if (this.id != sticker.id || !n_2.a(this.kind, sticker.kind) || !n_2.a(this.text, sticker.text) || Float.compare(this.x, sticker.x) != 0 || Float.compare(this.y, sticker.y) != 0 || Float.compare(this.scale, sticker.scale) != 0 || Float.compare(this.rotation, sticker.rotation) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes id, kind, text, x, y, scale and rotation in that order, the same fields that
        // equals compares.
        return Float.hashCode(this.rotation) + A0.a_2.d(this.scale, A0.a_2.d(this.y, A0.a_2.d(this.x, b0_2.b(b0_2.b(Long.hashCode(this.id) * 31, 31, this.kind), 31, this.text), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Sticker(id=" + this.id + ", kind=" + this.kind + ", text=" + this.text + ", x=" + this.x + ", y=" + this.y + ", scale=" + this.scale + ", rotation=" + this.rotation + ")";
    }

    // Bits in mask pick the sticker's own x (8), y (16) and rotation (64); scale is always taken from the argument.
    public static Sticker copy$default(Sticker sticker, float x, float y, float scale, float rotation, int mask) {
        long id = sticker.id;
        String kind = sticker.kind;
        String text = sticker.text;
        // For example, mask 88 (8 | 16 | 64) with scale 2.0f keeps the sticker's position and
        // rotation and sets scale to 2.0f. id, kind and text are always copied from sticker.
        if ((mask & 8) != 0) {
            x = sticker.x;
        }
        float newX = x;
        if ((mask & 16) != 0) {
            y = sticker.y;
        }
        float newY = y;
        float newScale = scale;
        if ((mask & 64) != 0) {
            rotation = sticker.rotation;
        }
        sticker.getClass();
        n_2.f(kind, "kind");
        n_2.f(text, "text");
        return new Sticker(id, kind, text, newX, newY, newScale, rotation);
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element order, 0 id, 1 kind, 2 text, 3 x, 4 y, 5 scale and 6 rotation, sets both
            // the write indices and the seen bits (1 << index). The true flag marks the four
            // floats that have fallbacks.
            Q_2 generatedDescriptor = new Q_2("app.dorsano.post.Sticker", serializer, 7);
            generatedDescriptor.m("id", false);
            generatedDescriptor.m("kind", false);
            generatedDescriptor.m("text", false);
            generatedDescriptor.m("x", true);
            generatedDescriptor.m("y", true);
            generatedDescriptor.m("scale", true);
            generatedDescriptor.m("rotation", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Sticker sticker) {
            n_2.f(encoder, "encoder");
            n_2.f(sticker, "value");
            SerialDescriptor serialDescriptor = descriptor;
            c6.b_2 composite = encoder.a(serialDescriptor);
            v_2 output = (v_2) composite;
            output.z(serialDescriptor, 0, sticker.id);
            output.B(serialDescriptor, 1, sticker.kind);
            output.B(serialDescriptor, 2, sticker.text);
            // Each float is written when output.p is true or when it differs from its fallback
            // under Float.compare. A rotation of -0.0f compares unequal to 0.0f and is written,
            // and a NaN value is always written.
            if (output.p(serialDescriptor) || Float.compare(sticker.x, 0.5f) != 0) {
                output.w(serialDescriptor, 3, sticker.x);
            }
            if (output.p(serialDescriptor) || Float.compare(sticker.y, 0.4f) != 0) {
                output.w(serialDescriptor, 4, sticker.y);
            }
            if (output.p(serialDescriptor) || Float.compare(sticker.scale, 1.0f) != 0) {
                output.w(serialDescriptor, 5, sticker.scale);
            }
            if (output.p(serialDescriptor) || Float.compare(sticker.rotation, 0.0f) != 0) {
                output.w(serialDescriptor, 6, sticker.rotation);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Sticker) obj);
        }

        @Override
        public final Sticker deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c6.a_2 input = decoder.a(serialDescriptor);
            // The float locals start at 0.0f, but that value is never kept for an absent field.
            // With seen = 7 the constructor gives x 0.5, y 0.4, scale 1.0 and rotation 0.0.
            long id = 0;
            String kind = null;
            int seen = 0;
            String text = null;
            float x = 0.0f;
            float y = 0.0f;
            float scale = 0.0f;
            float rotation = 0.0f;
            boolean reading = true;
            while (reading) {
                // Index -1 ends the loop, and any index outside 0 to 6 throws d_2. A field that
                // appears twice keeps the last value read.
                int index = input.o(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.p(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        kind = input.h(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        text = input.h(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        x = input.B(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        y = input.B(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        scale = input.B(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        rotation = input.B(serialDescriptor, 6);
                        seen |= 64;
                        continue;
                    default:
                        throw new d_2(index);
                }
            }
            input.b(serialDescriptor);
            return new Sticker(seen, id, kind, text, x, y, scale, rotation);
        }

        @Override // d6.y_2
        public final KSerializer[] childSerializers() {
            // The order follows the element indices: J_2.a for id, c0_2.a for kind and text, and
            // one shared x_2.a instance for the four floats.
            x_2 floatSerializer = x_2.a;
            return new KSerializer[]{J_2.a, c0_2.a, c0_2.a, floatSerializer, floatSerializer, floatSerializer, floatSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }
    }
}
