package unnamed;

import java.io.IOException;
import java.util.Date;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.filter.RevFilter;

public abstract class CommitTimeFilter extends RevFilter {
    public final int startSeconds;

    public static final RevFilter before(long startMillis) {
        return new Before(startMillis);
    }

    public static final RevFilter before(Date startDate) {
        return before(startDate.getTime());
    }

    public static final RevFilter after(long startMillis) {
        return new After(startMillis);
    }

    public static final RevFilter after(Date startDate) {
        return after(startDate.getTime());
    }

    public static final RevFilter between(Date startDate, Date endDate) {
        return between(startDate.getTime(), endDate.getTime());
    }

    public static final RevFilter between(long startMillis, long endMillis) {
        return new Between(startMillis, endMillis);
    }

    public CommitTimeFilter(long startMillis) {
        this.startSeconds = (int) (startMillis / 1000);
    }

    @Override
    public RevFilter clone() {
        return this;
    }

    @Override
    public boolean requiresCommitBody() {
        return false;
    }

    public static class Before extends CommitTimeFilter {
        public Before(long startMillis) {
            super(startMillis);
        }

        @Override
        public boolean include(RevWalk walker, RevCommit commit) throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
            return commit.getCommitTime() <= this.startSeconds;
        }

        @Override
        public String toString() {
            return super.toString() + "(" + new Date(this.startSeconds * 1000L) + ")";
        }
    }

    public static class Between extends CommitTimeFilter {
        private final int endSeconds;

        public Between(long startMillis, long endMillis) {
            super(startMillis);
            this.endSeconds = (int) (endMillis / 1000);
        }

        @Override
        public boolean include(RevWalk walker, RevCommit commit) throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
            return commit.getCommitTime() <= this.endSeconds && commit.getCommitTime() >= this.startSeconds;
        }

        @Override
        public String toString() {
            return super.toString() + "(" + new Date(this.startSeconds * 1000L) + " - " + new Date(this.endSeconds * 1000L) + ")";
        }
    }

    public static class After extends CommitTimeFilter {
        public After(long startMillis) {
            super(startMillis);
        }

        @Override
        public boolean include(RevWalk walker, RevCommit commit) throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
            // Commits are walked newest first, so an older commit ends the walk
            if (commit.getCommitTime() < this.startSeconds) {
                throw StopWalkException.INSTANCE;
            }
            return true;
        }

        @Override
        public String toString() {
            return super.toString() + "(" + new Date(this.startSeconds * 1000L) + ")";
        }
    }
}
