/*
 * Builds and checks the SQLite schema for six tables: flights, track_points, sites, gliders, media
 * and thermal_spots. It also hands out one lazily created DAO per table. createOpenHelper wraps an
 * anonymous callback, whose methods create, drop, open and validate the schema, in a
 * SchemaCallback and passes that to the factory held in the DatabaseConfiguration. The CREATE
 * statements and the validation specs must therefore describe the same columns, defaults, keys and
 * indices. The hash literal written into room_master_table is the same literal handed to
 * SchemaCallback, and the two must stay equal. createInvalidationTracker, clearAllTables and the
 * DAO getters all work from the same six table names, and the cached DAO fields are shared state
 * guarded by locking on this instance.
 */
package app.dorsano.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that fills in the abstract hooks of AppDatabase. Each table appears in the
 * create, drop, validate, invalidation and clear steps, so adding or renaming a table means
 * changing every one of those places.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances, null until the matching getter first runs. They are volatile so that a
   * thread reading a non-null value outside the lock also sees a fully constructed object.
   */
  private volatile FlightDao _flightDao;

  private volatile TrackDao _trackDao;

  private volatile SiteDao _siteDao;

  private volatile GliderDao _gliderDao;

  private volatile MediaDao _mediaDao;

  private volatile ThermalDao _thermalDao;

  /**
   * Only wires things together: the callback below is wrapped, a helper config is built and the
   * configured factory creates the helper, so no file is opened or touched here.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Anonymous callback whose methods the helper invokes as the file is created, opened, migrated
    // or checked. It reads mDatabase and mCallbacks from the superclass.
    final RoomOpenHelper.Delegate _openCallback = new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // IF NOT EXISTS turns each statement into a no-op when the table is already there, so
        // running createAllTables again does not fail. The DEFAULT clauses on preview, scoreType,
        // scoreDistanceM and scorePoints must appear with the same text in onValidateSchema, or
        // the check reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `flights` (`id` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `takeoffLat` REAL NOT NULL, `takeoffLon` REAL NOT NULL, `takeoffAlt` REAL NOT NULL, `landingLat` REAL NOT NULL, `landingLon` REAL NOT NULL, `landingAlt` REAL NOT NULL, `siteId` TEXT, `gliderId` TEXT, `maxAlt` REAL NOT NULL, `minAlt` REAL NOT NULL, `altGain` REAL NOT NULL, `maxClimb` REAL NOT NULL, `maxSink` REAL NOT NULL, `maxSpeed` REAL NOT NULL, `trackDistanceM` REAL NOT NULL, `freeDistanceM` REAL NOT NULL, `maxDistFromTakeoffM` REAL NOT NULL, `thermalCount` INTEGER NOT NULL, `avgThermalClimb` REAL NOT NULL, `thermalingPct` REAL NOT NULL, `avgGlideRatio` REAL NOT NULL, `maxG` REAL NOT NULL, `title` TEXT NOT NULL, `notes` TEXT NOT NULL, `rating` INTEGER NOT NULL, `radar` TEXT NOT NULL, `tags` TEXT NOT NULL, `conditions` TEXT NOT NULL, `hasBaro` INTEGER NOT NULL, `hasTrack` INTEGER NOT NULL, `preview` TEXT NOT NULL DEFAULT '', `scoreType` TEXT NOT NULL DEFAULT '', `scoreDistanceM` REAL NOT NULL DEFAULT 0, `scorePoints` REAL NOT NULL DEFAULT 0, `inProgress` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `trackSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Both flights indices are plain, non-unique single-column indices and must be listed with
        // the same names in the validation specs.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_flights_startTime` ON `flights` (`startTime`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_flights_siteId` ON `flights` (`siteId`)");
        // Composite key on (flightId, t): a flight can hold at most one point per timestamp, and a
        // second row with the same pair violates the key. baroAlt and pressure are the only
        // nullable columns in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `track_points` (`flightId` TEXT NOT NULL, `t` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `gpsAlt` REAL NOT NULL, `baroAlt` REAL, `pressure` REAL, `speed` REAL NOT NULL, `bearing` REAL NOT NULL, `acc` REAL NOT NULL, `vario` REAL NOT NULL, `g` REAL NOT NULL, PRIMARY KEY(`flightId`, `t`))");
        // The defaults 'launch', 0 and 25 for kind, windDirs and maxWindKmh are repeated as text
        // in the sites validation spec and must change together with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sites` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `radiusM` REAL NOT NULL, `country` TEXT NOT NULL, `notes` TEXT NOT NULL, `kind` TEXT NOT NULL DEFAULT 'launch', `windDirs` INTEGER NOT NULL DEFAULT 0, `maxWindKmh` REAL NOT NULL DEFAULT 25, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Six gliders columns carry defaults, and bestGlide's 8.5 must match the "8.5" string in
        // its validation spec exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `gliders` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `category` TEXT NOT NULL, `active` INTEGER NOT NULL, `priorHours` REAL NOT NULL DEFAULT 0, `purchaseDate` INTEGER NOT NULL DEFAULT 0, `checkDue` INTEGER NOT NULL DEFAULT 0, `reserveRepackDue` INTEGER NOT NULL DEFAULT 0, `bestGlide` REAL NOT NULL DEFAULT 8.5, `notes` TEXT NOT NULL DEFAULT '', `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A media row may have no flightId. Every sensor column from lat to vario is nullable
        // here, unlike the matching columns in track_points.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` TEXT NOT NULL, `flightId` TEXT, `kind` TEXT NOT NULL, `uri` TEXT NOT NULL, `t` INTEGER NOT NULL, `lat` REAL, `lon` REAL, `alt` REAL, `agl` REAL, `speed` REAL, `bearing` REAL, `vario` REAL, `durationMs` INTEGER NOT NULL, `source` TEXT NOT NULL, `caption` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Media is indexed by flightId and by t, mirrored by two TableInfo.Index entries in the
        // validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_flightId` ON `media` (`flightId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_t` ON `media` (`t`)");
        // Thermal spots are keyed by flight and idx, so idx must be unique within one flight but
        // may repeat across flights.
        db.execSQL("CREATE TABLE IF NOT EXISTS `thermal_spots` (`flightId` TEXT NOT NULL, `idx` INTEGER NOT NULL, `siteId` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `baseAlt` REAL NOT NULL, `topAlt` REAL NOT NULL, `climb` REAL NOT NULL, `startTime` INTEGER NOT NULL, `durationSec` REAL NOT NULL, PRIMARY KEY(`flightId`, `idx`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_thermal_spots_siteId` ON `thermal_spots` (`siteId`)");
        // One-row table: INSERT OR REPLACE on a fixed id overwrites the stored hash rather than
        // adding rows. The value must equal the first hash passed to SchemaCallback below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd5905c7ec812d1628b632c6362c35be')");
      }

      // Drops the six app tables in the order they are created but leaves room_master_table in
      // place.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `flights`");
        db.execSQL("DROP TABLE IF EXISTS `track_points`");
        db.execSQL("DROP TABLE IF EXISTS `sites`");
        db.execSQL("DROP TABLE IF EXISTS `gliders`");
        db.execSQL("DROP TABLE IF EXISTS `media`");
        db.execSQL("DROP TABLE IF EXISTS `thermal_spots`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (final RoomDatabase.Callback _callback : _callbacks) {
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (final RoomDatabase.Callback _callback : _callbacks) {
          }
        }
      }

      // Stores the opened database in mDatabase before initializing the invalidation tracker with
      // it. Only then does it pass the same handle to each registered callback's onOpen.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        // The list is read into a local once, so the null test and the loop use the same
        // reference. A null list means no callback runs.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (final RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Hands the database to DBUtil.dropFtsSyncTriggers before migrations run. The matching
      // post-migration hook does nothing.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares an expected spec for each table with the one read from the database, in the same
      // order as createAllTables. On the first mismatch it returns a false result with a message
      // holding both specs, and later tables are not checked. A true result with a null message
      // comes only when all six tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 43 equals the number of flights columns. In every spec the flag after the type
        // is true exactly for NOT NULL columns, and the number after it follows the column's place
        // in the PRIMARY KEY clause: 1 for id and 0 for all other columns. The string argument
        // repeats the DEFAULT text or is null.
        final HashMap<String, TableInfo.Column> _columnsFlights = new HashMap<String, TableInfo.Column>(43);
        _columnsFlights.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFlights.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsFlights.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsFlights.put("durationSec", new TableInfo.Column("durationSec", "INTEGER", true, 0, null, 1));
        _columnsFlights.put("takeoffLat", new TableInfo.Column("takeoffLat", "REAL", true, 0, null, 1));
        _columnsFlights.put("takeoffLon", new TableInfo.Column("takeoffLon", "REAL", true, 0, null, 1));
        _columnsFlights.put("takeoffAlt", new TableInfo.Column("takeoffAlt", "REAL", true, 0, null, 1));
        _columnsFlights.put("landingLat", new TableInfo.Column("landingLat", "REAL", true, 0, null, 1));
        _columnsFlights.put("landingLon", new TableInfo.Column("landingLon", "REAL", true, 0, null, 1));
        _columnsFlights.put("landingAlt", new TableInfo.Column("landingAlt", "REAL", true, 0, null, 1));
        // siteId and gliderId have no NOT NULL in the CREATE statement, so their NOT NULL flag
        // is false.
        _columnsFlights.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0, null, 1));
        _columnsFlights.put("gliderId", new TableInfo.Column("gliderId", "TEXT", false, 0, null, 1));
        _columnsFlights.put("maxAlt", new TableInfo.Column("maxAlt", "REAL", true, 0, null, 1));
        _columnsFlights.put("minAlt", new TableInfo.Column("minAlt", "REAL", true, 0, null, 1));
        _columnsFlights.put("altGain", new TableInfo.Column("altGain", "REAL", true, 0, null, 1));
        _columnsFlights.put("maxClimb", new TableInfo.Column("maxClimb", "REAL", true, 0, null, 1));
        _columnsFlights.put("maxSink", new TableInfo.Column("maxSink", "REAL", true, 0, null, 1));
        _columnsFlights.put("maxSpeed", new TableInfo.Column("maxSpeed", "REAL", true, 0, null, 1));
        _columnsFlights.put("trackDistanceM", new TableInfo.Column("trackDistanceM", "REAL", true, 0, null, 1));
        _columnsFlights.put("freeDistanceM", new TableInfo.Column("freeDistanceM", "REAL", true, 0, null, 1));
        _columnsFlights.put("maxDistFromTakeoffM", new TableInfo.Column("maxDistFromTakeoffM", "REAL", true, 0, null, 1));
        _columnsFlights.put("thermalCount", new TableInfo.Column("thermalCount", "INTEGER", true, 0, null, 1));
        _columnsFlights.put("avgThermalClimb", new TableInfo.Column("avgThermalClimb", "REAL", true, 0, null, 1));
        _columnsFlights.put("thermalingPct", new TableInfo.Column("thermalingPct", "REAL", true, 0, null, 1));
        _columnsFlights.put("avgGlideRatio", new TableInfo.Column("avgGlideRatio", "REAL", true, 0, null, 1));
        _columnsFlights.put("maxG", new TableInfo.Column("maxG", "REAL", true, 0, null, 1));
        _columnsFlights.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFlights.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
        _columnsFlights.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, 1));
        _columnsFlights.put("radar", new TableInfo.Column("radar", "TEXT", true, 0, null, 1));
        _columnsFlights.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsFlights.put("conditions", new TableInfo.Column("conditions", "TEXT", true, 0, null, 1));
        _columnsFlights.put("hasBaro", new TableInfo.Column("hasBaro", "INTEGER", true, 0, null, 1));
        _columnsFlights.put("hasTrack", new TableInfo.Column("hasTrack", "INTEGER", true, 0, null, 1));
        // Default texts keep their SQL quoting, so "''" here stands for the quoted literal in the
        // table definition, not for a Java empty string.
        _columnsFlights.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, "''", 1));
        _columnsFlights.put("scoreType", new TableInfo.Column("scoreType", "TEXT", true, 0, "''", 1));
        _columnsFlights.put("scoreDistanceM", new TableInfo.Column("scoreDistanceM", "REAL", true, 0, "0", 1));
        _columnsFlights.put("scorePoints", new TableInfo.Column("scorePoints", "REAL", true, 0, "0", 1));
        _columnsFlights.put("inProgress", new TableInfo.Column("inProgress", "INTEGER", true, 0, null, 1));
        _columnsFlights.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsFlights.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsFlights.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, 1));
        _columnsFlights.put("trackSynced", new TableInfo.Column("trackSynced", "INTEGER", true, 0, null, 1));
        // flights declares no foreign keys, so an empty set is expected. A foreign key added to
        // the table SQL would have to be listed here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlights = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlights = new HashSet<TableInfo.Index>(2);
        // Index name, uniqueness flag, column list and sort order must all agree with the CREATE
        // INDEX statements for the comparison to pass.
        _indicesFlights.add(new TableInfo.Index("index_flights_startTime", false, Arrays.asList("startTime"), Arrays.asList("ASC")));
        _indicesFlights.add(new TableInfo.Index("index_flights_siteId", false, Arrays.asList("siteId"), Arrays.asList("ASC")));
        final TableInfo _infoFlights = new TableInfo("flights", _columnsFlights, _foreignKeysFlights, _indicesFlights);
        // Reads the live structure of the table so that it can be compared with the expected spec
        // built above.
        final TableInfo _existingFlights = TableInfo.read(db, "flights");
        if (!_infoFlights.equals(_existingFlights)) {
          // The message names the table and its entity class, then prints the expected spec
          // followed by the found spec.
          return new RoomOpenHelper.ValidationResult(false, "flights(app.dorsano.data.db.Flight).\n"
                  + " Expected:\n" + _infoFlights + "\n"
                  + " Found:\n" + _existingFlights);
        }
        // 12 columns. flightId and t get key positions 1 and 2 in the order of PRIMARY
        // KEY(flightId, t), so reordering the key in the table SQL also means swapping these
        // numbers.
        final HashMap<String, TableInfo.Column> _columnsTrackPoints = new HashMap<String, TableInfo.Column>(12);
        _columnsTrackPoints.put("flightId", new TableInfo.Column("flightId", "TEXT", true, 1, null, 1));
        _columnsTrackPoints.put("t", new TableInfo.Column("t", "INTEGER", true, 2, null, 1));
        _columnsTrackPoints.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsTrackPoints.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, 1));
        _columnsTrackPoints.put("gpsAlt", new TableInfo.Column("gpsAlt", "REAL", true, 0, null, 1));
        _columnsTrackPoints.put("baroAlt", new TableInfo.Column("baroAlt", "REAL", false, 0, null, 1));
        _columnsTrackPoints.put("pressure", new TableInfo.Column("pressure", "REAL", false, 0, null, 1));
        _columnsTrackPoints.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        _columnsTrackPoints.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, 1));
        _columnsTrackPoints.put("acc", new TableInfo.Column("acc", "REAL", true, 0, null, 1));
        _columnsTrackPoints.put("vario", new TableInfo.Column("vario", "REAL", true, 0, null, 1));
        _columnsTrackPoints.put("g", new TableInfo.Column("g", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackPoints = new HashSet<TableInfo.ForeignKey>(0);
        // No secondary index is declared on track_points, so an empty set is expected.
        final HashSet<TableInfo.Index> _indicesTrackPoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackPoints = new TableInfo("track_points", _columnsTrackPoints, _foreignKeysTrackPoints, _indicesTrackPoints);
        final TableInfo _existingTrackPoints = TableInfo.read(db, "track_points");
        if (!_infoTrackPoints.equals(_existingTrackPoints)) {
          return new RoomOpenHelper.ValidationResult(false, "track_points(app.dorsano.data.db.TrackPoint).\n"
                  + " Expected:\n" + _infoTrackPoints + "\n"
                  + " Found:\n" + _existingTrackPoints);
        }
        // Capacity 14 matches the sites columns. kind, windDirs and maxWindKmh carry the defaults
        // "'launch'", "0" and "25".
        final HashMap<String, TableInfo.Column> _columnsSites = new HashMap<String, TableInfo.Column>(14);
        _columnsSites.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSites.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSites.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsSites.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, 1));
        _columnsSites.put("alt", new TableInfo.Column("alt", "REAL", true, 0, null, 1));
        _columnsSites.put("radiusM", new TableInfo.Column("radiusM", "REAL", true, 0, null, 1));
        _columnsSites.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsSites.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
        _columnsSites.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, "'launch'", 1));
        _columnsSites.put("windDirs", new TableInfo.Column("windDirs", "INTEGER", true, 0, "0", 1));
        _columnsSites.put("maxWindKmh", new TableInfo.Column("maxWindKmh", "REAL", true, 0, "25", 1));
        _columnsSites.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsSites.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsSites.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSites = new TableInfo("sites", _columnsSites, _foreignKeysSites, _indicesSites);
        final TableInfo _existingSites = TableInfo.read(db, "sites");
        if (!_infoSites.equals(_existingSites)) {
          return new RoomOpenHelper.ValidationResult(false, "sites(app.dorsano.data.db.Site).\n"
                  + " Expected:\n" + _infoSites + "\n"
                  + " Found:\n" + _existingSites);
        }
        // 15 gliders columns, six of them with defaults. purchaseDate, checkDue and
        // reserveRepackDue are INTEGER columns that default to "0".
        final HashMap<String, TableInfo.Column> _columnsGliders = new HashMap<String, TableInfo.Column>(15);
        _columnsGliders.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGliders.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsGliders.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, 1));
        _columnsGliders.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
        _columnsGliders.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsGliders.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsGliders.put("priorHours", new TableInfo.Column("priorHours", "REAL", true, 0, "0", 1));
        _columnsGliders.put("purchaseDate", new TableInfo.Column("purchaseDate", "INTEGER", true, 0, "0", 1));
        _columnsGliders.put("checkDue", new TableInfo.Column("checkDue", "INTEGER", true, 0, "0", 1));
        _columnsGliders.put("reserveRepackDue", new TableInfo.Column("reserveRepackDue", "INTEGER", true, 0, "0", 1));
        _columnsGliders.put("bestGlide", new TableInfo.Column("bestGlide", "REAL", true, 0, "8.5", 1));
        _columnsGliders.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, "''", 1));
        _columnsGliders.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsGliders.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsGliders.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGliders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGliders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGliders = new TableInfo("gliders", _columnsGliders, _foreignKeysGliders, _indicesGliders);
        final TableInfo _existingGliders = TableInfo.read(db, "gliders");
        if (!_infoGliders.equals(_existingGliders)) {
          return new RoomOpenHelper.ValidationResult(false, "gliders(app.dorsano.data.db.Glider).\n"
                  + " Expected:\n" + _infoGliders + "\n"
                  + " Found:\n" + _existingGliders);
        }
        // 15 media columns. Eight of them, flightId and lat through vario, are nullable and carry
        // a false NOT NULL flag.
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(15);
        _columnsMedia.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMedia.put("flightId", new TableInfo.Column("flightId", "TEXT", false, 0, null, 1));
        _columnsMedia.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
        _columnsMedia.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsMedia.put("t", new TableInfo.Column("t", "INTEGER", true, 0, null, 1));
        _columnsMedia.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columnsMedia.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, 1));
        _columnsMedia.put("alt", new TableInfo.Column("alt", "REAL", false, 0, null, 1));
        _columnsMedia.put("agl", new TableInfo.Column("agl", "REAL", false, 0, null, 1));
        _columnsMedia.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, 1));
        _columnsMedia.put("bearing", new TableInfo.Column("bearing", "REAL", false, 0, null, 1));
        _columnsMedia.put("vario", new TableInfo.Column("vario", "REAL", false, 0, null, 1));
        _columnsMedia.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, 1));
        _columnsMedia.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsMedia.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(2);
        _indicesMedia.add(new TableInfo.Index("index_media_flightId", false, Arrays.asList("flightId"), Arrays.asList("ASC")));
        _indicesMedia.add(new TableInfo.Index("index_media_t", false, Arrays.asList("t"), Arrays.asList("ASC")));
        final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(db, "media");
        if (!_infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "media(app.dorsano.data.db.Media).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        // 10 thermal_spots columns. flightId and idx take key positions 1 and 2, and siteId is the
        // only nullable column.
        final HashMap<String, TableInfo.Column> _columnsThermalSpots = new HashMap<String, TableInfo.Column>(10);
        _columnsThermalSpots.put("flightId", new TableInfo.Column("flightId", "TEXT", true, 1, null, 1));
        _columnsThermalSpots.put("idx", new TableInfo.Column("idx", "INTEGER", true, 2, null, 1));
        _columnsThermalSpots.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0, null, 1));
        _columnsThermalSpots.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsThermalSpots.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, 1));
        _columnsThermalSpots.put("baseAlt", new TableInfo.Column("baseAlt", "REAL", true, 0, null, 1));
        _columnsThermalSpots.put("topAlt", new TableInfo.Column("topAlt", "REAL", true, 0, null, 1));
        _columnsThermalSpots.put("climb", new TableInfo.Column("climb", "REAL", true, 0, null, 1));
        _columnsThermalSpots.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsThermalSpots.put("durationSec", new TableInfo.Column("durationSec", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThermalSpots = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThermalSpots = new HashSet<TableInfo.Index>(1);
        // One non-unique index on siteId, matching index_thermal_spots_siteId.
        _indicesThermalSpots.add(new TableInfo.Index("index_thermal_spots_siteId", false, Arrays.asList("siteId"), Arrays.asList("ASC")));
        final TableInfo _infoThermalSpots = new TableInfo("thermal_spots", _columnsThermalSpots, _foreignKeysThermalSpots, _indicesThermalSpots);
        final TableInfo _existingThermalSpots = TableInfo.read(db, "thermal_spots");
        if (!_infoThermalSpots.equals(_existingThermalSpots)) {
          return new RoomOpenHelper.ValidationResult(false, "thermal_spots(app.dorsano.data.db.ThermalSpot).\n"
                  + " Expected:\n" + _infoThermalSpots + "\n"
                  + " Found:\n" + _existingThermalSpots);
        }
        // Reached only after all six tables matched their expected specs.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    // The first hash must equal the one written into room_master_table. Both strings go to
    // SchemaCallback together with the configuration and the callback above.
    final RoomOpenHelper _sqliteOpenHelper = new RoomOpenHelper(config, _openCallback, "dd5905c7ec812d1628b632c6362c35be", "69d3d824ccc6f53e8dc9563087318ddc");
    final Context _context = config.context;
    // Passes the configured context and name with the wrapped callback. The helper built from this
    // config is what ends up invoking createAllTables, onOpen and onValidateSchema.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _sqliteOpenHelper, false, false);
    // The factory comes from the configuration, so the caller decides the concrete helper type.
    // clearAllTables later assumes it is FrameworkSQLiteOpenHelper.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Registers the six table names for change tracking. There are no shadow tables or views, so
   * both maps are empty, and a table missing from this list is not tracked.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "flights","track_points","sites","gliders","media","thermal_spots");
  }

  /**
   * Deletes every row of all six tables in one transaction. If a DELETE throws, the transaction
   * ends without being marked successful. The open helper must be a FrameworkSQLiteOpenHelper, or
   * the cast throws ClassCastException before any row is touched.
   */
  @Override
  public void clearAllTables() {
    // Runs first, before the writable database is obtained or any transaction begins.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = ((FrameworkSQLiteOpenHelper) super.getOpenHelper()).getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `flights`");
      _db.execSQL("DELETE FROM `track_points`");
      _db.execSQL("DELETE FROM `sites`");
      _db.execSQL("DELETE FROM `gliders`");
      _db.execSQL("DELETE FROM `media`");
      _db.execSQL("DELETE FROM `thermal_spots`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally whether or not the deletes succeeded. Only after that are
      // the checkpoint and VACUUM attempted.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies logged pages back into the main database file.
      // The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes reported by its implementation. The order of
   * entries does not matter since a HashMap is returned.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FlightDao.class, FlightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackDao.class, TrackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteDao.class, SiteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GliderDao.class, GliderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThermalDao.class, ThermalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are declared, so a fresh empty set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The map of specs is not read and no auto-migrations are declared, so the returned list is
   * always empty.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked locking: the first null test skips the lock once the DAO exists. The second
   * test, inside synchronized(this), stops two threads that both saw null from building two
   * instances. If threads A and B both reach the lock, A creates FlightDao_Impl, then B finds it
   * non-null and returns the same object.
   */
  @Override
  public FlightDao flights() {
    if (_flightDao != null) {
      return _flightDao;
    } else {
      synchronized(this) {
        if(_flightDao == null) {
          _flightDao = new FlightDao_Impl(this);
        }
        return _flightDao;
      }
    }
  }

  /**
   * Same lazy pattern as flights(), giving one TrackDao_Impl per database instance.
   */
  @Override
  public TrackDao tracks() {
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDao_Impl(this);
        }
        return _trackDao;
      }
    }
  }

  /**
   * Same lazy pattern, giving one SiteDao_Impl per database instance.
   */
  @Override
  public SiteDao sites() {
    if (_siteDao != null) {
      return _siteDao;
    } else {
      synchronized(this) {
        if(_siteDao == null) {
          _siteDao = new SiteDao_Impl(this);
        }
        return _siteDao;
      }
    }
  }

  /**
   * Same lazy pattern, giving one GliderDao_Impl per database instance.
   */
  @Override
  public GliderDao gliders() {
    if (_gliderDao != null) {
      return _gliderDao;
    } else {
      synchronized(this) {
        if(_gliderDao == null) {
          _gliderDao = new GliderDao_Impl(this);
        }
        return _gliderDao;
      }
    }
  }

  /**
   * Same lazy pattern, giving one MediaDao_Impl per database instance.
   */
  @Override
  public MediaDao media() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  /**
   * Same lazy pattern, giving one ThermalDao_Impl per database instance. The lock is this object,
   * shared with the other five getters, so they never build their DAOs at the same moment.
   */
  @Override
  public ThermalDao thermals() {
    if (_thermalDao != null) {
      return _thermalDao;
    } else {
      synchronized(this) {
        if(_thermalDao == null) {
          _thermalDao = new ThermalDao_Impl(this);
        }
        return _thermalDao;
      }
    }
  }
}
