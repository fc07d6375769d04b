package unnamed;

import java.io.IOException;
import java.util.Date;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class CommitTimeFilter extends CommitFilter {
    public final int startSeconds;

    public static final CommitFilter before(long startMillis) {
        return new Before(startMillis);
    }

    public static final CommitFilter before(Date startDate) {
        return before(startDate.getTime());
    }

    public static final CommitFilter after(long startMillis) {
        return new After(startMillis);
    }

    public static final CommitFilter after(Date startDate) {
        return after(startDate.getTime());
    }

    public static final CommitFilter between(Date startDate, Date endDate) {
        return between(startDate.getTime(), endDate.getTime());
    }

    public static final CommitFilter between(long startMillis, long endMillis) {
        return new Between(startMillis, endMillis);
    }

    public CommitTimeFilter(long startMillis) {
        this.startSeconds = (int) (startMillis / 1000);
    }

    @Override
    public CommitFilter clone() {
        return this;
    }

    @Override
    public boolean needsCommitBody() {
        return false;
    }

    public static class Before extends CommitTimeFilter {
        public Before(long startMillis) {
            super(startMillis);
        }

        @Override
        public boolean include(CommitWalker walker, RevCommit commit) throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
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
        public boolean include(CommitWalker walker, RevCommit commit) throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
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
        public boolean include(CommitWalker walker, RevCommit commit) throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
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
