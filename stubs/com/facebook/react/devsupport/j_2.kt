// Stand-in for an obfuscated React Native devsupport interface that CalendarAlarmAdapter implements; no members are used.
package com.facebook.react.devsupport

interface j_2
