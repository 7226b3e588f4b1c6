/*
 * Routes one value to one of four handlers on an au311 owner, chosen by the kind fixed at
 * construction: 0 takes a Configuration, 1 an Integer level, 2 a ScrollChange, and any other kind
 * a Toggle2. Each branch casts the value to the type its kind expects, so a mismatched value
 * throws ClassCastException. Each branch forwards only when owner.a̢() returns true, and always
 * passes false as the extra flag.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.au311;

public final class FragmentDispatcher implements ValueConsumer {
    public final int kind;
    public final au311 owner;

    public FragmentDispatcher(au311 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Configuration configuration = (Configuration) obj;
                au311 manager = this.owner;
                if (manager.a̢()) {
                    manager.ȧ(false, configuration);
                }
                return;
            }
            case 1: {
                Integer num = (Integer) obj;
                au311 manager = this.owner;
                if (manager.a̢()) {
                    // Any level other than 80 is ignored, so a̋ runs only for that one value.
                    int intValue = num.intValue();
                    // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                    if (intValue == 80) {
                        manager.a̋(false);
                    }
                }
                return;
            }
            case 2: {
                ScrollChange scrollChange = (ScrollChange) obj;
                au311 manager = this.owner;
                if (manager.a̢()) {
                    manager.ǎ(scrollChange.getValue(), false);
                }
                return;
            }
            // Any kind outside 0 to 2 lands here, so an unexpected kind treats its value as a
            // Toggle2.
            default: {
                Toggle2 toggle2 = (Toggle2) obj;
                au311 manager = this.owner;
                if (manager.a̢()) {
                    manager.ȃ(toggle2.getEnabled(), false);
                }
                return;
            }
        }
    }
}
