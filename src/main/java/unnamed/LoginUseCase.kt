package unnamed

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

    operator fun invoke(request: LoginRequest) {
        accountStore.save(request.uid, request.token, request.cookie, request.nickname, request.avatar, request.expire)
        logger.log(4, { "signed in as ${request.uid} (${request.nickname})" }, null)
    }
}
