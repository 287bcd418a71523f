// Stand-in for Expo's missing-permission exception.
package permissions

class PermissionException(val permission: String, cause: Throwable?) : Exception("Missing permission: $permission", cause)
