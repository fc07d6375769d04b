/*
 * Pairs an optional argument name with a non-null value.
 */
package unnamed

public class ValueHolder2(name: ArgumentName?, override val value: Any) : NamedArgument(name), ValueArgument
