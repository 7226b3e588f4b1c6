/*
 * Passes a fixed playback position to the listener of a message's target, but only while that
 * message is still the target's current one. A stale message or a null listener drops the position
 * without effect.
 */
package unnamed;

public final class PositionConsumer implements Function4 {
    public final long position;

    public PositionConsumer(long position) {
        this.position = position;
    }

    @Override // unnamed.Function4
    public final void invoke(Object obj) {
        // The message's kind decides how its target is cast. Kind 0 means AudioTask, which is
        // compared with currentMessage. Any other kind means AudioTaskAlt, which is compared with
        // message. The comparison uses equals, not identity.
        switch (((Message2) obj).kind) {
            case 0:
                if (((Message2) obj).equals(((AudioTask) ((Message2) obj).target).currentMessage)) {
                    AudioListener audioListener = ((AudioTask) ((Message2) obj).target).listener;
                    if (audioListener != null) {
                        audioListener.onPosition(this.position);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (((Message2) obj).equals(((AudioTaskAlt) ((Message2) obj).target).message)) {
                    AudioListener audioListener2 = ((AudioTaskAlt) ((Message2) obj).target).listener;
                    if (audioListener2 != null) {
                        audioListener2.onPosition(this.position);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
