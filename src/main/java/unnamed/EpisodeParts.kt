package unnamed

/** One part of a video's episode list. */
data class EpisodePart(@JvmField val id: Long, @JvmField val title: String, @JvmField val number: Int)

/** The text style of the parts list's items. */
class ItemStyle

/** A part item's click: hands the part to the list's callback (kind 12). */
class ClickLambda(private val kind: Int, private val onClick: FileDeleter, private val part: Any?) : MessageSupplier {
    override fun execute(): Any? {
        onClick.invoke(part)
        return x1a.a
    }
}

object PartItemViews {
    /** One part's row: its title and number, marked when it shows a value (the part being played). */
    @JvmStatic fun render(title: String, number: Int, value: Int, isLast: Boolean, onClick: MessageSupplier, modifier: ColorModifier, composer: ComposerHandle, changed: Int, defaults: Int) =
        (composer as UiComposer).emit(EmittedNode(listOf(title, "P$number"), onClick, value != 0, modifier))
}
