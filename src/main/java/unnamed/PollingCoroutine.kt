/*
 * Keeps resultState in step with controller.compute for the current session while scope stays
 * active. If settings are disabled or there is no session, it clears resultState and returns.
 * Otherwise it clears controller.lastResult and loops. It recomputes while playing, or when the
 * time has moved more than 200 since the last compute; otherwise it waits 500 ms. After each
 * compute, the wait follows the result's next frame timestamp.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun PollingCoroutine(
    scope: CoroutineScope,
    controller: FrameController,
    timeSource: f49<TimeInfo>,
    settingsState: ev5<Settings>,
    sessionState: ev5<Session?>,
    resultState: ev5<FrameResult?>,
    configState: ev5<PlayerConfig>
) {
    var session = sessionState.value

    // 上一次计算时使用的时间
    var lastFrameTime = -1L

    // 如果未开启，或 session 为空，就把结果置空并返回
    if (!settingsState.value.enabled
        || session == null
    ) {
        resultState.value = null
        return
    }
    // 先清空 controller 中的旧结果
    controller.lastResult = null

    // 重取一次 session，若为空则返回
    session = sessionState.value
    session ?: return

    while (scope.isActive) {
        val nowFrameTime = timeSource.value.time
        val isPlaying = configState.value.state == PlayState.PLAYING

        // 正在播放，或与上次的时间差超过 200 时才刷新
        val frameDelta = Math.abs(nowFrameTime - lastFrameTime)
        // lastFrameTime starts at -1, so a paused first pass at time 150 gives a delta of 151 and
        // waits instead of computing.
        val shouldRefresh = isPlaying || frameDelta > 200L

        if (!shouldRefresh) {
            // 否则等待 500ms 后再检查
            delay(500L)
            continue
        }

        val newMn =
            controller.compute(session, nowFrameTime)

        lastFrameTime = nowFrameTime

        // 只有当和旧值不同，才更新结果
        if (resultState.value != newMn) {
            resultState.value = newMn
        }

        val delayTime =
            if (newMn != null && isPlaying) {
                // 播放中且有结果：等到下一帧的时间，限制在 20..300ms
                val predicted = newMn.frameNumber().timestamp - nowFrameTime
                val minDelay = 20L
                val maxDelay = 300L
                // For example, a next timestamp of 1040 at time 1000 waits 40 ms, and a timestamp
                // already passed waits 20 ms.
                predicted.coerceIn(minDelay, maxDelay)
            } else if (isPlaying) {
                // 播放中但没有结果
                100L
            } else {
                // 未在播放
                200L
            }

        delay(delayTime)
    }
}
