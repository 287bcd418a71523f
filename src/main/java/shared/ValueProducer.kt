package shared

/** The app's merged lazy bodies under the name SensorEventForwarder uses; kind 6 is its subscription. */
typealias ValueProducer = app.core.ActionInvoker
