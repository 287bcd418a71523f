// Stand-in for Play services' telemetry logging service proxy.
package app.telemetry

import android.os.IBinder
import app.binder.BinderProxy

class TelemetryService(remote: IBinder) :
    BinderProxy(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService")
