// Stand-in for an image library's request key (plain value).
package cache

data class RequestKey(val id: Any?)
