// AndroidX's FragmentActivity, the host a biometric prompt attaches to: the same stand-in as androidx.fragment.app.FragmentActivity, under the name its callers use.
package activities

typealias CipherInput = androidx.fragment.app.FragmentActivity
