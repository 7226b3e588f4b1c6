/*
 * One adapter class that serves two lists; the constructor that ran fixes viewType, and every
 * override branches on it. In section mode, an EdgeScroller built around a ScrollerCallback for
 * this adapter is attached to the RecyclerView. Drag-handle touches start drags, and moveItem
 * reorders items and renumbers the affected rows. In device mode, each CastDeviceInfo row is bound
 * with its icon, tint, subtitle, spinner and check mark, drawn from the two stored device ids. A
 * click handler is set that carries the adapter and the device.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.models.HomeItems;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

// viewType 0 lists reorderable home sections; viewType 1 lists cast devices,
// where recyclerView holds the connecting device id and touchHelper the connected one.
public final class HomeListAdapter extends ItemSource implements ItemMoveListener {
	/**
	 * Holds the device-selection function in device mode and the CallbackAdapter in section mode.
	 */
	public final Function1 callback;
	/**
	 * Holds HomeItems in section mode and CastDeviceInfo in device mode, matching the casts in
	 * onBindViewHolder.
	 */
	public final ArrayList items;
	/**
	 * In section mode this is the EdgeScroller that starts drags; see the class comment for device
	 * mode.
	 */
	public Object touchHelper;
	public Object recyclerView;
	public final int viewType;
	/**
	 * Payload object sent with the range-change notifications from moveItem.
	 */
	public static final Object LOCK = new Object();

	/**
	 * Device-mode constructor; touchHelper and recyclerView are left null here.
	 */
	public HomeListAdapter(Function1 homeListOnDeviceItemSelected) {
		super();
		this.viewType = 1;
		this.callback = homeListOnDeviceItemSelected;
		this.items = new ArrayList();
	}

	public HomeListAdapter(RecyclerView recyclerView, CallbackAdapter adapterCallback) {
		super();
		this.viewType = 0;
		this.callback = adapterCallback;
		this.touchHelper = new EdgeScroller(new ScrollerCallback(this));
		this.items = new ArrayList();
		this.recyclerView = recyclerView;
		((EdgeScroller)this.touchHelper).attach(recyclerView);
	}

	@Override
	public final int getItemCount() {
		// Both modes count the same list.
		switch(this.viewType) {
			case 0:
				return ((ArrayList)this.items).size();
			default:
				return ((ArrayList)this.items).size();
		}
	}

	@Override
	public void moveItem(int fromPosition, int toPosition) {
		switch(this.viewType) {
			case 0:
				ArrayList items = this.items;
				// Removing first shifts the later items, and that is the intended result: moving
				// from 1 to 3 in [A,B,C,D,E] gives [A,C,D,B,E].
				items.add(toPosition, (HomeItems)items.remove(fromPosition));
				notifyItemMoved(fromPosition, toPosition);
				// Every row between the two positions shows a changed number. For a move from 1 to
				// 3, this rebinds three rows starting at 1, and the same holds for a move from 3
				// to 1.
				notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(toPosition - fromPosition) + 1, HomeListAdapter.LOCK);
				break;
			default:
				// Device mode falls back to the interface's default moveItem.
				ItemMoveListener.super.moveItem(fromPosition, toPosition);
				break;
		}
	}

	@Override
	public final void onBindViewHolder(ItemHolder2 viewHolder, int position) {
		switch(this.viewType) {
			case 0:
				ElevatingViewHolder playlistHolder = (ElevatingViewHolder)viewHolder;
				// Rows show their number as position plus 1, padded to two digits: position 0
				// shows 01 and position 11 shows 12.
				HomeItems item = (HomeItems)((ArrayList)this.items).get(position);
				SectionOrderItemBinding binding = playlistHolder.binding;
				Context context = ((LinearLayout)binding.root).getContext();
				((TextView)binding.title).setText(ProfileUtils.getHomeItemTitle(item));
				((TextView)binding.number).setText(context.getString(R.string.iv, new Object[]{String.format("%02d", new Object[]{Integer.valueOf(position + 1)})}));
				((ImageView)binding.icon).setImageDrawable(context.getDrawable(ProfileUtils.getHomeItemIcon(item)));
				break;
			default:
				DeviceViewHolder holder = (DeviceViewHolder)viewHolder;
				Object item1 = this.items.get(position);
				View view = (View) ((RequestHolder)holder.binding).primary;
				// extra2 holds the status TextView passed last in onCreateViewHolder; here it
				// shows the subtitle.
				TextView tvName = (TextView) ((RequestHolder)holder.binding).extra2;
				ImageView ivIcon = (ImageView) ((RequestHolder)holder.binding).tertiary;
				Context context1 = view.getContext();
				String deviceId = ((CastDeviceInfo)item1).deviceId;
				String description = ((CastDeviceInfo)item1).description;
				HomeListAdapter adapter = holder.adapter;
				// The device is connecting when its id equals the id kept in recyclerView, and
				// connected when its id equals the id in touchHelper.
				boolean isConnecting = u456u593.ā(deviceId, (String) adapter.recyclerView);
				boolean isConnected = u456u593.ā(((CastDeviceInfo) item1).deviceId, (String) adapter.touchHelper);
				// A device that is both connecting and connected counts only as connecting, so the
				// check mark and the spinner never show together.
				boolean isSelectedIdle = (isConnected && !isConnecting) ? true : false;

				boolean isHighlighted = (isConnecting || isSelectedIdle) ? true : false;

				// SPEAKER and HUB share an icon; any other device type throws
				// CoroutineStateException.
				int icon = switch(((CastDeviceInfo)item1).deviceType){
					case SPEAKER -> R.drawable.v4;
					case HUB -> R.drawable.v4;
					case TV -> R.drawable.mp;
					case GROUP -> R.drawable.mn;
					default -> throw new CoroutineStateException();
				};
				ivIcon.setImageResource(icon);
				// Highlighted rows use colorPrimary behind the icon, and the icon colour is
				// switched to match.
				ivIcon.setBackgroundTintList(ColorStateList.valueOf(u456u593.resolveColor(view, isHighlighted ? R.attr.colorPrimary : R.attr.i7)));
				ivIcon.setImageTintList(ColorStateList.valueOf(u456u593.resolveColor(view, isHighlighted ? R.attr.h_ : R.attr.hi)));

				((TextView) ((RequestHolder)holder.binding).quaternary).setText(((CastDeviceInfo)item1).name);

				// The connecting text takes priority over the device description; a null
				// description becomes an empty string.
				String subtitle;
				if (isConnecting) {
					subtitle = context1.getString(R.string.cast_connecting);
				} else if (description != null) {
					subtitle = description;
				} else {
					subtitle = "";
				}
				tvName.setText(subtitle);
				// The line stays visible while connecting, or when the description is non-empty. A
				// description of "" while not connecting hides it.
				tvName.setVisibility((isConnecting || ((description != null && description.length() >= 1))) ? View.VISIBLE : View.GONE);
				tvName.setTextColor(u456u593.resolveColor(view, isConnecting ? R.attr.colorPrimary : R.attr.hk));
				((ProgressBar) ((RequestHolder)holder.binding).extra).setVisibility(isConnecting ? View.VISIBLE : View.GONE);
				((ImageView) ((RequestHolder)holder.binding).secondary).setVisibility(isSelectedIdle ? View.VISIBLE : View.GONE);
				// A new listener is made on every bind, so it always carries the device that is
				// currently in this row.
				view.setOnClickListener(new ClickHandler(adapter, 6, item1));
				break;
		}
	}

	@Override
	public final ItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
		// Branches on the adapter's mode, not on the viewType parameter.
		switch(this.viewType) {
			case 0:
				SectionOrderItemBinding binding = SectionOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
				ElevatingViewHolder holder = new ElevatingViewHolder(binding);
				ImageView handle = (ImageView) binding.handle;
				// Touching the handle starts a drag at once through TouchDispatchListener type 0,
				// without a long press.
				handle.setOnTouchListener(new TouchDispatchListener(this, holder, 0));
				((FrameLayout)binding.clickArea).setOnClickListener(new ClickHandler(holder, 16, this));
				return holder;

			default:
				// The view is inflated with attachToRoot false, as RecyclerView adds it to the
				// parent itself.
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.d2, parent, false);
				// iv always holds the id being looked up, so the exception names the first missing
				// child. If device_name is absent, iv is device_name when the exception is thrown.
				int iv = R.id.device_check;
				ImageView ivCheck = (ImageView) BindingUtils.findChildViewById(view, R.id.device_check);
				if (ivCheck != null) {
					iv = R.id.device_icon;
					ImageView ivIcon = (ImageView) BindingUtils.findChildViewById(view, R.id.device_icon);
					if (ivIcon != null) {
						iv = R.id.device_name;
						TextView nameText = (TextView) BindingUtils.findChildViewById(view, R.id.device_name);
						if (nameText != null) {
							iv = R.id.device_spinner;
							ProgressBar spinner = (ProgressBar) BindingUtils.findChildViewById(view, R.id.device_spinner);
							if (spinner != null) {
								iv = R.id.device_status;
								TextView statusText = (TextView) BindingUtils.findChildViewById(view, R.id.device_status);
								if (statusText != null) {
									iv = R.id.device_trailing;
									Space space = (Space) BindingUtils.findChildViewById(view, R.id.device_trailing);
									if (space != null) {
										RequestHolder requestHolder = new RequestHolder((ConstraintLayout) view, ivCheck, ivIcon, nameText, spinner, statusText, 3);
										return new DeviceViewHolder(this, requestHolder);
									}
								}
							}
						}
					}
				}
				String resourceName = view.getResources().getResourceName(iv);
				// Reaches here only when a required child is missing from the inflated layout.
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}

	@Override
	public void onDismiss(int position, int direction) {
	}

	@Override
	public void onViewRecycled(ItemHolder2 holder) {
	}
}
