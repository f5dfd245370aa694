/*
 * Declares the app's Room database, exposes one accessor per DAO and upgrades older on-disk
 * schemas step by step. Companion.build opens the database file by name and registers both
 * migrations, so a version 1 file runs 1→2 and then 2→3 in order. Each migration only adds NOT
 * NULL columns with defaults, or creates tables and indexes. Existing rows therefore pick up
 * values such as an empty preview, a 'launch' site kind or a bestGlide of 8.5.
 */
package app.dorsano.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Room database for the app's local data, with its schema migrations. */
public abstract class AppDatabase extends RoomDatabase {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    /**
     * Adds preview and score columns to flights; SQLite needs a default to add a NOT NULL column,
     * so existing flights get '' for text and 0 for numbers.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            db.execSQL("ALTER TABLE flights ADD COLUMN preview TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE flights ADD COLUMN scoreType TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE flights ADD COLUMN scoreDistanceM REAL NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE flights ADD COLUMN scorePoints REAL NOT NULL DEFAULT 0");
        }
    };

    /**
     * Extends sites and gliders with new columns and creates the media and thermal_spots tables;
     * IF NOT EXISTS lets the table and index statements run even if those objects already exist.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            db.execSQL("ALTER TABLE sites ADD COLUMN kind TEXT NOT NULL DEFAULT 'launch'");
            db.execSQL("ALTER TABLE sites ADD COLUMN windDirs INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE sites ADD COLUMN maxWindKmh REAL NOT NULL DEFAULT 25");
            db.execSQL("ALTER TABLE gliders ADD COLUMN priorHours REAL NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE gliders ADD COLUMN purchaseDate INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE gliders ADD COLUMN checkDue INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE gliders ADD COLUMN reserveRepackDue INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE gliders ADD COLUMN bestGlide REAL NOT NULL DEFAULT 8.5");
            db.execSQL("ALTER TABLE gliders ADD COLUMN notes TEXT NOT NULL DEFAULT ''");
            // Media rows refer to a flight only through a nullable flightId, with no foreign key,
            // and are indexed on flightId and t for lookups by flight and by time.
            db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` TEXT NOT NULL, `flightId` TEXT, `kind` TEXT NOT NULL, `uri` TEXT NOT NULL, `t` INTEGER NOT NULL, `lat` REAL, `lon` REAL, `alt` REAL, `agl` REAL, `speed` REAL, `bearing` REAL, `vario` REAL, `durationMs` INTEGER NOT NULL, `source` TEXT NOT NULL, `caption` TEXT NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_flightId` ON `media` (`flightId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_t` ON `media` (`t`)");
            // The primary key is flightId plus idx, so each spot is numbered within its flight;
            // siteId is nullable and has its own index.
            db.execSQL("CREATE TABLE IF NOT EXISTS `thermal_spots` (`flightId` TEXT NOT NULL, `idx` INTEGER NOT NULL, `siteId` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `baseAlt` REAL NOT NULL, `topAlt` REAL NOT NULL, `climb` REAL NOT NULL, `startTime` INTEGER NOT NULL, `durationSec` REAL NOT NULL, PRIMARY KEY(`flightId`, `idx`))");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_thermal_spots_siteId` ON `thermal_spots` (`siteId`)");
        }
    };

    /**
     * These abstract accessors are implemented by the subclass that Room generates.
     */
    public abstract FlightDao flights();

    public abstract GliderDao gliders();

    public abstract TrackDao tracks();

    public abstract SiteDao sites();

    public abstract MediaDao media();

    public abstract ThermalDao thermals();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Migration getMIGRATION_1_2() {
            return AppDatabase.MIGRATION_1_2;
        }

        public final Migration getMIGRATION_2_3() {
            return AppDatabase.MIGRATION_2_3;
        }

        public final AppDatabase build(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // "dorsano.db" is the file name; a different name would open a separate, empty database
            // instead of the existing one.
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "dorsano.db");
            // Both steps are registered so that a file at version 1 or 2 has a chain of upgrades
            // to the current schema.
            builder.addMigrations(getMIGRATION_1_2(), getMIGRATION_2_3());
            return (AppDatabase) builder.build();
        }
    }
}
