// Stand-in for kotlinx-metadata's KotlinClassHeader annotation-argument visitor.
package binaryclass

import constants.ClassLiteral
import symbols.SymbolId
import symbols.SymbolName

interface AnnotationArgumentVisitor {
    fun resolveChild(contextClassLoader: SymbolId, originalContextClassLoader: SymbolName): AnnotationArgumentVisitor?
    fun onEventBegin(currentState: SymbolName, updateSource: SymbolId, targetState: SymbolName)
    fun onAttached(currentState: SymbolName, registry: ClassLiteral)
    fun getOptionHandler(optionName: SymbolName): ArrayVisitor?
    fun setOptionValue(optionName: SymbolName, value: Any?)
    fun onDetached()
}
