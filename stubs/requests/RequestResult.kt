// Stand-in for an activity result delivered to a request.
package requests

class RequestResult(@JvmField val resultCode: Int, @JvmField val data: Any?)
