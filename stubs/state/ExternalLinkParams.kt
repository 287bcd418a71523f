// Stand-in for Compose runtime's MutableState as the infinite transition's tooling override sees it.
package state

interface ExternalLinkParams {
    var value: Any?
}
