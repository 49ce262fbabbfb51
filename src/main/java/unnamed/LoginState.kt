package unnamed

/** What the login screen shows: where the QR-code sign-in stands, the code's URL and a message. */
data class LoginState(
    val status: LoginStatus,
    val qrCodeUrl: String,
    val message: String,
)

enum class LoginStatus { Ready, RequestingQRCode, Scanning, QRCodeExpired, Error, Success }

/** A QR code's status as the service reports it on each poll. */
enum class QRLoginStatus { AwaitingScan, Confirmed, Expired, Unknown, Success }
