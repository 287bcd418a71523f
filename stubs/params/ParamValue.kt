// Stand-in for one parameter's value: a plain value, or (get() true) a nested parameter list.
package params

class ParamValue(private val value: Any?, private val params: ParamAppender? = null) {
    fun get(): Any? = params != null

    fun getParams(): ParamValue = this

    fun appendTo(builder: StringBuilder) {
        builder.append('{')
        params!!.appendParams(builder)
        builder.append('}')
    }

    fun appendValue(builder: StringBuilder) {
        builder.append(value)
    }
}
