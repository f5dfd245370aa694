/*
 * Maps the gliders table to Glider objects, as SiteDao_Impl does for sites: one upsertion adapter
 * (an insert of all fifteen columns paired with an update matched on id), markClean over a list
 * of ids with SQL built per call, and reads that build one Glider per row, turning stored 0/1
 * integers back into booleans. The deleted filter hides soft-deleted rows from all and
 * observeAll; get and dirty still return them.
 */
package app.dorsano.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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

/**
 * Each public method hands its work to CoroutinesRoom.execute and returns what that call returns,
 * the Object form of a suspend function; writes pass true as the transaction flag, reads pass
 * false.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GliderDao_Impl implements GliderDao {
  // The one database behind both adapters and every query; each statement is compiled or run on
  // it.
  private final RoomDatabase __db;

  // Room's upsertion adapter tries the insert first and runs the update instead when the insert
  // hits a uniqueness conflict, so a second upsert of an existing id replaces every stored column.
  private final EntityUpsertionAdapter<Glider> __upsertionAdapterOfGlider;

  public GliderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfGlider = new EntityUpsertionAdapter<Glider>(new EntityInsertionAdapter<Glider>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fifteen placeholders, in the order that __bindGlider fills them; a column added here
        // needs its own bind at the matching position.
        return "INSERT INTO `gliders` (`id`,`name`,`brand`,`model`,`category`,`active`,`priorHours`,`purchaseDate`,`checkDue`,`reserveRepackDue`,`bestGlide`,`notes`,`updatedAt`,`deleted`,`dirty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Glider entity) {
        __bindGlider(statement, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<Glider>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list includes id, so position 1 writes the row's id back onto itself and the
        // WHERE id takes position 16.
        return "UPDATE `gliders` SET `id` = ?,`name` = ?,`brand` = ?,`model` = ?,`category` = ?,`active` = ?,`priorHours` = ?,`purchaseDate` = ?,`checkDue` = ?,`reserveRepackDue` = ?,`bestGlide` = ?,`notes` = ?,`updatedAt` = ?,`deleted` = ?,`dirty` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Glider entity) {
        __bindGlider(statement, entity);
        // Position 16 is the WHERE id, the same value as position 1.
        statement.bindString(16, entity.getId());
      }
    });
  }

  // Positions 1 to 15 follow the column list of both statements; booleans are stored as 1 or 0.
  private static void __bindGlider(final SupportSQLiteStatement statement, final Glider entity) {
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getName());
    statement.bindString(3, entity.getBrand());
    statement.bindString(4, entity.getModel());
    statement.bindString(5, entity.getCategory());
    // True is stored as 1 and false as 0; the converter reads any non-zero value back as true.
    statement.bindLong(6, entity.getActive() ? 1 : 0);
    statement.bindDouble(7, entity.getPriorHours());
    statement.bindLong(8, entity.getPurchaseDate());
    statement.bindLong(9, entity.getCheckDue());
    statement.bindLong(10, entity.getReserveRepackDue());
    statement.bindDouble(11, entity.getBestGlide());
    statement.bindString(12, entity.getNotes());
    statement.bindLong(13, entity.getUpdatedAt());
    statement.bindLong(14, entity.getDeleted() ? 1 : 0);
    statement.bindLong(15, entity.getDirty() ? 1 : 0);
  }

  // Looks up each column by name on every row, so the order of SELECT * does not matter, but a
  // column missing from the table throws; the arguments are positional and must follow the Glider
  // constructor's parameter order.
  private static Glider __entityCursorConverter_appDorsanoDataDbGlider(final Cursor _cursor) {
    return new Glider(
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "brand")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "model")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "category")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "active")) != 0,
        _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "priorHours")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "checkDue")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "reserveRepackDue")),
        _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "bestGlide")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "notes")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "deleted")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "dirty")) != 0);
  }

  // Runs a query and maps every row; closes the cursor, and releases the query unless a Flow
  // reuses it.
  private List<Glider> __readGliders(final RoomSQLiteQuery _statement, final boolean release) {
    // No cancellation signal reaches this query, and false asks Room not to copy the cursor first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count up front, so filling the list does not make it grow.
      final List<Glider> _result = new ArrayList<Glider>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_appDorsanoDataDbGlider(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released; a Flow passes release as false because
      // it runs the same acquired query again on every table change.
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  // Shared by all and dirty, which differ only in their SQL; each one-shot query is released once
  // its single read ends.
  private Object __oneShot(final RoomSQLiteQuery _statement, final Continuation<? super List<Glider>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // False: a plain read outside a transaction, run off the caller's thread by Room.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Glider>>() {
      @Override
      @NonNull
      public List<Glider> call() throws Exception {
        return __readGliders(_statement, true);
      }
    }, $completion);
  }

  @Override
  public Object upsert(final Glider glider, final Continuation<? super Unit> $completion) {
    // True runs the body on Room's transaction executor; the explicit begin below still sets the
    // commit boundary.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the write
          // back.
          __upsertionAdapterOfGlider.upsert(glider);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Glider>> observeAll() {
    // Soft-deleted rows are left out, and the rest are sorted by name, so "Alpha" comes before
    // "Zeno".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM gliders WHERE deleted = 0 ORDER BY name", 0);
    // Runs the callable again each time Room marks the gliders table changed, so every upsert or
    // markClean produces a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"gliders"}, new Callable<List<Glider>>() {
      @Override
      @NonNull
      public List<Glider> call() throws Exception {
        return __readGliders(_statement, false);
      }

      // The Flow's query is released only when the callable is finalized, because it stays in use
      // for as long as the Flow does.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object all(final Continuation<? super List<Glider>> $completion) {
    // There is no ORDER BY, so callers get rows in whatever order SQLite returns them.
    return __oneShot(RoomSQLiteQuery.acquire("SELECT * FROM gliders WHERE deleted = 0", 0), $completion);
  }

  @Override
  public Object dirty(final Continuation<? super List<Glider>> $completion) {
    // There is no deleted filter, so a soft-deleted glider that has not been marked clean is still
    // returned here.
    return __oneShot(RoomSQLiteQuery.acquire("SELECT * FROM gliders WHERE dirty = 1", 0), $completion);
  }

  // Loads one glider by id, or null when no row matches.
  @Override
  public Object get(final String id, final Continuation<? super Glider> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM gliders WHERE id = ?", 1);
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Glider>() {
      @Override
      public Glider call() throws Exception {
        // Reads every row matching the id and keeps the first one, or returns null when the list
        // is empty.
        final List<Glider> _rows = __readGliders(_statement, true);
        return _rows.isEmpty() ? null : _rows.get(0);
      }
    }, $completion);
  }

  @Override
  public Object markClean(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built on each call because the number of placeholders follows ids.size: three
        // ids give "IN (?,?,?)".
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE gliders SET dirty = 0 WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        // SQLite bind positions start at 1, one for each id, in list order; an id with no row
        // simply matches nothing.
        int _argIndex = 1;
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction opens, and only the execution
        // runs inside it.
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

  // Every column is a string, a number or a boolean, so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
