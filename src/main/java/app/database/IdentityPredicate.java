/*
 * Tests candidates against a stored target, depending on the variant. Variants 0 to 3 cast both
 * values to ListenerRegistry, EventListener, Trace or Registration and match only the identical
 * instance by reference. Variant 4 and any higher value treat the target as a Kotlin function and
 * return its answer for the candidate.
 */
package app.database;

import app.common.Registration;
import app.listeners.EventListener;

import com.google.firebase.perf.metrics.Trace;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class IdentityPredicate implements Predicate {

  public final Object target;

  public final int variant;

  public IdentityPredicate(Object target, int caseIndex) {
    variant = caseIndex;
    this.target = target;
  }

  @Override
  public final boolean test(Object candidate) {
    switch (variant) {
      case 0: {
        ListenerRegistry target = (ListenerRegistry) this.target;
        return (ListenerRegistry) candidate == target;
      }
      case 1: {
        EventListener target = (EventListener) this.target;
        return (EventListener) candidate == target;
      }
      case 2: {
        Trace target = (Trace) this.target;
        return (Trace) candidate == target;
      }
      case 3: {
        Registration target = (Registration) this.target;
        return (Registration) candidate == target;
      }
      case 4: {
        Function1 target = (Function1) this.target;
        // The function must return a Boolean. A null result throws NullPointerException when it is
        // unboxed.
        return (Boolean) target.invoke(candidate);
      }
      default: {
        Function1 target = (Function1) this.target;
        return (Boolean) target.invoke(candidate);
      }
    }
  }
}
