/*
 * Tests the app's update check, download and install under Robolectric against a local service
 * that serves the data file's JSON. serve starts that service and points AppSettings' base URL and
 * download mirrors at it. serveUpdate restarts it with the "update" part's text rewritten, so a
 * test can vary build numbers, version names, file names or release names. start launches
 * MainActivity, whose startup runs a check; idleUntil pumps the main looper until the result
 * changes. check and download repeat a check or a download the same way. Results are read from
 * updateResult, the files in the cache's update_downloader folder, the next started activity and
 * the logged messages.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.Job
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.StandInService
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with a fresh service serving
     * the unchanged data. The field is a var so that serveUpdate can replace it.
     */
    private var service = serve(StandInService.loadData())

    /**
     * Stops whichever service is current, including one that serveUpdate started.
     */
    @After
    fun stopService() = service.stop()

    /** Serves [data]; the update's base URL and mirrors (the mirror first, then the URL itself) point at it. */
    private fun serve(data: JsonObject): StandInService {
        val started = StandInService(0, data).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${started.port}"
        AppSettings.downloadMirrors = listOf("${AppSettings.apiBaseUrl}/mirror/", "")
        return started
    }

    /** Serves the data file with its "update" part changed by [change] on its text. */
    private fun serveUpdate(change: (String) -> String) {
        // The running service is stopped first; serve then starts a new one on a new port and
        // points the settings at it.
        service.stop()
        val data = StandInService.loadData()
        // The change works on JSON text, so a replacement that breaks the JSON fails here, while
        // parsing.
        val update = Json.parseToJsonElement(change(data.getValue("update").toString()))
        // Adding the pair replaces only the "update" key; every other key of the data stays as
        // loaded.
        service = serve(JsonObject(data + ("update" to update)))
    }

    /**
     * Stops when done holds or after 10 seconds of real time, and does not fail on timeout. The
     * callers' assertions then see the stale value.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Starts MainActivity, whose start runs the check from the settings, and waits for that check. */
    private fun start(useDownloaderCore: Boolean = true): MainActivity {
        AppSettings.updateFromDownloaderCore = useDownloaderCore
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Startup sets the result to UpdatingInfo while checking, so this waits for that first
        // check to finish.
        idleUntil { activity.updateResult.value != DownloadResult.UpdatingInfo }
        return activity
    }

    private fun MainActivity.check(useDownloaderCore: Boolean): Any? {
        // The result is reset first, so the wait below cannot end on the result of the previous
        // check.
        updateResult.value = DownloadResult.UpdatingInfo
        checkForUpdate(useDownloaderCore)
        idleUntil { updateResult.value != DownloadResult.UpdatingInfo }
        return updateResult.value
    }

    private fun MainActivity.download(useUniversal: Boolean, deleteOnSuccess: Boolean, progress: MutableList<Long> = mutableListOf()): Job {
        // Each progress callback appends its byte count; the callback's second argument is
        // ignored.
        val job = downloadUpdate(useUniversal, deleteOnSuccess) { bytes, _ -> progress += bytes }
        // The wait is on the job, not on updateResult, because the result stays Ready before and
        // after a successful download.
        idleUntil { job.isCompleted }
        return job
    }

    /**
     * This is a getter, so the folder is resolved again on each use.
     */
    private val updateDir get() = File(RuntimeEnvironment.getApplication().cacheDir, "update_downloader")

    /**
     * Robolectric removes the intent it returns, so a later call gives null unless another
     * activity was started.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun aNewerBuildIsReadyOnBothPathsAndTheDialogShowsIt() {
        val activity = start(useDownloaderCore = true)
        assertEquals(DownloadResult.Ready, activity.updateResult.value)
        assertEquals("1.2.2.r243.5d0c1e7", (activity.updateConfig.value as UpdateConfig).bvxVersion)
        assertEquals(true, activity.showUpdateDialog.value)
        assertTrue(logs("MainActivity").contains("Find latest bvx version 1.2.2.r243.5d0c1e7"))

        // The path without the downloader core reports the release tag, "v1.2.2.r243", instead of
        // the full version name.
        assertEquals(DownloadResult.Ready, activity.check(useDownloaderCore = false))
        assertTrue(logs("MainActivity").contains("Find latest version v1.2.2.r243"))
    }

    @Test
    fun noNewerBuildIsNoAvailableUpdateOnBothPaths() {
        // Rewriting 243 to 242 makes the served build number 242, the same as the client's
        // 1.2.2.r242.c9f339bc, so neither path finds a newer build.
        serveUpdate { it.replace("243", "242") }
        val activity = start(useDownloaderCore = true)
        assertEquals(DownloadResult.NoAvailableUpdate, activity.updateResult.value)
        assertEquals(DownloadResult.NoAvailableUpdate, activity.check(useDownloaderCore = false))
        assertEquals(false, activity.showUpdateDialog.value)
    }

    @Test
    fun withoutABuildNumberTheVersionNamesAreCompared() {
        // With build_number 0, the version names decide. The first rewrite serves
        // 1.2.2.r242.c9f339bc, equal to the client's, so there is no update. The second keeps
        // 1.2.2.r243.5d0c1e7, which differs, so the result is Ready.
        serveUpdate { it.replace("\"build_number\":243", "\"build_number\":0").replace("1.2.2.r243.5d0c1e7", "1.2.2.r242.c9f339bc") }
        assertEquals(DownloadResult.NoAvailableUpdate, start().updateResult.value)
        serveUpdate { it.replace("\"build_number\":243", "\"build_number\":0") }
        assertEquals(DownloadResult.Ready, start().updateResult.value)
    }

    @Test
    fun aDownServiceOrNoMatchingReleaseIsACheckError() {
        // The settings still point at the stopped service's port, so both check paths fail to
        // connect.
        service.stop()
        val activity = start(useDownloaderCore = true)
        assertEquals(DownloadResult.CheckError, activity.updateResult.value)
        assertEquals(DownloadResult.CheckError, activity.check(useDownloaderCore = false))

        // Renaming newBV_ to oldBV_ leaves no release with the expected name, which the non-core
        // path reports as CheckError.
        serveUpdate { it.replace("newBV_", "oldBV_") }
        assertEquals(DownloadResult.CheckError, activity.check(useDownloaderCore = false))
    }

    @Test
    fun theUniversalVariantIsStoredInTheCacheAndInstalled() {
        val activity = start()
        val progress = mutableListOf<Long>()
        activity.download(useUniversal = true, deleteOnSuccess = false, progress = progress)
        // The file is named by the update's "file" field for the universal variant.
        val file = File(updateDir, "bvx_243_universal.apk")
        assertTrue(file.isFile)
        // The stored file must begin with these four bytes, and the last progress report must
        // equal its full length.
        assertArrayEquals(byteArrayOf(0x50, 0x4B, 0x03, 0x04), file.readBytes().copyOf(4))
        assertEquals(file.length(), progress.last())
        val install = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        val authority = "${activity.packageName}.update_downloader"
        // The content URI uses the package name plus ".update_downloader" as its authority and the
        // file name as its path.
        assertEquals("content://$authority/bvx_243_universal.apk", install.data.toString())
        // Registers the provider under that authority so that the query below resolves.
        Robolectric.setupContentProvider(UpdateFileProvider::class.java, authority)
        activity.contentResolver.query(install.data!!, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // The cursor's first column holds the file name and its second holds the size, which
            // must both match the stored file.
            assertEquals(file.name to file.length(), it.getString(0) to it.getLong(1))
        }
        assertEquals(DownloadResult.Ready, activity.updateResult.value)
    }

    @Test
    fun theReleaseIsInstalledAndDeletedWhenAsked() {
        val activity = start(useDownloaderCore = false)
        val progress = mutableListOf<Long>()
        activity.download(useUniversal = false, deleteOnSuccess = true, progress = progress)
        assertTrue(progress.isNotEmpty())
        // The install intent still names the release file, even though the file was deleted after
        // the install started.
        assertEquals("content://${activity.packageName}.update_downloader/newBV_243_release", nextStarted()!!.data.toString())
        assertFalse(File(updateDir, "newBV_243_release").exists())
        assertEquals(DownloadResult.Ready, activity.updateResult.value)
    }

    @Test
    fun aFailingFirstMirrorFallsThroughToTheNext() {
        val activity = start(useDownloaderCore = false)
        // The first mirror points at /nowhere/, which fails, so the download must go on to the
        // next entry in the list.
        AppSettings.downloadMirrors = listOf("${AppSettings.apiBaseUrl}/nowhere/", "")
        activity.download(useUniversal = false, deleteOnSuccess = false)
        assertTrue(logs("GithubApi").any { it.startsWith("Download from ${AppSettings.apiBaseUrl}/nowhere/") && it.contains(" failed") })
        assertTrue(File(updateDir, "newBV_243_release").isFile)
        assertTrue(nextStarted() != null)

        // With only the failing mirror left, the download ends as DownloadError. No install
        // starts, and the earlier install intent was already taken.
        AppSettings.downloadMirrors = listOf("${AppSettings.apiBaseUrl}/nowhere/")
        activity.download(useUniversal = false, deleteOnSuccess = false)
        assertEquals(DownloadResult.DownloadError, activity.updateResult.value)
        assertNull(nextStarted())
    }

    @Test
    fun anAssetThatIsNoApkIsADownloadError() {
        // Points the universal asset at bvx_243_broken.apk, which the code must reject as not
        // being an APK, with no install started.
        serveUpdate { it.replace("\"file\":\"bvx_243_universal.apk\"", "\"file\":\"bvx_243_broken.apk\"") }
        val activity = start()
        activity.download(useUniversal = true, deleteOnSuccess = true)
        assertEquals(DownloadResult.DownloadError, activity.updateResult.value)
        assertNull(nextStarted())
        assertTrue(logs("MainActivity").any { it.startsWith("Failed to download or install the update") })
    }

    @Test
    fun aFileNameOutsideTheCacheFolderIsRefused() {
        // A "../" name would resolve to the cache folder's parent. It is refused as CheckError,
        // before any file is written there.
        serveUpdate { it.replace("\"file\":\"bvx_243_universal.apk\"", "\"file\":\"../bvx_243_universal.apk\"") }
        val activity = start()
        activity.download(useUniversal = true, deleteOnSuccess = false)
        assertEquals(DownloadResult.CheckError, activity.updateResult.value)
        assertFalse(File(updateDir.parentFile, "bvx_243_universal.apk").exists())
        assertNull(nextStarted())
    }

    @Test
    fun theReleaseScreenShowsTheClientVersionAndTheLatestRelease() {
        val viewModel = start().releaseViewModel
        // The client version is known at once, but the latest release needs the service, so the
        // wait is on latest.
        idleUntil { viewModel.stateFlow.value.latest != LoadState.Loading }
        assertEquals(LoadState.Success("1.2.2.r242.c9f339bc"), viewModel.stateFlow.value.currentClientVersion)
        assertEquals("v1.2.2.r243", ((viewModel.stateFlow.value.latest as LoadState.Success).value as UpdateConfigHolder).version)

        // With the service stopped, a new activity's release screen reports the latest release as
        // an error.
        service.stop()
        val down = start().releaseViewModel
        idleUntil { down.stateFlow.value.latest != LoadState.Loading }
        assertTrue(down.stateFlow.value.latest is LoadState.Error)
    }
}
