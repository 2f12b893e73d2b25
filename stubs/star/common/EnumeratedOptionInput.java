// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.common;

/** A choice in an enumerated option, by index. */
public class EnumeratedOptionInput {
    final int selected;

    public EnumeratedOptionInput(int selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return String.valueOf(selected);
    }
}
