// Stand-in for Firestore's client provider: b is the running client, which x() starts on first use.
package client

import engine.ClientInstance

class ClientProvider {
    @JvmField var b: ClientInstance? = null

    fun x() {
        if (b == null) b = ClientInstance()
    }
}
