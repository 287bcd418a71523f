// Stand-in for the wrapper an injection provider hands out around a client.
package wrappers

import clients.Client

class ClientWrapper(val client: Client)
