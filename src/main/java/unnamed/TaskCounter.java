/*
 * Thread-safe counter that runs onZero, inside the lock, after any decrement that leaves the count
 * at or below zero.
 */
package unnamed;

public class TaskCounter {
   public int count = 0;
   public Runnable onZero;

   public TaskCounter() {
      this.count = 0;
   }

   public synchronized void increment() {
      this.count++;
   }

   /**
    * Two increments followed by two decrements run onZero once; a third decrement runs it again at
    * -1.
    */
   public synchronized void decrement() {
      --this.count;
      if (this.count <= 0 && this.onZero != null) {
         this.onZero.run();
      }

   }
}
