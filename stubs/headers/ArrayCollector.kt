// Stand-in for kotlinx-metadata's array collector of header strings (kind 0 data, 1 strings).
package headers

import binaryclass.ArrayVisitor

class ArrayCollector(val owner: Any, val kind: Int) : ArrayVisitor
