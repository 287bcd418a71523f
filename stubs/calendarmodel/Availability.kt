// Stand-in for the calendar provider's availability values, in provider order.
package calendarmodel

enum class Availability { FREE, TENTATIVE, BUSY }
