package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * A filter over strings, given a set of values and named groups of values.
 */
public abstract class StringSetFilter {
    protected final HashSet<String> values;
    protected final HashMap<String, HashSet<String>> groups;

    protected StringSetFilter(HashSet<String> values, HashMap<String, HashSet<String>> groups) {
        this.values = values;
        this.groups = groups;
    }

    public abstract boolean isNotExcluded(String str);

    public abstract boolean isNotExcludedIn(HashSet<String> hashSet, String str);
}
