/*
 * Builds four storage components in the constructor, each from the application context rather than
 * the passed context, and all sharing one TaskExecutor. Three are CacheFactory instances that
 * differ only in their integer mode argument, 0, 1 and 2. The fourth is a DownloadIndex, and all
 * four are kept in final fields.
 */
package unnamed;

import android.content.Context;

public final class StorageComponents {
    public final CacheFactory cacheFactory;
    public final DataSourceFactory downloadIndex;
    public final DataSourceFactory readOnlyCacheFactory;
    public final DataSourceFactory upstreamFactory;

    public StorageComponents(Context context, TaskExecutor taskExecutor) {
        Context applicationContext = context.getApplicationContext();
        // Each getApplicationContext result is checked before use, so a null fails here with a
        // NullPointerException rather than inside a factory.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        CacheFactory cacheFactory = new CacheFactory(applicationContext, taskExecutor, 0);
        Context secondApplicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(secondApplicationContext, "context.applicationContext");
        CacheFactory secondCacheFactory = new CacheFactory(secondApplicationContext, taskExecutor, 1);
        Context thirdApplicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(thirdApplicationContext, "context.applicationContext");
        // Touches DownloadConstants so it is initialized before the index is built.
        String databaseName = DownloadConstants.DATABASE_NAME;
        DownloadIndex downloadIndex = new DownloadIndex(thirdApplicationContext, taskExecutor);
        Context fourthApplicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(fourthApplicationContext, "context.applicationContext");
        CacheFactory thirdCacheFactory = new CacheFactory(fourthApplicationContext, taskExecutor, 2);
        // Mode 0 goes to upstreamFactory, mode 1 to cacheFactory and mode 2 to
        // readOnlyCacheFactory; keep this mapping if the construction order changes.
        this.upstreamFactory = cacheFactory;
        this.cacheFactory = secondCacheFactory;
        this.downloadIndex = downloadIndex;
        this.readOnlyCacheFactory = thirdCacheFactory;
    }
}
