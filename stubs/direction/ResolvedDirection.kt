// Stand-in for Compose's ResolvedTextDirection.
package direction

enum class ResolvedDirection { Ltr, Rtl }
