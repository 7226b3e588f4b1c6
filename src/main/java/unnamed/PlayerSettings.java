/*
 * Message type for player state. It holds enabled and shuffle flags, int fields for volume,
 * position, duration, repeat mode, fade and buffer size, and an equalizer flags object. One
 * default instance is made and registered when the class loads. dynamicMethod returns fixed
 * answers for codes 1, 3, 4, 5 and 6 and throws for any other code.
 */
package unnamed;

public final class PlayerSettings extends GeneratedMessage {

    private int bitField0;
    private boolean enabled;
    private int volume;
    private int position;
    private int duration;
    private ProtoMessageFlags equalizer;
    private int repeatMode;
    private boolean shuffle;
    private int fadeMs;
    private int bufferSize;

    private static final PlayerSettings DEFAULT_INSTANCE;
    static {
        final PlayerSettings playerSettings = new PlayerSettings();
        DEFAULT_INSTANCE = playerSettings;
        GeneratedMessage.registerDefaultInstance(PlayerSettings.class, playerSettings);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg1) {
        switch (methodToInvoke) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                // Fifteen schema objects. Verifiers for volume, position and duration come from
                // EnumVerifiers, the repeat-mode verifier from FieldTags and the fade verifier
                // from SettingsVerifiers.
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", EnumVerifiers.VOLUME_VERIFIER, "", EnumVerifiers.POSITION_VERIFIER, "",
                                EnumVerifiers.DURATION_VERIFIER, "", "", FieldTags.REPEAT_MODE_VERIFIER, "", "",
                                SettingsVerifiers.FADE_VERIFIER, ""}
                );
            }
            case 4: {
                return new PlayerSettings();
            }
            case 5: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
