// Stand-in for the adapter over an input source.
package collect

import input.InputSource

class SourceAdapter(val source: InputSource)
