// Stand-in for expo-updates' loader results: the loaded update with the response's directive, and the result of applying a roll-back directive.
package loading

import entities.UpdateRecord

data class LoadResult(val update: UpdateRecord?, val directive: Any?)

data class RollbackResult(val update: UpdateRecord?, val didRollBackToEmbedded: Boolean)
