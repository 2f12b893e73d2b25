// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.base.neo;

/** The key the host hands each object; its name is the object's journal symbol. */
public class ClientServerObjectKey {
    final String name;

    public ClientServerObjectKey(String name) {
        this.name = name;
    }
}
