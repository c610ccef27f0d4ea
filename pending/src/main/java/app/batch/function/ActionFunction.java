package app.batch.function;

import kotlin.Function;

/**
 * Function type without an invoke method of its own.
 */
public interface ActionFunction extends Function {
  
}
