// Stand-in for a state event (plain).
package model

open class StateEvent
