// Stand-in for Firebase Sessions' data-collection state of one SDK.
package Zc

enum class j_2 { COLLECTION_SDK_NOT_INSTALLED, COLLECTION_ENABLED, COLLECTION_DISABLED }
