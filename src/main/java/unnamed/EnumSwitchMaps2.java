/*
 * Lookup tables that map each ChangeType and ReleaseChannel ordinal to a fixed case number, 1 to 4
 * and 1 to 3, for switches over those enums. Each assignment is wrapped so a constant missing at
 * runtime, which raises NoSuchFieldError, leaves its slot at 0 instead of failing class
 * initialisation.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
   public static final int[] $SwitchMap$unnamed$ChangeType;
   public static final int[] $SwitchMap$unnamed$ReleaseChannel;

   static {
      // Sized by values().length so every ordinal has a slot; slots never assigned stay 0.
      int[] changeTypes = new int[ChangeType.values().length];
      try {
         changeTypes[ChangeType.new_.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         changeTypes[ChangeType.fast.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         changeTypes[ChangeType.tweak.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         changeTypes[ChangeType.fix.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ChangeType = changeTypes;
      int[] releaseChannels = new int[ReleaseChannel.values().length];
      try {
         releaseChannels[ReleaseChannel.Stable.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         releaseChannels[ReleaseChannel.Beta.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         releaseChannels[ReleaseChannel.Alpha.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ReleaseChannel = releaseChannels;
   }
}
