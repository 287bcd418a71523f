// Stand-in for expo-ui's arrangement records: a named default or a custom spacing.
package expo.modules.ui.convertibles

class HorizontalArrangementDefault(val name: String) {
    fun toComposeArrangement(): L.i_2 = L.Arrangement(name)
}

class VerticalArrangementDefault(val name: String) {
    fun toComposeArrangement(): L.k_2 = L.Arrangement(name)
}

class HorizontalArrangementCustom(val spacedBy: Float?)

class VerticalArrangementCustom(val spacedBy: Float?)
