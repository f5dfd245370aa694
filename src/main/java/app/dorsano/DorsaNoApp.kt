/*
 * The phone app's Application, which hands out the one AppContainer, and the root of its UI: the
 * logbook, the flights of the database newest first.
 */
package app.dorsano

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dorsano.data.db.Flight
import app.dorsano.wear.WFmt
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DorsaNoApp : Application() {
    /** Created on first use, so nothing opens the database before someone needs it. */
    private val appContainer by lazy { AppContainer(this) }

    fun container(): AppContainer = appContainer
}

@Composable
fun DorsaNoApp(container: AppContainer) {
    val flightsFlow = remember(container) { container.db.flights().observeAll() }
    val flights by flightsFlow.collectAsStateWithLifecycle(emptyList())
    // MainActivity draws edge to edge, so the content keeps clear of the system bars itself.
    Column(Modifier.fillMaxSize().safeDrawingPadding().padding(16.dp)) {
        if (flights.isEmpty()) {
            BasicText("No flights yet")
        } else {
            LazyColumn {
                items(flights, key = { it.id }) { FlightRow(it) }
            }
        }
    }
}

/** One logbook line: the title (the start time when it has none) and the duration. */
@Composable
private fun FlightRow(flight: Flight) {
    val start = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(flight.startTime))
    Column(Modifier.padding(vertical = 8.dp)) {
        BasicText(flight.title.ifEmpty { start })
        BasicText(WFmt.duration(flight.durationSec))
    }
}
