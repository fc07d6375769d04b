package unnamed;

/** Combines the value so far with the next one. */
public interface DoubleCombiner {
    double combine(double accumulated, double next);
}
