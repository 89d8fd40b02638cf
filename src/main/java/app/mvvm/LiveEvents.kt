/*
 * Bundles four LiveData channels for one request: a loading signal carried by clickData, the
 * result value, an error message and a completion signal. observe attaches one wrapper observer
 * per channel, and each wrapper forwards to an optional callback, so passing null for a callback
 * ignores that channel. notifyClick and notifyRefresh carry no data; each sets a new Any only to
 * trigger its observer.
 */
package app.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

//包装 单 一 参 数
class LiveEvents<T> {
    val valueData: MutableLiveData<T> = MutableLiveData()
    var clickData: MutableLiveData<Any?> = MutableLiveData()
    var messageData: MutableLiveData<String?> = MutableLiveData()
    var refreshData: MutableLiveData<Any?> = MutableLiveData()

    fun notifyRefresh() {
        refreshData.setValue(Any())
    }

    fun notifyClick() {
        clickData.setValue(Any())
    }

    fun observe(owner: LifecycleOwner, onLoading: (() -> Unit)? = null, onSuccess: ((T) -> Unit)? = null, onError: ((String?) -> Unit)? = null, onComplete: (() -> Unit)? = null) {
        clickData.observe(owner, ClearObserver<T>(onLoading))
        valueData.observe(owner, ValueObserver(onSuccess))
        messageData.observe(owner, StringObserver(onError))
        refreshData.observe(owner, RefreshObserver<T>(onComplete))
    }

    class ClearObserver<T>(private val observer: (() -> Unit)?) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            observer?.invoke()
        }
    }

    class ValueObserver<T>(private val observer: ((T) -> Unit)?) : Observer<T> {
        override fun onChanged(value: T) {
            observer?.invoke(value)
        }
    }

    class StringObserver(private val observer: ((String?) -> Unit)?) : Observer<String?> {
        override fun onChanged(value: String?) {
            observer?.invoke(value)
        }
    }

    class RefreshObserver<T>(private val observer: (() -> Unit)?) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            observer?.invoke()
        }
    }

    /**
     * postValue may be called from any thread, while setMessage, notifyClick and notifyRefresh use
     * setValue and so must run on the main thread.
     */
    fun postValue(t: T?) {
        this.valueData.postValue(t)
    }

    fun setMessage(t: String?) {
        this.messageData.setValue(t)
    }

}
