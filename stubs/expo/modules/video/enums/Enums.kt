// Stand-in for expo-video's audio mixing modes and player statuses.
package expo.modules.video.enums

enum class AudioMixingMode { MIX_WITH_OTHERS, DUCK_OTHERS, AUTO, DO_NOT_MIX }

enum class PlayerStatus { IDLE, LOADING, READY_TO_PLAY, ERROR }
