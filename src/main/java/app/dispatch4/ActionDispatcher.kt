/*
 * Turns one Function1 into many unrelated one-argument callbacks. Each instance holds a target and
 * an action id, and invoke casts the target and the argument to the types that id expects before
 * doing that branch's work. The branches cover pointer consumption, printing type projections,
 * press feedback, semantics, feeding animation values into nodes, clip and rotate drawing, effect
 * cleanup, theme switching, React host startup, span collection and request cleanup. If the id,
 * target and argument types don't match, the first cast throws ClassCastException. Most branches
 * return Unit; the rest return a string, a boolean, a DisposeAction, a Range or a draw result.
 */
package app.dispatch4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import async.Launcher
import cache.KeyRegistry
import cache.PendingRequests
import cache.Request
import cache.RequestKey
import com.facebook.react.common.LifecycleState
import com.facebook.react.devsupport.inspector.FrameTimingSequence
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactHostInspectorTarget
import com.swmansion.enriched.markdown.parser.MarkdownASTNode
import core.AnimationEntry
import core.CanvasState
import core.DrawTransform
import core.MarkerKind
import draw.CacheDrawScope
import drawers.ClipDrawer
import effects.DisposeAction
import errors.ExhaustiveEnumException
import expo.modules.kotlin.views.ExpoComposeAndroidView
import expo.modules.video.FullscreenPlayerActivity
import expo.modules.video.VideoView
import feedback.Feedback
import geometry.Offset
import geometry.Rect
import graphics.LayerScope
import graphics.Outlines
import graphics.Path
import graphics.Paths
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import listeners.ReactContextListener
import locals.LocalKeys
import logging.Tracer
import app.markdown.view.ClipboardCopyAction
import app.markdown.view.CodeBlockView
import com.swmansion.enriched.markdown.renderer.NodeRenderer
import material.ClippedSurfaceNode
import material.ItemKey
import material.ItemNode
import material.PopupDialog
import material.PressNode
import material.PressTask
import material.ShapeTools
import material.Shapes
import material.Snackbar
import material.ThemeLocals
import material.ValueTarget
import menu.MenuBuilder
import menu.MenuItemKind
import node.ContentDrawScope
import node.LocalReader
import pointer.PointerChange
import progress.ScaleState
import react.InstanceResult
import reflection.TypeProjection
import render.ProgressDialog
import app.render.RichTextRenderer
import render.SpinnerNode
import render.SweepNode
import richtext.ClickableLink
import richtext.LinkStyles
import richtext.Range
import richtext.TextAnnotation
import richtext.UrlLink
import runnables.TaskRunnable
import runtime.EffectScope
import runtime.IntState
import runtime.MutableIntState
import runtime.Sink
import runtime.ValueState
import screens.ThemeHost
import semantics.Semantics
import semantics.SemanticsReceiver
import shapes.EdgeSet
import app.text.span.ImageSpan
import tasks.Task
import units.Dp
import units.IntSize
import video.PlayerHolder

