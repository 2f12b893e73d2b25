// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.common.ui;

import java.beans.IntrospectionException;

import star.base.neo.ClientServerObject;

public class SolverNode extends ModelNode {
    public SolverNode(ClientServerObject object, Object bean) throws IntrospectionException {
        super(object, bean);
    }
}
