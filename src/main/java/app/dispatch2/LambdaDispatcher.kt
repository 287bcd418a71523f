/*
 * Gathers many small, unrelated functions behind one (Any?) -> Any? type, with kind choosing the
 * branch that invoke runs. The branches include database table migrations, byte-to-hex formatting,
 * descriptor registration, map-entry rendering, text-range predicates and fixed constants.
 * Branches that need a typed argument cast p1 first, so a wrong argument for a kind throws
 * ClassCastException. The migration and registration branches return Unit, and the rest return a
 * string, boolean, count or object.
 */
package app.dispatch2

import android.os.Bundle
import android.util.Log
import database.SqliteDatabase
import datastore.StoreCorruptionException
import descriptors.DescriptorBuilder
import expo.modules.kotlin.jni.JavaScriptTypedArray
import expo.modules.notifications.a
import files.FileEntry
import holders.ValueHolder
import json.DeferredDescriptor
import jsonwriter.StringQuoting
import app.crash.ProviderFactory
import regex.RegexMatch
import sessions.StoredSessionConfigs
import slots.ValueSlot
import styling.StyleRange
import styling.StyleType
import styling.TextRange
import styling.TextSegment
import updates.OnUpdateResponseLoadedResult
import java.util.Date

// Shared function object; [kind] selects which body runs.
class LambdaDispatcher(
  val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
          // Rebuilds `updates` with a `last_accessed` column set to the current time
          p1 as SqliteDatabase
          // Copy-then-swap: create new_updates, copy the rows, drop the old table and rename the
          // new one, then recreate the indexes that dropping updates removed.
          p1.execSQL("CREATE TABLE `new_updates` (`id` BLOB NOT NULL, `scope_key` TEXT NOT NULL, `commit_time` INTEGER NOT NULL, `runtime_version` TEXT NOT NULL, `launch_asset_id` INTEGER, `manifest` TEXT, `status` INTEGER NOT NULL, `keep` INTEGER NOT NULL, `last_accessed` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`launch_asset_id`) REFERENCES `assets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
          // metadata is copied into manifest, and ?1 binds a single epoch-millisecond timestamp,
          // so every existing row gets the same last_accessed value.
          p1.execSQLWithArgs("INSERT INTO `new_updates` (`id`, `scope_key`, `commit_time`, `runtime_version`, `launch_asset_id`, `manifest`, `status`, `keep`, `last_accessed`) SELECT `id`, `scope_key`, `commit_time`, `runtime_version`, `launch_asset_id`, `metadata` AS `manifest`, `status`, `keep`, ?1 AS `last_accessed` FROM `updates`", arrayOf<Any?>(Date().time))
          p1.execSQL("DROP TABLE `updates`")
          p1.execSQL("ALTER TABLE `new_updates` RENAME TO `updates`")
          p1.execSQL("CREATE INDEX `index_updates_launch_asset_id` ON `updates` (`launch_asset_id`)")
          p1.execSQL("CREATE UNIQUE INDEX `index_updates_scope_key_commit_time` ON `updates` (`scope_key`, `commit_time`)")
          return Unit
      }

      1 -> {
          // Rebuilds `assets` with the same columns
          p1 as SqliteDatabase
          // The column lists match one to one and ids are copied, so updates.launch_asset_id still
          // refers to the same asset rows after the swap.
          p1.execSQL("CREATE TABLE IF NOT EXISTS `new_assets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `key` TEXT, `headers` TEXT, `type` TEXT, `metadata` TEXT, `download_time` INTEGER, `relative_path` TEXT, `hash` BLOB, `hash_type` INTEGER NOT NULL, `marked_for_deletion` INTEGER NOT NULL)")
          p1.execSQL("INSERT INTO `new_assets` (`id`, `url`, `key`, `headers`, `type`, `metadata`, `download_time`, `relative_path`, `hash`, `hash_type`, `marked_for_deletion`) SELECT `id`, `url`, `key`, `headers`, `type`, `metadata`, `download_time`, `relative_path`, `hash`, `hash_type`, `marked_for_deletion` FROM `assets`")
          p1.execSQL("DROP TABLE `assets`")
          p1.execSQL("ALTER TABLE `new_assets` RENAME TO `assets`")
          p1.execSQL("CREATE UNIQUE INDEX `index_assets_key` ON `assets` (`key`)")
          return Unit
      }

      2 -> {
          // Adds launch counters to `updates`; existing rows count as one successful launch
          p1 as SqliteDatabase
          p1.execSQL("CREATE TABLE `new_updates` (`id` BLOB NOT NULL, `scope_key` TEXT NOT NULL, `commit_time` INTEGER NOT NULL, `runtime_version` TEXT NOT NULL, `launch_asset_id` INTEGER, `manifest` TEXT, `status` INTEGER NOT NULL, `keep` INTEGER NOT NULL, `last_accessed` INTEGER NOT NULL, `successful_launch_count` INTEGER NOT NULL DEFAULT 0, `failed_launch_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`launch_asset_id`) REFERENCES `assets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
          // Existing rows get literal values instead of the column defaults:
          // successful_launch_count 1 and failed_launch_count 0.
          p1.execSQL("INSERT INTO `new_updates` (`id`, `scope_key`, `commit_time`, `runtime_version`, `launch_asset_id`, `manifest`, `status`, `keep`, `last_accessed`, `successful_launch_count`, `failed_launch_count`) SELECT `id`, `scope_key`, `commit_time`, `runtime_version`, `launch_asset_id`, `manifest`, `status`, `keep`, `last_accessed`, 1 AS `successful_launch_count`, 0 AS `failed_launch_count` FROM `updates`")
          p1.execSQL("DROP TABLE `updates`")
          p1.execSQL("ALTER TABLE `new_updates` RENAME TO `updates`")
          p1.execSQL("CREATE INDEX `index_updates_launch_asset_id` ON `updates` (`launch_asset_id`)")
          p1.execSQL("CREATE UNIQUE INDEX `index_updates_scope_key_commit_time` ON `updates` (`scope_key`, `commit_time`)")
          return Unit
      }

      3 -> {
          // Two-digit lowercase hex of the byte
          p1 as Byte
          // Adding 0x100 forces three hex digits, so substring(1) keeps exactly two, including a
          // leading zero; for example byte -1 becomes 0x1FF, "1ff", then "ff", and byte 10 becomes
          // "10a", then "0a".
          return ((p1.toInt() and 0xFF) + 0x100)
            .toString(16)
            .substring(1)
      }

      4 -> {
          return p1
      }

      5 -> {
          p1 as StoreCorruptionException
          Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", p1)
          // A corrupt store is logged and replaced by the default configs instead of rethrowing.
          return StoredSessionConfigs.defaultInstance
      }

      6 -> {
          p1 as Byte
          // Formatter maps a negative Byte by adding 256 for %x, so -1 gives "ff", matching kind
          // 3's output.
          return p1.let { "%02x".format(it) }
      }

      7 -> {
        p1 as DescriptorBuilder
        // Registers the five element names in this order, each wrapping a ProviderFactory of kind
        // 22 through 26 in a DeferredDescriptor.
        DescriptorBuilder.addElement(p1, "JsonPrimitive", DeferredDescriptor(ProviderFactory(22)))
        DescriptorBuilder.addElement(p1, "JsonNull", DeferredDescriptor(ProviderFactory(23)))
        DescriptorBuilder.addElement(p1, "JsonLiteral", DeferredDescriptor(ProviderFactory(24)))
        DescriptorBuilder.addElement(p1, "JsonObject", DeferredDescriptor(ProviderFactory(25)))
        DescriptorBuilder.addElement(p1, "JsonArray", DeferredDescriptor(ProviderFactory(26)))
        return Unit
      }

      8 -> {
        p1 as Map.Entry<String, *>
        val key = p1.key
        val value = p1.value

        // Builds a member as quoted key, colon, then the value's toString unquoted; for example
        // key a with value 1 gives "a":1.
        return buildString {
          StringQuoting.appendQuoted(key, this)
          this.append(':')
          this.append(value)
        }
      }

      9 -> {
          p1 as Map.Entry<String, Any?>
          // Arrays are expanded with Arrays.toString so the elements show; for example key k with
          // arrayOf(1, 2) gives "k : [1, 2]".
          return "${p1.key} : ${p1.value.let { if (it is Array<*>) java.util.Arrays.toString(it) else it }}"
      }

      10 -> {
          // Kinds 10 and 11 both ignore p1 and return a result built with true.
          return OnUpdateResponseLoadedResult(true)
      }

      11 -> {
        return OnUpdateResponseLoadedResult(true)
      }

      12 -> {
        return p1.toString()
      }

      13 -> {
        p1 as JavaScriptTypedArray
        return p1
      }

      14 -> {
        return a(p1 as Bundle)
      }

      15 -> {
          (p1 as ValueSlot).update(null)
          return Unit
      }

      16 -> {
        p1 as List<*>
        return Unit
      }

      17 -> {
          return Unit
      }

      18 -> {
        // p1 must be non-null here; null throws NullPointerException.
        return p1!!.javaClass.simpleName
      }

      19 -> {
          p1 as TextRange
          // True only for an empty range, where end equals start.
          return p1.end - p1.start == 0
      }

      20 -> {
        return true
      }

      21 -> {
        return true
      }

      22 -> {
          p1 as StyleRange
        // Accepts every style range except links.
        return p1.type != StyleType.LINK
      }

      23 -> {
          p1 as RegexMatch
          // Counts the newline characters in the whole match; for example a match of "a\nb\n"
          // gives 2.
          return p1.matcher.group().count { it == '\n' }
      }

      24 -> {
          return false
      }

      25 -> {
          p1 as TextSegment
          // Same emptiness test as kind 19, using the segment's start() and end() methods.
          return p1.end() - p1.start() == 0
      }

      26 -> {
          return p1.toString()
      }
      27 -> {
          return p1 == null
      }
      28 -> {
          p1 as ValueHolder
          return p1.value.toString()
      }
      else -> {
          // Kind 29 and every unlisted kind treat p1 as a FileEntry and return its isFile()
          // result.
          p1 as FileEntry
          return p1.isFile()
      }
    }
  }

}
