package cn.ralsalia.kuaigun.idea.app.utils

import android.os.CountDownTimer
import android.widget.TextView

//验证码倒计时: 计时中按钮不可点, 结束后恢复为 text
class CountDownTimerUtils(
    private val textView: TextView,
    millisInFuture: Long,
    countDownInterval: Long,
    private val text: String
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        textView.isClickable = false
        textView.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        textView.text = text
        textView.isClickable = true
    }
}
