// Stand-in for the setup parameters handed to an activity-result contract (plain).
package setup

open class SetupParams
