// Stand-ins for GMS measurement's upload components (state with the first-open time, rules, network, queue, trigger, environment).
package measurement

class UploadState(controller: UploadController) : UploadController.Component(controller) {
    @JvmField val firstOpenTime = prefs.LongPreference()
}

class UploadRules(controller: UploadController) : UploadController.Component(controller)

class UploadNetwork(controller: UploadController, @JvmField val kind: Int) : UploadController.Component(controller)

class UploadQueue(controller: UploadController) : UploadController.Component(controller)

class UploadTrigger(@JvmField val controller: Any?)

open class UploadEnvironment
