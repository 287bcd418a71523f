// Stand-in for Expo's lazily typed converter: a type descriptor and how to build the converter.
package converters

class ConverterType(val descriptor: Any, val factory: Any)
