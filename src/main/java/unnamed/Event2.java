/*
 * Value holder for an event: an optional integer code, a payload and a required priority. The
 * constructor enforces the priority, and equals compares code null-safely and then payload and
 * priority with equals. hashCode folds code, payload and priority in that order with the 1000003
 * scheme.
 */
package unnamed;

public final class Event2 extends AbstractPlaceholder2 {
    public final Integer code;
    public final TaskPriority priority;
    public final Object payload;

    public Event2(Integer num, Object obj, TaskPriority taskPriority) {
        this.code = num;
        this.payload = obj;
        // A null priority fails at construction with the message "Null priority", so equals and
        // hashCode can use it without checks.
        if (taskPriority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = taskPriority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractPlaceholder2) {
            AbstractPlaceholder2 abstractPlaceholder2 = (AbstractPlaceholder2) obj;
            Integer num = this.code;
            // A null code equals only another null code.
            if (num == null ? ((Event2) abstractPlaceholder2).code == null : num.equals(((Event2) abstractPlaceholder2).code)) {
                Object obj2 = this.payload;
                Object obj3 = ((Event2) abstractPlaceholder2).payload;
                if (obj2.equals(obj3) && this.priority.equals(((Event2) abstractPlaceholder2).priority)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        Integer num = this.code;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        // The hash is the code hash (0 when null) XOR 1000003, times 1000003, XOR the payload
        // hash, times 1000003, XOR the priority hash, all with int wrap-around.
        return ((((i ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with Event{, not with the class name.
        StringBuilder sb = new StringBuilder("Event{code=");
        sb.append(this.code);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append("}");
        return sb.toString();
    }
}
