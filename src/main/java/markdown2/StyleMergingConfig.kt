/*
 * Holds two style-id sets; blockingStyles defaults to conflictingStyles, so passing one sets both.
 */
package markdown2

data class StyleMergingConfig(
    val conflictingStyles: Set<Int> = emptySet(),
    val blockingStyles: Set<Int> = conflictingStyles
)
