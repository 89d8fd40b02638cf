/*
 * Reports whether a call comes within interval ms of the previous one; every call resets the
 * shared timestamp, even a throttled one.
 */
package app.common2

class ClickThrottle {
    companion object{
        var lastClickTime:Long=0

        fun isWithinInterval(interval:Long=500):Boolean{
            val currentTime = System.currentTimeMillis();
            val diff = currentTime-lastClickTime;
            lastClickTime = System.currentTimeMillis();
            return diff < interval;
        }
    }
}
