// Stand-in for the Expo record "pika" accessor runtime: an extension slot of a record descriptor (plain).
package n8

class B_2
