/*
 * Gives a handful of small interface behaviours, selected in places by the mode field. Digest
 * updates and event handling do nothing, the schema factory supports no class, and the asset
 * readers hand an AssetFileDescriptor's slice to MediaExtractor or MediaMetadataRetriever. The
 * bulk is dynamite module version lookup: chooseModule asks loadModule for a remote version first
 * and falls back to getLocalVersion only when that gives 0. loadModule shares state across calls
 * and threads through DynamiteLoader.sCachedBool and the static sClassLoader field, both guarded
 * by class locks. The first call decides whether a local class loader is used, and later calls
 * follow that cached decision.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.RemoteException
import android.util.Log

import com.google.android.gms.dynamite.DynamiteModule.DynamiteLoaderClassLoader

import dalvik.system.DelegateLastClassLoader

import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.MessageDigest

/**
 * Library copies' kinds moved out of SharingStartedStrategy unchanged, kept out of the build
 * (README): Glide's empty cache-key updater and asset-file data sources, protobuf's empty schema
 * factory, coroutines' SharingStarted.Lazily, play-services' dynamite module loading and
 * Retrofit's platform defaults. No app code reaches them.
 */
open class SharingStartedLibraryRoles(@JvmField val mode: Int)
    : SchemaInfoFactory, EventHandler, VersionSource, ImageLoadListener,
    MediaDataSourceSetter, StartStrategy, DigestKeyUpdater {

    /**
     * Adds nothing to the digest, so a cache key built through this updater gets no bytes from
     * data.
     */
    override fun updateDigest(bytes: ByteArray, data: Any?, digest: MessageDigest) {

    }

    /**
     * Every event id and payload is ignored.
     */
    override fun handleEvent(eventId: Int, data: Any?) {

    }



    /**
     * isSupported answers false for every class, so a caller that checks it first never reaches
     * this throw.
     */
    override fun schemaInfoFor(type: Class<*>): SchemaInfo {
        throw IllegalStateException("This should never be called.")
    }

    override fun isSupported(type: Class<*>): Boolean {
        return false
    }

    /**
     * Wraps a LazilyCommandBlock over the subscriber-count flow in a SafeCommandFlow; the null and
     * 1 are passed to the block as they are.
     */
    override fun command(subscriptionCount: SubscriptionCountFlow): CommandFlow {
        val block = LazilyCommandBlock(subscriptionCount, null, 1)
        return SafeCommandFlow(block)
    }


    @Throws(IOException::class)
    override fun setExtractorDataSource(
        extractor: MediaExtractor,
        data: Any?
    ) {
        // data must be an AssetFileDescriptor, or the cast throws ClassCastException. The
        // descriptor can point into a larger file, so the offset and length bound the read to this
        // asset alone.
        val afd = data as AssetFileDescriptor
        extractor.setDataSource(
            afd.fileDescriptor,
            afd.startOffset,
            afd.length
        )
    }

    override fun setRetrieverDataSource(
        retriever: MediaMetadataRetriever,
        data: Any?
    ) {
        // Same slice rule as the extractor above, here for metadata reads.
        val afd = data as AssetFileDescriptor
        retriever.setDataSource(
            afd.fileDescriptor,
            afd.startOffset,
            afd.length
        )
    }

    /**
     * Reads the module descriptor class bundled with the app and returns its static
     * MODULE_VERSION. A missing class, an id mismatch or any other exception gives 0, which
     * chooseModule reads as "no local module".
     */
    override fun getLocalVersion(context: Context): Int {
        try {
            val loader: ClassLoader = context.applicationContext.classLoader
            val className =
                "com.google.android.gms.dynamite.descriptors.com.google.android.gms.cast.framework.dynamite.ModuleDescriptor"
            val moduleDescriptorClass: Class<*> = loader.loadClass(className)
            val idField: Field = moduleDescriptorClass.getDeclaredField("MODULE_ID")
            val versionField: Field = moduleDescriptorClass.getDeclaredField(
                "MODULE_VERSION"
            )
            // idField[null] reads a static field. An id other than the expected one is logged, and
            // 0 is returned without reading the version.
            if (!ObjectUtils.equal(idField[null], "com.google.android.gms.cast.framework.dynamite")) {
                val moduleId = idField[null].toString()
                val sb = StringBuilder(
                    moduleId.length + 50 + "com.google.android.gms.cast.framework.dynamite".length + 1
                )
                sb.append("Module descriptor id '")
                sb.append(moduleId)
                sb.append("' didn't match expected id 'com.google.android.gms.cast.framework.dynamite'")
                Log.e("DynamiteModule", sb.toString())
                return 0
            }
            return versionField.getInt(null)
        } catch (e: ClassNotFoundException) {
            // A missing descriptor class logs nothing and falls through to the 0 below.
            StringBuilder("com.google.android.gms.cast.framework.dynamite".length + 45)
        } catch (e2: Exception) {
            Log.e("DynamiteModule", "Failed to load module descriptor class: " + e2.message)
        }
        return 0
    }


    // Resolves the remote module version, setting up the shared dynamite class loader on first use
    override fun loadModule(
        context: Context,
        modulesVersion: Boolean
    ): Int {
        // Any throwable from the steps below is passed to ErrorReporter and then rethrown
        // unchanged.
        try {
            var cachedBool: Boolean? = null
            // Only one thread at a time decides sCachedBool; once it is set, later calls skip this
            // block and go to the branch at the cachedBool check.
            synchronized(DynamiteLoader::class.java) {
                cachedBool = DynamiteLoader.sCachedBool
                if (cachedBool == null) {
                    try {
                        val classLoaderField: Field = context.applicationContext.classLoader
                            .loadClass(DynamiteLoaderClassLoader::class.java.name)
                            .getDeclaredField("sClassLoader")
                        // The loader field is static and shared, so it is read and written only
                        // under its declaring class's lock.
                        synchronized(classLoaderField.declaringClass) {
                            val delegateLoader = classLoaderField[null] as ClassLoader?
                            if (delegateLoader === ClassLoader.getSystemClassLoader()) {
                                cachedBool = false
                            } else if (delegateLoader != null) {
                                try {
                                    DynamiteLoader.setLoader(delegateLoader)
                                } catch (e: DynamiteLoadException) {
                                    // Ignore
                                }
                                cachedBool = true
                            } else {
                                // Returning here leaves sCachedBool null, so the next call tries
                                // the setup again.
                                if (!DynamiteLoader.checkVersion(context)) {
                                    return 0
                                }
                                if (!DynamiteLoader.useLocalLoader) {
                                    try {
                                        val remoteModuleVersion: Int =
                                            DynamiteLoader.loadLocal(context, modulesVersion, true)
                                        val dynamiteLoaderClassLoaderName =
                                            DynamiteLoader.localLoaderName
                                        if (dynamiteLoaderClassLoaderName == null ||
                                            dynamiteLoaderClassLoaderName.isEmpty()
                                        ) {
                                            // An empty loader name returns the version without
                                            // caching a decision, so sCachedBool stays null here
                                            // too.
                                            return remoteModuleVersion
                                        }
                                        var bridgingLoader = ClassLoaderUtils.getBootLoader()
                                        if (bridgingLoader == null) {
                                            // Builds a loader over the named path:
                                            // DelegateLastClassLoader, which searches its own path
                                            // before its parent, from API 29, and
                                            // LegacyDelegateClassLoader below that.
                                            bridgingLoader =
                                                if (Build.VERSION.SDK_INT >= 29) {
                                                    val loaderName = DynamiteLoader.localLoaderName
                                                    ClassLoaderUtils.checkNotNull(loaderName)
                                                    DelegateLastClassLoader(
                                                        loaderName!!,
                                                        ClassLoader.getSystemClassLoader()
                                                    )
                                                } else {
                                                    val loaderName = DynamiteLoader.localLoaderName
                                                    ClassLoaderUtils.checkNotNull(loaderName)
                                                    LegacyDelegateClassLoader(
                                                        ClassLoader.getSystemClassLoader(),
                                                        loaderName!!
                                                    )
                                                }
                                        }
                                        // The loader is stored in both places so later calls find
                                        // it in the static field, and the cached true means the
                                        // version is returned now rather than loaded again below.
                                        DynamiteLoader.setLoader(bridgingLoader)
                                        classLoaderField[null] = bridgingLoader
                                        DynamiteLoader.sCachedBool = true
                                        return remoteModuleVersion
                                    } catch (e2: DynamiteLoadException) {
                                        // Setting the system loader records the failure, so any
                                        // later first-time check takes the false case.
                                        classLoaderField[null] = ClassLoader.getSystemClassLoader()
                                        cachedBool = false
                                    }
                                } else {
                                    classLoaderField[null] = ClassLoader.getSystemClassLoader()
                                    cachedBool = false
                                }
                            }
                        }
                    } catch (e3: ClassNotFoundException) {
                        // A reflection failure caches false; the built StringBuilder is discarded.
                        StringBuilder(e3.toString().length + 30)
                        cachedBool = false
                    } catch (e3: IllegalAccessException) {
                        StringBuilder(e3.toString().length + 30)
                        cachedBool = false
                    } catch (e3: NoSuchFieldException) {
                        StringBuilder(e3.toString().length + 30)
                        cachedBool = false
                    }
                    // Stores the decision even when it is false, so the setup is not repeated.
                    DynamiteLoader.sCachedBool = cachedBool
                }
            }
            // With a local loader, loadLocal is called with false as its third argument, unlike
            // the setup call; a load failure gives 0.
            if (cachedBool!!) {
                return try {
                    DynamiteLoader.loadLocal(context, modulesVersion, false)
                } catch (e4: DynamiteLoadException) {
                    StringBuilder(e4.message.toString().length + 42)
                    0
                }
            }
            // Without a proxy to the module service, no version is available, so 0 is returned.
            val moduleInterface =
                DynamiteLoader.getProxy(context) ?: return 0
            var cursor: Cursor? = null
            try {
                val version = moduleInterface.version
                // Interface versions below 3 answer directly: version 2 through loadV2, and any
                // lower version through loadV1.
                if (version < 3) {
                    return if (version == 2) {
                        moduleInterface.loadV2(DynamiteModuleInterface(context), modulesVersion)
                    } else {
                        moduleInterface.loadV1(DynamiteModuleInterface(context), modulesVersion)
                    }
                }
                // A cursor already held by this thread answers from its column 0 without another
                // remote query.
                val cursorLocal = DynamiteLoader.cursorLocal
                val dynamiteLoaderV2 = cursorLocal.get()
                if (dynamiteLoaderV2 != null) {
                    val cachedCursor = dynamiteLoaderV2.cursor
                    if (cachedCursor != null) {
                        return cachedCursor.getInt(0)
                    }
                }
                // Queries with this thread's stored long value and unwraps the remote object into
                // a cursor, which may be null.
                val selectionCursor = DynamiteModuleInterface.unwrap(
                    moduleInterface.queryV3(
                        DynamiteModuleInterface(context),
                        modulesVersion,
                        DynamiteLoader.longHolder.get() as Long
                    )
                ) as Cursor?
                cursor = selectionCursor
                // A null or empty cursor gives 0; the finally block still closes a non-null one.
                if (selectionCursor == null || !selectionCursor.moveToFirst()) {
                    return 0
                }
                val forcedSelection = selectionCursor.getInt(0)
                if (forcedSelection > 0) {
                    val threadLocalLoaderHolder =
                        cursorLocal.get()
                    if (threadLocalLoaderHolder != null && threadLocalLoaderHolder.cursor == null) {
                        // The thread-local holder keeps the cursor open for later lookups
                        threadLocalLoaderHolder.cursor = selectionCursor
                        // Clearing the local keeps the finally block from closing the cursor the
                        // holder now keeps.
                        cursor = null
                    }
                }
                return forcedSelection
            } catch (e5: RemoteException) {
                StringBuilder(e5.message.toString().length + 42)
                return 0
            } finally {
                // Closes the cursor unless it was handed to the thread-local holder above.
                cursor?.close()
            }
        } catch (e: Throwable) {
            ErrorReporter.report(context, e)
            throw e
        }
    }


    /**
     * Remote wins: a nonzero remote version sets selected to 1, and local stays 0 without being
     * asked. For example, remote 0 and local 12 give local 12 with selected -1, while both 0 give
     * selected 0.
     */
    open fun chooseModule(
        context: Context,
        versions: VersionSource,
    ): DynamiteResult {
        val result = DynamiteResult()
        result.local = 0
        result.remote = 0
        result.selected = 0
        result.remote = versions.loadModule(context, true)
        if (result.remote != 0) {
            result.selected = 1
            return result
        }
        result.local = versions.getLocalVersion(context)
        if (result.local != 0) {
            result.selected = -1
        }
        return result
    }

    /**
     * The index is 0-based and the label 1-based: index 0 gives "parameter #1".
     */
    open fun describeParameter(index: Int, method: Method): String {
        return "parameter #" + (index + 1)
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Paired with isDefaultMethod, which answers false for every method, so a caller that checks
     * it first never gets here.
     */
    open fun invokeDefaultMethod(
        method: Method,
        declaringClass: Class<*>,
        proxy: Any?,
        args: Array<Any?>?
    ): Any? {
        throw AssertionError()
    }

    open fun isDefaultMethod(method: Method): Boolean {
        return false
    }


    /**
     * Mode 16 names itself SharingStarted.Lazily; every other mode falls back to Object's default
     * string.
     */
    override fun toString(): String = when (this.mode) {
        16 -> "SharingStarted.Lazily"
        else -> super.toString()
    }
}
