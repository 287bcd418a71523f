// Stand-in for androidx.webkit's WebMessageCompat: text (type 0) or array buffer (type 1) data.
package app.webmessage

class MessageData private constructor(val type: Int, val text: String?, val bytes: ByteArray?) {
    /** The mask and marker are the defaults-constructor's extra arguments; they carry no data. */
    constructor(text: String?, mask: Int, marker: Byte) : this(0, text, null)

    constructor(bytes: ByteArray) : this(1, null, bytes)
}
