package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** What a confirmed QR code hands over to sign in with, and the code it came by. */
data class LoginRequest(
    val uid: Long,
    val token: String,
    val cookie: String,
    val nickname: String,
    val avatar: String,
    val expire: Long,
    val qrCodeUrl: String,
    val qrCodeKey: String,
)

/** Signs in: saves the account of a login in the account store that the rest of the app reads. */
class LoginUseCase(val accountStore: AccountStore) {

    private val logger = Logger("LoginUseCase", 0)

    /** The login panel's state: the signed-in account and the panel's preference toggle. */
    @JvmField val state = MutableStateFlow(LoginPanelState())

    operator fun invoke(request: LoginRequest) {
        accountStore.save(request.uid, request.token, request.cookie, request.nickname, request.avatar, request.expire)
        state.update { it.copy(uid = request.uid, nickname = request.nickname, avatar = request.avatar) }
        logger.log(4, { "signed in as ${request.uid} (${request.nickname})" }, null)
    }
}

/** What the login panel shows: the account signed in, its level and counts, and the panel's preference toggle. */
data class LoginPanelState(
    val uid: Long = 0L, val nickname: String? = null, val avatar: String? = null, val level: Int = 0,
    val following: Int = 0, val follower: Int = 0, val coins: Int = 0, val toggled: Boolean = false,
) {
    companion object {
        /** Kotlin's copy with defaults as the Java callers call it: the values, then the mask of those kept. */
        @JvmStatic fun copy(value: LoginPanelState, vararg args: Any?) = DataClassCopy.copy(value, args) as LoginPanelState
    }
}

/** A login screen's view model with the use case that signs in and holds the panel's state. */
abstract class LoginController(@JvmField val useCase: LoginUseCase) : ViewModel()
