// Stand-in for kotlin-reflect's ClassDescriptor (e_2: e() is its kind) and ClassKind (f_2).
package Ek

interface e_2 {
    fun e(): f_2
}

enum class f_2 { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT }
