// Stand-in for AndroidX core's ContextCompat.checkSelfPermission: asks the framework whether this process holds a permission.
package permissions

import android.content.Context
import android.os.Process

object PermissionChecks {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}
