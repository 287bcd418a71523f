// Stand-in for SoLoader's RecoveryStrategy (same concept as app.bridge3.RecoveryStrategy).
package recovery

typealias LinkErrorRecovery = app.bridge3.RecoveryStrategy
