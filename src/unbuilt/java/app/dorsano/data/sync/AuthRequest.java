/*
 * Holds sign-in or sign-up credentials: a required email and password, and an optional name. It
 * gives value-based equality, hashing and `toString`. Its nested `$serializer` writes it as a
 * three-element JSON structure and reads it back through the mask constructor, which rejects input
 * that lacks email or password. A missing name becomes null. `Companion.serializer()` returns the
 * single serializer instance.
 */
package app.dorsano.data.sync;

import ktinternal.Checks;

import serial.UnknownIndexException;

import serialio.StructureReader;
import serialio.StructureWriter;

import serialinternal.GeneratedCodec;
import serialinternal.GeneratedDescriptor;
import serialinternal.SerialSupport;
import serialinternal.StringCodec;

import valuesupport.ValueSupport;

import jsonio.JsonStructureWriter;

import serialbuiltins.Builtins;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kt.Synthesized;

public final class AuthRequest {
	public static final Companion Companion = new Companion();
	public final String email;
	public final String password;
	public final String name;

	public AuthRequest(String email, String password, String name) {
		// Only email and password are checked for null; name may be null.
		Checks.notNullParameter(email, "email");
		Checks.notNullParameter(password, "password");
		this.email = email;
		this.password = password;
		this.name = name;
	}

	@Override
	public final int hashCode() {
		int hash = ValueSupport.hashWith(this.email.hashCode() * 31, 31, this.password);
		String name = this.name;
		// A null name adds 0 to the hash, and `equals` treats two null names as equal.
		return hash + (name != null ? name.hashCode() : 0);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("AuthRequest(email=");
		sb.append(this.email);
		sb.append(", password=");
		sb.append(this.password);
		sb.append(", name=");
		return ValueSupport.closeWith(sb, this.name, ")");
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AuthRequest)) {
			return false;
		}
		AuthRequest authRequest = (AuthRequest) o;
		if (!Checks.areEqual(this.email, authRequest.email)) {
			return false;
		}
		if (!Checks.areEqual(this.password, authRequest.password)) {
			return false;
		}
		return Checks.areEqual(this.name, authRequest.name);
	}

	// Used by the serializer: each bit of mask marks a field that was read.
	public AuthRequest(int mask, String email, String password, String name) {
		// Bits 1 and 2 (email and password) must both be set. For example, mask 5 (email and name)
		// gives 5 & 3 = 1, which is not 3, so `missingFields` is called with the descriptor.
		if (3 != (mask & 3)) {
			SerialSupport.missingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.email = email;
		this.password = password;
		// When bit 4 is clear, no name was read and the field defaults to null.
		if ((mask & 4) == 0) {
			this.name = null;
		} else {
			this.name = name;
		}
	}

	@Synthesized
	public static final class $serializer implements GeneratedCodec {
		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			// The element order sets the indices 0, 1 and 2 that `nextIndex` returns, and the mask
			// bits 1, 2 and 4 that track them. Passing true marks only `name` as optional.
			GeneratedDescriptor generated = new GeneratedDescriptor("app.dorsano.data.sync.AuthRequest", INSTANCE, 3);
			generated.addElement("email", false);
			generated.addElement("password", false);
			generated.addElement("name", true);
			descriptor = generated;
		}

		@Override
		public final AuthRequest deserialize(Decoder decoder) {
			Checks.notNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $serializer.descriptor;
			StructureReader reader = decoder.beginStructure(descriptor);
			String email = null;
			int reading = 1;
			int mask = 0;
			String password = null;
			String name = null;
			// Elements are read in whatever order they arrive until `nextIndex` returns -1. Each
			// element read sets its own bit in `mask`.
			while (reading != 0) {
				int index = reader.nextIndex(descriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								// An index outside 0..2 throws instead of being skipped.
								throw new UnknownIndexException(index);
							}
							name = (String) reader.readNullable(descriptor, 2, StringCodec.INSTANCE, name);
							mask |= 4;
							continue;
						}
						password = reader.readString(descriptor, 1);
						mask |= 2;
						continue;
					}
					email = reader.readString(descriptor, 0);
					mask |= 1;
					continue;
				}
				reading = 0;
			}
			reader.end(descriptor);
			// The mask constructor checks the required bits before any field is stored.
			return new AuthRequest(mask, email, password, name);
		}

		public final void serialize(Encoder encoder, AuthRequest value) {
			Checks.notNullParameter(encoder, "encoder");
			Checks.notNullParameter(value, "value");
			SerialDescriptor descriptor = $serializer.descriptor;
			StructureWriter writer = encoder.beginStructure(descriptor);
			StructureWriter json = writer;
			json.writeString(descriptor, 0, value.email);
			json.writeString(descriptor, 1, value.password);
			boolean writeDefaults = json.shouldWriteDefault(descriptor);
			String name = value.name;
			// The name is left out when it is null, unless defaults are written.
			if (writeDefaults || name != null) {
				json.writeNullable(descriptor, 2, StringCodec.INSTANCE, name);
			}
			writer.end(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (AuthRequest) o);
		}

		private $serializer() {}

		@Override
		public final KSerializer[] childSerializers() {
			StringCodec string = StringCodec.INSTANCE;
			// The entries follow the descriptor indices, and the third is wrapped as nullable to
			// match the optional name.
			return new KSerializer[]{string, string, Builtins.nullable(string)};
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
