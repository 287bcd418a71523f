package app.ui

import androidx.compose.foundation.style.StyleOuterNode

import g1.S_2
import g1.U_2
import g1.V_2

import i1.w_2

import m0.v_2

/**
 * StyleModifierNode
 *
 * 가장 가까운 [StyleOuterNode]와 연결되어, 그 스타일의 테두리와 여백만큼
 * 안쪽 내용을 줄여서 측정하고 배치합니다.
 */
class StyleModifierNode : H0.r_2(), w_2 {
    var styleNode: StyleOuterNode? = null

    override fun V0(): Boolean = false

    override fun Y0() {
        // 가장 가까운 StyleOuterNode를 찾아 현재 modifier node를 연결합니다.
        val outer = i1.l_2.j(this, "StyleOuterNode") as StyleOuterNode

        outer.W = this
        styleNode = outer

        outer.m1(true)
    }

    /**
     * 테두리와 여백을 뺀 constraints로 안쪽 내용을 측정하고,
     * (left, top) 위치에 배치합니다.
     */
    override fun f(scope: V_2, measurable: S_2, constraints: Long): U_2 {
        // styleNode is set only in Y0, so measuring before Y0 has run throws here.
        val style = StyleOuterNode.l1(styleNode!!, 1)
        val inset = style.V
        // Each edge adds the shared inset V: y = 4, O = 6 and V = 2 give left 6 and right 8.
        val left = style.y + inset
        val right = style.O + inset
        val top = style.P + inset
        val bottom = style.Q + inset

        // Sides are summed before rounding, so left 6.4 and right 6.4 give 13, not 12.
        val paddingX = Math.round(right + left)
        val paddingY = Math.round(bottom + top)
        val passThroughConstraints = F1.b_2.i(-paddingX, -paddingY, constraints)

        val placeable = measurable.y(passThroughConstraints)

        // 패딩을 포함하여 자신의 크기를 설정하고 최종적으로 배치
        return scope.x(
            F1.b_2.g(placeable.a + paddingX, constraints),
            F1.b_2.f(placeable.b + paddingY, constraints),
            ak.v_2.a,
            v_2(placeable, left, top)
        )
    }
}
