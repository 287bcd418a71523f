// Stand-in for a parameter list that writes itself as "key=value, ...".
package params

interface ParamAppender {
    fun appendParams(builder: StringBuilder): StringBuilder
}
