package unnamed

/** The settings screen's rows: a title, the current value below it, and a click handler. */
object SettingsRows {
    @JvmStatic
    fun settingRow(icon: Any?, title: String, subtitle: String, onClick: NoArgFunction, trailing: Any?, composer: UiComposer, changed: Int, defaults: Int) {
        composer.emit(EmittedNode(listOf(title, subtitle), onClick, false))
    }
}

/** A row of a list of choices, marked when it is the selected one. */
object ListRows {
    @JvmStatic
    fun selectableRow(changed: Int, composer: UiComposer, onClick: Action, modifier: Any?, label: String, selected: Boolean) {
        composer.emit(EmittedNode(listOf(label), onClick, selected))
    }
}
