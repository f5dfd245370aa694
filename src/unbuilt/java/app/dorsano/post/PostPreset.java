/*
 * Holds a saved post setup as plain strings (template, format and palette names plus a list of
 * stat names) together with the kotlinx.serialization serializer that writes and reads it.
 * Companion.create turns Template, PostFormat, Palette and Stat values into their name() strings.
 * The resolve methods later scan each type's getEntries() to turn those strings back, with
 * fallbacks for names that match nothing. The nested $serializer, its descriptor, the shared
 * serializers array and the seen constructor all rely on one element order: id, name, template,
 * format, palette, dark and stats as indices 0 to 6.
 */
package app.dorsano.post;

import E5.n_2;

import Z5.d_2;

import d6.O_2;
import d6.Q_2;
import d6.c0_2;
import d6.c_2;
import d6.f_2;
import d6.y_2;

import f0.b0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r5.p_2;
import r5.v_2;

import v3.Palette;
import v3.PostFormat;
import v3.Stat;
import v3.Template;

public final class PostPreset {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 6 (stats) holds a serializer instance, built once
     * here and reused by serialize, deserialize and childSerializers so all three work with the
     * same object; the other slots stay null.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, new c_2(c0_2.a)};

    public final String id;
    public final String name;
    public final String template;
    public final String format;
    public final String palette;
    public final boolean dark;
    /**
     * Holds stored names rather than Stat values. resolveStats maps them back and drops any name
     * that matches no entry.
     */
    public final List<String> stats;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public PostPreset(int seen, String id, String name, String template, String format, String palette, boolean dark, List<String> stats) {
        // Bits 1, 2, 4, 8 and 16 (indices 0 to 4) are the required fields, so seen & 31 must equal
        // 31. For example, input missing palette gives seen & 31 = 15, and construction goes to
        // O_2.f and stops at throw null before any field is assigned.
        if (31 != (seen & 31)) {
            O_2.f(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.template = template;
        this.format = format;
        this.palette = palette;
        // dark and stats are optional. When bit 32 or 64 is clear the matching parameter is
        // ignored and a fallback is used: true for dark and v_2.H for stats. These are the same
        // values that serialize leaves out, so both places must change together.
        if ((seen & 32) == 0) {
            this.dark = true;
        } else {
            this.dark = dark;
        }
        if ((seen & 64) == 0) {
            this.stats = v_2.H;
        } else {
            this.stats = stats;
        }
    }

    /**
     * Direct constructor used by Companion.create. It applies no fallbacks, and name, unlike the
     * other reference arguments, is not passed to n_2.f.
     */
    public PostPreset(String id, String name, String template, String format, String palette, boolean dark, List<String> stats) {
        n_2.f(id, "id");
        n_2.f(template, "template");
        n_2.f(format, "format");
        n_2.f(palette, "palette");
        n_2.f(stats, "stats");
        this.id = id;
        this.name = name;
        this.template = template;
        this.format = format;
        this.palette = palette;
        this.dark = dark;
        this.stats = stats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostPreset)) {
            return false;
        }
        PostPreset postPreset = (PostPreset) obj;
        if (!n_2.a(this.id, postPreset.id)) {
            return false;
        }
        if (!n_2.a(this.name, postPreset.name) || !n_2.a(this.template, postPreset.template) || !n_2.a(this.format, postPreset.format) || !n_2.a(this.palette, postPreset.palette) || this.dark != postPreset.dark || !n_2.a(this.stats, postPreset.stats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the seven fields in declaration order, starting from id.hashCode() * 31 and
        // passing 31 at each step. It covers exactly the fields that equals compares, so a field
        // added to one must be added to the other.
        return this.stats.hashCode() + b0_2.c(b0_2.b(b0_2.b(b0_2.b(b0_2.b(this.id.hashCode() * 31, 31, this.name), 31, this.template), 31, this.format), 31, this.palette), this.dark, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PostPreset(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", template=");
        sb.append(this.template);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", palette=");
        sb.append(this.palette);
        sb.append(", dark=");
        sb.append(this.dark);
        sb.append(", stats=");
        return b0_2.n(sb, this.stats, ")");
    }

    public static final class Companion {
        /**
         * Stores only name() of each argument, so a value passed here is found again by the
         * matching resolve method as long as some entry's name() still equals the stored string.
         */
        public static PostPreset create(String id, String name, Template template, PostFormat format, Palette palette, boolean dark, List stats) {
            n_2.f(template, "template");
            n_2.f(format, "format");
            n_2.f(palette, "palette");
            n_2.f(stats, "stats");
            String templateName = template.name();
            String formatName = format.name();
            String paletteName = palette.name();
            // Maps each element to its name() in list order, keeping duplicates. Because stats is
            // a raw List cast to Stat, a non-Stat element raises ClassCastException here.
            ArrayList statNames = new ArrayList(p_2.D(stats, 10));
            Iterator it = stats.iterator();
            while (it.hasNext()) {
                statNames.add(((Stat) it.next()).name());
            }
            return new PostPreset(id, name, templateName, formatName, paletteName, dark, statNames);
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Unknown stored names fall back to POST.
    public final PostFormat resolveFormat() {
        // Scans PostFormat.getEntries() on every call and keeps the first entry whose name()
        // satisfies n_2.a against format. The loop ends either on that match or when the iterator
        // runs out with match still null.
        Object match = null;
        Iterator it = PostFormat.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (n_2.a(((PostFormat) next).name(), this.format)) {
                match = next;
                break;
            }
        }
        return match == null ? PostFormat.POST : (PostFormat) match;
    }

    // Unknown stored names fall back to SKY.
    public final Palette resolvePalette() {
        // Uses the same first-match scan as resolveFormat, over Palette.getEntries() against
        // palette.
        Object match = null;
        Iterator it = Palette.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (n_2.a(((Palette) next).name(), this.palette)) {
                match = next;
                break;
            }
        }
        return match == null ? Palette.SKY : (Palette) match;
    }

    // Stat names that no longer exist are skipped.
    public final List<Stat> resolveStats() {
        Object match;
        // Each stored name gets its own full scan of Stat.getEntries(), so the result keeps stored
        // order and repeats. With stored names P, Q, P where only P matches an entry, resolved
        // holds P, P.
        List<String> list = this.stats;
        ArrayList resolved = new ArrayList();
        for (String statName : list) {
            Iterator it = Stat.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Resetting match to null when the scan runs out keeps a name with no entry
                    // from reusing the previous name's match.
                    match = null;
                    break;
                }
                match = it.next();
                if (n_2.a(((Stat) match).name(), statName)) {
                    break;
                }
            }
            Stat stat = (Stat) match;
            if (stat != null) {
                resolved.add(stat);
            }
        }
        return r5.n_2.N(resolved);
    }

    // Unknown stored names fall back to MAP_HERO.
    public final Template resolveTemplate() {
        // Uses the same first-match scan as resolveFormat, over Template.getEntries() against
        // template.
        Object match = null;
        Iterator it = Template.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (n_2.a(((Template) next).name(), this.template)) {
                match = next;
                break;
            }
        }
        return match == null ? Template.MAP_HERO : (Template) match;
    }

    @q5.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        /**
         * Only the static block creates an instance, so INSTANCE and descriptor are built exactly
         * once per class load.
         */
        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indices follow the m calls, from 0 for id to 6 for stats, and index i is bit
            // 1 << i in seen. The true flag is given exactly for dark and stats, the two fields
            // with fallbacks in the seen constructor.
            Q_2 generatedDescriptor = new Q_2("app.dorsano.post.PostPreset", serializer, 7);
            generatedDescriptor.m("id", false);
            generatedDescriptor.m("name", false);
            generatedDescriptor.m("template", false);
            generatedDescriptor.m("format", false);
            generatedDescriptor.m("palette", false);
            generatedDescriptor.m("dark", true);
            generatedDescriptor.m("stats", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PostPreset postPreset) {
            n_2.f(encoder, "encoder");
            n_2.f(postPreset, "value");
            SerialDescriptor serialDescriptor = descriptor;
            c6.b_2 composite = encoder.a(serialDescriptor);
            f6.v_2 output = (f6.v_2) composite;
            // The required fields 0 to 4 are always written, in index order.
            output.B(serialDescriptor, 0, postPreset.id);
            output.B(serialDescriptor, 1, postPreset.name);
            output.B(serialDescriptor, 2, postPreset.template);
            output.B(serialDescriptor, 3, postPreset.format);
            output.B(serialDescriptor, 4, postPreset.palette);
            // dark is written only when output.p(serialDescriptor) is true or dark is false. The
            // fallback true is therefore normally left out and restored by the seen constructor on
            // read.
            if (output.p(serialDescriptor) || !postPreset.dark) {
                output.t(serialDescriptor, 5, postPreset.dark);
            }
            // stats is skipped the same way when output.p is false and n_2.a(stats, v_2.H) holds,
            // matching the seen constructor's fallback.
            if (output.p(serialDescriptor) || !n_2.a(postPreset.stats, v_2.H)) {
                output.A(serialDescriptor, 6, PostPreset.serializers[6], postPreset.stats);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PostPreset) obj);
        }

        @Override
        public final PostPreset deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c6.a_2 input = decoder.a(serialDescriptor);
            KSerializer[] childSerializers = PostPreset.serializers;
            // seen collects one bit per decoded index. The locals keep their start values, such as
            // dark = false, only when their bit stays clear, and in that case the constructor
            // ignores them.
            int seen = 0;
            boolean dark = false;
            String id = null;
            String name = null;
            String template = null;
            String format = null;
            String palette = null;
            List stats = null;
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
                        id = input.h(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = input.h(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        template = input.h(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        format = input.h(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        palette = input.h(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        dark = input.e(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        stats = (List) input.u(serialDescriptor, 6, childSerializers[6], stats);
                        seen |= 64;
                        continue;
                    default:
                        throw new d_2(index);
                }
            }
            // Input is closed with b before the constructor runs, so a missing required field is
            // reported only after the whole object has been read.
            input.b(serialDescriptor);
            // For input holding only id, name, template, format and palette, seen is 31 and the
            // result has dark true and stats v_2.H.
            return new PostPreset(seen, id, name, template, format, palette, dark, stats);
        }

        @Override // d6.y_2
        public final KSerializer[] childSerializers() {
            // The order must match the element indices: slots 0 to 4 for the five string fields,
            // f_2.a at 5 for dark, and the shared serializers[6] at 6.
            KSerializer statsSerializer = PostPreset.serializers[6];
            c0_2 stringSerializer = c0_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, f_2.a, statsSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }
    }
}
