package unnamed

import kotlinx.serialization.Serializable

/** The type of a favourite entry, by the service's type id. */
enum class ContentType(val id: Int) {
    Video(2),
    Audio(12),
    Collection(21);

    companion object {
        val all = entries
    }
}

/** A favourite folder (or collection, when [folder] is false); [selected] when it holds the item that the listing asked about. */
data class MediaItem(
    val id: Long,
    val title: String,
    val meta: String,
    val thumbnailUrl: String,
    val imageUrl: String?,
    val folder: Boolean,
    val selected: Boolean,
)

/** An entry of a folder, with its uploader as [fileInfo]. */
data class MediaDetail(
    val id: Long,
    val type: ContentType,
    val title: String,
    val category: String,
    val link: String,
    val complete: Boolean,
    val selected: Boolean,
    val fileInfo: FileInfo,
    val allowSelection: Boolean,
    val hidden: Boolean,
    val allowClick: Boolean,
)

/** Who or what an entry comes from: id, name and picture path. */
@Serializable
data class FileInfo(val id: Long, val name: String, val path: String)

/** A folder with a page of its entries, and whether more follow. */
data class DetailsResult(val item: MediaItem, val items: List<MediaDetail>, val next: Boolean)

/** A folder as the service sends it; folderFlag 1 marks a folder. */
@Serializable
data class MediaItemRecord(
    val id: Long,
    val title: String,
    val meta: String = "",
    val thumbnailUrl: String = "",
    val imageUrl: String? = null,
    val folderFlag: Int = 0,
    val selected: Boolean = false,
)

/** An entry of a folder as the service sends it, its type by id. */
@Serializable
data class MediaDetailRecord(
    val id: Long,
    val type: Int,
    val title: String,
    val category: String = "",
    val link: String = "",
    val complete: Boolean = false,
    val selected: Boolean = false,
    val fileInfo: FileInfo,
    val allowSelection: Boolean = false,
    val hidden: Boolean = false,
    val allowClick: Boolean = false,
)

@Serializable
data class MediaItemsData(val items: List<MediaItemRecord> = emptyList())

@Serializable
data class MediaDetailsData(val item: MediaItemRecord, val items: List<MediaDetailRecord> = emptyList(), val next: Boolean = false)
