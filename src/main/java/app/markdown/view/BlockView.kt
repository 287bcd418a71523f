/*
 * Renders a blockquote or admonition block as a container of segment views, painting its own
 * background fill, left bar and, for admonitions, an icon and title row. bindNode must run first,
 * because it sets admonitionType, the header padding and the child segments that onMeasure and
 * onLayout then size and place. onDraw reads admonitionType and the shared style on each pass to
 * choose the bar, fill and title colours. It reuses one path and one rectangle, so drawing creates
 * no new geometry. A long press goes to LongPressHandler, whose BlockView branch handles copying.
 */
package app.markdown.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import com.swmansion.enriched.markdown.parser.MarkdownASTNode
import fonts.Expression
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt
import segments.SegmentViewFactory
import textutil.MarkdownText

class BlockView(
  context: Context,
  val config: MarkdownConfig,
) : SegmentContainerView(context), MarkdownBlock {
  private val style = config.styleConfig.blockquoteStyle()
  private val labelWidth = style.borderWidth
  private val gap = style.padding
  var admonitionType: String? = null
  var rawText = ""
  var plainText = ""
  var nested = false
  /**
   * Content starts after the bar, the style gap and the padding, rounded up. For example, border
   * 3, gapWidth 8 and padding 12.5 give ceil(23.5) = 24.
   */
  private val leftPadding = ceil(labelWidth + style.gapWidth + gap).toInt()
  private val topPadding = ceil(gap.toDouble()).toInt()
  private val bottomPadding = ceil(gap.toDouble()).toInt()
  /**
   * The icon is a square as tall as the title font size, rounded up.
   */
  private val iconSize = ceil(style.titleFontSize).toInt()
  private val textPaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      // An empty font family becomes null before the typeface is resolved, and the result is then
      // forced to bold.
      val fontFamily = this@BlockView.style.titleFontFamily.ifEmpty { null }
      typeface = Typeface.create(Expression.resolveTypeface(null, -1, -1, fontFamily, context.assets), Typeface.BOLD)
      textSize = this@BlockView.style.titleFontSize
    }
  private val iconPaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.FILL
    }
  private val fillPaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.FILL
    }
  private val barPaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.FILL
      color = this@BlockView.style.borderColor
    }

  /**
   * Nested blocks drop their outer margins so they sit flush inside the parent block.
   */
  override val segmentMarginTop: Int
    get() = if (nested) 0 else style.marginTop.toInt()

  override val segmentMarginBottom: Int
    get() = if (nested) 0 else style.marginBottom.toInt()

  private val clipPath = Path()
  private val bounds = RectF()
  private val cornerRadii = FloatArray(8)

  init {
    // ViewGroups skip onDraw by default, so without this the bar, fill and header would never be
    // painted.
    setWillNotDraw(false)
    // This starting padding leaves no room for a header row; bindNode replaces it once the node
    // type is known.
    setPadding(leftPadding, topPadding, bottomPadding, topPadding)
    segmentViewFactory = SegmentViewFactory(this, 1)
    isTrailingMarginEnabled = false

    isLongClickable = true
    // Mode 2 selects the copy-text branch of LongPressHandler for this block.
    setOnLongClickListener(LongPressHandler(this, 2))
  }

  fun bindNode(node: MarkdownASTNode) {
    val type = node.type
    // An admonition whose type attribute is missing or empty defaults to note. Any other node
    // clears the type, so onDraw skips the header.
    admonitionType =
      if (type == MarkdownASTNode.NodeType.Admonition) {
        node.getAttribute("admonitionType")?.ifEmpty { null } ?: "note"
      } else {
        null
      }

    // Admonitions reserve room above the content for the icon and title row.
    val admonitionHeaderHeight =
      admonitionType?.let {
        val titleFontSize = style.titleFontSize
        val iconWithPadding = ceil(max(ceil(titleFontSize), 1.35f * titleFontSize))
        ceil(iconWithPadding + (titleFontSize * 0.4f).roundToInt()).toInt()
      } ?: 0
    setPadding(leftPadding, admonitionHeaderHeight + topPadding, bottomPadding, topPadding)

    rawText = MarkdownText.rawText(node)

    val sb = StringBuilder()
    MarkdownText.appendPlainText(node, sb)
    // The plain text is trimmed, while rawText keeps the text exactly as MarkdownText returns it.
    plainText = sb.toString().trim()

    val segments = SegmentSplitter.split(node)
    showSegments(
      SegmentBuilder.build(segments, config.styleConfig, context, config.pressListener, config.renderOptions, style, config.segmentOptions),
      false,
    )
    // Both the padding and the children have changed, so a new measure pass is needed.
    requestLayout()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val radius = style.borderRadius
    var drawBarColor = style.borderColor
    val admonitionColors = style.admonitions
    val fillColor: Int?
    val rounded = radius > 0f

    // An admonition with a style entry overrides the bar colour, and that colour also tints the
    // icon and title below.
    admonitionType?.let {
      val admonitionStyleConfig = admonitionColors[it]
      if (admonitionStyleConfig != null) {
        drawBarColor = admonitionStyleConfig.color
      }
    }
    // A colour of 0 counts as no fill. Admonitions use only their own background and never fall
    // back to style.backgroundColor.
    val fillColorResolved =
      admonitionType.let { type ->
        if (type != null) {
          admonitionColors[type]?.backgroundColor?.takeIf { color -> color != 0 }
        } else {
          style.backgroundColor?.takeIf { color -> color != 0 }
        }
      }
    fillColor = fillColorResolved
    barPaint.color = drawBarColor

    val savedClip = clipPath
    // The rounded outline is rebuilt from the current size on each pass, so the fill and the bar
    // clip follow any resize.
    if (rounded) {
      bounds.set(0f, 0f, width.toFloat(), height.toFloat())
      cornerRadii.fill(radius)
      savedClip.reset()
      savedClip.addRoundRect(bounds, cornerRadii, Path.Direction.CW)
    }

    fillColor?.let {
      fillPaint.color = it
      if (rounded) canvas.drawPath(savedClip, fillPaint) else canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
    }

    if (rounded) {
      // Clipping the bar to the rounded outline curves its corners, and restoring in finally stops
      // the clip from affecting later drawing.
      val saveCount = canvas.save()
      try {
        canvas.clipPath(savedClip)
        canvas.drawRect(0f, 0f, labelWidth, canvas.height.toFloat(), barPaint)
      } finally {
        canvas.restoreToCount(saveCount)
      }
    } else {
      canvas.drawRect(0f, 0f, labelWidth, height.toFloat(), barPaint)
    }

    // Blocks that are not admonitions stop here, with only the fill and bar drawn.
    val type = admonitionType ?: return
    val titleFontSize = style.titleFontSize
    // This is the same row height bindNode reserves before adding the title gap. The header is
    // drawn in that band, starting at topPadding.
    val titleHeaderHeight = ceil(max(ceil(titleFontSize), titleFontSize * 1.35f))
    var textX = leftPadding.toFloat()
    val headerTop = topPadding.toFloat()

    AdmonitionAssets.iconPaths[type]?.let { iconPath ->
      // Icon paths are drawn on a 16-unit grid.
      val scale = (iconSize / 16f)
      // This centres the icon vertically in the row. With a 22-pixel row and a 16-pixel icon, the
      // icon sits 3 pixels below headerTop.
      val ty = headerTop + (titleHeaderHeight - iconSize) / 2f

      iconPaint.color = drawBarColor
      val iconSaveCount = canvas.save()
      try {
        canvas.translate(textX, ty)
        canvas.scale(scale, scale)
        canvas.drawPath(iconPath, iconPaint)
      } finally {
        canvas.restoreToCount(iconSaveCount)
      }

      // The title starts after the icon plus a 40% gap, so 16 + 6 = 22 pixels further right.
      // Without an icon path, the title starts at the content inset.
      textX += iconSize + (iconSize * 0.4f).roundToInt()
    }

    textPaint.color = drawBarColor
    val metrics = textPaint.fontMetrics
    // This centres the text in the row by shifting the row middle by half the sum of ascent and
    // descent.
    val textBaseline = headerTop + titleHeaderHeight / 2f - (metrics.ascent + metrics.descent) / 2f
    // An unknown type falls back to the type with its first character uppercased, so warning
    // becomes Warning.
    val label =
      AdmonitionAssets.titles[type] ?: type.replaceFirstChar { char ->
        char.uppercase(Locale.ROOT)
      }
    canvas.drawText(label, textX, textBaseline, textPaint)
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int,
  ) {
    // The block always takes the full width offered, whatever the spec mode.
    val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
    val contentWidth = maxWidth - paddingLeft - paddingRight
    // Children get the width left after padding, clamped to zero, and unlimited height. The block
    // height then comes from contentHeight() after they are measured.
    val childWidthSpec = MeasureSpec.makeMeasureSpec(if (contentWidth < 0) 0 else contentWidth, MeasureSpec.EXACTLY)
    val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    for (segment in segments) {
      segment.measure(childWidthSpec, unspecified)
    }
    setMeasuredDimension(maxWidth, contentHeight())
  }

  override fun onLayout(
    changed: Boolean,
    l: Int,
    t: Int,
    r: Int,
    b: Int,
  ) {
    // Placing the children is left entirely to the container.
    layoutSegments()
  }

  companion object {
    const val DEFAULT_MODE = 0
  }
}
