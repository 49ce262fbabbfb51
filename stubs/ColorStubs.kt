/*
 * Stand-ins for the renamed Compose graphics colour names StatusBarTask uses (Color.toArgb as
 * ru5.Q, which also holds changedToUpIgnoreConsumed as t, the colour long's space and channels as ColorLong, ColorSpace as ComposeColorSpace with its model as b,
 * Rgb with its transfer function TransferFunction, ColorModel as ColorModels), handing
 * the work to android.graphics.Color and ColorSpace, whose colour longs have the same layout; and
 * for androidx.core's WindowInsetsControllerCompat impls (StatusBarController and its per-API
 * forms, ViewWindowHelper), over the platform's window insets controller and system UI flags.
 */
package unnamed

import android.graphics.Color
import android.graphics.ColorSpace
import androidx.compose.ui.input.pointer.PointerInputChange
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import java.util.function.DoubleUnaryOperator

object ru5 {
    /** Color.toArgb: the colour converted to sRGB as an ARGB int. */
    @JvmStatic
    fun Q(color: Long): Int = Color.toArgb(color)

    /** PointerInputChange.changedToUpIgnoreConsumed. */
    @JvmStatic
    fun t(change: PointerInputChange): Boolean = !change.pressed && change.previousPressed
}

/** A colour space; b is its model packed as Compose packs it (component count, model id). */
open class ComposeColorSpace(@JvmField val space: ColorSpace) {
    @JvmField val b: Long = (space.model.componentCount.toLong() shl 32) or space.model.ordinal.toLong()
}

class RgbColorSpace(space: ColorSpace.Rgb) : ComposeColorSpace(space) {
    @JvmField val transferParameters = TransferFunction(space.eotf)
}

/** A transfer function: a maps an encoded channel value to linear light. */
class TransferFunction(private val function: DoubleUnaryOperator) {
    fun a(value: Double): Double = function.applyAsDouble(value)
}

object ColorLong {
    @JvmStatic
    fun colorSpaceOf(color: Long): ComposeColorSpace = Color.colorSpace(color).let { if (it is ColorSpace.Rgb) RgbColorSpace(it) else ComposeColorSpace(it) }

    @JvmStatic
    fun red(color: Long): Float = Color.red(color)

    @JvmStatic
    fun green(color: Long): Float = Color.green(color)

    @JvmStatic
    fun blue(color: Long): Float = Color.blue(color)
}

object ColorModels {
    @JvmStatic
    fun isRgb(model: Long, other: Long): Boolean = model == other

    @JvmStatic
    fun describe(model: Long): String = when (model and 0xffffffffL) {
        0L -> "Rgb"
        1L -> "Xyz"
        2L -> "Lab"
        3L -> "Cmyk"
        else -> "Unknown"
    }
}

/** The view whose window the controller works on. */
class ViewWindowHelper(@JvmField val view: View)

/** The status bar's icon lightness from API 30: the window's insets controller. */
open class StatusBarController(@JvmField val window: Window, @JvmField val helper: ViewWindowHelper, @JvmField val mode: Int) {
    open fun setLightStatusBars(light: Boolean) {
        val flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        window.insetsController!!.setSystemBarsAppearance(if (light) flag else 0, flag)
    }
}

class StatusBarControllerApi35(window: Window, helper: ViewWindowHelper, mode: Int) : StatusBarController(window, helper, mode)

/** Before API 30: the decor view's light-status-bar flag. */
open class StatusBarControllerApi23(window: Window, helper: ViewWindowHelper, mode: Int) : StatusBarController(window, helper, mode) {
    @Suppress("DEPRECATION")
    override fun setLightStatusBars(light: Boolean) {
        val decor = window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

class StatusBarControllerApi26(window: Window, helper: ViewWindowHelper, mode: Int) : StatusBarControllerApi23(window, helper, mode)
