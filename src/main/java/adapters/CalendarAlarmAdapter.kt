/*
 * Converts alarm records between two model types, unwraps image references, and adapts one class
 * to many unrelated interfaces, with the constructor's kind number selecting behaviour where
 * methods differ. Only read, getEventName and registrationName look at kind; every other method
 * behaves the same for all instances. The companion holds preset instances with kinds 20 to 29 for
 * read's flag branches. Callers pick an instance by kind and then call the matching interface
 * method.
 */
package adapters

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import app.core.FloatMotionSpec
import cache.KeyedStore
import calendardata.AlarmEntity
import calendardata.AlarmKind
import com.facebook.react.devsupport.j_2
import com.facebook.soloader.A_2
import com.facebook.soloader.F_2
import com.facebook.soloader.e_2
import com.facebook.soloader.z_2
import com.google.android.gms.internal.measurement.Y1_2
import com.google.android.gms.internal.measurement.Z1_2
import com.google.android.gms.internal.measurement.a2_2
import com.google.android.gms.internal.measurement.d1_2
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.internal.measurement.j1_2
import com.google.android.gms.internal.measurement.k1
import com.google.android.gms.internal.measurement.m1_2
import com.google.android.gms.internal.measurement.w1_2
import com.google.android.gms.internal.measurement.x1_2
import com.google.android.gms.internal.measurement.y1_2
import com.google.firebase.perf.session.SessionManager
import components.Clearable
import content.StoredContent
import contracts.ResultContract
import errors.ExhaustiveEnumException
import events.NamedEvent
import expo.modules.calendar.dialogs.ViewEventIntentResult
import expo.modules.calendar.dialogs.ViewedEventOptions
import expo.modules.calendar.next.records.AlarmMethod
import expo.modules.calendar.next.records.AlarmRecord
import flags.FlagReader
import flags.FlagRegistry
import hosts.ActivityHost
import images.FrameHolder
import images.ImageResource
import injection.Checks
import recovery.LinkErrorRecovery
import refs.SharedRef
import reminders.ReminderSpec
import serialization.InstanceFactory
import settingkeys.FeatureKeys
import settings.FeatureSetting
import storage.StorageKey
import text.linkify.MapCondition
import java.io.File
import java.io.Serializable
import java.util.TreeSet
import javax.inject.Provider

