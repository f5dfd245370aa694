/*
 * Declares asynchronous thermal-spot operations: batch insert, per-flight delete, distinct flight
 * ids, per-site lookup, and a stream of all spots.
 */
package app.dorsano.data.db;


import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


public interface ThermalDao {
  Object insert(List<ThermalSpot> spots, Continuation<? super Unit> completion);

  Object deleteFor(String flightId, Continuation<? super Unit> completion);

  Object indexedFlights(Continuation<? super List<String>> completion);

  Flow<List<ThermalSpot>> observeAll();

  Object forSite(String siteId, Continuation<? super List<ThermalSpot>> completion);
}
