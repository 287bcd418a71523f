// Stand-in for a library's index table with an initial capacity (plain).
package tables

class IndexTable(val capacity: Int)
