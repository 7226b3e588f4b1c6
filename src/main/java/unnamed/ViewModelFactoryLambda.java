/*
 * Supplies a ViewModelProvider.Factory on demand, with kind choosing which fragment type provides
 * the fallback. Each invoke resolves the Lazy in source to a ViewModelStoreOwner and returns that
 * owner's default factory when it has a non-null one; otherwise it returns the default factory of
 * the fragment held in owner. The branches differ only in the cast applied to owner and in whether
 * that fallback goes through checkNotNullExpressionValue. The cast on owner runs only on the
 * fallback path, so an owner of the wrong class goes unnoticed for as long as the resolved store
 * owner supplies a factory.
 */
package unnamed;

import kotlin.Lazy;

import androidx.navigation.NavBackStackEntry;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelProvider;

import com.pelvefen.music.dialogs.bottomsheet.changelog.ChangelogDialog;
import com.pelvefen.music.fragments.main.main.MainFragment;
import androidx.fragment.app.Fragment;
import com.pelvefen.music.fragments.player.mainplayer.controls.PlayerControlsFragment;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * One Function0 whose behaviour is chosen by kind; every kind returns a view model provider
 * factory (kind 3, the navigation library's, is ClearEntryStateLambda).
 */
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    /**
     * Selects a branch in invoke. Values 0 to 2 and 4 to 9 have their own branches, and every
     * other value reaches default.
     */
    public final int kind;
    /**
     * For factory kinds this is the fragment whose own default factory is the fallback.
     */
    public final Object owner;
    /**
     * For factory kinds this is a Lazy yielding the ViewModelStoreOwner.
     */
    public final Object source;

    /**
     * super(0) declares arity zero to match Function0. The fragment stored in owner is later cast
     * to a narrower class per kind, so the caller must pair each kind with a fragment of the
     * matching class.
     */
    public ViewModelFactoryLambda(androidx.fragment.app.Fragment fragment, Lazy ownerLazy, int i) {
        super(0);
        this.kind = i;
        this.owner = fragment;
        this.source = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Each kind prefers the factory of the lazily resolved store owner
        // and falls back to the owner's own default factory.
        switch (this.kind) {
            case 0: {
                // The Lazy is resolved here rather than at construction, so finding the store
                // owner waits until a factory is actually requested.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                // A resolved owner that does not implement HasDefaultViewModelProviderFactory,
                // such as a plain ViewModelStoreOwner, is treated like null and goes straight to
                // the fallback.
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // For example, if source resolves to a store owner whose default factory is F,
                // invoke returns F and never touches owner; if that factory is null, control falls
                // through to the fragment's own factory.
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Kind 0 falls back to the owner cast to AlbumsFragment, and the result is
                // returned without a null check.
                defaultViewModelProviderFactory = ((AlbumsFragment) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 1: {
                // Kind 1 repeats kind 0's lookup; only the fallback cast differs.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // The fallback treats owner as a plain Fragment, so any fragment class works for
                // kind 1.
                defaultViewModelProviderFactory = ((Fragment) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 2: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Kind 2 casts owner to ChangelogDialog. Like kinds 7 and 8, it passes the
                // fallback through checkNotNullExpressionValue, which runs only on this path
                // because a factory from the resolved owner has already been returned above.
                defaultViewModelProviderFactory = ((ChangelogDialog) this.owner).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 4: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Kind 4 falls back to the owner cast to GenresFragment, with no null check.
                defaultViewModelProviderFactory = ((GenresFragment) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 5: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Kind 5 falls back to the owner cast to HomeFragment, with no null check.
                defaultViewModelProviderFactory = ((HomeFragment) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 6: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Kind 6 falls back to the owner cast to MainFragment, with no null check.
                defaultViewModelProviderFactory = ((MainFragment) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 7: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Kind 7 accepts any Fragment like kind 1, but also passes the fallback through
                // checkNotNullExpressionValue.
                defaultViewModelProviderFactory = ((Fragment) this.owner).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 8: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Kind 8 falls back to the owner cast to PlayerControlsFragment and checks the
                // result before returning it.
                defaultViewModelProviderFactory = ((PlayerControlsFragment) this.owner).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 9: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Kind 9 falls back to the owner cast to PlaylistsFragment, with no null check.
                defaultViewModelProviderFactory = ((PlaylistsFragment) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Every kind without its own branch, including negative values, falls back to the
                // owner cast to ParcelableDialogInjector. An owner of another class throws
                // ClassCastException here, after the Lazy has already been resolved.
                defaultViewModelProviderFactory = ((ParcelableDialogInjector) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
    }
}
