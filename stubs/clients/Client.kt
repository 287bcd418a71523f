// Stand-in for an injected network client.
package clients

class Client
