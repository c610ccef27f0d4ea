package app.batch.function;

import kotlin.Function;

/**
 * Represents a function with one argument.
 */
public interface Function1 extends Function {
  
  /**
   * Arguments and result are untyped; the implementer casts them.
   */
  Object invoke(Object p0);
}
