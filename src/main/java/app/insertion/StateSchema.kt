package app.insertion

/** The schema a ViewConfig is given. */
open class StateSchema
