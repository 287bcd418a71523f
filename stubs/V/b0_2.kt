// Stand-in for Compose's KeyboardActions (obfuscated): done, go, next, previous, search and send.
package V

class b0_2(
    val onDone: Any?,
    val onGo: Any?,
    val onNext: Any?,
    val onPrevious: Any?,
    val onSearch: Any?,
    val onSend: Any?,
)
