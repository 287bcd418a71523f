// Stand-in for a task scheduler (plain).
package scheduling

interface TaskScheduler
