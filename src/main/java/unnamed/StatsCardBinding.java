/*
 * Abstract data binding for the stats card layout that exposes the card and its four value fields.
 * inflate builds it through DataBindingUtil with attachToRoot false, so the caller must add the
 * root view to a parent itself.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.pelvefen.music.R;

public abstract class StatsCardBinding extends BindingBase2 {
	public final MaterialCardView card;
	public final TextView valueListened;
	public final TextView valuePlays;
	public final TextView valueSongs;
	public final TextView valueTopTrack;

	/**
	 * The four TextViews are taken in the order listened, plays, songs, top track.
	 */
	public StatsCardBinding(BindingComponent bindingComponent, View view, MaterialCardView card, TextView valueListened, TextView valuePlays, TextView valueSongs, TextView valueTopTrack) {
		super(bindingComponent, view, 0);
		this.card = card;
		this.valueListened = valueListened;
		this.valuePlays = valuePlays;
		this.valueSongs = valueSongs;
		this.valueTopTrack = valueTopTrack;
	}

	public static StatsCardBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
		return (StatsCardBinding)DataBindingUtil.inflate(inflater, R.layout.ci, viewGroup, false);
	}
}
