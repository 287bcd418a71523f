// Stand-in for expo-updates' error code of a log entry, under a second name.
package origin

typealias Origin = logentry.LogCode
