/*
 * Represents a server change batch: a required `serverTime` plus lists of flights, sites and
 * gliders. Each missing list defaults to the shared `EmptyItems` instance. The static
 * `serializers` array holds the list codecs by element index. The nested `$serializer` uses that
 * array both to read through the mask constructor and to write, leaving out a list equal to
 * `EmptyItems.INSTANCE` unless the writer asks for defaults. `Companion.serializer()` returns the
 * single serializer instance.
 */
package app.dorsano.data.sync;

import hashsupport.HashSupport;

import ktinternal.Checks;

import serial.UnknownIndexException;

import app.dorsano.data.db.Flight;
import app.dorsano.data.db.Glider;
import app.dorsano.data.db.Site;

import serialio.StructureReader;
import serialio.StructureWriter;

import serialinternal.GeneratedCodec;
import serialinternal.GeneratedDescriptor;
import serialinternal.ListCodec;
import serialinternal.LongCodec;
import serialinternal.SerialSupport;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import ktcollections.EmptyItems;

import jsonio.JsonStructureWriter;

import kt.Synthesized;

public final class ChangesResponse {
	public static final Companion Companion = new Companion();

	/**
	 * Slots line up with element indices. Slot 0 is null because `serverTime` is read and written
	 * with `readLong`/`writeLong` and never looked up here. Slots 1 to 3 wrap the `Flight`, `Site`
	 * and `Glider` serializers in list codecs.
	 */
	public static final KSerializer[] serializers = {
		null,
		new ListCodec(Flight.$serializer.INSTANCE),
		new ListCodec(Site.$serializer.INSTANCE),
		new ListCodec(Glider.$serializer.INSTANCE)
	};
	public final long serverTime;
	/**
	 * These are raw Lists, whose elements are whatever the matching codecs in `serializers`
	 * decode.
	 */
	public final List flights;
	public final List sites;
	public final List gliders;

	@Override
	public final int hashCode() {
		// The hash combines `serverTime`, flights and sites through nested `hashWith` calls, then
		// adds the gliders list's hash.
		return this.gliders.hashCode() + HashSupport.hashWith(HashSupport.hashWith(Long.hashCode(this.serverTime) * 31, 31, this.flights), 31, this.sites);
	}

	public final List getFlights() {
		return this.flights;
	}

	public final List getGliders() {
		return this.gliders;
	}

	public final List getSites() {
		return this.sites;
	}

