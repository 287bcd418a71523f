// Stand-in for Firebase Sessions' subscriber names.
package ad

enum class d_2 { PERFORMANCE, CRASHLYTICS }
