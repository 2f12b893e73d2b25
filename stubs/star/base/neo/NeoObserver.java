// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.base.neo;

import java.util.ArrayList;
import java.util.List;

public abstract class NeoObserver {
    final List<NeoSubject> subjects = new ArrayList<>();

    public abstract void update(NeoSubject subject, Object argument);

    /** Detaches this observer from every subject it was added to. */
    public void finish() {
        for (NeoSubject subject : subjects) {
            subject.observers.remove(this);
        }
        subjects.clear();
    }
}
