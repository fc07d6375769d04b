package unnamed;

import java.sql.Timestamp;
import java.time.Duration;
import java.time.Instant;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class Waitable implements AutoCloseable {

    // Waits at most the given timeout.
    public abstract void await(Duration timeout)
        throws InterruptedException, TimeoutException;

    public static void awaitAll(
        Iterable<Waitable> waitables, Duration timeout)
        throws TimeoutException, InterruptedException {
        Iterator<Waitable> iterator = waitables.iterator();
        if (!iterator.hasNext()) return;
        long s = System.currentTimeMillis();
        long f = s + timeout.toMillis();
        long now = s;
        // all waitables share one deadline
        while (true) {
            if (f - now < 0) throw new TimeoutException();
            iterator.next()
                .await(Duration.ofMillis(f - now));
            if (iterator.hasNext()) now = System.currentTimeMillis();
            else break;
        }
    }

    public abstract long getTimeIn(TimeUnit timeUnit);


    public Instant getInstant() {
        long t = getTimeInMicros();
        return Instant.ofEpochSecond(t / 1000000, (t % 1000000) * 1000);
    }


    public long getTimeInMicros() {
        return getTimeIn(TimeUnit.MICROSECONDS);
    }


    public long getTimeInMillis() {
        return getTimeIn(TimeUnit.MILLISECONDS);
    }

    public Date getDate() {
        return new Date(getTimeInMillis());
    }

    public Timestamp getTimestamp() {
        return Timestamp.from(getInstant());
    }

    public void close() {
    }

    @Override
    public String toString() {
        return getInstant().toString();
    }
}
