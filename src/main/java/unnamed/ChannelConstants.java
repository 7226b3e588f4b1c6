/*
 * Interface that hands implementers the shared ChannelDefaults instance as a constant.
 */
package unnamed;

public interface ChannelConstants extends u3bfu340, u43eu309 {
   ChannelDefaults defaults = ChannelDefaults.instance;
}
