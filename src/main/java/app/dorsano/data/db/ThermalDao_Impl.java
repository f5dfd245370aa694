/*
 * Stores and reads ThermalSpot rows in the thermal_spots table through the database given to the
 * constructor. Inserts go through a prebuilt INSERT OR REPLACE adapter, one transaction per batch,
 * and deletion by flight reuses one shared prepared statement acquired and released per call.
 * Reads run a SELECT, find column indexes by name and build one ThermalSpot per row, keeping
 * siteId null when the column is NULL. The other reads return distinct flight ids, the spots for
 * one site, or a stream of every spot.
 */
package app.dorsano.data.db;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;



import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;




@SuppressWarnings({"unchecked", "deprecation"})
public final class ThermalDao_Impl implements ThermalDao {
  // Shared by the insert adapter, the delete statement and every query, so all transactions in
  // this class are begun and ended on the same database.
  private final RoomDatabase __db;

  // Created once; INSERT OR REPLACE means a new row that clashes on a primary or unique key
  // replaces the stored row instead of failing the whole batch.
  private final EntityInsertionAdapter<ThermalSpot> __insertionAdapterOfThermalSpot;

  // One reusable DELETE statement; each deleteFor must pair its acquire with a release, which the
  // outer finally there guarantees.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFor;

  // The database must be supplied first; both the adapter and the shared delete statement are
  // bound to it and hold no other state.
  public ThermalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThermalSpot = new EntityInsertionAdapter<ThermalSpot>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholder order fixes the bind positions 1 to 10 below, and the readers build
        // ThermalSpot in the same column order.
        return "INSERT OR REPLACE INTO `thermal_spots` (`flightId`,`idx`,`siteId`,`lat`,`lon`,`baseAlt`,`topAlt`,`climb`,`startTime`,`durationSec`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ThermalSpot entity) {
        // flightId is written with bindString, so only siteId among the string columns takes the
        // null branch below.
        statement.bindString(1, entity.getFlightId());
        statement.bindLong(2, entity.getIdx());
        // siteId is the only nullable column: a null is bound as SQL NULL instead of going to
        // bindString, and the readers test isNull to restore it as Java null.
        if (entity.getSiteId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSiteId());
        }
        statement.bindDouble(4, entity.getLat());
        statement.bindDouble(5, entity.getLon());
        statement.bindDouble(6, entity.getBaseAlt());
        statement.bindDouble(7, entity.getTopAlt());
        statement.bindDouble(8, entity.getClimb());
        statement.bindLong(9, entity.getStartTime());
        statement.bindDouble(10, entity.getDurationSec());
      }
    };
    this.__preparedStmtOfDeleteFor = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM thermal_spots WHERE flightId = ?";
      }
    };
  }

  @Override
  public Object insert(final List<ThermalSpot> spots, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list is written in one transaction, so a failure part way through rolls back
        // every spot in the batch and none of them are kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfThermalSpot.insert(spots);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFor(final String flightId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction; the outer try/finally
        // hands it back with release even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFor.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, flightId);
        try {
          // Nested inside the release block so the transaction is always ended before the
          // statement is returned for reuse.
          __db.beginTransaction();
          try {
            // Removes every spot whose flightId matches; a flight with no spots deletes nothing
            // and the empty change still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFor.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ThermalSpot>> observeAll() {
    // Selects all spots with no filter or ORDER BY, so each emitted list follows whatever order
    // SQLite returns rows in.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM thermal_spots", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"thermal_spots"}, new Callable<List<ThermalSpot>>() {
      @Override
      @NonNull
      public List<ThermalSpot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name once per run, before the row loop, so each row is
          // read by position.
          final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightId");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfTopAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "topAlt");
          final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSec");
          // Presized from the row count; an empty table yields an empty list rather than null.
          final List<ThermalSpot> _result = new ArrayList<ThermalSpot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThermalSpot _item;
            final String _tmpFlightId;
            _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            final String _tmpSiteId;
            // isNull is checked before getString so a NULL siteId comes back as Java null,
            // mirroring the bindNull branch in insert.
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpBaseAlt;
            _tmpBaseAlt = _cursor.getDouble(_cursorIndexOfBaseAlt);
            final double _tmpTopAlt;
            _tmpTopAlt = _cursor.getDouble(_cursorIndexOfTopAlt);
            final double _tmpClimb;
            _tmpClimb = _cursor.getDouble(_cursorIndexOfClimb);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final double _tmpDurationSec;
            _tmpDurationSec = _cursor.getDouble(_cursorIndexOfDurationSec);
            // Arguments follow the ThermalSpot constructor order; several are doubles, so a swap
            // would compile and silently mix values such as baseAlt and topAlt.
            _item = new ThermalSpot(_tmpFlightId,_tmpIdx,_tmpSiteId,_tmpLat,_tmpLon,_tmpBaseAlt,_tmpTopAlt,_tmpClimb,_tmpStartTime,_tmpDurationSec);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is only released once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object indexedFlights(final Continuation<? super List<String>> $completion) {
    // DISTINCT returns each flightId once, even though a flight normally has many spot rows; no
    // ORDER BY is given, so order is unspecified.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT flightId FROM thermal_spots", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is read directly because flightId is the only selected column, so no name
            // lookup is needed.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          // An empty table gives an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Matches siteId with =, so spots stored with a NULL siteId are never returned here, whatever id
  // is passed.
  @Override
  public Object forSite(final String siteId, final Continuation<? super List<ThermalSpot>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM thermal_spots WHERE siteId = ?", 1);
    int _argIndex = 1;
    // The site id is bound when forSite is called, so the callable only executes an already
    // complete query.
    _statement.bindString(_argIndex, siteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThermalSpot>>() {
      @Override
      @NonNull
      public List<ThermalSpot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightId");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfBaseAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAlt");
          final int _cursorIndexOfTopAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "topAlt");
          final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSec");
          final List<ThermalSpot> _result = new ArrayList<ThermalSpot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThermalSpot _item;
            final String _tmpFlightId;
            _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpBaseAlt;
            _tmpBaseAlt = _cursor.getDouble(_cursorIndexOfBaseAlt);
            final double _tmpTopAlt;
            _tmpTopAlt = _cursor.getDouble(_cursorIndexOfTopAlt);
            final double _tmpClimb;
            _tmpClimb = _cursor.getDouble(_cursorIndexOfClimb);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final double _tmpDurationSec;
            _tmpDurationSec = _cursor.getDouble(_cursorIndexOfDurationSec);
            _item = new ThermalSpot(_tmpFlightId,_tmpIdx,_tmpSiteId,_tmpLat,_tmpLon,_tmpBaseAlt,_tmpTopAlt,_tmpClimb,_tmpStartTime,_tmpDurationSec);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, even when reading a row throws, so this query object
          // serves one call only.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every ThermalSpot field is a plain string, integer, long or double column with
  // no custom mapping.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
