// Stand-in for Expo's AppContextProvider: something (a module) that gives its AppContext.
package app.media

import modules.AppContext

interface MediaModule {
    val appContext: AppContext
}
