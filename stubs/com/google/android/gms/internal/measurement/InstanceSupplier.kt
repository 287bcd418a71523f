// Stand-in for Guava's Suppliers.ofInstance as shaded into GMS measurement: holds one instance in field a.
package com.google.android.gms.internal.measurement

class InstanceSupplier(@JvmField val a: Any)
