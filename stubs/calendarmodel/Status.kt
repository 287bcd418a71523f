// Stand-in for the calendar provider's event status values, in provider order.
package calendarmodel

enum class Status { CONFIRMED, TENTATIVE, CANCELED }
