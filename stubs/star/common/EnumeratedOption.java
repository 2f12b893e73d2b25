// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/** What the two enumerated options share: the selected choice. */
public class EnumeratedOption extends ClientServerObject {
    private EnumeratedOptionInput selected = new EnumeratedOptionInput(0);

    public EnumeratedOption(ClientServerObjectKey key) {
        super(key);
    }

    public EnumeratedOptionInput getSelectedInput() {
        return selected;
    }

    /** Stores the choice, then notifies the option's observers, as the server's update would. */
    public void setSelectedInput(EnumeratedOptionInput input) {
        selected = input;
        getChangedObservable().notifyObservers();
    }

    public int getSelected() {
        return selected.selected;
    }
}
