/*
 * Declares glider operations in the same style as FlightDao: continuation calls return Object, and
 * observeAll returns a Flow.
 */
package app.dorsano.data.db;


import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


public interface GliderDao {

    Object upsert(Glider glider, Continuation<? super Unit> continuation);

    Flow<List<Glider>> observeAll();

    Object all(Continuation<? super List<Glider>> continuation);

    Object dirty(Continuation<? super List<Glider>> continuation);

    Object get(String gliderId, Continuation<? super Glider> continuation);

    Object markClean(List<String> ids, Continuation<? super Unit> continuation);
}
