// Stand-in for a React Native screens event spec under the name the flag helpers use: the same interface as app.events.NamedEvent.
package events

typealias EventNameProvider = app.events.NamedEvent
