// Stand-in for Firebase's Provider of a deferred value (plain).
package deferred

interface ValueSource
