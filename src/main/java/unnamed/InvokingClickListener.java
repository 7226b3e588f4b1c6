/*
 * Click listener that runs a stored task on each click. Every kind does the same thing: it calls
 * invoke on the task and ignores the result.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment;

public final class InvokingClickListener implements View.OnClickListener {
    public final int kind;
    public final Task action;

    /**
     * The task is not checked here, so a null task fails only when the view is clicked.
     */
    public InvokingClickListener(int i, Task task) {
        this.kind = i;
        this.action = task;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Task task = this.action;
                int i = ArtistDetailFragment.SECTION_INDEX;
                task.invoke();
                break;
            case 1:
                Task task2 = this.action;
                task2.invoke();
                break;
            default:
                Task task3 = this.action;
                task3.invoke();
                break;
        }
    }
}
