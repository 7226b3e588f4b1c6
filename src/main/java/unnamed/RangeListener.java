/*
 * One callback class whose two fields are read by whichever interface method is called. The list
 * update callbacks forward to a RecyclerView adapter with every position shifted by offset.
 * onClick sets a bottom sheet state, and transcode compresses a bitmap into bytes. Only the
 * methods that match the constructor used can work; the others fail when source is cast.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * source and offset mean different things per constructor: a list adapter plus a position shift, or
 * an image format plus quality 100.
 */
public final class RangeListener implements ResourceTranscoder, ClickListener, ListUpdateCallback {
  public final Object source;
  public final int offset;

  /**
   * Generic constructor: source must have the type that the later called method casts it to.
   */
  public RangeListener(int offset, Object source) {
    this.source = source;
    this.offset = offset;
  }

  /**
   * Rejects a null liveData through checkNotNullParameter, then stores the request int as offset.
   */
  public RangeListener(ObservableValue liveData, int request) {
    Intrinsics.checkNotNullParameter(liveData, "liveData");
    this.source = liveData;
    this.offset = request;
  }

  @Override
  public final void onInserted(int position, int removeIndex) {
    ((RecyclerView.Adapter)this.source).notifyItemRangeInserted(position + this.offset, removeIndex);
  }

  @Override
  public final void onMoved(int fromPosition, int toPosition) {
    // Both ends of a move are shifted; with offset 1, a move from 0 to 2 is reported as 1 to 3.
    RecyclerView.Adapter room = (RecyclerView.Adapter)this.source;
    room.notifyItemMoved( fromPosition + this.offset, toPosition + this.offset);
  }

  public RangeListener() {
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    this.source = format;
    this.offset = 100;
  }

  /**
   * Uses offset as the BottomSheetBehavior state and returns true to consume the click.
   */
  @Override
  public final boolean onClick(View v) {
    ((BottomSheetBehavior)this.source).setState(this.offset);
    return true;
  }

  @Override
  public final Resource transcode(Resource toTransform, Options options) {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    ((Bitmap) toTransform.get()).compress((Bitmap.CompressFormat) this.source, this.offset, byteArrayOutputStream);
    // The input resource is recycled once compressed, so its bitmap must not be used after
    // transcoding.
    toTransform.recycle();
    return new ResourceHolder(byteArrayOutputStream.toByteArray());
  }

  @Override
  public final void onRemoved(int position, int removeIndex) {
    // Only the start position is shifted; the count passes through unchanged.
    RecyclerView.Adapter room = (RecyclerView.Adapter)this.source;
    room.notifyItemRangeRemoved(position + this.offset, removeIndex);
  }

  /**
   * The payload is passed on unchanged, so the adapter can do partial rebinds.
   */
  @Override
  public final void onChanged(int position, int removeIndex, Object payload) {
    ((RecyclerView.Adapter)this.source).notifyItemRangeChanged( position + this.offset, removeIndex, payload);
  }
}
