/*
 * Maps rows of the flights table to Flight objects and back for a Room database, and offers one
 * upsert, several filtered reads, two flag updates and a row delete. Each write runs one SQL
 * statement inside a beginTransaction, setTransactionSuccessful, endTransaction bracket on the
 * shared RoomDatabase. That statement comes from the upsertion adapter, from a reusable
 * SharedSQLiteStatement, or, for the variable-length id list, from a statement compiled on each
 * call. Each read binds its arguments into a RoomSQLiteQuery, opens a Cursor on it inside a
 * Callable, looks up every column position by name once, and copies each row field by field into
 * the 43-argument Flight constructor. Map and list columns pass through the one Converters
 * instance in both directions, and booleans are stored as 1 or 0, which the SQL filters rely on.
 */
package app.dorsano.data.db;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;



/**
 * Suppresses warnings for the raw adapter types declared below without type arguments, and
 * deprecation warnings. It has no effect on how rows are read or written.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FlightDao_Impl implements FlightDao {
  // Every statement, transaction and cursor in this class goes through this database. The prepared
  // statements and both adapters are built against this same instance in the constructor, so the
  // transactions the DAO methods open on __db are the ones their statements run under.
  private final RoomDatabase __db;

  // Pairs the INSERT adapter with the UPDATE-by-id adapter, so upsert can write a Flight whether
  // or not a row with its id already exists. It is assigned last in the constructor and only
  // upsert uses it.
  private final EntityUpsertionAdapter __upsertionAdapterOfFlight;

  // The one converter for the radar map and tags list columns. As a field initializer it runs
  // before the constructor body, so it is already set when the adapter subclasses created there
  // use it in their bind methods.
  private final Converters __converters = new Converters();

  // Reusable statement for the single-row trackSynced update. markTrackSynced acquires it, binds
  // the id at position 1 and releases it afterwards, so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfMarkTrackSynced;

  // Reusable statement that removes one row by id. Only hardDelete uses it, with the same acquire,
  // bind, run and release sequence.
  private final SharedSQLiteStatement __preparedStmtOfHardDelete;

  // Builds the two shared statements and the upsertion adapter once per DAO instance. The
  // overridden createQuery methods only return SQL text, so constructing the DAO issues no query
  // against the database itself.
  public FlightDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous subclass fixes one SQL text through createQuery. The single id placeholder is
    // the only thing markTrackSynced has to bind before running it.
    this.__preparedStmtOfMarkTrackSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets only the trackSynced flag. dirty and updatedAt are left as they are, so marking a
        // track this way does not put the row on the list returned by dirty, nor take it off.
        final String _query = "UPDATE flights SET trackSynced = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfHardDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row outright, unlike the deleted column that the filtered reads check.
        // Afterwards get returns null for that id, and the id is absent from every list query.
        final String _query = "DELETE FROM flights WHERE id = ?";
        return _query;
      }
    };
    // The first adapter supplies the INSERT and the second the UPDATE keyed on id.
    // EntityUpsertionAdapter uses the pair so that a Flight whose id already exists is updated in
    // place rather than added again. Both bind methods must write the same 43 values in the same
    // order; otherwise an upsert would store different data depending on which path ran.
    this.__upsertionAdapterOfFlight = new EntityUpsertionAdapter(new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Names all 43 columns and has 43 placeholders. The bind method below fills positions 1 to
        // 43 in exactly this column order. Adding, removing or reordering a column therefore needs
        // the same change in both bind methods, in the UPDATE text and in every Flight constructor
        // call in the read methods.
        return "INSERT INTO `flights` (`id`,`startTime`,`endTime`,`durationSec`,`takeoffLat`,`takeoffLon`,`takeoffAlt`,`landingLat`,`landingLon`,`landingAlt`,`siteId`,`gliderId`,`maxAlt`,`minAlt`,`altGain`,`maxClimb`,`maxSink`,`maxSpeed`,`trackDistanceM`,`freeDistanceM`,`maxDistFromTakeoffM`,`thermalCount`,`avgThermalClimb`,`thermalingPct`,`avgGlideRatio`,`maxG`,`title`,`notes`,`rating`,`radar`,`tags`,`conditions`,`hasBaro`,`hasTrack`,`preview`,`scoreType`,`scoreDistanceM`,`scorePoints`,`inProgress`,`updatedAt`,`deleted`,`dirty`,`trackSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Untyped entry point of the adapter; forwards to the Flight overload.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (Flight) entity);
      }

      // Writes one Flight into the INSERT placeholders. Each getter is called once, the two
      // nullable ids get their own branch, and the map, list and boolean fields are converted
      // first, so the statement never receives a Map, a List or a boolean directly.
      public void bind(final SupportSQLiteStatement statement, final Flight entity) {
        // The id goes to position 1 with no null branch, matching the first column of the INSERT.
        // The UPDATE path binds it a second time at position 44 for its WHERE clause.
        statement.bindString(1, entity.getId());
        // Every bind call takes the position first, then the value. When editing, check that the
        // position, here 2 for startTime, still matches the column list.
        statement.bindLong(2, entity.getStartTime());
        statement.bindLong(3, entity.getEndTime());
        statement.bindLong(4, entity.getDurationSec());
        // Positions 5 to 10 take the takeoff and landing coordinates and altitudes, in the lat,
        // lon, alt order of the column list. All six are doubles, so a swapped pair would compile
        // and silently store, for example, longitude in the latitude column.
        statement.bindDouble(5, entity.getTakeoffLat());
        statement.bindDouble(6, entity.getTakeoffLon());
        statement.bindDouble(7, entity.getTakeoffAlt());
        statement.bindDouble(8, entity.getLandingLat());
        statement.bindDouble(9, entity.getLandingLon());
        statement.bindDouble(10, entity.getLandingAlt());
        // siteId and gliderId are the only values with a null branch. For a null id, bindNull
        // is called with the position alone; otherwise the string is passed with position 11. The
        // read methods mirror this with an isNull check on the same two columns.
        if (entity.getSiteId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSiteId());
        }
        // Same null handling as siteId, at position 12.
        if (entity.getGliderId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getGliderId());
        }
        // Positions 13 to 21 hold the altitude, climb, sink, speed and distance figures. Each is
        // copied straight from its getter with no conversion or range check, so zero or negative
        // values are passed on exactly as the Flight holds them.
        statement.bindDouble(13, entity.getMaxAlt());
        statement.bindDouble(14, entity.getMinAlt());
        statement.bindDouble(15, entity.getAltGain());
        statement.bindDouble(16, entity.getMaxClimb());
        statement.bindDouble(17, entity.getMaxSink());
        statement.bindDouble(18, entity.getMaxSpeed());
        statement.bindDouble(19, entity.getTrackDistanceM());
        statement.bindDouble(20, entity.getFreeDistanceM());
        statement.bindDouble(21, entity.getMaxDistFromTakeoffM());
        // thermalCount is the one integer in this run of figures, bound with bindLong at position
        // 22 among the bindDouble calls around it.
        statement.bindLong(22, entity.getThermalCount());
        statement.bindDouble(23, entity.getAvgThermalClimb());
        statement.bindDouble(24, entity.getThermalingPct());
        statement.bindDouble(25, entity.getAvgGlideRatio());
        statement.bindDouble(26, entity.getMaxG());
        // title and notes are written without a null branch, unlike siteId and gliderId at
        // positions 11 and 12.
        statement.bindString(27, entity.getTitle());
        statement.bindString(28, entity.getNotes());
        // rating is written as-is at position 29; nothing here clamps it to a range.
        statement.bindLong(29, entity.getRating());
        // The shared converter turns the radar map into a single string before binding, and the
        // read methods turn column 30 back with stringToRadar. Both directions must agree on the
        // text format, which lives in Converters.
        final String _tmp = __converters.radarToString(entity.getRadar());
        statement.bindString(30, _tmp);
        // Tags follow the same pattern: listToString here, stringToList when reading, stored as
        // text at position 31.
        final String _tmp_1 = __converters.listToString(entity.getTags());
        statement.bindString(31, _tmp_1);
        statement.bindString(32, entity.getConditions());
        // Booleans are stored as 1 for true and 0 for false. The SQL in this class compares these
        // columns against 0 and 1 directly, for example deleted = 0, so any other encoding would
        // wrongly drop rows from those filters or let them through.
        final int _tmp_2 = entity.getHasBaro() ? 1 : 0;
        statement.bindLong(33, _tmp_2);
        final int _tmp_3 = entity.getHasTrack() ? 1 : 0;
        statement.bindLong(34, _tmp_3);
        // preview and scoreType are written unchanged. needingBackfill selects rows whose preview
        // column is empty text, so upserting a non-empty preview takes a flight off that list.
        statement.bindString(35, entity.getPreview());
        statement.bindString(36, entity.getScoreType());
        statement.bindDouble(37, entity.getScoreDistanceM());
        statement.bindDouble(38, entity.getScorePoints());
        // inProgress is stored as 1 or 0 at position 39. Every list query except inProgress()
        // requires it to be 0, so while it is 1 the flight is hidden from those lists, though get
        // and observe still find it.
        final int _tmp_4 = entity.getInProgress() ? 1 : 0;
        statement.bindLong(39, _tmp_4);
        // updatedAt is written exactly as the Flight holds it. Nothing in this class sets or
        // advances it, including markClean and markTrackSynced.
        statement.bindLong(40, entity.getUpdatedAt());
        final int _tmp_5 = entity.getDeleted() ? 1 : 0;
        statement.bindLong(41, _tmp_5);
        // The dirty query selects on this flag at position 42. Apart from a full upsert, markClean
        // is the only method here that sets it back to 0.
        final int _tmp_6 = entity.getDirty() ? 1 : 0;
        statement.bindLong(42, _tmp_6);
        // trackSynced at position 43 is the last INSERT placeholder. trackUnsynced selects rows
        // where it is 0, and markTrackSynced sets it to 1.
        final int _tmp_7 = entity.getTrackSynced() ? 1 : 0;
        statement.bindLong(43, _tmp_7);
      }
    }, new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the 43 INSERT columns in the same order and adds a 44th placeholder
        // for WHERE id. Because id is set to the same value it is matched on, the row keeps its
        // key.
        return "UPDATE `flights` SET `id` = ?,`startTime` = ?,`endTime` = ?,`durationSec` = ?,`takeoffLat` = ?,`takeoffLon` = ?,`takeoffAlt` = ?,`landingLat` = ?,`landingLon` = ?,`landingAlt` = ?,`siteId` = ?,`gliderId` = ?,`maxAlt` = ?,`minAlt` = ?,`altGain` = ?,`maxClimb` = ?,`maxSink` = ?,`maxSpeed` = ?,`trackDistanceM` = ?,`freeDistanceM` = ?,`maxDistFromTakeoffM` = ?,`thermalCount` = ?,`avgThermalClimb` = ?,`thermalingPct` = ?,`avgGlideRatio` = ?,`maxG` = ?,`title` = ?,`notes` = ?,`rating` = ?,`radar` = ?,`tags` = ?,`conditions` = ?,`hasBaro` = ?,`hasTrack` = ?,`preview` = ?,`scoreType` = ?,`scoreDistanceM` = ?,`scorePoints` = ?,`inProgress` = ?,`updatedAt` = ?,`deleted` = ?,`dirty` = ?,`trackSynced` = ? WHERE `id` = ?";
      }

      // Untyped entry point of the adapter; forwards to the Flight overload.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (Flight) entity);
      }

      // Identical to the INSERT bind for positions 1 to 43, so an edit to one must be copied to
      // the other. The only addition is the id at position 44.
      public void bind(final SupportSQLiteStatement statement, final Flight entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getStartTime());
        statement.bindLong(3, entity.getEndTime());
        statement.bindLong(4, entity.getDurationSec());
        statement.bindDouble(5, entity.getTakeoffLat());
        statement.bindDouble(6, entity.getTakeoffLon());
        statement.bindDouble(7, entity.getTakeoffAlt());
        statement.bindDouble(8, entity.getLandingLat());
        statement.bindDouble(9, entity.getLandingLon());
        statement.bindDouble(10, entity.getLandingAlt());
        // Same null branch for siteId, and below for gliderId, as on the insert path, so a null is
        // written the same way whichever path the upsert takes.
        if (entity.getSiteId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSiteId());
        }
        if (entity.getGliderId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getGliderId());
        }
        statement.bindDouble(13, entity.getMaxAlt());
        statement.bindDouble(14, entity.getMinAlt());
        statement.bindDouble(15, entity.getAltGain());
        statement.bindDouble(16, entity.getMaxClimb());
        statement.bindDouble(17, entity.getMaxSink());
        statement.bindDouble(18, entity.getMaxSpeed());
        statement.bindDouble(19, entity.getTrackDistanceM());
        statement.bindDouble(20, entity.getFreeDistanceM());
        statement.bindDouble(21, entity.getMaxDistFromTakeoffM());
        statement.bindLong(22, entity.getThermalCount());
        statement.bindDouble(23, entity.getAvgThermalClimb());
        statement.bindDouble(24, entity.getThermalingPct());
        statement.bindDouble(25, entity.getAvgGlideRatio());
        statement.bindDouble(26, entity.getMaxG());
        statement.bindString(27, entity.getTitle());
        statement.bindString(28, entity.getNotes());
        statement.bindLong(29, entity.getRating());
        // The map and list go through the same converter methods as on the insert path, so both
        // paths store them in the same text form.
        final String _tmp = __converters.radarToString(entity.getRadar());
        statement.bindString(30, _tmp);
        final String _tmp_1 = __converters.listToString(entity.getTags());
        statement.bindString(31, _tmp_1);
        statement.bindString(32, entity.getConditions());
        final int _tmp_2 = entity.getHasBaro() ? 1 : 0;
        statement.bindLong(33, _tmp_2);
        final int _tmp_3 = entity.getHasTrack() ? 1 : 0;
        statement.bindLong(34, _tmp_3);
        statement.bindString(35, entity.getPreview());
        statement.bindString(36, entity.getScoreType());
        statement.bindDouble(37, entity.getScoreDistanceM());
        statement.bindDouble(38, entity.getScorePoints());
        final int _tmp_4 = entity.getInProgress() ? 1 : 0;
        statement.bindLong(39, _tmp_4);
        statement.bindLong(40, entity.getUpdatedAt());
        final int _tmp_5 = entity.getDeleted() ? 1 : 0;
        statement.bindLong(41, _tmp_5);
        final int _tmp_6 = entity.getDirty() ? 1 : 0;
        statement.bindLong(42, _tmp_6);
        final int _tmp_7 = entity.getTrackSynced() ? 1 : 0;
        statement.bindLong(43, _tmp_7);
        // Position 44 binds the WHERE id and repeats the value at position 1. For an id such as
        // "f1" the statement sets id to "f1" where id is "f1", so only the row that already holds
        // that id is touched.
        statement.bindString(44, entity.getId());
      }
    });
  }

  // Writes one Flight, new or existing, through the upsertion adapter. The Callable is handed to
  // CoroutinesRoom together with __db and $completion, and all the database work happens inside
  // call.
  @Override
  public Object upsert(final Flight f, final Continuation<? super Unit> $completion) {
    // Writes in this class go through CoroutinesRoom.execute with no CancellationSignal. The
    // one-shot reads pass one and create a signal for each call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction spans the whole adapter call. If the adapter ends up running the UPDATE
        // as well as the INSERT, both belong to one transaction, and an exception leaves neither
        // committed.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfFlight.upsert(f);
          // Marking success has to come after the adapter call and before endTransaction. If the
          // adapter throws, this line is skipped and the finally block ends the transaction
          // without committing.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on every path, success or exception, so this method never leaves
          // __db inside an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads one flight by id, or null when no row matches. Unlike the list queries it has no deleted
  // or inProgress filter, so a flight flagged deleted or still in progress is returned as well.
  @Override
  public Object get(final String id, final Continuation<? super Flight> $completion) {
    // The query is created with room for one argument, matching its single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flights WHERE id = ?", 1);
    int _argIndex = 1;
    // The id is bound before the Callable is built, so the query is complete by the time call
    // runs.
    _statement.bindString(_argIndex, id);
    // A new CancellationSignal is created for each call and passed to CoroutinesRoom along with
    // the Callable; call itself never checks it.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Flight>() {
      @Override
      public Flight call() throws Exception {
        // The cursor is opened inside call. The finally block below closes it even if reading a
        // column or a converter throws partway through a row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column position is looked up by name once, before any row is read, and the
          // getters below use only these stored positions. The mapping therefore does not depend
          // on the order in which SELECT * returns the columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSec");
          final int _cursorIndexOfTakeoffLat = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLat");
          final int _cursorIndexOfTakeoffLon = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLon");
          final int _cursorIndexOfTakeoffAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffAlt");
          final int _cursorIndexOfLandingLat = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLat");
          final int _cursorIndexOfLandingLon = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLon");
          final int _cursorIndexOfLandingAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "landingAlt");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfGliderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gliderId");
          final int _cursorIndexOfMaxAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAlt");
          final int _cursorIndexOfMinAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "minAlt");
          final int _cursorIndexOfAltGain = CursorUtil.getColumnIndexOrThrow(_cursor, "altGain");
          final int _cursorIndexOfMaxClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "maxClimb");
          final int _cursorIndexOfMaxSink = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSink");
          final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
          final int _cursorIndexOfTrackDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "trackDistanceM");
          final int _cursorIndexOfFreeDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "freeDistanceM");
          final int _cursorIndexOfMaxDistFromTakeoffM = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDistFromTakeoffM");
          final int _cursorIndexOfThermalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalCount");
          final int _cursorIndexOfAvgThermalClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "avgThermalClimb");
          final int _cursorIndexOfThermalingPct = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalingPct");
          final int _cursorIndexOfAvgGlideRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "avgGlideRatio");
          final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRadar = CursorUtil.getColumnIndexOrThrow(_cursor, "radar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfHasBaro = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBaro");
          final int _cursorIndexOfHasTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTrack");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfScoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreType");
          final int _cursorIndexOfScoreDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreDistanceM");
          final int _cursorIndexOfScorePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePoints");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfTrackSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSynced");
          final Flight _result;
          // moveToFirst returns false on an empty result, which leads to the null branch. When it
          // returns true only the first row is mapped, so any further matching rows would be
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // The id column is read without a null check, as are the other plain text columns
            // below; only siteId and gliderId get one.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpStartTime;
            // startTime, endTime, durationSec and later updatedAt are read with getLong, the
            // coordinates and figures with getDouble, and thermalCount and rating with getInt.
            // Each getter must stay matched to the type of the Flight constructor parameter in the
            // same position.
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDurationSec;
            _tmpDurationSec = _cursor.getLong(_cursorIndexOfDurationSec);
            final double _tmpTakeoffLat;
            _tmpTakeoffLat = _cursor.getDouble(_cursorIndexOfTakeoffLat);
            final double _tmpTakeoffLon;
            _tmpTakeoffLon = _cursor.getDouble(_cursorIndexOfTakeoffLon);
            final double _tmpTakeoffAlt;
            _tmpTakeoffAlt = _cursor.getDouble(_cursorIndexOfTakeoffAlt);
            final double _tmpLandingLat;
            _tmpLandingLat = _cursor.getDouble(_cursorIndexOfLandingLat);
            final double _tmpLandingLon;
            _tmpLandingLon = _cursor.getDouble(_cursorIndexOfLandingLon);
            final double _tmpLandingAlt;
            _tmpLandingAlt = _cursor.getDouble(_cursorIndexOfLandingAlt);
            final String _tmpSiteId;
            // A NULL siteId becomes a Java null instead of going through getString, mirroring the
            // null branch used when binding position 11.
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpGliderId;
            if (_cursor.isNull(_cursorIndexOfGliderId)) {
              _tmpGliderId = null;
            } else {
              _tmpGliderId = _cursor.getString(_cursorIndexOfGliderId);
            }
            final double _tmpMaxAlt;
            _tmpMaxAlt = _cursor.getDouble(_cursorIndexOfMaxAlt);
            final double _tmpMinAlt;
            _tmpMinAlt = _cursor.getDouble(_cursorIndexOfMinAlt);
            final double _tmpAltGain;
            _tmpAltGain = _cursor.getDouble(_cursorIndexOfAltGain);
            final double _tmpMaxClimb;
            _tmpMaxClimb = _cursor.getDouble(_cursorIndexOfMaxClimb);
            final double _tmpMaxSink;
            _tmpMaxSink = _cursor.getDouble(_cursorIndexOfMaxSink);
            final double _tmpMaxSpeed;
            _tmpMaxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
            final double _tmpTrackDistanceM;
            _tmpTrackDistanceM = _cursor.getDouble(_cursorIndexOfTrackDistanceM);
            final double _tmpFreeDistanceM;
            _tmpFreeDistanceM = _cursor.getDouble(_cursorIndexOfFreeDistanceM);
            final double _tmpMaxDistFromTakeoffM;
            _tmpMaxDistFromTakeoffM = _cursor.getDouble(_cursorIndexOfMaxDistFromTakeoffM);
            final int _tmpThermalCount;
            _tmpThermalCount = _cursor.getInt(_cursorIndexOfThermalCount);
            final double _tmpAvgThermalClimb;
            _tmpAvgThermalClimb = _cursor.getDouble(_cursorIndexOfAvgThermalClimb);
            final double _tmpThermalingPct;
            _tmpThermalingPct = _cursor.getDouble(_cursorIndexOfThermalingPct);
            final double _tmpAvgGlideRatio;
            _tmpAvgGlideRatio = _cursor.getDouble(_cursorIndexOfAvgGlideRatio);
            final double _tmpMaxG;
            _tmpMaxG = _cursor.getDouble(_cursorIndexOfMaxG);
            final String _tmpTitle;
            // title and notes are read straight with getString, with none of the isNull handling
            // used for the two id columns.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmp;
            // The radar column is read as raw text first and only then converted. The map Flight
            // receives is whatever stringToRadar makes of the stored string, the reverse of
            // radarToString on the write path.
            _tmp = _cursor.getString(_cursorIndexOfRadar);
            final Map<String, Float> _tmpRadar;
            _tmpRadar = __converters.stringToRadar(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmpTags;
            // Tags come back the same way, through stringToList, from the text written by
            // listToString.
            _tmpTags = __converters.stringToList(_tmp_1);
            final String _tmpConditions;
            _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
            final boolean _tmpHasBaro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasBaro);
            // Flags are decoded as "not equal to 0": a stored 1 gives true and 0 gives false, and
            // any other non-zero value would also read as true.
            _tmpHasBaro = _tmp_2 != 0;
            final boolean _tmpHasTrack;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasTrack);
            _tmpHasTrack = _tmp_3 != 0;
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpScoreType;
            _tmpScoreType = _cursor.getString(_cursorIndexOfScoreType);
            final double _tmpScoreDistanceM;
            _tmpScoreDistanceM = _cursor.getDouble(_cursorIndexOfScoreDistanceM);
            final double _tmpScorePoints;
            _tmpScorePoints = _cursor.getDouble(_cursorIndexOfScorePoints);
            final boolean _tmpInProgress;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInProgress);
            _tmpInProgress = _tmp_4 != 0;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final boolean _tmpDirty;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_6 != 0;
            final boolean _tmpTrackSynced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfTrackSynced);
            _tmpTrackSynced = _tmp_7 != 0;
            // The 43 arguments follow the table column order exactly. Several neighbours share a
            // type, such as the six takeoff and landing doubles, so a reordering mistake here
            // compiles and silently swaps fields.
            _result = new Flight(_tmpId,_tmpStartTime,_tmpEndTime,_tmpDurationSec,_tmpTakeoffLat,_tmpTakeoffLon,_tmpTakeoffAlt,_tmpLandingLat,_tmpLandingLon,_tmpLandingAlt,_tmpSiteId,_tmpGliderId,_tmpMaxAlt,_tmpMinAlt,_tmpAltGain,_tmpMaxClimb,_tmpMaxSink,_tmpMaxSpeed,_tmpTrackDistanceM,_tmpFreeDistanceM,_tmpMaxDistFromTakeoffM,_tmpThermalCount,_tmpAvgThermalClimb,_tmpThermalingPct,_tmpAvgGlideRatio,_tmpMaxG,_tmpTitle,_tmpNotes,_tmpRating,_tmpRadar,_tmpTags,_tmpConditions,_tmpHasBaro,_tmpHasTrack,_tmpPreview,_tmpScoreType,_tmpScoreDistanceM,_tmpScorePoints,_tmpInProgress,_tmpUpdatedAt,_tmpDeleted,_tmpDirty,_tmpTrackSynced);
          } else {
            // A missing row yields null rather than an exception, so callers must handle a flight
            // that is not found.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first and _statement.release() is called after it, both on every exit.
          // This one-shot query is not used again once call returns, whereas the observed queries
          // call k only from finalize.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Watches one flight by id. It returns a Flow built by CoroutinesRoom from the flights table
  // list and a Callable that maps the matching row, or null when none matches. Unlike get, there
  // is no completion parameter and no CancellationSignal.
  @Override
  public Flow<Flight> observe(final String id) {
    // The query and its id binding are made once, outside the Callable, so every run of call
    // queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flights WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The table array lists flights, the only table the SQL reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"flights"}, new Callable<Flight>() {
      @Override
      public Flight call() throws Exception {
        // The mapping inside call works as in get: column positions are looked up once, only the
        // first row is used, and the result is null when the cursor is empty.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSec");
          final int _cursorIndexOfTakeoffLat = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLat");
          final int _cursorIndexOfTakeoffLon = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLon");
          final int _cursorIndexOfTakeoffAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffAlt");
          final int _cursorIndexOfLandingLat = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLat");
          final int _cursorIndexOfLandingLon = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLon");
          final int _cursorIndexOfLandingAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "landingAlt");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfGliderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gliderId");
          final int _cursorIndexOfMaxAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAlt");
          final int _cursorIndexOfMinAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "minAlt");
          final int _cursorIndexOfAltGain = CursorUtil.getColumnIndexOrThrow(_cursor, "altGain");
          final int _cursorIndexOfMaxClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "maxClimb");
          final int _cursorIndexOfMaxSink = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSink");
          final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
          final int _cursorIndexOfTrackDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "trackDistanceM");
          final int _cursorIndexOfFreeDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "freeDistanceM");
          final int _cursorIndexOfMaxDistFromTakeoffM = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDistFromTakeoffM");
          final int _cursorIndexOfThermalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalCount");
          final int _cursorIndexOfAvgThermalClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "avgThermalClimb");
          final int _cursorIndexOfThermalingPct = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalingPct");
          final int _cursorIndexOfAvgGlideRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "avgGlideRatio");
          final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRadar = CursorUtil.getColumnIndexOrThrow(_cursor, "radar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfHasBaro = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBaro");
          final int _cursorIndexOfHasTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTrack");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfScoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreType");
          final int _cursorIndexOfScoreDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreDistanceM");
          final int _cursorIndexOfScorePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePoints");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfTrackSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSynced");
          final Flight _result;
          // As in get, only the first matching row is turned into a Flight.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDurationSec;
            _tmpDurationSec = _cursor.getLong(_cursorIndexOfDurationSec);
            final double _tmpTakeoffLat;
            _tmpTakeoffLat = _cursor.getDouble(_cursorIndexOfTakeoffLat);
            final double _tmpTakeoffLon;
            _tmpTakeoffLon = _cursor.getDouble(_cursorIndexOfTakeoffLon);
            final double _tmpTakeoffAlt;
            _tmpTakeoffAlt = _cursor.getDouble(_cursorIndexOfTakeoffAlt);
            final double _tmpLandingLat;
            _tmpLandingLat = _cursor.getDouble(_cursorIndexOfLandingLat);
            final double _tmpLandingLon;
            _tmpLandingLon = _cursor.getDouble(_cursorIndexOfLandingLon);
            final double _tmpLandingAlt;
            _tmpLandingAlt = _cursor.getDouble(_cursorIndexOfLandingAlt);
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpGliderId;
            if (_cursor.isNull(_cursorIndexOfGliderId)) {
              _tmpGliderId = null;
            } else {
              _tmpGliderId = _cursor.getString(_cursorIndexOfGliderId);
            }
            final double _tmpMaxAlt;
            _tmpMaxAlt = _cursor.getDouble(_cursorIndexOfMaxAlt);
            final double _tmpMinAlt;
            _tmpMinAlt = _cursor.getDouble(_cursorIndexOfMinAlt);
            final double _tmpAltGain;
            _tmpAltGain = _cursor.getDouble(_cursorIndexOfAltGain);
            final double _tmpMaxClimb;
            _tmpMaxClimb = _cursor.getDouble(_cursorIndexOfMaxClimb);
            final double _tmpMaxSink;
            _tmpMaxSink = _cursor.getDouble(_cursorIndexOfMaxSink);
            final double _tmpMaxSpeed;
            _tmpMaxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
            final double _tmpTrackDistanceM;
            _tmpTrackDistanceM = _cursor.getDouble(_cursorIndexOfTrackDistanceM);
            final double _tmpFreeDistanceM;
            _tmpFreeDistanceM = _cursor.getDouble(_cursorIndexOfFreeDistanceM);
            final double _tmpMaxDistFromTakeoffM;
            _tmpMaxDistFromTakeoffM = _cursor.getDouble(_cursorIndexOfMaxDistFromTakeoffM);
            final int _tmpThermalCount;
            _tmpThermalCount = _cursor.getInt(_cursorIndexOfThermalCount);
            final double _tmpAvgThermalClimb;
            _tmpAvgThermalClimb = _cursor.getDouble(_cursorIndexOfAvgThermalClimb);
            final double _tmpThermalingPct;
            _tmpThermalingPct = _cursor.getDouble(_cursorIndexOfThermalingPct);
            final double _tmpAvgGlideRatio;
            _tmpAvgGlideRatio = _cursor.getDouble(_cursorIndexOfAvgGlideRatio);
            final double _tmpMaxG;
            _tmpMaxG = _cursor.getDouble(_cursorIndexOfMaxG);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRadar);
            final Map<String, Float> _tmpRadar;
            _tmpRadar = __converters.stringToRadar(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmpTags;
            _tmpTags = __converters.stringToList(_tmp_1);
            final String _tmpConditions;
            _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
            final boolean _tmpHasBaro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasBaro);
            _tmpHasBaro = _tmp_2 != 0;
            final boolean _tmpHasTrack;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasTrack);
            _tmpHasTrack = _tmp_3 != 0;
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpScoreType;
            _tmpScoreType = _cursor.getString(_cursorIndexOfScoreType);
            final double _tmpScoreDistanceM;
            _tmpScoreDistanceM = _cursor.getDouble(_cursorIndexOfScoreDistanceM);
            final double _tmpScorePoints;
            _tmpScorePoints = _cursor.getDouble(_cursorIndexOfScorePoints);
            final boolean _tmpInProgress;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInProgress);
            _tmpInProgress = _tmp_4 != 0;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final boolean _tmpDirty;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_6 != 0;
            final boolean _tmpTrackSynced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfTrackSynced);
            _tmpTrackSynced = _tmp_7 != 0;
            _result = new Flight(_tmpId,_tmpStartTime,_tmpEndTime,_tmpDurationSec,_tmpTakeoffLat,_tmpTakeoffLon,_tmpTakeoffAlt,_tmpLandingLat,_tmpLandingLon,_tmpLandingAlt,_tmpSiteId,_tmpGliderId,_tmpMaxAlt,_tmpMinAlt,_tmpAltGain,_tmpMaxClimb,_tmpMaxSink,_tmpMaxSpeed,_tmpTrackDistanceM,_tmpFreeDistanceM,_tmpMaxDistFromTakeoffM,_tmpThermalCount,_tmpAvgThermalClimb,_tmpThermalingPct,_tmpAvgGlideRatio,_tmpMaxG,_tmpTitle,_tmpNotes,_tmpRating,_tmpRadar,_tmpTags,_tmpConditions,_tmpHasBaro,_tmpHasTrack,_tmpPreview,_tmpScoreType,_tmpScoreDistanceM,_tmpScorePoints,_tmpInProgress,_tmpUpdatedAt,_tmpDeleted,_tmpDirty,_tmpTrackSynced);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays available for the next run of the
          // Callable.
          _cursor.close();
        }
      }

      // The query is re-run on every emission, so it is only released when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists every finished, non-deleted flight, newest first, as a Flow built from the flights
  // table list and a mapping Callable. The query has no arguments, so nothing is bound before the
  // Callable is built.
  @Override
  public Flow<List<Flight>> observeAll() {
    // Zero arguments match the placeholder-free SQL. The filter drops rows whose deleted or
    // inProgress is 1, and ORDER BY startTime DESC puts the latest first: start times 100, 300 and
    // 200 come back as 300, 200, 100.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flights WHERE deleted = 0 AND inProgress = 0 ORDER BY startTime DESC", 0);
    // Same table list as observe, so this list and the single-flight watch are tied to the same
    // table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"flights"}, new Callable<List<Flight>>() {
      @Override
      public List<Flight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSec");
          final int _cursorIndexOfTakeoffLat = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLat");
          final int _cursorIndexOfTakeoffLon = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLon");
          final int _cursorIndexOfTakeoffAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffAlt");
          final int _cursorIndexOfLandingLat = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLat");
          final int _cursorIndexOfLandingLon = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLon");
          final int _cursorIndexOfLandingAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "landingAlt");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfGliderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gliderId");
          final int _cursorIndexOfMaxAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAlt");
          final int _cursorIndexOfMinAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "minAlt");
          final int _cursorIndexOfAltGain = CursorUtil.getColumnIndexOrThrow(_cursor, "altGain");
          final int _cursorIndexOfMaxClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "maxClimb");
          final int _cursorIndexOfMaxSink = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSink");
          final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
          final int _cursorIndexOfTrackDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "trackDistanceM");
          final int _cursorIndexOfFreeDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "freeDistanceM");
          final int _cursorIndexOfMaxDistFromTakeoffM = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDistFromTakeoffM");
          final int _cursorIndexOfThermalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalCount");
          final int _cursorIndexOfAvgThermalClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "avgThermalClimb");
          final int _cursorIndexOfThermalingPct = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalingPct");
          final int _cursorIndexOfAvgGlideRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "avgGlideRatio");
          final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRadar = CursorUtil.getColumnIndexOrThrow(_cursor, "radar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfHasBaro = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBaro");
          final int _cursorIndexOfHasTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTrack");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfScoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreType");
          final int _cursorIndexOfScoreDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreDistanceM");
          final int _cursorIndexOfScorePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePoints");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfTrackSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSynced");
          // The list is sized from the cursor's row count, so adding each mapped flight needs no
          // regrowth. An empty result gives an empty list, never null.
          final List<Flight> _result = new ArrayList<Flight>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once, in the order
          // the SQL sorted them, and appends them in that order.
          while (_cursor.moveToNext()) {
            final Flight _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDurationSec;
            _tmpDurationSec = _cursor.getLong(_cursorIndexOfDurationSec);
            final double _tmpTakeoffLat;
            _tmpTakeoffLat = _cursor.getDouble(_cursorIndexOfTakeoffLat);
            final double _tmpTakeoffLon;
            _tmpTakeoffLon = _cursor.getDouble(_cursorIndexOfTakeoffLon);
            final double _tmpTakeoffAlt;
            _tmpTakeoffAlt = _cursor.getDouble(_cursorIndexOfTakeoffAlt);
            final double _tmpLandingLat;
            _tmpLandingLat = _cursor.getDouble(_cursorIndexOfLandingLat);
            final double _tmpLandingLon;
            _tmpLandingLon = _cursor.getDouble(_cursorIndexOfLandingLon);
            final double _tmpLandingAlt;
            _tmpLandingAlt = _cursor.getDouble(_cursorIndexOfLandingAlt);
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpGliderId;
            if (_cursor.isNull(_cursorIndexOfGliderId)) {
              _tmpGliderId = null;
            } else {
              _tmpGliderId = _cursor.getString(_cursorIndexOfGliderId);
            }
            final double _tmpMaxAlt;
            _tmpMaxAlt = _cursor.getDouble(_cursorIndexOfMaxAlt);
            final double _tmpMinAlt;
            _tmpMinAlt = _cursor.getDouble(_cursorIndexOfMinAlt);
            final double _tmpAltGain;
            _tmpAltGain = _cursor.getDouble(_cursorIndexOfAltGain);
            final double _tmpMaxClimb;
            _tmpMaxClimb = _cursor.getDouble(_cursorIndexOfMaxClimb);
            final double _tmpMaxSink;
            _tmpMaxSink = _cursor.getDouble(_cursorIndexOfMaxSink);
            final double _tmpMaxSpeed;
            _tmpMaxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
            final double _tmpTrackDistanceM;
            _tmpTrackDistanceM = _cursor.getDouble(_cursorIndexOfTrackDistanceM);
            final double _tmpFreeDistanceM;
            _tmpFreeDistanceM = _cursor.getDouble(_cursorIndexOfFreeDistanceM);
            final double _tmpMaxDistFromTakeoffM;
            _tmpMaxDistFromTakeoffM = _cursor.getDouble(_cursorIndexOfMaxDistFromTakeoffM);
            final int _tmpThermalCount;
            _tmpThermalCount = _cursor.getInt(_cursorIndexOfThermalCount);
            final double _tmpAvgThermalClimb;
            _tmpAvgThermalClimb = _cursor.getDouble(_cursorIndexOfAvgThermalClimb);
            final double _tmpThermalingPct;
            _tmpThermalingPct = _cursor.getDouble(_cursorIndexOfThermalingPct);
            final double _tmpAvgGlideRatio;
            _tmpAvgGlideRatio = _cursor.getDouble(_cursorIndexOfAvgGlideRatio);
            final double _tmpMaxG;
            _tmpMaxG = _cursor.getDouble(_cursorIndexOfMaxG);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRadar);
            final Map<String, Float> _tmpRadar;
            _tmpRadar = __converters.stringToRadar(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmpTags;
            _tmpTags = __converters.stringToList(_tmp_1);
            final String _tmpConditions;
            _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
            final boolean _tmpHasBaro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasBaro);
            _tmpHasBaro = _tmp_2 != 0;
            final boolean _tmpHasTrack;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasTrack);
            _tmpHasTrack = _tmp_3 != 0;
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpScoreType;
            _tmpScoreType = _cursor.getString(_cursorIndexOfScoreType);
            final double _tmpScoreDistanceM;
            _tmpScoreDistanceM = _cursor.getDouble(_cursorIndexOfScoreDistanceM);
            final double _tmpScorePoints;
            _tmpScorePoints = _cursor.getDouble(_cursorIndexOfScorePoints);
            final boolean _tmpInProgress;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInProgress);
            _tmpInProgress = _tmp_4 != 0;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            // The WHERE clause requires deleted = 0 and inProgress = 0, so both flags decode to
            // false for every flight in this list.
            _tmpDeleted = _tmp_5 != 0;
            final boolean _tmpDirty;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_6 != 0;
            final boolean _tmpTrackSynced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfTrackSynced);
            _tmpTrackSynced = _tmp_7 != 0;
            // Each row builds a fresh Flight with the same 43-argument order as get, and the list
            // keeps them in descending startTime order.
            _item = new Flight(_tmpId,_tmpStartTime,_tmpEndTime,_tmpDurationSec,_tmpTakeoffLat,_tmpTakeoffLon,_tmpTakeoffAlt,_tmpLandingLat,_tmpLandingLon,_tmpLandingAlt,_tmpSiteId,_tmpGliderId,_tmpMaxAlt,_tmpMinAlt,_tmpAltGain,_tmpMaxClimb,_tmpMaxSink,_tmpMaxSpeed,_tmpTrackDistanceM,_tmpFreeDistanceM,_tmpMaxDistFromTakeoffM,_tmpThermalCount,_tmpAvgThermalClimb,_tmpThermalingPct,_tmpAvgGlideRatio,_tmpMaxG,_tmpTitle,_tmpNotes,_tmpRating,_tmpRadar,_tmpTags,_tmpConditions,_tmpHasBaro,_tmpHasTrack,_tmpPreview,_tmpScoreType,_tmpScoreDistanceM,_tmpScorePoints,_tmpInProgress,_tmpUpdatedAt,_tmpDeleted,_tmpDirty,_tmpTrackSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is re-run on every emission, so it is only released when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fetches every row with inProgress = 1 as a one-shot list, with no ordering and no deleted
  // filter. If no flight is unfinished, the list is empty.
  @Override
  public Object inProgress(final Continuation<? super List<Flight>> $completion) {
    // No ORDER BY is given, so callers cannot rely on the order of several unfinished flights.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flights WHERE inProgress = 1", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Flight>>() {
      @Override
      public List<Flight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSec");
          final int _cursorIndexOfTakeoffLat = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLat");
          final int _cursorIndexOfTakeoffLon = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLon");
          final int _cursorIndexOfTakeoffAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffAlt");
          final int _cursorIndexOfLandingLat = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLat");
          final int _cursorIndexOfLandingLon = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLon");
          final int _cursorIndexOfLandingAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "landingAlt");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfGliderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gliderId");
          final int _cursorIndexOfMaxAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAlt");
          final int _cursorIndexOfMinAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "minAlt");
          final int _cursorIndexOfAltGain = CursorUtil.getColumnIndexOrThrow(_cursor, "altGain");
          final int _cursorIndexOfMaxClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "maxClimb");
          final int _cursorIndexOfMaxSink = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSink");
          final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
          final int _cursorIndexOfTrackDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "trackDistanceM");
          final int _cursorIndexOfFreeDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "freeDistanceM");
          final int _cursorIndexOfMaxDistFromTakeoffM = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDistFromTakeoffM");
          final int _cursorIndexOfThermalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalCount");
          final int _cursorIndexOfAvgThermalClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "avgThermalClimb");
          final int _cursorIndexOfThermalingPct = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalingPct");
          final int _cursorIndexOfAvgGlideRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "avgGlideRatio");
          final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRadar = CursorUtil.getColumnIndexOrThrow(_cursor, "radar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfHasBaro = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBaro");
          final int _cursorIndexOfHasTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTrack");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfScoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreType");
          final int _cursorIndexOfScoreDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreDistanceM");
          final int _cursorIndexOfScorePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePoints");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfTrackSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSynced");
          // Sized from the row count like the other lists; in the usual case of zero or one
          // unfinished flight it holds that many entries.
          final List<Flight> _result = new ArrayList<Flight>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Flight _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDurationSec;
            _tmpDurationSec = _cursor.getLong(_cursorIndexOfDurationSec);
            final double _tmpTakeoffLat;
            _tmpTakeoffLat = _cursor.getDouble(_cursorIndexOfTakeoffLat);
            final double _tmpTakeoffLon;
            _tmpTakeoffLon = _cursor.getDouble(_cursorIndexOfTakeoffLon);
            final double _tmpTakeoffAlt;
            _tmpTakeoffAlt = _cursor.getDouble(_cursorIndexOfTakeoffAlt);
            final double _tmpLandingLat;
            _tmpLandingLat = _cursor.getDouble(_cursorIndexOfLandingLat);
            final double _tmpLandingLon;
            _tmpLandingLon = _cursor.getDouble(_cursorIndexOfLandingLon);
            final double _tmpLandingAlt;
            _tmpLandingAlt = _cursor.getDouble(_cursorIndexOfLandingAlt);
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpGliderId;
            if (_cursor.isNull(_cursorIndexOfGliderId)) {
              _tmpGliderId = null;
            } else {
              _tmpGliderId = _cursor.getString(_cursorIndexOfGliderId);
            }
            final double _tmpMaxAlt;
            _tmpMaxAlt = _cursor.getDouble(_cursorIndexOfMaxAlt);
            final double _tmpMinAlt;
            _tmpMinAlt = _cursor.getDouble(_cursorIndexOfMinAlt);
            final double _tmpAltGain;
            _tmpAltGain = _cursor.getDouble(_cursorIndexOfAltGain);
            final double _tmpMaxClimb;
            _tmpMaxClimb = _cursor.getDouble(_cursorIndexOfMaxClimb);
            final double _tmpMaxSink;
            _tmpMaxSink = _cursor.getDouble(_cursorIndexOfMaxSink);
            final double _tmpMaxSpeed;
            _tmpMaxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
            final double _tmpTrackDistanceM;
            _tmpTrackDistanceM = _cursor.getDouble(_cursorIndexOfTrackDistanceM);
            final double _tmpFreeDistanceM;
            _tmpFreeDistanceM = _cursor.getDouble(_cursorIndexOfFreeDistanceM);
            final double _tmpMaxDistFromTakeoffM;
            _tmpMaxDistFromTakeoffM = _cursor.getDouble(_cursorIndexOfMaxDistFromTakeoffM);
            final int _tmpThermalCount;
            _tmpThermalCount = _cursor.getInt(_cursorIndexOfThermalCount);
            final double _tmpAvgThermalClimb;
            _tmpAvgThermalClimb = _cursor.getDouble(_cursorIndexOfAvgThermalClimb);
            final double _tmpThermalingPct;
            _tmpThermalingPct = _cursor.getDouble(_cursorIndexOfThermalingPct);
            final double _tmpAvgGlideRatio;
            _tmpAvgGlideRatio = _cursor.getDouble(_cursorIndexOfAvgGlideRatio);
            final double _tmpMaxG;
            _tmpMaxG = _cursor.getDouble(_cursorIndexOfMaxG);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRadar);
            final Map<String, Float> _tmpRadar;
            _tmpRadar = __converters.stringToRadar(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmpTags;
            _tmpTags = __converters.stringToList(_tmp_1);
            final String _tmpConditions;
            _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
            final boolean _tmpHasBaro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasBaro);
            _tmpHasBaro = _tmp_2 != 0;
            final boolean _tmpHasTrack;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasTrack);
            _tmpHasTrack = _tmp_3 != 0;
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpScoreType;
            _tmpScoreType = _cursor.getString(_cursorIndexOfScoreType);
            final double _tmpScoreDistanceM;
            _tmpScoreDistanceM = _cursor.getDouble(_cursorIndexOfScoreDistanceM);
            final double _tmpScorePoints;
            _tmpScorePoints = _cursor.getDouble(_cursorIndexOfScorePoints);
            final boolean _tmpInProgress;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInProgress);
            // The WHERE clause requires inProgress = 1, so this flag reads true for every flight
            // here. deleted is not filtered and may read either way.
            _tmpInProgress = _tmp_4 != 0;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final boolean _tmpDirty;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_6 != 0;
            final boolean _tmpTrackSynced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfTrackSynced);
            _tmpTrackSynced = _tmp_7 != 0;
            _item = new Flight(_tmpId,_tmpStartTime,_tmpEndTime,_tmpDurationSec,_tmpTakeoffLat,_tmpTakeoffLon,_tmpTakeoffAlt,_tmpLandingLat,_tmpLandingLon,_tmpLandingAlt,_tmpSiteId,_tmpGliderId,_tmpMaxAlt,_tmpMinAlt,_tmpAltGain,_tmpMaxClimb,_tmpMaxSink,_tmpMaxSpeed,_tmpTrackDistanceM,_tmpFreeDistanceM,_tmpMaxDistFromTakeoffM,_tmpThermalCount,_tmpAvgThermalClimb,_tmpThermalingPct,_tmpAvgGlideRatio,_tmpMaxG,_tmpTitle,_tmpNotes,_tmpRating,_tmpRadar,_tmpTags,_tmpConditions,_tmpHasBaro,_tmpHasTrack,_tmpPreview,_tmpScoreType,_tmpScoreDistanceM,_tmpScorePoints,_tmpInProgress,_tmpUpdatedAt,_tmpDeleted,_tmpDirty,_tmpTrackSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Like get, this one-shot query calls _statement.release() right after closing the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the finished flights whose dirty flag is 1, as a one-shot list. It is the read side of
  // markClean, which clears the flag for the ids it is given.
  @Override
  public Object dirty(final Continuation<? super List<Flight>> $completion) {
    // Deleted rows are not excluded, so a row flagged deleted while still dirty is returned too.
    // Rows still in progress are left out until that flag is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flights WHERE dirty = 1 AND inProgress = 0", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Flight>>() {
      @Override
      public List<Flight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSec");
          final int _cursorIndexOfTakeoffLat = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLat");
          final int _cursorIndexOfTakeoffLon = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLon");
          final int _cursorIndexOfTakeoffAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffAlt");
          final int _cursorIndexOfLandingLat = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLat");
          final int _cursorIndexOfLandingLon = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLon");
          final int _cursorIndexOfLandingAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "landingAlt");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfGliderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gliderId");
          final int _cursorIndexOfMaxAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAlt");
          final int _cursorIndexOfMinAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "minAlt");
          final int _cursorIndexOfAltGain = CursorUtil.getColumnIndexOrThrow(_cursor, "altGain");
          final int _cursorIndexOfMaxClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "maxClimb");
          final int _cursorIndexOfMaxSink = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSink");
          final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
          final int _cursorIndexOfTrackDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "trackDistanceM");
          final int _cursorIndexOfFreeDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "freeDistanceM");
          final int _cursorIndexOfMaxDistFromTakeoffM = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDistFromTakeoffM");
          final int _cursorIndexOfThermalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalCount");
          final int _cursorIndexOfAvgThermalClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "avgThermalClimb");
          final int _cursorIndexOfThermalingPct = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalingPct");
          final int _cursorIndexOfAvgGlideRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "avgGlideRatio");
          final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRadar = CursorUtil.getColumnIndexOrThrow(_cursor, "radar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfHasBaro = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBaro");
          final int _cursorIndexOfHasTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTrack");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfScoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreType");
          final int _cursorIndexOfScoreDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreDistanceM");
          final int _cursorIndexOfScorePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePoints");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfTrackSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSynced");
          // One entry per dirty finished row; a table with nothing dirty yields an empty list,
          // which callers can treat as nothing to send.
          final List<Flight> _result = new ArrayList<Flight>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Flight _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDurationSec;
            _tmpDurationSec = _cursor.getLong(_cursorIndexOfDurationSec);
            final double _tmpTakeoffLat;
            _tmpTakeoffLat = _cursor.getDouble(_cursorIndexOfTakeoffLat);
            final double _tmpTakeoffLon;
            _tmpTakeoffLon = _cursor.getDouble(_cursorIndexOfTakeoffLon);
            final double _tmpTakeoffAlt;
            _tmpTakeoffAlt = _cursor.getDouble(_cursorIndexOfTakeoffAlt);
            final double _tmpLandingLat;
            _tmpLandingLat = _cursor.getDouble(_cursorIndexOfLandingLat);
            final double _tmpLandingLon;
            _tmpLandingLon = _cursor.getDouble(_cursorIndexOfLandingLon);
            final double _tmpLandingAlt;
            _tmpLandingAlt = _cursor.getDouble(_cursorIndexOfLandingAlt);
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpGliderId;
            if (_cursor.isNull(_cursorIndexOfGliderId)) {
              _tmpGliderId = null;
            } else {
              _tmpGliderId = _cursor.getString(_cursorIndexOfGliderId);
            }
            final double _tmpMaxAlt;
            _tmpMaxAlt = _cursor.getDouble(_cursorIndexOfMaxAlt);
            final double _tmpMinAlt;
            _tmpMinAlt = _cursor.getDouble(_cursorIndexOfMinAlt);
            final double _tmpAltGain;
            _tmpAltGain = _cursor.getDouble(_cursorIndexOfAltGain);
            final double _tmpMaxClimb;
            _tmpMaxClimb = _cursor.getDouble(_cursorIndexOfMaxClimb);
            final double _tmpMaxSink;
            _tmpMaxSink = _cursor.getDouble(_cursorIndexOfMaxSink);
            final double _tmpMaxSpeed;
            _tmpMaxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
            final double _tmpTrackDistanceM;
            _tmpTrackDistanceM = _cursor.getDouble(_cursorIndexOfTrackDistanceM);
            final double _tmpFreeDistanceM;
            _tmpFreeDistanceM = _cursor.getDouble(_cursorIndexOfFreeDistanceM);
            final double _tmpMaxDistFromTakeoffM;
            _tmpMaxDistFromTakeoffM = _cursor.getDouble(_cursorIndexOfMaxDistFromTakeoffM);
            final int _tmpThermalCount;
            _tmpThermalCount = _cursor.getInt(_cursorIndexOfThermalCount);
            final double _tmpAvgThermalClimb;
            _tmpAvgThermalClimb = _cursor.getDouble(_cursorIndexOfAvgThermalClimb);
            final double _tmpThermalingPct;
            _tmpThermalingPct = _cursor.getDouble(_cursorIndexOfThermalingPct);
            final double _tmpAvgGlideRatio;
            _tmpAvgGlideRatio = _cursor.getDouble(_cursorIndexOfAvgGlideRatio);
            final double _tmpMaxG;
            _tmpMaxG = _cursor.getDouble(_cursorIndexOfMaxG);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRadar);
            final Map<String, Float> _tmpRadar;
            _tmpRadar = __converters.stringToRadar(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmpTags;
            _tmpTags = __converters.stringToList(_tmp_1);
            final String _tmpConditions;
            _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
            final boolean _tmpHasBaro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasBaro);
            _tmpHasBaro = _tmp_2 != 0;
            final boolean _tmpHasTrack;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasTrack);
            _tmpHasTrack = _tmp_3 != 0;
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpScoreType;
            _tmpScoreType = _cursor.getString(_cursorIndexOfScoreType);
            final double _tmpScoreDistanceM;
            _tmpScoreDistanceM = _cursor.getDouble(_cursorIndexOfScoreDistanceM);
            final double _tmpScorePoints;
            _tmpScorePoints = _cursor.getDouble(_cursorIndexOfScorePoints);
            final boolean _tmpInProgress;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInProgress);
            _tmpInProgress = _tmp_4 != 0;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final boolean _tmpDirty;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDirty);
            // The WHERE clause fixes both flags, so dirty reads true and inProgress false for
            // every row here.
            _tmpDirty = _tmp_6 != 0;
            final boolean _tmpTrackSynced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfTrackSynced);
            _tmpTrackSynced = _tmp_7 != 0;
            _item = new Flight(_tmpId,_tmpStartTime,_tmpEndTime,_tmpDurationSec,_tmpTakeoffLat,_tmpTakeoffLon,_tmpTakeoffAlt,_tmpLandingLat,_tmpLandingLon,_tmpLandingAlt,_tmpSiteId,_tmpGliderId,_tmpMaxAlt,_tmpMinAlt,_tmpAltGain,_tmpMaxClimb,_tmpMaxSink,_tmpMaxSpeed,_tmpTrackDistanceM,_tmpFreeDistanceM,_tmpMaxDistFromTakeoffM,_tmpThermalCount,_tmpAvgThermalClimb,_tmpThermalingPct,_tmpAvgGlideRatio,_tmpMaxG,_tmpTitle,_tmpNotes,_tmpRating,_tmpRadar,_tmpTags,_tmpConditions,_tmpHasBaro,_tmpHasTrack,_tmpPreview,_tmpScoreType,_tmpScoreDistanceM,_tmpScorePoints,_tmpInProgress,_tmpUpdatedAt,_tmpDeleted,_tmpDirty,_tmpTrackSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is finished with here, after the cursor is closed, as in the other
          // one-shot reads.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Clears the dirty flag for every id in the list with one UPDATE and touches no other column.
  // Ids with no matching row are simply not matched by the IN test.
  @Override
  public Object markClean(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is assembled on each call because the number of placeholders inside IN (...)
        // depends on ids.size(). A SharedSQLiteStatement with fixed text could not serve every
        // list length.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE flights SET dirty = 0 WHERE id IN (");
        final int _inputSize = ids.size();
        // The builder and the list size are passed to StringUtil.appendPlaceholders between the opening IN bracket and
        // the closing one appended next. The loop below binds exactly ids.size() values, so what
        // lands between the brackets has to accept that many.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on __db before the transaction begins, and a new one is
        // compiled on every call.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in list order from position 1: for ["a", "b", "c"], position 1 gets "a", 2
        // gets "b" and 3 gets "c". A repeated id is bound twice, but IN treats it as one match, so
        // its row is still updated once.
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The transaction starts only after all values are bound, so a failure while binding
        // leaves no transaction open. The execution inside is committed, or rolled back, by the
        // same success-mark and finally pattern as upsert.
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

  // Lists finished, non-deleted flights that have a track and whose trackSynced flag is still 0,
  // as a one-shot list. markTrackSynced is the write that removes a flight from it.
  @Override
  public Object trackUnsynced(final Continuation<? super List<Flight>> $completion) {
    // All four conditions must hold: trackSynced = 0, hasTrack = 1, deleted = 0 and inProgress =
    // 0. A flight without a track never appears here, whatever its trackSynced value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flights WHERE trackSynced = 0 AND hasTrack = 1 AND deleted = 0 AND inProgress = 0", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Flight>>() {
      @Override
      public List<Flight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSec");
          final int _cursorIndexOfTakeoffLat = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLat");
          final int _cursorIndexOfTakeoffLon = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLon");
          final int _cursorIndexOfTakeoffAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffAlt");
          final int _cursorIndexOfLandingLat = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLat");
          final int _cursorIndexOfLandingLon = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLon");
          final int _cursorIndexOfLandingAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "landingAlt");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfGliderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gliderId");
          final int _cursorIndexOfMaxAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAlt");
          final int _cursorIndexOfMinAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "minAlt");
          final int _cursorIndexOfAltGain = CursorUtil.getColumnIndexOrThrow(_cursor, "altGain");
          final int _cursorIndexOfMaxClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "maxClimb");
          final int _cursorIndexOfMaxSink = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSink");
          final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
          final int _cursorIndexOfTrackDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "trackDistanceM");
          final int _cursorIndexOfFreeDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "freeDistanceM");
          final int _cursorIndexOfMaxDistFromTakeoffM = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDistFromTakeoffM");
          final int _cursorIndexOfThermalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalCount");
          final int _cursorIndexOfAvgThermalClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "avgThermalClimb");
          final int _cursorIndexOfThermalingPct = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalingPct");
          final int _cursorIndexOfAvgGlideRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "avgGlideRatio");
          final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRadar = CursorUtil.getColumnIndexOrThrow(_cursor, "radar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfHasBaro = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBaro");
          final int _cursorIndexOfHasTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTrack");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfScoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreType");
          final int _cursorIndexOfScoreDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreDistanceM");
          final int _cursorIndexOfScorePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePoints");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfTrackSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSynced");
          // An empty list means every finished track-bearing flight already has trackSynced set,
          // or there are none.
          final List<Flight> _result = new ArrayList<Flight>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Flight _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDurationSec;
            _tmpDurationSec = _cursor.getLong(_cursorIndexOfDurationSec);
            final double _tmpTakeoffLat;
            _tmpTakeoffLat = _cursor.getDouble(_cursorIndexOfTakeoffLat);
            final double _tmpTakeoffLon;
            _tmpTakeoffLon = _cursor.getDouble(_cursorIndexOfTakeoffLon);
            final double _tmpTakeoffAlt;
            _tmpTakeoffAlt = _cursor.getDouble(_cursorIndexOfTakeoffAlt);
            final double _tmpLandingLat;
            _tmpLandingLat = _cursor.getDouble(_cursorIndexOfLandingLat);
            final double _tmpLandingLon;
            _tmpLandingLon = _cursor.getDouble(_cursorIndexOfLandingLon);
            final double _tmpLandingAlt;
            _tmpLandingAlt = _cursor.getDouble(_cursorIndexOfLandingAlt);
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpGliderId;
            if (_cursor.isNull(_cursorIndexOfGliderId)) {
              _tmpGliderId = null;
            } else {
              _tmpGliderId = _cursor.getString(_cursorIndexOfGliderId);
            }
            final double _tmpMaxAlt;
            _tmpMaxAlt = _cursor.getDouble(_cursorIndexOfMaxAlt);
            final double _tmpMinAlt;
            _tmpMinAlt = _cursor.getDouble(_cursorIndexOfMinAlt);
            final double _tmpAltGain;
            _tmpAltGain = _cursor.getDouble(_cursorIndexOfAltGain);
            final double _tmpMaxClimb;
            _tmpMaxClimb = _cursor.getDouble(_cursorIndexOfMaxClimb);
            final double _tmpMaxSink;
            _tmpMaxSink = _cursor.getDouble(_cursorIndexOfMaxSink);
            final double _tmpMaxSpeed;
            _tmpMaxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
            final double _tmpTrackDistanceM;
            _tmpTrackDistanceM = _cursor.getDouble(_cursorIndexOfTrackDistanceM);
            final double _tmpFreeDistanceM;
            _tmpFreeDistanceM = _cursor.getDouble(_cursorIndexOfFreeDistanceM);
            final double _tmpMaxDistFromTakeoffM;
            _tmpMaxDistFromTakeoffM = _cursor.getDouble(_cursorIndexOfMaxDistFromTakeoffM);
            final int _tmpThermalCount;
            _tmpThermalCount = _cursor.getInt(_cursorIndexOfThermalCount);
            final double _tmpAvgThermalClimb;
            _tmpAvgThermalClimb = _cursor.getDouble(_cursorIndexOfAvgThermalClimb);
            final double _tmpThermalingPct;
            _tmpThermalingPct = _cursor.getDouble(_cursorIndexOfThermalingPct);
            final double _tmpAvgGlideRatio;
            _tmpAvgGlideRatio = _cursor.getDouble(_cursorIndexOfAvgGlideRatio);
            final double _tmpMaxG;
            _tmpMaxG = _cursor.getDouble(_cursorIndexOfMaxG);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRadar);
            final Map<String, Float> _tmpRadar;
            _tmpRadar = __converters.stringToRadar(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmpTags;
            _tmpTags = __converters.stringToList(_tmp_1);
            final String _tmpConditions;
            _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
            final boolean _tmpHasBaro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasBaro);
            _tmpHasBaro = _tmp_2 != 0;
            final boolean _tmpHasTrack;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasTrack);
            _tmpHasTrack = _tmp_3 != 0;
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpScoreType;
            _tmpScoreType = _cursor.getString(_cursorIndexOfScoreType);
            final double _tmpScoreDistanceM;
            _tmpScoreDistanceM = _cursor.getDouble(_cursorIndexOfScoreDistanceM);
            final double _tmpScorePoints;
            _tmpScorePoints = _cursor.getDouble(_cursorIndexOfScorePoints);
            final boolean _tmpInProgress;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInProgress);
            _tmpInProgress = _tmp_4 != 0;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final boolean _tmpDirty;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_6 != 0;
            final boolean _tmpTrackSynced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfTrackSynced);
            // By the WHERE clause, trackSynced reads false and hasTrack reads true for every row
            // here.
            _tmpTrackSynced = _tmp_7 != 0;
            _item = new Flight(_tmpId,_tmpStartTime,_tmpEndTime,_tmpDurationSec,_tmpTakeoffLat,_tmpTakeoffLon,_tmpTakeoffAlt,_tmpLandingLat,_tmpLandingLon,_tmpLandingAlt,_tmpSiteId,_tmpGliderId,_tmpMaxAlt,_tmpMinAlt,_tmpAltGain,_tmpMaxClimb,_tmpMaxSink,_tmpMaxSpeed,_tmpTrackDistanceM,_tmpFreeDistanceM,_tmpMaxDistFromTakeoffM,_tmpThermalCount,_tmpAvgThermalClimb,_tmpThermalingPct,_tmpAvgGlideRatio,_tmpMaxG,_tmpTitle,_tmpNotes,_tmpRating,_tmpRadar,_tmpTags,_tmpConditions,_tmpHasBaro,_tmpHasTrack,_tmpPreview,_tmpScoreType,_tmpScoreDistanceM,_tmpScorePoints,_tmpInProgress,_tmpUpdatedAt,_tmpDeleted,_tmpDirty,_tmpTrackSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Called after the cursor is closed, on every exit from call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets trackSynced to 1 for one id through the shared prepared statement. An id with no row
  // matches nothing and leaves the table unchanged.
  @Override
  public Object markTrackSynced(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared statement. The outer finally releases it on every path,
        // including when the transaction throws, so this method never keeps it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkTrackSynced.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction opens, so only the execution runs inside it.
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // If this execution throws, setTransactionSuccessful is skipped and endTransaction
            // below rolls the update back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally, after endTransaction, so the statement is given
          // back only once the transaction has ended.
          __preparedStmtOfMarkTrackSynced.release(_stmt);
        }
      }
    }, $completion);
  }

  // Every finished, non-deleted flight, newest first, as a one-shot list: the first list that
  // observeAll emits.
  @Override
  public Object all(final Continuation<? super List<Flight>> $completion) {
    return FlowKt.first(observeAll(), $completion);
  }

  // Lists the finished, non-deleted flights recorded at one site, newest first, as a one-shot
  // list.
  @Override
  public Object forSite(final String siteId, final Continuation<? super List<Flight>> $completion) {
    // siteId = ? compares against the bound string, and SQL equality is never true for NULL.
    // Flights with no site are therefore never returned here, even though siteId can be NULL in
    // the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flights WHERE siteId = ? AND deleted = 0 AND inProgress = 0 ORDER BY startTime DESC", 1);
    int _argIndex = 1;
    // The site id is bound at position 1 before the Callable is built, as get does with its id.
    _statement.bindString(_argIndex, siteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Flight>>() {
      @Override
      public List<Flight> call() throws Exception {
        // The cursor is opened and closed inside call, and the statement is finished in the same
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSec");
          final int _cursorIndexOfTakeoffLat = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLat");
          final int _cursorIndexOfTakeoffLon = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLon");
          final int _cursorIndexOfTakeoffAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffAlt");
          final int _cursorIndexOfLandingLat = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLat");
          final int _cursorIndexOfLandingLon = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLon");
          final int _cursorIndexOfLandingAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "landingAlt");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfGliderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gliderId");
          final int _cursorIndexOfMaxAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAlt");
          final int _cursorIndexOfMinAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "minAlt");
          final int _cursorIndexOfAltGain = CursorUtil.getColumnIndexOrThrow(_cursor, "altGain");
          final int _cursorIndexOfMaxClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "maxClimb");
          final int _cursorIndexOfMaxSink = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSink");
          final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
          final int _cursorIndexOfTrackDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "trackDistanceM");
          final int _cursorIndexOfFreeDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "freeDistanceM");
          final int _cursorIndexOfMaxDistFromTakeoffM = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDistFromTakeoffM");
          final int _cursorIndexOfThermalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalCount");
          final int _cursorIndexOfAvgThermalClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "avgThermalClimb");
          final int _cursorIndexOfThermalingPct = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalingPct");
          final int _cursorIndexOfAvgGlideRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "avgGlideRatio");
          final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRadar = CursorUtil.getColumnIndexOrThrow(_cursor, "radar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfHasBaro = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBaro");
          final int _cursorIndexOfHasTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTrack");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfScoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreType");
          final int _cursorIndexOfScoreDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreDistanceM");
          final int _cursorIndexOfScorePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePoints");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfTrackSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSynced");
          // Rows arrive already sorted by descending startTime, and the loop keeps that order.
          final List<Flight> _result = new ArrayList<Flight>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Flight _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDurationSec;
            _tmpDurationSec = _cursor.getLong(_cursorIndexOfDurationSec);
            final double _tmpTakeoffLat;
            _tmpTakeoffLat = _cursor.getDouble(_cursorIndexOfTakeoffLat);
            final double _tmpTakeoffLon;
            _tmpTakeoffLon = _cursor.getDouble(_cursorIndexOfTakeoffLon);
            final double _tmpTakeoffAlt;
            _tmpTakeoffAlt = _cursor.getDouble(_cursorIndexOfTakeoffAlt);
            final double _tmpLandingLat;
            _tmpLandingLat = _cursor.getDouble(_cursorIndexOfLandingLat);
            final double _tmpLandingLon;
            _tmpLandingLon = _cursor.getDouble(_cursorIndexOfLandingLon);
            final double _tmpLandingAlt;
            _tmpLandingAlt = _cursor.getDouble(_cursorIndexOfLandingAlt);
            final String _tmpSiteId;
            // Every row here matched siteId = ?, so this column is non-NULL and the null branch is
            // not taken for this result.
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpGliderId;
            if (_cursor.isNull(_cursorIndexOfGliderId)) {
              _tmpGliderId = null;
            } else {
              _tmpGliderId = _cursor.getString(_cursorIndexOfGliderId);
            }
            final double _tmpMaxAlt;
            _tmpMaxAlt = _cursor.getDouble(_cursorIndexOfMaxAlt);
            final double _tmpMinAlt;
            _tmpMinAlt = _cursor.getDouble(_cursorIndexOfMinAlt);
            final double _tmpAltGain;
            _tmpAltGain = _cursor.getDouble(_cursorIndexOfAltGain);
            final double _tmpMaxClimb;
            _tmpMaxClimb = _cursor.getDouble(_cursorIndexOfMaxClimb);
            final double _tmpMaxSink;
            _tmpMaxSink = _cursor.getDouble(_cursorIndexOfMaxSink);
            final double _tmpMaxSpeed;
            _tmpMaxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
            final double _tmpTrackDistanceM;
            _tmpTrackDistanceM = _cursor.getDouble(_cursorIndexOfTrackDistanceM);
            final double _tmpFreeDistanceM;
            _tmpFreeDistanceM = _cursor.getDouble(_cursorIndexOfFreeDistanceM);
            final double _tmpMaxDistFromTakeoffM;
            _tmpMaxDistFromTakeoffM = _cursor.getDouble(_cursorIndexOfMaxDistFromTakeoffM);
            final int _tmpThermalCount;
            _tmpThermalCount = _cursor.getInt(_cursorIndexOfThermalCount);
            final double _tmpAvgThermalClimb;
            _tmpAvgThermalClimb = _cursor.getDouble(_cursorIndexOfAvgThermalClimb);
            final double _tmpThermalingPct;
            _tmpThermalingPct = _cursor.getDouble(_cursorIndexOfThermalingPct);
            final double _tmpAvgGlideRatio;
            _tmpAvgGlideRatio = _cursor.getDouble(_cursorIndexOfAvgGlideRatio);
            final double _tmpMaxG;
            _tmpMaxG = _cursor.getDouble(_cursorIndexOfMaxG);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRadar);
            final Map<String, Float> _tmpRadar;
            _tmpRadar = __converters.stringToRadar(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmpTags;
            _tmpTags = __converters.stringToList(_tmp_1);
            final String _tmpConditions;
            _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
            final boolean _tmpHasBaro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasBaro);
            _tmpHasBaro = _tmp_2 != 0;
            final boolean _tmpHasTrack;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasTrack);
            _tmpHasTrack = _tmp_3 != 0;
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpScoreType;
            _tmpScoreType = _cursor.getString(_cursorIndexOfScoreType);
            final double _tmpScoreDistanceM;
            _tmpScoreDistanceM = _cursor.getDouble(_cursorIndexOfScoreDistanceM);
            final double _tmpScorePoints;
            _tmpScorePoints = _cursor.getDouble(_cursorIndexOfScorePoints);
            final boolean _tmpInProgress;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInProgress);
            _tmpInProgress = _tmp_4 != 0;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final boolean _tmpDirty;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_6 != 0;
            final boolean _tmpTrackSynced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfTrackSynced);
            _tmpTrackSynced = _tmp_7 != 0;
            _item = new Flight(_tmpId,_tmpStartTime,_tmpEndTime,_tmpDurationSec,_tmpTakeoffLat,_tmpTakeoffLon,_tmpTakeoffAlt,_tmpLandingLat,_tmpLandingLon,_tmpLandingAlt,_tmpSiteId,_tmpGliderId,_tmpMaxAlt,_tmpMinAlt,_tmpAltGain,_tmpMaxClimb,_tmpMaxSink,_tmpMaxSpeed,_tmpTrackDistanceM,_tmpFreeDistanceM,_tmpMaxDistFromTakeoffM,_tmpThermalCount,_tmpAvgThermalClimb,_tmpThermalingPct,_tmpAvgGlideRatio,_tmpMaxG,_tmpTitle,_tmpNotes,_tmpRating,_tmpRadar,_tmpTags,_tmpConditions,_tmpHasBaro,_tmpHasTrack,_tmpPreview,_tmpScoreType,_tmpScoreDistanceM,_tmpScorePoints,_tmpInProgress,_tmpUpdatedAt,_tmpDeleted,_tmpDirty,_tmpTrackSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is finished with after the cursor is closed, so this query is not reused
          // on a later call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists finished, non-deleted flights that have a track but an empty preview, as a one-shot
  // list. Upserting a non-empty preview removes a flight from it.
  @Override
  public Object needingBackfill(final Continuation<? super List<Flight>> $completion) {
    // preview = '' matches empty text only. A NULL preview does not satisfy the equality, so such
    // a row would not be listed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flights WHERE preview = '' AND hasTrack = 1 AND deleted = 0 AND inProgress = 0", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Flight>>() {
      @Override
      public List<Flight> call() throws Exception {
        // Same cursor handling as the other one-shot reads: opened in call, closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSec");
          final int _cursorIndexOfTakeoffLat = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLat");
          final int _cursorIndexOfTakeoffLon = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffLon");
          final int _cursorIndexOfTakeoffAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoffAlt");
          final int _cursorIndexOfLandingLat = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLat");
          final int _cursorIndexOfLandingLon = CursorUtil.getColumnIndexOrThrow(_cursor, "landingLon");
          final int _cursorIndexOfLandingAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "landingAlt");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfGliderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gliderId");
          final int _cursorIndexOfMaxAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAlt");
          final int _cursorIndexOfMinAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "minAlt");
          final int _cursorIndexOfAltGain = CursorUtil.getColumnIndexOrThrow(_cursor, "altGain");
          final int _cursorIndexOfMaxClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "maxClimb");
          final int _cursorIndexOfMaxSink = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSink");
          final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
          final int _cursorIndexOfTrackDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "trackDistanceM");
          final int _cursorIndexOfFreeDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "freeDistanceM");
          final int _cursorIndexOfMaxDistFromTakeoffM = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDistFromTakeoffM");
          final int _cursorIndexOfThermalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalCount");
          final int _cursorIndexOfAvgThermalClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "avgThermalClimb");
          final int _cursorIndexOfThermalingPct = CursorUtil.getColumnIndexOrThrow(_cursor, "thermalingPct");
          final int _cursorIndexOfAvgGlideRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "avgGlideRatio");
          final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRadar = CursorUtil.getColumnIndexOrThrow(_cursor, "radar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfHasBaro = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBaro");
          final int _cursorIndexOfHasTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTrack");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfScoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreType");
          final int _cursorIndexOfScoreDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreDistanceM");
          final int _cursorIndexOfScorePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePoints");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfTrackSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSynced");
          // Empty when every track-bearing flight already has a non-empty preview.
          final List<Flight> _result = new ArrayList<Flight>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Flight _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDurationSec;
            _tmpDurationSec = _cursor.getLong(_cursorIndexOfDurationSec);
            final double _tmpTakeoffLat;
            _tmpTakeoffLat = _cursor.getDouble(_cursorIndexOfTakeoffLat);
            final double _tmpTakeoffLon;
            _tmpTakeoffLon = _cursor.getDouble(_cursorIndexOfTakeoffLon);
            final double _tmpTakeoffAlt;
            _tmpTakeoffAlt = _cursor.getDouble(_cursorIndexOfTakeoffAlt);
            final double _tmpLandingLat;
            _tmpLandingLat = _cursor.getDouble(_cursorIndexOfLandingLat);
            final double _tmpLandingLon;
            _tmpLandingLon = _cursor.getDouble(_cursorIndexOfLandingLon);
            final double _tmpLandingAlt;
            _tmpLandingAlt = _cursor.getDouble(_cursorIndexOfLandingAlt);
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpGliderId;
            if (_cursor.isNull(_cursorIndexOfGliderId)) {
              _tmpGliderId = null;
            } else {
              _tmpGliderId = _cursor.getString(_cursorIndexOfGliderId);
            }
            final double _tmpMaxAlt;
            _tmpMaxAlt = _cursor.getDouble(_cursorIndexOfMaxAlt);
            final double _tmpMinAlt;
            _tmpMinAlt = _cursor.getDouble(_cursorIndexOfMinAlt);
            final double _tmpAltGain;
            _tmpAltGain = _cursor.getDouble(_cursorIndexOfAltGain);
            final double _tmpMaxClimb;
            _tmpMaxClimb = _cursor.getDouble(_cursorIndexOfMaxClimb);
            final double _tmpMaxSink;
            _tmpMaxSink = _cursor.getDouble(_cursorIndexOfMaxSink);
            final double _tmpMaxSpeed;
            _tmpMaxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
            final double _tmpTrackDistanceM;
            _tmpTrackDistanceM = _cursor.getDouble(_cursorIndexOfTrackDistanceM);
            final double _tmpFreeDistanceM;
            _tmpFreeDistanceM = _cursor.getDouble(_cursorIndexOfFreeDistanceM);
            final double _tmpMaxDistFromTakeoffM;
            _tmpMaxDistFromTakeoffM = _cursor.getDouble(_cursorIndexOfMaxDistFromTakeoffM);
            final int _tmpThermalCount;
            _tmpThermalCount = _cursor.getInt(_cursorIndexOfThermalCount);
            final double _tmpAvgThermalClimb;
            _tmpAvgThermalClimb = _cursor.getDouble(_cursorIndexOfAvgThermalClimb);
            final double _tmpThermalingPct;
            _tmpThermalingPct = _cursor.getDouble(_cursorIndexOfThermalingPct);
            final double _tmpAvgGlideRatio;
            _tmpAvgGlideRatio = _cursor.getDouble(_cursorIndexOfAvgGlideRatio);
            final double _tmpMaxG;
            _tmpMaxG = _cursor.getDouble(_cursorIndexOfMaxG);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRadar);
            final Map<String, Float> _tmpRadar;
            _tmpRadar = __converters.stringToRadar(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmpTags;
            _tmpTags = __converters.stringToList(_tmp_1);
            final String _tmpConditions;
            _tmpConditions = _cursor.getString(_cursorIndexOfConditions);
            final boolean _tmpHasBaro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasBaro);
            _tmpHasBaro = _tmp_2 != 0;
            final boolean _tmpHasTrack;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasTrack);
            _tmpHasTrack = _tmp_3 != 0;
            final String _tmpPreview;
            // By the WHERE clause, the preview read back here is empty text and hasTrack is true
            // for every row.
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpScoreType;
            _tmpScoreType = _cursor.getString(_cursorIndexOfScoreType);
            final double _tmpScoreDistanceM;
            _tmpScoreDistanceM = _cursor.getDouble(_cursorIndexOfScoreDistanceM);
            final double _tmpScorePoints;
            _tmpScorePoints = _cursor.getDouble(_cursorIndexOfScorePoints);
            final boolean _tmpInProgress;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInProgress);
            _tmpInProgress = _tmp_4 != 0;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final boolean _tmpDirty;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_6 != 0;
            final boolean _tmpTrackSynced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfTrackSynced);
            _tmpTrackSynced = _tmp_7 != 0;
            _item = new Flight(_tmpId,_tmpStartTime,_tmpEndTime,_tmpDurationSec,_tmpTakeoffLat,_tmpTakeoffLon,_tmpTakeoffAlt,_tmpLandingLat,_tmpLandingLon,_tmpLandingAlt,_tmpSiteId,_tmpGliderId,_tmpMaxAlt,_tmpMinAlt,_tmpAltGain,_tmpMaxClimb,_tmpMaxSink,_tmpMaxSpeed,_tmpTrackDistanceM,_tmpFreeDistanceM,_tmpMaxDistFromTakeoffM,_tmpThermalCount,_tmpAvgThermalClimb,_tmpThermalingPct,_tmpAvgGlideRatio,_tmpMaxG,_tmpTitle,_tmpNotes,_tmpRating,_tmpRadar,_tmpTags,_tmpConditions,_tmpHasBaro,_tmpHasTrack,_tmpPreview,_tmpScoreType,_tmpScoreDistanceM,_tmpScorePoints,_tmpInProgress,_tmpUpdatedAt,_tmpDeleted,_tmpDirty,_tmpTrackSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Called after the cursor is closed, on every exit from call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes one row by id with the shared DELETE statement, inside a transaction, and releases the
  // statement afterwards. An unknown id deletes nothing.
  @Override
  public Object hardDelete(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the same acquire, bind, transaction and release layering as markTrackSynced, with
        // the release in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfHardDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // If this execution throws, setTransactionSuccessful below is skipped and
            // endTransaction rolls the delete back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release happens on every path, so the next hardDelete call can acquire the statement
          // again.
          __preparedStmtOfHardDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list. The only converter this class uses, Converters, is created directly in
  // the __converters field rather than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
