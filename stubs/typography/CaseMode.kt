// Stand-in for a text library's case transform.
package typography

enum class CaseMode { UPPER, LOWER, CAPITALIZED }
