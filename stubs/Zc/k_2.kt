// Stand-in for Firebase Sessions' data-collection status: performance, crashlytics and the sampling rate.
package Zc

data class k_2(val performance: j_2, val crashlytics: j_2, val sessionSamplingRate: Double)
