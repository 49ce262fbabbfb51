/*
 * Reads one pointer from its first down to its release and sorts the gesture into a tap, a double
 * tap, a long press, a horizontal seek drag, or a vertical drag on the left or right half of the
 * view. State shared between runs lives in the holders: fingerJob keeps the pending single-tap
 * job, lastTapTime keeps the uptime of the last tap (0 when there is none), and settleJob keeps
 * the job started after a drag or long press. A long-press watcher coroutine shares the
 * movedPastSlop and longPressActive holders with the event loop. The loop cancels that watcher
 * once movement passes the slop.
 */
package unnamed

class GestureFlingCoroutine(
    val fingerJob: JobHolder,
    val lastTapTime: ValueHolder,
    val settleJob: JobHolder,
    val dispatcherScope: TaskScope,
    val viewModelLazy: StateHolder,
    val settingsLazy: StateHolder,
    val uiLazy: StateHolder,
) : suspend (GestureScope) -> Unit {

    override suspend fun invoke(scope: GestureScope) {
        val down = PointerInput.settle(scope, 2)
        (viewModelLazy.value as GestureState).gesture()
        // A down that is already consumed ends the gesture here. Clearing the tap job and
        // resetting lastTapTime to 0 stops a later tap from pairing with an earlier one into a
        // double tap.
        val endedNow = down.isConsumed()
        val downPosition = down.position
        val tapJob = fingerJob.value
        if (endedNow) {
            (tapJob as TaskJob?)?.cancel(null)
            fingerJob.value = null
            lastTapTime.value = 0L
            return
        }
        (tapJob as TaskJob?)?.cancel(null)
        fingerJob.value = null
        (settleJob.value as TaskJob?)?.cancel(null)
        // id of the pointer that went down
        val pointerId = down.id
        // x and y of the down position
        val downX = java.lang.Float.intBitsToFloat((downPosition shr 32).toInt())
        val downY = java.lang.Float.intBitsToFloat((downPosition and 0xffffffffL).toInt())
        // Size packs the width as an int in the upper 32 bits and the height in the lower 32. Both
        // are clamped to at least 1 so the divisions by viewWidth and scaleY below never divide by
        // zero.
        var viewWidth = (scope.node.size shr 32).toInt().toFloat()
        if (viewWidth < 1.0f) {
            viewWidth = 1.0f
        }
        var viewHeight = (scope.node.size and 0xffffffffL).toInt().toFloat()
        if (viewHeight < 1.0f) {
            viewHeight = 1.0f
        }
        val scaleY = viewHeight * 1.0f
        val slopThreshold = scope.viewConfiguration().touchSlop()
        // longest gap between two taps that still counts as a double tap
        val doubleTapTimeout = scope.viewConfiguration().doubleTapTimeout()
        val longPressTimeout = scope.viewConfiguration().longPressTimeout()
        // set once the pointer has moved past the slop
        val movedPastSlop = BooleanHolder()
        // set while a long press is active
        val longPressActive = BooleanHolder()
        // The watcher is started only when an onLongPress handler exists. Otherwise
        // longPressActive stays false for the whole gesture.
        val pendingJob = if ((viewModelLazy.value as GestureState).onLongPress != null) {
            CoroutineSupport.launch(
                dispatcherScope,
                null,
                null,
                LongPressWatcher(longPressTimeout, movedPastSlop, longPressActive, viewModelLazy, null),
                3,
            )
        } else {
            null
        }
        // These running totals since the down decide the direction. The callbacks use only each
        // event's own dx and dy.
        var accumulatedX = 0f
        var accumulatedY = 0f
        // true for a horizontal drag, false for a vertical one, null until decided
        var lastDirection: Boolean? = null
        try {
            var event = scope.awaitEvent(PointerPass.Main)
            while (true) {
                // Only the change with the original pointer id counts. If that pointer is missing
                // from an event, the loop ends without treating it as a release.
                val change = event.changes.firstOrNull { PointerIds.equal(it.id, pointerId) } ?: break
                val position = change.position
                // On release the checks run in order: consumed, drag, long press, out of slop,
                // then tap. Only the last case touches the tap state.
                if (!change.pressed) {
                    when {
                        change.isConsumed() -> {}
                        movedPastSlop.value -> {
                            if (lastDirection == true) {
                                (viewModelLazy.value as GestureState).onSeekEnd()
                            }
                        }
                        longPressActive.value -> {}
                        // A release more than the slop away from the down point on either axis is
                        // not a tap. downX holds the high-bit (x) coordinate.
                        Math.abs(java.lang.Float.intBitsToFloat((position shr 32).toInt()) - downX) > slopThreshold -> {}
                        Math.abs(java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt()) - downY) > slopThreshold -> {}
                        else -> {
                            val uptime = change.uptimeMillis
                            val lastTap = (lastTapTime.value ?: 0L) as Long
                            // With doubleTapTimeout 300 and lastTap 1000, a tap at 1200 gives a
                            // gap of 200, so it is a double tap and lastTapTime resets. A tap at
                            // 1400 gives a gap of 400, so it becomes a new first tap at 1400 with
                            // its own timeout job.
                            if (lastTap == 0L || uptime - lastTap >= doubleTapTimeout) {
                                lastTapTime.value = uptime
                                fingerJob.value = CoroutineSupport.launch(
                                    dispatcherScope,
                                    null,
                                    null,
                                    TapTimeoutTask(doubleTapTimeout, viewModelLazy, null, 3),
                                    3,
                                )
                            } else {
                                lastTapTime.value = 0L
                                (viewModelLazy.value as GestureState).onDoubleTap()
                            }
                        }
                    }
                    break
                }
                if (change.isConsumed()) {
                    break
                }
                if (!Offsets.equal(PointerChanges.positionChange(change, false), 0L)) {
                    val dx = java.lang.Float.intBitsToFloat((PointerChanges.positionChange(change, false) shr 32).toInt())
                    val dy = java.lang.Float.intBitsToFloat((PointerChanges.positionChange(change, false) and 0xffffffffL).toInt())
                    accumulatedX += dx
                    accumulatedY += dy
                    val absX = Math.abs(accumulatedX)
                    val absY = Math.abs(accumulatedY)
                    // The direction is fixed once and then kept for the rest of the gesture. With
                    // slop 8 and totals (6, -9), absY 9 passes the slop and 6 > 9 is false, so the
                    // drag is vertical.
                    if (lastDirection == null && (absX > slopThreshold || absY > slopThreshold)) {
                        lastDirection = absX > absY
                        movedPastSlop.value = true
                        pendingJob?.cancel(null)
                        if (longPressActive.value) {
                            longPressActive.value = false
                            (viewModelLazy.value as GestureState).onLongPressEnd?.invoke()
                        }
                    }
                    when (lastDirection) {
                        true -> {
                            val stepMillis = ((settingsLazy.value as () -> Any?)() as Number).toLong()
                            if (stepMillis > 0L) {
                                // With width 1000, step 60000 and dx 50, this gives
                                // 50/1000*60000*0.5 = 1500 ms. Results under 1 ms truncate to 0
                                // and are skipped.
                                val seekMillis = (dx / viewWidth * stepMillis * 0.5f).toLong()
                                if (seekMillis != 0L) {
                                    (viewModelLazy.value as GestureState).onSeek(seekMillis)
                                }
                            }
                            change.consume()
                        }
                        false -> {
                            // Moving up gives a positive amount. On a 2000 px view, dy of -100
                            // gives 0.05. The side is chosen from the down point, not from where
                            // the pointer is now.
                            val amount = -dy / scaleY
                            if (downX < viewWidth / 2.0f) {
                                (viewModelLazy.value as GestureState).onLeftDrag(amount)
                            } else {
                                (viewModelLazy.value as GestureState).onRightDrag(amount)
                            }
                            change.consume()
                        }
                        null -> {}
                    }
                }
                event = scope.awaitEvent(PointerPass.Main)
            }
        } finally {
            // This runs on a break and on cancellation alike, so the watcher never outlives the
            // gesture and an active long press is always ended.
            pendingJob?.cancel(null)
            if (longPressActive.value) {
                (viewModelLazy.value as GestureState).onLongPressEnd?.invoke()
            }
            // After a drag or long press, a new settle job replaces any earlier one.
            if (movedPastSlop.value || longPressActive.value) {
                (settleJob.value as TaskJob?)?.cancel(null)
                settleJob.value = CoroutineSupport.launch(dispatcherScope, null, null, SettleTask(uiLazy, null, 17), 3)
            }
        }
    }
}
