package unnamed

/**
 * What the player surface's gestures call: gesture at each touch down, a tap once the double-tap
 * wait has passed, a double tap, a long press and its end, seeking by a horizontal drag (a step in
 * milliseconds per move, then its end), and a vertical drag's step on the left or right half.
 */
data class GestureState(
    val gesture: () -> Unit = {},
    val onTap: () -> Unit = {},
    val onDoubleTap: () -> Unit = {},
    val onLongPress: (() -> Unit)? = null,
    val onLongPressEnd: (() -> Unit)? = null,
    val onSeek: (Long) -> Unit = {},
    val onSeekEnd: () -> Unit = {},
    val onLeftDrag: (Float) -> Unit = {},
    val onRightDrag: (Float) -> Unit = {},
)
