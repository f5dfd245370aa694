/*
 * Declares the flight table operations. Methods that take a continuation are suspend calls and
 * return Object; the observe methods take none and return a Flow. Sync state is tracked through the
 * dirty and clean calls.
 */
package app.dorsano.data.db;


import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


public interface FlightDao {

    Object upsert(Flight flight, Continuation<? super Unit> continuation);

    Flow<List<Flight>> observeAll();

    Flow<Flight> observe(String flightId);

    Object forSite(String siteId, Continuation<? super List<Flight>> continuation);

    Object all(Continuation<? super List<Flight>> continuation);

    Object dirty(Continuation<? super List<Flight>> continuation);

    Object get(String flightId, Continuation<? super Flight> continuation);

    Object inProgress(Continuation<? super List<Flight>> continuation);

    Object markClean(List<String> ids, Continuation<? super Unit> continuation);

    Object markTrackSynced(String flightId, Continuation<? super Unit> continuation);

    Object needingBackfill(Continuation<? super List<Flight>> continuation);

    Object trackUnsynced(Continuation<? super List<Flight>> continuation);

    Object hardDelete(String flightId, Continuation<? super Unit> continuation);
}
