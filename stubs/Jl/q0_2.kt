// Stand-in for a coroutine body handed to a pointer input scope (obfuscated; plain).
package Jl

class q0_2(val scope: Any?, val params: Any?, val completion: Any?, val kind: Int)
