// Stand-in for Compose text input's EditingBuffer: the text being edited.
package editing

class EditTarget(@JvmField var text: String)
