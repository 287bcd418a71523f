// Stand-in for Firebase Analytics' consent model: the consent types and where a consent setting came from, each with a one-character code.
package measurement

enum class ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}

enum class ConsentSource(val code: Char) {
    UNSET('0'), MANIFEST('1'), INITIALIZATION('2'), API('3'), TCF('4')
}
