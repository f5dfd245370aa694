/*
 * Declares asynchronous track-point operations, all keyed by flight id: batch insert, reading
 * points, deleting, counting, and a trim taking start and end times.
 */
package app.dorsano.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


public interface TrackDao {
  Object insert(List<TrackPoint> points, Continuation<? super Unit> completion);

  Object points(String flightId, Continuation<? super List<TrackPoint>> completion);

  Object deleteFor(String flightId, Continuation<? super Unit> completion);

  Object trim(String flightId, long startTime, long endTime, Continuation<? super Unit> completion);

  Object count(String flightId, Continuation<? super Integer> completion);
}
