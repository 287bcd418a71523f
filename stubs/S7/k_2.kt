// Stand-in for React Native PermissionListener (obfuscated): told the result of a permission request.
package S7

interface k_2 {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean
}
