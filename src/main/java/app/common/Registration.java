package app.common;

/**
 * A registration that can be told apart from others by identity.
 */
public interface Registration {
}
