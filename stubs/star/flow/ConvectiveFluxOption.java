// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.flow;

import star.base.neo.ClientServerObjectKey;
import star.common.EnumeratedOption;

public class ConvectiveFluxOption extends EnumeratedOption {
    /** Convection schemes, by index: 7 is bounded-central. */
    public enum Type {
        FIRST_ORDER_UPWIND, SECOND_ORDER_UPWIND, CENTRAL, QUICK, HYBRID, POWER_LAW, LINEAR_UPWIND,
        BOUNDED_CENTRAL, MARS
    }

    public ConvectiveFluxOption(ClientServerObjectKey key) {
        super(key);
    }

    public Type getSelectedElement() {
        return Type.values()[getSelected()];
    }

    /** True for the schemes with parameter objects. */
    public boolean hasSchemeParameters() {
        return getSelectedElement() == Type.BOUNDED_CENTRAL || getSelectedElement() == Type.MARS;
    }
}
