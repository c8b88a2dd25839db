package com.ellalio.baselibrary.net.retrofit

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.net.entity.RespEntity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

open class BaseWorker {

    /**
     * Calls callback.onReqStart(), runs the request on the io thread and, on the main thread, calls
     * onNetResp(data) when the HTTP call succeeded and the envelope's code is 200, otherwise
     * onReqError with the envelope's (or the HTTP) code and message; -1 for a failed call.
     */
    fun <T> defaultCall(observable: Observable<Response<RespEntity<T>>>, callback: ReqCallback<T>) {
        callback.onReqStart()
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response<RespEntity<T>>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(response: Response<RespEntity<T>>) {
                        val body = response.body()
                        if (response.isSuccessful && body != null && body.code == 200) {
                            callback.onNetResp(body.data)
                        } else if (body != null) {
                            callback.onReqError(HttpEvent(body.code, body.message))
                        } else {
                            callback.onReqError(HttpEvent(response.code(), response.message()))
                        }
                    }

                    override fun onError(e: Throwable) {
                        callback.onReqError(HttpEvent(-1, e.message))
                    }

                    override fun onComplete() {
                    }
                })
    }
}
