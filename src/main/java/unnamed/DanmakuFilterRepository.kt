/*
 * Keeps the in-memory danmaku filter state in step with config.filterId by reloading rules from a
 * remote list whenever that id changes. refreshIfChanged checks the id without locking and, on a
 * mismatch, checks again under the mutex before calling loadFilters. loadFilters fetches with a
 * timeout, keeps enabled rules and builds a new state object. It then publishes state,
 * lastFilterId, ruleCount and a bumped revision. reset clears all of these, and refreshAsync runs
 * a refresh in the background.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class DanmakuFilterRepository(val config: FilterConfig) {
    val logger = Logger("DanmakuFilterRepository", 0)
    /**
     * SupervisorJob keeps one failed refresh launched by refreshAsync from cancelling the scope or
     * other refreshes, which run on the IO dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Serializes loads in refreshIfChanged so two callers that see the same new id do not both
     * fetch; reset and the unlocked fast path do not take it.
     */
    val mutex = Mutex()

    // 核心状态持有：初始绑定为空过滤器
    @Volatile
    @JvmField var state: DanmakuFilterState = DanmakuFilterState.EMPTY
    /**
     * Id whose rules are currently in state; null means nothing is loaded, so no target id can
     * match it.
     */
    @Volatile
    var lastFilterId: Long? = null

    // 响应式流：供 UI 层观察
    val ruleCount = MutableStateFlow(0)
    val ruleCountView = ruleCount.asStateFlow()

    /**
     * Incremented on every reset or applied load, so observers see a change even when ruleCount
     * does not, for example five rules replaced by five different ones.
     */
    val revision = MutableStateFlow(0)
    val revisionView = revision.asStateFlow()

    /**
     * 公共：清空过滤器并重置状态（已为空时不做任何操作）
     */
    fun reset() {
        // Skipping an already empty state avoids a revision bump that observers would treat as a
        // real change.
        if (lastFilterId != null || !state.isEmpty()) {
            state = DanmakuFilterState.EMPTY
            lastFilterId = null
            ruleCount.value = 0

            // 增加修订版本，通知监听者重置
            var current = revision.value
            // Compare-and-set increment: if revision is 3 but another writer sets it to 4 first,
            // the CAS fails, the value is reread and 5 is written, so no increment is lost.
            while (true) {
                val newValue = current + 1
                if (revision.compareAndSet(current, newValue)) {
                    break
                }
                current = revision.value
            }
        }
    }

    /**
     * 检查 ID 是否匹配，若不匹配则触发全量加载
     * @return true 表示状态已就绪或已成功更新；false 表示加载失败或配置无效
     */
    suspend fun refreshIfChanged(): Boolean {
        // A null filterId means no filter is configured: the state is cleared and the caller is
        // told it is not ready.
        val target = config.filterId ?: run {
            reset()
            return false // 没有 target ID 时重置并返回 false
        }

        // 快速路径检查：若 ID 匹配，无需加锁
        if (lastFilterId == target) return true

        return mutex.withLock {
            // 加锁后二次检查
            val currentTarget = config.filterId ?: run {
                reset()
                return@withLock false
            }
            if (lastFilterId == null || lastFilterId != currentTarget) {
                // 触发加载，直接返回加载成功与否的状态
                loadFilters(currentTarget)
            } else {
                true // 状态一致，无需重新加载，视为就绪
            }
        }
    }

    /**
     * Returns true only when the fetched list was applied; a timeout, any other exception, or
     * filterId moving away from targetId during the fetch returns false and leaves the old state.
     */
    suspend fun loadFilters(targetId: Long): Boolean {
        return try {
            //  加入 3 秒超时
            val result = withTimeout(3000L) {
                FilterListSource.instance.client().fetch("bilibili.main.community.filter-list.v1")
            }
            //  校验目标 ID
            if (config.filterId == targetId) {
                val list = result.filter { it.enabled }
                //  在内存中构建好新的 State 对象
                val newState = FilterStateFactory.create(list)
                //  原子替换：在所有异步等待完成后，一次性替换内存引用
                state = newState
                lastFilterId = targetId
                ruleCount.value = list.size

                //  触发监听更新
                var current = revision.value
                while (true) {
                    val newValue = current + 1
                    if (revision.compareAndSet(current, newValue)) break
                    current = revision.value
                }

                // 输出详细的过滤器拉取记录
                logger.log(4, {
                    buildString {
                        append("------------------ 过滤器云端拉取与应用记录 ------------------\n")
                        append("[基础统计]\n")
                        append("拉取原始规则总数 (raw): ${result.size}\n")
                        append("启用中的规则数 (enabled): ${list.size}\n")

                        append("\n[构建好的 AC 状态数]\n")
                        append("AC State 全自动机大小 (acStates.size): ${newState.acStates.size}\n")

                        val filterDetail =
                            newState.regexRules.joinToString(", ") { rule ->
                                "id=${rule.id}, type=${rule.type}, target=${rule.target}, keywords=${rule.keywords}, regex=${rule.re}"
                            }
                        append("[规则详细信息]\n${filterDetail}")

                    }
                }, null)
                true
            } else {
                // ID 变更时记录并返回加载失败的状态
                logger.log(4, { "目标 ID 已变更，丢弃本次拉取结果" }, null)
                false
            }
        } catch (e: TimeoutCancellationException) {
            logger.log(5, { "获取过滤器超时（>3s），已取消" }, null)
            false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.log(5, { "过滤词获取失败: $e" }, null)
            false
        }
    }

    fun refreshAsync() {
        scope.launch {
            refreshIfChanged()
        }
    }

}
