// Stand-in for Compose foundation's mutation request: the mutex and what it mutates.
package scroll

class MutationRequest(val mutex: Any?, val target: Any?)
