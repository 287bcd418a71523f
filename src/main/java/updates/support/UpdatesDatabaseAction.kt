/*
 * Runs one of several unrelated tasks, picked by the operation fixed at construction. Each branch
 * casts the single argument to the type it needs, so a mismatched argument throws
 * ClassCastException. Database branches clear crash_reports or sessions, read crash reports, fetch
 * the highest id in logs or metrics, and rebuild the updates and assets tables. Text branches turn
 * a selection manager's cursor into a DeleteAroundCursor span, or null when there is nothing to
 * delete toward. Other branches set semantics keys, test weak references, expand styled link
 * ranges, list text-processing activities and format bytes. Any operation outside 0 to 28 runs the
 * assets rebuild.
 */
package updates.support

import android.content.Context
import android.content.Intent
import android.util.Log
import app.dispatch4.TextSelectionManager
import app.metrics3.CrashReportEntity
import database.SqliteDatabase
import sqlite.SqliteConnection as Connection
import editing.DeleteAroundCursor
import editing.EditTarget
import entries.Entry
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView
import foundation.ComposeDefaults
import foundation.DensityUtils
import scrolling.ScrollState
import handlers.ErrorHandling
import java.lang.ref.WeakReference
import layout.Orientation
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import text.AnnotatedRange
import text.LinkAnnotation
import text.SpanStyle
import text.TextItem
import tokens.Token

