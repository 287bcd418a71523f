/*
 * Passes both constructor arguments unchanged to its base class and adds no state.
 */
package updates;

public final class ValueWrapper extends delegate.ViewManagerDelegate {
  public ValueWrapper(Object delegate, int key) {
    super(delegate, key);
  }
}
