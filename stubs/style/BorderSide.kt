// Stand-in for React Native's LogicalEdge-like border side used by BackgroundStyleApplier.
package style

enum class BorderSide { ALL, LEFT, RIGHT, TOP, BOTTOM, START, END }
