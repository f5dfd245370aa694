/*
 * Holds a user's id, email and name as immutable strings and converts them to and from a
 * serialized form through the nested $serializer singleton, which Companion.serializer() returns.
 * The descriptor built in the static block fixes the property order id, email, name, and that
 * order gives the indices used both when reading and when writing. Every property is optional. On
 * write, an empty string is left out; on read, a property that never appeared is set back to "" by
 * the seen-mask constructor.
 */
package app.dorsano.data.sync;

import E5.n_2;

import Z5.d_2;

import c6.a_2;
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

public final class UserDto {
    public static final Companion Companion = new Companion();
    public final String email;
    public final String id;
    public final String name;

    @c_2
    public static final class $serializer implements y_2 {
        /**
         * Built once in the static block and shared by every read and write; its property order
         * defines indices 0 to 2.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Registers id, email and name in that order, so index 0 fills id, 1 email and 2 name
            // in deserialize and serialize; reordering these calls changes which field each index
            // fills. All three are flagged true, and each has a "" default.
            Q_2 pluginDescriptor = new Q_2("app.dorsano.data.sync.UserDto", $serializer, 3);
            pluginDescriptor.m("id", true);
            pluginDescriptor.m("email", true);
            pluginDescriptor.m("name", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            c0_2 stringSerializer = c0_2.a;
            // One string serializer per property, in descriptor index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public final UserDto deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            a_2 composite = decoder.a(descriptor);
            String id = null;
            String email = null;
            String name = null;
            // running stays 1 until index -1 ends the loop. seen gets bit 1<<index for each
            // property read: input holding only email and name gives seen = 2|4 = 6, and the
            // constructor then sets id to "".
            int running = 1;
            int seen = 0;
            while (running != 0) {
                int index = composite.o(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        id = composite.h(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        email = composite.h(descriptor, 1);
                        seen |= 2;
                    } else {
                        // Any index other than 0, 1, 2 or -1 throws instead of being skipped.
                        if (index != 2) {
                            throw new d_2(index);
                        }
                        name = composite.h(descriptor, 2);
                        seen |= 4;
                    }
                } else {
                    running = 0;
                }
            }
            composite.b(descriptor);
            return new UserDto(seen, id, email, name);
        }

        public final void serialize(Encoder encoder, UserDto value) {
            n_2.f(encoder, "encoder");
            n_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            b_2 composite = encoder.a(descriptor);
            // Each property is written when composite.p returns true or when its value is not the
            // empty default; otherwise it is left out, and reading it back restores "" through the
            // seen mask.
            boolean encodeId = composite.p(descriptor);
            String id = value.id;
            if (encodeId || !n_2.a(id, "")) {
                ((v_2) composite).B(descriptor, 0, id);
            }
            boolean encodeEmail = composite.p(descriptor);
            String email = value.email;
            if (encodeEmail || !n_2.a(email, "")) {
                ((v_2) composite).B(descriptor, 1, email);
            }
            boolean encodeName = composite.p(descriptor);
            String name = value.name;
            if (encodeName || !n_2.a(name, "")) {
                ((v_2) composite).B(descriptor, 2, name);
            }
            composite.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (UserDto) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Gives the same field values as decoding input with no properties (seen = 0), so the two
     * compare equal.
     */
    public UserDto() {
        this.id = "";
        this.email = "";
        this.name = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDto)) {
            return false;
        }
        UserDto userDto = (UserDto) obj;
        if (!n_2.a(this.id, userDto.id) || !n_2.a(this.email, userDto.email) || !n_2.a(this.name, userDto.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes in all three fields that equals compares, so equal users get equal hashes.
        return this.name.hashCode() + b0_2.b(this.id.hashCode() * 31, 31, this.email);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserDto(id=");
        sb.append(this.id);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", name=");
        return b0_2.m(sb, this.name, ")");
    }

    // Used by the serializer: each bit of seen marks a decoded property, missing ones fall back to "".
    public UserDto(int seen, String id, String email, String name) {
        // With seen = 5, id and name are kept as passed and email becomes "" whatever email
        // argument was given.
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((seen & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }
}
