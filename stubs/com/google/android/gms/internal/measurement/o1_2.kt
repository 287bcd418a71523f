// Stand-in for a GMS measurement flags interface (one boolean flag group).
package com.google.android.gms.internal.measurement

interface o1_2
