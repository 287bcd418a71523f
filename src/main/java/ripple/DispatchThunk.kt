/*
 * Packs many small deferred actions into one function object: invoke switches on kind, casts
 * target to the type that branch expects and returns that branch's value, or Unit when the branch
 * only has side effects. A target of the wrong type for its kind fails with ClassCastException
 * when invoke runs, not at construction. RippleNode builds DispatchThunk(this, 0) as the redraw
 * callback it hands to a RenderTarget, and the secondary constructor fixes kind to 3 for a plain
 * Callback.
 */
package ripple

import android.content.Context
import android.media.AudioManager
import android.text.TextPaint
import android.view.ViewConfiguration
import audio.AudioModule
import bindings.ActivityBinding
import callbacks.Callback
import com.facebook.react.bridge.ReactContext
import com.swmansion.enriched.markdown.parser.MarkdownASTNode
import com.swmansion.enriched.markdown.renderer.MathInlineRenderer
import com.swmansion.enriched.markdown.renderer.NodeRenderer
import components.Dismissible
import components.DragState
import components.Holder
import components.Sampler
import components.SheetValue
import components.Source
import errors.ServiceException
import events.PlayerEvent
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.notifications.service.ExpoFirebaseMessagingService
import expo.modules.video.FullscreenPlayerActivity
import expo.modules.video.player.VideoPlayer
import filters.FilterGroup
import filters.FilterHolder
import fullscreen.FullscreenController
import hosting.ComposeHolder
import hosting.Dependency
import java.lang.reflect.Constructor
import keys.KeyGroup
import kotlinx.coroutines.launch
import markdown.BlockRenderer
import markdown.InlineRenderer
import markdown.ListRenderer
import markdown.RenderContext
import markdown.RendererHost
import markdown.ScriptRenderer
import node.NodeUtils
import playback.PlayerHandle
import playback.PlayerOwner
import playback.PlayerTask
import providers.Provider
import refs.ViewRef
import render.RenderNode
import render.StateHolder
import runnables.ViewTask
import sessions.Session
import sessions.SessionHandle
import app.tasks.SuspendTask
import text.TextPaintHelper
import touch.TouchView
import typography.TextSpec
import views.PostingView

/**
 * kind selects the branch in invoke; each value from 0 to 20 has its own branch, and every other
 * value, negatives included, falls through to the touch-slop branch.
 */
