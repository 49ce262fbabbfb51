/*
 * Runs the app's gRPC client against a local test service, started fresh for each test on a free
 * port and reached through a real MainActivity built by Robolectric. The paging and header tests
 * go through page, which calls fetchIndex on the activity's popular stub inside AppGrpc.call. They
 * then read back what the service recorded in grpcHeaders. signIn first drives the QR login on the
 * main looper, so the calls after it carry the account's buvid. The error tests build
 * TrailersException values by hand, optionally with a google.rpc.Status in the
 * grpc-status-details-bin trailer. They check how GrpcErrorUtils turns these into AppException
 * categories and messages, or reads a status back out of them.
 */
package unnamed

import android.content.Context
import android.os.Looper
import bilibili.metadata.device.Device
import bilibili.metadata.fawkes.FawkesReq
import bilibili.metadata.locale.Locale
import bilibili.metadata.network.Network
import bilibili.metadata.network.NetworkType
import io.grpc.Metadata
import io.grpc.Status
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInService
import java.net.URL
import java.time.Duration
import bilibili.metadata.Metadata as CallerMetadata

@RunWith(RobolectricTestRunner::class)
class PopularTest {
    private lateinit var service: StandInService

    @Before
    fun start() {
        // Port 0 lets the service bind any free port. Its gRPC port is stored in AppSettings
        // before any activity exists, and the app's calls then reach this service.
        service = StandInService(0).start()
        AppSettings.grpcPort = service.grpcPort
    }

    @After
    fun stop() = service.stop()

    /**
     * setup takes the activity through creation to resume, and use closes the controller
     * afterwards. runBlocking lets the suspend block run on the test thread.
     */
    private fun withActivity(block: suspend (MainActivity) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { runBlocking { block(it.get()) } }

    /**
     * The cast to PopularReply fails the test for any other result. The empty Metadata adds no
     * headers of the test's own, so every header checked comes from the app.
     */
    private suspend fun MainActivity.page(page: Int, pageSize: Int) = AppGrpc.call {
        popularStub.fetchIndex(PopularRequest.newBuilder().setPage(page).setPageSize(pageSize).build(), Metadata())
    } as PopularReply

    /**
     * Both readers return null when the header is absent, which the signed-out asserts rely on.
     */
    private fun Metadata.ascii(name: String) = get(Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER))

    private fun Metadata.binary(name: String) = get(Metadata.Key.of(name, Metadata.BINARY_BYTE_MARSHALLER))

    private fun detail(code: Int, message: String, vararg details: com.google.protobuf.Any) =
        com.google.rpc.Status.newBuilder().setCode(code).setMessage(message).addAllDetails(details.toList()).build()

    /**
     * With a null detail the trailers stay empty, leaving only the gRPC status itself to read.
     */
    private fun failure(status: Status, detail: com.google.rpc.Status?) = TrailersException(status, RpcMetadata(Metadata().apply {
        if (detail != null) put(Metadata.Key.of("grpc-status-details-bin", Metadata.BINARY_BYTE_MARSHALLER), detail.toByteArray())
    }))

    /**
     * Fails unless throwAsAppException throws an AppException, and hands that exception back so
     * its category or message can be checked.
     */
    private fun mapped(error: Throwable) = assertThrows(AppException::class.java) { GrpcErrorUtils.throwAsAppException(error) }

    @Test
    fun fetchIndexReturnsTheFirstThenTheSecondPage() = withActivity { activity ->
        val ids = service.data["popular"]!!.jsonArray.map { it.jsonObject["id"]!!.jsonPrimitive.long }
        // With two items per page, page 1 must hold the first two ids in the service's order. Page
        // 2 must hold the next two, those at positions 2 and 3.
        val first = activity.page(1, 2)
        val second = activity.page(2, 2)
        assertEquals(ids.subList(0, 2), first.itemsList.map { it.id })
        assertEquals(ids.subList(2, 4), second.itemsList.map { it.id })
        assertTrue(second.hasMore)
        assertFalse(activity.page(3, 2).hasMore)
    }

