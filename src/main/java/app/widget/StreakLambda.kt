/*
 * Packs six bodies into one Function2, chosen by kind. Kinds 0 to 4 take a composer and a
 * changed-flags Int; every other kind takes a task and a stage string and returns a ReactInstance
 * or null. The four Any? fields carry each body's captured values and are cast back per branch, so
 * what a constructor stores must match the casts of the kind it sets. The composable branches
 * share one call pattern: every c0 is later matched by one p(true), and every Y by one p(false),
 * closing in reverse order of opening.
 */
package app.widget

import H.i1_2
import H0.s_2
import L.s0_2
import L.t_2
import L.x_2
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.horcrux.svg.E0_2
import g1.C_2
import java.util.Date
import l0.C0_2
import l0.D7_2
import l0.i5_2
import l0.n8_2
import l0.s8_2
import l0.t8_2
import l0.y7_2
import app.render.A0_2
import app.render.ValuePropertyReference
import app.render.J0_2
import q0.f0_2
import r0.J_2
import r0.R0_2
import r0.c0_2
import s.c1_2

/** Several lambdas in one class; [kind] selects the one that runs. */
@Suppress("UNCHECKED_CAST")
class StreakLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The kind argument is ignored; this constructor always builds the exam countdown lambda.
    constructor(state: WidgetSnapshot?, examDate: Date?, daysLeft: Int?, label: String?, kind: Int) :
        this(first = state, second = examDate, third = daysLeft, fourth = label, kind = 0)

    /**
     * Stores reason in second, method in third and tag in fourth, which is not the parameter
     * order. The else branch of invoke reads them back from these same slots, so the two must
     * change together. kind 5 lands in that else branch.
     */
    constructor(host: ReactHostImpl?, tag: String?, reason: String?, method: String?) :
        this(first = host, second = reason, third = method, fourth = tag, kind = 5)

    /**
     * p1 and p2 change meaning by branch: composer and flags for kinds 0 to 4, task and stage
     * string otherwise. A kind that does not match the stored values fails at its first non-null
     * cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        // Each remembered value below is read with composerImpl.L() and compared to empty by
        // identity. On a match, a new object is built and passed to j0; otherwise the object L()
        // returned is used as is.
        val empty = r0.m_2.a
        // Starting modifier for kinds 2 and 4 (row, title and container); kinds 1 and 3 start from
        // the modifier held in first.
        val baseModifier = H0.p_2.a
        return when (kind) {
            0 -> {
                // Kind 0 only delegates: the four fields go to examCountdownCard in order. p2 is
                // cast to Int but its value is not used, and r0.h_2.F(1) is passed as the flags
                // instead.
                val state = first as WidgetSnapshot?
                val examDate = second as Date?
                val daysLeft = third as Int?
                val label = fourth as String?
                val composer = p1 as r0.n
                p2 as Int
                WidgetComposables.examCountdownCard(state, examDate, daysLeft, label, composer, r0.h_2.F(1))
                Unit
            }

            1 -> {
                val modifier = first as s_2
                val state = second as c0_2
                val content = third as B0.h_2
                val indicator = fourth as c0.c_2
                val composer = p1 as r0.n
                val changed = p2 as Int
                // Bits 0 and 1 of changed decide skipping. Worked cases: changed = 2 or 6 gives 2
                // after masking, so notSkipped is false; 0, 1 or 3 give true. Bit 0 goes to O
                // alongside.
                val notSkipped = (changed and 3) != 2
                val composerImpl = composer as J_2
                // When O returns false, R() is the only call made. Every other step of this branch
                // sits in the true arm.
                if (composerImpl.O(changed and 1, notSkipped)) {
                    // The semantics block is built from state with i1_2(state, 6) and attached to
                    // modifier through C_2.l.
                    var semanticsBlock = composerImpl.L()
                    if (semanticsBlock === empty) {
                        semanticsBlock = i1_2(state, 6)
                        composerImpl.j0(semanticsBlock)
                    }
                    val semanticsModifier = C_2.l(modifier, semanticsBlock as Function1<Any?, Unit>)
                    val measurePolicy = t_2.d(H0.b_2.a, true)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = H0.a_2.c(semanticsModifier, composer)
                    val factory = i1.g_2.b
                    // Block sequence used in every composable branch: c0, then k(factory) when
                    // composerImpl.S is true or m0 when false. Next come measure policy, local
                    // map, key hash, the z call and the materialized modifier, each written with
                    // its i1.g_2 setter in that order. The block ends with p(true) after its
                    // children.
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.m0()
                    }
                    r0.h_2.D(measurePolicy, i1.g_2.f, composer)
                    r0.h_2.D(localMap, i1.g_2.e, composer)
                    r0.h_2.D(compositeKeyHash, i1.g_2.g, composer)
                    r0.h_2.z(composer, i1.g_2.h)
                    r0.h_2.D(materializedModifier, i1.g_2.d, composer)
                    // content runs inside the block before indicator, so both sit between c0 and
                    // the closing p(true).
                    content.invoke(composer, 0)
                    // Second remembered value, built from the same state with N.k_2(state, 7) and
                    // handed to indicator.b as its lambda.
                    var onClick = composerImpl.L()
                    if (onClick === empty) {
                        onClick = N.k_2(state, 7)
                        composerImpl.j0(onClick)
                    }
                    indicator.b(onClick as ok.a_2<Unit>, composer, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                Unit
            }

            2 -> {
                // leadingContent and trailingContent are optional, and each gets its own block
                // only when non-null. titleContent is cast without ?, so it must not be null.
                val leadingContent = first as Function2<r0.n, Int, Unit>?
                val trailingContent = second as Function2<r0.n, Int, Unit>?
                val colors = third as i5_2
                val titleContent = fourth as B0.h_2
                val composer = p1 as r0.n
                val changed = p2 as Int
                val centerAlignment = H0.b_2.a
                val notSkipped = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as J_2
                if (composerImpl.O(skipFlag, notSkipped)) {
                    // One text style per slot from s8_2.a: f0_2.b for trailing, f0_2.g for leading
                    // and f0_2.i for title. Each is later provided together with its colour from
                    // colors.
                    val trailingTextStyle = s8_2.a(f0_2.b, composer)
                    val leadingTextStyle = s8_2.a(f0_2.g, composer)
                    val titleTextStyle = s8_2.a(f0_2.i, composer)
                    // Row block; its measure policy comes from x_2.a with L.l_2.c and H0.b_2.S,
                    // and all three slot blocks are its children.
                    val rowModifier = L.b_2.z(baseModifier, n8_2.f, 0.0f, 2)
                    val rowMeasurePolicy = x_2.a(L.l_2.c, H0.b_2.S, composer, 0)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = H0.a_2.c(rowModifier, composer)
                    val factory = i1.g_2.b
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = i1.g_2.f
                    r0.h_2.D(rowMeasurePolicy, setMeasurePolicy, composer)
                    val setLocalMap = i1.g_2.e
                    r0.h_2.D(localMap, setLocalMap, composer)
                    val setCompositeKeyHash = i1.g_2.g
                    r0.h_2.D(compositeKeyHash, setCompositeKeyHash, composer)
                    val setCompositeKeyHashBlock = i1.g_2.h
                    r0.h_2.z(composer, setCompositeKeyHashBlock)
                    val setModifier = i1.g_2.d
                    r0.h_2.D(materializedModifier, setModifier, composer)
                    // A null leading slot still opens and closes a Y group, right away. The two
                    // arms use different keys, 112051624 and 112051625.
                    if (leadingContent == null) {
                        composerImpl.Y(112051624)
                        composerImpl.p(false)
                    } else {
                        composerImpl.Y(112051625)
                        // Leading block modifier from n8_2.g, with Float.NaN as the second
                        // argument, centred through t_2.d(centerAlignment, false).
                        val leadingModifier = L.b_2.D(n8_2.g, Float.NaN)
                        val leadingMeasurePolicy = t_2.d(centerAlignment, false)
                        val leadingKeyHash = composerImpl.T.hashCode()
                        val leadingLocalMap = composerImpl.l()
                        val leadingMaterialized = H0.a_2.c(leadingModifier, composer)
                        composerImpl.c0()
                        if (composerImpl.S) {
                            composerImpl.k(factory)
                        } else {
                            composerImpl.m0()
                        }
                        r0.h_2.D(leadingMeasurePolicy, setMeasurePolicy, composer)
                        r0.h_2.D(leadingLocalMap, setLocalMap, composer)
                        r0.h_2.D(leadingKeyHash, setCompositeKeyHash, composer)
                        r0.h_2.z(composer, setCompositeKeyHashBlock)
                        r0.h_2.D(leadingMaterialized, setModifier, composer)
                        val localContentColor = C0_2.a
                        // Leading values pair colors.c with C0_2.a and leadingTextStyle with
                        // D7_2.a, and r0.h_2.b runs leadingContent with them. Title and trailing
                        // follow the same shape with colors.b and colors.d.
                        val providedValues = arrayOf<F6.a_2>(
                            E0_2.e(colors.c, localContentColor),
                            D7_2.a.a(leadingTextStyle),
                        )
                        r0.h_2.b(providedValues, leadingContent, composer, 8)
                        // p(true) ends the leading block, then p(false) ends the Y group opened
                        // before it.
                        composerImpl.p(true)
                        composerImpl.p(false)
                    }
                    // Worked cases: with both slots null, the title gets L.b_2.z(baseModifier, 0,
                    // n8_2.d, 1). With leading only, trailing only or both, it gets L.b_2.B around
                    // L.b_2.D(n8_2.h, NaN) with n8_2.i.
                    val titleModifier = if (leadingContent == null && trailingContent == null) {
                        L.b_2.z(baseModifier, 0.0f, n8_2.d, 1)
                    } else {
                        L.b_2.B(L.b_2.D(n8_2.h, Float.NaN), 0.0f, 0.0f, 0.0f, n8_2.i, 7)
                    }
                    // The title block is emitted on every pass through the true arm, outside any Y
                    // group.
                    val titleMeasurePolicy = t_2.d(centerAlignment, false)
                    val titleKeyHash = composerImpl.T.hashCode()
                    val titleLocalMap = composerImpl.l()
                    val titleMaterialized = H0.a_2.c(titleModifier, composer)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.m0()
                    }
                    r0.h_2.D(titleMeasurePolicy, setMeasurePolicy, composer)
                    r0.h_2.D(titleLocalMap, setLocalMap, composer)
                    r0.h_2.D(titleKeyHash, setCompositeKeyHash, composer)
                    r0.h_2.z(composer, setCompositeKeyHashBlock)
                    r0.h_2.D(titleMaterialized, setModifier, composer)
                    val localContentColor = C0_2.a
                    val localTextStyle = D7_2.a
                    val titleValues = arrayOf<F6.a_2>(
                        E0_2.e(colors.b, localContentColor),
                        localTextStyle.a(titleTextStyle),
                    )
                    r0.h_2.b(titleValues, titleContent, composer, 8)
                    composerImpl.p(true)
                    // Trailing mirrors leading with its own key pair, 112784836 for null and
                    // 112784837 for present.
                    if (trailingContent == null) {
                        composerImpl.Y(112784836)
                        composerImpl.p(false)
                    } else {
                        composerImpl.Y(112784837)
                        // Trailing modifier starts from L.E0_2.j(n8_2.j) and adds n8_2.k through
                        // L.b_2.B.
                        val trailingModifier = L.b_2.B(L.E0_2.j(n8_2.j), 0.0f, 0.0f, 0.0f, n8_2.k, 7)
                        val trailingMeasurePolicy = t_2.d(centerAlignment, false)
                        val trailingKeyHash = composerImpl.T.hashCode()
                        val trailingLocalMap = composerImpl.l()
                        val trailingMaterialized = H0.a_2.c(trailingModifier, composer)
                        composerImpl.c0()
                        if (composerImpl.S) {
                            composerImpl.k(factory)
                        } else {
                            composerImpl.m0()
                        }
                        r0.h_2.D(trailingMeasurePolicy, setMeasurePolicy, composer)
                        r0.h_2.D(trailingLocalMap, setLocalMap, composer)
                        r0.h_2.D(trailingKeyHash, setCompositeKeyHash, composer)
                        r0.h_2.z(composer, setCompositeKeyHashBlock)
                        r0.h_2.D(trailingMaterialized, setModifier, composer)
                        r0.h_2.b(
                            arrayOf<F6.a_2>(E0_2.e(colors.d, localContentColor), localTextStyle.a(trailingTextStyle)),
                            trailingContent,
                            composer,
                            8,
                        )
                        composerImpl.p(true)
                        composerImpl.p(false)
                    }
                    // Ends the row block after all three slots, matching the first c0 of this
                    // branch.
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                Unit
            }

            3 -> {
                // The three c0_2 states are read through .value during this call, so the visible
                // flag, dismiss lambda and content lambda are those current at this run.
                val modifier = first as s_2
                val visibleState: R0_2 = second as c0_2
                val onDismissState: R0_2 = third as c0_2
                val contentState: R0_2 = fourth as c0_2
                val composer = p1 as r0.n
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as J_2
                if (composerImpl.O(skipFlag, notSkipped)) {
                    // The remembered A0_2 is built once per empty read and shared by M_2.f and the
                    // content lambda below.
                    var remembered = composerImpl.L()
                    if (remembered === empty) {
                        remembered = A0_2()
                        composerImpl.j0(remembered)
                    }
                    val transitionState = remembered as A0_2
                    // M_2.f gets the transition state, the visible flag cast to Boolean and the
                    // dismiss lambda. It is called before the box's c0, so it is not a child of
                    // that block.
                    app.render.M_2.f(
                        transitionState,
                        visibleState.value as Boolean,
                        onDismissState.value as ok.a_2<Unit>,
                        composer,
                        0,
                    )
                    // Remembered semantics block t8_2(10), applied through q1.r_2.b with false as
                    // its middle argument.
                    var semanticsBlock = composerImpl.L()
                    if (semanticsBlock === empty) {
                        semanticsBlock = t8_2(10)
                        composerImpl.j0(semanticsBlock)
                    }
                    val semanticsModifier = q1.r_2.b(modifier, false, semanticsBlock as Function1<Any?, Unit>)
                    val measurePolicy = t_2.d(H0.b_2.a, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = H0.a_2.c(semanticsModifier, composer)
                    val factory = i1.g_2.b
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.m0()
                    }
                    r0.h_2.D(measurePolicy, i1.g_2.f, composer)
                    r0.h_2.D(localMap, i1.g_2.e, composer)
                    r0.h_2.D(compositeKeyHash, i1.g_2.g, composer)
                    r0.h_2.z(composer, i1.g_2.h)
                    r0.h_2.D(materializedModifier, i1.g_2.d, composer)
                    (contentState.value as ok.m_2<Any?, r0.n, Int, Any?>).invoke(transitionState, composer, 0)
                    // Ends the box after contentState's lambda has run with transitionState as its
                    // first argument.
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                Unit
            }

            4 -> {
                val valueState = first as c0_2
                val colors = second as y7_2
                val paddingValues = third as s0_2
                val content = fourth as Function2<r0.n, Int, Unit>
                val composer = p1 as r0.n
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as J_2
                if (composerImpl.O(skipFlag, notSkipped)) {
                    // The modifier chain starts from baseModifier tagged "Container" through
                    // C_2.k.
                    val taggedModifier = C_2.k(baseModifier, "Container")
                    // valueState is passed wrapped in a ValuePropertyReference that names its
                    // value getter and that getter's JVM signature; .value is not read here.
                    val valueReference = ValuePropertyReference(valueState, c0_2::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    val colorProducer = J0_2.e(colors)
                    // D.a_2 combines the reference, paddingValues, the colour producer from
                    // J0_2.e(colors) and 20, and L0.i_2.g attaches the result to the tagged
                    // modifier.
                    val drawModifier = L0.i_2.g(taggedModifier, D.a_2(valueReference, paddingValues, colorProducer, 20))
                    val measurePolicy = t_2.d(H0.b_2.a, true)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = H0.a_2.c(drawModifier, composer)
                    val factory = i1.g_2.b
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.m0()
                    }
                    r0.h_2.D(measurePolicy, i1.g_2.f, composer)
                    r0.h_2.D(localMap, i1.g_2.e, composer)
                    r0.h_2.D(compositeKeyHash, i1.g_2.g, composer)
                    r0.h_2.z(composer, i1.g_2.h)
                    r0.h_2.D(materializedModifier, i1.g_2.d, composer)
                    // content runs as the only child of the container block.
                    content.invoke(composer, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                Unit
            }

            else -> {
                // Any kind outside 0 to 4 lands here, so first must hold a ReactHostImpl and the
                // task must be in p1.
                val host = first as ReactHostImpl
                val tag = fourth as String?
                val reason = second as String?
                val method = third as String?
                val task = p1 as o8.h_2<*>
                val stage = p2 as String
                // task.d() is read before the state checks but is only returned from the final
                // arm.
                val instance = task.d() as ReactInstance?
                val currentInstance = host.j
                val stageMessage = "Stage: " + stage
                // failureMessage is built from tag, " reason: " and reason, and is appended to
                // every report below.
                val failureMessage = E0_2.i(tag, " reason: ", reason)
                // Checks run as f(), then e(), then the result. A task for which f() is true never
                // reaches e().
                if (task.f()) {
                    // On a faulted task whose c() is null, IllegalStateException is thrown and
                    // host.j is not called.
                    val error = task.c() ?: throw IllegalStateException("Required value was null.")
                    val faultMessage = E0_2.t("Fault reason: ", error.message)
                    host.j(
                        null,
                        method,
                        c1_2.j(
                            StringBuilder().append(tag).append(": ReactInstance task faulted. ")
                                .append(stageMessage).append(". ").append(faultMessage),
                            ". ",
                            failureMessage,
                        ),
                    )
                } else if (task.e()) {
                    // Worked message: tag "T" and stage "S" give "T: ReactInstance task cancelled.
                    // Stage: S. " followed by failureMessage.
                    host.j(null, method, tag + ": ReactInstance task cancelled. " + stageMessage + ". " + failureMessage)
                } else {
                    // A non-null result is always returned. When the host already holds a
                    // different non-null instance, host.j is called first.
                    if (instance != null) {
                        if (currentInstance != null && instance != currentInstance) {
                            host.j(
                                null,
                                method,
                                tag + ": Detected two different ReactInstances. Returning old. " + stageMessage + ". " + failureMessage,
                            )
                        }
                        return instance
                    }
                    // A null result is reported, then control falls through to return the host's
                    // current instance.
                    host.j(null, method, tag + ": ReactInstance task returned null. " + stageMessage + ". " + failureMessage)
                }
                // Result for the faulted, cancelled and null-result paths; it may itself be null.
                currentInstance
            }
        }
    }
}
