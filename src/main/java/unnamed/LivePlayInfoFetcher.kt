/*
 * Fetches live-room data and turns a play-info response into a ranked list of playable quality
 * candidates plus stream URLs for one chosen codec. Most fetch methods unwrap a single API call
 * with requireData, and the two paged fetches add a hasMore flag. fetchPlayInfoWithFallback calls
 * buildPlayInfo on the primary response; if that fails it uses a simpler fallback endpoint, and if
 * both fail it returns an empty PlayInfo. buildPlayInfo first gathers candidates into a map
 * through putCandidate, using protocolFormatPairs for ranking. It then picks one codec whose URLs
 * are returned.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class LivePlayInfoFetcher {

    /**
     * Protocol-to-format preferences in priority order; this ordering sets candidate ranks and the
     * search order for an explicitly requested quality.
     */
    val streamProtocols: List<Pair<String, List<String>>> = listOf(
        "http_hls" to listOf("fmp4", "ts"),
        "http_stream" to listOf("fmp4")
    )

    /**
     * Flattened to http_hls/fmp4 = 0, http_hls/ts = 1, http_stream/fmp4 = 2; a pair's index here
     * is its rank, and a lower rank is preferred.
     */
    val protocolFormatPairs: List<Pair<String, String>> =
        streamProtocols.flatMap { (protocol, formats) ->
            formats.map { format -> protocol to format }
        }

    /**
     * Keeps one candidate per (qn, hdrType, eotf) key and replaces an existing entry only when the
     * new rank is strictly lower, so on equal ranks the first insertion stays.
     */
    fun MutableMap<CandidateKey, Candidate>.putCandidate(
        qn: Int,
        hdrType: Int,
        eotf: Int,
        codec: StreamCodec?,
        rank: Int,
    ) {
        // The codec is stored only for HDR-marked keys; a key with hdrType 0 and eotf 0 gets a
        // null codec, so buildPlayInfo later gives it 0x0 size and no streamJson.
        val strippedHdr = hdrType != 0 || eotf != 0
        val key = CandidateKey(qn, hdrType, eotf)
        val cur = get(key)
        if (cur == null || rank < cur.rank) {
            put(
                key,
                Candidate(
                    qn = qn,
                    hdrType = hdrType,
                    eotf = eotf,
                    codec = if (strippedHdr) codec else null,
                    rank = rank
                )
            )
        }
    }

    suspend fun fetchRoomInfo(roomId: Long): Any? {
        return RoomApi.roomInfo(roomId = roomId).requireData().info
    }

    suspend fun fetchCodecList(
        roomId: Int,
        streamId: Int,
        decodeVer: Int,
        liveProtocol: String,
    ): CodecPage {
        // A page counts as possibly continued when it comes back full, so exactly 30 items yields
        // hasMore true even if nothing follows.
        val pageSize = 30
        val data = PlayInfoApi.codecList(
            roomId = roomId,
            streamId = streamId,
            pageSize = pageSize,
            decodeVer = decodeVer,
            liveProtocol = liveProtocol,
        ).requireData()
        val hasMore = data.size >= pageSize
        return CodecPage(
            items = data,
            hasMore = hasMore
        )
    }

    suspend fun fetchPlayList(
        page: Int,
    ): PagedResult {
        val pageSize = 10
        val r = PlayInfoApi.pages(
            page = page,
            pageSize = pageSize,
        ).requireData()
        val count = r.total

        var items = r.items
        // An empty primary list falls back to backupItems before hasMore is computed.
        if (items.isEmpty()) items = r.backupItems

        val hasMore = if (items.isEmpty()) false else {
            // With a known total the page math decides: for total 25, page 2 gives 20 < 25 (more)
            // and page 3 gives 30 < 25 (done); without a total, a full page of 10 means more.
            if (count > 0) (pageSize * page) < count else (items.size >= pageSize)
        }

        return PagedResult(
            total = count,
            items = items,
            hasMore = hasMore,
        )
    }

    suspend fun fetchCatalog(): Any? {
        return PlayInfoApi.catalog().requireData()
    }

    suspend fun fetchPlayInfoWithFallback(
        roomId: Int,
        numberType: Int,
    ): Any? {
        // The API gets numberType / 100 as the quality, for example 10012 becomes 100; exceptions
        // from buildPlayInfo also count as primary failure.
        val primary = runCatching {
            buildPlayInfo(
                r = PlayInfoApi.playInfo(
                    roomId = roomId,
                    numberType = numberType / 100,
                ).requireData(),
                numberType = numberType,
            )
        }.onFailure { if (it is CancellationException) throw it }
        if (primary.exceptionOrNull() != null) {
            println("[bili-api][WARN] getLivePlayInfo failed: ${primary.exceptionOrNull()?.message}, trying fallback")
        }
        if (primary.exceptionOrNull() == null) return primary.getOrNull()
        // The fallback keeps only the first URL, with index 1, and reports the server's current qn
        // and no candidates.
        val fallback = runCatching {
            val r = PlayInfoApi.playInfoFallback(
                roomId = roomId,
                numberType = numberType / 100,
            ).requireData()
            val first = r.urls.firstOrNull()
            val url = first?.url
            PlayInfo(
                numberType = r.currentQn,
                bestCodecId = 0,
                playcandidateList = emptyList(),
                urlList = if (url != null) listOf(ListItem(url, 1)) else emptyList(),
            )
        }.onFailure { if (it is CancellationException) throw it }
        if (fallback.exceptionOrNull() != null) {
            println("[bili-api][WARN] getLivePlayInfo fallback failed: ${fallback.exceptionOrNull()?.message}")
        }
        if (fallback.exceptionOrNull() == null) return fallback.getOrNull()
        // Both attempts failed, so callers still get a non-null, empty PlayInfo.
        return PlayInfo(
            numberType = 0,
            bestCodecId = 0,
            playcandidateList = emptyList(),
            urlList = emptyList(),
        )
    }

    suspend fun fetchServerList(): Any? {
        return PlayInfoApi.serverList().requireData()
    }

    suspend fun fetchQualityList(roomId: Int): Any? {
        return PlayInfoApi.qualityList(
            roomId = roomId,
        ).requireData()
    }

    suspend fun fetchStreamDetail(roomId: Int): Any? {
        return PlayInfoApi.streamDetail(
            roomId = roomId,
        ).requireData()
    }

    fun buildPlayInfo(
        r: PlayInfoResponse,
        numberType: Int,
    ): PlayInfo {
        val playUrl = r.playUrl
        val streamData = playUrl.data

        val candidateMap = LinkedHashMap<CandidateKey, Candidate>()

        streamData.protocols.forEach { protocol ->
            val protocolName = protocol.name
            protocol.formats.forEach { format ->
                val formatName = format.name
                val pair = Pair(protocolName, formatName)
                // The rank is -1 when the protocol/format pair is not in protocolFormatPairs.
                val rank = protocolFormatPairs.indexOf(pair)
                format.codecs.forEach output@{ codec ->
                    val hasAltQn = CodecUtils.hasAltQn(codec)
                    val hdrType = codec.hdrType

                    // Codecs that carry an alternate qn are used only from the listed
                    // protocol/format pairs.
                    if (hasAltQn && rank < 0) {
                        return@output
                    }

                    val eotf = codec.hdr?.eotf ?: 0

                    // HDR markers are expected to be single digits, matching the one-digit eotf
                    // slot in the packed numberType.
                    if (hdrType !in 0..9 || eotf !in 0..9) {
                        println(
                            "[bili-api][WARN] live: skip codec(${codec.codecName}) out-of-range hdr marker hdrType=$hdrType, eotf=$eotf"
                        )
                        return@output
                    }

                    // Every qn in qnList becomes its own candidate sharing this codec and rank.
                    codec.qnList.forEach { qnValue ->
                        candidateMap.putCandidate(
                            qn = qnValue.toInt(),
                            hdrType = codec.hdrType,
                            eotf = eotf,
                            codec = codec,
                            rank = rank
                        )
                    }

                    if (CodecUtils.hasAltQn(codec)) {
                        codec.altQn?.let { alternate ->
                            val aliasQn = alternate.toInt()
                            // The alternate qn is always registered as HDR; an hdrType of 0 is
                            // raised to 1 so it gets a separate key from the plain entry.
                            candidateMap.putCandidate(
                                qn = aliasQn,
                                hdrType = hdrType.takeIf { it != 0 } ?: 1,
                                eotf = eotf,
                                codec = codec,
                                rank = rank
                            )
                        }
                    }
                }
            }
        }

        // Highest quality first; within one qn, HDR variants come before SDR, and among identical
        // keys the better-ranked protocol wins.
        val candidateComparator = compareByDescending<Candidate> { it.qn }
            .thenByDescending { it.hdrType }
            .thenByDescending { it.eotf }
            .thenBy { it.rank }

        val sortedCandidates = candidateMap.values.sortedWith(candidateComparator)

        val playcandidateList = buildList {
            sortedCandidates.forEach candidate@{ candidate ->
                val descs = streamData.descs
                // Descriptions are matched from most to least specific: exact key, then qn +
                // hdrType, then the SDR entry for the qn, then any entry with that qn. A candidate
                // whose qn has no description is dropped.
                val desc = descs.firstOrNull {
                    it.qn == candidate.qn &&
                        it.hdrType == candidate.hdrType &&
                        it.eotf == candidate.eotf
                } ?: descs.firstOrNull {
                    it.qn == candidate.qn &&
                        it.hdrType == candidate.hdrType
                } ?: descs.firstOrNull {
                    it.qn == candidate.qn &&
                        it.hdrType == 0 &&
                        it.eotf == 0
                } ?: descs.firstOrNull { it.qn == candidate.qn }
                ?: return@candidate

                val codec = candidate.codec
                val isStripped = candidate.hdrType != 0 || candidate.eotf != 0
                // A candidate is HDR if its codec has a nonzero hdrMarker, or if it is HDR-keyed
                // and its qn is the stream's default qn.
                val isHdr = (codec?.hdrMarker ?: 0) != 0 || (isStripped && streamData.defaultQn == candidate.qn)
                val (width, height) = if (codec == null) {
                    0 to 0
                } else {
                    when {
                        // Size is inferred from qn thresholds alone, for example qn 10000 falls to
                        // 1920x1080 and qn 250 to 1280x720; candidates without a stored codec get
                        // 0x0.
                        candidate.qn >= 20000 -> 3840 to 2160
                        candidate.qn >= 15000 -> 2560 to 1440
                        candidate.qn >= 400 -> 1920 to 1080
                        candidate.qn >= 250 -> 1280 to 720
                        candidate.qn >= 150 -> 854 to 480
                        else -> 640 to 360
                    }
                }

                val item = PlayCandidateItem(
                    qn = candidate.qn,
                    desc = desc.desc,
                    hdrType = candidate.hdrType,
                    eotf = candidate.eotf,
                    codecName = desc.codecName,
                    isHdr = isHdr,
                    streamJson = codec?.codecName,
                    metadataVideoId = codec?.extra?.name,
                    width = width,
                    height = height,
                    metadataHdrName = desc.desc2?.item?.text.orEmpty(),
                )
                add(item)
            }
        }

        // URL source order when nothing specific was requested: progressive http_stream before
        // HLS, with flv tried first in each.
        val selectedProtocols = listOf(
            "http_stream" to listOf("flv", "fmp4", "ts"),
            "http_hls" to listOf("fmp4", "ts", "flv")
        )

        // The requested value packs the qn in the hundreds and the eotf in the last digit
        val requestedQnMajor = numberType / 100
        val requestedQnSub = numberType % 10

        // An explicit request is honored only for positive values whose tens or units digit is
        // nonzero, or whose major qn equals the default qn. For example, 10000 with defaultQn 100
        // searches, while 25000 with a different default does not.
        val requestedCandidate = if (
            numberType > 0 &&
            (numberType / 10 % 10 != 0 || requestedQnSub != 0 || streamData.defaultQn == requestedQnMajor)
        ) {
            // Searches in streamProtocols order for the first alt-qn codec matching the major qn,
            // by qnList, qn or altQn, and the eotf digit. A codec with no hdr info counts as
            // matching any eotf.
            streamProtocols.firstNotNullOfOrNull { (protoName, formatNames) ->
                streamData.protocols.firstOrNull { it.name == protoName }?.let { protocol ->
                    formatNames.firstNotNullOfOrNull { formatName ->
                        protocol.formats.firstOrNull { it.name == formatName }
                            ?.codecs
                            ?.firstOrNull { codec ->
                                CodecUtils.hasAltQn(codec) &&
                                    (requestedQnMajor <= 0 ||
                                        requestedQnMajor in codec.qnList ||
                                        codec.qn == requestedQnMajor ||
                                        codec.altQn?.toInt() == requestedQnMajor) &&
                                    (requestedQnSub <= 0 || (codec.hdr?.eotf ?: requestedQnSub) == requestedQnSub)
                            }
                    }
                }
            }
        } else {
            null
        }

        val viewportCandidate = requestedCandidate
            ?: selectedProtocols.firstNotNullOfOrNull { (protoName, formatNames) ->
                streamData.protocols.firstOrNull { it.name == protoName }?.let { protocol ->
                    formatNames.firstNotNullOfOrNull formatMatch@{ formatName ->
                        val format = protocol.formats.firstOrNull { it.name == formatName }
                            ?: return@formatMatch null

                        // Alt-qn codecs are excluded from flv so the default pick stays on a plain
                        // stream there.
                        val preferredCandidates = format.codecs.filter { codec ->
                            !(CodecUtils.hasAltQn(codec) && formatName == "flv")
                        }

                        // Preference within a format: SDR avc, any avc, any SDR, then whatever is
                        // first.
                        preferredCandidates.firstOrNull {
                            it.codecName == "avc" && it.hdrType == 0
                        } ?: preferredCandidates.firstOrNull { it.codecName == "avc" }
                        ?: preferredCandidates.firstOrNull { it.hdrType == 0 }
                        ?: preferredCandidates.firstOrNull()
                    }
                }
            }
            ?: streamData.protocols.firstOrNull()
                ?.formats
                ?.firstOrNull()
                ?.let { format ->
                    format.codecs.firstOrNull { codec ->
                        !(CodecUtils.hasAltQn(codec) && format.name == "flv")
                    }
                }

        if (viewportCandidate == null) {
            // No usable codec was found, but the ranked candidates are still returned, with
            // quality 0 and no URLs.
            return PlayInfo(
                numberType = 0,
                bestCodecId = 0,
                playcandidateList = playcandidateList,
                urlList = emptyList(),
            )
        }

        val targetQn = viewportCandidate.qn
        // Each URL is host + baseUrl + extra; blank results are dropped and duplicates removed
        // before numbering from 1.
        val urlList = viewportCandidate.urlInfos
            .mapNotNull { urlInfo ->
                "${urlInfo.host}${viewportCandidate.baseUrl}${urlInfo.extra}".takeIf { !it.isBlank() }
            }
            .distinct()
        val targetEotf = viewportCandidate.hdr?.eotf ?: 0

        return PlayInfo(
            numberType = targetQn,
            bestCodecId = playUrl.preferred
                ?.let { preferred ->
                    playcandidateList.firstOrNull {
                        it.qn == preferred.qn && it.hdrType == preferred.hdrType && it.eotf == preferred.eotf
                    }?.codecId()
                }
                ?: playcandidateList.firstOrNull {
                    it.qn == targetQn && it.hdrType == viewportCandidate.hdrType && it.eotf == targetEotf
                }?.codecId()
                ?: playcandidateList.firstOrNull()?.codecId() ?: 0,
            playcandidateList = playcandidateList,
            urlList = urlList.mapIndexed { index, url -> ListItem(url, index + 1) },
        )
    }
}
