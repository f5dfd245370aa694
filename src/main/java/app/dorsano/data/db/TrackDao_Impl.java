/*
 * Stores and reads per-flight track points in the `track_points` table, each keyed by a flight id
 * and a time `t`. The constructor builds one insertion adapter and two reusable delete statements,
 * all bound to the same `__db`. Each write method wraps its work in a transaction inside a
 * `Callable` that is handed, with the `Completion`, to `CoroutinesRoom`. Each read method binds a
 * one-argument query before building its `Callable`, and passes a new `CancellationSignal` along
 * with it. `points` returns rows ordered by `t`, and `count` falls back to 0 when the cursor has
 * no row.
 */
package app.dorsano.data.db;


import android.database.Cursor;
import android.os.CancellationSignal;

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




public final class TrackDao_Impl implements TrackDao {
  /**
   * The single database that every adapter, statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Because the insert uses INSERT OR REPLACE, SQLite replaces a row that breaks a table
   * constraint instead of aborting the insert.
   */
  private final EntityInsertionAdapter<TrackPoint> __insertionAdapterOfTrackPoint;

  /**
   * One statement object reused across calls, so each use in `deleteFor` acquires it first and
   * releases it in a `finally`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFor;

  /**
   * Removes the points of a flight whose `t` lies outside `from..to`, both ends inclusive. For
   * example, with `from` = 100 and `to` = 200, points at 100 and 200 are kept, while points at 99
   * and 201 are deleted.
   */
  private final SharedSQLiteStatement __preparedStmtOfTrim;

  public TrackDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackPoint = new EntityInsertionAdapter<TrackPoint>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `track_points` (`flightId`,`t`,`lat`,`lon`,`gpsAlt`,`baroAlt`,`pressure`,`speed`,`bearing`,`acc`,`vario`,`g`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TrackPoint entity) {
        // Placeholders are 1-based and follow the column order written in `createQuery`.
        statement.bindString(1, entity.getFlightId());
        statement.bindLong(2, entity.getT());
        statement.bindDouble(3, entity.getLat());
        statement.bindDouble(4, entity.getLon());
        statement.bindDouble(5, entity.getGpsAlt());
        // `baroAlt` and `pressure` are nullable Doubles. A null is bound as SQL NULL, because
        // passing it to `bindDouble` would unbox null and throw a NullPointerException.
        if (entity.getBaroAlt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getBaroAlt());
        }
        if (entity.getPressure() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getPressure());
        }
        // These five values are read back with `getFloat` in `points`.
        statement.bindDouble(8, entity.getSpeed());
        statement.bindDouble(9, entity.getBearing());
        statement.bindDouble(10, entity.getAcc());
        statement.bindDouble(11, entity.getVario());
        statement.bindDouble(12, entity.getG());
      }
    };
    this.__preparedStmtOfDeleteFor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every point of one flight and leaves other flights alone. An unknown id deletes
        // zero rows and does not fail.
        final String _query = "DELETE FROM track_points WHERE flightId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTrim = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM track_points WHERE flightId = ? AND (t < ? OR t > ?)";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<TrackPoint> points, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in as one transaction. If any row throws, `setTransactionSuccessful`
        // is skipped and `endTransaction` rolls back every row already written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrackPoint.insert(points);
          // Success must be marked before the `finally` block runs `endTransaction`; only then is
          // the transaction committed.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFor(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The release in the outer `finally` returns the shared statement even when the
        // transaction or the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFor.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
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
  public Object trim(final String id, final long from, final long to,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfTrim.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, to);
        // If `from` is greater than `to`, every point of the flight matches `t < from OR t > to`,
        // so the whole track is deleted.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfTrim.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object points(final String id, final Continuation<? super List<TrackPoint>> $completion) {
    // `ORDER BY t` returns the points in time order. An unknown id yields an empty list.
    final String _sql = "SELECT * FROM track_points WHERE flightId = ? ORDER BY t";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrackPoint>>() {
      @Override
      public List<TrackPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before the loop, so the column order of
          // `SELECT *` does not matter.
          final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightId");
          final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfGpsAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsAlt");
          final int _cursorIndexOfBaroAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "baroAlt");
          final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
          final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
          final int _cursorIndexOfVario = CursorUtil.getColumnIndexOrThrow(_cursor, "vario");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          // `getCount` sizes the list to the number of rows up front.
          final List<TrackPoint> _result = new ArrayList<TrackPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrackPoint _item;
            final String _tmpFlightId;
            _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
            final long _tmpT;
            _tmpT = _cursor.getLong(_cursorIndexOfT);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpGpsAlt;
            _tmpGpsAlt = _cursor.getDouble(_cursorIndexOfGpsAlt);
            final Double _tmpBaroAlt;
            // The `isNull` checks keep a stored NULL as a null Double instead of reading it back
            // as a number.
            if (_cursor.isNull(_cursorIndexOfBaroAlt)) {
              _tmpBaroAlt = null;
            } else {
              _tmpBaroAlt = _cursor.getDouble(_cursorIndexOfBaroAlt);
            }
            final Double _tmpPressure;
            if (_cursor.isNull(_cursorIndexOfPressure)) {
              _tmpPressure = null;
            } else {
              _tmpPressure = _cursor.getDouble(_cursorIndexOfPressure);
            }
            final float _tmpSpeed;
            // These columns are read with `getFloat`, so their values come back at float
            // precision.
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            final float _tmpBearing;
            _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing);
            final float _tmpAcc;
            _tmpAcc = _cursor.getFloat(_cursorIndexOfAcc);
            final float _tmpVario;
            _tmpVario = _cursor.getFloat(_cursorIndexOfVario);
            final float _tmpG;
            _tmpG = _cursor.getFloat(_cursorIndexOfG);
            _item = new TrackPoint(_tmpFlightId,_tmpT,_tmpLat,_tmpLon,_tmpGpsAlt,_tmpBaroAlt,_tmpPressure,_tmpSpeed,_tmpBearing,_tmpAcc,_tmpVario,_tmpG);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in `finally`, so it is freed even if building a `TrackPoint`
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object count(final String id, final Continuation<? super Integer> $completion) {
    // COUNT(*) always returns exactly one row. The 0 in the else branch is only a fallback for a
    // cursor with no row.
    final String _sql = "SELECT COUNT(*) FROM track_points WHERE flightId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Every column maps to a plain string or number, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
