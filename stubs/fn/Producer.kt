// Stand-in for a library's value producer (a no-argument function object).
package fn

interface Producer<T> : Function0<T>
