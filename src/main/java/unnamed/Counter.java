/*
 * Holds an int that subclasses set and callers read through getValue.
 */
package unnamed;

public abstract class Counter {
   protected int value;

   public final int getValue() {
      return this.value;
   }
}
