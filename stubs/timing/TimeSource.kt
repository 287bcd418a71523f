// Stand-in for the timeout helper's clock interface.
package timing

interface TimeSource
