package unnamed

/** The kind of scope that EmptyScope is; it adds no members. */
abstract class ScopeKind

object EmptyScope : ScopeKind()
