// Stand-in for React Native's Spacing edges (the spacing types a style names).
package layout

enum class BorderSide { LEFT, TOP, RIGHT, BOTTOM, START, END, HORIZONTAL, VERTICAL, ALL, BLOCK, BLOCK_END, BLOCK_START }
