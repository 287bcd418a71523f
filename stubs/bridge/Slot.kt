// Stand-in for Firebase Analytics' deferred-deeplink slot the listener fills.
package bridge

class Slot
