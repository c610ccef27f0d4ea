/*
 * Keeps up to maxSize instances in a fixed array used as a stack. release and push add to the top
 * while there is room, and acquire takes the most recently added instance, or null when the pool
 * is empty.
 */
package pool

class ObjectPool(maxSize : Int = 256) : Pool {

  private val items : Array<Any?>
  private var size = 0

  init {
    if (maxSize <= 0) {
      throw IllegalArgumentException("The max pool size must be > 0")
    }
    items = arrayOfNulls(maxSize)
  }

  fun push(o : Any) {
    if (size < items.size) {
      items[size] = o
      size++
    }
  }

  override fun release(instance : Any) : Boolean {
    // Check that the instance is currently not in the pool
    var i = 0
    while (i < size) {
      // The check compares identity, so an equal but distinct object is still accepted. push skips
      // this check.
      if (items[i] === instance) {
        throw IllegalStateException("Already in the pool!")
      }
      i++
    }

    if (size < items.size) {
      items[size] = instance
      size++
      return true
    }

    return false
  }

  override fun <T : Any?> acquire() : T? {
    return if (size > 0) {
      size--
      val r = items[size]
      items[size] = null
      r as T
    } else {
      null
    }
  }
}