	@Override
	public final String toString() {
		return "ChangesResponse(serverTime=" + this.serverTime + ", flights=" + this.flights + ", sites=" + this.sites + ", gliders=" + this.gliders + ")";
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ChangesResponse)) {
			return false;
		}
		ChangesResponse changesResponse = (ChangesResponse) o;
		if (this.serverTime != changesResponse.serverTime) {
			return false;
		}
		if (!Checks.areEqual(this.flights, changesResponse.flights)) {
			return false;
		}
		if (!Checks.areEqual(this.sites, changesResponse.sites)) {
			return false;
		}
		return Checks.areEqual(this.gliders, changesResponse.gliders);
	}

	// Used by the serializer: each bit of mask marks a field that was read.
	public ChangesResponse(int mask, long serverTime, List flights, List sites, List gliders) {
		// Only bit 1 (`serverTime`) is required. For example, mask 14 (all three lists, no time)
		// gives 14 & 1 = 0 and fails the check.
		if (1 != (mask & 1)) {
			SerialSupport.missingFields(mask, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.serverTime = serverTime;
		// Every absent list points to the same `EmptyItems` instance.
		EmptyItems empty = EmptyItems.INSTANCE;
		if ((mask & 2) == 0) {
			this.flights = empty;
		} else {
			this.flights = flights;
		}
		if ((mask & 4) == 0) {
			this.sites = empty;
		} else {
			this.sites = sites;
		}
		if ((mask & 8) == 0) {
			this.gliders = empty;
		} else {
			this.gliders = gliders;
		}
	}

	@Synthesized
	public static final class $serializer implements GeneratedCodec {
		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			GeneratedDescriptor generated = new GeneratedDescriptor("app.dorsano.data.sync.ChangesResponse", INSTANCE, 4);
			generated.addElement("serverTime", false);
			generated.addElement("flights", true);
			generated.addElement("sites", true);
			generated.addElement("gliders", true);
			descriptor = generated;
		}

		@Override
		public final ChangesResponse deserialize(Decoder decoder) {
			Checks.notNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $serializer.descriptor;
			StructureReader reader = decoder.beginStructure(descriptor);
			KSerializer[] serializers = ChangesResponse.serializers;
			int mask = 0;
			List flights = null;
			List sites = null;
			List gliders = null;
			// The 0L is only a placeholder. If index 0 never arrives, bit 1 stays clear and the
			// constructor rejects the result.
			long serverTime = 0L;
			int reading = 1;
			// Indices 0 to 3 set bits 1, 2, 4 and 8. Any other index throws
			// `UnknownIndexException`.
			while (reading != 0) {
				int index = reader.nextIndex(descriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								if (index != 3) {
									throw new UnknownIndexException(index);
								}
								// Each list is decoded by its codec from `serializers`, which is
								// given any value already read at that index.
								gliders = (List) reader.readValue(descriptor, 3, serializers[3], gliders);
								mask |= 8;
								continue;
							}
							sites = (List) reader.readValue(descriptor, 2, serializers[2], sites);
							mask |= 4;
							continue;
						}
						flights = (List) reader.readValue(descriptor, 1, serializers[1], flights);
						mask |= 2;
						continue;
					}
					serverTime = reader.readLong(descriptor, 0);
					mask |= 1;
					continue;
				}
				reading = 0;
			}
			reader.end(descriptor);
			return new ChangesResponse(mask, serverTime, flights, sites, gliders);
		}

		public final void serialize(Encoder encoder, ChangesResponse value) {
			Checks.notNullParameter(encoder, "encoder");
			Checks.notNullParameter(value, "value");
			SerialDescriptor descriptor = $serializer.descriptor;
			StructureWriter writer = encoder.beginStructure(descriptor);
			StructureWriter json = writer;
			// `serverTime` is always written. The lists that follow are each checked separately.
			json.writeLong(descriptor, 0, value.serverTime);
			// Empty lists are left out, unless defaults are written.
			boolean writeDefaults = json.shouldWriteDefault(descriptor);
			EmptyItems empty = EmptyItems.INSTANCE;
			KSerializer[] serializers = ChangesResponse.serializers;
			List flights = value.flights;
			// A list equal to `EmptyItems.INSTANCE` is skipped unless defaults are requested. On
			// reading, a skipped list comes back as that same empty instance.
			if (writeDefaults || !Checks.areEqual(flights, empty)) {
				json.writeValue(descriptor, 1, serializers[1], flights);
			}
			// `shouldWriteDefault` is asked once before each optional list, not once for all
			// three.
			boolean writeDefaults2 = json.shouldWriteDefault(descriptor);
			List sites = value.sites;
			if (writeDefaults2 || !Checks.areEqual(sites, empty)) {
				json.writeValue(descriptor, 2, serializers[2], sites);
			}
			boolean writeDefaults3 = json.shouldWriteDefault(descriptor);
			List gliders = value.gliders;
			if (writeDefaults3 || !Checks.areEqual(gliders, empty)) {
				json.writeValue(descriptor, 3, serializers[3], gliders);
			}
			writer.end(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (ChangesResponse) o);
		}

		private $serializer() {}

		@Override
		public final KSerializer[] childSerializers() {
			// The same list codec instances used for reading and writing are returned here, after
			// a long codec for index 0.
			KSerializer[] serializers = ChangesResponse.serializers;
			KSerializer flightsSerializer = serializers[1];
			KSerializer sitesSerializer = serializers[2];
			KSerializer glidersSerializer = serializers[3];
			return new KSerializer[]{LongCodec.INSTANCE, flightsSerializer, sitesSerializer, glidersSerializer};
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
