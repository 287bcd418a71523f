package app.host

import providers.Provider

/** What DispatchingSupplier kind 0 builds on demand: a holder of the provider it was given. */
class TargetKind(val provider: Provider)
