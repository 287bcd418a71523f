/*
 * Routes a two-argument call to one of fourteen behaviours chosen by actionId, casting receiver
 * and both arguments to the types that branch needs. Promise branches take their payload in p1 and
 * a PromiseHandler in p2, then either settle the promise or pass it to another object that
 * receives it. Composable branches take a Composer in p1 and a numeric flags value in p2, and may
 * skip their group before emitting anything. A mismatched argument type throws ClassCastException,
 * and every path returns Unit.
 */
package bridge

import adapters.CallbackReference

import application.ApplicationModule

import clipboard.ClipboardModule

import composables.DefaultScope

import composition.Composer
import composition.ComposerImpl

import connection.ServiceClient

import content.ContentLambda

import device.DeviceModule

import errors.ExhaustiveEnumException

import exceptions.FileSaveException

import failures.CodedFailure

import fontmodules.FontModule

import fonts.FontProvider

import functions.Producer

import graphics.Defaults
import graphics.DrawableResource

import hostmodules.DelegateModule
import hostmodules.ProxyModule

import icons.IconRenderer

import layout.ContentScope

import modules.PromiseAdapter
import modules.PromiseHandler

import react.HostActivity

import requests.PendingRequest

import styling.Modifiers

import systemui.BackgroundColorModule

import video.VideoSourceHandler

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.text.Html
import android.text.TextUtils

import expo.modules.adapters.react.NativeModulesProxy
import expo.modules.clipboard.GetStringOptions
import expo.modules.clipboard.StringFormat
import expo.modules.font.RenderToImageOptions
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.jni.JavaCallback
import expo.modules.kotlin.jni.PromiseImpl
import expo.modules.kotlin.types.Either
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.PlainTooltipView
import expo.modules.video.player.VideoPlayer

import com.facebook.react.bridge.ReadableArray
import com.google.firebase.messaging.z_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import kotlin.jvm.internal.Ref
import kotlin.math.ceil

/**
 * Runs one of several module functions and composable contents, selected by [actionId].
 */
