// Stand-in for expo-speech's TextToSpeech init listener (plain).
package speech

import android.speech.tts.TextToSpeech

class SpeechInitListener(val module: SpeechModule) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {}
}
