// Stand-in for a Compose foundation internal built from four parts (obfuscated; plain).
package j0

class t_2(val a: ek.h_2, val context: android.content.Context, val b: v_2, val c: A1.b_2)
