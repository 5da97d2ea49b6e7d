/*
 * Runs the callable once on the Facebook SDK executor as soon as it is constructed, stores its
 * result in value, and counts the latch down afterwards even if the call throws.
 */
package app.async

import com.facebook.FacebookSdk
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

class DeferredValue<T>(callable: Callable<T>) {

  private var value: T? = null

  private var latch: CountDownLatch? = CountDownLatch(1)

  init {
    FacebookSdk.getExecutor().execute(FutureTask<Void> {
      try {
        value = callable.call()
      } finally {
        latch?.countDown()
      }
      null
    })
  }
}
