/*
 * Turns one season's episode list into an ArchivePage, taking the data from one of two sources
 * chosen by the mode's ordinal. Ordinal 0 calls the mall section API, keeps only "archive" and
 * "pgc" episodes and copies their fields across. Ordinal 1 builds a stub over a channel from the
 * factory, fills in a request with the season id and the type "archive", calls listEpisodes, and
 * reads each field from whichever kind the item holds. Any other ordinal throws
 * NoWhenBranchMatchedException. Errors from either source are not caught and reach the caller.
 */
package unnamed

/**
 * Loads the archive and PGC episodes of a season, either from the mall API or from the
 * gRPC archive service, and maps both into an [ArchivePage].
 */
class ArchiveRepository(
    pgcMall: MallClient,
    val http: ChannelFactory
) {

    /**
     * Fetches the episode list of [seasonId] through the transport selected by [mode].
     */
    suspend fun fetchArchiveList(seasonId: Long, mode: TransportMode): ArchivePage = when (mode.ordinal) {
        // First transport: the mall API.
        0 -> {
            val response = MallApi.fetchSeasonSection(20, seasonId, "")
            // If dataOrThrow returns some other runtime type, the cast throws ClassCastException.
            val mallResponse = response.dataOrThrow() as SeasonSection
            // Only the two type strings survive this filter.
            val items = mallResponse.items.filter { item ->
                item.episode.type == "archive" || item.episode.type == "pgc"
            }.map { item ->
                val episode = item.episode
                // Because of the filter above, the else branch never yields Unknown on this path.
                // An item whose type is "x" is dropped before it gets here.
                val type = when (episode.type) {
                    "archive" -> EpisodeSource.Archive
                    "pgc" -> EpisodeSource.Pgc
                    else -> EpisodeSource.Unknown
                }
                // The mall path always passes 0L as the fourth field, where the gRPC path passes
                // item.aid. It passes episode.order as the fifth field, where the gRPC path passes null.
                ArchiveEpisode(
                    episode.id,
                    episode.cover,
                    episode.duration,
                    0L,
                    episode.order,
                    item.title,
                    item.subtitle,
                    item.longTitle,
                    item.index,
                    item.viewCount,
                    item.likeCount,
                    type
                )
            }
            // The page id comes from the section response, not from the seasonId argument.
            ArchivePage(mallResponse.id, items)
        }
        // Second transport: the gRPC archive service.
        1 -> {
            // A failure to create the stub reaches the caller as it was thrown.
            val pgcClient = runCatching {
                // runCatching followed by getOrThrow rethrows whatever the stub constructor or
                // http.create() throws.
                ArchiveStub(http.create(), RpcCallOptions.DEFAULT)
            }.getOrThrow()

            val response: ArchiveReply? = if (pgcClient == null) {
                null
            } else {
                // The steps below do by hand what build() would do. Each field write sets a
                // presence bit and calls onChanged, and each buildPartial is followed by an
                // isInitialized check.
                val requestBuilder = ArchiveRequest.DEFAULT_INSTANCE.toBuilder()
                val seasonBuilder = SeasonRef.DEFAULT_INSTANCE.toBuilder()
                seasonBuilder.seasonId = seasonId
                // ORing in 1 marks seasonId as set, alongside the direct field write above.
                seasonBuilder.bitField0_ = seasonBuilder.bitField0_ or 1
                seasonBuilder.onChanged()
                val season = seasonBuilder.buildPartial()
                // buildPartial skips the initialization check, so this test restores it. An
                // incomplete message throws instead of being sent.
                if (!season.isInitialized) {
                    throw ProtoBuilders.newUninitializedMessageException(season)
                }
                // If the request already has a nested season builder, the message goes through
                // that builder so the builder and the field stay in step. Otherwise the field is
                // assigned directly.
                val nestedBuilder = requestBuilder.seasonBuilder
                if (nestedBuilder == null) {
                    requestBuilder.season = season
                } else {
                    nestedBuilder.setMessage(season)
                }
                // Bit 1 records that the season field is present.
                requestBuilder.bitField0_ = requestBuilder.bitField0_ or 1
                requestBuilder.onChanged()
                requestBuilder.type = "archive"
                // Bit 2 records that the type field, just set to "archive", is present.
                requestBuilder.bitField0_ = requestBuilder.bitField0_ or 2
                requestBuilder.onChanged()
                val header = requestBuilder.buildPartial()
                if (!header.isInitialized) {
                    throw ProtoBuilders.newUninitializedMessageException(header)
                }
                pgcClient.listEpisodes(header, RpcMetadata())
            }
            // The page id comes from the reply's info(), not from seasonId.
            val pgc = response!!.info().id
            // Only ARCHIVE and PGC items pass, so each else branch below is reached only by PGC
            // items, or never reached where PGC has its own branch. For example, a PGC item gets
            // an empty cover, duration 0L, an empty long title and a null index, but its subtitle
            // and counts come from pgc().
            val items = response.items.filter { item ->
                item.kindCase() == ArchiveItem.KindCase.ARCHIVE || item.kindCase() == ArchiveItem.KindCase.PGC
            }.map { item ->
                ArchiveEpisode(
                    item.id,
                    when (item.kindCase()) {
                        ArchiveItem.KindCase.ARCHIVE -> item.archive().cover()
                        else -> ""
                    },
                    when (item.kindCase()) {
                        ArchiveItem.KindCase.ARCHIVE -> item.archive().duration
                        else -> 0L
                    },
                    item.aid,
                    null,
                    item.title(),
                    when (item.kindCase()) {
                        ArchiveItem.KindCase.ARCHIVE -> item.archive().subtitle()
                        ArchiveItem.KindCase.PGC -> item.pgc().subtitle()
                        else -> ""
                    },
                    when (item.kindCase()) {
                        ArchiveItem.KindCase.ARCHIVE -> item.archive().longTitle()
                        else -> ""
                    },
                    when (item.kindCase()) {
                        ArchiveItem.KindCase.ARCHIVE -> item.archive().index
                        else -> null
                    },
                    when (item.kindCase()) {
                        // If viewCount is a Long, toInt() keeps only its low 32 bits, so a value
                        // above Int.MAX_VALUE wraps.
                        ArchiveItem.KindCase.ARCHIVE -> item.archive().viewCount.toInt()
                        ArchiveItem.KindCase.PGC -> item.pgc().viewCount.toInt()
                        else -> 0
                    },
                    when (item.kindCase()) {
                        ArchiveItem.KindCase.ARCHIVE -> item.archive().likeCount.toInt()
                        ArchiveItem.KindCase.PGC -> item.pgc().likeCount.toInt()
                        else -> 0
                    },
                    when (item.kindCase()) {
                        ArchiveItem.KindCase.ARCHIVE -> EpisodeSource.Archive
                        ArchiveItem.KindCase.PGC -> EpisodeSource.Pgc
                        else -> EpisodeSource.Unknown
                    }
                )
            }
            ArchivePage(pgc, items)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
