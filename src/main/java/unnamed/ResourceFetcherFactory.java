/*
 * Factory that builds an AssetFetcher over the stored AssetManager and passes itself to that
 * fetcher.
 */
package unnamed;

import android.content.res.AssetManager;

public final class ResourceFetcherFactory implements ModelLoaderFactoryProvider {

  public final AssetManager assets;
  public final int kind_;

  public ResourceFetcherFactory(AssetManager assetManager, int kind) {
    this.kind_ = kind;
    this.assets = assetManager;
  }

  @Override
  public ju6d7 build(ModelLoaderOptions multiFactory) {
    int i = kind_;
    // Both branches construct the same AssetFetcher with kind 0, so kind_ does not change the
    // result.
    if (i != 0) {
      return new AssetFetcher(assets, 0, this);
    }
    return new AssetFetcher(assets, 0, this);
  }

  @Override
  public void teardown() {
    int i = kind_;
  }

  private void release() {
  }

  private void prepare() {
  }
}
