// Stand-in for Compose foundation's MediaType (obfuscated): a is the MIME type; c is All.
package E

data class a_2(@JvmField val a: String) {
    companion object {
        @JvmField val c = a_2("*/*")
    }
}
