// Stand-in for FCM's TopicOperation (obfuscated): "S" subscribe or "U" unsubscribe, and the topic.
package com.google.firebase.messaging

data class B_2(val operation: String, val topic: String)
