/*
 * Drives QR-code login against StandInService. start() copies the service's loaded data with the
 * login section's qrLifetimeMillis replaced, binds it to a free port, points the API base URL at
 * it, shortens the poll interval to 20 ms and builds MainActivity. awaitStatus interleaves looper
 * time and real time until LoginViewModel reaches a wanted status. The tests cover success and the
 * saved account, a replaced code, expiry, the service going down before and during polling, a
 * confirmation without a cookie, and an unknown key.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInService
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private var service: StandInService? = null

    /** Starts the stand-in with the given QR-code lifetime and MainActivity against it. */
    private fun start(qrLifetimeMillis: Long = 180_000): MainActivity {
        val data = StandInService.loadData()
        // Map plus returns a new object, so only the login entry's lifetime changes and the loaded
        // data is otherwise kept.
        val login = JsonObject(data.getValue("login").jsonObject + ("qrLifetimeMillis" to JsonPrimitive(qrLifetimeMillis)))
        val started = StandInService(0, JsonObject(data + ("login" to login))).start()
        service = started
        AppSettings.apiBaseUrl = "http://127.0.0.1:${started.port}"
        // A 20 ms poll interval lets polling see scans and expiry within the short waits below.
        AppSettings.qrPollIntervalMillis = 20
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        // service stays null if start() was never reached, hence the safe call.
        service?.stop()
    }

    /** Runs the main looper, and real time, for up to [millis] until the state has [status]. */
    private fun LoginViewModel.awaitStatus(status: LoginStatus, millis: Long = 5000): LoginState {
        // Each round moves the looper clock 10 ms and sleeps 10 ms, so the default 5000 gives 500
        // rounds, about 5 s of each.
        repeat((millis / 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (state.value.status == status) return state.value
            Thread.sleep(10)
        }
        fail("expected $status, state is ${state.value}")
        // fail is void as Kotlin sees it, so this throw gives the function a value on every path.
        throw AssertionError()
    }

    @Test
    fun openingTheQrCodeSignsInAndSavesTheAccountThatThePlayerReads() {
        val activity = start()
        activity.loginViewModel.requestQrCode()
        val scanning = activity.loginViewModel.awaitStatus(LoginStatus.Scanning)
        assertEquals("等待扫码", scanning.message)

        // Fetching the QR URL completes the scan on the service's side, and the polling then
        // reports Success.
        URL(scanning.qrCodeUrl).readText()
        activity.loginViewModel.awaitStatus(LoginStatus.Success)

        val account = AccountStore(RuntimeEnvironment.getApplication())
        assertEquals(1001L, account.uid)
        assertEquals("客厅电视", account.nickname)
        assertTrue(account.cookie!!.contains("SESSDATA=${account.accessKey}"))
        assertTrue(account.buvid3!!.isNotBlank())
        assertTrue(account.expire > System.currentTimeMillis())
        assertEquals(account.accessKey, activity.accountStore.accessKey)
    }

    @Test
    fun aSecondCodeWorksAndTheFirstOneNoLongerCounts() {
        val activity = start(qrLifetimeMillis = 400)
        val viewModel = activity.loginViewModel
        viewModel.requestQrCode()
        val first = viewModel.awaitStatus(LoginStatus.Scanning).qrCodeUrl
        viewModel.requestQrCode()
        val second = viewModel.awaitStatus(LoginStatus.Scanning).qrCodeUrl
        assertNotEquals(first, second)

        // The uid query parameter picks the account the service signs in, hence 1002 below.
        URL("$second&uid=1002").readText()
        viewModel.awaitStatus(LoginStatus.Success)
        assertEquals(1002L, activity.accountStore.uid)
        // The first code's lifetime runs out: its polling must not touch the state any more.
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertEquals(LoginStatus.Success, viewModel.state.value.status)
    }

    @Test
    fun aCodeLeftTooLongExpires() {
        val activity = start(qrLifetimeMillis = 200)
        activity.loginViewModel.requestQrCode()
        val state = activity.loginViewModel.awaitStatus(LoginStatus.QRCodeExpired)
        assertEquals("二维码已过期，请重新扫码", state.message)
        assertNull(activity.accountStore.accessKey)
    }

    @Test
    fun withTheServiceDownTheStateIsAnError() {
        val activity = start()
        service!!.stop()
        activity.loginViewModel.requestQrCode()
        val state = activity.loginViewModel.awaitStatus(LoginStatus.Error)
        assertTrue(state.message.isNotBlank())
    }

    @Test
    fun theServiceGoingDownWhilePollingEndsInAnError() {
        val activity = start()
        activity.loginViewModel.requestQrCode()
        activity.loginViewModel.awaitStatus(LoginStatus.Scanning)
        service!!.stop()
        assertTrue(activity.loginViewModel.awaitStatus(LoginStatus.Error).message.isNotBlank())
    }

    @Test
    fun aConfirmationWithoutLoginDataIsAnErrorAndSavesNothing() {
        val activity = start()
        // performLogin is called straight from the test thread, and the null first argument stands
        // for the missing login data.
        runBlocking { activity.loginViewModel.performLogin(null, "url", "key") }
        assertEquals(LoginState(LoginStatus.Error, "", "登录成功但 Cookie 为空"), activity.loginViewModel.state.value)
        assertNull(activity.accountStore.accessKey)
    }

    @Test
    fun pollingEndsAtAStatusOtherThanAwaitingScan() {
        start()
        // For an unknown key the flow emits a single Unknown status and then completes, which
        // toList needs in order to return; start() is called here only to set the base URL.
        val answers = runBlocking { LoginRepository().pollLoginStatus("no-such-key").toList() }
        assertEquals(listOf(QRLoginStatus.Unknown), answers.map { it.second })
    }
}