class DispatchThunk(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * The Dependency argument is accepted but ignored; only the callback is kept, paired with kind
     * 3.
     */
    constructor(callback: Callback, @Suppress("UNUSED_PARAMETER") dependency: Dependency) : this(callback, 3)

    override fun invoke(): Any? = when (kind) {
        // Requests a redraw of the given RippleNode; RippleNode passes this thunk to
        // RenderTarget.show so the host can trigger it.
        0 -> {
            NodeUtils.invalidateDraw(target as RippleNode)
            Unit
        }
        1 -> {
            val node = target as Source
            node.coroutineScope.launch(block = SuspendTask(node, null, 29))
            Unit
        }
        // True when the sampler level is 0, and also when there is no slot or no term, since a
        // missing term counts as level 0.
        2 -> {
            val term = (target as Holder).slot?.term
            val value = if (term != null) (term as Sampler).level.current() else 0f
            value == 0f
        }
        // Runs the callback and reports true whatever the callback did.
        3 -> {
            (target as Callback).invoke()
            true
        }
        4 -> (target as StateHolder).state.value as RenderNode
        // The threshold is inclusive: a progress of 0.02 still gives Collapsed, while 0.03 gives
        // Expanded.
        5 -> if ((target as DragState).progress.get().toFloat() <= 0.02f) SheetValue.Collapsed else SheetValue.Expanded
        6 -> {
            val dismissible = target as Dismissible
            // onDismiss runs only while dismissed is false; this branch never sets dismissed
            // itself, so repeated calls keep invoking onDismiss until something else changes it.
            if (!dismissible.dismissed.value) {
                dismissible.onDismiss?.invoke()
            }
            Unit
        }
        7 -> (target as FilterGroup).holderState.value as FilterHolder
        8 -> ExpoComposeView.d(target as ExpoComposeView)
        9 -> ExpoComposeView.b(target as ComposeHolder)
        10 -> {
            // The player task is launched only when a handle is present and the player yields a
            // scope, but release runs in every case.
            val owner = target as PlayerOwner
            val handle = owner.playerRef.get() as PlayerHandle?
            if (handle != null) {
                val player = handle as VideoPlayer
                player.y()?.scope?.launch(block = PlayerTask(player, null, 14))
            }
            owner.release()
            Unit
        }
        11 -> {
            val host = target as RendererHost
            val renderContext = host.renderContext
            // Block-level renderers share the host's renderContext while inline and script
            // renderers take none; Text, LineBreak and SoftBreak reuse the renderer instances the
            // host already holds.
            buildMap<MarkdownASTNode.NodeType, NodeRenderer> {
                put(MarkdownASTNode.NodeType.Paragraph, BlockRenderer(renderContext, 6))
                put(MarkdownASTNode.NodeType.Heading, BlockRenderer(renderContext, 4))
                put(MarkdownASTNode.NodeType.Blockquote, BlockRenderer(renderContext, 1))
                put(MarkdownASTNode.NodeType.Admonition, BlockRenderer(renderContext, 1))
                put(MarkdownASTNode.NodeType.CodeBlock, BlockRenderer(renderContext, 2))
                put(MarkdownASTNode.NodeType.UnorderedList, ListRenderer(renderContext, false))
                put(MarkdownASTNode.NodeType.OrderedList, ListRenderer(renderContext, true))
                put(MarkdownASTNode.NodeType.ListItem, BlockRenderer(renderContext, 5))
                put(MarkdownASTNode.NodeType.Text, host.textRenderer)
                put(MarkdownASTNode.NodeType.Link, InlineRenderer(4))
                put(MarkdownASTNode.NodeType.Strong, InlineRenderer(8))
                put(MarkdownASTNode.NodeType.Emphasis, InlineRenderer(0))
                put(MarkdownASTNode.NodeType.Strikethrough, InlineRenderer(7))
                put(MarkdownASTNode.NodeType.Underline, InlineRenderer(10))
                put(MarkdownASTNode.NodeType.Superscript, ScriptRenderer(1))
                put(MarkdownASTNode.NodeType.Subscript, ScriptRenderer(0))
                put(MarkdownASTNode.NodeType.Highlight, InlineRenderer(1))
                put(MarkdownASTNode.NodeType.Code, BlockRenderer(renderContext, 3))
                put(MarkdownASTNode.NodeType.Image, InlineRenderer(2))
                put(MarkdownASTNode.NodeType.LineBreak, host.lineBreakRenderer)
                put(MarkdownASTNode.NodeType.SoftBreak, host.softBreakRenderer)
                put(MarkdownASTNode.NodeType.ThematicBreak, BlockRenderer(renderContext, 7))
                put(MarkdownASTNode.NodeType.BlankLine, BlockRenderer(renderContext, 0))
                put(MarkdownASTNode.NodeType.Spoiler, InlineRenderer(6))
                // Math is only registered when its renderer can be constructed reflectively
                try {
                    val constructor: Constructor<MathInlineRenderer> =
                        MathInlineRenderer::class.java.getConstructor(RenderContext::class.java, Context::class.java)
                    val renderer = constructor.newInstance(renderContext, host.context) as NodeRenderer
                    put(MarkdownASTNode.NodeType.LatexMathInline, renderer)
                    // Inline and display math share one renderer instance; when the constructor
                    // lookup or call throws, both keys are left out and the map keeps all the
                    // other types.
                    put(MarkdownASTNode.NodeType.LatexMathDisplay, renderer)
                } catch (e: Exception) {
                }
            }
        }
        12 -> {
            val view = target as PostingView
            // The flag is raised before posting, so calls made while it stays set post nothing
            // further and at most one ViewTask waits per raise.
            if (!view.postScheduled) {
                view.postScheduled = true
                view.post(ViewTask(view, 2))
            }
            Unit
        }
        13 -> (target as Provider).provide()
        14 -> {
            val spec = target as TextSpec
            val paint = TextPaint()
            TextPaintHelper.applyStyle(paint, spec.style, spec.fontFamily)
            // textSize is assigned after applyStyle and before fontMetrics is read, so the
            // returned metrics use spec.style.fontSize.
            paint.textSize = spec.style.fontSize
            paint.fontMetrics
        }
        15 -> {
            val context: ReactContext? = (target as AudioModule).runtime.host.reactContext
            // A null React context and a service that is not an AudioManager both end in
            // ServiceException rather than a null result.
            val systemService = context?.getSystemService("audio")
            val manager = systemService as? AudioManager ?: throw ServiceException(29)
            manager
        }
        // Keys that repeat across entries collapse into a single set element.
        16 -> (target as KeyGroup).entries.map { it.key() }.toHashSet()
        17 -> {
            (target as VideoPlayer).w0(PlayerEvent())
            Unit
        }
        18 -> SessionHandle(target as Session)
        19 -> {
            val binding = target as ActivityBinding
            // The cast throws ClassCastException when the binding's activity is of another type.
            val activity = binding.activity as FullscreenPlayerActivity
            FullscreenController(binding, activity)
        }
        20 -> ExpoFirebaseMessagingService.c(target as ExpoFirebaseMessagingService)
        else -> ViewConfiguration.get(((target as ViewRef).view as TouchView).context).scaledTouchSlop
    }
}
