// Stand-in for GMS measurement's service transaction (plain).
package measurement

open class Transaction
