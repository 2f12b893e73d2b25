// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.metrics;

import star.base.neo.ClientServerObjectKey;
import star.common.EnumeratedOption;

public class SecondaryGradientOption extends EnumeratedOption {
    public SecondaryGradientOption(ClientServerObjectKey key) {
        super(key);
    }
}
