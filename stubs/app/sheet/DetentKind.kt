// Stand-in for react-native-screens' sheet detent kind (renamed into app.sheet).
package app.sheet

enum class DetentKind { FRACTION, HEIGHT, FIT_TO_CONTENTS }
