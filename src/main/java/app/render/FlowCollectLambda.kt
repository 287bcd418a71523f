package app.render

import l0.q8_2

/**
 * Suspend block run in a scope; [type] picks which of its two bodies runs against [source].
 */
public class FlowCollectLambda(
    private val source: c1.y_2,
    private val params: q8_2,
    private val type: Int,
) : suspend (Jl.B_2) -> Unit {

    /**
     * Any type other than 0 casts source to c1.L_2, so a source of another class throws here.
     */
    override suspend fun invoke(scope: Jl.B_2) {
        when (type) {
            0 -> H.g_2.g(source, n0.z_2(scope, params, null))
            else -> (source as c1.L_2).g1(Jl.q0_2(scope, params, null, 5))
        }
    }
}
