// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class Model extends ClientServerObject {
    public Model(ClientServerObjectKey key) {
        super(key);
    }
}
