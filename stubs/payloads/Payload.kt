// Stand-in for a pipeline payload (plain).
package payloads

open class Payload
