// Stand-in for Kotlin's Function0 as Expo's type-converter code names it: a value producer.
package functions

typealias Producer = () -> Any?