/** Runs one of several unrelated actions, chosen by [operation]. */
internal class UpdatesDatabaseAction(private val operation: Int) : Function1<Any?, Any?> {
  /**
   * The argument is one object in every branch except operation 21, which expects a list holding a
   * Float and a Boolean.
   */
  override fun invoke(args: Any?): Any? =
    when (operation) {
      0 -> {
        val value = args as Entry
        value.content.label
      }

      1 -> {
        // Produces the token's string form wrapped in brackets, so a token printing as abc yields
        // [abc].
        val value = args as Token
        "[$value]"
      }

      2 -> {
        val value = args as SemanticsReceiver
        // Stores Unit under markerKey, so only the key's presence is recorded, not any payload.
        value.set(SemanticsKeys.markerKey, Unit)
        Unit
      }

      3 -> {
        val value = args as WeakReference<*>
        // True once the referent has been cleared or collected.
        value.get() == null
      }

      4 -> {
        val value = args as WeakReference<*>
        value.get() == null
      }

      5 -> {
        val value = args as WeakReference<*>
        value.get() == null
      }

      6 -> {
        val value = args as ExpoComposeView
        // True for any view other than a SlotView.
        value !is SlotView
      }

      7 -> {
        val value = args as Connection
        val statement =
          value.prepare("DELETE FROM crash_reports")
        // Closing in finally releases the prepared statement even when step throws.
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }

      8 -> {
        val value = args as Connection
        // Reads every crash report row into a list, newest createdAt first. An empty table yields
        // an empty list.
        val statement =
          value.prepare(
            "SELECT * FROM crash_reports ORDER BY createdAt DESC",
          )
        val progress =
          ArrayList<CrashReportEntity>()
        try {
          val idProgress =
            com.bumptech.glide.c_2.F(statement, "id")
          val sessionIdProgress =
            com.bumptech.glide.c_2.F(statement, "sessionId")
          val payload =
            com.bumptech.glide.c_2.F(statement, "payload")
          val createdAtProgress =
            com.bumptech.glide.c_2.F(
              statement,
              "createdAt",
            )
          while (statement.step()) {
            val id =
              statement.getText(
                idProgress,
              )
            // Only sessionId is checked for SQL NULL; id, payload and createdAt are read with
            // getText directly.
            val sessionId =
              if (statement.isNull(
                  sessionIdProgress,
                )
              ) {
                null
              } else {
                statement.getText(
                  sessionIdProgress,
                )
              }
            val payloadProgress =
              statement.getText(payload)
            val createdAt =
              statement.getText(
                createdAtProgress,
              )
            progress.add(
              CrashReportEntity(
                id,
                sessionId,
                payloadProgress,
                createdAt,
              ),
            )
          }
        } finally {
          statement.close()
        }
        progress
      }

      9 -> {
        val value = args as Connection
        val statement =
          value.prepare(
            "SELECT MAX(id) FROM logs",
          )
        try {
          // MAX over an empty table still returns one row whose value is NULL, so both the no-row
          // case and the NULL case map to null. Otherwise the highest id comes back as a Long: ids
          // 3, 7 and 9 give 9.
          if (!statement.step() || statement.isNull(0)) {
            null
          } else {
            statement.getLong(
              0,
            )
          }
        } finally {
          statement.close()
        }
      }

      10 -> {
        val value = args as Connection
        val statement =
          value.prepare(
            "SELECT MAX(id) FROM metrics",
          )
        try {
          // Same null handling as the logs query, applied to the metrics table.
          if (!statement.step() || statement.isNull(0)) {
            null
          } else {
            statement.getLong(
              0,
            )
          }
        } finally {
          statement.close()
        }
      }

      11 -> {
        val value = args as Connection
        // Has no WHERE clause, so every sessions row is removed.
        val statement =
          value.prepare("DELETE FROM sessions")
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }

      12 -> {
        val value = args as Exception?
        if (value != null) {
          Log.e(
            "expo-updates",
            "UpdatesLogReader: error in purgeLogEntries",
            value,
          )
        }
        Unit
      }

      13 -> {
        val value = args as TextItem
        val ignored = ComposeDefaults.flags
        Unit
      }

      14 -> {
        val value = args as EditTarget
        Unit
      }

      15 -> {
        val value = args as TextSelectionManager

        val text =
          value.text.text
        val selection =
          value.selection
        // Masking with 0xffffffffL keeps the low 32 bits of the packed selection Long, which serve
        // as the cursor end offset here and in the branches below.
        val end =
          (
            selection and
              0xffffffffL
          ).toInt()
        // Offset of the character before the cursor, preferring the boundary finder when available.
        val previous =
          if (end > 0) {
            val finder = DensityUtils.boundaryFinder()
            // With the cursor at 5 and no finder, offsetByCodePoints steps back one code point to
            // 4, or to 3 when a surrogate pair precedes the cursor. A negative finder result falls
            // back to the same step.
            if (finder == null) {
              Character.offsetByCodePoints(text, end, -1)
            } else {
              val offset = finder.previousBoundary(end - 1, text)
              if (offset < 0) {
                Character.offsetByCodePoints(text, end, -1)
              } else {
                offset
              }
            }
          } else {
            -1
          }
        // A cursor at offset 0 has nothing before it, so no deletion is produced.
        if (previous == -1) {
          null
        } else {
          // Deletes cursor minus previous characters before the cursor and none after: cursor 5
          // with previous 3 gives DeleteAroundCursor(2, 0).
          DeleteAroundCursor(
            (
              selection and
                0xffffffffL
            ).toInt() - previous,
            0,
          )
        }
      }

      16 -> {
        val value = args as TextSelectionManager

        val text =
          value.text.text
        val selection =
          value.selection
        val next =
          DensityUtils
            .nextCharIndex(
              (
                selection and
                  0xffffffffL
              ).toInt(),
              text,
            )
        // A result of -1 from nextCharIndex yields null. Otherwise the count after the cursor is
        // next minus cursor: next 4 with cursor 3 gives DeleteAroundCursor(0, 1).
        if (next ==
          -1
        ) {
          null
        } else {
          DeleteAroundCursor(
            0,
            next -
              (
                selection and
                  0xffffffffL
              ).toInt(),
          )
        }
      }

      17 -> {
        val value = args as TextSelectionManager
        val boundary =
          value.getPreviousBoundaryOffset()
        // A null boundary means no deletion. Otherwise everything from the previous boundary up to
        // the cursor goes: boundary 2 with cursor 7 gives (5, 0).
        if (boundary == null) {
          null
        } else {
          val selection =
            value.selection
          DeleteAroundCursor(
            (
              selection and
                0xffffffffL
            ).toInt() - boundary,
            0,
          )
        }
      }

      18 -> {
        val value = args as TextSelectionManager
        val boundary =
          value.getNextBoundaryOffset()
        // Mirrors the previous branch, deleting boundary minus cursor characters after the cursor:
        // boundary 9 with cursor 7 gives (0, 2).
        if (boundary == null) {
          null
        } else {
          val selection =
            value.selection
          DeleteAroundCursor(
            0,
            boundary -
              (
                selection and
                  0xffffffffL
              ).toInt(),
          )
        }
      }

      19 -> {
        val value = args as TextSelectionManager
        val boundary =
          value.getLineStartOffset()
        // Deletes back to the line start: line start 10 with cursor 14 gives (4, 0).
        if (boundary == null) {
          null
        } else {
          val selection =
            value.selection
          DeleteAroundCursor(
            (
              selection and
                0xffffffffL
            ).toInt() - boundary,
            0,
          )
        }
      }

      20 -> {
        val value = args as TextSelectionManager
        val boundary =
          value.getLineEndOffset()
        // Deletes forward to the line end, and returns null when no line end offset is available.
        if (boundary == null) {
          null
        } else {
          val selection =
            value.selection
          DeleteAroundCursor(
            0,
            boundary -
              (
                selection and
                  0xffffffffL
              ).toInt(),
          )
        }
      }

      21 -> {
        val values = args as List<*>
        val orientation =
          ScrollState.shared
        val value =
          values[
            1
          ] as Boolean
        // values[1] picks the orientation, with true meaning vertical. values[0] must be a Float,
        // or its cast throws.
        val orientationValue =
          if (value) {
            Orientation.Vertical
          } else {
            Orientation.Horizontal
          }
        val direction =
          values[
            0
          ] as Float
        ScrollState(
          orientationValue,
          direction,
        )
      }

      22 -> {
        val value = args as AnnotatedRange
        val style = value.item
        val linkStyle =
          if (style is LinkAnnotation) {
            val styles =
              style.styles()
            // A LinkAnnotation counts as styled only if at least one of its four styles is set.
            if (styles != null &&
              (
                styles.style != null ||
                  styles.focusedStyle != null ||
                  styles.hoveredStyle != null ||
                  styles.pressedStyle != null
              )
            ) {
              styles
            } else {
              null
            }
          } else {
            null
          }

        if (linkStyle ==
          null
        ) {
          listOf(
            value,
          )
        } else {
          // A styled link yields the original range plus a second range over the same start and
          // end. That range carries the link's base style, or an empty SpanStyle when only
          // focused, hovered or pressed styles are set.
          listOf(
            value,
            AnnotatedRange(
              (value.item as LinkAnnotation).styles()?.style ?: SpanStyle(),
              value.start,
              value.end,
            ),
          )
        }
      }

      23 -> {
        val value = args as SemanticsReceiver
        value.set(SemanticsKeys.flagKey, Unit)
        Unit
      }

      24 -> {
        val value = args as Context
        val pm = value.packageManager
        // Lists activities that handle PROCESS_TEXT for plain text. It keeps those from this app's
        // own package, plus exported ones that need no permission or whose permission this app
        // holds (0 is PackageManager.PERMISSION_GRANTED).
        pm.queryIntentActivities(
          Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
          0,
        ).filter { resolveInfo ->
          value.packageName ==
            resolveInfo.activityInfo.packageName ||
            (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || value.checkSelfPermission(resolveInfo.activityInfo.permission) == 0))
        }
      }