class ModuleFunctionDispatcher(val receiver: Any?, val actionId: Int) :
  Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Any actionId other than 0 through 12 reaches the else branch and is handled as a video
    // source replacement.
    when (actionId) {
      0 -> {
        val promise = p2 as PromiseHandler
        val intValue = p1 as Int
        ((receiver as Producer).invoke() as SensorEventForwarder).sensorHolder().updateInterval = intValue
        promise.resolve(null)
      }
      1 -> {
        val promise = p2 as PromiseHandler
        val request = receiver as PendingRequest
        // Dispatches on the request state's ordinal: 0 queues the promise and starts the request,
        // 1 resolves with the finished result, and 2 resolves with an empty list; any other
        // ordinal throws.
        when (request.state.ordinal) {
          0 -> {
            request.promises.add(promise)
            request.start()
          }
          1 -> promise.resolveList(request.result())
          2 -> promise.resolveList(emptyList<Any?>())
          else -> throw ExhaustiveEnumException(false)
        }
      }
      2 -> {
        val promise = p2 as PromiseHandler
        val builder = StringBuilder()
        val ref = Ref.ObjectRef<Any?>()
        val context = (receiver as ApplicationModule).reactContext()
        val client = ServiceClient(context)
        // The promise is not resolved here; it goes to the connection callback together with the
        // shared builder and ref.
        client.connect(z_2(ref, client, builder, promise, 13))
      }
      3 -> {
        val promise = p2 as PromiseHandler
        val color = p1 as Int
        val module = receiver as BackgroundColorModule
        // The color is stored under this preference key and then applied; apply() writes
        // asynchronously, so the write may still be pending when the promise resolves.
        BackgroundColorModule.preferences(module).edit().putInt("expoRootBackgroundColor", color).apply()
        BackgroundColorModule.applyBackgroundColor(module, color)
        promise.resolve(null)
      }
      4 -> {
        val promise = p2 as PromiseHandler
        val value = p1 as String
        val activity = (receiver as DelegateModule).appContext.currentActivity()
        val hostActivity = activity as? HostActivity
        // A reload happens only when the current activity is a HostActivity with a non-null react
        // delegate; otherwise nothing reloads, but the promise still resolves.
        if (hostActivity != null) {
          val reactDelegate = hostActivity.activityDelegate.reactDelegate
          reactDelegate?.reload()
        }
        promise.resolve(null)
      }
      5 -> {
        val args = p1 as Array<*>
        val promise = p2 as PromiseHandler
        val moduleName = args[0] as String
        val methodName = args[1] as String
        val arguments = args[2] as ReadableArray
        // A PromiseImpl resolves through the callback returned by i(), and any other handler
        // through its own resolve method; the adapter then pairs that resolver with the promise.
        val resolver =
          if (promise is PromiseImpl) {
            CallbackReference(1, promise.i(), JavaCallback::class.java, "invoke", "invoke(Ljava/lang/Object;)V", 0, 2)
          } else {
            CallbackReference(1, promise, PromiseHandler::class.java, "resolve", "resolve(Ljava/lang/Object;)V", 0, 3)
          }
        val adapter = PromiseAdapter(resolver, promise)
        // Without the legacy modules proxy the call cannot be forwarded, so invoke throws and the
        // promise is left unsettled.
        val proxy =
          (receiver as ProxyModule).appContext.legacyModulesProxyHolder?.get() as NativeModulesProxy?
            ?: throw UnexpectedException("The legacy modules proxy holder has been lost")
        // The adapter receives the outcome of the forwarded call, so this branch never resolves
        // the promise directly.
        proxy.callMethod(moduleName, methodName, arguments, adapter)
      }
      6 -> {
        val composer = p1 as Composer
        // When the low two bits of the flags equal 2 and the composer reports it can skip, the
        // group is skipped and nothing is emitted; every other flag value composes.
        if (((p2 as Number).toInt() and 3) == 2) {
          val composerImpl = composer as ComposerImpl
          if (composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
            return Unit
          }
        }
        val scope = ContentScope(null, null, null, 15)
        val view = receiver as PlainTooltipView
        val composerImpl = composer as ComposerImpl
        // The start and end group calls must stay paired around Content so the composer's group
        // nesting stays balanced.
        composerImpl.startGroup(-2055883671)
        view.Content(scope, composer, ExpoComposeView.`$stable` shl 3)
        composerImpl.endGroup(false)
      }
      7 -> {
        val promise = p2 as PromiseHandler
        val options = p1 as GetStringOptions
        val module = receiver as ClipboardModule
        val item = ClipboardModule.firstItem(module, module.clipboardManager())
        // PLAIN yields null when there is no first item; an item with only HTML text is parsed
        // with Html.fromHtml and flattened to a String, and any other item goes through
        // coerceToText.
        val text = when (options.preferredFormat) {
          StringFormat.PLAIN -> {
            if (item != null) {
              val context = module.context()
              if (item.text == null && item.htmlText != null) {
                val sequence = Html.fromHtml(item.htmlText, 0)
                val chars = CharArray(sequence.length)
                // Copying the characters out of the parsed Spanned sequence drops its spans,
                // leaving plain text.
                TextUtils.getChars(sequence, 0, sequence.length, chars, 0)
                String(chars)
              } else {
                item.coerceToText(context).toString()
              }
            } else null
          }
          StringFormat.HTML -> {
            // HTML coerces the first item to HTML text, or yields null without an item; in both
            // formats a null result still resolves the promise.
            item?.coerceToHtmlText(module.context())
          }
          else -> throw ExhaustiveEnumException(false)
        }
        promise.resolve(text)
      }
      8 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2) {
          val composerImpl = composer as ComposerImpl
          if (composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
            return Unit
          }
        }
        // The icon is emitted before the receiver's content, so it comes first in composition
        // order.
        IconRenderer.render(DrawableResource(2131231399), null, Modifiers.of(Defaults.instance), 2, composer, 48, 16)
        (receiver as ContentLambda).invoke(composer, 0)
      }
      9 -> {
        val composer = p1 as Composer
        // Same skip rule as the other composable branches: a skipping composer with low flag bits
        // 2 ends the group without calling the receiver.
        if (((p2 as Number).toInt() and 3) == 2) {
          val composerImpl = composer as ComposerImpl
          if (composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
            return Unit
          }
        }
        @Suppress("UNCHECKED_CAST")
        (receiver as Function2<Any?, Any?, Any?>).invoke(composer, 0)
      }
      10 -> {
        val promise = p2 as PromiseHandler
        val feature = p1 as String
        // Resolves with the boolean from the package manager's feature check for the given name.
        promise.resolve((receiver as DeviceModule).context().applicationContext.packageManager.hasSystemFeature(feature))
      }
      11 -> {
        val args = p1 as Array<*>
        val promise = p2 as PromiseHandler
        val text = args[0] as String
        val glyphOptions = args[1] as RenderToImageOptions
        val fontProvider = FontProvider.instance
        val fontFamily = glyphOptions.fontFamily
        val module = receiver as FontModule

        // Each host context lookup throws CodedFailure(13) when the context is null; the context
        // is fetched again for density and for the cache directory.
        val context = module.appContext.host.context() ?: throw CodedFailure(13)
        val typeface = fontProvider.typeface(0, context.assets, fontFamily)

        val density =
          (module.appContext.host.context() ?: throw CodedFailure(13)).resources.displayMetrics.density
        // Sizes scale by density: with size 16 and density 2.5 the text size is 40 px, and a
        // lineHeight of 20 becomes 50 px.
        val fontSize = glyphOptions.size * density
        val lineHeight: Float? =
          glyphOptions.lineHeight?.let {
            it.toFloat() * density
          }

        val textPaint =
          Paint().apply {
            this.typeface = typeface
            color = glyphOptions.color
            textSize = fontSize
            isAntiAlias = true
          }

        val fontMetrics = textPaint.fontMetrics

        // Width is the measured width rounded up; height is the scaled line height truncated, or
        // else descent minus ascent rounded up, e.g. ascent -37.1 and descent 9.8 give 47.
        val imageWidth = ceil(textPaint.measureText(text)).toInt()
        val imageHeight = lineHeight?.toInt() ?: ceil(fontMetrics.descent - fontMetrics.ascent).toInt()
        // Empty text measures 0 wide, and Bitmap.createBitmap throws IllegalArgumentException for
        // a zero width or height.
        val bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Centers the text vertically within the line height when one is given.
        val drawY =
          if (lineHeight != null) {
            (lineHeight - (fontMetrics.descent - fontMetrics.ascent)) / 2f - fontMetrics.ascent
          } else {
            -fontMetrics.ascent
          }

        // With lineHeight 50, ascent -37 and descent 10, the baseline is (50 - 47) / 2 + 37 =
        // 38.5; without a line height it is 37, so the ascent starts at the top edge.
        canvas.drawText(text, 0f, drawY, textPaint)

        val tempFile =
          File((module.appContext.host.context() ?: throw CodedFailure(13)).cacheDir, "${UUID.randomUUID()}.png")

        try {
          // PNG is lossless, so the quality value 100 does not change the output; use closes the
          // stream even if compress throws.
          FileOutputStream(tempFile).use { fos -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
          }

          val imageUri = Uri.fromFile(tempFile)

          // With density 2.5, a 100 px wide bitmap reports width 40, and scale carries the density
          // so callers can recover pixel sizes.
          val resultMap =
            mapOf<String, Any?>(
              "uri" to imageUri.toString(),
              // The image's dimensions are in physical pixels; convert them to dp.
              "width" to (bitmap.width / density),
              "height" to (bitmap.height / density),
              "scale" to density,
            )

          promise.resolveMap(resultMap)
        } catch (e: IOException) {
          // Only an IOException from writing the file rejects the promise; other failures in this
          // branch propagate out of invoke.
          promise.reject(FileSaveException("Could not save image to '${tempFile.absolutePath}'", e))
        }
      }

      12 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2) {
          val composerImpl = composer as ComposerImpl
          if (composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
            return Unit
          }
        }
        (receiver as ExpoComposeView).Content(DefaultScope.instance, composer, 0)
      }
      else -> {
        val args = p1 as Array<*>
        val promise = p2 as PromiseHandler
        val player = args[0] as VideoPlayer
        val source = args[1] as Either<*, *>
        (receiver as VideoSourceHandler).replaceSource(player, source, promise)
      }
    }
    // Branches that do not skip early end here; a skipped composable group returns Unit before
    // reaching this line.
    return Unit
  }
}
