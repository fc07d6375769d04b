package unnamed;

import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

/**
 * A set of ref names and object ids, together with a map of refs that can be
 * set after construction.
 */
public class RefSnapshot {
	private Map<String, Ref> refs;

	private final Set<String> refNames;

	private final Set<ObjectId> objectIds;

	/**
	 * Create a new snapshot for the given objects and names, with no refs.
	 *
	 * @param refNames
	 *            set of ref names.
	 * @param objectIds
	 *            set of object ids.
	 */
	public RefSnapshot(Set<String> refNames, Set<ObjectId> objectIds) {
		this.refNames = refNames;
		this.objectIds = objectIds;
	}

	/**
	 * @return the object ids given at construction.
	 */
	public Set<ObjectId> getObjectIds() {
		return objectIds;
	}

	/**
	 * @return the refs keyed by ref name, or null if they have not been set
	 *         yet.
	 */
	@Nullable
	public Map<String, Ref> getRefs() {
		return refs;
	}

	/**
	 * @param refs
	 *            map of ref names to ref objects.
	 */
	public void setRefs(Map<String, Ref> refs) {
		this.refs = refs;
	}

	/**
	 * @return the ref names given at construction.
	 */
	public Set<String> getRefNames() {
		return refNames;
	}
}
