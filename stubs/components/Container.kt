// Stand-in for Firebase components' ComponentContainer (plain).
package components

interface Container
