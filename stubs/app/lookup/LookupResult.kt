// Stand-in for kotlin-reflect's class lookup result: the class found.
package app.lookup

import kotlin.reflect.KClass

class LookupResult(val kotlinClass: KClass<*>, val kind: Int)
