// Stand-in for the calendar provider's access-level values, in provider order.
package calendarmodel

enum class AccessLevel { CONFIDENTIAL, PRIVATE, PUBLIC, DEFAULT }
