package unnamed

/** Where a modal panel shows: over the player (a narrower card) or elsewhere. */
enum class PanelMode { Player, Browse }

/** A modal panel's content: a setting's title and the options its list offers. */
class PanelModel(@JvmField val title: String, @JvmField val options: List<String>)

/** The modal panel's card content: the setting with its current value; a click opens the options' list. */
class PanelCardContent(private val mode: PanelMode, private val model: PanelModel, private val valueState: f49<*>, private val listState: ev5<Any?>, private val selection: xh6, private val kind: Int) : BinaryFunction {
    override fun r(composer: Any?, changed: Any?): Any? {
        (composer as UiComposer).emit(EmittedNode(listOf(model.title, valueState.value.toString()), { listState.value = model.options }, false))
        return x1a.a
    }
}

/** Brings the focus to the panel's card when it shows. */
class PanelFocusEffect(private val target: o83, private val continuation: Any?, private val kind: Int) : BinaryFunction {
    override fun r(scope: Any?, continuation: Any?): Any? {
        target.requestFocus()
        return x1a.a
    }
}

/** A click outside the card: hands it to the panel's callback (kind 14). */
class PanelOutsideClick(private val kind: Int, private val callback: ValueCallback) : NoArgFunction {
    override fun invoke(): Any? = callback.e(x1a.a)
}

/** Closes the list popup (kind 17). */
class ListPopupDismiss(private val listState: ev5<Any?>, private val kind: Int) : NoArgFunction {
    override fun invoke(): Any? {
        listState.value = null
        return x1a.a
    }
}

/** Selects an index of the list popup (kind 6). */
class ListPopupSelect(private val kind: Int, private val selection: xh6) : ValueCallback {
    override fun e(value: Any?): Any? {
        selection.h(value as Int)
        return x1a.a
    }
}

object ListPopups {
    /** The list popup: one row per item, the selected index marked; a click selects its index and closes the popup. */
    @JvmStatic fun e(list: List<*>, selected: Int, onDismiss: NoArgFunction, onSelect: ValueCallback, composer: k91, changed: Int) = list.forEachIndexed { index, item ->
        composer.emit(EmittedNode(listOf(item.toString()), { onSelect.e(index); onDismiss.h() }, index == selected))
    }
}
