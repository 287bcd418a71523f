// Stand-in for Firebase's conversion of a gRPC status into its service exception.
package platform

import errors.ServiceException
import remote.Status

object ExceptionConverter {
    @JvmStatic
    fun convert(status: Status): Exception = ServiceException(status.description, status.code, null)
}
