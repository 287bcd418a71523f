/*
 * Runs one fixed operation against the single argument given to invoke, with the operation chosen
 * by mode and query as the only bound value. Most modes cast the argument to SqliteConnection,
 * prepare a fixed SQL statement, bind query as its text parameter, step, and close the statement
 * in finally. They work on session, metric, log and crash-report tables, or on workspec,
 * dependency, workname, Preference, SystemIdInfo and WorkProgress tables. Reads become an entity,
 * a list, a Boolean or a nullable scalar, and writes return Unit or the Int from
 * SqliteUtil.changes. Modes 0, 1, 2 and 13 take an UpdateContext, String, NativeDatabase or Long
 * instead, and a wrong argument type fails at the cast.
 */
package app.core2

import app.holder2.TaggedHolder
import work.BackoffPolicy
import work.Constraints
import work.Data
import work.NetworkType
import work.OutOfQuotaPolicy
import work.State
import com.bumptech.glide.c_2
import com.horcrux.svg.E0_2
import expo.modules.sqlite.NativeDatabase
import app.metrics3.CrashReportEntity
import app.metrics3.LogEntity
import app.metrics3.MetricEntity
import app.metrics3.SessionEntity
import storage.SqliteUtil
import origin.Origin
import sqlite.SqliteConnection
import sqlite.SqliteStatement
import network.NetworkRequest
import model.WorkSpec
import converters.WorkTypeConverters
import update.UpdateContext
import update.WorkSpecQueries
import expression.Expression
import marker.MarkerKind

/**
 * Single-argument callback whose work is selected by [mode]; [query] is the value bound into it.
 */
