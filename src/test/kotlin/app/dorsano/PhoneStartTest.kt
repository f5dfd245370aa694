package app.dorsano

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the phone app as its users do, prints what it shows and saves a screenshot to
 * target/screenshots: mvn -B test -Dtest=PhoneStartTest
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTheLogbook() {
        rule.waitForIdle()
        println("phone: " + Screens.texts(rule))
        assertTrue(Screens.save(rule.activity.window.decorView, "phone.png") > 1)
    }
}
