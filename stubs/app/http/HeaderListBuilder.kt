// Stand-in for OkHttp-style Headers.Builder: names and values in alternating entries.
package app.http

class HeaderListBuilder {
    val entries = ArrayList<String>()
}
