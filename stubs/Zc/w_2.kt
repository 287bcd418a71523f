// Stand-in for Firebase Sessions' installation id: the id (a) and its auth token (b); c fetches it (plain: no Firebase server, empty values).
package Zc

class w_2(@JvmField val a: String, @JvmField val b: String) {
    object c {
        suspend fun a(installations: Any?): w_2 = w_2("", "")
    }
}
