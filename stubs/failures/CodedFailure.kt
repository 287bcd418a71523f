// Stand-in for Expo's coded exceptions chosen by kind (13: the React context is lost).
package failures

class CodedFailure(val kind: Int) : RuntimeException("Expo error $kind")
