// Stand-in for kotlinx-metadata's class-literal annotation value.
package constants

class ClassLiteral
