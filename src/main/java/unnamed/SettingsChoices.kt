package unnamed

/** The options of a choice dialog. */
class ItemList : ArrayList<Any?>()

class Option(@JvmField val label: String)

/** A choice with its id, and the current selection that names one by id. */
class Choice(@JvmField val id: Any?, @JvmField val label: String)

class Selection(@JvmField val id: Any?)

/** A settings row's click: opens its dialog (codes 18, 25, 26, 27 and 28, one per row). */
class OpenSettingDialog(private val dialogState: ev5<Any?>, private val code: Int) : NoArgFunction {
    override fun invoke(): Any? {
        dialogState.value = true
        return x1a.a
    }
}

/** A click on an option: hands the option to the item action, then to the selection callback. */
class SelectCallback(private val option: Option, private val itemAction: FileDeleter, private val onSelect: FileDeleter, private val code: Int) : Action {
    override fun invoke(): Any? {
        itemAction.invoke(option)
        onSelect.invoke(option)
        return x1a.a
    }
}

/** A click on a choice: hands the choice to the item action. */
class PairCallback(private val code: Int, private val itemAction: FileDeleter, private val choice: Choice, private val flag: Boolean) : Action {
    override fun invoke(): Any? {
        itemAction.invoke(choice)
        return x1a.a
    }
}
