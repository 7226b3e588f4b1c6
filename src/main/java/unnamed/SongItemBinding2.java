/*
 * Binding base for a song row with cover image, artist and title views. It holds the song and a
 * Glide RequestManager as bound variables; subclasses store them and schedule the rebind.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvefen.music.models.Song;

public abstract class SongItemBinding2 extends BindingBase2
{
    public final ImageView image;
    public final TextView artistText;
    public final TextView titleText;
    public Song song;
    public static final int LOCAL_FIELD_COUNT = 0;
    public RequestManager state;
    
    public SongItemBinding2(final BindingComponent bindingComponent, final View view, final ImageView image, final TextView artistText, final TextView titleText) {
        // The 0 passed here equals LOCAL_FIELD_COUNT.
        super(bindingComponent, view, 0);
        this.image = image;
        this.artistText = artistText;
        this.titleText = titleText;
    }
    
    public abstract void setState(final RequestManager listener);
    
    public abstract void setSong(final Song song);
}
