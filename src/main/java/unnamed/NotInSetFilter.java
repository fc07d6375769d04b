package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class NotInSetFilter extends StringSetFilter {

    public NotInSetFilter(HashSet<String> hashSet, HashMap<String, HashSet<String>> hashMap) {
        super(hashSet, hashMap);
    }

    @Override
    public boolean isNotExcluded(String str) {
        return !this.values.contains(str);
    }

    @Override
    public boolean isNotExcludedIn(HashSet<String> hashSet, String str) {
        return !hashSet.contains(str);
    }
}
