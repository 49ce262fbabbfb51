/*
 * Runs a QR-code login. requestQrCode fetches a code from the repository, polls its status and
 * moves the exposed LoginState through RequestingQRCode and Scanning, then to QRCodeExpired, Error
 * or Success. Only one request job is kept: each new request, and onCleared, cancels the previous
 * one. performLogin turns the scan response into a LoginRequest for the use case before it marks
 * success. Every change goes through _state.update, and state is its read-only view.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    val repository: LoginRepository,
    val loginUseCase: LoginUseCase,
) : LoginController(loginUseCase) {

    private val logger = Logger("LoginViewModel", 0)
    private val _state = MutableStateFlow(LoginState(LoginStatus.Ready, "", ""))
    val state: StateFlow<LoginState> = _state.asStateFlow()

    private var job: Job? = null

    override fun onCleared() {
        cancelJob()
    }

    private fun cancelJob() {
        job?.cancel()
        // Setting the job to null after cancelling makes a second call do nothing.
        job = null
    }

    /** Flips the panel's saved preference and shows it in the login state. */
    fun togglePreference() = TaskDispatcher(18, this).invoke()

    fun requestQrCode() {
        cancelJob()
        // The message is cleared so that text from an earlier attempt does not stay on screen.
        _state.update { it.copy(status = LoginStatus.RequestingQRCode, message = "") }


        job = viewModelScope.launch {
            // Everything below, including polling and performLogin, runs inside runCatching and
            // mapCatching, so any throw but a cancellation ends in the Error state with the
            // exception's message.
            runCatching { repository.requestLoginQRCode() }
                .mapCatching { qr ->
                    _state.update {
                        it.copy(
                            status = LoginStatus.Scanning,
                            qrCodeUrl = qr.url ?: "",
                            message = "等待扫码"
                        )
                    }

                    // qrcode_key!! throws if the key is null, and mapCatching turns that throw
                    // into the Error state.
                    repository.pollLoginStatus(qr.qrcode_key!!)
                        .transformWhile {
                            emit(it)
                            it.second != QRLoginStatus.Success &&
                                    it.second != QRLoginStatus.Expired
                        }
                        .collect { (response, qrStatus) ->
                            when (qrStatus) {
                                QRLoginStatus.AwaitingScan -> {
                                    // 二维码未扫码，无需处理
                                }

                                // Confirmed logs in but does not stop polling, because only
                                // Success or Expired ends the stream.
                                QRLoginStatus.Confirmed -> {
                                    // 二维码已确认，保存结果
                                    performLogin(response?.data, qrCodeUrl = qr.url, qrCodeKey = qr.qrcode_key)
                                }

                                QRLoginStatus.Expired -> {
                                    _state.update {
                                        it.copy(
                                            status = LoginStatus.QRCodeExpired,
                                            message = "二维码已过期，请重新扫码"
                                        )
                                    }
                                }

                                // Unknown sets Error but, unlike Expired, does not end the
                                // polling.
                                QRLoginStatus.Unknown -> {
                                    _state.update {
                                        it.copy(
                                            status = LoginStatus.Error, message = "二维码已过期，请重新扫码"
                                        )
                                    }
                                }

                                QRLoginStatus.Success -> {
                                    performLogin(
                                        loginQRCodeResponse = response?.data,
                                        qrCodeUrl = qr.url,
                                        qrCodeKey = qr.qrcode_key
                                    )
                                }
                            }
                        }

                }.onFailure { e ->
                    if (e is CancellationException) throw e
                    // A CancellationException is rethrown on the line above, so cancelJob stops
                    // the coroutine instead of showing an error.
                    logger.log(6, { "Failed to request QR code" }, e)
                    _state.update {
                        it.copy(
                            status = LoginStatus.Error, message = e.message ?: "返回二维码失败"
                        )
                    }
                }
        }
    }

    suspend fun performLogin(loginQRCodeResponse: LoginResponse?, qrCodeUrl: String?, qrCodeKey: String?) {
        // A null response sets Error and returns without calling the use case. The let turns
        // update's Unit result into an early return.
        val loginQRCodeResponse = loginQRCodeResponse
            ?: _state.update {
                it.copy(status = LoginStatus.Error, message = "登录成功但 Cookie 为空")
            }.let { return@performLogin }


        // A null URL or key is passed to the request as an empty string.
        loginUseCase(
            LoginRequest(
                uid = loginQRCodeResponse.uid,
                token = loginQRCodeResponse.token,
                cookie = loginQRCodeResponse.cookie,
                nickname = loginQRCodeResponse.nickname,
                avatar = loginQRCodeResponse.avatar,
                expire = loginQRCodeResponse.expire.time,
                qrCodeUrl = qrCodeUrl ?: "",
                qrCodeKey = qrCodeKey ?: ""
            )
        )


        // Success is set only after loginUseCase returns. When this runs from requestQrCode, a
        // throw here becomes the Error state instead.
        _state.update { it.copy(status = LoginStatus.Success) }
    }
}
