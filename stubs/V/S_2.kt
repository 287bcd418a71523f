// Stand-in for Compose foundation's Handle (obfuscated).
package V

enum class S_2 { Cursor, SelectionStart, SelectionEnd }
