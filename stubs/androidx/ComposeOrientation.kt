/* Stand-in for Compose foundation's Orientation (androidx.compose.foundation.gestures), not on the class path. */
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }
