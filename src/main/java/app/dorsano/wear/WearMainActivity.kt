/*
 * Asks for notification permission when it is missing, then shows the watch app whether or not it
 * is granted.
 */
package app.dorsano.wear

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts

class WearMainActivity : ComponentActivity() {
    /**
     * Registered during construction, before start as required, and the result is ignored.
     */
    private val askNotifications = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked on every create, so a recreated activity asks again while permission is denied.
        if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            askNotifications.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        setContent { DorsaNoWearApp() }
    }
}
