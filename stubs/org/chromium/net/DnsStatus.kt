// Stand-in for Chromium's DnsStatus: private DNS active (b) and its server name (c).
package org.chromium.net

class DnsStatus(@JvmField val b: Boolean, @JvmField val c: String)
