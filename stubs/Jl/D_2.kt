// Stand-in for kotlin-reflect's KotlinReflectionInternalError (obfuscated).
package Jl

class D_2(message: String) : Error(message)
