// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.flow;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class BoundedCentralParameters extends ClientServerObject {
    public BoundedCentralParameters(ClientServerObjectKey key) {
        super(key);
    }
}
