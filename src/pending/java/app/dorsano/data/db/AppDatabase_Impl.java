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

import tableinfo.ColumnSpec;
import tableinfo.IndexSpec;
import tableinfo.TableSpec;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqlite.SqlOpenHelperConfig;

import sqliteimpl.SqlOpenHelperImpl;

import openhelper.SchemaCallback;

import callback.DatabaseCallback;

import migration.SchemaMigration;

import dbutil.DbUtil;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.y_2;
import androidx.room.z_2;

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
  public SqlOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Anonymous callback whose methods the helper invokes as the file is created, opened, migrated
    // or checked. It reads mDatabase and mCallbacks from the superclass.
    final y_2 _openCallback = new y_2(3) {
      @Override
      public void createAllTables(final SqlDatabase db) {
        // IF NOT EXISTS turns each statement into a no-op when the table is already there, so
        // running createAllTables again does not fail. The DEFAULT clauses on preview, scoreType,
        // scoreDistanceM and scorePoints must appear with the same text in onValidateSchema, or
        // the check reports a mismatch.
        db.execSql("CREATE TABLE IF NOT EXISTS `flights` (`id` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `takeoffLat` REAL NOT NULL, `takeoffLon` REAL NOT NULL, `takeoffAlt` REAL NOT NULL, `landingLat` REAL NOT NULL, `landingLon` REAL NOT NULL, `landingAlt` REAL NOT NULL, `siteId` TEXT, `gliderId` TEXT, `maxAlt` REAL NOT NULL, `minAlt` REAL NOT NULL, `altGain` REAL NOT NULL, `maxClimb` REAL NOT NULL, `maxSink` REAL NOT NULL, `maxSpeed` REAL NOT NULL, `trackDistanceM` REAL NOT NULL, `freeDistanceM` REAL NOT NULL, `maxDistFromTakeoffM` REAL NOT NULL, `thermalCount` INTEGER NOT NULL, `avgThermalClimb` REAL NOT NULL, `thermalingPct` REAL NOT NULL, `avgGlideRatio` REAL NOT NULL, `maxG` REAL NOT NULL, `title` TEXT NOT NULL, `notes` TEXT NOT NULL, `rating` INTEGER NOT NULL, `radar` TEXT NOT NULL, `tags` TEXT NOT NULL, `conditions` TEXT NOT NULL, `hasBaro` INTEGER NOT NULL, `hasTrack` INTEGER NOT NULL, `preview` TEXT NOT NULL DEFAULT '', `scoreType` TEXT NOT NULL DEFAULT '', `scoreDistanceM` REAL NOT NULL DEFAULT 0, `scorePoints` REAL NOT NULL DEFAULT 0, `inProgress` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `trackSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Both flights indices are plain, non-unique single-column indices and must be listed with
        // the same names in the validation specs.
        db.execSql("CREATE INDEX IF NOT EXISTS `index_flights_startTime` ON `flights` (`startTime`)");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_flights_siteId` ON `flights` (`siteId`)");
        // Composite key on (flightId, t): a flight can hold at most one point per timestamp, and a
        // second row with the same pair violates the key. baroAlt and pressure are the only
        // nullable columns in this table.
        db.execSql("CREATE TABLE IF NOT EXISTS `track_points` (`flightId` TEXT NOT NULL, `t` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `gpsAlt` REAL NOT NULL, `baroAlt` REAL, `pressure` REAL, `speed` REAL NOT NULL, `bearing` REAL NOT NULL, `acc` REAL NOT NULL, `vario` REAL NOT NULL, `g` REAL NOT NULL, PRIMARY KEY(`flightId`, `t`))");
        // The defaults 'launch', 0 and 25 for kind, windDirs and maxWindKmh are repeated as text
        // in the sites validation spec and must change together with it.
        db.execSql("CREATE TABLE IF NOT EXISTS `sites` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `radiusM` REAL NOT NULL, `country` TEXT NOT NULL, `notes` TEXT NOT NULL, `kind` TEXT NOT NULL DEFAULT 'launch', `windDirs` INTEGER NOT NULL DEFAULT 0, `maxWindKmh` REAL NOT NULL DEFAULT 25, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Six gliders columns carry defaults, and bestGlide's 8.5 must match the "8.5" string in
        // its validation spec exactly.
        db.execSql("CREATE TABLE IF NOT EXISTS `gliders` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `category` TEXT NOT NULL, `active` INTEGER NOT NULL, `priorHours` REAL NOT NULL DEFAULT 0, `purchaseDate` INTEGER NOT NULL DEFAULT 0, `checkDue` INTEGER NOT NULL DEFAULT 0, `reserveRepackDue` INTEGER NOT NULL DEFAULT 0, `bestGlide` REAL NOT NULL DEFAULT 8.5, `notes` TEXT NOT NULL DEFAULT '', `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A media row may have no flightId. Every sensor column from lat to vario is nullable
        // here, unlike the matching columns in track_points.
        db.execSql("CREATE TABLE IF NOT EXISTS `media` (`id` TEXT NOT NULL, `flightId` TEXT, `kind` TEXT NOT NULL, `uri` TEXT NOT NULL, `t` INTEGER NOT NULL, `lat` REAL, `lon` REAL, `alt` REAL, `agl` REAL, `speed` REAL, `bearing` REAL, `vario` REAL, `durationMs` INTEGER NOT NULL, `source` TEXT NOT NULL, `caption` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Media is indexed by flightId and by t, mirrored by two IndexSpec entries in the
        // validation.
        db.execSql("CREATE INDEX IF NOT EXISTS `index_media_flightId` ON `media` (`flightId`)");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_media_t` ON `media` (`t`)");
        // Thermal spots are keyed by flight and idx, so idx must be unique within one flight but
        // may repeat across flights.
        db.execSql("CREATE TABLE IF NOT EXISTS `thermal_spots` (`flightId` TEXT NOT NULL, `idx` INTEGER NOT NULL, `siteId` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `baseAlt` REAL NOT NULL, `topAlt` REAL NOT NULL, `climb` REAL NOT NULL, `startTime` INTEGER NOT NULL, `durationSec` REAL NOT NULL, PRIMARY KEY(`flightId`, `idx`))");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_thermal_spots_siteId` ON `thermal_spots` (`siteId`)");
        // One-row table: INSERT OR REPLACE on a fixed id overwrites the stored hash rather than
        // adding rows. The value must equal the first hash passed to SchemaCallback below.
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd5905c7ec812d1628b632c6362c35be')");
      }

      // Drops the six app tables in the order they are created but leaves room_master_table in
      // place.
      @Override
      public void dropAllTables(final SqlDatabase db) {
        db.execSql("DROP TABLE IF EXISTS `flights`");
        db.execSql("DROP TABLE IF EXISTS `track_points`");
        db.execSql("DROP TABLE IF EXISTS `sites`");
        db.execSql("DROP TABLE IF EXISTS `gliders`");
        db.execSql("DROP TABLE IF EXISTS `media`");
        db.execSql("DROP TABLE IF EXISTS `thermal_spots`");
        final List<? extends DatabaseCallback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (final DatabaseCallback _callback : _callbacks) {
          }
        }
      }

      @Override
      public void onCreate(final SqlDatabase db) {
        final List<? extends DatabaseCallback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (final DatabaseCallback _callback : _callbacks) {
          }
        }
      }

      // Stores the opened database in mDatabase before initializing the invalidation tracker with
      // it. Only then does it pass the same handle to each registered callback's onOpen.
      @Override
      public void onOpen(final SqlDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        // The list is read into a local once, so the null test and the loop use the same
        // reference. A null list means no callback runs.
        final List<? extends DatabaseCallback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (final DatabaseCallback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Hands the database to DbUtil.prepareMigration before migrations run. The matching
      // post-migration hook does nothing.
      @Override
      public void onPreMigrate(final SqlDatabase db) {
        DbUtil.prepareMigration(db);
      }

      @Override
      public void onPostMigrate(final SqlDatabase db) {
      }

      // Compares an expected spec for each table with the one read from the database, in the same
      // order as createAllTables. On the first mismatch it returns a false result with a message
      // holding both specs, and later tables are not checked. A true result with a null message
      // comes only when all six tables match.
      @Override
      public z_2 onValidateSchema(final SqlDatabase db) {
        // Capacity 43 equals the number of flights columns. In every spec the first number follows
        // the column's place in the PRIMARY KEY clause: 1 for id and 0 for all other columns. The
        // string argument repeats the DEFAULT text or is null, and the last flag is true exactly
        // for NOT NULL columns.
        final HashMap<String, ColumnSpec> _columnsFlights = new HashMap<String, ColumnSpec>(43);
        _columnsFlights.put("id", new ColumnSpec(1, 1, "id", "TEXT", null, true));
        _columnsFlights.put("startTime", new ColumnSpec(0, 1, "startTime", "INTEGER", null, true));
        _columnsFlights.put("endTime", new ColumnSpec(0, 1, "endTime", "INTEGER", null, true));
        _columnsFlights.put("durationSec", new ColumnSpec(0, 1, "durationSec", "INTEGER", null, true));
        _columnsFlights.put("takeoffLat", new ColumnSpec(0, 1, "takeoffLat", "REAL", null, true));
        _columnsFlights.put("takeoffLon", new ColumnSpec(0, 1, "takeoffLon", "REAL", null, true));
        _columnsFlights.put("takeoffAlt", new ColumnSpec(0, 1, "takeoffAlt", "REAL", null, true));
        _columnsFlights.put("landingLat", new ColumnSpec(0, 1, "landingLat", "REAL", null, true));
        _columnsFlights.put("landingLon", new ColumnSpec(0, 1, "landingLon", "REAL", null, true));
        _columnsFlights.put("landingAlt", new ColumnSpec(0, 1, "landingAlt", "REAL", null, true));
        // siteId and gliderId have no NOT NULL in the CREATE statement, so their last flag is
        // false.
        _columnsFlights.put("siteId", new ColumnSpec(0, 1, "siteId", "TEXT", null, false));
        _columnsFlights.put("gliderId", new ColumnSpec(0, 1, "gliderId", "TEXT", null, false));
        _columnsFlights.put("maxAlt", new ColumnSpec(0, 1, "maxAlt", "REAL", null, true));
        _columnsFlights.put("minAlt", new ColumnSpec(0, 1, "minAlt", "REAL", null, true));
        _columnsFlights.put("altGain", new ColumnSpec(0, 1, "altGain", "REAL", null, true));
        _columnsFlights.put("maxClimb", new ColumnSpec(0, 1, "maxClimb", "REAL", null, true));
        _columnsFlights.put("maxSink", new ColumnSpec(0, 1, "maxSink", "REAL", null, true));
        _columnsFlights.put("maxSpeed", new ColumnSpec(0, 1, "maxSpeed", "REAL", null, true));
        _columnsFlights.put("trackDistanceM", new ColumnSpec(0, 1, "trackDistanceM", "REAL", null, true));
        _columnsFlights.put("freeDistanceM", new ColumnSpec(0, 1, "freeDistanceM", "REAL", null, true));
        _columnsFlights.put("maxDistFromTakeoffM", new ColumnSpec(0, 1, "maxDistFromTakeoffM", "REAL", null, true));
        _columnsFlights.put("thermalCount", new ColumnSpec(0, 1, "thermalCount", "INTEGER", null, true));
        _columnsFlights.put("avgThermalClimb", new ColumnSpec(0, 1, "avgThermalClimb", "REAL", null, true));
        _columnsFlights.put("thermalingPct", new ColumnSpec(0, 1, "thermalingPct", "REAL", null, true));
        _columnsFlights.put("avgGlideRatio", new ColumnSpec(0, 1, "avgGlideRatio", "REAL", null, true));
        _columnsFlights.put("maxG", new ColumnSpec(0, 1, "maxG", "REAL", null, true));
        _columnsFlights.put("title", new ColumnSpec(0, 1, "title", "TEXT", null, true));
        _columnsFlights.put("notes", new ColumnSpec(0, 1, "notes", "TEXT", null, true));
        _columnsFlights.put("rating", new ColumnSpec(0, 1, "rating", "INTEGER", null, true));
        _columnsFlights.put("radar", new ColumnSpec(0, 1, "radar", "TEXT", null, true));
        _columnsFlights.put("tags", new ColumnSpec(0, 1, "tags", "TEXT", null, true));
        _columnsFlights.put("conditions", new ColumnSpec(0, 1, "conditions", "TEXT", null, true));
        _columnsFlights.put("hasBaro", new ColumnSpec(0, 1, "hasBaro", "INTEGER", null, true));
        _columnsFlights.put("hasTrack", new ColumnSpec(0, 1, "hasTrack", "INTEGER", null, true));
        // Default texts keep their SQL quoting, so "''" here stands for the quoted literal in the
        // table definition, not for a Java empty string.
        _columnsFlights.put("preview", new ColumnSpec(0, 1, "preview", "TEXT", "''", true));
        _columnsFlights.put("scoreType", new ColumnSpec(0, 1, "scoreType", "TEXT", "''", true));
        _columnsFlights.put("scoreDistanceM", new ColumnSpec(0, 1, "scoreDistanceM", "REAL", "0", true));
        _columnsFlights.put("scorePoints", new ColumnSpec(0, 1, "scorePoints", "REAL", "0", true));
        _columnsFlights.put("inProgress", new ColumnSpec(0, 1, "inProgress", "INTEGER", null, true));
        _columnsFlights.put("updatedAt", new ColumnSpec(0, 1, "updatedAt", "INTEGER", null, true));
        _columnsFlights.put("deleted", new ColumnSpec(0, 1, "deleted", "INTEGER", null, true));
        _columnsFlights.put("dirty", new ColumnSpec(0, 1, "dirty", "INTEGER", null, true));
        _columnsFlights.put("trackSynced", new ColumnSpec(0, 1, "trackSynced", "INTEGER", null, true));
        // flights declares no foreign keys, so an empty set is expected. A foreign key added to
        // the table SQL would have to be listed here too.
        final HashSet<IndexSpec> _foreignKeysFlights = new HashSet<IndexSpec>(0);
        final HashSet<IndexSpec> _indicesFlights = new HashSet<IndexSpec>(2);
        // Index name, uniqueness flag, column list and sort order must all agree with the CREATE
        // INDEX statements for the comparison to pass.
        _indicesFlights.add(new IndexSpec("index_flights_startTime", false, Arrays.asList("startTime"), Arrays.asList("ASC")));
        _indicesFlights.add(new IndexSpec("index_flights_siteId", false, Arrays.asList("siteId"), Arrays.asList("ASC")));
        final TableSpec _infoFlights = new TableSpec("flights", _columnsFlights, _foreignKeysFlights, _indicesFlights);
        // Reads the live structure of the table so that it can be compared with the expected spec
        // built above.
        final TableSpec _existingFlights = TableSpec.read(db, "flights");
        if (!_infoFlights.equals(_existingFlights)) {
          // The message names the table and its entity class, then prints the expected spec
          // followed by the found spec.
          return new z_2("flights(app.dorsano.data.db.Flight).\n"
                  + " Expected:\n" + _infoFlights + "\n"
                  + " Found:\n" + _existingFlights, false);
        }
        // 12 columns. flightId and t get key positions 1 and 2 in the order of PRIMARY
        // KEY(flightId, t), so reordering the key in the table SQL also means swapping these
        // numbers.
        final HashMap<String, ColumnSpec> _columnsTrackPoints = new HashMap<String, ColumnSpec>(12);
        _columnsTrackPoints.put("flightId", new ColumnSpec(1, 1, "flightId", "TEXT", null, true));
        _columnsTrackPoints.put("t", new ColumnSpec(2, 1, "t", "INTEGER", null, true));
        _columnsTrackPoints.put("lat", new ColumnSpec(0, 1, "lat", "REAL", null, true));
        _columnsTrackPoints.put("lon", new ColumnSpec(0, 1, "lon", "REAL", null, true));
        _columnsTrackPoints.put("gpsAlt", new ColumnSpec(0, 1, "gpsAlt", "REAL", null, true));
        _columnsTrackPoints.put("baroAlt", new ColumnSpec(0, 1, "baroAlt", "REAL", null, false));
        _columnsTrackPoints.put("pressure", new ColumnSpec(0, 1, "pressure", "REAL", null, false));
        _columnsTrackPoints.put("speed", new ColumnSpec(0, 1, "speed", "REAL", null, true));
        _columnsTrackPoints.put("bearing", new ColumnSpec(0, 1, "bearing", "REAL", null, true));
        _columnsTrackPoints.put("acc", new ColumnSpec(0, 1, "acc", "REAL", null, true));
        _columnsTrackPoints.put("vario", new ColumnSpec(0, 1, "vario", "REAL", null, true));
        _columnsTrackPoints.put("g", new ColumnSpec(0, 1, "g", "REAL", null, true));
        final HashSet<IndexSpec> _foreignKeysTrackPoints = new HashSet<IndexSpec>(0);
        // No secondary index is declared on track_points, so an empty set is expected.
        final HashSet<IndexSpec> _indicesTrackPoints = new HashSet<IndexSpec>(0);
        final TableSpec _infoTrackPoints = new TableSpec("track_points", _columnsTrackPoints, _foreignKeysTrackPoints, _indicesTrackPoints);
        final TableSpec _existingTrackPoints = TableSpec.read(db, "track_points");
        if (!_infoTrackPoints.equals(_existingTrackPoints)) {
          return new z_2("track_points(app.dorsano.data.db.TrackPoint).\n"
                  + " Expected:\n" + _infoTrackPoints + "\n"
                  + " Found:\n" + _existingTrackPoints, false);
        }
        // Capacity 14 matches the sites columns. kind, windDirs and maxWindKmh carry the defaults
        // "'launch'", "0" and "25".
        final HashMap<String, ColumnSpec> _columnsSites = new HashMap<String, ColumnSpec>(14);
        _columnsSites.put("id", new ColumnSpec(1, 1, "id", "TEXT", null, true));
        _columnsSites.put("name", new ColumnSpec(0, 1, "name", "TEXT", null, true));
        _columnsSites.put("lat", new ColumnSpec(0, 1, "lat", "REAL", null, true));
        _columnsSites.put("lon", new ColumnSpec(0, 1, "lon", "REAL", null, true));
        _columnsSites.put("alt", new ColumnSpec(0, 1, "alt", "REAL", null, true));
        _columnsSites.put("radiusM", new ColumnSpec(0, 1, "radiusM", "REAL", null, true));
        _columnsSites.put("country", new ColumnSpec(0, 1, "country", "TEXT", null, true));
        _columnsSites.put("notes", new ColumnSpec(0, 1, "notes", "TEXT", null, true));
        _columnsSites.put("kind", new ColumnSpec(0, 1, "kind", "TEXT", "'launch'", true));
        _columnsSites.put("windDirs", new ColumnSpec(0, 1, "windDirs", "INTEGER", "0", true));
        _columnsSites.put("maxWindKmh", new ColumnSpec(0, 1, "maxWindKmh", "REAL", "25", true));
        _columnsSites.put("updatedAt", new ColumnSpec(0, 1, "updatedAt", "INTEGER", null, true));
        _columnsSites.put("deleted", new ColumnSpec(0, 1, "deleted", "INTEGER", null, true));
        _columnsSites.put("dirty", new ColumnSpec(0, 1, "dirty", "INTEGER", null, true));
        final HashSet<IndexSpec> _foreignKeysSites = new HashSet<IndexSpec>(0);
        final HashSet<IndexSpec> _indicesSites = new HashSet<IndexSpec>(0);
        final TableSpec _infoSites = new TableSpec("sites", _columnsSites, _foreignKeysSites, _indicesSites);
        final TableSpec _existingSites = TableSpec.read(db, "sites");
        if (!_infoSites.equals(_existingSites)) {
          return new z_2("sites(app.dorsano.data.db.Site).\n"
                  + " Expected:\n" + _infoSites + "\n"
                  + " Found:\n" + _existingSites, false);
        }
        // 15 gliders columns, six of them with defaults. purchaseDate, checkDue and
        // reserveRepackDue are INTEGER columns that default to "0".
        final HashMap<String, ColumnSpec> _columnsGliders = new HashMap<String, ColumnSpec>(15);
        _columnsGliders.put("id", new ColumnSpec(1, 1, "id", "TEXT", null, true));
        _columnsGliders.put("name", new ColumnSpec(0, 1, "name", "TEXT", null, true));
        _columnsGliders.put("brand", new ColumnSpec(0, 1, "brand", "TEXT", null, true));
        _columnsGliders.put("model", new ColumnSpec(0, 1, "model", "TEXT", null, true));
        _columnsGliders.put("category", new ColumnSpec(0, 1, "category", "TEXT", null, true));
        _columnsGliders.put("active", new ColumnSpec(0, 1, "active", "INTEGER", null, true));
        _columnsGliders.put("priorHours", new ColumnSpec(0, 1, "priorHours", "REAL", "0", true));
        _columnsGliders.put("purchaseDate", new ColumnSpec(0, 1, "purchaseDate", "INTEGER", "0", true));
        _columnsGliders.put("checkDue", new ColumnSpec(0, 1, "checkDue", "INTEGER", "0", true));
        _columnsGliders.put("reserveRepackDue", new ColumnSpec(0, 1, "reserveRepackDue", "INTEGER", "0", true));
        _columnsGliders.put("bestGlide", new ColumnSpec(0, 1, "bestGlide", "REAL", "8.5", true));
        _columnsGliders.put("notes", new ColumnSpec(0, 1, "notes", "TEXT", "''", true));
        _columnsGliders.put("updatedAt", new ColumnSpec(0, 1, "updatedAt", "INTEGER", null, true));
        _columnsGliders.put("deleted", new ColumnSpec(0, 1, "deleted", "INTEGER", null, true));
        _columnsGliders.put("dirty", new ColumnSpec(0, 1, "dirty", "INTEGER", null, true));
        final HashSet<IndexSpec> _foreignKeysGliders = new HashSet<IndexSpec>(0);
        final HashSet<IndexSpec> _indicesGliders = new HashSet<IndexSpec>(0);
        final TableSpec _infoGliders = new TableSpec("gliders", _columnsGliders, _foreignKeysGliders, _indicesGliders);
        final TableSpec _existingGliders = TableSpec.read(db, "gliders");
        if (!_infoGliders.equals(_existingGliders)) {
          return new z_2("gliders(app.dorsano.data.db.Glider).\n"
                  + " Expected:\n" + _infoGliders + "\n"
                  + " Found:\n" + _existingGliders, false);
        }
        // 15 media columns. Eight of them, flightId and lat through vario, are nullable and carry
        // a false last flag.
        final HashMap<String, ColumnSpec> _columnsMedia = new HashMap<String, ColumnSpec>(15);
        _columnsMedia.put("id", new ColumnSpec(1, 1, "id", "TEXT", null, true));
        _columnsMedia.put("flightId", new ColumnSpec(0, 1, "flightId", "TEXT", null, false));
        _columnsMedia.put("kind", new ColumnSpec(0, 1, "kind", "TEXT", null, true));
        _columnsMedia.put("uri", new ColumnSpec(0, 1, "uri", "TEXT", null, true));
        _columnsMedia.put("t", new ColumnSpec(0, 1, "t", "INTEGER", null, true));
        _columnsMedia.put("lat", new ColumnSpec(0, 1, "lat", "REAL", null, false));
        _columnsMedia.put("lon", new ColumnSpec(0, 1, "lon", "REAL", null, false));
        _columnsMedia.put("alt", new ColumnSpec(0, 1, "alt", "REAL", null, false));
        _columnsMedia.put("agl", new ColumnSpec(0, 1, "agl", "REAL", null, false));
        _columnsMedia.put("speed", new ColumnSpec(0, 1, "speed", "REAL", null, false));
        _columnsMedia.put("bearing", new ColumnSpec(0, 1, "bearing", "REAL", null, false));
        _columnsMedia.put("vario", new ColumnSpec(0, 1, "vario", "REAL", null, false));
        _columnsMedia.put("durationMs", new ColumnSpec(0, 1, "durationMs", "INTEGER", null, true));
        _columnsMedia.put("source", new ColumnSpec(0, 1, "source", "TEXT", null, true));
        _columnsMedia.put("caption", new ColumnSpec(0, 1, "caption", "TEXT", null, true));
        final HashSet<IndexSpec> _foreignKeysMedia = new HashSet<IndexSpec>(0);
        final HashSet<IndexSpec> _indicesMedia = new HashSet<IndexSpec>(2);
        _indicesMedia.add(new IndexSpec("index_media_flightId", false, Arrays.asList("flightId"), Arrays.asList("ASC")));
        _indicesMedia.add(new IndexSpec("index_media_t", false, Arrays.asList("t"), Arrays.asList("ASC")));
        final TableSpec _infoMedia = new TableSpec("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableSpec _existingMedia = TableSpec.read(db, "media");
        if (!_infoMedia.equals(_existingMedia)) {
          return new z_2("media(app.dorsano.data.db.Media).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia, false);
        }
        // 10 thermal_spots columns. flightId and idx take key positions 1 and 2, and siteId is the
        // only nullable column.
        final HashMap<String, ColumnSpec> _columnsThermalSpots = new HashMap<String, ColumnSpec>(10);
        _columnsThermalSpots.put("flightId", new ColumnSpec(1, 1, "flightId", "TEXT", null, true));
        _columnsThermalSpots.put("idx", new ColumnSpec(2, 1, "idx", "INTEGER", null, true));
        _columnsThermalSpots.put("siteId", new ColumnSpec(0, 1, "siteId", "TEXT", null, false));
        _columnsThermalSpots.put("lat", new ColumnSpec(0, 1, "lat", "REAL", null, true));
        _columnsThermalSpots.put("lon", new ColumnSpec(0, 1, "lon", "REAL", null, true));
        _columnsThermalSpots.put("baseAlt", new ColumnSpec(0, 1, "baseAlt", "REAL", null, true));
        _columnsThermalSpots.put("topAlt", new ColumnSpec(0, 1, "topAlt", "REAL", null, true));
        _columnsThermalSpots.put("climb", new ColumnSpec(0, 1, "climb", "REAL", null, true));
        _columnsThermalSpots.put("startTime", new ColumnSpec(0, 1, "startTime", "INTEGER", null, true));
        _columnsThermalSpots.put("durationSec", new ColumnSpec(0, 1, "durationSec", "REAL", null, true));
        final HashSet<IndexSpec> _foreignKeysThermalSpots = new HashSet<IndexSpec>(0);
        final HashSet<IndexSpec> _indicesThermalSpots = new HashSet<IndexSpec>(1);
        // One non-unique index on siteId, matching index_thermal_spots_siteId.
        _indicesThermalSpots.add(new IndexSpec("index_thermal_spots_siteId", false, Arrays.asList("siteId"), Arrays.asList("ASC")));
        final TableSpec _infoThermalSpots = new TableSpec("thermal_spots", _columnsThermalSpots, _foreignKeysThermalSpots, _indicesThermalSpots);
        final TableSpec _existingThermalSpots = TableSpec.read(db, "thermal_spots");
        if (!_infoThermalSpots.equals(_existingThermalSpots)) {
          return new z_2("thermal_spots(app.dorsano.data.db.ThermalSpot).\n"
                  + " Expected:\n" + _infoThermalSpots + "\n"
                  + " Found:\n" + _existingThermalSpots, false);
        }
        // Reached only after all six tables matched their expected specs.
        return new z_2(null, true);
      }
    };
    // The first hash must equal the one written into room_master_table. Both strings go to
    // SchemaCallback together with the configuration and the callback above.
    final SchemaCallback _sqliteOpenHelper = new SchemaCallback(config, _openCallback, "dd5905c7ec812d1628b632c6362c35be", "69d3d824ccc6f53e8dc9563087318ddc");
    final Context _context = config.context;
    // Passes the configured context and name with the wrapped callback. The helper built from this
    // config is what ends up invoking createAllTables, onOpen and onValidateSchema.
    final SqlOpenHelperConfig _sqliteConfig = new SqlOpenHelperConfig(_context, config.name, _sqliteOpenHelper, false, false);
    // The factory comes from the configuration, so the caller decides the concrete helper type.
    // clearAllTables later assumes it is SqlOpenHelperImpl.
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
   * ends without being marked successful. The open helper must be a SqlOpenHelperImpl, or the cast
   * throws ClassCastException before any row is touched.
   */
  @Override
  public void clearAllTables() {
    // Runs first, before the writable database is obtained or any transaction begins.
    super.assertNotMainThread();
    final SqlDatabase _db = ((SqlOpenHelperImpl) super.getOpenHelper()).getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSql("DELETE FROM `flights`");
      _db.execSql("DELETE FROM `track_points`");
      _db.execSql("DELETE FROM `sites`");
      _db.execSql("DELETE FROM `gliders`");
      _db.execSql("DELETE FROM `media`");
      _db.execSql("DELETE FROM `thermal_spots`");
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
        _db.execSql("VACUUM");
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
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The map of specs is not read and no auto-migrations are declared, so the returned list is
   * always empty.
   */
  @Override
  public List<SchemaMigration> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecs) {
    final List<SchemaMigration> _autoMigrations = new ArrayList<SchemaMigration>();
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
