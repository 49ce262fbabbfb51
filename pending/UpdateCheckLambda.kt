package unnamed

/**
 * Always ends by setting stateHolder2 to NoAvailableUpdate, CheckError or Ready. 242 is the build
 * being compared against.
 */
private suspend fun checkForUpdate(
    useDownloaderCore: Boolean,
    stateHolder: StateHolder<UpdateConfigHolder?>,
    stateHolder2: StateHolder<DownloadResult>,
    logger: Logger,
    stateHolder3: StateHolder<ReleaseListHolder?>,
) {
    if (useDownloaderCore) {
        runCatching {
            val configHolder = UpdateDownloaderCore.fetchLatest()
            stateHolder.value = configHolder
            val buildVersion = configHolder.buildNumber
            // Without a build number, fall back to comparing version names
            val hasUpdate = if (buildVersion > 0) {
                buildVersion > 242
            } else {
                !configHolder.versionName().isBlank() && configHolder.versionName() != "1.2.2.r242.c9f339bc"
            }
            if (!hasUpdate) {
                stateHolder2.value = DownloadResult.NoAvailableUpdate
                // runCatching is inline, so this leaves checkForUpdate and Ready is never set.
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
            stateHolder3.value = DownloadAlgorithm.fetchReleases()

            // first throws if no release matches, and that is reported as CheckError.
            val firstUpDate =
                (stateHolder3.value as ReleaseListHolder).releases.first { update: UpdateVersion ->
                    update.name.startsWith("newBV") && update.name.contains("release")
                }.name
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
