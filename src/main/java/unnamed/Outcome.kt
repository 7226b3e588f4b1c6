package unnamed

/**
 * Boxes a value as a successful Kotlin Result for Java code, which can't reach Result's box: the
 * restore coroutine returns one to a caller that reads it as a Result.
 */
object Outcome {
    @JvmStatic
    fun success(value: Any?): Any = kotlin.Result.success(value)
}
