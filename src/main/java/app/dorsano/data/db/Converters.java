/*
 * Turns lists of strings and string-keyed float maps into JSON text and back, all through one Json
 * instance set up by a builder lambda. Encoding has no error handling of its own. Each decoder
 * catches any throwable raised while parsing and passes it through a fallback check that can
 * substitute an empty result.
 */
package app.dorsano.data.db;

import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/** Utility to convert lists and maps. */
public final class Converters {
    public static final int $stable = 8;

    /**
     * Created once per Converters instance and shared by all four methods.
     */
    private final Json json = JsonKt.Json(Json.Default, Converters::configureJson);

    public static Unit configureJson(JsonBuilder builder) {
        return json$lambda$0(builder);
    }

    /**
     * Sets the builder's ignoreUnknownKeys flag to true before the Json instance is created.
     */
    private static final Unit json$lambda$0(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public final String listToString(List<String> l) {
        Intrinsics.checkNotNullParameter(l, "l");
        Json json = this.json;
        return json.encodeToString(new ArrayListSerializer(StringSerializer.INSTANCE), l);
    }

    public final String radarToString(Map<String, Float> m) {
        Intrinsics.checkNotNullParameter(m, "m");
        Json json = this.json;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        return json.encodeToString(new LinkedHashMapSerializer(stringSerializer, floatSerializer), m);
    }

    /** Falls back to an empty list when the string cannot be decoded. */
    public final List<String> stringToList(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        Object result = EmptyList.INSTANCE;
        // Catching Throwable sends malformed text and values of the wrong shape through the same
        // fallback path.
        try {
            Json json = this.json;
            result = (List<String>) json.decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), s);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        // result starts as the empty value EmptyList.INSTANCE and is replaced by the decoded list only when
        // parsing succeeds.
        if (result instanceof Result.Failure) {
            result = EmptyList.INSTANCE;
        }
        return (List<String>) result;
    }

    /** Falls back to an empty map when the string cannot be decoded. */
    public final Map<String, Float> stringToRadar(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        Object result = MapsKt.emptyMap();
        try {
            Json json = this.json;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            result = (Map<String, Float>) json.decodeFromString(new LinkedHashMapSerializer(stringSerializer, floatSerializer), s);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        // As in stringToList, the empty map is the starting value and the result of the fallback
        // check.
        if (result instanceof Result.Failure) {
            result = MapsKt.emptyMap();
        }
        return (Map<String, Float>) result;
    }
}
