/*
 * Packs many small coroutine bodies into one two-argument function object that keeps a state index
 * and up to three captured values. A constructor stores those values; create copies them into a
 * fresh instance bound to a new completion; invoke runs that copy's invokeSuspend; and
 * invokeSuspend switches on the index to run one task. The tasks write preference entries, turn
 * picker state into dates or ranges, finish crop-view image loads, insert or update rows through a
 * resolver, launch groups of child coroutines, swap a video source, send a named event, or load a
 * Glide image. Field types differ per index and are only checked by the casts in each branch.
 */
package app.insertion

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.calendar.domain.attendee.records.Attendee
import expo.modules.calendar.domain.calendar.records.input.CalendarUpdateInput
import expo.modules.calendar.domain.calendar.records.input.NewCalendarInput
import expo.modules.image.records.ImageLoadOptions
import expo.modules.ui.DatePickerResult
import expo.modules.ui.state.ObservableState
import expo.modules.video.player.VideoPlayer
import expo.modules.video.records.VideoSource
import java.util.Calendar
import l0.V1_2
import l0.a8_2

/**
 * Coroutine body shared by several suspend lambdas; [stateIndex] selects which one runs.
 */
class StateMachineLambda : gk.i_2, Function2<Any?, Any?, Any?> {
  /**
   * Read by create, invoke and invokeSuspend; indices 0 to 18 have their own branch, and any other
   * value, such as the 19 set by the context constructor, reaches the Glide load at the end of
   * invokeSuspend.
   */
  @JvmField
  val stateIndex: Int

  /**
   * Mutable because create sets it after construction for the indices whose lambda argument
   * becomes the receiver; for the other indices it is fixed when the instance is built.
   */
  @JvmField
  var receiver: Any? = null

  /**
   * Meaning depends on the index; each branch of invokeSuspend casts first and second to the types
   * it expects, so a wrong pairing fails with a ClassCastException at run time.
   */
  @JvmField
  val first: Any?

  @JvmField
  val second: Any?

  constructor(context: ReactApplicationContext, source: Any?, options: cd.o, completion: ek.c_2<*>?) : super(2, completion as ek.c_2<Any?>?) {
    // Index 19 makes create take its else branch and makes invokeSuspend skip every case and fall
    // through to the Glide load.
    this.stateIndex = 19
    this.first = context
    // The image source is kept in receiver and later passed to load().
    this.receiver = source
    this.second = options
  }

  constructor(first: Any?, second: Any?, completion: ek.c_2<*>?, index: Int) : super(2, completion as ek.c_2<Any?>?) {
    this.stateIndex = index
    this.first = first
    this.second = second
  }

  constructor(receiver: Any?, first: Any?, second: Any?, completion: ek.c_2<*>?, index: Int) : super(2, completion as ek.c_2<Any?>?) {
    this.stateIndex = index
    this.receiver = receiver
    this.first = first
    this.second = second
  }

  /**
   * For 0, 3–7, 9, 10, 16 and 17 the argument value becomes the copy's receiver (the text for 3, a
   * scope for 4, 9, 10, 16, 17); for 1, 2, 8, 11–15 and 18 the value is ignored and the captured
   * receiver carries over; any other index is rebuilt through the context constructor, so first
   * and second must then cast to ReactApplicationContext and cd.o.
   */
  override fun create(value: Any?, completion: ek.c_2<*>): ek.c_2<*> {
    when (this.stateIndex) {
      0, 3, 4, 5, 6, 7, 9, 10, 16, 17 -> {
        val lambda = StateMachineLambda(first, second, completion, stateIndex)
        lambda.receiver = value
        return lambda
      }
      1, 2, 8, 11, 12, 13, 14, 15, 18 -> return StateMachineLambda(receiver, first, second, completion, stateIndex)
      else -> return StateMachineLambda(first as ReactApplicationContext, receiver, second as cd.o, completion)
    }
  }

