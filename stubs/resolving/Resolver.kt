// Stand-in for a library resolver that maps a request to a value (plain here).
package resolving

import requests.Request

object Resolver {
    @JvmStatic
    fun resolve(request: Request, key: Any?): Any? = null
}
