/*
 * Declares asynchronous thermal-spot operations: batch insert, per-flight delete, distinct flight
 * ids, per-site lookup, and a stream of all spots.
 */
package app.dorsano.data.db;

import stream.DataStream;

import java.util.List;

import async.Completion;

public interface ThermalDao {
  Object insert(List<ThermalSpot> spots, Completion completion);

  Object deleteFor(String flightId, Completion completion);

  Object indexedFlights(Completion completion);

  DataStream observeAll();

  Object forSite(String siteId, Completion completion);
}
