// Stand-in for Play services' RemoteCall (obfuscated): runs a call on a client and completes a task.
package com.google.android.gms.common.api.internal

interface k_2 {
    fun accept(client: Any?, source: Any?)
}
