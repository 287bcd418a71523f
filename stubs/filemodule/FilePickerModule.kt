// Stand-in for expo-file-system's module as the picker contract sees it: its Expo app context.
package filemodule

import modules.AppContext

class FilePickerModule(val appContext: AppContext)
