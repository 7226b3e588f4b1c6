package unnamed

/** Marks a web call as safe to repeat when an attempt fails. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RetryOnFailure