    /** Signs in by the QR code, as the stand-in's first user, running the main looper while the login polls. */
    private fun MainActivity.signIn() {
        // Shortens the login's poll interval so the 10 ms steps below reach each poll quickly.
        AppSettings.qrPollIntervalMillis = 20
        loginViewModel.requestQrCode()
        // Each round moves the main looper's clock 10 ms, so delayed polls fire, then sleeps 10 ms
        // of real time for the service's threads. return@await leaves the whole function as soon
        // as the status matches, after at most 500 rounds.
        fun await(status: LoginStatus) = repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (loginViewModel.state.value.status == status) return@await
            Thread.sleep(10)
        }
        await(LoginStatus.Scanning)
        // The request to the QR code's URL at the service sits between Scanning and Success;
        // success is only awaited after it.
        URL(loginViewModel.state.value.qrCodeUrl).readText()
        await(LoginStatus.Success)
        // Runs what the success posted, so the account store is filled before buvid3 is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun callsCarryTheAppHeadersAndTheSignedInAccountsBuvid() {
        // Points the app's HTTP base URL at the service's HTTP port, which is separate from the
        // gRPC port set in start.
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
        // Kept outside the first activity so the second activity's header can be compared against
        // the buvid it signed in with.
        var buvid = ""
        withActivity { activity ->
            activity.page(1, 1)
            // The last recorded headers belong to the call just made.
            val before = service.grpcHeaders.last()
            assertEquals("identify_v1 ${AppSettings.appKey}", before.ascii("authorization"))
            // While signed out, neither the buvid header nor the fawkes header is sent, and the
            // caller metadata's buvid is an empty string.
            assertNull(before.ascii("buvid"))
            assertNull(before.binary("x-bili-fawkes-req-bin"))
            val caller = CallerMetadata.parseFrom(before.binary("x-bili-metadata-bin"))
            assertEquals(listOf(AppSettings.appKey, AppSettings.deviceId, ""), listOf(caller.appKey, caller.deviceId, caller.buvid))
            assertEquals(AppSettings.deviceId, Device.parseFrom(before.binary("x-bili-device-bin")).deviceId)
            // The timezone and network type in the binary metadata must be exactly these values.
            assertEquals("Asia/Shanghai", Locale.parseFrom(before.binary("x-bili-local-bin")).timezone)
            assertEquals(NetworkType.WIFI, Network.parseFrom(before.binary("x-bili-network-bin")).type)

            activity.signIn()
            // This is the buvid3 the account store holds after sign-in. The call below must carry
            // it in three places: the plain buvid header, the caller metadata and the device
            // metadata.
            buvid = activity.accountStore.buvid3!!
            activity.page(1, 1)
            val after = service.grpcHeaders.last()
            assertEquals(buvid, after.ascii("buvid"))
            // The fawkes header appears only once signed in, naming platform android and env prod.
            val fawkes = FawkesReq.parseFrom(after.binary("x-bili-fawkes-req-bin"))
            assertEquals(listOf("android", "prod"), listOf(fawkes.platform, fawkes.env))
            assertEquals(buvid, CallerMetadata.parseFrom(after.binary("x-bili-metadata-bin")).buvid)
            assertEquals(buvid, Device.parseFrom(after.binary("x-bili-device-bin")).buvid)
        }
        // A fresh start with the account saved carries its buvid too.
        RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE).edit().clear().commit()
        withActivity { activity ->
            activity.page(1, 1)
            assertEquals(buvid, service.grpcHeaders.last().ascii("buvid"))
        }
    }

    @Test
    fun anInvalidPageEndsInTheAppErrorWithTheServicesCodeAndMessage() = withActivity { activity ->
        val error = try {
            activity.page(0, 2)
            null
        } catch (e: AppException) {
            e
        }!!
        // The AppException keeps the gRPC failure as its cause, and the service's status is read
        // back from that cause.
        val status = GrpcErrorUtils.statusFromThrowable(error.cause)!!
        // The service's own code -400 comes back with a message naming page 0. That message
        // becomes the app error's message unchanged, and the code maps to the Unknown category.
        assertEquals(-400, status.code)
        assertTrue(status.message.contains("page 0"))
        assertEquals(status.message, error.message)
        assertEquals(ErrorCategory.Unknown, error.category)
    }

    @Test
    fun theCategoryIsRiskControlForItsCodeElseFollowsTheKind() {
        // A -352 detail gives RiskControl even under UNAUTHENTICATED, while -101 under the same
        // kind falls back to the kind's Authentication. Without a detail the gRPC kind alone
        // decides. An exception that is no gRPC failure is Unknown.
        assertEquals(ErrorCategory.RiskControl, mapped(failure(Status.UNAUTHENTICATED, detail(-352, "risk control"))).category)
        assertEquals(ErrorCategory.Authentication, mapped(failure(Status.UNAUTHENTICATED, detail(-101, "not signed in"))).category)
        assertEquals(ErrorCategory.Authentication, mapped(failure(Status.PERMISSION_DENIED, null)).category)
        assertEquals(ErrorCategory.Network, mapped(failure(Status.UNAVAILABLE, null)).category)
        assertEquals(ErrorCategory.Network, mapped(failure(Status.DEADLINE_EXCEEDED, null)).category)
        assertEquals(ErrorCategory.Server, mapped(failure(Status.INTERNAL, null)).category)
        assertEquals(ErrorCategory.Unknown, mapped(IllegalStateException("broken")).category)
    }

    @Test
    fun theMessageIsTheStatussElseTheErrorsElseFixedText() {
        // The detail's message wins over the status description. A blank detail message, here a
        // single space, falls back to the description "denied". With neither, the fixed text is
        // used, and an AppException is rethrown as the same instance.
        assertEquals("not signed in", mapped(failure(Status.UNAUTHENTICATED.withDescription("denied"), detail(-101, "not signed in"))).message)
        assertEquals("denied", mapped(failure(Status.UNAUTHENTICATED.withDescription("denied"), detail(-101, " "))).message)
        assertEquals("App gRPC request failed", mapped(RuntimeException()).message)
        val appError = AppException(ErrorCategory.Server, "kept", null)
        assertSame(appError, mapped(appError))
    }

    @Test
    fun aBlankStatusIsReadFromItsFirstDetailAndAnUnknownDetailGivesNone() {
        // The Any's type URL is set by hand to bilibili.rpc.Status. The outer status has code 0
        // and an empty message, so the reader has to look into its first detail.
        val inner = com.google.protobuf.Any.newBuilder().setTypeUrl("type.googleapis.com/bilibili.rpc.Status")
            .setValue(detail(-352, "risk control").toByteString()).build()
        val status = GrpcErrorUtils.statusFromThrowable(failure(Status.UNKNOWN, detail(0, "", inner)))!!
        assertEquals(listOf(-352, "risk control"), listOf(status.code, status.message))
        // Any.pack gives a StringValue type URL, which the reader does not accept, so no status
        // comes back. A failure without any details trailer gives none either.
        val other = com.google.protobuf.Any.pack(com.google.protobuf.StringValue.of("x"))
        assertNull(GrpcErrorUtils.statusFromThrowable(failure(Status.UNKNOWN, detail(0, "", other))))
        assertNull(GrpcErrorUtils.statusFromThrowable(failure(Status.UNKNOWN, null)))
    }
}
