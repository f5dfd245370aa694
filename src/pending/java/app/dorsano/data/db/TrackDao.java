/*
 * Declares asynchronous track-point operations, all keyed by flight id: batch insert, reading
 * points, deleting, counting, and a trim taking start and end times.
 */
package app.dorsano.data.db;

import java.util.List;

import async.Completion;

public interface TrackDao {
  Object insert(List<TrackPoint> points, Completion completion);

  Object points(String flightId, Completion completion);

  Object deleteFor(String flightId, Completion completion);

  Object trim(String flightId, long startTime, long endTime, Completion completion);

  Object count(String flightId, Completion completion);
}
