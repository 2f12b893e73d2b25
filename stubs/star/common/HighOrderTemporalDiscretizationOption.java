// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class HighOrderTemporalDiscretizationOption extends ClientServerObject {
    public HighOrderTemporalDiscretizationOption(ClientServerObjectKey key) {
        super(key);
    }

    public boolean isVisible() {
        return getBoolean("Visible");
    }
}
