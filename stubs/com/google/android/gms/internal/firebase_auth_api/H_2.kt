// Stand-in for Firebase Auth's internal request type: a request that writes its JSON body.
package com.google.android.gms.internal.firebase_auth_api

interface H_2 {
    fun zza(): String
}
