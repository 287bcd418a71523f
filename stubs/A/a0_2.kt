// Stand-in for Compose foundation's MutationInterruptedException: the cancellation given to a displaced mutation.
package A

class a0_2(message: String) : java.util.concurrent.CancellationException(message)
