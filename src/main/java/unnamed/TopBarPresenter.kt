package unnamed

import android.view.View

/** The screen's top bar; AnimationUpdateListener's kind 1 slides its view by the animated offset. */
class TopBarPresenter(val view: View)
