// Stand-in for Expo's Compose props registry under a second package name: the same class as app.props.PropsRegistry.
package props

typealias PropsRegistry = app.props.PropsRegistry
