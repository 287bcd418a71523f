// Stand-in for an Expo feature module's helper over the app context (plain).
package feature

import modules.AppContext

class FeatureHelper(val appContext: AppContext)
