// Stand-in for a measuring configuration passed with a value sizer.
package measure

class MeasureConfig
