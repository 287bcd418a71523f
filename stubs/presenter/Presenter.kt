// Stand-in for the presenter type an activity-result contract may create (plain).
package presenter

open class Presenter
