package unnamed

/** Something that holds a reference SwitchLambda2 kind 6 clears (sets to null) to let it go. */
interface ReferenceHolder {
    var reference: Any?
}
