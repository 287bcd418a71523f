// Stand-in for a React Native screens event under the name the alarm adapter uses: the same interface as app.events.NamedEvent.
package events

typealias NamedEvent = app.events.NamedEvent
