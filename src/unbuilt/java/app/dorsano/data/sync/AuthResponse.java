package app.dorsano.data.sync;

import ktinternal.Checks;

import serial.UnknownIndexException;

import serialio.StructureReader;
import serialio.StructureWriter;

import serialinternal.GeneratedCodec;
import serialinternal.GeneratedDescriptor;
import serialinternal.SerialSupport;
import serialinternal.StringCodec;

import jsonio.JsonStructureWriter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kt.Synthesized;

/**
 * Carries the result of authentication: a required token and a user. When the user is absent from
 * the input, it defaults to a new `UserDto`. Its `$serializer` reads the elements in any order,
 * records each one in a mask, and builds the object through the mask constructor. When writing, it
 * leaves out a user equal to a fresh `UserDto` unless the writer asks for defaults.
 * `Companion.serializer()` returns the single serializer instance.
 */
public final class AuthResponse {
	public static final Companion Companion = new Companion();
	public final String token;
	public final UserDto user;

	@Override
	public final int hashCode() {
		// Computed as token hash × 31 + user hash. For example, a token hash of 2 and a user hash
		// of 5 give 67.
		return this.user.hashCode() + (this.token.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "AuthResponse(token=" + this.token + ", user=" + this.user + ")";
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AuthResponse)) {
			return false;
		}
		AuthResponse authResponse = (AuthResponse) o;
		if (!Checks.areEqual(this.token, authResponse.token)) {
			return false;
		}
		return Checks.areEqual(this.user, authResponse.user);
	}

	// Used by the serializer: each bit of mask marks a field that was read.
	public AuthResponse(int mask, String token, UserDto user) {
		// Only the token is required. For example, mask 2 (user only) gives 2 & 1 = 0 and fails
		// the check.
		if (1 != (mask & 1)) {
			SerialSupport.missingFields(mask, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.token = token;
		if ((mask & 2) == 0) {
			// An absent user becomes a new default `UserDto` instead of null.
			this.user = new UserDto();
		} else {
			this.user = user;
		}
	}

	@Synthesized
	public static final class $serializer implements GeneratedCodec {
		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			// Two elements: `token` at index 0 is required, and `user` at index 1 is optional.
			GeneratedDescriptor generated = new GeneratedDescriptor("app.dorsano.data.sync.AuthResponse", INSTANCE, 2);
			generated.addElement("token", false);
			generated.addElement("user", true);
			descriptor = generated;
		}

		@Override
		public final AuthResponse deserialize(Decoder decoder) {
			Checks.notNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $serializer.descriptor;
			StructureReader reader = decoder.beginStructure(descriptor);
			String token = null;
			int reading = 1;
			int mask = 0;
			UserDto user = null;
			while (reading != 0) {
				// The loop ends when `nextIndex` returns -1. Index 0 sets bit 1, index 1 sets bit
				// 2, and any other index throws.
				int index = reader.nextIndex(descriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							throw new UnknownIndexException(index);
						}
						// The user is decoded by `UserDto`'s own serializer, which is given the
						// previously read value, if any.
						user = (UserDto) reader.readValue(descriptor, 1, UserDto.$serializer.INSTANCE, user);
						mask |= 2;
						continue;
					}
					token = reader.readString(descriptor, 0);
					mask |= 1;
					continue;
				}
				reading = 0;
			}
			reader.end(descriptor);
			return new AuthResponse(mask, token, user);
		}

		public final void serialize(Encoder encoder, AuthResponse value) {
			Checks.notNullParameter(encoder, "encoder");
			Checks.notNullParameter(value, "value");
			SerialDescriptor descriptor = $serializer.descriptor;
			StructureWriter writer = encoder.beginStructure(descriptor);
			StructureWriter json = writer;
			json.writeString(descriptor, 0, value.token);
			boolean writeDefaults = json.shouldWriteDefault(descriptor);
			UserDto user = value.user;
			// An empty user is left out, unless defaults are written.
			if (writeDefaults || !Checks.areEqual(user, new UserDto())) {
				json.writeValue(descriptor, 1, UserDto.$serializer.INSTANCE, user);
			}
			writer.end(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (AuthResponse) o);
		}

		private $serializer() {}

		@Override
		public final KSerializer[] childSerializers() {
			// The entries follow the descriptor indices: a string codec for the token, then
			// `UserDto`'s serializer.
			return new KSerializer[]{StringCodec.INSTANCE, UserDto.$serializer.INSTANCE};
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return SerialSupport.NO_SERIALIZERS;
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
