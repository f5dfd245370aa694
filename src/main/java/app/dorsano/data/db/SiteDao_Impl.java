/*
 * Maps the sites table to Site objects through the Room database passed to the constructor. All
 * writes of whole sites go through one upsertion adapter, built once, which pairs an insert of all
 * fourteen columns with an update matched on id. markClean clears the dirty flag for a list of ids
 * with SQL built per call, because the IN list length varies. Every read runs a SELECT, finds each
 * column's index by name once, and builds one Site per row, turning stored 0/1 integers back into
 * booleans. The deleted filter hides soft-deleted rows from all and observeAll, but get and dirty
 * still return them.
 */
package app.dorsano.data.db;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;



import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;




@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteDao_Impl implements SiteDao {
  // Every query, compiled statement and transaction in this class runs against this one database,
  // so the begin/end transaction pairs below all nest on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every upsert call, so its insert and update SQL
  // strings are created once per DAO rather than per write.
  private final EntityUpsertionAdapter<Site> __upsertionAdapterOfSite;

  // The database must be supplied before any method is used; both inner adapters are created
  // against it here and keep no other state.
  public SiteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Inserts a site and falls back to an update by id when it already exists.
    this.__upsertionAdapterOfSite = new EntityUpsertionAdapter<Site>(new EntityInsertionAdapter<Site>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list fixes the bind positions: bind fills 1 to 14 in this order, so adding or
        // reordering a column means changing this SQL, both bind methods, every cursor read and
        // the Site constructor call together.
        return "INSERT INTO `sites` (`id`,`name`,`lat`,`lon`,`alt`,`radiusM`,`country`,`notes`,`kind`,`windDirs`,`maxWindKmh`,`updatedAt`,`deleted`,`dirty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Site entity) {
        // Positions 1 to 9 follow the column list: strings for id, name, country, notes and kind,
        // and doubles for lat, lon, alt and radiusM.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindDouble(3, entity.getLat());
        statement.bindDouble(4, entity.getLon());
        statement.bindDouble(5, entity.getAlt());
        statement.bindDouble(6, entity.getRadiusM());
        statement.bindString(7, entity.getCountry());
        statement.bindString(8, entity.getNotes());
        statement.bindString(9, entity.getKind());
        statement.bindLong(10, entity.getWindDirs());
        statement.bindDouble(11, entity.getMaxWindKmh());
        statement.bindLong(12, entity.getUpdatedAt());
        // Booleans are stored as integers, true as 1 and false as 0; the dirty = 1 and deleted = 0
        // filters in the queries below only work because of this encoding.
        final int _tmp = entity.getDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp);
        final int _tmp_1 = entity.getDirty() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
      }
    }, new EntityDeletionOrUpdateAdapter<Site>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column, id included, is set from the entity, and the WHERE clause matches on id as
        // well, so this statement needs 15 placeholders for 14 columns.
        return "UPDATE `sites` SET `id` = ?,`name` = ?,`lat` = ?,`lon` = ?,`alt` = ?,`radiusM` = ?,`country` = ?,`notes` = ?,`kind` = ?,`windDirs` = ?,`maxWindKmh` = ?,`updatedAt` = ?,`deleted` = ?,`dirty` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Site entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindDouble(3, entity.getLat());
        statement.bindDouble(4, entity.getLon());
        statement.bindDouble(5, entity.getAlt());
        statement.bindDouble(6, entity.getRadiusM());
        statement.bindString(7, entity.getCountry());
        statement.bindString(8, entity.getNotes());
        statement.bindString(9, entity.getKind());
        statement.bindLong(10, entity.getWindDirs());
        statement.bindDouble(11, entity.getMaxWindKmh());
        statement.bindLong(12, entity.getUpdatedAt());
        final int _tmp = entity.getDeleted() ? 1 : 0;
        statement.bindLong(13, _tmp);
        final int _tmp_1 = entity.getDirty() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        // Position 15 is the WHERE id; because it is the same value bound at position 1, the
        // update rewrites the row in place and never moves it to another key.
        statement.bindString(15, entity.getId());
      }
    });
  }

  @Override
  public Object upsert(final Site s, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The upsert runs inside a transaction: if it throws, setTransactionSuccessful is skipped
        // and the endTransaction in finally rolls the write back, so a half-applied
        // insert-then-update never remains.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfSite.upsert(s);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every site whose deleted flag is 0; there is no ORDER BY, so the order is whatever
  // SQLite yields, unlike observeAll which sorts by name.
  @Override
  public Object all(final Continuation<? super List<Site>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sites WHERE deleted = 0", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Site>>() {
      @Override
      @NonNull
      public List<Site> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop, so each row is read by
          // position and the mapping does not depend on the order SELECT * returns columns in.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfRadiusM = CursorUtil.getColumnIndexOrThrow(_cursor, "radiusM");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfWindDirs = CursorUtil.getColumnIndexOrThrow(_cursor, "windDirs");
          final int _cursorIndexOfMaxWindKmh = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWindKmh");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          // The list is presized from the cursor's row count; when no row matches, the loop never
          // runs and an empty list is returned, never null.
          final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Site _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final double _tmpRadiusM;
            _tmpRadiusM = _cursor.getDouble(_cursorIndexOfRadiusM);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final int _tmpWindDirs;
            _tmpWindDirs = _cursor.getInt(_cursorIndexOfWindDirs);
            final double _tmpMaxWindKmh;
            _tmpMaxWindKmh = _cursor.getDouble(_cursorIndexOfMaxWindKmh);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Any nonzero value reads as true, so the 1 written by bind comes back as true and 0
            // as false.
            _tmpDeleted = _tmp != 0;
            final boolean _tmpDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_1 != 0;
            // Arguments must follow the Site constructor order exactly; several neighbours share
            // type double or String, so a swap would still compile and silently mix values such as
            // lat and lon.
            _item = new Site(_tmpId,_tmpName,_tmpLat,_tmpLon,_tmpAlt,_tmpRadiusM,_tmpCountry,_tmpNotes,_tmpKind,_tmpWindDirs,_tmpMaxWindKmh,_tmpUpdatedAt,_tmpDeleted,_tmpDirty);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally frees both even when reading
          // a row throws; after release this query object is not used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks the site up by exact id without the deleted filter, so a soft-deleted site is still
  // returned here even though all() hides it.
  @Override
  public Object get(final String id, final Continuation<? super Site> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sites WHERE id = ?", 1);
    int _argIndex = 1;
    // The id is bound once when get is called, before the callable is built, so call only executes
    // an already complete query.
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Site>() {
      @Override
      @Nullable
      public Site call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfRadiusM = CursorUtil.getColumnIndexOrThrow(_cursor, "radiusM");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfWindDirs = CursorUtil.getColumnIndexOrThrow(_cursor, "windDirs");
          final int _cursorIndexOfMaxWindKmh = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWindKmh");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final Site _result;
          // Only the first row is read and any further rows are ignored; when no row matches the
          // id, the result is null rather than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final double _tmpRadiusM;
            _tmpRadiusM = _cursor.getDouble(_cursorIndexOfRadiusM);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final int _tmpWindDirs;
            _tmpWindDirs = _cursor.getInt(_cursorIndexOfWindDirs);
            final double _tmpMaxWindKmh;
            _tmpMaxWindKmh = _cursor.getDouble(_cursorIndexOfMaxWindKmh);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final boolean _tmpDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_1 != 0;
            _result = new Site(_tmpId,_tmpName,_tmpLat,_tmpLon,_tmpAlt,_tmpRadiusM,_tmpCountry,_tmpNotes,_tmpKind,_tmpWindDirs,_tmpMaxWindKmh,_tmpUpdatedAt,_tmpDeleted,_tmpDirty);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Clears the dirty flag for the given ids in one UPDATE; ids matching no row are ignored and
  // sites not in the list keep their flag unchanged.
  @Override
  public Object markClean(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is rebuilt on every call because the number of placeholders follows ids.size();
        // for example three ids need three placeholders, so the statement cannot be prepared once
        // like the upsert SQL.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE sites SET dirty = 0 WHERE id IN (");
        final int _inputSize = ids.size();
        // One "?" per id in the IN list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Ids are bound in list order from position 1, matching the placeholder positions; a
        // duplicate id only repeats a value in the IN list and its row is still updated once.
        int _argIndex = 1;
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction starts; only the update runs
        // inside it, and a throw skips setTransactionSuccessful so endTransaction rolls it back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns non-deleted sites sorted by name; the statement is created once here, outside call, so
  // every run of call reads with the same query object and the same SQL.
  @Override
  public Flow<List<Site>> observeAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sites WHERE deleted = 0 ORDER BY name", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sites"}, new Callable<List<Site>>() {
      @Override
      @NonNull
      public List<Site> call() throws Exception {
        // Each run opens its own cursor and closes it in finally, so runs never share row position
        // or state.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfRadiusM = CursorUtil.getColumnIndexOrThrow(_cursor, "radiusM");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfWindDirs = CursorUtil.getColumnIndexOrThrow(_cursor, "windDirs");
          final int _cursorIndexOfMaxWindKmh = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWindKmh");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Site _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final double _tmpRadiusM;
            _tmpRadiusM = _cursor.getDouble(_cursorIndexOfRadiusM);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final int _tmpWindDirs;
            _tmpWindDirs = _cursor.getInt(_cursorIndexOfWindDirs);
            final double _tmpMaxWindKmh;
            _tmpMaxWindKmh = _cursor.getDouble(_cursorIndexOfMaxWindKmh);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final boolean _tmpDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_1 != 0;
            _item = new Site(_tmpId,_tmpName,_tmpLat,_tmpLon,_tmpAlt,_tmpRadiusM,_tmpCountry,_tmpNotes,_tmpKind,_tmpWindDirs,_tmpMaxWindKmh,_tmpUpdatedAt,_tmpDeleted,_tmpDirty);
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

  // Returns sites with dirty = 1 and, unlike all(), does not exclude deleted rows, so a site with
  // both flags set is included in the result.
  @Override
  public Object dirty(final Continuation<? super List<Site>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sites WHERE dirty = 1", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Site>>() {
      @Override
      @NonNull
      public List<Site> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfRadiusM = CursorUtil.getColumnIndexOrThrow(_cursor, "radiusM");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfWindDirs = CursorUtil.getColumnIndexOrThrow(_cursor, "windDirs");
          final int _cursorIndexOfMaxWindKmh = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWindKmh");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Site _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            final double _tmpRadiusM;
            _tmpRadiusM = _cursor.getDouble(_cursorIndexOfRadiusM);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final int _tmpWindDirs;
            _tmpWindDirs = _cursor.getInt(_cursorIndexOfWindDirs);
            final double _tmpMaxWindKmh;
            _tmpMaxWindKmh = _cursor.getDouble(_cursorIndexOfMaxWindKmh);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final boolean _tmpDirty;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_1 != 0;
            _item = new Site(_tmpId,_tmpName,_tmpLat,_tmpLon,_tmpAlt,_tmpRadiusM,_tmpCountry,_tmpNotes,_tmpKind,_tmpWindDirs,_tmpMaxWindKmh,_tmpUpdatedAt,_tmpDeleted,_tmpDirty);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every Site field maps straight to a SQLite string, real or integer column, with
  // booleans handled inline as 0/1.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
