// Glance's GlanceAppWidgetManager providerKey: the companion G2.U_2, under the name its callers use.
package G2

typealias N_2 = U_2
