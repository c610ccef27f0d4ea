package app.batch.function;

import kotlin.Function;

/**
 * Represents a function with three arguments.
 */
public interface Function3 extends Function {
  
  /**
   * Arguments arrive untyped in declared order; each must be cast.
   */
  Object invoke(Object p0, Object p1, Object p2);
}
