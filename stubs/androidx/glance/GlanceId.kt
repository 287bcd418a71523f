// Stand-in for Glance's GlanceId: which widget a call is for.
package androidx.glance

interface GlanceId
