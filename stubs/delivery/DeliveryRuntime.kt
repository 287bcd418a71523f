// Stand-in for datatransport's TransportRuntime: its uploader records the uploads asked for (no backend here).
package delivery

class DeliveryRuntime {
    class Uploader {
        @JvmField val uploads = ArrayList<Pair<DeliveryContext, Int>>()

        fun upload(context: DeliveryContext, attempt: Int) {
            uploads.add(context to attempt)
        }
    }

    @JvmField val uploader = Uploader()

    companion object {
        private val instance = DeliveryRuntime()

        @JvmStatic
        fun getInstance(): DeliveryRuntime = instance
    }
}