// Runs one of several small callbacks, picked by the action id, against the captured target.
class ActionDispatcher(val target: Any, val actionId: Int) : Function1<Any?, Any?> {
    /**
     * Only actionId picks the branch. The argument is cast without any check, so a null or
     * wrong-typed arg throws, except in branch 24, which casts to a nullable Bitmap.
     */
    override fun invoke(arg: Any?): Any? {
        when (actionId) {
            0 -> {
                val batcher = target as PointerFilter
                val entry = arg as PointerChange
                // The change is consumed only when the filter accepts its type. Either way the
                // result is Unit.
                if (batcher.accepts(entry.type)) {
                    entry.consume()
                    return Unit
                }
                return Unit
            }
            1 -> {
                val reference = target as kotlin.jvm.internal.C_2
                val segment = arg as TypeProjection
                val segmentType = segment.variance
                val segmentContent = segment.type
                // A projection with no variance is printed as a bare "*".
                if (segmentType == null) return "*"
                // For a C_2 type, the text is the result of d(true), or toString when that gives
                // null.
                val content = when (segmentContent) {
                    is kotlin.jvm.internal.C_2 -> segmentContent.d(true) ?: segmentContent.toString()
                    else -> segmentContent.toString()
                }
                // Ordinal 0 prints the type as it is, 1 adds "in" and 2 adds "out". For example,
                // ordinal 2 with type String gives "out String". Any other ordinal throws
                // ExhaustiveEnumException.
                return when (segmentType.ordinal) {
                    0 -> content
                    1 -> "in $content"
                    2 -> "out $content"
                    else -> throw ExhaustiveEnumException(false)
                }
            }
            2 -> {
                val context = target as PressNode
                val event = arg as Offset
                // Feedback is read from the node's local at the time of the press. After it runs,
                // a PressTask carrying the press offset is launched on the node's coroutine scope.
                Feedback.perform(LocalReader.current(context, LocalKeys.feedback) as Feedback)
                Launcher.launch(context.coroutineScope(), null, null, PressTask(context, event, null, 1), 3)
                return Unit
            }
            3 -> {
                val pair = target as Pair<*, *>
                // Only the pair's first element is read, as the description string.
                Semantics.setDescription(arg as SemanticsReceiver, pair.first as String)
                return Unit
            }
            4 -> {
                val node = target as ValueTarget
                val value = arg as AnimationEntry
                // The state value is converted through Number, so any numeric type can drive the
                // node.
                node.update((value.state.value as Number).toFloat())
                return Unit
            }
            5 -> {
                val animator = target as ClippedSurfaceNode
                val progress = arg as CacheDrawScope
                // The height in dp is multiplied by the draw scope's density to give pixels. For
                // example, 8 dp at density 2.5 gives a travel of 20.
                val scaleFactor = (animator.heightState.current() as Dp).value
                val fraction = progress.density()
                val travelDistance = fraction * scaleFactor
                val textSize = Paths.create()
                // With no explicit shape, the theme's container shape restricted to its top edges
                // is used.
                val textPaint = animator.shape ?: run {
                    val textStyle = (LocalReader.current(animator, ThemeLocals.shapes) as Shapes).containerShape
                    val edges = EdgeSet.TOP
                    ShapeTools.withEdges(textStyle, edges)
                }
                // The outline is built for the current draw size and layout direction, then added
                // to a fresh path.
                val measured = textPaint.createOutline(progress.drawParams.size(), progress.drawParams.getLayoutDirection(), progress)
                Outlines.addOutline(textSize, measured)
                val clipBounds = Paths.create()
                run {
                    // The size packs the width into the high and the height into the low 32 bits.
                    val h = java.lang.Float.intBitsToFloat((progress.drawParams.size() and 0xffffffffL).toInt())
                    val w = java.lang.Float.intBitsToFloat((progress.drawParams.size() shr 32).toInt())
                    // The rectangle spans the full width and the bottom travelDistance pixels. For
                    // example, height 100 and travel 20 give y from 80 to 100.
                    Path.addRect(clipBounds, Rect(0.0f, h - travelDistance, w, h))
                }
                val clipBounds2 = Paths.create()
                // The strip and the shape path are combined by op into a third path, which
                // ClipDrawer receives when the content is drawn.
                clipBounds2.op(clipBounds, textSize, 1)
                val clipped = progress.onDrawWithContent(ClipDrawer(9, clipBounds2, animator))
                return clipped
            }
            6 -> {
                val dialog = target as PopupDialog
                val scope = arg as EffectScope
                dialog.show()
                // The dialog is shown as soon as the effect runs. The returned DisposeAction is
                // what the effect system keeps for cleanup.
                return DisposeAction(dialog, 15)
            }
            7 -> {
                val drawScope = target as ValueState
                val value = arg as LayerScope
                value.setAlpha((drawScope.value as Number).toFloat())
                return Unit
            }
            8 -> {
                val animator = target as IntState
                val size = arg as IntSize
                // Only the width, held in the high 32 bits, is stored. For example, packed
                // 0x00000140000000C8 gives width 320, and the height is dropped.
                val width = (size.packed shr 32).toInt()
                (animator as MutableIntState).set(width)
                return Unit
            }
            9 -> {
                val expectedOwner = target as ItemKey
                val nodeRef = arg as ItemNode
                // Returns true only when the node's key equals the captured key.
                return nodeRef.key == expectedOwner
            }
            10 -> {
                val spans = target as LinkStyles
                val arrangement = arg as Range
                val text = arrangement.item as TextAnnotation
                // Only a UrlLink or ClickableLink without its own styles is rebuilt with the
                // captured styles. Styled links and all other annotations pass through unchanged.
                val annotatedText = when {
                    text is UrlLink && text.styles == null -> {
                        val content = text.url
                        val base = Range.copy(arrangement, UrlLink(content, spans), 0, 0, 14)
                        base
                    }
                    text is ClickableLink && text.styles == null -> {
                        val content = text.tag
                        Range.copy(arrangement, ClickableLink(content, spans), 0, 0, 14)
                    }
                    else -> arrangement
                }
                return annotatedText
            }
            11 -> {
                val activity = target as ThemeHost
                val mode = arg as Int
                val delegate = activity.themedContext
                // Modes 16 and 32 each pick their own theme resource, and every other mode picks a
                // third. The listener is notified only after the context's theme has been set.
                when (mode) {
                    16 -> delegate.setTheme(2132017900)
                    32 -> delegate.setTheme(2132017878)
                    else -> delegate.setTheme(2132017886)
                }
                activity.themeListener.onThemeChanged(delegate, activity)
                return Unit
            }
            12 -> {
                val view = target as ExpoComposeAndroidView
                val context = arg as Context
                return expo.modules.kotlin.views.ExpoComposeAndroidView.j(view, context)
            }
            13 -> {
                val event = target as PlayerHolder
                val nodeRef = arg as WeakReference<*>
                return expo.modules.video.VideoView.c(event, nodeRef)
            }
            14 -> {
                val state = target as SpinnerNode
                val position = arg as MarkerKind
                // Taking the remainder by 1 keeps only the fractional part, so the phase wraps.
                // For example, 2.75 becomes 0.75, while -0.25 stays -0.25 because Kotlin's float
                // remainder keeps the sign.
                state.phase.set(((position.currentValue() as Number).toFloat()) % 1.0f)
                return Unit
            }
            15 -> {
                val state = target as SweepNode
                val position = arg as MarkerKind
                // Applies the same wrap as branch 14, this time to a SweepNode.
                state.phase.set(((position.currentValue() as Number).toFloat()) % 1.0f)
                return Unit
            }
            16 -> {
                val dialog = target as ProgressDialog
                val scope = arg as EffectScope
                dialog.show()
                // Works like branch 6, but with a ProgressDialog and its own dispose code.
                return DisposeAction(dialog, 16)
            }
            17 -> {
                val snackbar = target as Snackbar
                val scope = arg as EffectScope
                // Unlike the two dialog branches, this one does not show the snackbar; it only
                // returns the cleanup action.
                return DisposeAction(snackbar, 17)
            }
            18 -> {
                val result = target as ReactHostImpl
                val task = arg as Task
                // A failed task is wrapped in a TaskRunnable and passed to result.e.execute. None
                // of the success path runs for it.
                if (task.hasFailed()) {
                    result.e.execute(TaskRunnable(15, result, task))
                } else {
                    // A successful task must carry an InstanceResult. A null result throws
                    // IllegalStateException.
                    val instance = (task.result() ?: throw IllegalStateException("Required value was null.")) as InstanceResult
                    val reactContext = instance.context
                    val executeImmediately = instance.isNew
                    val current = result.o
                    val mode = current.state as LifecycleState
                    val logger = current.logger as Tracer
                    // For a new instance whose host is not resumed, the context is resumed and the
                    // host state is set to RESUMED. In every other case the context is resumed
                    // only if the host is already RESUMED, and the state is left unchanged.
                    if (executeImmediately && mode != LifecycleState.RESUMED) {
                        val activity = result.c()
                        val currentMode = current.state as LifecycleState
                        if (currentMode != LifecycleState.RESUMED) {
                            logger.log("ReactContext.onHostResume()", null)
                            reactContext.onHostResume(activity)
                            current.state = LifecycleState.RESUMED
                        }
                    } else {
                        val activity = result.c()
                        val currentMode = current.state as LifecycleState
                        if (currentMode == LifecycleState.RESUMED) {
                            logger.log("ReactContext.onHostResume()", null)
                            reactContext.onHostResume(activity)
                        }
                    }
                    // Listeners are notified after the lifecycle step, all with the same context.
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so adding or removing
                    // listeners during the loop does not throw.
                    result.n.log("getOrCreateReactInstanceTask()", "Executing ReactInstanceEventListeners")
                    val listeners = result.r
                    for (listener in listeners as CopyOnWriteArrayList<*>) {
                        (listener as ReactContextListener).onReactContextInitialized(reactContext)
                    }
                }
                return Unit
            }
            19 -> {
                val target = target as ReactHostInspectorTarget
                val timings = arg as FrameTimingSequence
                target.recordFrameTimings(timings)
                return Unit
            }
            20 -> {
                val renderer = target as RichTextRenderer
                val span = arg as ImageSpan
                // Spans are appended in arrival order, and duplicates are kept.
                val spans = renderer.buffer as ArrayList<ImageSpan>
                spans.add(span)
                return Unit
            }
            21 -> {
                val drawable = target as CodeBlockView
                val action = arg as MenuBuilder
                // Two menu entries are added in this order. Each is bound to the view through a
                // ClipboardCopyAction with its own index.
                action.addItem(MenuItemKind.COPY, drawable.menuTexts.copyLabel, ClipboardCopyAction(drawable, 0))
                action.addItem(MenuItemKind.DOCUMENT, drawable.menuTexts.documentLabel, ClipboardCopyAction(drawable, 1))
                return Unit
            }
            22 -> {
                val builder = target as NodeRenderer
                val node = arg as MarkdownASTNode
                return builder.render(node)
            }
            23 -> {
                val drawable = target as ScaleState
                val scope = arg as ContentDrawScope
                val scale = drawable.scale()
                // Content is rotated only when the scale is above 1, by -180 degrees per unit over
                // 1. For example, a scale of 1.5 gives -90.
                if (scale > 1.0f) {
                    val angle = -(scale - 1) * 180
                    val center = scope.center()
                    val save = scope.drawContext()
                    val previousCount = save.size()
                    // The save count is read before saving, so the finally block can restore to it
                    // even if drawing throws.
                    save.canvas().save()
                    try {
                        val rotateMethod = save.transform as DrawTransform
                        rotateMethod.rotate(center, angle)
                        scope.drawContent()
                    } finally {
                        CanvasState.restore(save, previousCount)
                    }
                } else {
                    scope.drawContent()
                }
                return Unit
            }
            24 -> {
                val span = target as ImageSpan
                val bitmap = arg as Bitmap?
                if (bitmap != null) {
                    val context = span.view
                    val resources = context.getResources()
                    span.drawable = BitmapDrawable(resources, bitmap)
                    span.refresh()
                }
                return Unit
            }
            25 -> {
                val callback = target as PendingRequests
                val keys = arg as List<*>
                // Each key is removed from the pending map first, and only a request that was
                // actually present is cancelled. Unknown or repeated keys therefore cancel
                // nothing.
                for (key in keys) {
                    val request = callback.requests.remove(key as RequestKey) as Request?
                    if (request != null) {
                        callback.dispatcher.cancel(request)
                    }
                }
                return Unit
            }
            26 -> {
                val callback = target as KeyRegistry
                val keys = arg as List<*>
                for (key in keys) {
                    // Unlike branch 25, this only drops the keys from the registry and cancels
                    // nothing.
                    callback.entries.remove(key as RequestKey)
                }
                return Unit
            }
            27 -> {
                val expectedNode = target as VideoView
                val node = arg as Reference<*>
                // Returns true when the reference points elsewhere, and also when it has been
                // cleared to null.
                return node.get() != expectedNode
            }
            28 -> {
                val expectedNode = target as FullscreenPlayerActivity
                val node = arg as Reference<*>
                return node.get() != expectedNode
            }
            else -> {
                (target as Sink).accept(arg)
                return Unit
            }
        }
    }
}
