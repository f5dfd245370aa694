/*
 * Declares the flight table operations. Methods that take a continuation are suspend calls and
 * return Object; the observe methods take none and return h_2. Sync state is tracked through the
 * dirty and clean calls.
 */
package app.dorsano.data.db;

import S5.h_2;

import java.util.List;

import u5.d_2;

public interface FlightDao {

    Object upsert(Flight flight, d_2 continuation);

    h_2 observeAll();

    h_2 observe(String flightId);

    Object forSite(String siteId, d_2 continuation);

    Object all(d_2 continuation);

    Object dirty(d_2 continuation);

    Object get(String flightId, d_2 continuation);

    Object inProgress(d_2 continuation);

    Object markClean(List<String> ids, d_2 continuation);

    Object markTrackSynced(String flightId, d_2 continuation);

    Object needingBackfill(d_2 continuation);

    Object trackUnsynced(d_2 continuation);

    Object hardDelete(String flightId, d_2 continuation);
}
