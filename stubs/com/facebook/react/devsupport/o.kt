// Stand-in for an obfuscated merged holder: Firestore's ParsedSetData (kind 17: data, mask, transforms) and InputContentInfoCompat's base impl (kind 7).
package com.facebook.react.devsupport

import android.content.ClipDescription
import android.net.Uri
import model.ObjectValue
import transform.FieldMask

class o private constructor(@JvmField val kind: Int) {
    var data: ObjectValue? = null
        private set
    var fieldMask: FieldMask? = null
        private set
    var fieldTransforms: List<*> = emptyList<Any?>()
        private set
    var contentUri: Uri? = null
        private set
    var description: ClipDescription? = null
        private set
    var linkUri: Uri? = null
        private set

    constructor(data: ObjectValue, fieldMask: FieldMask?, fieldTransforms: List<*>, kind: Int) : this(kind) {
        this.data = data
        this.fieldMask = fieldMask
        this.fieldTransforms = fieldTransforms
    }

    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?, kind: Int) : this(kind) {
        this.contentUri = contentUri
        this.description = description
        this.linkUri = linkUri
    }
}
