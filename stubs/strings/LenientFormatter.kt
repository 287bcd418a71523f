// Stand-in for Guava's Strings.lenientFormat: each %s takes the next argument; extra arguments go in [..].
package strings

object LenientFormatter {
    @JvmStatic
    fun format(template: String, vararg args: Any?): String {
        val sb = StringBuilder(template.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = template.indexOf("%s", start)
            if (at == -1) break
            // A throwing toString propagates; Guava catches it and prints a placeholder.
            sb.append(template, start, at).append(args[i++].toString())
            start = at + 2
        }
        sb.append(template, start, template.length)
        if (i < args.size) {
            sb.append(" [").append(args[i++].toString())
            while (i < args.size) sb.append(", ").append(args[i++].toString())
            sb.append(']')
        }
        return sb.toString()
    }
}
