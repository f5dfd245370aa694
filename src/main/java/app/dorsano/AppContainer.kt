/*
 * The phone app's shared objects, created once by DorsaNoApp: for now its database.
 */
package app.dorsano

import android.content.Context
import app.dorsano.data.db.AppDatabase

class AppContainer(context: Context) {
    // Kotlin resolves AppDatabase.Companion to the nested class rather than the Java static field,
    // so it calls build on a Companion of its own; build keeps no state.
    val db: AppDatabase = AppDatabase.Companion(null).build(context)
}
