// Stand-in for a pooled message digest holder.
package hashing

import java.security.MessageDigest

class DigestHolder(@JvmField val digest: MessageDigest)
