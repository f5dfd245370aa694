/*
 * Turns lists of strings and string-keyed float maps into JSON text and back, all through one Json
 * instance set up by a builder lambda. Encoding has no error handling of its own. Each decoder
 * catches any throwable raised while parsing and passes it through a fallback check that can
 * substitute an empty result.
 */
package app.dorsano.data.db;

import E5.n_2;

import O2.I_2;

import T3.p_2;

import d6.F_2;
import d6.c0_2;
import d6.x_2;

import e6.c_2;
import e6.h_2;

import java.util.List;
import java.util.Map;

import k0.f_2;

import q5.l_2;
import q5.z_2;

import r5.v_2;
import r5.w;

/** Utility to convert lists and maps. */
public final class Converters {
    public static final int $stable = 8;

    /**
     * Created once per Converters instance and shared by all four methods.
     */
    private final c_2 json = I_2.n(new p_2(6));

    public static z_2 configureJson(h_2 builder) {
        return json$lambda$0(builder);
    }

    /**
     * Sets the builder's c flag to true before the Json instance is created.
     */
    private static final z_2 json$lambda$0(h_2 $this$Json) {
        n_2.f($this$Json, "$this$Json");
        $this$Json.c = true;
        return z_2.a;
    }

    public final String listToString(List<String> l) {
        n_2.f(l, "l");
        c_2 json = this.json;
        return json.b(new d6.c_2(c0_2.a), l);
    }

    public final String radarToString(Map<String, Float> m) {
        n_2.f(m, "m");
        c_2 json = this.json;
        c0_2 stringSerializer = c0_2.a;
        x_2 floatSerializer = x_2.a;
        return json.b(new F_2(floatSerializer), m);
    }

    /** Falls back to an empty list when the string cannot be decoded. */
    public final List<String> stringToList(String s) {
        n_2.f(s, "s");
        Object result = v_2.H;
        // Catching Throwable sends malformed text and values of the wrong shape through the same
        // fallback path.
        try {
            c_2 json = this.json;
            result = (List<String>) json.a(s, new d6.c_2(c0_2.a));
        } catch (Throwable t) {
            result = f_2.b(t);
        }
        // result starts as the empty value v_2.H and is replaced by the decoded list only when
        // parsing succeeds.
        if (result instanceof l_2) {
            result = v_2.H;
        }
        return (List<String>) result;
    }

    /** Falls back to an empty map when the string cannot be decoded. */
    public final Map<String, Float> stringToRadar(String s) {
        n_2.f(s, "s");
        Object result = w.H;
        try {
            c_2 json = this.json;
            c0_2 stringSerializer = c0_2.a;
            x_2 floatSerializer = x_2.a;
            result = (Map<String, Float>) json.a(s, new F_2(floatSerializer));
        } catch (Throwable t) {
            result = f_2.b(t);
        }
        // As in stringToList, w.H is the starting value and the result of the fallback check.
        if (result instanceof l_2) {
            result = w.H;
        }
        return (Map<String, Float>) result;
    }
}
