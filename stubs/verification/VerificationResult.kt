// Stand-in for Firebase Auth's reCAPTCHA verification result.
package verification

class VerificationResult(val token: String?, val provider: String?, val error: String?)
