package unnamed;

/**
 * A message that the host shows in its snackbar: a text (a resource or a string), an optional
 * action with its label, an icon, a tone and how long it stays (-2 stays until dismissed).
 */
public abstract class ToastMessage {
    public final int type;

    public ToastMessage(int type) {
        this.type = type;
    }

    /** What the action button does; null shows no button. */
    public abstract Action3 getAction();

    /** How long the message stays, in milliseconds, or -2 to stay until dismissed. */
    public abstract int getDuration();

    /** The message text as a string resource, or null when getText holds it. */
    public Integer getTitleRes() {
        return null;
    }

    /** The message text as a string, or null when getTitleRes holds it. */
    public String getText() {
        return null;
    }

    /** The action button's label, a string resource. */
    public Integer getTitle() {
        return null;
    }

    /** The icon shown beside the text, a drawable resource. */
    public Integer getSecondaryIcon() {
        return null;
    }

    public MessageTone getTone() {
        return MessageTone.NEUTRAL;
    }
}
