// Stand-in for a library loader built from a store and a provider.
package app.loading

import app.inject.ProviderRef
import app.storage.StoreRef

class Loader(val store: StoreRef, val provider: ProviderRef)
