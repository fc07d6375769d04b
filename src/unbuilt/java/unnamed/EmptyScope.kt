package unnamed

object EmptyScope : ScopeKind()
