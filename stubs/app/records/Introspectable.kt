// Stand-in for the Pika introspection runtime's @Introspectable annotation.
package app.records

annotation class Introspectable
