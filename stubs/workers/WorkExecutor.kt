// Stand-in for Fresco's serial work executor (plain).
package workers

interface WorkExecutor
