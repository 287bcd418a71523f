// Stand-in for Chromium's ContextUtils under another name: the same object.
package appcontext

typealias AppContext = ContextHolder
