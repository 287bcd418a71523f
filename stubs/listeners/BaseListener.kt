// Stand-in for a library's listener marker interface.
package listeners

interface BaseListener
