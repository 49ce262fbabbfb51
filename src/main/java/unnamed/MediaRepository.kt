/*
 * Loads media listings and item details through Api and maps the response records into MediaItem
 * and MediaDetail models. It also posts selection changes back. Every call picks its credential
 * from settings by platform, and the methods share nothing else.
 */
package unnamed

class MediaRepository(private val settings: AccountStore) {

    suspend fun loadItems(folderId: Long, type: ContentType = ContentType.Video, page: Long? = null, platform: Platform): List<MediaItem> {
        val token = if (platform == Platform.App) settings.token else null
        val items = Api.fetchItems(folderId, type.id, page, token).data().items
        return items.map {
            // A folderFlag of exactly 1 marks a folder, and any other value maps to false. List
            // entries carry no full image, so imageUrl stays null here.
            MediaItem(
                id = it.id,
                title = it.title,
                meta = it.meta,
                thumbnailUrl = it.thumbnailUrl,
                imageUrl = null,
                folder = it.folderFlag == 1,
                selected = it.selected
            )
        }
    }

    suspend fun loadDetails(id: Long, page: Int, limit: Int, platform: Platform): DetailsResult {
        val token = if (platform == Platform.App) settings.token else null
        val details = Api.fetchDetails(page, limit, id, token).data()
        val item = details.item.let {
            MediaItem(
                id = it.id,
                title = it.title,
                meta = it.meta,
                thumbnailUrl = it.thumbnailUrl,
                imageUrl = it.imageUrl,
                folder = it.folderFlag == 1,
                selected = it.selected
            )
        }
        val items = details.items.map {
            // Resolves the numeric type to a ContentType by id. first throws
            // NoSuchElementException when nothing matches, which fails the whole load.
            val kind = ContentType.all.first { type -> type.id == it.type }
            MediaDetail(
                id = it.id,
                type = kind,
                title = it.title,
                category = it.category,
                link = it.link,
                complete = it.complete,
                selected = it.selected,
                fileInfo = it.fileInfo.let { f -> FileInfo(f.id, f.name, f.path) },
                allowSelection = it.allowSelection,
                hidden = it.hidden,
                allowClick = it.allowClick
            )
        }
        return DetailsResult(item, items, details.next)
    }

    suspend fun postSelection(folderId: Long, selected: List<Long>, deselected: List<Long>, platform: Platform): Boolean {
        // Web sends the play key and App sends the token, so at most one of the two is non-null.
        val playKey = if (platform == Platform.Web) settings.playKey else null
        val token = if (platform == Platform.App) settings.token else null
        return Api.postSelection(folderId, 2, selected, deselected, token, playKey)
    }
}

/** A folder's details loader: the service that it asks for a page (SuspendLambdaTask's body 0). */
class RetryHolder(val service: MediaRepository)

/** The details page that the loader asks for. */
class PlayInfoHolder(val quality: Int)
