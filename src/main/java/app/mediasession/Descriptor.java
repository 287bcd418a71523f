package app.mediasession;

/** A descriptor SwitchCallback's first constructor accepts and drops. */
public final class Descriptor {
}
