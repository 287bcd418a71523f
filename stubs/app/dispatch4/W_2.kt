// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package app.dispatch4

class W_2
