/*
 * Packs two no-argument actions into one class: the constructor used fixes kind, and invoke casts
 * the Any-typed fields back to the types that constructor took, so what each field holds depends
 * on kind. Kind 0 hands a style to a StyleOuterNode and walks the node's entry list a0. For
 * entries whose state g is 3 or 1, it replaces the job held in h, and it writes the OR of their d
 * flags into an IntRef. Kind 1 may cancel the job held by the target's active node, then copies
 * the captured values onto the target.
 */
package app.ui

import U.d_2
import U.e_2
import U.h_2
import U.i_2
import U.j_2

import androidx.compose.foundation.style.StyleOuterNode

import Jl.E_2

import f0.q0_2

import g0.x_2

import j1.h0_2

import kotlin.jvm.internal.Ref.IntRef

/**
 * AnimationLambda
 *
 * 두 가지 람다를 하나의 클래스로 담습니다.
 * - kind 0: 새 스타일을 [StyleOuterNode]에 적용하고, 등록된 항목들의 애니메이션 작업을
 *   다시 시작한 뒤 변경 플래그를 결과에 기록합니다.
 * - kind 1: 진행 중인 작업을 필요하면 취소하고 대상 상태의 값을 갱신합니다.
 */
class AnimationLambda : () -> Unit {
    /**
     * Only the constructors set this, to 0 or 1; invoke runs the second form for any value other
     * than 0.
     */
    val kind: Int
    val viewConfig: Any
    val styleNode: Any
    val propConfig: F1.c_2
    val pressable: Any
    val interactionSource: Any
    /**
     * In kind 0 it picks mode 1 (true) or 0 (false) for each replacement job's lambda. In kind 1
     * it is copied to target.i and, when false, first triggers cancellation of the active job.
     */
    val isShadowAlreadySet: Boolean

    constructor(
        viewConfig: d_2,
        styleNode: StyleOuterNode,
        propConfig: F1.c_2,
        pressable: d_2,
        interactionSource: IntRef,
        isShadowAlreadySet: Boolean
    ) {
        kind = 0
        this.viewConfig = viewConfig
        this.styleNode = styleNode
        this.propConfig = propConfig
        this.pressable = pressable
        this.interactionSource = interactionSource
        this.isShadowAlreadySet = isShadowAlreadySet
    }

    /**
     * In the kind 1 form, pressable holds the target, styleNode the handler and interactionSource
     * the host, matching the casts in invoke.
     */
    constructor(
        viewConfig: q0_2,
        pressable: x_2,
        styleNode: X0.a_2,
        interactionSource: h0_2,
        ignored: V.n,
        propConfig: F1.c_2,
        isShadowAlreadySet: Boolean
    ) {
        kind = 1
        this.viewConfig = viewConfig
        this.pressable = pressable
        this.styleNode = styleNode
        this.interactionSource = interactionSource
        this.propConfig = propConfig
        this.isShadowAlreadySet = isShadowAlreadySet
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val targetStyle = viewConfig as d_2
                val node = styleNode as StyleOuterNode
                val previousStyle = pressable as d_2
                val result = interactionSource as IntRef
                val currentStyle = propConfig
                var changed = 0
                // The target style is called with false here, while each restarted entry below is
                // called with true.
                targetStyle.p(node.X, node, currentStyle, false)
                node.Y = targetStyle
                node.Z = previousStyle
                val modifierNode = node.a0
                if (modifierNode != null) {
                    // Only the first b slots of f are visited and null slots are skipped; states
                    // other than 3 and 1 leave the entry unchanged and add no flags.
                    val array = modifierNode.f as Array<j_2?>
                    val size = modifierNode.b
                    var flags = 0
                    for (i in 0 until size) {
                        val modifierDef = array[i]
                        if (modifierDef != null) {
                            val interactionKey = modifierDef.i
                            val styleModifier = modifierDef.f
                            val state = modifierDef.g
                            // 즉시 적용 여부에 따라 작업 종류(0 또는 1)가 정해집니다.
                            val mode = if (isShadowAlreadySet) 1 else 0
                            if (state == 3) {
                                styleModifier.p(modifierDef.b, node, currentStyle, true)
                                flags = flags or styleModifier.d
                                val alarmScope = node.a_3.U0()
                                val delayJob = modifierDef.h

                                // Cancelling first matters because h is overwritten next, and the
                                // old job would no longer be reachable from the entry.
                                delayJob?.cancel(null)

                                modifierDef.h = E_2.B(
                                    alarmScope,
                                    null,
                                    null,
                                    h_2(modifierDef, null, mode),
                                    3
                                )
                            }
                            else if (state == 1) {
                                // State 1 becomes 4 before the restyle, so a later invoke treats
                                // this entry as neither 3 nor 1 and skips it unless g is reset
                                // elsewhere.
                                modifierDef.g = 4
                                e_2.a_3.h(styleModifier)
                                styleModifier.p(modifierDef.b, node, currentStyle, true)
                                flags = flags or styleModifier.d
                                val alarmScope2 = node.a_3.U0()
                                val activeJobAlt = modifierDef.h

                                activeJobAlt?.cancel(null)
                                modifierDef.h = E_2.B(
                                    alarmScope2,
                                    null,
                                    null,
                                    i_2(modifierDef, interactionKey, null, mode),
                                    3
                                )
                            }
                        }
                    }

                    changed = flags
                }
                // This stays 0 when a0 is null; with two restarted entries whose d values are 1
                // and 2, the result is 3.
                result.element = changed
            }
            else -> {
                val target = pressable as x_2
                val handler = styleNode as X0.a_2
                val host = interactionSource as h0_2
                val enabled = isShadowAlreadySet
                if (!enabled) {
                    // 진행 중인 작업이 있으면 취소합니다.
                    val activeNode = target.e.a
                    // The job is cleared after cancelling, so a later call finds null and does
                    // nothing; when enabled is true, any job is left as it is.
                    if (activeNode != null) {
                        val job = activeNode.a0
                        if (job != null) {
                            job.cancel(null)
                            activeNode.a0 = null
                        }
                    }
                }
                target.j = handler
                target.h = host
                target.c = propConfig
                target.i = enabled
            }
        }
    }
}
