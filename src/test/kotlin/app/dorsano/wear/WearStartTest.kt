package app.dorsano.wear

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.dorsano.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the watch app as its users do, on a round watch screen, prints what each page shows and
 * saves screenshots to target/screenshots: mvn -B test -Dtest=WearStartTest
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
class WearStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<WearMainActivity>()

    @Test
    fun startShowsBothPages() {
        rule.waitForIdle()
        val decor = rule.activity.window.decorView
        println("watch, instrument page: " + Screens.texts(rule))
        assertTrue(Screens.save(decor, "wear-page0.png") > 2)
        rule.onRoot().performTouchInput { swipeLeft() }
        rule.waitForIdle()
        println("watch, controls page: " + Screens.texts(rule))
        assertTrue(Screens.save(decor, "wear-page1.png") > 2)
    }
}
