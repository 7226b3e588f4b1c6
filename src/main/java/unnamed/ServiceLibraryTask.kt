package unnamed

import android.database.sqlite.SQLiteOpenHelper
import java.io.File

/**
 * Kinds 9, 14 and 22 of ServiceFactory2, moved out unchanged: library copies (androidx.activity's
 * ComponentActivity fully-drawn report, androidx.sqlite's framework open helper and the lazy scope
 * core of Room's connection pool). Only the copied LazyScopeFactory creates it (kind 22).
 */
class ServiceLibraryTask(
  val index: Int,
  val argument: Any?,
) : Task {
  override fun invoke(): Any? {
    return when (index) {
      9 -> {
        val instance = argument as PendingActionRunner
        instance.reportFullyDrawn()
        // Returns null rather than Unit.
        null
      }
      14 -> {
        val config = argument as DatabaseOpenConfig
        val name = config.name
        val helper: SQLiteOpenHelper =
          if (name == null || !config.useNoBackup) {
            AppDatabaseHelper(
              config.context, name,
              MultiTypeHolder(25),
              config.touchCallback, config.flag
            )
          } else {
            AppDatabaseHelper(
              config.context,
              File(config.context.noBackupFilesDir, name).absolutePath,
              MultiTypeHolder(25),
              config.touchCallback, config.flag
            )
          }
        // The WAL setting is applied to the helper before it is handed out.
        helper.setWriteAheadLoggingEnabled(config.walEnabled)
        helper
      }
      else -> {
        val scopeFactory = argument as LazyScopeFactory
        scopeFactory.cache.getOrCreate(scopeFactory.name)
      }
    }
  }
}
