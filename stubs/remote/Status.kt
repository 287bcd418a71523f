// Stand-in for gRPC's Status: a code and its description.
package remote

import errors.ErrorCode

class Status(@JvmField val code: ErrorCode, @JvmField val description: String?)