// Shared implementation of several interfaces; [kind] selects the behaviour where it differs.
class CalendarAlarmAdapter(
  val kind: Int,
) : j_2, KeyedStore, MapCondition, FloatMotionSpec, Provider<Any>, FlagReader,
  ResultContract, NamedEvent, Clearable, InstanceFactory, LinkErrorRecovery {

  /**
   * The messaging argument is not stored; this constructor always yields kind 6, which falls into
   * the else branch of every kind switch in this class.
   */
  constructor(messaging: com.google.firebase.messaging.z_2) : this(6)

  /**
   * Each preset's kind picks a branch of read: 20 to 28 match their own numbered case, and 29
   * reaches the else branch.
   */
  companion object {
    @JvmField val BOOLEAN_FLAG_20 = CalendarAlarmAdapter(20)
    @JvmField val MAX_PUBLIC_EVENTS_PER_DAY = CalendarAlarmAdapter(21)
    @JvmField val SGTM_BATCH_RETRY_MAX_WAIT = CalendarAlarmAdapter(22)
    @JvmField val REALTIME_UPLOAD_INTERVAL = CalendarAlarmAdapter(23)
    @JvmField val MAX_CURRENCY_TRACKED = CalendarAlarmAdapter(24)
    @JvmField val MAX_ITEM_SCOPED_CUSTOM_PARAMETERS = CalendarAlarmAdapter(25)
    @JvmField val ATTRIBUTION_APP_ALLOWLIST = CalendarAlarmAdapter(26)
    @JvmField val ATTRIBUTION_NOTIFY_APP_DELAY_MILLIS = CalendarAlarmAdapter(27)
    @JvmField val BOOLEAN_FLAG_28 = CalendarAlarmAdapter(28)
    @JvmField val BOOLEAN_FLAG_29 = CalendarAlarmAdapter(29)

    // Clones the reference held by an image and closes the outer reference;
    // an invalid or non-image reference is closed and yields null.
    @JvmStatic
    fun extractInnerReference(ref: SharedRef<*>?): SharedRef<*>? {
      // usable is decided inside the try, so an exception while checking or cloning still closes
      // ref in the catch.
      var usable = false
      var inner: SharedRef<*>? = null
      try {
        // The && short-circuits, so get() runs only after isValid succeeds.
        usable = SharedRef.isValid(ref) && ref!!.get() is ImageResource
        if (usable) {
          // The cast expects every ImageResource reaching here to be a FrameHolder; a
          // ClassCastException is caught below, which closes ref and rethrows.
          val holder = ref!!.get() as FrameHolder
          // frameRef is read and cloned under the holder's monitor, so code that also synchronizes
          // on the holder can't swap it between the read and the clone; cloneOrNull may give null,
          // which is then returned.
          inner = synchronized(holder) { SharedRef.cloneOrNull(holder.frameRef) }
        }
      } catch (e: Throwable) {
        // The outer reference is released before rethrowing, so a failing call never leaves it for
        // the caller to close.
        SharedRef.closeSafely(ref)
        throw e
      }
      // A valid reference that holds something other than an image is closed here too, and the
      // result is null.
      if (!usable) {
        SharedRef.closeSafely(ref)
        return null
      }
      // Only the outer reference is closed; inner is a separate clone and the caller becomes
      // responsible for closing it.
      ref!!.close()
      return inner
    }

    @JvmStatic
    fun toReminderSpec(record: AlarmRecord): ReminderSpec {
      val method = record.method
      // A null method stays null in the spec; each AlarmMethod maps to the AlarmKind of the same
      // name, and any other value throws ExhaustiveEnumException.
      val alarmKind: AlarmKind? =
        if (method != null) {
          when (method) {
            AlarmMethod.ALARM -> AlarmKind.ALARM
            AlarmMethod.ALERT -> AlarmKind.ALERT
            AlarmMethod.EMAIL -> AlarmKind.EMAIL
            AlarmMethod.SMS -> AlarmKind.SMS
            AlarmMethod.DEFAULT -> AlarmKind.DEFAULT
            else -> throw ExhaustiveEnumException(false)
          }
        } else {
          null
        }
      // relativeOffset is required, so a record without it throws IllegalArgumentException instead
      // of producing a spec.
      val relativeOffset = record.relativeOffset
        ?: throw IllegalArgumentException("AlarmRecord must have relativeOffset defined")
      return ReminderSpec(alarmKind, relativeOffset)
    }

    @JvmStatic
    fun toAlarmRecord(entity: AlarmEntity): AlarmRecord {
      val offset = entity.offset
      val alarmKind = entity.method
      // Reverse of the method mapping in toReminderSpec, again keeping null as null; offset is
      // copied through as it is.
      val method: AlarmMethod? =
        if (alarmKind != null) {
          when (alarmKind) {
            AlarmKind.ALARM -> AlarmMethod.ALARM
            AlarmKind.ALERT -> AlarmMethod.ALERT
            AlarmKind.EMAIL -> AlarmMethod.EMAIL
            AlarmKind.SMS -> AlarmMethod.SMS
            AlarmKind.DEFAULT -> AlarmMethod.DEFAULT
            else -> throw ExhaustiveEnumException(false)
          }
        } else {
          null
        }
      return AlarmRecord(offset, method)
    }
  }

  /**
   * The motion methods durationFor, threshold, targetFor, velocityAt and valueAt all return zero
   * whatever their inputs.
   */
  override fun durationFor(p1: Float): Long = 0

  override fun threshold(): Float {
    return 0f
  }

  override fun clear() {

  }

  /**
   * Each call returns a new empty TreeSet with natural ordering, so elements added later must be
   * Comparable to one another.
   */
  override fun create(): Any {
    return TreeSet<Any>()
  }

  override fun targetFor(f: Float, f2: Float): Float {
    return 0f
  }

  override fun velocityAt(l: Long, f: Float): Float {
    return 0f
  }

  override fun recover(
    error: UnsatisfiedLinkError?,
    sources: Array<out z_2?>?,
  ): Boolean {
    // Sources that are not F_2 are skipped; a matching source is also cast to e_2, and its a field
    // is the parent of the dso_lock file.
    for (source in sources!!) {
      if (source !is F_2) {
        continue
      }

      Log.e(
        "SoLoader",
        "Waiting on SoSource " + source.b(),
      )

      val locks = (source as e_2).a

      val lockFile = File(locks, "dso_lock")

      // The log messages describe this as waiting to acquire the source's file lock; the handle is
      // closed at once, and any exception is logged without stopping the loop.
      try {
        A_2.d(locks, lockFile).close()
      } catch (ex: Exception) {
        Log.e(
          "fb-UnpackingSoSource",
          "Encountered exception during wait for unpacking" +
            " trying to acquire file lock for " +
            source.javaClass.name +
            " (" +
            locks +
            "): ",
          ex,
        )
      }
    }

    // Returns true even when no source matched or every lock attempt failed.
    return true
  }

  override fun valueAt(p1: Float, p2: Float, py: Long): Float {

    return 0f
  }

  /**
   * The storage interface keeps nothing: fileFor yields null, and remove and store ignore their
   * arguments.
   */
  override fun fileFor(code: StorageKey?): File? {
    return null
  }

  override fun remove(p: StorageKey?) {

  }

  override fun store(p: StorageKey?, outcome: StoredContent?) {

  }

  /**
   * Supplies the SessionManager singleton after passing it through Checks.requireProvided.
   */
  override fun get(): Any {
    val instance = SessionManager.getInstance()
    Checks.requireProvided(instance)
    return instance
  }

  override fun parseResult(p1: Serializable, p2: Int, p3: Intent?): Any {
    // The cast throws ClassCastException unless p1 is ViewedEventOptions; the result code and
    // intent are ignored and a new ViewEventIntentResult is returned.
    p1 as ViewedEventOptions

    return ViewEventIntentResult()
  }

  override fun getEventName(): String {
    // Kind 12 gives the disappear event, and every other kind gives the dismiss-prevented event;
    // registrationName splits on kind in the same way.
    when (kind) {
      12 -> {
          return "topDidDisappear"
      }
      else -> {
          return "topNativeDismissPrevented"
      }
    }
  }

  override fun registrationName(): String {
    when (kind) {
      12 -> {
          return "onDidDisappear"
      }
      else -> {
          return "onNativeDismissPrevented"
      }
    }
  }

  override fun createIntent(p1: ActivityHost, p2: Serializable): Intent {
    p2 as ViewedEventOptions
    val viewIntent = Intent(Intent.ACTION_VIEW)
    // Appending the event id to the calendar events content URI makes the view intent point at
    // that one event; the id is widened to Long first.
    val uri: Uri = ContentUris.withAppendedId(
      CalendarContract.Events.CONTENT_URI,
      p2.id.toLong(),
    )
    viewIntent.setData(uri)

    (p2.startNewActivityTask as? Boolean)?.let {
      if (it) {
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
    }

    return viewIntent
  }

  override fun read(): Any {
    // Kinds 21, 24, 25 and 27 narrow their Long with toInt(), 22 and 23 return the Long, 26
    // returns a String, and 20, 28 and the else branch return a Boolean.
    when (kind) {
      20 -> {
        j1_2.b.a.a as k1
        return m1_2.a.get() as Boolean
      }
      21 -> {
        // FlagRegistry.all and d1_2.b.get() are evaluated and their results discarded before the
        // named flag is read.
        FlagRegistry.all
        d1_2.b.get()
        return (f1_2.a.f(50000L, "measurement.upload.max_public_events_per_day", 72).get() as Long).toInt()
      }
      22 -> {
        FlagRegistry.all
        d1_2.b.get()
        return f1_2.a.f(
            21600000L,
            "measurement.sgtm.batch.retry_max_wait",
            43,
          )
          .get() as Long
      }
      23 -> {
          FlagRegistry.all
          d1_2.b.get()
          return f1_2.a.f(10000L, "measurement.upload.realtime_upload_interval", 33).get() as Long
      }
      24 -> {
          FlagRegistry.all
          d1_2.b.get()
          return (f1_2.a.f(
                  4L,
                  "measurement.lifetimevalue.max_currency_tracked",
                  17,
              ).get() as Long).toInt()
      }
      25 -> {
          FlagRegistry.all
          d1_2.b.get()
          return (f1_2.a.f(
                  27L,
                  "measurement.upload.max_item_scoped_custom_parameters",
                  23,
              ).get() as Long).toInt()
      }
      26 -> {
        FlagRegistry.all
        d1_2.b.get()
        return f1_2.a.h(
            "measurement.rb.attribution.app_allowlist",
            32,
            "",
          )
          .get() as String
      }
      27 -> {
          FlagRegistry.all
          d1_2.b.get()
          return (f1_2.a.f(
                  3000L,
                  "measurement.rb.attribution.notify_app_delay_millis",
                  30,
              ).get() as Long).toInt()
      }
      28 -> {
          FlagRegistry.all
          w1_2.b.a.a as x1_2

          return y1_2.b.get() as Boolean
      }
      else -> {
          // Kind 29 and any unlisted kind, including 6 from the secondary constructor, end up
          // here.
          FlagRegistry.all
          Y1_2.b.a.a as Z1_2

          return a2_2.a.get() as Boolean
      }
    }
  }

  /**
   * p1 must be a Map, or a ClassCastException is thrown; a missing or null FeatureKeys.entry gives
   * false, and otherwise the entry's FeatureSetting enabled value is returned.
   */
  override fun matches(p1: Any?): Boolean {
    (p1 as Map<*, *>)[FeatureKeys.entry]
        ?.let { destination ->
          return (destination as FeatureSetting).enabled
        }
        ?: return false
  }
}
