/*
 * Gives the app one shared SongRepository and one shared AppSettings, each built on first request
 * and kept in its class's static instance field. getAppComponent builds the repository from a
 * media store query, the database, the settings and two song filters. It gets the settings through
 * getSettingsSource, so both objects end up sharing one AppSettings. Both methods return the
 * stored instance without locking once it exists.
 */
package unnamed

import android.content.Context
import com.pelvefen.music.database.Database

/**
 * The app's own roles of SharingStartedStrategy kind 0, moved here unchanged: builds the one
 * SongRepository (SongRepository.getInstance) and the one AppSettings it reads.
 */
object SongRepositoryFactory {

    fun getAppComponent(context: Context): SongRepository {
        val instance = SongRepository.instance
        if (instance != null) return instance


        val synchronizeTarget =
            this
        return synchronized(synchronizeTarget) {
            val applicationContext =
                context.applicationContext
            val components = SongRepository.instance
            // Checked again under the lock so that threads passing the first check together build
            // only one repository.
            if (components != null) return components

            val mediaStoreQueryBuilder = MediaStoreSongQuery()
            val database: Database = Database.getInstance(applicationContext)
            val settings = SongRepositoryFactory
            val mediaStoreSettings =
                settings.getSettingsSource(
                    applicationContext
                )
            // Gets the same AppSettings as mediaStoreSettings, because the first call stored it in
            // AppSettings.instance.
            val durationFilter =
                DurationFilter(
                    settings.getSettingsSource(
                        applicationContext
                    )
                )
            val blacklistDao = Database.getInstance(
                applicationContext
            ).blacklistDao()
            val filters: List<SongFilter> = listOf(
                durationFilter,
                BlacklistFilter(
                    blacklistDao
                )
            )
            val repository: SongRepository =
                SongRepository(
                    applicationContext,
                    mediaStoreSettings,
                    mediaStoreQueryBuilder,
                    database,
                    filters
                )
            SongRepository.instance = repository
            repository
        }
    }

    fun getSettingsSource(context: Context): AppSettings {
        val instance = AppSettings.instance
        if (instance != null) return instance

        return synchronized(this) {
            // When called from getAppComponent, the settings are built with the application
            // context.
            AppSettings.instance ?: AppSettings(context).also { AppSettings.instance = it }
        }
    }
}
