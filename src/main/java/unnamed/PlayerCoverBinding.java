/*
 * Abstract data binding for the player cover layout that keeps its single SquareImageView in
 * cover. inflate builds the layout without attaching it to the parent, so the RecyclerView or
 * caller adds it later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.player.SquareImageView;

public abstract class PlayerCoverBinding extends BindingBase2 {
    public final SquareImageView cover;

    public PlayerCoverBinding(BindingComponent bindingKey, View root, SquareImageView cover) {
        super(bindingKey, root, 0);
        this.cover = cover;
    }

    public static PlayerCoverBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (PlayerCoverBinding) DataBindingUtil.inflate(inflater, R.layout.cr, parent, false);
    }
}
