// Stand-in for Firebase Sessions' session-start event: session info and application info.
package Zc

data class M_2(val sessionData: T_2, val applicationInfo: N_2)
