/*
 * Adapts one target object to many callback interfaces, so a single class can serve as listener,
 * continuation, factory or JNI body. Each override casts target to the type it needs and forwards
 * to it, so a delegate built with the wrong target throws ClassCastException on first use. Where
 * one method name serves several uses (then, i, instantiate, k, addListener), kind picks the
 * branch, and any unmatched kind falls to else. The delegate holds no mutable state; the
 * permission handler reads and updates the target's queue and pending handler under its monitor.
 */
package app.dispatch

import A.S0_2
import Pe.g0_2
import Sj.C1_2
import Va.G0_2
import Va.p0_2
import Va.u0_2
import Va.z0_2
import b3.i0_2
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.canhub.cropper.CropImageActivity
import com.facebook.animated.gif.GifImage
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.reactnativegooglesignin.RNGoogleSigninModule
import expo.modules.kotlin.jni.JNIFunctionBody
import expo.modules.kotlin.jni.JNINoArgsFunctionBody
import java.lang.reflect.Constructor
import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import jc.X_2
import kotlin.Pair
import s.W0_2

/** Implements many single-method interfaces on behalf of [target]; [kind] selects the behaviour where one method serves several uses. */
class TaggedDelegate(
    val target: Any,
    val kind: Int,
) : Continuation<Any?, Any?>,
    C3.p_2,
    OnCompleteListener<Any?>,
    S7.k_2,
    Jh.b_2,
    yc.a_2,
    H3.g_2,
    f7.b_2,
    W0_2,
    JNIFunctionBody,
    JNINoArgsFunctionBody,
    u0_2,
    SuccessContinuation<Any?, Any?>,
    i.b_2,
    f3.r_2,
    L4.d_2,
    h6.f_2 {
    /**
     * Always throws; the message names the target class that could not be allocated.
     */
    override fun a(): Any? = throw IllegalArgumentException(Pe.L_2.h("Cannot allocate ", target as Class<*>))

    override fun apply(p0: Any?): Boolean {
        val uri = target as Uri
        val key = p0 as c6.a_2
        return key.a(uri)
    }

    override fun b(configuration: L4.c_2): L4.e_2 {
        val context = target as Context
        val name = configuration.d as String?
        val callback = configuration.e as L4.b_2
        // A null or empty name throws, so only a named configuration reaches the helper, which is
        // built with both trailing flags true.
        return if (name == null || name.isEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        } else {
            M4.g_2(context, name, callback, true, true)
        }
    }

    override fun c(
        timeUs: Long,
        buffer: e3.v_2,
    ) {
        H3.b_2.e(timeUs, buffer, (target as b4.j_2).L)
    }

    override fun d(
        encoded: h7.i_2,
        length: Int,
        quality: h7.m_2?,
        options: b7.b_2,
    ): h7.c_2 {
        val factory = target as AnimatedFactoryV2Impl
        // The backend provider is created on the first call and cached on the factory, so later
        // calls reuse it.
        if (factory.e == null) {
            factory.e = V6.a_2(Tc.c_2(factory, 26), factory.a, factory.k)
        }
        val animatedDrawableBackendProvider = factory.e!!
        val config = options.b

        // When the static b is unset the call throws before any reference is opened.
        if (V6.a_2.b == null) {
            throw UnsupportedOperationException(
                "To encode animated webp please add the dependency to the animated-webp module",
            )
        }
        // The reference is closed in finally, so it is released whether decoding returns or
        // throws.
        val reference = l6.b_2.T(encoded.a)
        return try {
            val source = reference.m0() as j7.p_2
            val gifImage =
                if (source.j() != null) {
                    GifImage.a(source.j(), options)
                } else {
                    GifImage.b(source.p(), source.P(), options)
                }
            V6.a_2.a(encoded.Q, options, gifImage)
        } finally {
            reference.close()
        }
    }

    override fun e(output: Any?) {
        val owner = target as y6.b_2
        val result = output as i.a_2
        val cropImageActivity = (owner.a as S0_2).b as CropImageActivity
        // Only RESULT_OK can set an image; any other result code calls A() on the crop activity.
        if (result.a == Activity.RESULT_OK) {
            val activityResult = result.b
            // The uri comes from the result intent, then from owner.d; if both are null, A() is
            // called and nothing is loaded.
            val uri = activityResult?.data ?: (owner.d as Uri?) ?: return cropImageActivity.A()
            cropImageActivity.f0 = uri
            val cropImageView = cropImageActivity.h0
            cropImageView?.setImageUriAsync(uri)
        } else {
            cropImageActivity.A()
        }
    }

    /**
     * Computes time * t.e / 1000000 and clamps it to [0, t.j - 1]. Example: time 2000000 with e 30
     * gives 60; with j 50 the result is 49.
     */
    override fun f(time: Long): Long {
        val t = target as H3.t_2
        return (
            e3.J_2.k(
                (time * t.e) / 1000000,
                0L,
                t.j - 1,
            )
        )
    }

    override fun g(
        key: Any?,
        values: Any?,
    ): Any? = Va.s_2.O(values as List<*>, p0_2((target as z0_2).f, key))

    override fun h(
        index: Int,
        group: i0_2,
        supports: IntArray,
    ): G0_2 {
        // Adds one entry per track in the group, each with that track's value from supports, so
        // supports must hold at least group.a entries.
        val holder = target as C3.k_2
        return Va.N_2.B().also { builder ->
            for (track in 0 until group.a) {
                builder.c(C3.h_2(index, group, track, holder, supports[track]))
            }
        }.g()
    }

    override fun i(): Boolean = when (kind) {
        16 -> {
            val pe = target as Pe.a_2
            // A null Q0 counts as no injections.
            val hasInjections = app.text.span.Q0?.i() ?: false
            val result = app.text.span.S0
            // When S0's flag a is set, f() runs on its d and the flag is cleared, so it runs once
            // until a is set again.
            if (result.a) {
                (result.d as C2.N_2).f()
                result.a = false
            }
            hasInjections
        }

        else -> {
            // Any other kind calls g0_2.i on the target and always reports false.
            g0_2.i(target as g0_2)
            false
        }
    }

    override fun invoke(args: Array<Any?>): Any? {
        val f = target as A.f_2
        f.invoke()
        // The args are ignored; the target is called once and Zj.A_2.a is returned whatever it
        // did.
        return Zj.A_2.a
    }

    fun instantiate(): Any? = when (kind) {
        8 -> (target as Jh.b_2).a()
        // Kind 9 uses the no-argument constructor through reflection; kind 8 delegates to the
        // target's own a(), and other kinds call callBy with ak.v_2.a.
        9 -> (target as Constructor<*>).newInstance()
        else -> (target as vk.g_2).callBy(ak.v_2.a)
    }

    override fun k(provider: yc.b_2) = when (kind) {
        // Both branches store the provider's value into the target's AtomicReference c and differ
        // only in target and value types.
        12 -> ((target as q5.i_2).c as AtomicReference<pb.b_2>).set(provider.get() as pb.b_2)
        else -> ((target as s4.t_2).c as AtomicReference<tb.b_2>).set(provider.get() as tb.b_2)
    }

    fun addListener() {
        when (kind) {
            5 -> {
                val observer = target as H0.x_2
                // The new list from M0 is assigned while F0.o.c is held; for kind 5, F0.o.a() runs
                // only after the lock is released.
                synchronized(F0.o.c) {
                    F0.o.i = ak.n.M0(F0.o.i as Iterable<*>, observer)
                }
                F0.o.a()
            }

            else -> {
                synchronized(F0.o.c) {
                    F0.o.h = ak.n.M0(F0.o.h as Iterable<*>, target as Function2<*, *, *>)
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        RNGoogleSigninModule.c(target as RNGoogleSigninModule, task)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ): Boolean {
        val monitor = (target as Hf.d_2)
        // Any request code other than 13 returns false at once, leaving pending and queued
        // requests untouched.
        if (requestCode != 13) return false

        synchronized(monitor) {
            // A handler must be pending; it gets the result and is cleared before the next queued
            // request is started.
            val requestHandler = monitor.g ?: throw IllegalArgumentException("Required value was null.")
            requestHandler.a(monitor.j(permissions, grantResults))
            monitor.g = null

            // The next queued request is taken from f; an empty queue ends with true.
            val pendingTask = monitor.f.poll() as Pair<*, *>?
            if (pendingTask == null) return true

            val host = monitor.b
            val activity = if (host != null) host.a.currentActivity else null

            val activityAware = if (activity is S7.j_2) activity else null

            // With an activity that can ask, the queued handler becomes pending and the request is
            // reissued with code 13 and a new delegate on the same monitor, so its answer returns
            // here; false is returned.
            if (activityAware != null) {
                monitor.g = pendingTask.second as Dh.c_2
                val pendingPermissions = pendingTask.first as Array<String>
                (activityAware as u7.f_2).w(pendingPermissions, 13, TaggedDelegate(monitor, 7))

                return false
            }
            with(monitor) {
                // No activity can ask any more: every queued request is answered as denied.
                val callback = pendingTask.second as Dh.c_2
                val pendingPermissions = pendingTask.first as Array<String>
                // An IntArray of -1 marks each permission as denied, matching PERMISSION_DENIED.
                callback.a(j(pendingPermissions, IntArray(pendingPermissions.size) { -1 }))
                (f as LinkedList<Pair<*, *>>).forEach { pt ->
                    val queuedCallback = pt.second as Dh.c_2
                    val queuedPermissions = pt.first as Array<String>
                    queuedCallback.a(j(queuedPermissions, IntArray(queuedPermissions.size) { -1 }))
                }

                // The queue is cleared only after every entry has been answered, so no callback is
                // called twice.
                f.clear()
                return true
            }
        }
    }

    override fun then(task: Task<Any?>): Any? = when (kind) {
        0 -> {
            (target as CountDownLatch).countDown()
            null
        }

        // Kind 1 returns the callable's task, so the chain continues with that task.
        1 -> (target as Callable<*>).call() as Task<*>

        2 -> {
            (target as Runnable).run()
            // Kind 2 runs the runnable and returns an already completed task holding null.
            Tasks.forResult<Any?>(null)
        }

        20 -> {
            val source = target as C1_2
            val result = task.result as X_2
            q5.o.D(source.a, null, "get", result, null)
        }

        // Kind 21 ignores the incoming task and returns the target task's result, which throws if
        // that task has not completed.
        21 -> (target as Task<*>).result as Vc.o

        else -> {
            val firebaseServiceHelper = target as Nd.c_2

            // The retry path needs a failed task whose exception message contains
            // FID_ALREADY_USED:; every other outcome returns the task unchanged.
            if (!task.isSuccessful &&
                task.exception != null &&
                !TextUtils.isEmpty(
                    task.exception?.message,
                ) &&
                task.exception!!.message!!.contains(
                    "FID_ALREADY_USED:",
                )
            ) {
                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!")
                (firebaseServiceHelper.d as zc.c_2).c.K().delete()

                // After the cached FID entry is deleted, k() is called and its result replaces the
                // failed task.
                firebaseServiceHelper.k()
            } else {
                task
            }
        }
    }

    override fun invoke(): Any? = ei.E_2.a(6, (target as Uh.a_2).b.invoke())

    override fun then(p0: Any?): Task<Any?> {
        (target as Vc.h_2)
        (p0 as Vc.e_2)
        // The arguments are only cast; the result is a completed task holding target itself.
        return Tasks.forResult<Any?>(target)
    }
}
