/*
 * Immutable group of three strings, sessionId, shareToken and shareUrl. Its only constructor takes
 * the serializer's bit mask, so every instance here comes from deserialization and passes its
 * check. deserialize accepts the three string elements in whatever order the input gives, tracks
 * each with one bit, and the constructor rejects input missing any of them. serialize always
 * writes all three, and equality and hashing cover every field.
 */
package app.dorsano.data.club;

import E5.n_2;

import Z5.d_2;

import c6.b_2;

import d6.O_2;
import d6.Q_2;
import d6.c0_2;
import d6.y_2;

import f0.b0_2;

import f6.v_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import q5.c_2;

public final class LiveSession {
    public static final Companion Companion = new Companion();
    public final String sessionId;
    public final String shareToken;
    public final String shareUrl;

    // Used by the serializer; i holds one bit per field found in the input.
    public LiveSession(int i, String sessionId, String shareToken, String shareUrl) {
        // 7 covers bits 0 to 2. For example, input with only sessionId and shareUrl gives i = 5,
        // and 5 & 7 = 5 ≠ 7, so construction fails.
        if (7 != (i & 7)) {
            O_2.f(i, 7, $serializer.INSTANCE.getDescriptor());
            // If the preceding call returns, throw null still stops construction with a
            // NullPointerException.
            throw null;
        }
        this.sessionId = sessionId;
        this.shareToken = shareToken;
        this.shareUrl = shareUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveSession)) {
            return false;
        }
        LiveSession liveSession = (LiveSession) obj;
        return n_2.a(this.sessionId, liveSession.sessionId) && n_2.a(this.shareToken, liveSession.shareToken) && n_2.a(this.shareUrl, liveSession.shareUrl);
    }

    @Override
    public final int hashCode() {
        // Calls shareUrl.hashCode() and sessionId.hashCode() directly, so both must be non-null
        // here; shareToken is passed on to b0_2.b.
        return this.shareUrl.hashCode() + b0_2.b(this.sessionId.hashCode() * 31, 31, this.shareToken);
    }

    @Override
    public final String toString() {
        return b0_2.m(new StringBuilder("LiveSession(sessionId=").append(this.sessionId).append(", shareToken=").append(this.shareToken).append(", shareUrl="), this.shareUrl, ")");
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 3 must match the three m calls, whose order sets indices 0, 1 and 2.
            Q_2 builder = new Q_2("app.dorsano.data.club.LiveSession", instance, 3);
            builder.m("sessionId", false);
            builder.m("shareToken", false);
            // All three are marked false, matching the constructor's demand for every bit.
            builder.m("shareUrl", false);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final LiveSession deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c6.a_2 composite = decoder.a(serialDescriptor);
            // Each string stays null until it is read; a null reaches the constructor only with
            // its bit clear, which fails the mask check.
            String sessionId = null;
            boolean reading = true;
            int seen = 0;
            String shareToken = null;
            String shareUrl = null;
            while (reading) {
                // An if-chain instead of a switch: -1 stops the loop, 0 and 1 are handled first,
                // and any index other than 2 throws d_2.
                int index = composite.o(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    sessionId = composite.h(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    shareToken = composite.h(serialDescriptor, 1);
                    seen |= 2;
                } else if (index != 2) {
                    throw new d_2(index);
                } else {
                    shareUrl = composite.h(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            composite.b(serialDescriptor);
            // Example: when all three elements appear once, seen is 1 | 2 | 4 = 7.
            return new LiveSession(seen, sessionId, shareToken, shareUrl);
        }

        public final void serialize(Encoder encoder, LiveSession value) {
            n_2.f(encoder, "encoder");
            n_2.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 composite = encoder.a(serialDescriptor);
            v_2 elementEncoder = (v_2) composite;
            // Every field is written unconditionally with B, since none is optional and none is
            // skipped when null.
            elementEncoder.B(serialDescriptor, 0, value.sessionId);
            elementEncoder.B(serialDescriptor, 1, value.shareToken);
            elementEncoder.B(serialDescriptor, 2, value.shareUrl);
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a LiveSession fails the
            // cast with ClassCastException.
            serialize(encoder, (LiveSession) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One c0_2.a serves all three indices, none of them wrapped, matching the required
            // fields.
            c0_2 stringSerializer = c0_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
