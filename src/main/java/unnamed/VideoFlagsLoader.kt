/*
 * Loads three boolean flags for a video detail state in parallel and returns a copy of the state
 * with the flags written into its base. The first step starts three FetchTask jobs on the scope
 * given to invoke, then awaits them one at a time. Before each await it saves the state, the base
 * and the remaining jobs in fields, so a resume at label 1, 2 or 3 continues where it stopped. The
 * results go to StatusBase.withFlags in the order second, first, third.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VideoFlagsLoader(
  val initialState: VideoDetailState,
  val repository: UpdateRepository,
  continuation: Continuation<*>?
):SuspendLambda(2,continuation),CoroutineFunction{

    override fun invoke(p1: Any?, p2: Any?): Any?{
        return (create(p2 as Continuation<*>,p1) as VideoFlagsLoader).invokeSuspend(Unit)
    }

    override fun create(p1: Continuation<*>, p2: Any?): Continuation<*> {
        val loader = VideoFlagsLoader(initialState,repository,p1)
        // result first holds the CoroutineScope given to invoke; it is read once on entry and
        // cleared before the first await.
        loader.result = p2
        return loader
    }

    var retries = 0
    var firstResult = false
    var secondResult = false
    /**
     * 0 starts the jobs; 1, 2 and 3 mean the first, second or third await is pending; any other
     * value throws.
     */
    var label = 0
    var result: Any? = null
    var secondJob: DeferredStatus? = null
    var thirdJob: DeferredResult? = null
    var statusBase: StatusBase? = null
    var status: VideoDetailState? = null
    var sizeA: Long = 0L
    var sizeB: Long = 0L
    override fun invokeSuspend(p0: Any?): Any?{
        val coroutineScope = result
        val i = label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // This is the resume after the third await: the first two results come from fields and the
        // third is p0.
        if (i == 3) {
            val second = secondResult
            val first = firstResult
            val status = this.status as VideoDetailState
            val statusBase = this.statusBase as StatusBase
            Coroutines.throwOnFailure(p0)
            return VideoDetailState.copy(status, StatusBase.withFlags(statusBase, second, first, p0 as Boolean), null, 983039)
        }
        val first: Boolean
        val status: VideoDetailState
        val statusBase: StatusBase
        val retries: Int
        val thirdJob: DeferredResult
        val sizeB: Long
        val sizeA: Long
        val secondValue: Any?
        if (i == 0 || i == 1) {
            val secondJob: DeferredStatus
            val firstValue: Any?
            if (i == 0) {
                Coroutines.throwOnFailure(p0)
                val scope = coroutineScope as CoroutineScope
                val repository = repository
                status = initialState
                // three fetches run in parallel and are awaited in turn
                val firstJob = Coroutines.async(scope, null, FetchTask(repository, status, null, 1), 3)
                secondJob = Coroutines.async(scope, null, FetchTask(repository, status, null, 2), 3)
                thirdJob = Coroutines.async(scope, null, FetchTask(repository, status, null, 0), 3)
                statusBase = status.base
                // Clearing result here means the scope is not kept across the suspension.
                result = null
                this.secondJob = secondJob
                this.thirdJob = thirdJob
                this.statusBase = statusBase
                this.status = status
                sizeB = 0L
                this.sizeA = 0L
                this.sizeB = 0L
                this.retries = 0
                label = 1
                firstValue = firstJob.await(this)
                if (firstValue === suspended) {
                    return suspended
                }
                // On the path that does not suspend, these locals are set here; the resume branch
                // reads the same zeros back from fields.
                sizeA = 0L
                retries = 0
            } else {
                retries = this.retries
                sizeB = this.sizeB
                sizeA = this.sizeA
                status = this.status as VideoDetailState
                statusBase = this.statusBase as StatusBase
                thirdJob = this.thirdJob as DeferredResult
                secondJob = this.secondJob as DeferredStatus
                // A failed first fetch is rethrown here when the coroutine resumes.
                Coroutines.throwOnFailure(p0)
                firstValue = p0
            }
            first = firstValue as Boolean
            result = null
            // secondJob is dropped from the fields before its own await, since the local holds it
            // and no later state reads it.
            this.secondJob = null
            this.thirdJob = thirdJob
            this.statusBase = statusBase
            this.status = status
            firstResult = first
            this.sizeA = sizeA
            this.sizeB = sizeB
            this.retries = retries
            label = 2
            secondValue = secondJob.await(this)
            if (secondValue === suspended) {
                return suspended
            }
        } else if (i == 2) {
            retries = this.retries
            sizeB = this.sizeB
            sizeA = this.sizeA
            first = firstResult
            status = this.status as VideoDetailState
            statusBase = this.statusBase as StatusBase
            thirdJob = this.thirdJob as DeferredResult
            Coroutines.throwOnFailure(p0)
            secondValue = p0
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val second = secondValue as Boolean
        result = null
        this.secondJob = null
        this.thirdJob = null
        this.statusBase = statusBase
        this.status = status
        firstResult = first
        secondResult = second
        this.sizeA = sizeA
        this.sizeB = sizeB
        this.retries = retries
        label = 3
        val thirdValue = thirdJob.await(this)
        if (thirdValue === suspended) {
            return suspended
        }
        // This builds the same copy as the label 3 path; it runs when the third await returns
        // without suspending.
        return VideoDetailState.copy(status, StatusBase.withFlags(statusBase, second, first, thirdValue as Boolean), null, 983039)
    }
}
