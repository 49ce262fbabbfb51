/*
 * Downloads an update package into the app cache directory and installs it, using a coroutine
 * state machine with three states. In state 0, when useUniversal is set, DownloadAlgorithm fetches
 * an entry from the UpdateConfig in configState. Otherwise ReleaseDownloader fetches a release
 * asset from updateState. Both report through a DownloadListener built from the three callbacks.
 * States 1 and 2 resume those downloads and restore their saved locals. All three states fall into
 * a shared tail that installs the file, optionally deletes it, and on a caught error logs it and
 * sets errorState to DownloadError.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateDownloader(val useUniversal: Boolean,
                       val androidContext: Context,
                       val configState: StateHolder,
                       val errorState: StateHolder,
                       val deleteOnSuccess: Boolean,
                       val deleter: FileDeleter,
                       val onProgress: ProgressListener,
                       val onComplete: ProgressListener,
                       val onFailure: DownloadFailureListener,
                       val logger: Logger,
                       val updateState: StateHolder,
                       continuation: Continuation<*>?
):SuspendLambda(2,continuation),CoroutineFunction{
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>, p1) as UpdateDownloader).invokeSuspend(Unit)
    }

    override fun create(p1: Continuation<*>, p2: Any?): Continuation<*> {
        val updateDownloader = UpdateDownloader(useUniversal,androidContext,configState,errorState,deleteOnSuccess,deleter,onProgress,onComplete,onFailure,logger,updateState,p1)
        updateDownloader.scope = p2
        return updateDownloader
    }

    /**
     * Returns the file only when its canonical parent equals dir's canonical form, so a name such
     * as "../x" or "a/b" gives null. canonicalFile resolves symbolic links and can throw
     * IOException.
     */
    private fun resolveInside(dir: File, name: String): File? {
        val candidate = File(dir, name)
        return if (candidate.canonicalFile.parentFile == dir.canonicalFile) candidate else null
    }

    /**
     * create sets this from the invoke argument; it is cleared before either download suspends.
     */
    var scope: Any? = null
    var file: File? = null
    /**
     * savedValue and savedOwner hold different types in each state. State 1 keeps the target file
     * and the Context; state 2 keeps the Context and the FileDeleter, with the target in file.
     * Each restore branch must read them back from the same slots.
     */
    var savedValue: Any? = null
    var savedOwner: Any? = null
    var pendingDeleter: FileDeleter? = null
    var pendingDelete: Boolean = false
    var state: Int = 0
    override fun invokeSuspend(p0: Any?): Any?{
        val i = state
        val downloadError = DownloadResult.DownloadError
        val logger = logger
        val errorState = errorState
        // message used when the download or the install fails
        val messageId: Int
        val target: File
        val installContext: Context
        val fileDeleter: FileDeleter
        val delete: Boolean
        var error: Throwable? = null
        if (i == 0) {
            Coroutines.throwOnFailure(p0)
            val funOnFailure = onFailure
            val funOnComplete = onComplete
            val funOnProgress = onProgress
            fileDeleter = deleter
            delete = deleteOnSuccess
            installContext = androidContext
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (useUniversal) {
                messageId = 22
                val config = configState.value as UpdateConfig?
                val updateEntry: UpdateEntry? = if (config != null) {
                    // Prefers the variant keyed "universal"; otherwise takes the first variant
                    // with a non-blank url. If every variant has a blank url, the result is null.
                    val entry = config.variants["universal"] ?: config.variants.values.firstOrNull { it.url.isNotBlank() }
                    entry
                } else {
                    null
                }
                // A missing config or entry sets CheckError and returns without logging.
                if (config == null || updateEntry == null) {
                    errorState.value = DownloadResult.CheckError
                    return Unit
                }
                val path = File(installContext.cacheDir, "update_downloader")
                if (!path.exists()) {
                    path.mkdirs()
                }
                val filename = if (updateEntry.fileName.isBlank()) "bvx_update.apk" else updateEntry.fileName
                val resolved = resolveInside(path, filename)
                if (resolved == null) {
                    errorState.value = DownloadResult.CheckError
                    return Unit
                }
                target = resolved
                // createNewFile does nothing when the file already exists.
                target.createNewFile()
                try {
                    val listener = DownloadListener(funOnProgress, funOnComplete, funOnFailure, 0)
                    this.scope = null
                    this.file = null
                    this.savedValue = target
                    this.savedOwner = installContext
                    this.pendingDeleter = fileDeleter
                    this.pendingDelete = delete
                    this.state = 1
                    // A synchronous throw from this call is caught below and reaches the shared
                    // error handling. A failure after suspension arrives as p0 in state 1.
                    if (DownloadAlgorithm.download(updateEntry, target, listener, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    error = e
                }
            } else {
                messageId = 23
                val holder = updateState.value as UpdateConfigHolder
                // first throws NoSuchElementException when no asset name starts with "newBV" and
                // ends with "release". This runs before the try, so the exception propagates out
                // of invokeSuspend and errorState is not set.
                val asset = holder.assets.first { it.name.startsWith("newBV") && it.name.endsWith("release") }
                val path2 = File(installContext.cacheDir, "update_downloader")
                if (!path2.exists()) {
                    path2.mkdirs()
                }
                val resolved = resolveInside(path2, asset.name)
                if (resolved == null) {
                    // Unlike the universal branch, a rejected asset name reports DownloadError,
                    // not CheckError.
                    errorState.value = downloadError
                    return Unit
                }
                target = resolved
                target.createNewFile()
                try {
                    val current = updateState.value as UpdateConfigHolder
                    val listener = DownloadListener(funOnProgress, funOnComplete, funOnFailure, 1)
                    this.scope = null
                    this.file = target
                    this.savedValue = installContext
                    this.savedOwner = fileDeleter
                    this.pendingDeleter = null
                    this.pendingDelete = delete
                    this.state = 2
                    if (ReleaseDownloader.download(current, target, listener, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    error = e
                }
            }
        } else if (i == 1) {
            messageId = 22
            delete = this.pendingDelete
            fileDeleter = this.pendingDeleter as FileDeleter
            installContext = this.savedOwner as Context
            target = this.savedValue as File
            try {
                Coroutines.throwOnFailure(p0)
            } catch (e: Throwable) {
                error = e
            }
        } else if (i == 2) {
            messageId = 23
            delete = this.pendingDelete
            fileDeleter = this.savedOwner as FileDeleter
            installContext = this.savedValue as Context
            target = this.file as File
            try {
                Coroutines.throwOnFailure(p0)
            } catch (e: Throwable) {
                error = e
            }
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Install runs only when the download step finished without error. Delete runs only after
        // install returns, so an install that throws leaves the file in place.
        if (error == null) {
            try {
                ApkInstaller(installContext).install(target)
                if (delete) {
                    fileDeleter.delete(target)
                }
            } catch (e: Throwable) {
                error = e
            }
        }
        if (error != null) {
            // messageId is 22 when the universal branch ran and 23 for the release asset, so the
            // log shows which path failed.
            logger.log(6, MessageSupplier(messageId), error)
            errorState.value = downloadError
        }
        return Unit
    }
}

/** Starts [downloader] on [scope], as the update dialog's download button does. */
fun launchUpdateDownload(scope: CoroutineScope, downloader: UpdateDownloader): Job = scope.launch {
    // The launching coroutine is passed as the scope argument and its continuation as p2. invoke
    // runs a fresh copy built by create, so the given downloader's own fields stay untouched.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> downloader.invoke(this, continuation) }
}
