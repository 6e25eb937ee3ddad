/*
 * Applied once per ping sample, it changes SpeedFragment's counters and strings and writes its
 * text views directly, so it needs the fragment's binding to be available when it runs.
 */
package cn.ralsalia.kuaigun.idea.ui.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Records one ping result: counts losses for pings below 3 ms,
 * otherwise updates the ping, loss and statistics shown by the fragment.
 */
internal class PingLogUpdate(
    private val maxPing: Int,
    private val fragment: SpeedFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (maxPing < 3) {
            fragment.loseL++
            return
        } else {
            // Loss is only reported when numberPing is a multiple of five, and loseL restarts from
            // zero then.
            if (fragment.numberPing % 5 == 0) {
                // Loss percentage over five samples: with loseL at 2, 2 * 1.0 / 5 * 100 gives 40.
                val lossText = (fragment.loseL * 1.0f / 5 * 100).toInt()
                fragment.binding.lossText.text = lossText.toString()
                fragment.loseL = 0
            } else {
                fragment.binding.lossText.text = "0"
            }
            fragment.binding.pingText.text = maxPing.toString()
            fragment.pingString += "$maxPing|"
        }
        // Only samples of 3 or more reach here, because smaller ones return early.
        if (fragment.pingMaxTemp < maxPing) fragment.pingMaxTemp = maxPing.toLong()
        // The minimum ignores samples of 10 or below.
        if (fragment.pingMinTemp > maxPing && maxPing > 10) fragment.pingMinTemp = maxPing.toLong()
        fragment.pingSumTemp = fragment.pingSumTemp + maxPing
        // Integer division drops one point per 10 ms: a maxPing of 57 gives 100 - 5 = 95.
        val speenDataListCom = 100 - maxPing / 10
        fragment.binding.tishengText.text = "" + speenDataListCom
        fragment.loseString = "${fragment.loseString}${fragment.loseL}|"
    }
}
