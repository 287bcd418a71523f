// Stand-in for Firebase Auth's phone verification callbacks.
package verification

interface VerificationCallbacks
