/*
 * Declares glider operations in the same style as FlightDao: continuation calls return Object, and
 * observeAll returns h_2.
 */
package app.dorsano.data.db;

import S5.h_2;

import java.util.List;

import u5.d_2;

public interface GliderDao {

    Object upsert(Glider glider, d_2 continuation);

    h_2 observeAll();

    Object all(d_2 continuation);

    Object dirty(d_2 continuation);

    Object get(String gliderId, d_2 continuation);

    Object markClean(List<String> ids, d_2 continuation);
}