  /**
   * Every call builds a new instance through create, so this instance's fields are never changed
   * by invoking it.
   */
  override fun invoke(value: Any?, completion: Any?): Any? {
    val lambda = create(value, completion as ek.c_2<*>) as StateMachineLambda
    when (this.stateIndex) {
      // These indices discard the body's result and return Zj.A_2.a; the rest pass the result
      // through, such as the row count for 8 or the last launched job for 4.
      1, 2, 3, 5, 6, 7, 9, 13, 14, 15, 18 -> {
        lambda.invokeSuspend(Zj.A_2.a)
        return Zj.A_2.a
      }
      else -> return lambda.invokeSuspend(Zj.A_2.a)
    }
  }

  override fun invokeSuspend(outcome: Any?): Any? {
    when (this.stateIndex) {
      0 -> {
        q5.w_2.z(outcome)

        val preferences = this.receiver as s2.b_2
        val mutableDataStore = preferences.g()
        val key = first as String
        val value = second as String
        val keySet = G2.U_2.g
        // Combines the stored set under G2.U_2.g, or ak.w_2.a when nothing is stored, with key,
        // then stores value under a key built from G2.U_2.d and key.
        mutableDataStore.f(keySet, ak.E_2.R(preferences.c(keySet) as Set<*>? ?: ak.w_2.a, key))
        mutableDataStore.f(G2.N_2.a(G2.U_2.d, key), value)
        return mutableDataStore.h()
      }
      1 -> {
        q5.w_2.z(outcome)

        val timeState = first as a8_2
        val calendar: Calendar = Calendar.getInstance()
        // With lenient mode off, an out-of-range field makes calendar.time throw instead of
        // rolling over, so an hour of 25 fails rather than moving to the next day.
        calendar.isLenient = false
        val initialDate = this.receiver as Long?
        if (initialDate != null) {
          // Without an initial date the current date and time are used. Either way only hour and
          // minute are replaced, so an initial date at 14:05:12 with l()=9 and e()=30 yields
          // 09:30:12 on the same day.
          calendar.timeInMillis = initialDate.toLong()
        }
        calendar.set(Calendar.HOUR_OF_DAY, timeState.l())
        calendar.set(Calendar.MINUTE, timeState.e())
        @Suppress("UNCHECKED_CAST")
        val onDateSelected = second as (DatePickerResult) -> Unit
        val dateValueMillis = calendar.time.time
        onDateSelected.invoke(DatePickerResult(dateValueMillis))
        return Zj.A_2.a
      }
      2 -> {
        q5.w_2.z(outcome)
        val startMillis = first as Long?
        val endMillis = second as Long?
        val pickerState = this.receiver as V1_2

        // Calls e only when either bound differs from the state, so repeated runs with the same
        // range do nothing.
        if (pickerState.d() != startMillis || pickerState.c() != endMillis) {
          try {
            pickerState.e(startMillis, endMillis)
          } catch (e: IllegalArgumentException) {
            // A range that e rejects is ignored and the picker state stays as it was.
            return Zj.A_2.a
          }
        }
        return Zj.A_2.a
      }
      3 -> {
        q5.w_2.z(outcome)

        val text = this.receiver as String
        (first as ObservableState).T(text)
        val selection = second as ObservableState
        // Collapses the selection at the end of the new text: "abc" gives start 3 and end 3.
        selection.T(ak.z_2.Y(Pair("start", text.length), Pair("end", text.length)))

        return Zj.A_2.a
      }
      4 -> {
        q5.w_2.z(outcome)

        val scope = this.receiver as Jl.B_2
        val target = first as c1.y_2
        val state = second as V.l0_2

        // UNDISPATCHED starts each child in the current thread until it first suspends, so the
        // first child has begun before the second is launched; the second launch's result is
        // returned.
        Jl.E_2.B(scope, null, Jl.C_2.UNDISPATCHED, V.O_2(target, state, null, 1), 1)

        return Jl.E_2.B(scope, null, Jl.C_2.UNDISPATCHED, V.O_2(target, state, null, 2), 1)
      }
      5 -> {
        val cropResult = second as W5.a_2
        q5.w_2.z(outcome)

        var result = false

        // The view is used only when Jl.E_2.w accepts the scope and the reference still holds a
        // view.
        if (Jl.E_2.w(this.receiver as Jl.B_2)) {
          val cropImageView = (first as W5.b_2).b.get() as CropImageView?

          if (cropImageView != null) {
            cropImageView.u0 = null
            cropImageView.h()
            val onCropResult = cropImageView.k0
            if (onCropResult != null) {
              cropImageView.cropPoints
              cropImageView.cropRect
              cropImageView.wholeImageRect
              cropImageView.rotatedDegrees
              (onCropResult as CropImageActivity).z(cropResult.b, cropResult.c, cropResult.d)
            }
            result = true
          }
        }
        // When the result was not delivered to a view, its bitmap is recycled here.
        if (!result) {
          cropResult.a?.recycle()
        }

        return Zj.A_2.a
      }
      6 -> {
        val imageResult = second as W5.c_2
        q5.w_2.z(outcome)

        var result = false
        val scope = this.receiver as Jl.B_2

        if (Jl.E_2.w(scope)) {
          val cropImageView = (first as W5.d_2).e.get() as CropImageView?

          if (cropImageView != null) {
            cropImageView.t0 = null
            cropImageView.h()
            val error = imageResult.g
            // Image fields and the bitmap are applied only when the load carried no error.
            if (error == null) {
              val aspectRatio = imageResult.d
              cropImageView.P = aspectRatio
              cropImageView.R = imageResult.e
              cropImageView.S = imageResult.f
              cropImageView.f(imageResult.b, 0, imageResult.a, imageResult.c, aspectRatio)
            }
            val onSetImageUriCompleteListener = cropImageView.j0
            if (onSetImageUriCompleteListener != null) {
              val activity = onSetImageUriCompleteListener as CropImageActivity
              if (error == null) {
                // Reapplies the activity's configured crop rect and rotation to h0; a rotation of
                // 0 or less is left alone, and w() runs only when g0.M0 is set.
                val rect = activity.g0.C0
                if (rect != null) {
                  activity.h0?.cropRect = rect
                }
                val rotation = activity.g0.D0
                if (rotation > 0) {
                  activity.h0?.rotatedDegrees = rotation
                }
                if (activity.g0.M0) {
                  activity.w()
                }
              } else {
                // On failure the error goes to the activity's z with no bitmap.
                activity.z(null, error, 1)
              }
            }
            result = true
          }
        }
        if (!result) {
          // The loaded bitmap is recycled when no view took it.
          imageResult.b?.recycle()
        }
        return Zj.A_2.a
      }
      7 -> {
        q5.w_2.z(outcome)
        val preferences = this.receiver as s2.b_2
        preferences.e(first as s2.d_2, second as Long?)
        return Zj.A_2.a
      }
      8 -> {
        q5.w_2.z(outcome)
        val contentResolver = this.receiver as ContentResolver

        // The number of updated rows is returned to the caller, since 8 passes its result through
        // invoke.
        return contentResolver.update(first as Uri, (second as Attendee).toContentValues(), null, null)
      }
      9 -> {
        q5.w_2.z(outcome)
        val scope = this.receiver as Jl.B_2
        val owner = first as f0.f0_2
        val formId = owner.Y
        val target = second as c1.y_2
        // One bm.m_2 value is shared by the second and third launches, and all three use the
        // owner's Y as formId.
        val retryPolicy = bm.m_2(2, formId, owner)

        Jl.E_2.B(scope, null, Jl.C_2.UNDISPATCHED, f0.d0_2(formId, target, null, 0), 1)

        Jl.E_2.B(scope, null, Jl.C_2.UNDISPATCHED, A.g_2(owner, formId, target, retryPolicy, null, 22), 1)

        Jl.E_2.B(
          scope,
          null,
          Jl.C_2.UNDISPATCHED,
          Ui.a_2(
            formId,
            target,
            retryPolicy,
            null,
            11
          ),
          1
        )

        return Zj.A_2.a
      }
      10 -> {
        q5.w_2.z(outcome)
        val scope = this.receiver as Jl.B_2
        val formId = first as g0.x_2
        val target = second as c1.y_2

        Jl.E_2.B(scope, null, Jl.C_2.UNDISPATCHED, f0.d0_2(formId, target, null, 1), 1)
        Jl.E_2.B(scope, null, Jl.C_2.UNDISPATCHED, f0.d0_2(formId, target, null, 2), 1)
        // The third launch uses the other f0.d0_2 constructor with target first; its result is
        // returned.
        return Jl.E_2.B(scope, null, Jl.C_2.UNDISPATCHED, f0.d0_2(target, formId, null), 1)
      }
      11 -> {
        q5.w_2.z(outcome)
        return hg.d_2.a(this.receiver as hg.d_2).insert(first as Uri, (second as NewCalendarInput).toContentValues())
      }
      12 -> {
        q5.w_2.z(outcome)
        return hg.d_2.a(this.receiver as hg.d_2).update(first as Uri, (second as CalendarUpdateInput).toContentValues(), null, null)
      }
      13 -> {
        q5.w_2.z(outcome)
        val bitmap = this.receiver as Bitmap?

        if (bitmap != null) {
          (second as ImageView).setImageBitmap(bitmap)
        } else {
          // Without a bitmap the image view is left unchanged and hj.f_2.a is called on first
          // instead.
          hj.f_2.a(first as hj.f_2)
        }

        return Zj.A_2.a
      }
      14 -> {
        val timeState = second as a8_2
        val pickerState = first as l0.l_2
        q5.w_2.z(outcome)
        val initialized = this.receiver as i1.y0_2
        // The first run only sets the flag, so the picker keeps its values; later runs copy the
        // hour and minute into it.
        if (initialized.a == true) {
          pickerState.c(timeState.l())
          pickerState.d(timeState.e())
        }
        initialized.a = true
        return Zj.A_2.a
      }
      15 -> {
        q5.w_2.z(outcome)
        val player = this.receiver as VideoPlayer
        // The source is assigned before u0() runs; the callback is optional.
        player.U = first as VideoSource?
        player.u0()
        val callback = second as Gh.m_2?
        callback?.e()
        return Zj.A_2.a
      }
      16 -> {
        q5.w_2.z(outcome)
        val scope = this.receiver as Jl.B_2
        val source = first as n0.f_2
        val handler = second as T.a_2
        // Launches four n0.e_2 children, variants 0 to 3, with default start and flag 3; the last
        // launch's result is returned.
        Jl.E_2.B(scope, null, null, n0.e_2(source, handler, null, 0), 3)
        Jl.E_2.B(scope, null, null, n0.e_2(source, handler, null, 1), 3)
        Jl.E_2.B(scope, null, null, n0.e_2(source, handler, null, 2), 3)

        return Jl.E_2.B(scope, null, null, n0.e_2(source, handler, null, 3), 3)
      }
      17 -> {
        q5.w_2.z(outcome)
        val scope = this.receiver as Jl.B_2
        val source = first as n0.j_2
        val handler = second as T.a_2
        Jl.E_2.B(scope, null, null, n0.i_2(source, handler, null, 0), 3)
        Jl.E_2.B(scope, null, null, n0.i_2(source, handler, null, 1), 3)
        Jl.E_2.B(scope, null, null, n0.i_2(source, handler, null, 2), 3)

        return Jl.E_2.B(scope, null, null, n0.i_2(source, handler, null, 3), 3)
      }
      18 -> {
        q5.w_2.z(outcome)

        (this.receiver as Th.a_2).sendEvent(first as String, second as Map<*, *>)
        return Zj.A_2.a
      }
    }

    q5.w_2.z(outcome)
    val context = first as ReactApplicationContext

    // Reached only for indices with no branch above.
    val options = Glide.with(context).`as`(Drawable::class.java).load(this.receiver).q(H5.h_2())
    options.U = true
    var request = options as RequestBuilder<*>

    // Size and tint come from the c field of the cd.o options.
    val imageLoadOptions = (second as cd.o).c as ImageLoadOptions

    val tintColor = imageLoadOptions.tintColor
    // A tint is applied only when tintColor is non-null, and it is passed to the transform as an
    // Int.
    if (tintColor != null) {
      val tintColorValue = tintColor.toInt()
      val requestBuilderTransform = Q5.h_2().m(ph.e_2.a, tintColorValue)
      request = request.apply(requestBuilderTransform)
    }
    // get() blocks the calling thread until Glide finishes the load at maxWidth by maxHeight, and
    // rethrows its failure.
    return request.submit(imageLoadOptions.maxWidth, imageLoadOptions.maxHeight).get()
  }
}
