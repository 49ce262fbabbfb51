/*
 * Calls MainActivity's MediaRepository against a fresh StandInService to list the account's
 * folders for an item, read a folder's entries page by page and post selection changes.
 * withRepository builds and closes one activity per test and runs the block inside runBlocking
 * with the activity as receiver, so signIn is called on it. The checks loop over Platform.entries
 * or switch platform between steps, so both credential kinds must give the same answers. The last
 * test shows that without signIn, listing and details throw an authentication AppException and
 * posting returns false.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInService

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    private lateinit var service: StandInService

    @Before
    fun start() {
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
    }

    @After
    fun stop() = service.stop()

    /**
     * use closes the controller after the block, destroying the activity even when an assertion
     * fails.
     */
    private fun withRepository(block: suspend MainActivity.(MediaRepository) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { runBlocking { it.get().block(it.get().mediaRepository) } }

    /** Each of the account's folders, page by page: id to whether it holds [rid]. */
    private suspend fun MediaRepository.holding(rid: Long, platform: Platform) =
        (1L..2L).map { page -> loadItems(rid, page = page, platform = platform).associate { it.id to it.selected } }

    @Test
    fun listingGivesTheAccountsFoldersByPageMarkedWhereTheyHoldTheItem() = withRepository { repository ->
        signIn(1001)
        for (platform in Platform.entries) {
            // Two pages: 301 and 302 on the first, 303 alone on the second; only 301 holds 1001.
            assertEquals(listOf(mapOf(301L to true, 302L to false), mapOf(303L to false)), repository.holding(1001, platform))
            val first = repository.loadItems(1002, platform = platform)
            // Whole-object equality fixes every field of the first folder for item 1002.
            assertEquals(MediaItem(301, "Trains", "Rail journeys", "/covers/1001.png", null, true, false), first[0])
            // The second folder also holds 1002.
            assertTrue(first[1].selected)
        }
    }

    @Test
    fun detailsGiveTheFoldersTypedEntriesByPage() = withRepository { repository ->
        signIn(1001)
        for (platform in Platform.entries) {
            // Page 1 with two entries per page.
            val first = repository.loadDetails(302, 1, 2, platform)
            assertEquals(listOf(302L, true), listOf(first.item.id, first.item.imageUrl == "/folders/302.png"))
            assertEquals(listOf(1002L to ContentType.Video, 3001L to ContentType.Audio), first.items.map { it.id to it.type })
            assertEquals(FileInfo(2002, "kitchen", "/face/2002.png"), first.items[0].fileInfo)
            // next stays true while another page follows; page 2 below has one entry and next
            // false.
            assertTrue(first.next)
            val second = repository.loadDetails(302, 2, 2, platform)
            assertEquals(listOf(4001L to ContentType.Collection), second.items.map { it.id to it.type })
            assertFalse(second.next)
        }
    }

    @Test
    fun savingASelectionMovesTheItemBetweenFoldersWithEitherCredential() = withRepository { repository ->
        signIn(1001)
        // Adds 1003 to 302 and 303 and removes it from none.
        assertTrue(repository.postSelection(1003, listOf(302, 303), emptyList(), Platform.App))
        assertEquals(listOf(mapOf(301L to false, 302L to true), mapOf(303L to true)), repository.holding(1003, Platform.App))
        // With the other platform, adds 1003 to 301 and removes it from 302 and 303, reversing the
        // state above.
        assertTrue(repository.postSelection(1003, listOf(301), listOf(302, 303), Platform.Web))
        assertEquals(listOf(mapOf(301L to true, 302L to false), mapOf(303L to false)), repository.holding(1003, Platform.Web))
        // 1003 is listed last in 301, after the entries the folder already held.
        assertEquals(listOf(1001L, 1004L, 1003L), repository.loadDetails(301, 1, 5, Platform.App).items.map { it.id })
        // 304 is not among the account's folders, so posting reports false rather than throwing.
        assertFalse(repository.postSelection(1003, listOf(304), emptyList(), Platform.App))
    }

    @Test
    fun aRequestWithoutCredentialsEndsInTheRepositorysError() = withRepository { repository ->
        for (platform in Platform.entries) {
            val error = assertThrows(AppException::class.java) { runBlocking { repository.loadItems(1001, platform = platform) } }
            // The failure is classed as an authentication error, whichever platform is used.
            assertEquals(ErrorCategory.Authentication, error.category)
            assertThrows(AppException::class.java) { runBlocking { repository.loadDetails(301, 1, 2, platform) } }
            assertFalse(repository.postSelection(1003, listOf(301), emptyList(), platform))
        }
    }
}
