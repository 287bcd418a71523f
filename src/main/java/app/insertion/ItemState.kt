package app.insertion

/** Fresh per-item state, made by NewInstanceFactory. */
class ItemState
