/*
 * Opens the database the way the app does and checks its migrations, its DAOs and its converters
 * against rows whose values are known. The migration test writes a version 1 or version 2 file
 * with plain SQLite, opens it through AppDatabase.build, and reads the old rows back along with
 * the columns and tables added later. The DAO tests write to a fresh file, one per test, and check
 * the filters, the ordering and the cleanup calls case by case. Each database that open returns is
 * remembered so that @After closes it.
 */
package app.dorsano.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The database as the app opens it: AppDatabase.build on the app's context. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var opened: AppDatabase? = null

    private fun open() = with(AppDatabase.Companion) { build(context) }.also { opened = it }

    @After
    fun close() {
        opened?.close()
    }

    /** Each field its own value, so a column bound or read in another's place shows. */
    private fun flight(id: String, start: Long = 1_000, siteId: String? = null, deleted: Boolean = false,
                       inProgress: Boolean = false, hasTrack: Boolean = true, preview: String = "") =
        Flight(id, start, start + 1, 2, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, siteId, "g-$id", 9.0, 10.0, 11.0, 12.0, 13.0, 14.0,
            15.0, 16.0, 17.0, 18, 19.0, 20.0, 21.0, 22.0, "title-$id", "notes-$id", 23, mapOf("climb" to 0.5f),
            listOf("xc", "alps"), "cond-$id", true, hasTrack, preview, "type-$id", 24.0, 25.0, inProgress, 26, deleted)

    /**
     * Runs once for each legacy version, each on a fresh file, so every migration path from that
     * version is exercised.
     */
    @Test
    fun version1And2FilesMigrateKeepTheirRowsAndPassRoomsCheck() = runBlocking {
        for (version in 1..2) {
            // Removes the file that the previous pass or test left, so legacyFile starts from
            // nothing.
            context.deleteDatabase("dorsano.db")
            legacyFile(version)
            val db = open()
            // Version 1 has no preview column and version 2 defaults it to '', so both passes
            // expect an empty preview.
            val f = db.flights().get("f1")!!
            assertEquals("Old flight" to "", f.title to f.preview)
            val s = db.sites().get("s1")!!
            // The legacy sites table has no kind or maxWindKmh column, so these values have to
            // come from the migration.
            assertEquals(Triple("Launch", "launch", 25.0), Triple(s.name, s.kind, s.maxWindKmh))
            val g = db.gliders().get("g1")!!
            // The legacy gliders table has no bestGlide column, so 8.5 has to come from the
            // migration as well.
            assertEquals("Wing" to 8.5, g.name to g.bestGlide)
            // The tables that version 3 added are there and usable.
            db.thermals().insert(listOf(ThermalSpot("f1", 0, "s1", 1.0, 2.0, 100.0, 600.0, 2.5, 5_000, 60.0)))
            assertEquals(listOf("f1"), db.thermals().indexedFlights())
            // Closed before the next pass deletes the file.
            db.close()
        }
    }

    @Test
    fun flightsUpsertFilterAndMarks() = runBlocking {
        val dao = open().flights()
        dao.upsert(flight("a", 3_000, siteId = "s1").copy(title = "first"))
        val stored = flight("a", 3_000, siteId = "s1").copy(title = "second")
        // Replaces the row for a, so get("a") must return the second title.
        dao.upsert(stored)
        dao.upsert(flight("b", 2_000, siteId = "s1", deleted = true))
        dao.upsert(flight("c", 4_000, siteId = "s1", inProgress = true))
        val d = flight("d", 1_000, siteId = "s1", preview = "p").copy(dirty = false, trackSynced = true)
        dao.upsert(d)
        dao.upsert(flight("e", 5_000, hasTrack = false))

        assertEquals(stored, dao.get("a"))
        // Ordered by start time, newest first: e at 5_000, a at 3_000, d at 1_000; b is deleted
        // and c is in progress, so neither appears.
        assertEquals(listOf("e", "a", "d"), dao.all().map { it.id })
        assertEquals(listOf("e", "a", "d"), dao.observeAll().first().map { it.id })
        assertEquals(listOf("c"), dao.inProgress().map { it.id })
        // Only d has dirty set to false; c is still left out.
        assertEquals(setOf("a", "b", "e"), dao.dirty().map { it.id }.toSet())
        // Flight d is already synced, e has no track, and b and c are excluded, so only a is left.
        assertEquals(setOf("a"), dao.trackUnsynced().map { it.id }.toSet())
        assertEquals(setOf("a"), dao.needingBackfill().map { it.id }.toSet())
        // Flights b and c drop out, and a comes before d because it started later.
        assertEquals(listOf("a", "d"), dao.forSite("s1").map { it.id })

        // An id with no row ("nope") updates nothing and does not fail the call.
        dao.markClean(listOf("a", "b", "nope"))
        assertEquals(listOf("e"), dao.dirty().map { it.id })
        dao.markTrackSynced("a")
        assertEquals(emptyList<String>(), dao.trackUnsynced().map { it.id })
        // Unlike the deleted flag, this removes the row itself, so get returns null.
        dao.hardDelete("a")
        assertNull(dao.get("a"))
        assertEquals(d, dao.observe("d").first())
    }

    @Test
    fun observeAllEmitsAfterAnUpsert() = runBlocking {
        val dao = open().flights()
        // Started before the upsert, so it sees the change; first with isNotEmpty skips the empty
        // list emitted at first.
        val next = async { withTimeout(10_000) { dao.observeAll().first { it.isNotEmpty() } } }
        dao.upsert(flight("n"))
        assertEquals(listOf("n"), next.await().map { it.id })
    }

    @Test
    fun sitesUpsertFilterAndMarkClean() = runBlocking {
        val dao = open().sites()
        dao.upsert(Site("s1", "Old", 1.0, 2.0))
        val stored = Site("s1", "Zeta", 1.0, 2.0, 3.0, 4.0, "country", "notes", "both", 5, 6.0, 7)
        // Same id as the first upsert, so every field is replaced.
        dao.upsert(stored)
        dao.upsert(Site("s2", "Alpha", 1.0, 2.0, kind = "landing"))
        dao.upsert(Site("s3", "Gone", 1.0, 2.0, deleted = true))
        assertEquals(setOf("s1", "s2"), dao.all().map { it.id }.toSet())
        // Ordered by name, so "Alpha" comes before "Zeta"; s3 is deleted and does not appear.
        assertEquals(listOf("Alpha", "Zeta"), dao.observeAll().first().map { it.name })
        assertEquals(stored, dao.get("s1"))
        // s3 is deleted but still appears in dirty until it is marked clean, which is why it is
        // listed here.
        dao.markClean(listOf("s1", "s3"))
        assertEquals(listOf("s2"), dao.dirty().map { it.id })
    }

    @Test
    fun glidersUpsertFilterAndMarkClean() = runBlocking {
        val dao = open().gliders()
        dao.upsert(Glider("g1", "Old"))
        // Positional arguments in constructor order, each with a distinct value, so two swapped
        // columns would fail the equality check below.
        val stored = Glider("g1", "Zeno", "brand", "model", "category", false, 1.0, 2, 3, 4, 5.0, "notes", 6)
        dao.upsert(stored)
        dao.upsert(Glider("g2", "Alpha"))
        dao.upsert(Glider("g3", "Gone", deleted = true))
        assertEquals(setOf("g1", "g2"), dao.all().map { it.id }.toSet())
        assertEquals(listOf("Alpha", "Zeno"), dao.observeAll().first().map { it.name })
        assertEquals(stored, dao.get("g1"))
        // An id with no row gives null rather than an error.
        assertNull(dao.get("nope"))
        dao.markClean(listOf("g1", "g3"))
        assertEquals(listOf("g2"), dao.dirty().map { it.id })
    }

    @Test
    fun tracksTrimKeepsTheRangeAndCount() = runBlocking {
        val dao = open().tracks()
        // Five points at t = 1 to 5; only t = 3 has a baroAlt, so both a null and a set nullable
        // column are round-tripped.
        val points = (1L..5L).map { TrackPoint("f1", it, 1.0, 2.0, 100.0 + it, if (it == 3L) 150.0 else null, 3.0, 4f, 5f, 6f, 7f, 8f) }
        dao.insert(points)
        dao.insert(listOf(TrackPoint("f2", 9, 1.0, 2.0, 100.0)))
        // Keeps t from 2 to 4 inclusive, the three points at subList(1, 4), and leaves flight f2
        // untouched.
        dao.trim("f1", 2, 4)
        assertEquals(points.subList(1, 4), dao.points("f1"))
        assertEquals(3, dao.count("f1"))
        assertEquals(1, dao.count("f2"))
        dao.deleteFor("f1")
        assertEquals(0, dao.count("f1"))
    }

    @Test
    fun thermalsPerSiteAndIndexedFlights() = runBlocking {
        val dao = open().thermals()
        fun spot(flight: String, idx: Int, site: String?) = ThermalSpot(flight, idx, site, 1.0, 2.0, 100.0, 500.0, 2.5, 1_000, 30.0)
        val spots = listOf(spot("f1", 0, "s1"), spot("f1", 1, "s1"), spot("f2", 0, "s2"))
        dao.insert(spots)
        // Sorted here because this test checks only which spots forSite returns, not their order.
        assertEquals(spots.take(2), dao.forSite("s1").sortedBy { it.idx })
        assertEquals(listOf("f1", "f2"), dao.indexedFlights().sorted())
        dao.deleteFor("f1")
        assertEquals(listOf("f2"), dao.indexedFlights())
        assertEquals(listOf("f2"), dao.observeAll().first().map { it.flightId })
    }

    @Test
    fun convertersFallBackToEmptyOnTextThatDoesNotDecode() {
        val c = Converters()
        assertEquals(listOf("a", "b"), c.stringToList(c.listToString(listOf("a", "b"))))
        assertEquals(mapOf("x" to 1.5f), c.stringToRadar(c.radarToString(mapOf("x" to 1.5f))))
        assertEquals(emptyList<String>(), c.stringToList("not json"))
        // Valid JSON, but an object where a list is expected.
        assertEquals(emptyList<String>(), c.stringToList("{\"a\":1}"))
        assertEquals(emptyMap<String, Float>(), c.stringToRadar("[1, 2"))
        // A string value where a float is expected.
        assertEquals(emptyMap<String, Float>(), c.stringToRadar("{\"x\":\"high\"}"))
    }

    /** A dorsano.db at [version]: today's schema less what the later migrations add, one row a table. */
    private fun legacyFile(version: Int) {
        // Creates the databases directory, which need not exist before anything has opened a
        // database.
        val file = context.getDatabasePath("dorsano.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            val flightScore = if (version >= 2) ", `preview` TEXT NOT NULL DEFAULT '', `scoreType` TEXT NOT NULL DEFAULT '', `scoreDistanceM` REAL NOT NULL DEFAULT 0, `scorePoints` REAL NOT NULL DEFAULT 0" else ""
            val tables = mapOf(
                "flights" to "CREATE TABLE `flights` (`id` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `takeoffLat` REAL NOT NULL, `takeoffLon` REAL NOT NULL, `takeoffAlt` REAL NOT NULL, `landingLat` REAL NOT NULL, `landingLon` REAL NOT NULL, `landingAlt` REAL NOT NULL, `siteId` TEXT, `gliderId` TEXT, `maxAlt` REAL NOT NULL, `minAlt` REAL NOT NULL, `altGain` REAL NOT NULL, `maxClimb` REAL NOT NULL, `maxSink` REAL NOT NULL, `maxSpeed` REAL NOT NULL, `trackDistanceM` REAL NOT NULL, `freeDistanceM` REAL NOT NULL, `maxDistFromTakeoffM` REAL NOT NULL, `thermalCount` INTEGER NOT NULL, `avgThermalClimb` REAL NOT NULL, `thermalingPct` REAL NOT NULL, `avgGlideRatio` REAL NOT NULL, `maxG` REAL NOT NULL, `title` TEXT NOT NULL, `notes` TEXT NOT NULL, `rating` INTEGER NOT NULL, `radar` TEXT NOT NULL, `tags` TEXT NOT NULL, `conditions` TEXT NOT NULL, `hasBaro` INTEGER NOT NULL, `hasTrack` INTEGER NOT NULL$flightScore, `inProgress` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `trackSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "track_points" to "CREATE TABLE `track_points` (`flightId` TEXT NOT NULL, `t` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `gpsAlt` REAL NOT NULL, `baroAlt` REAL, `pressure` REAL, `speed` REAL NOT NULL, `bearing` REAL NOT NULL, `acc` REAL NOT NULL, `vario` REAL NOT NULL, `g` REAL NOT NULL, PRIMARY KEY(`flightId`, `t`))",
                "sites" to "CREATE TABLE `sites` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `radiusM` REAL NOT NULL, `country` TEXT NOT NULL, `notes` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "gliders" to "CREATE TABLE `gliders` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `category` TEXT NOT NULL, `active` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            )
            val rows = mapOf(
                "flights" to mapOf("id" to "f1", "title" to "Old flight", "radar" to "{}", "tags" to "[]"),
                "track_points" to mapOf("flightId" to "f1"),
                "sites" to mapOf("id" to "s1", "name" to "Launch"),
                "gliders" to mapOf("id" to "g1", "name" to "Wing"),
            )
            for ((table, sql) in tables) {
                old.execSQL(sql)
                // Every NOT NULL column without a default gets a value: the row's own, else 0 or ''.
                val columns = Regex("`(\\w+)` (TEXT|INTEGER|REAL) NOT NULL(?! DEFAULT)").findAll(sql).toList()
                // Uses the row's own value, otherwise '' for TEXT and 0 for the rest; radar "{}"
                // and tags "[]" are given so the converters can decode them.
                val values = columns.map<MatchResult, Any> { m -> rows.getValue(table)[m.groupValues[1]] ?: if (m.groupValues[2] == "TEXT") "" else 0 }
                old.execSQL("INSERT INTO `$table` (${columns.joinToString { "`${it.groupValues[1]}`" }}) VALUES (${columns.joinToString { "?" }})", values.toTypedArray())
            }
            // The legacy file has the flights indices too, so the schema check after migration
            // finds them.
            old.execSQL("CREATE INDEX `index_flights_startTime` ON `flights` (`startTime`)")
            old.execSQL("CREATE INDEX `index_flights_siteId` ON `flights` (`siteId`)")
            // Sets SQLite's user_version, which Room reads to decide which migrations to run from
            // this version.
            old.version = version
        }
    }
}
