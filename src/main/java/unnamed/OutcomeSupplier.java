/*
 * Supplies an Outcome whose type parameters are bounded by Outcome and Failure.
 */
package unnamed;

import java.util.function.Supplier;

public interface OutcomeSupplier extends Supplier<Outcome<? extends Outcome, ? extends Failure>> {
}
