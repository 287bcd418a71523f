// Stand-in for Firebase Auth's AuthStateListener.
package listeners

interface AuthListener
