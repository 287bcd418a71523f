package focus

/**
 * Marker for a view group that closes a focus scope: the EditText searches in AppHelpers
 * (findNextEditText, findEditTextInTree, collectEditTexts) never enter or climb past it.
 */
interface FocusBoundary
