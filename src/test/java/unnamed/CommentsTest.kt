/*
 * Robolectric tests of the comment repository against a local service started on a free port
 * before each test and stopped after it. Its addresses go into AppSettings before any activity is
 * built. Each test builds MainActivity and runs with its commentRepository inside runBlocking,
 * mostly looping over every Transport so both give the same pages apart from totals. signIn runs
 * the QR login: it requests a code, opens the code's URL with a uid, polls to the last status and
 * stores that login in the activity's accountStore.
 */
package unnamed

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import server.StandInService
import java.net.URL

/** Signs [uid] in through the stand-in's QR sign-in as the app does, into the activity's account store. */
fun MainActivity.signIn(uid: Long) = runBlocking {
    val repository = LoginRepository()
    // The code's URL is opened with "&uid=" appended, so it must already carry a query string.
    val code = repository.requestLoginQRCode()
    URL("${code.url}&uid=$uid").readText()
    // The last emission of the poll holds the login; the !! fails the test if it has none.
    val login = repository.pollLoginStatus(code.qrcode_key!!).toList().last().first!!.data()
    LoginUseCase(accountStore)(LoginRequest(login.uid, login.token, login.cookie, login.nickname, login.avatar, login.expire.time, code.url!!, code.qrcode_key!!))
}

@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    private lateinit var service: StandInService

    @Before
    fun start() {
        // Port 0 leaves the choice of port to the service, which is read back from it. The
        // settings must be written before withRepository builds the activity.
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
        AppSettings.grpcPort = service.grpcPort
    }

    @After
    fun stop() = service.stop()

    /**
     * setup() takes the activity through its start lifecycle, and use closes the controller once
     * the block returns.
     */
    private fun withRepository(block: suspend MainActivity.(CommentPageRepository) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { runBlocking { it.get().block(it.get().commentRepository) } }

    /**
     * Reads one comment's like count from the first page in sort order 0; single fails unless that
     * id appears exactly once.
     */
    private suspend fun CommentPageRepository.likes(id: Long, transport: Transport) =
        fetchCommentPage(1001, 0, 1, transport)!!.entries.single { it.id == id }.like

    @Test
    fun commentPagesComeInTheAskedOrderWithPreviewsTotalAndMore() = withRepository { repository ->
        for (transport in Transport.entries) for (sort in 0..1) {
            val first = repository.fetchCommentPage(1001, sort, 1, transport)!!
            val second = repository.fetchCommentPage(1001, sort, 2, transport)!!
            val entries = first.entries + second.entries
            assertEquals((5001L..5025L).toSet(), entries.map { it.id }.toSet())
            assertEquals(25, entries.size)
            val key = if (sort == 0) entries.map { it.ctime } else entries.map { it.like }
            assertEquals("$transport $sort", key.sortedDescending(), key)
            assertEquals(listOf(5101L, 5102L, 5103L), (first.subReplies + second.subReplies)[5004]?.map { it.id })
            assertEquals(listOf(5105L), (first.subReplies + second.subReplies)[5010]?.map { it.id })
            assertEquals(if (transport == Transport.Web) 30 else 0, first.total)
            assertEquals(listOf(true, false), listOf(first.hasMore, second.hasMore))
            assertEquals(entries.map { it.mid == 2001L }, entries.map { it.isUpper })
        }
    }

    @Test
    fun aCommentsRepliesComeByPage() = withRepository { repository ->
        for (transport in Transport.entries) {
            val first = repository.fetchCommentPageForward(1003, 7001, 1, transport)!!
            val second = repository.fetchCommentPageForward(1003, 7001, 2, transport)!!
            assertEquals((7101L..7120L).toList(), first.entries.map { it.id })
            assertEquals((7121L..7123L).toList(), second.entries.map { it.id })
            assertEquals(listOf(true, false), listOf(first.hasMore, second.hasMore))
            assertEquals(if (transport == Transport.Web) 23 else 0, first.total)
        }
    }

    @Test
    fun aLikeAndAnUnlikeChangeTheCountOnEitherTransport() = withRepository { repository ->
        signIn(1001)
        for (transport in Transport.entries) {
            val before = repository.likes(5025, transport)
            assertEquals(Unit, repository.setCommentLike(1001, 5025, true, transport))
            assertEquals(before + 1, repository.likes(5025, transport))
            assertEquals(Unit, repository.setCommentLike(1001, 5025, false, transport))
            assertEquals(before, repository.likes(5025, transport))
        }
    }

    @Test
    fun aLikeWithoutCredentialsFailsAndIsLogged() = withRepository { repository ->
        val before = repository.likes(5025, Transport.Web)
        for (transport in Transport.entries) {
            assertNull(repository.setCommentLike(1001, 5025, true, transport))
        }
        assertEquals(2, ShadowLog.getLogsForTag("FailureLogger").count { it.msg == "账号未登录" })
        assertEquals(before, repository.likes(5025, Transport.Web))
    }

    @Test
    fun aVideoWithNoCommentsGivesAnEmptyPage() = withRepository { repository ->
        for (transport in Transport.entries) {
            // Video 1002 has no comments: an empty page 1 with total 0 and no more pages. next is
            // cleared so it does not affect the comparison.
            assertEquals(CommentPage(emptyList(), 1, 0, false), repository.fetchCommentPage(1002, 0, 1, transport)!!.copy(next = null))
        }
    }

    @Test
    fun aWebPageDropsBadAndRepeatedIdsAndKeepsThreeDistinctPreviews() {
        // Top-level replies hold id 3, id 0, a repeated 3, the string "x" and id 4, and only 3 and
        // 4 are kept. The previews of 3 keep 11, 12 and 13, dropping 3, the repeated 11 and 0, and
        // 14 comes after the first three distinct ids. page and total come from num and count.
        // Comment 3 is marked isUpper because its mid matches the upper's mid 9. With the last
        // argument true, no previews are kept and hasMore is still true.
        val json = Json.parseToJsonElement(
            """{"page":{"num":2,"size":2,"count":7},"upper":{"mid":9},"replies":[
              {"id":3,"mid":9,"replies":[{"id":3},{"id":11},{"id":11},{"id":0},{"id":12},{"id":13},{"id":14}]},
              {"id":0},{"id":3},"x",{"id":4}]}"""
        ).jsonObject
        val page = CommentPageRepository.buildCommentPage(json, 1, 1, false)
        assertEquals(listOf(3L, 4L), page.entries.map { it.id })
        assertEquals(listOf(11L, 12L, 13L), page.subReplies[3]?.map { it.id })
        assertEquals(listOf(2, 7, 1), listOf(page.page, page.total, page.subReplies.size))
        assertTrue(page.hasMore && page.entries[0].isUpper)
        assertFalse(CommentPageRepository.buildCommentPage(json, 1, 1, true).let { it.subReplies.isNotEmpty() || !it.hasMore })
    }
}
