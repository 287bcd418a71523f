// Stand-in for a Material3 gesture coroutine body (obfuscated; plain: only handed to the gesture loop).
package n0

class z_2(val scope: Any?, val params: Any?, val completion: Any?)
