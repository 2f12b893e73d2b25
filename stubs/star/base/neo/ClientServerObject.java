// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.base.neo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Keeps the object's values and children by name, as the server would. */
public class ClientServerObject {
    private final ClientServerObjectKey key;
    private final Map<String, Object> values = new HashMap<>();
    private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);
    private final NeoSubject changed = new NeoSubject();

    public ClientServerObject(ClientServerObjectKey key) {
        this.key = key;
    }

    protected boolean getBoolean(String name) {
        return Boolean.TRUE.equals(values.get(name));
    }

    public void set(String name, Object value) {
        values.put(name, value);
        firePropertyChange(name);
    }

    protected void firePropertyChange(String name) {
        listeners.firePropertyChange(new PropertyChangeEvent(this, name, null, null));
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        listeners.addPropertyChangeListener(listener);
    }

    protected ClientServerObject getClientServerObject(String name) {
        return (ClientServerObject) values.get(name);
    }

    public NeoSubject getChangedObservable() {
        return changed;
    }

    public String asJournalSymbol() {
        return key.name;
    }

    /** Stands for the server: prints the command and its arguments. */
    protected void execute(String command, NeoProperty args) {
        System.out.println(command + " " + args);
    }

    /** Stands for the journal. */
    protected void methodToJournal(String method) {
        System.out.println(asJournalSymbol() + "." + method + "();");
    }

    public String journalChild(ClientServerObject child) {
        return child.asJournalSymbol();
    }

    public Collection<Object> getChildren() {
        return new ArrayList<>();
    }

    public void disconnect() {
    }

    @Override
    public String toString() {
        return asJournalSymbol();
    }
}
