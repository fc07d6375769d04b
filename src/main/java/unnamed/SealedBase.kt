/*
 * Sealed and empty: its subclasses are fixed at compile time, so a when over it can be exhaustive.
 */
package unnamed

sealed class SealedBase
