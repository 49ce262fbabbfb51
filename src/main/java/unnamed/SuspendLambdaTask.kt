/*
 * Runs one of seven suspend bodies, chosen by caseIndex. They load details through a service or a
 * repository, copy a file channel into a writer scope, fetch a list or a feed page and write it
 * into a state holder, copy a read channel into a target, or animate an animatable to a position.
 * r copies the task through t with the new continuation, then calls x. x is keyed by label: 0
 * starts the work, and 1 handles the value delivered on resume. holder and payload carry each
 * case's inputs, and position is the numeric argument each case passes on.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.io.Closeable
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Each caseIndex selects one of several suspend blocks that share this class.
class SuspendLambdaTask : dd9, BinaryFunction {
    /**
     * 0 before starting and 1 after the single suspension point; every case sends any other value
     * to Failures.error.
     */
    var label: Int = 0
    val caseIndex: Int
    val position: Long
    val payload: Any?
    var holder: Any? = null

    /**
     * Used by cases 0, 3, 4 and 5 and by t for them; holder and payload are both filled here.
     */
    constructor(o: Any?, l: Long, o1: Any?, yf: yf1?, i: Int) : super(2, yf) {
        caseIndex = i
        holder = o
        position = l
        payload = o1
    }

    /**
     * Leaves holder null. t sets it afterwards to the received scope for cases 2 and 6.
     */
    constructor(owner: ViewModel, l: Long, yf: yf1?, i: Int) : super(2, yf) {
        caseIndex = i
        payload = owner
        position = l
    }

    /**
     * Always builds case 1, with the td9 in payload; t sets holder to the WriterScope later.
     */
    constructor(l: Long, td: td9, yf: yf1?) : super(2, yf) {
        caseIndex = 1
        position = l
        payload = td
    }

    /**
     * Every branch copies and starts the task the same way. Case 1 casts the receiver to
     * WriterScope and the others cast it to yh1, so a receiver of the wrong type fails the cast
     * before any work runs.
     */
    override fun r(o: Any?, o1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val yh = o as yh1
                (t(o1 as yf1, yh) as SuspendLambdaTask).x(x1a.a)
            }
            1 -> {
                val qya1 = o as io.ktor.utils.io.WriterScope
                (t(o1 as yf1, qya1) as SuspendLambdaTask).x(x1a.a)
            }
            2 -> {
                val yh = o as yh1
                (t(o1 as yf1, yh) as SuspendLambdaTask).x(x1a.a)
            }
            3 -> {
                val yh = o as yh1
                (t(o1 as yf1, yh) as SuspendLambdaTask).x(x1a.a)
            }
            4 -> {
                val yh = o as yh1
                (t(o1 as yf1, yh) as SuspendLambdaTask).x(x1a.a)
            }
            5 -> {
                val yh = o as yh1
                (t(o1 as yf1, yh) as SuspendLambdaTask).x(x1a.a)
            }
            else -> {
                val yh = o as yh1
                (t(o1 as yf1, yh) as SuspendLambdaTask).x(x1a.a)
            }
        }
    }

    /**
     * Cases 1, 2 and 6 put the receiver x into holder because their bodies read it from there.
     * Cases 0, 3, 4 and 5 carry over their own holder and ignore x.
     */
    override fun t(yf: yf1, x: Any?): yf1 {
        return when (caseIndex) {
            0 -> {
                val x1 = holder as RetryHolder
                val a = payload as PlayInfoHolder
                SuspendLambdaTask(x1, position, a, yf, 0)
            }
            1 -> {
                val i = SuspendLambdaTask(position, payload as td9, yf)
                i.holder = x
                i
            }
            2 -> {
                val i = SuspendLambdaTask(payload as ListStateHolder, position, yf, 2)
                i.holder = x
                i
            }
            3 -> {
                val x1 = holder as PlayerViewModel
                val s = payload as String
                SuspendLambdaTask(x1, position, s, yf, 3)
            }
            4 -> {
                val x1 = holder as io.ktor.utils.io.ByteReadChannel
                val zs1 = payload as CopyTarget
                SuspendLambdaTask(x1, position, zs1, yf, 4)
            }
            5 -> {
                val x1 = holder as StatsHolder
                val ew = payload as StatsPayload
                SuspendLambdaTask(x1, position, ew, yf, 5)
            }
            else -> {
                val i = SuspendLambdaTask(payload as FeedHolder, position, yf, 6)
                i.holder = x
                i
            }
        }
    }

    override fun x(o: Any?): Any? {
        val a = x1a.a
        val zh = zh1.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        ff2.L(o)
                        val b = (holder as RetryHolder).service
                        val q = (payload as PlayInfoHolder).quality
                        val yl = ClientType.Web
                        label = 1
                        // The lambda starts with this task as its continuation. A direct result is
                        // returned right away; otherwise the suspended marker is returned and the
                        // value arrives later through the label 1 branch.
                        return (suspend { b.loadDetails(position, q, 1, yl) }).startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> {
                        ff2.L(o)
                        return o
                    }
                    else -> {
                        Failures.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                val closeable: Closeable
                if (label != 0) {
                    if (label != 1) {
                        Failures.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, holder is the file stored just before suspending, not the
                    // original WriterScope.
                    closeable = holder as Closeable
                    try {
                        ff2.L(o)
                    } catch (e: Throwable) {
                        // Rethrowing inside try/finally passes the closeable and the error to
                        // fc1.p before the error propagates.
                        try {
                            throw e
                        } finally {
                            fc1.p(closeable, e)
                        }
                    }
                } else {
                    ff2.L(o)
                    val x1 = holder as io.ktor.utils.io.WriterScope
                    // This is true only for a negative position. For example, -5 gives -6 < -1 and
                    // fails, while 0 gives -1 and passes.
                    if (-1L > position - 1L) {
                        Failures.requireFailed(m76.o(position, "endInclusive points to the position out of the file: file size = ",
                                ", endInclusive = -1"))
                        return null
                    }
                    val value = (payload as td9).value as RandomAccessFile
                    closeable = value
                    try {
                        val channel = value.channel
                        // Stored before suspending so that the resumed path can still hand the
                        // file to fc1.p.
                        holder = closeable
                        label = 1
                        // Passes the file's channel, the writer scope and -1L. If this suspends,
                        // the task resumes with label 1 at the branch above.
                        if (t37.p0(channel, x1, -1L, this) === zh) {
                            return zh
                        }
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            fc1.p(closeable, e)
                        }
                    }
                }
                // Both the direct path and the resumed path end here, calling fc1.p with the file
                // and a null error.
                fc1.p(closeable, null)
                return a
            }
            2 -> {
                val ba = payload as ListStateHolder
                val x = holder as yh1?
                val o1: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A thrown error is wrapped with xy7 instead of propagating, so success and
                    // failure share the code below; o1 !is xy7 selects the success branch.
                    o1 = try {
                        ff2.L(o)
                        o as List<*>
                    } catch (e: Throwable) {
                        xy7(e)
                    }
                } else {
                    ff2.L(o)
                    o1 = try {
                        val th1 = ListFetchTask(ba, position, null, 1)
                        // holder is cleared before suspending, and no later code in this case
                        // reads it.
                        holder = null
                        label = 1
                        // ListFetchTask is given to s9a.l with 30000L. Its result is cast to a
                        // list unless the call suspends.
                        val o2 = s9a.l(30000L, th1, this)
                        if (o2 === zh) {
                            return zh
                        }
                        o2 as List<*>
                    } catch (e: Throwable) {
                        xy7(e)
                    }
                }
                if (o1 !is xy7) {
                    val list = o1 as List<*>
                    val d = ba.state
                    // Retries d.h with the value just read until it returns true, so each attempt
                    // copies the newest ListState and the loaded list replaces its list.
                    while (true) {
                        val value = d.value
                        if (d.h(value, ListState.copy(value as ListState, list, false, 1))) break
                    }
                }
                val e = yy7.a(o1)
                if (e != null) {
                    // Cancellation is rethrown unless it is a jp9. Any other error is logged at
                    // level 6, and the state is copied with a null list and true.
                    if (e is CancellationException && e !is jp9) {
                        throw e
                    }
                    val c = ba.logger
                    val p = LogMessageLambda(6)
                    c.log(6, p, e)
                    val d = ba.state
                    while (true) {
                        val value = d.value
                        if (d.h(value, ListState.copy(value as ListState, null, true, 3))) break
                    }
                }
                return a
            }
            3 -> {
                when (label) {
                    0 -> {
                        ff2.L(o)
                        val j = (holder as PlayerViewModel).playbackRepository
                        val yl = (holder as PlayerViewModel).preferredPlatform()
                        val s = payload as String
                        label = 1
                        return (suspend { j.loadDetail(position, yl, s) }).startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> {
                        ff2.L(o)
                        return o
                    }
                    else -> {
                        Failures.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            4 -> {
                // The ByteChannel inside CopyTarget is finished with sq8.N on every path, and it
                // is cancelled first when the copy fails.
                val zs1 = payload as CopyTarget
                val s = zs1.s as io.ktor.utils.io.ByteChannel
                val failure: Throwable?
                if (label != 0) {
                    if (label != 1) {
                        Failures.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    failure = try {
                        ff2.L(o)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ff2.L(o)
                    failure = try {
                        val x = holder as io.ktor.utils.io.ByteReadChannel
                        label = 1
                        // mq8.a receives the read channel, position and the target. A throw here,
                        // or on resume, is kept in failure rather than rethrown.
                        if (mq8.a(x, position, zs1, this) === zh) {
                            return zh
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                if (failure != null) {
                    // If cancel itself throws, sq8.N still runs on the channel before that error
                    // propagates.
                    try {
                        s.cancel(failure)
                    } catch (e1: Throwable) {
                        sq8.N(s)
                        throw e1
                    }
                }
                sq8.N(s)
                return a
            }
            5 -> {
                val ew = payload as StatsPayload
                val x = holder as StatsHolder
                val o1: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ff2.L(o)
                    o1 = o
                } else {
                    ff2.L(o)
                    val a2 = x.animatable
                    // position goes through n44 before it reaches fi.b as the target, together
                    // with the payload's animationSpec.
                    val n = n44(position)
                    val a3 = ew.animationSpec
                    label = 1
                    o1 = fi.b(a2, n, a3, null, this, 12)
                    if (o1 === zh) {
                        return zh
                    }
                }
                val tj1 = o1 as AnimationResult
                // onFinished runs only when the end reason is Finished. It receives n44 of the
                // holder's offset and the final value, so an animation that ends any other way
                // calls nothing.
                if (tj1.b == AnimationEndReason.Finished) {
                    val ae = ew.onFinished
                    if (ae != null) {
                        val b = x.offset
                        ae.r(n44(b), tj1.a.r.value)
                    }
                }
                return a
            }
            else -> {
                val e9a1 = payload as FeedHolder
                val d = e9a1.state
                val o1: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o1 = try {
                        ff2.L(o)
                        o as FeedPage
                    } catch (e: Throwable) {
                        xy7(e)
                    }
                } else {
                    ff2.L(o)
                    o1 = try {
                        val c9a1 = PageFetchTask(e9a1, position, null, 1)
                        holder = null
                        label = 1
                        // Same shape as case 2, but the page fetch gets 10000L and the result is
                        // cast to FeedPage.
                        val o2 = s9a.l(10000L, c9a1, this)
                        if (o2 === zh) {
                            return zh
                        }
                        o2 as FeedPage
                    } catch (e: Throwable) {
                        xy7(e)
                    }
                }
                if (o1 !is xy7) {
                    val e = o1 as FeedPage
                    var b: FeedCursor
                    // The loop reads the state again on every retry. It combines the current items
                    // with the page's items through d21.K0 and copies in the new cursor's hasMore.
                    do {
                        val value = d.value as FeedState
                        val d1 = value.items
                        val a1 = e.items
                        b = e.cursor
                    } while (!d.h(value, FeedState.copy(value, 0L, null, null, d21.K0(d1, a1), false, false, b.hasMore, false, false, 423)))
                    // The cursor is saved only after the state update succeeds, so a failed fetch
                    // leaves it unchanged.
                    e9a1.cursor = b
                }
                val e = yy7.a(o1)
                if (e != null) {
                    // Same error handling as case 2: cancellation other than jp9 is rethrown, and
                    // any other error is logged at level 6.
                    if (e is CancellationException && e !is jp9) {
                        throw e
                    }
                    val c = e9a1.logger
                    val nr = ErrorMessageLambda(28)
                    c.log(6, nr, e)
                    while (true) {
                        val b1 = d.value as FeedState
                        // On failure the items argument is null and only the sixth flag is true,
                        // applied with the same retry loop.
                        if (d.h(b1, FeedState.copy(b1, 0L, null, null, null, false, true, false, false, false, 463))) break
                    }
                }
                return a
            }
        }
    }
}
