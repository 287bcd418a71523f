// Stand-in for a library status enum; only the order of its nine constants matters to its callers.
package status

enum class Status { STATUS_0, STATUS_1, STATUS_2, STATUS_3, STATUS_4, STATUS_5, STATUS_6, STATUS_7, STATUS_8 }
