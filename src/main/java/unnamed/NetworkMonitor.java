/*
 * Keeps the networks that have been reported available and their link properties, and schedules
 * work when the network set changes. onNetworkAvailable updates the map and the ordered list under
 * lock, then calls notifyCallbacks. That step submits a PositionPoller to the executor for each
 * listener entry.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Tracks available networks and their link properties.
 */
public final class NetworkMonitor {

	public static final TaggedLogger LOGGER = new TaggedLogger("ConnectivityMonitor", null);
	public boolean started;
	public final ConnectivityManager connectivityManager;
	/**
	 * Guards linkPropertiesByNetwork and networkList together, so the two stay consistent.
	 */
	public final Object lock = new Object();
	public final HashMap linkPropertiesByNetwork;// Link properties per known network.
	public final boolean isAndroid12Plus;
	public final Context context;
	public final MonitorTask rebindTask;
	public final HashSet listeners;
	/**
	 * Each network appears once, in order of its latest report.
	 */
	public final ArrayList networkList;
	public final TaskScheduler executor;

	public NetworkMonitor(Context context, TaskScheduler executor) {
		networkCallback = new MonitorNetworkCallback(2, this);
		linkPropertiesByNetwork = new HashMap();
		networkList = new ArrayList();
		isAndroid12Plus = Build.VERSION.SDK_INT >= 31;
		rebindTask = new MonitorTask(3, this);
		listeners = new HashSet();
		this.executor = executor;
		this.context = context;
		connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
	}
	public final MonitorNetworkCallback networkCallback;

	/**
	 * A network that is reported again moves to the end of the list, and its properties are
	 * replaced. For example, reports of A, B, then A leave the list as [B, A].
	 */
	public final void onNetworkAvailable(Network network, LinkProperties linkProperties) {
		synchronized (lock) {
			LOGGER.debug("a new network is available");
			if (linkPropertiesByNetwork.containsKey(network)) {
				networkList.remove(network);
			}
			linkPropertiesByNetwork.put(network, linkProperties);
			networkList.add(network);
		}
		// Called after the lock is released, so scheduling never runs while lock is held.
		notifyCallbacks();
	}

	public final void notifyCallbacks() {
		TaskScheduler scheduler = executor;
		// With no executor, there is nothing to notify.
		if (scheduler == null) {
			return;
		} else {
			var iterator = listeners;
			// The listener set is locked on itself, not on lock.
			synchronized (iterator) {
				for (Object networkMonitorListener : iterator) {
					if (networkMonitorListener != null) {
						throw new ClassCastException();
					}
					// The scheduler must be an ExecutorScheduler, or this cast throws
					// ClassCastException.
					ExecutorScheduler executorService = (ExecutorScheduler) scheduler;
					// While the delegate executor is shut down, nothing is submitted.
					if (!executorService.delegate.isShutdown()) {
						var runnable = new PositionPoller(24, this);
						executorService.execute(runnable);
					}
				}
			}
		}
	}
}
