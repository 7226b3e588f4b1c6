/*
 * Builds a TimedEvent from its shared default, calling copyOnWrite before each static setter.
 */
package unnamed;

public final class TimedEventBuilder extends LiteMessageBuilder {

    public TimedEventBuilder() {
        super(TimedEvent.getInstance());
    }

    public final void setTime(ProductInfoBuilder value) {
        this.copyOnWrite();
        // The ProductInfoBuilder is built at this call, and the result is cast to ProductInfo
        // before it is stored.
        TimedEvent.time((TimedEvent) this.instance, (ProductInfo) value.build());
    }

    public final void setElapsedMillis(long value) {
        this.copyOnWrite();
        TimedEvent.setElapsedMillis((TimedEvent) this.instance, value);
    }
}
