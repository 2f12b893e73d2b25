// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.base.neo;

import java.util.HashMap;

/** Command arguments, by name. */
public class NeoProperty extends HashMap<String, Object> {
}
