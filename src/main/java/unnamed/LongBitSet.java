package unnamed;

public class LongBitSet implements LongSet {
    public LongBitSet() {
        this(
                93750000
        );
    }

    private static final long MAX_MASK
            = 0x7fff_ffff_ffff_ffffL;
    private long[] words = null;

    public LongBitSet(int size) {
        this.words = new long[size];
    }

    @Override
    public void add(long i) {
        final int index = (int) (i / 64);
        final long l = i % 64;
        words[index] = 1L << l |
                words[index];
    }

    @Override
    public boolean contains(long i) {
        final int index = (int) (i / 64);
        final long l = i % 64;
        return ((words[index] >>> l) & 1) == 1;
    }

    @Override
    public void remove(long i) {
        final int index = (int) (i / 64);
        final long l = i % 64;
        words[index] = ~(1L << l) & words[index];
    }

}
