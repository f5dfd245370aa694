/*
 * Declares site operations in the same style as FlightDao: continuation calls return Object, and
 * observeAll returns a Flow.
 */
package app.dorsano.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SiteDao {

    Object upsert(Site site, Continuation<? super Unit> continuation);

    Object all(Continuation<? super List<Site>> continuation);

    Object get(String siteId, Continuation<? super Site> continuation);

    Flow<List<Site>> observeAll();

    Object dirty(Continuation<? super List<Site>> continuation);

    Object markClean(List<String> ids, Continuation<? super Unit> continuation);
}
