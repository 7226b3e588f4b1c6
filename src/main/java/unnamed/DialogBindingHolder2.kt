package unnamed

/** A menu row's holder; [host] is the dialog that shows the menu (ClickHandler kind 19). */
interface DialogBindingHolder2 {
    val host: Any?
}
