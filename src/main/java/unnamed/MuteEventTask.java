package unnamed;

/**
 * FlagTask's mute kind, moved out unchanged: media3's player sets its flag and tells its listeners
 * (event 23) only on a change. A copy of library internals under lost names (PlayerHolder,
 * PlayerHandle, PlayerImpl, VolumeEvent exist nowhere); nothing creates it, so it stays pending.
 */
public final class MuteEventTask implements Runnable {
    public final Object target;
    public final boolean flag;

    public MuteEventTask(Object obj, boolean z) {
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        PlayerHolder playerHolder = (PlayerHolder) this.target;
        boolean z = this.flag;
        PlayerRef playerRef = playerHolder.ref;
        String str = Bootstrap.TAG;
        PlayerImpl player = ((PlayerHandle) playerRef).player;
        // The event is sent only on an actual change. Repeating the same mute value sends
        // nothing.
        if (player.muted != z) {
            player.muted = z;
            player.eventDispatcher.sendEvent(23, new VolumeEvent(z));
            return;
        }
        return;
    }
}