      25 -> {
        // Formats the byte as two lowercase hex digits: 10 becomes 0a. A negative byte is
        // formatted from its unsigned value, so -1 gives ff.
        val value = args as Byte
        "%02x".format(value)
      }

      26 -> {
        val value = args as Byte
        "%02x".format(value)
      }

      27 -> {
        val value = args as Error
        val ignored = ErrorHandling.current
        Unit
      }

      28 -> {
        val value = args as SqliteDatabase
        // Rebuilds updates through a new table, because SQLite's ALTER TABLE cannot change
        // existing column definitions; the copy then takes the original's place.
        value.execute(
          "CREATE TABLE `new_updates` (`id` BLOB NOT NULL, `scope_key` TEXT NOT NULL, `commit_time` INTEGER NOT NULL, `runtime_version` TEXT NOT NULL, `launch_asset_id` INTEGER, `manifest` TEXT NOT NULL, `status` INTEGER NOT NULL, `keep` INTEGER NOT NULL, `last_accessed` INTEGER NOT NULL, `successful_launch_count` INTEGER NOT NULL DEFAULT 0, `failed_launch_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`launch_asset_id`) REFERENCES `assets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // Copies only rows with a non-null manifest, so updates without one are lost in this
        // rebuild.
        value.execute(
          "INSERT INTO `new_updates` (`id`, `scope_key`, `commit_time`, `runtime_version`, `launch_asset_id`, `manifest`, `status`, `keep`, `last_accessed`, `successful_launch_count`, `failed_launch_count`) SELECT `id`, `scope_key`, `commit_time`, `runtime_version`, `launch_asset_id`, `manifest`, `status`, `keep`, `last_accessed`, `successful_launch_count`, `failed_launch_count` FROM `updates` WHERE `manifest` IS NOT NULL",
        )
        // Dropping the old table before renaming frees the updates name for new_updates.
        value.execute(
          "DROP TABLE `updates`",
        )
        value.execute(
          "ALTER TABLE `new_updates` RENAME TO `updates`",
        )
        // Indexes are created after the rename, since dropping the old table removed its indexes
        // along with it.
        value.execute(
          "CREATE INDEX `index_updates_launch_asset_id` ON `updates` (`launch_asset_id`)",
        )
        value.execute(
          "CREATE UNIQUE INDEX `index_updates_scope_key_commit_time` ON `updates` (`scope_key`, `commit_time`)",
        )
        Unit
      }

      else -> {
        val value = args as SqliteDatabase
        // Uses the same rebuild pattern for assets, but copies every row, and id stays an
        // AUTOINCREMENT primary key.
        value.execute(
          "CREATE TABLE `new_assets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `key` TEXT, `headers` TEXT, `type` TEXT NOT NULL, `metadata` TEXT, `download_time` INTEGER, `relative_path` TEXT, `hash` BLOB, `hash_type` INTEGER NOT NULL, `marked_for_deletion` INTEGER NOT NULL)",
        )
        value.execute(
          "INSERT INTO `new_assets` (`id`, `url`, `key`, `headers`, `type`, `metadata`, `download_time`, `relative_path`, `hash`, `hash_type`, `marked_for_deletion`) SELECT `id`, `url`, `key`, `headers`, `type`, `metadata`, `download_time`, `relative_path`, `hash`, `hash_type`, `marked_for_deletion` FROM `assets`",
        )
        value.execute(
          "DROP TABLE `assets`",
        )
        value.execute(
          "ALTER TABLE `new_assets` RENAME TO `assets`",
        )
        // Recreates the unique key index on the renamed table. Duplicate non-null key values in
        // the copied rows would make this statement fail.
        value.execute(
          "CREATE UNIQUE INDEX `index_assets_key` ON `assets` (`key`)",
        )
        Unit
      }
    }
}
