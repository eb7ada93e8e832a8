package app.util2

import java.util.concurrent.TimeUnit

object CountdownTimer {

    fun startCountdown(
        count: Long,
        timeLong: (Long) -> Unit,
        countDownFinish: () -> Unit
    ): ai.b_2 {
        // timeLong gets each emitted value, counted in TimeUnit.SECONDS; countDownFinish is wired
        // through f.
        return xh.d_2.j(0, count, 0, 1, TimeUnit.SECONDS)
            .m(zh.a_2.c())
            .h { aLong ->
                timeLong(aLong)
            }
            .f {
                countDownFinish()
            }
            .s()
    }

}
