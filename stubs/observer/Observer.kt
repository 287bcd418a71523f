// Stand-in for a library's observer registered on a listener set.
package observer

interface Observer
