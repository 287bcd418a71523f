// Stand-in for Chromium's trace-writer mode (plain).
package initsupport

enum class TraceSection {
    DEFAULT,
}
