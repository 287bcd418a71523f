// Stand-in for the Pika introspection runtime's annotation arguments, under a third name.
package options

typealias TypeOptions = shared.Arguments
