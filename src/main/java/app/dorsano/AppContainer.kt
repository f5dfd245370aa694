/*
 * The phone app's shared objects, created once by DorsaNoApp: for now its database.
 */
package app.dorsano

import android.content.Context
import app.dorsano.data.db.AppDatabase

class AppContainer(context: Context) {
    val db: AppDatabase = with(AppDatabase.Companion) { build(context) }
}
