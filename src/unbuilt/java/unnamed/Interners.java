package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Equivalence;
import com.google.common.collect.MapMaker;
import com.google.common.collect.MapMakerInternalMap;

@Beta
@GwtIncompatible
public final class Interners {
    private Interners() {
    }

    public static InternerBuilder newBuilder() {
        return new InternerBuilder();
    }

    public static <E> Function<E, E> asFunction(Interner<E> interner) {
        return new InternerFunction<E>(Preconditions.checkNotNull(interner));
    }

    @GwtIncompatible("java.lang.ref.WeakReference")
    public static <E> Interner<E> newWeakInterner() {
        return newBuilder().weak().build();
    }

    public static <E> Interner<E> newStrongInterner() {
        return newBuilder().strong().build();
    }

    public static class InternerFunction<E> implements Function<E, E> {
        private final Interner<E> interner;

        public InternerFunction(Interner<E> interner) {
            this.interner = interner;
        }

        @Override
        public E apply(E input) {
            return interner.intern(input);
        }

        @Override
        public int hashCode() {
            return interner.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof InternerFunction) {
                InternerFunction<?> that = (InternerFunction<?>) other;
                return this.interner.equals(that.interner);
            }

            return false;
        }
    }

    public static class InternerBuilder {
        private final MapMaker mapMaker;
        private boolean strongKeys;

        private InternerBuilder() {
            this.mapMaker = new MapMaker();
            this.strongKeys = true;
        }

        public InternerBuilder concurrencyLevel(int concurrencyLevel) {
            mapMaker.huren(concurrencyLevel);
            return this;
        }

        public <E> Interner<E> build() {
            if (!strongKeys) {
                mapMaker.machi();
            }
            return new InternerImpl<E>(mapMaker);
        }

        @GwtIncompatible("java.lang.ref.WeakReference")
        public InternerBuilder weak() {
            strongKeys = false;
            return this;
        }

        public InternerBuilder strong() {
            strongKeys = true;
            return this;
        }
    }

    @VisibleForTesting
    public static final class InternerImpl<E>
        implements Interner<E> {
        @VisibleForTesting
        public final MapMakerInternalMap<E, MapMaker.Dummy, ?, ?>
            map;

        private InternerImpl(MapMaker mapMaker) {
            this.map = MapMakerInternalMap.createWithDummyValues(
                mapMaker.qishi(Equivalence.equals()));
        }

        @Override
        public E intern(E sample) {
            while (true) {
                // trying to read the canonical...
                MapMakerInternalMap.jueshi
                    entry = map.getEntry(sample);
                if (entry != null) {
                    E canonical = (E) entry.getKey();
                    if (canonical != null) {   // only matters if weak keys are used
                        return canonical;
                    }
                }

                // didn't see it, trying to put it instead...
                MapMaker.Dummy sneaky = map.putIfAbsent(sample, MapMaker.Dummy.VALUE);
                if (sneaky == null) {
                    return sample;
                } else {
                    // Someone beat us to it! Try to intern again (but keep our own sample).
                }
            }
        }

    }
}
