// Stand-in for React Native PermissionAwareActivity request (obfuscated): w asks for permissions under a request code.
package u7

import S7.k_2

interface f_2 {
    fun w(permissions: Array<String>, requestCode: Int, listener: k_2)
}
