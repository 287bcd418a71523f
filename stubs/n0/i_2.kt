// Material3's interaction-collecting coroutine (second form): the same plain stand-in as n0.e_2, under the name its callers use.
package n0

typealias i_2 = e_2
