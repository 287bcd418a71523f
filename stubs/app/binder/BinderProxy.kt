// Stand-in for Play services' binder proxy base: the interface descriptor and the remote binder.
package app.binder

import android.os.IBinder

open class BinderProxy(val remote: IBinder, val descriptor: String)
