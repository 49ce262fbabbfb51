package unnamed

/**
 * The PGC list as shown: its seasons, whether more pages follow, the first load's flag and the
 * next page's load flags (a next page is the refresh of DelayedStateUpdate).
 */
data class PgcUiState(
    val seasons: List<PgcSeason> = emptyList(),
    val hasMore: Boolean = true,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val refreshFailed: Boolean = false
)
