/*
 * Runs a once-per-second RxJava countdown whose callbacks fire on the Android main thread;
 * disposing the returned handle stops it.
 */
package app.util2

import java.util.concurrent.TimeUnit

object CountdownTimer {

    /**
     * intervalRange emits 0 up to count - 1, the first at once: count 3 gives 0, 1, 2, then
     * completion.
     */
    fun startCountdown(
        count: Long,
        timeLong: (Long) -> Unit,
        countDownFinish: () -> Unit
    ): io.reactivex.disposables.Disposable {
        // timeLong gets each emitted value, counted in TimeUnit.SECONDS; countDownFinish is wired
        // through doOnComplete.
        return io.reactivex.Flowable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext { aLong ->
                timeLong(aLong)
            }
            .doOnComplete {
                countDownFinish()
            }
            .subscribe()
    }

}