class ConnectionQuery(
    val query: String, val mode: Int
) : (Any?) -> Any? {

    /**
     * Fixes mode at 13, the branch that builds a log entry from query; the holder parameter is not
     * stored, so it has no effect on what invoke returns.
     */
    constructor(holder: TaggedHolder, query: String) : this(query, 13)

    /**
     * Dispatches on mode alone and casts argument inside each branch, so a wrong type throws at
     * the cast before any SQL is prepared. A branch that returns from inside try still runs its
     * finally, so each statement prepared here is closed on normal return and on exception.
     */
    override fun invoke(argument: Any?): Any? {
        // The when value is the result, except in branches that return directly from inside try;
        // those returns leave invoke at once with the computed value.
        return when (mode) {
        // Passes query, Origin.None, MarkerKind.Timer and the argument cast to Long, followed by
        // two nulls; a null or non-Long argument makes the cast throw.
        13 -> TaggedHolder.buildLogEntry(query, Origin.None, MarkerKind.Timer, argument as Long, null, null)

        // Looks up one session whose id equals query and returns it as a SessionEntity, or null
        // when no row matches.
        12 -> {
            val _connection = argument as SqliteConnection
            val _sql: String = "SELECT * FROM sessions WHERE id = ?"
            // Prepared before try, so a failing prepare has nothing to close; once it succeeds,
            // the finally below closes it on every path.
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // SQLite parameters are numbered from 1, so index 1 is the single ? in the WHERE
                // clause.
                _stmt.bindText(_argIndex, query)
                // The Int obtained for each column name here is what the getters and isNull checks
                // below read with, so these names must match the sessions table's columns.
                val _columnIndexOfId: Int = c_2.F(_stmt, "id")
                val _columnIndexOfStartTimestamp:
                        Int = c_2.F(_stmt, "startTimestamp")
                val _columnIndexOfEndTimestamp:
                        Int = c_2.F(_stmt, "endTimestamp")
                val _columnIndexOfIsActive: Int = c_2.F(_stmt, "isActive")
                val _columnIndexOfEnvironment: Int = c_2.F(_stmt, "environment")
                val _columnIndexOfAppName: Int = c_2.F(_stmt, "appName")
                val _columnIndexOfAppIdentifier:
                        Int = c_2.F(_stmt, "appIdentifier")
                val _columnIndexOfAppVersion: Int = c_2.F(_stmt, "appVersion")
                val _columnIndexOfAppBuildNumber:
                        Int = c_2.F(_stmt, "appBuildNumber")
                val _columnIndexOfAppUpdateId:
                        Int = c_2.F(_stmt, "appUpdateId")
                val _columnIndexOfAppUpdateRuntimeVersion: Int =
                    c_2.F(_stmt, "appUpdateRuntimeVersion")
                val _columnIndexOfAppUpdateRequestHeaders: Int =
                    c_2.F(_stmt, "appUpdateRequestHeaders")
                val _columnIndexOfAppEasBuildId:
                        Int = c_2.F(_stmt, "appEasBuildId")
                val _columnIndexOfDeviceOs: Int = c_2.F(_stmt, "deviceOs")
                val _columnIndexOfDeviceOsVersion: Int =
                    c_2.F(_stmt, "deviceOsVersion")
                val _columnIndexOfDeviceModel: Int =
                    c_2.F(_stmt, "deviceModel")
                val _columnIndexOfDeviceName: Int = c_2.F(_stmt, "deviceName")
                val _columnIndexOfExpoSdkVersion:
                        Int = c_2.F(_stmt, "expoSdkVersion")
                val _columnIndexOfReactNativeVersion: Int =
                    c_2.F(_stmt, "reactNativeVersion")
                val _columnIndexOfClientVersion:
                        Int = c_2.F(_stmt, "clientVersion")
                val _columnIndexOfLanguageTag: Int = c_2.F(_stmt, "languageTag")
                // A single step reads at most one row; if several rows shared an id, only the
                // first one returned would be mapped.
                val _result: SessionEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    // id and startTimestamp are read without an isNull test, so they are treated
                    // as required, while the later columns are checked.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpStartTimestamp: String
                    _tmpStartTimestamp = _stmt.getText(_columnIndexOfStartTimestamp)
                    // Each nullable column is tested with isNull first, so a SQL NULL becomes a
                    // Kotlin null rather than being read as text.
                    val _tmpEndTimestamp: String?
                    if (_stmt.isNull(_columnIndexOfEndTimestamp)) {
                        _tmpEndTimestamp = null
                    } else {
                        _tmpEndTimestamp = _stmt.getText(_columnIndexOfEndTimestamp)
                    }
                    val _tmp2: Int
                    // isActive is stored as an integer and mapped by != 0, so 1 gives true and 0
                    // gives false; toInt keeps only the low 32 bits of the Long before that test.
                    _tmp2 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    val _tmpIsActive: Boolean
                    _tmpIsActive = _tmp2 != 0
                    val _tmpEnvironment: String?
                    if (_stmt.isNull(_columnIndexOfEnvironment)) {
                        _tmpEnvironment = null
                    } else {
                        _tmpEnvironment = _stmt.getText(_columnIndexOfEnvironment)
                    }
                    val _tmpAppName: String?
                    if (_stmt.isNull(_columnIndexOfAppName)) {
                        _tmpAppName = null
                    } else {
                        _tmpAppName = _stmt.getText(_columnIndexOfAppName)
                    }
                    val _tmpAppIdentifier: String?
                    if (_stmt.isNull(_columnIndexOfAppIdentifier)) {
                        _tmpAppIdentifier = null
                    } else {
                        _tmpAppIdentifier = _stmt.getText(_columnIndexOfAppIdentifier)
                    }
                    val _tmpAppVersion: String?
                    if (_stmt.isNull(_columnIndexOfAppVersion)) {
                        _tmpAppVersion = null
                    } else {
                        _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                    }
                    val _tmpAppBuildNumber: String?
                    if (_stmt.isNull(_columnIndexOfAppBuildNumber)) {
                        _tmpAppBuildNumber = null
                    } else {
                        _tmpAppBuildNumber = _stmt.getText(_columnIndexOfAppBuildNumber)
                    }
                    val _tmpAppUpdateId: String?
                    if (_stmt.isNull(_columnIndexOfAppUpdateId)) {
                        _tmpAppUpdateId = null
                    } else {
                        _tmpAppUpdateId = _stmt.getText(_columnIndexOfAppUpdateId)
                    }
                    val _tmpAppUpdateRuntimeVersion: String?
                    if (_stmt.isNull(_columnIndexOfAppUpdateRuntimeVersion)) {
                        _tmpAppUpdateRuntimeVersion = null
                    } else {
                        _tmpAppUpdateRuntimeVersion =
                            _stmt.getText(_columnIndexOfAppUpdateRuntimeVersion)
                    }
                    val _tmpAppUpdateRequestHeaders: String?
                    if (_stmt.isNull(_columnIndexOfAppUpdateRequestHeaders)) {
                        _tmpAppUpdateRequestHeaders = null
                    } else {
                        _tmpAppUpdateRequestHeaders =
                            _stmt.getText(_columnIndexOfAppUpdateRequestHeaders)
                    }
                    val _tmpAppEasBuildId: String?
                    if (_stmt.isNull(_columnIndexOfAppEasBuildId)) {
                        _tmpAppEasBuildId = null
                    } else {
                        _tmpAppEasBuildId = _stmt.getText(_columnIndexOfAppEasBuildId)
                    }
                    val _tmpDeviceOs: String?
                    if (_stmt.isNull(_columnIndexOfDeviceOs)) {
                        _tmpDeviceOs = null
                    } else {
                        _tmpDeviceOs = _stmt.getText(_columnIndexOfDeviceOs)
                    }
                    val _tmpDeviceOsVersion: String?
                    if (_stmt.isNull(_columnIndexOfDeviceOsVersion)) {
                        _tmpDeviceOsVersion = null
                    } else {
                        _tmpDeviceOsVersion = _stmt.getText(_columnIndexOfDeviceOsVersion)
                    }
                    val _tmpDeviceModel: String?
                    if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                        _tmpDeviceModel = null
                    } else {
                        _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
                    }
                    val _tmpDeviceName: String?
                    if (_stmt.isNull(_columnIndexOfDeviceName)) {
                        _tmpDeviceName = null
                    } else {
                        _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
                    }
                    val _tmpExpoSdkVersion: String?
                    if (_stmt.isNull(_columnIndexOfExpoSdkVersion)) {
                        _tmpExpoSdkVersion = null
                    } else {
                        _tmpExpoSdkVersion = _stmt.getText(_columnIndexOfExpoSdkVersion)
                    }
                    val _tmpReactNativeVersion: String?
                    if (_stmt.isNull(_columnIndexOfReactNativeVersion)) {
                        _tmpReactNativeVersion = null
                    } else {
                        _tmpReactNativeVersion = _stmt.getText(_columnIndexOfReactNativeVersion)
                    }
                    val _tmpClientVersion: String?
                    if (_stmt.isNull(_columnIndexOfClientVersion)) {
                        _tmpClientVersion = null
                    } else {
                        _tmpClientVersion = _stmt.getText(_columnIndexOfClientVersion)
                    }
                    val _tmpLanguageTag: String?
                    if (_stmt.isNull(_columnIndexOfLanguageTag)) {
                        _tmpLanguageTag = null
                    } else {
                        _tmpLanguageTag = _stmt.getText(_columnIndexOfLanguageTag)
                    }
                    // The arguments are positional, so their order must match the SessionEntity
                    // constructor's parameter order exactly.
                    _result = SessionEntity(_tmpId,_tmpStartTimestamp,_tmpEndTimestamp,
                        _tmpIsActive,_tmpEnvironment,_tmpAppName,_tmpAppIdentifier,
                        _tmpAppVersion,_tmpAppBuildNumber,_tmpAppUpdateId,
                        _tmpAppUpdateRuntimeVersion,_tmpAppUpdateRequestHeaders,
                        _tmpAppEasBuildId,_tmpDeviceOs,_tmpDeviceOsVersion,
                        _tmpDeviceModel,_tmpDeviceName,_tmpExpoSdkVersion,
                        _tmpReactNativeVersion,_tmpClientVersion,_tmpLanguageTag)
                } else {
                    // No matching id yields null rather than an exception.
                    _result = null
                }
                return _result
            } finally {
                // Runs after the return value is computed, so the statement is closed whether a
                // row was found, none was, or reading threw.
                _stmt.close()
            }
        }

        // Sets environment to query on every row with isActive = 1; zero, one or many rows may
        // change, and no count is returned.
        11 -> {
            val _connection = argument as SqliteConnection
            val _sql: String = "UPDATE sessions SET environment = ? WHERE isActive = 1"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                // One step executes the UPDATE; its Boolean result is not used.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Unit is the branch value, so invoke returns Unit for write modes that report
            // nothing.
            Unit
        }

        10 -> {
            val _connection = argument as SqliteConnection
            // Deletes sessions that are inactive and started before query; active sessions stay
            // whatever their start time. The cutoff is bound as text, so it should be written in
            // the same form as the stored startTimestamp values.
            val _sql: String = "DELETE FROM sessions WHERE startTimestamp < ? AND isActive = 0"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Closes sessions that are still open (endTimestamp IS NULL) and started before query,
        // giving each isActive = 0 and endTimestamp = query.
        9 -> {
            val _connection = argument as SqliteConnection
            val _sql: String =
                "UPDATE sessions SET isActive = 0, endTimestamp = ? WHERE startTimestamp < ? AND endTimestamp IS NULL"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                // The same query fills both parameters, so it is both the new end time and the
                // start-time cutoff; for a value T, every open session started before T is ended
                // at T.
                _argIndex = 2
                _stmt.bindText(_argIndex, query)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Returns the id of the session with the latest startTimestamp, skipping the one whose id
        // equals query; the result is null if no other session exists.
        8 -> {
            val _connection = argument as SqliteConnection
            // The ? IS NULL test lets a NULL binding switch the filter off, so a NULL binding
            // returns the newest session of all; LIMIT 1 keeps only the top row after the DESC
            // sort.
            val _sql: String =
                "SELECT id FROM sessions WHERE ? IS NULL OR id != ? ORDER BY startTimestamp DESC LIMIT 1"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Both parameters are bound through the same null test, so they always carry the
                // same value.
                if (query == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, query)
                }
                _argIndex = 2
                if (query == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, query)
                }
                // Null comes back both when no row exists and when the selected id column is NULL.
                val _result: String?
                if (_stmt.step() && !_stmt.isNull(0)) {
                    _result = _stmt.getText(0)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Returns every metric of session query in ascending timestamp order, or an empty list
        // when it has none.
        7 -> {
            val _connection = argument as SqliteConnection
            val _sql: String =
                "SELECT * FROM metrics WHERE sessionId = ? ORDER BY timestamp ASC"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                val _columnIndexOfId: Int = c_2.F(_stmt, "id")
                val _columnIndexOfSessionId: Int = c_2.F(_stmt, "sessionId")
                val _columnIndexOfTimestamp: Int = c_2.F(_stmt, "timestamp")
                val _columnIndexOfCategory: Int = c_2.F(_stmt, "category")
                val _columnIndexOfName: Int = c_2.F(_stmt, "name")
                val _columnIndexOfValue: Int = c_2.F(_stmt, "value")
                val _columnIndexOfRouteName: Int = c_2.F(_stmt, "routeName")
                val _columnIndexOfUpdateId: Int = c_2.F(_stmt, "updateId")
                val _columnIndexOfParams: Int = c_2.F(_stmt, "params")
                val _result: MutableList<MetricEntity> = mutableListOf()
                // Each step yields one row until step returns false, so the list ends up holding
                // all matching rows in query order.
                while (_stmt.step()) {
                    val _item: MetricEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpSessionId: String
                    _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
                    val _tmpTimestamp: String
                    _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp)
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpValue: Double
                    // value is the only column read as a Double; every other column here is read
                    // as text or Long.
                    _tmpValue = _stmt.getDouble(_columnIndexOfValue)
                    val _tmpRouteName: String?
                    if (_stmt.isNull(_columnIndexOfRouteName)) {
                        _tmpRouteName = null
                    } else {
                        _tmpRouteName = _stmt.getText(_columnIndexOfRouteName)
                    }
                    val _tmpUpdateId: String?
                    if (_stmt.isNull(_columnIndexOfUpdateId)) {
                        _tmpUpdateId = null
                    } else {
                        _tmpUpdateId = _stmt.getText(_columnIndexOfUpdateId)
                    }
                    val _tmpParams: String?
                    if (_stmt.isNull(_columnIndexOfParams)) {
                        _tmpParams = null
                    } else {
                        _tmpParams = _stmt.getText(_columnIndexOfParams)
                    }
                    // The arguments are positional and must follow MetricEntity's constructor
                    // order.
                    _item =
                        MetricEntity(_tmpId,_tmpSessionId,_tmpTimestamp,_tmpCategory,
                            _tmpName,_tmpValue,_tmpRouteName,_tmpUpdateId,_tmpParams)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Returns all logs of session query in ascending timestamp order, or an empty list when
        // there are none.
        6 -> {
            val _connection = argument as SqliteConnection
            val _sql: String =
                "SELECT * FROM logs WHERE sessionId = ? ORDER BY timestamp ASC"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                val _columnIndexOfId: Int = c_2.F(_stmt, "id")
                val _columnIndexOfSessionId: Int = c_2.F(_stmt, "sessionId")
                val _columnIndexOfTimestamp: Int = c_2.F(_stmt, "timestamp")
                val _columnIndexOfName: Int = c_2.F(_stmt, "name")
                val _columnIndexOfBody: Int = c_2.F(_stmt, "body")
                val _columnIndexOfSeverity: Int = c_2.F(_stmt, "severity")
                val _columnIndexOfAttributes: Int = c_2.F(_stmt, "attributes")
                val _columnIndexOfDroppedAttributesCount:
                        Int = c_2.F(_stmt, "droppedAttributesCount")
                val _result: MutableList<LogEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: LogEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpSessionId: String
                    _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
                    val _tmpTimestamp: String
                    _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    // body and attributes may be NULL and are guarded, while name and severity are
                    // read directly as required text.
                    val _tmpBody: String?
                    if (_stmt.isNull(_columnIndexOfBody)) {
                        _tmpBody = null
                    } else {
                        _tmpBody = _stmt.getText(_columnIndexOfBody)
                    }
                    val _tmpSeverity: String
                    _tmpSeverity = _stmt.getText(_columnIndexOfSeverity)
                    val _tmpAttributes: String?
                    if (_stmt.isNull(_columnIndexOfAttributes)) {
                        _tmpAttributes = null
                    } else {
                        _tmpAttributes = _stmt.getText(_columnIndexOfAttributes)
                    }
                    val _tmpDroppedAttributesCount: Int
                    // droppedAttributesCount is narrowed from Long to Int with toInt, which keeps
                    // only the low 32 bits.
                    _tmpDroppedAttributesCount = _stmt.getLong(_columnIndexOfDroppedAttributesCount).toInt()
                    _item =
                        LogEntity(_tmpId,_tmpSessionId,_tmpTimestamp,_tmpName,_tmpBody,_tmpSeverity,
                            _tmpAttributes,_tmpDroppedAttributesCount)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Deletes the logs of every session whose timestamp is before query; unlike the session
        // purge, it has no activity condition.
        5 -> {
            val _connection = argument as SqliteConnection
            val _sql: String = "DELETE FROM logs WHERE timestamp < ?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Returns the crash report whose sessionId equals query, or null; if several reports
        // match, only the first row is read.
        4 -> {
            val _connection = argument as SqliteConnection
            val _sql: String =
                "SELECT * FROM crash_reports WHERE sessionId = ?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                val _columnIndexOfId: Int = c_2.F(_stmt, "id")
                val _columnIndexOfSessionId: Int = c_2.F(_stmt, "sessionId")
                val _columnIndexOfPayload: Int = c_2.F(_stmt, "payload")
                val _columnIndexOfCreatedAt: Int = c_2.F(_stmt, "createdAt")
                val _result: CrashReportEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    // The NULL branch cannot be reached through this WHERE clause, because
                    // sessionId = ? is never true for a NULL column; the check only keeps the
                    // mapping in line with the nullable field.
                    val _tmpSessionId: String?
                    if (_stmt.isNull(_columnIndexOfSessionId)) {
                        _tmpSessionId = null
                    } else {
                        _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
                    }
                    val _tmpPayload: String
                    _tmpPayload = _stmt.getText(_columnIndexOfPayload)
                    val _tmpCreatedAt: String
                    _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                    _result =
                        CrashReportEntity(_tmpId,_tmpSessionId,_tmpPayload,_tmpCreatedAt)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Deletes crash reports created before query that have no session; reports linked to a
        // session are kept whatever their age.
        3 -> {
            val _connection = argument as SqliteConnection
            val _sql: String =
                "DELETE FROM crash_reports WHERE createdAt < ? AND sessionId IS NULL"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Returns a Boolean from comparing the argument's e property with query using Kotlin ==,
        // which goes through equals.
        2 -> {
            val _cursor = argument as NativeDatabase
            (_cursor.e == query)
        }

        // Combines query with the String argument: blank text is kept or dropped by its length,
        // and any other text is handed to E0_2.h with query first.
        1 -> {
            val text = argument as String
            // Starting from query means a short blank text leaves query as it is; for example,
            // query "abc" with two spaces returns "abc", and with four spaces returns the four
            // spaces.
            var result: String = query
            // Blank text replaces the current one only when it is at least as long.
            if (text.isBlank()) {
                if (text.length >= query.length) result = text
            } else {
                // For non-blank text, the result is whatever E0_2.h returns for query and text,
                // whatever their lengths.
                result = E0_2.h(query, text)
            }
            result
        }

        // Calls bindId with query and then setState with 5 on the same UpdateContext, in that
        // order; neither call's result is kept, and the branch yields Unit.
        0 -> {
            val updateContext = argument as UpdateContext
            WorkSpecQueries.bindId(updateContext, query)
            WorkSpecQueries.setState(updateContext, 5)
            Unit
        }

        // Reports whether any dependency row has query as its prerequisite_id; the SQL yields 1 or
        // 0, which maps to true or false.
        14 -> {
            val _connection = argument as SqliteConnection
            val _sql: String =
                "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                val _result: Boolean
                // COUNT(*) always produces exactly one row, so the false branch only guards
                // against step returning no row.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = (_tmp != 0)
                } else {
                    _result = false
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Lists the work_spec_id of each dependency whose prerequisite is query, or an empty list
        // when nothing depends on it.
        15 -> {
            val _connection = argument as SqliteConnection
            val _sql: String = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // True when work spec query has no prerequisite whose state is other than 2, which
        // includes having no dependencies at all.
        16 -> {
            val _connection = argument as SqliteConnection
            // For example, two prerequisites both at state 2 give COUNT 0, so 0=0 yields 1 and
            // true; one prerequisite at state 1 gives COUNT 1, which yields 0 and false.
            val _sql: String =
                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                val _result: Boolean
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = (_tmp != 0)
                } else {
                    _result = false
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Reads long_value for the Preference row whose key is query; the result is null both when
        // the key is absent and when the stored value is NULL, so a caller cannot tell these
        // apart.
        17 -> {
            val _connection = argument as SqliteConnection
            // key is wrapped in backticks because KEY is an SQLite keyword.
            val _sql: String = "SELECT long_value FROM Preference where `key`=?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                val _result: Long?
                if (_stmt.step()) {
                    val _tmp: Long?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0)
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Deletes every SystemIdInfo row for work spec query; having no such row is not an error,
        // and nothing is returned.
        18 -> {
            val _connection = argument as SqliteConnection
            val _sql: String = "DELETE FROM SystemIdInfo where work_spec_id=?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Returns each name attached to work spec query; without an ORDER BY, the order is
        // whatever SQLite yields.
        19 -> {
            val _connection = argument as SqliteConnection
            val _sql: String = "SELECT name FROM workname WHERE work_spec_id=?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Deletes the progress rows for work spec query; nothing is returned.
        20 -> {
            val _connection = argument as SqliteConnection
            val _sql: String = "DELETE from WorkProgress where work_spec_id=?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Loads the full work spec whose id is query and returns it, or null when it is absent.
        21 -> {
            val _connection = argument as SqliteConnection
            val _sql: String = "SELECT * FROM workspec WHERE id=?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                val _columnIndexOfId: Int = c_2.F(_stmt, "id")
                val _columnIndexOfState: Int = c_2.F(_stmt, "state")
                val _columnIndexOfWorkerClassName: Int =
                    c_2.F(_stmt, "worker_class_name")
                val _columnIndexOfInputMergerClassName: Int =
                    c_2.F(_stmt, "input_merger_class_name")
                val _columnIndexOfInput: Int = c_2.F(_stmt, "input")
                val _columnIndexOfOutput: Int = c_2.F(_stmt, "output")
                val _columnIndexOfInitialDelay: Int = c_2.F(_stmt,
                    "initial_delay")
                val _columnIndexOfIntervalDuration: Int =
                    c_2.F(_stmt, "interval_duration")
                val _columnIndexOfFlexDuration: Int =
                    c_2.F(_stmt, "flex_duration")
                val _columnIndexOfRunAttemptCount: Int =
                    c_2.F(_stmt, "run_attempt_count")
                val _columnIndexOfBackoffPolicy: Int =
                    c_2.F(_stmt, "backoff_policy")
                val _columnIndexOfBackoffDelayDuration: Int =
                    c_2.F(_stmt, "backoff_delay_duration")
                val _columnIndexOfLastEnqueueTime: Int =
                    c_2.F(_stmt, "last_enqueue_time")
                val _columnIndexOfMinimumRetentionDuration: Int =
                    c_2.F(_stmt, "minimum_retention_duration")
                val _columnIndexOfScheduleRequestedAt: Int =
                    c_2.F(_stmt, "schedule_requested_at")
                val _columnIndexOfRunInForeground: Int =
                    c_2.F(_stmt, "run_in_foreground")
                val _columnIndexOfOutOfQuotaPolicy: Int =
                    c_2.F(_stmt, "out_of_quota_policy")
                val _columnIndexOfPeriodCount: Int =
                    c_2.F(_stmt, "period_count")
                val _columnIndexOfGeneration: Int =
                    c_2.F(_stmt, "generation")
                val _columnIndexOfNextScheduleTimeOverride: Int = c_2.F(_stmt,
                    "next_schedule_time_override")
                val _columnIndexOfNextScheduleTimeOverrideGeneration: Int =
                    c_2.F(_stmt, "next_schedule_time_override_generation")
                val _columnIndexOfStopReason: Int = c_2.F(_stmt, "stop_reason")
                val _columnIndexOfTraceTag: Int = c_2.F(_stmt, "trace_tag")
                val _columnIndexOfBackoffOnSystemInterruptions: Int =
                    c_2.F(_stmt, "backoff_on_system_interruptions")
                val _columnIndexOfRequiredNetworkType: Int =
                    c_2.F(_stmt, "required_network_type")
                val _columnIndexOfRequiredNetworkRequest: Int =
                    c_2.F(_stmt, "required_network_request")
                val _columnIndexOfRequiresCharging: Int =
                    c_2.F(_stmt, "requires_charging")
                val _columnIndexOfRequiresDeviceIdle: Int =
                    c_2.F(_stmt, "requires_device_idle")
                val _columnIndexOfRequiresBatteryNotLow: Int =
                    c_2.F(_stmt, "requires_battery_not_low")
                val _columnIndexOfRequiresStorageNotLow: Int =
                    c_2.F(_stmt, "requires_storage_not_low")
                val _columnIndexOfTriggerContentUpdateDelay:
                        Int = c_2.F(_stmt, "trigger_content_update_delay")
                val _columnIndexOfTriggerMaxContentDelay:
                        Int = c_2.F(_stmt, "trigger_max_content_delay")
                val _columnIndexOfContentUriTriggers:
                        Int = c_2.F(_stmt, "content_uri_triggers")
                // Only the first row is mapped, using the column positions fetched once above
                // before stepping.
                val _result: WorkSpec?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpState: State
                    val _tmp: Int
                    // state, backoff_policy, out_of_quota_policy and required_network_type are
                    // stored as integers and turned into enum values by WorkTypeConverters.
                    _tmp = _stmt.getLong(_columnIndexOfState).toInt()
                    _tmpState = WorkTypeConverters.intToState(_tmp)
                    val _tmpWorkerClassName: String
                    _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                    val _tmpInputMergerClassName: String
                    _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                    val _tmpInput: Data
                    val _tmp_1: ByteArray
                    // input and output are blobs decoded into Data by Expression.fromByteArray;
                    // they are read without an isNull test.
                    _tmp_1 = _stmt.getBlob(_columnIndexOfInput)
                    _tmpInput = Expression.fromByteArray(_tmp_1)
                    val _tmpOutput: Data
                    val _tmp_2: ByteArray
                    _tmp_2 = _stmt.getBlob(_columnIndexOfOutput)
                    _tmpOutput = Expression.fromByteArray(_tmp_2)
                    val _tmpInitialDelay: Long
                    _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                    val _tmpIntervalDuration: Long
                    _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                    val _tmpFlexDuration: Long
                    _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                    val _tmpRunAttemptCount: Int
                    _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                    val _tmpBackoffPolicy: BackoffPolicy
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfBackoffPolicy).toInt()
                    _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(_tmp_3)
                    val _tmpBackoffDelayDuration: Long
                    _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                    val _tmpLastEnqueueTime: Long
                    _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                    val _tmpMinimumRetentionDuration: Long
                    _tmpMinimumRetentionDuration =
                        _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                    val _tmpScheduleRequestedAt: Long
                    _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                    val _tmpRunInForeground: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                    // The integer flags follow the same rule as elsewhere: any nonzero value is
                    // true and 0 is false.
                    _tmpRunInForeground = (_tmp_4 != 0)
                    val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt()
                    _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(_tmp_5)
                    val _tmpPeriodCount: Int
                    _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                    val _tmpGeneration: Int
                    _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                    val _tmpNextScheduleTimeOverride: Long
                    _tmpNextScheduleTimeOverride =
                        _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                    val _tmpNextScheduleTimeOverrideGeneration: Int
                    _tmpNextScheduleTimeOverrideGeneration =
                        _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                    val _tmpStopReason: Int
                    _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                    val _tmpTraceTag: String?
                    if (_stmt.isNull(_columnIndexOfTraceTag)) {
                        _tmpTraceTag = null
                    } else {
                        _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                    }
                    // backoff_on_system_interruptions keeps three states: NULL stays null, 0
                    // becomes false, and any other value becomes true.
                    val _tmpBackoffOnSystemInterruptions: Boolean?
                    val _tmpValue: Int?
                    if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                        _tmpValue = null
                    } else {
                        _tmpValue =
                            _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                    }
                    _tmpBackoffOnSystemInterruptions = _tmpValue?.let { it != 0 }
                    val _tmpRequiredNetworkType: NetworkType
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfRequiredNetworkType).toInt()
                    _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(_tmp_6)
                    val _tmpRequiredNetworkRequest: NetworkRequest?
                    val _tmp_7: ByteArray
                    _tmp_7 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
                    // The network-request blob is read without an isNull test and converted by
                    // WorkTypeConverters into a value declared nullable.
                    _tmpRequiredNetworkRequest = WorkTypeConverters.byteArrayToNetworkRequest(_tmp_7)
                    val _tmpRequiresCharging: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                    _tmpRequiresCharging = (_tmp_8 != 0)
                    val _tmpRequiresDeviceIdle: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                    _tmpRequiresDeviceIdle = (_tmp_9 != 0)
                    val _tmpRequiresBatteryNotLow: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                    _tmpRequiresBatteryNotLow = (_tmp_10 != 0)
                    val _tmpRequiresStorageNotLow: Boolean
                    val _tmp_11: Int
                    _tmp_11 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                    _tmpRequiresStorageNotLow = (_tmp_11 != 0)
                    val _tmpTriggerContentUpdateDelay: Long
                    _tmpTriggerContentUpdateDelay =
                        _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                    val _tmpTriggerMaxContentDelay: Long
                    _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                    val _tmp_12: ByteArray
                    _tmp_12 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                    val _tmpContentUriTriggers = WorkTypeConverters.byteArrayToContentUriTriggers(_tmp_12)
                    // The nine constraint columns are first grouped into one Constraints value,
                    // which WorkSpec takes as a single argument right after the flex duration.
                    val _tmpConstraints: Constraints
                    _tmpConstraints =
                        Constraints(_tmpRequiredNetworkRequest,_tmpRequiredNetworkType,_tmpRequiresCharging,
                            _tmpRequiresDeviceIdle,_tmpRequiresBatteryNotLow,_tmpRequiresStorageNotLow,
                            _tmpTriggerContentUpdateDelay,_tmpTriggerMaxContentDelay,
                            _tmpContentUriTriggers)
                    // The arguments are positional, so their order must match WorkSpec's
                    // constructor exactly.
                    _result =
                        WorkSpec(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,
                            _tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,
                            _tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,
                            _tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,
                            _tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,
                            _tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,
                            _tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,
                            _tmpBackoffOnSystemInterruptions)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Returns the state of work spec query as an enum, or null when there is no row or the
        // state is NULL.
        22 -> {
            val _connection = argument as SqliteConnection
            val _sql: String = "SELECT state FROM workspec WHERE id=?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                val _result: State?
                if (_stmt.step()) {
                    val _tmp: Int?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0).toInt()
                    }
                    // The let call runs intToState only for a non-null integer and passes null
                    // through untouched.
                    _result = _tmp?.let { WorkTypeConverters.intToState(it) }
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Returns the ids of work specs named query whose state is not 2, 3 or 5; the subquery
        // gathers the candidate ids from workname.
        23 -> {
            val _connection = argument as SqliteConnection
            val _sql: String =
                "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Sets state to 5 and picks stop_reason from the old state, returning the Int from
        // SqliteUtil.changes.
        24 -> {
            val _connection = argument as SqliteConnection
            // SQLite evaluates every SET expression against the row as it was before the update,
            // so the CASE sees the old state even though state=5 is written in the same statement.
            // Old state 1 gives stop_reason 1, and any other old state gives -256.
            val _sql: String =
                "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            val _result: Int
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                _stmt.step()
                // changes is read after step and before close, on the same connection that ran the
                // UPDATE.
                _result = SqliteUtil.changes(_connection)
            } finally {
                _stmt.close()
            }
            return _result
        }

        // Resets run_attempt_count to 0 for work spec query and returns the Int from
        // SqliteUtil.changes.
        25 -> {
            val _connection = argument as SqliteConnection
            val _sql: String =
                "UPDATE workspec SET run_attempt_count=0 WHERE id=?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            val _result: Int
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                _stmt.step()
                _result = SqliteUtil.changes(_connection)
            } finally {
                _stmt.close()
            }
            return _result
        }

        // Adds 1 to period_count for work spec query, so 3 becomes 4; an absent id changes
        // nothing, and nothing is returned.
        26 -> {
            val _connection = argument as SqliteConnection
            val _sql: String =
                "UPDATE workspec SET period_count=period_count+1 WHERE id=?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Collects the output blob of each prerequisite of work spec query, decoded into Data;
        // without an ORDER BY, the order is not fixed.
        27 -> {
            val _connection = argument as SqliteConnection
            // The embedded newline and spaces are plain whitespace to SQLite and do not change the
            // query.
            val _sql: String =
                "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                val _result: MutableList<Data> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Data
                    val _tmp: ByteArray
                    _tmp = _stmt.getBlob(0)
                    _item = Expression.fromByteArray(_tmp)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Adds 1 to run_attempt_count, so 2 becomes 3, and returns the Int from
        // SqliteUtil.changes.
        28 -> {
            val _connection = argument as SqliteConnection
            val _sql: String =
                "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            val _result: Int
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                _stmt.step()
                _result = SqliteUtil.changes(_connection)
            } finally {
                _stmt.close()
            }
            return _result
        }

        else -> {
            // Every mode not matched above, including negative values and values above 28, deletes
            // the work spec whose id is query.
            val _connection = argument as SqliteConnection
            val _sql: String = "DELETE FROM workspec WHERE id=?"
            val _stmt: SqliteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, query)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        }
    }
}
