// Stand-in for expo-speech's SpeechModule: its TextToSpeech instance.
package speech

import android.speech.tts.TextToSpeech
import modules.Module
import modules.ModuleDefinition
import modules.ModuleDefinitionData

open class SpeechModule : Module() {
    @JvmField var textToSpeech: TextToSpeech? = null

    /**
     * Only the name; expo-speech's module also defines functions such as speak and stop.
     */
    override fun definition(): ModuleDefinitionData = ModuleDefinition { Name("ExpoSpeech") }
}
