/*
 * Checks that MainActivity, started with AppSettings.apiBaseUrl set to a running StandInService,
 * logs that URL under its MainActivity tag.
 */
package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import server.StandInService

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsAgainstTheServiceFromTheSettings() {
        val service = StandInService(0).start()
        // finally stops the service even when setup or the assertion fails.
        try {
            AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
            Robolectric.buildActivity(MainActivity::class.java).setup().use {
                assertTrue(ShadowLog.getLogsForTag("MainActivity").any { it.msg.contains(AppSettings.apiBaseUrl) })
            }
        } finally {
            service.stop()
        }
    }
}
