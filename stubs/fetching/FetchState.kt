// Stand-in for Nitro fetch's lazy state holder (plain).
package fetching

open class FetchState
