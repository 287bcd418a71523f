// Stand-in for a filter holder (plain).
package filters

open class FilterHolder
