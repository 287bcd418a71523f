// Stand-in for the Pika introspection runtime's empty annotation arguments, under a second name.
package app.values

typealias NoArguments = shared.Arguments
