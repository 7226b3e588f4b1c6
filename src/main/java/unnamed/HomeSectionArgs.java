package unnamed;

import com.bumptech.glide.RequestManager;

/**
 * What every home row section builds its adapter from: the image loader, the row callbacks the
 * home screen hands over, and the screen itself, which receives tile clicks.
 */
public final class HomeSectionArgs {
    public final RequestManager listener;
    public final SongCallback itemsState;
    public final HomeViewModelAction actionsState;
    public final HomeViewModelAction secondaryState;
    public final HomeViewModelAction tertiaryState;
    public final HomeViewModelAction quaternaryState;
    public final HomeViewModelAction quinaryState;
    public final MainNavigation navigator;
    public final HomeFragment sink;

    public HomeSectionArgs(RequestManager listener, SongCallback itemsState, HomeViewModelAction actionsState,
            HomeViewModelAction secondaryState, HomeViewModelAction tertiaryState,
            HomeViewModelAction quaternaryState, HomeViewModelAction quinaryState, MainNavigation navigator,
            HomeFragment sink) {
        this.listener = listener;
        this.itemsState = itemsState;
        this.actionsState = actionsState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.quaternaryState = quaternaryState;
        this.quinaryState = quinaryState;
        this.navigator = navigator;
        this.sink = sink;
    }
}
