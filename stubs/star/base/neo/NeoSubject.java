// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.base.neo;

import java.util.ArrayList;
import java.util.List;

public class NeoSubject {
    final List<NeoObserver> observers = new ArrayList<>();

    public void addObserver(NeoObserver observer) {
        observers.add(observer);
        observer.subjects.add(this);
    }

    public void notifyObservers() {
        for (NeoObserver observer : new ArrayList<>(observers)) {
            observer.update(this, null);
        }
    }
}
