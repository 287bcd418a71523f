package app.core

/** One dimension's spring: damping ratio, stiffness and the visibility threshold of that dimension. */
class SpringAnimation(val dampingRatio: Float, val stiffness: Float, val threshold: Float)
