package app.batch.function;

import kotlin.Function;

/**
 * Represents a function with two arguments.
 */
public interface Function2 extends Function {
  
  /**
   * Used here by coroutine bodies as (value, continuation).
   */
  Object invoke(Object p0, Object p1);
}
