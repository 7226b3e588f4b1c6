package unnamed

/**
 * Kind 22 of ServiceFactory2, moved out unchanged: the lazy scope core of Room's connection pool
 * (a library copy; only the copied LazyScopeFactory creates it).
 */
class LazyScopeTask(
  val argument: Any?,
) : Task {
  override fun invoke(): Any? {
    val scopeFactory = argument as LazyScopeFactory
    return scopeFactory.cache.getOrCreate(scopeFactory.name)
  }
}
