// Stand-in for a view that posts one update at a time.
package views

open class PostingView(context: android.content.Context) : android.view.View(context) {
    var postScheduled = false
}
