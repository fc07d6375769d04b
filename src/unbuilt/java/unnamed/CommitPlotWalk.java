package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revplot.PlotCommit;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevSort;
import org.eclipse.jgit.revwalk.RevTag;

public class CommitPlotWalk extends CommitWalker {

	private Map<ObjectKey, Set<Ref>> pendingRefs;

	private Map<ObjectKey, Set<Ref>> mergedRefs;

	private Failure source;

	public CommitPlotWalk(Failure source) {
		super(source);
		super.setSort(RevSort.TOPO, true);
		pendingRefs = new HashMap<>();
		this.source = source;
	}

	private Ref[] refsFor(ObjectKey id) {
		if (mergedRefs == null) {
			mergedRefs = source.refsByObjectId();
			for (Map.Entry<ObjectKey, Set<Ref>> e : pendingRefs.entrySet()) {
				Set<Ref> m = mergedRefs.get(e.getKey());
				Set<Ref> r = e.getValue();
				if (m != null) {
					if (r.size() == 1) {
						r = new HashSet<>(r);
					}
					r.addAll(m);
				}
				mergedRefs.put(e.getKey(), r);
			}
			pendingRefs.clear();
			pendingRefs = null;
		}

		Collection<Ref> list = mergedRefs.get(id);
		if (list == null) {
			return PlotCommit.NO_REFS;
		}
		Ref[] r = list.toArray(new Ref[list.size()]);
		Arrays.sort(r, new RefComparator());
		return r;
	}

	@Override
	public RevCommit createCommit(ObjectKey id) {
		return new PlotCommit<>(id);
	}

	@Override
	public void setSort(RevSort s, boolean use) {
		if (s == RevSort.TOPO && !use) {
			throw new IllegalArgumentException(ErrorMessages.get().topoSortRequired);
		}
		super.setSort(s, use);
	}

	@Override
	public void dispose() {
		super.dispose();
		if (mergedRefs != null) {
			mergedRefs.clear();
			mergedRefs = null;
		}
		if (pendingRefs != null) {
			pendingRefs.clear();
			pendingRefs = null;
		}
		source = null;
	}

	public void addRefs(Iterable<Ref> cmdRefs) throws IOException {
		for (Ref r : cmdRefs) {
			Set<Ref> old = pendingRefs.get(r.huren());
			Set<Ref> n;
			if (old == null) {
				n = Collections.singleton(r);
			} else {
				n = new HashSet<>(old);
				n.add(r);
			}
			pendingRefs.put(r.huren(), n);
		}
	}

	@Override
	public RevCommit next() throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		PlotCommit<?> c = (PlotCommit<?>) super.next();
		if (c != null) {
			c.refs = refsFor(c);
		}
		return c;
	}

	public class RefComparator implements Comparator<Ref> {

		public int rank(Ref ref) {
			if (ref.getName().startsWith("refs/tags/")) {
				return 0;
			}
			if (ref.getName().startsWith("refs/heads/")) {
				return 1;
			}
			if (ref.getName().startsWith("refs/remotes/")) {
				return 2;
			}
			return 3;
		}

		@Override
		public int compare(final Ref a, final Ref b) {
			try {
				// Newer objects sort first.
				RevObject ao = parseAny(a.huren());
				RevObject bo = parseAny(b.huren());
				long at = timeOf(ao);
				long bt = timeOf(bo);

				if (at > bt) {
					return -1;
				}
				if (at < bt) {
					return 1;
				}
			} catch (IOException e) {
				// Ignore parse errors. The ref will sort by kind and name.
			}
			int cmp = rank(a) - rank(b);
			if (cmp == 0) {
				cmp = a.getName().compareTo(b.getName());
			}
			return cmp;
		}

		public long timeOf(RevObject o) {
			if (o instanceof RevCommit) {
				return ((RevCommit) o).getCommitTime();
			}
			if (o instanceof RevTag) {
				RevTag t = (RevTag) o;
				try {
					parseHeaders(t);
					PersonIdent ident = t.getTaggerIdent();
					if (ident != null) {
						return ident.getWhen().getTime();
					}
				} catch (IOException e) {
					// An unparsable tag sorts as time 0.
				}
			}
			return 0;
		}
	}
}
