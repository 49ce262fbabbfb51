/*
 * Checks for a newer build from one of two sources and, when one is found, opens the update
 * dialog. checkForUpdate stores the fetched info in a state holder and writes a DownloadResult to
 * the result holder: NoAvailableUpdate, CheckError or Ready. launchUpdateCheck runs the check on
 * the given scope and reads that result afterwards, so the dialog only follows a Ready result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private suspend fun checkForUpdate(
    useDownloaderCore: Boolean,
    stateHolder: StateHolder,
    stateHolder2: StateHolder,
    logger: Logger,
    stateHolder3: StateHolder,
) {
    if (useDownloaderCore) {
        runCatching {
            val configHolder = UpdateDownloaderCore.fetchLatest()
            stateHolder.value = configHolder
            val buildVersion = configHolder.buildNumber
            // Without a build number, fall back to comparing version names
            val hasUpdate = if (buildVersion > 0) {
                // A build number of 243 or more counts as an update, and 242 or below does not.
                buildVersion > 242
            } else {
                // Any non-blank version name that differs from this exact string counts as an
                // update.
                !configHolder.versionName().isBlank() && configHolder.versionName() != "1.2.2.r242.c9f339bc"
            }
            if (!hasUpdate) {
                stateHolder2.value = DownloadResult.NoAvailableUpdate
                // return leaves checkForUpdate from inside runCatching, so onSuccess is skipped
                // and NoAvailableUpdate stays set.
                return
            }
        }.onFailure {
            logger.log(6, { "Failed to check for updates" }, it)
            stateHolder2.value = DownloadResult.CheckError
        }.onSuccess {
            logger.log(4, { "Latest update: ${stateHolder.value}" }, null)
            stateHolder2.value = DownloadResult.Ready
        }
    } else {
        runCatching {
            stateHolder3.value = DownloadAlgorithm.fetchLatestRelease()

            // first throws if no asset name starts with newBV and contains release, and
            // runCatching records that as CheckError.
            val firstUpDate =
                (stateHolder3.value as UpdateConfigHolder).assets.first { update: UpdateVersion ->
                    update.name.startsWith("newBV") && update.name.contains("release")
                }.name
            // The build number is the second underscore-separated field, so newBV_250_release
            // gives 250. A missing or non-numeric field throws and becomes CheckError.
            val firstUpDateBuild =
                firstUpDate.split("_")[1].toInt()
            if (firstUpDateBuild <= 242) {
                stateHolder2.value = DownloadResult.NoAvailableUpdate
                return
            }
        }.onFailure {
            logger.log(6, { "Failed to check for updates" }, it)
            stateHolder2.value = DownloadResult.CheckError
        }.onSuccess {
            logger.log(4, { "Latest update: ${stateHolder3.value}" }, null)
            stateHolder2.value = DownloadResult.Ready
        }
    }
}

/**
 * The update dialog's start: checks once on [scope]. When an update is ready, it shows the dialog
 * (action 7 on [showDialog]) and logs the latest version found (1 from the downloader core's
 * config, 2 from the release).
 */
fun launchUpdateCheck(
    scope: CoroutineScope,
    useDownloaderCore: Boolean,
    configState: StateHolder,
    resultState: StateHolder,
    logger: Logger,
    releaseState: StateHolder,
    showDialog: StateHolder,
): Job = scope.launch {
    checkForUpdate(useDownloaderCore, configState, resultState, logger, releaseState)
    // Only Ready opens the dialog; a NoAvailableUpdate or CheckError result ends the job here.
    if (resultState.value == DownloadResult.Ready) {
        PlayerActionHandler(showDialog, 7).execute()
        val message = if (useDownloaderCore) PlayerActionHandler(configState, 1) else PlayerActionHandler(releaseState, 2)
        logger.log(4, { message.execute() as String }, null)
    }
}
