// Stand-in for com.stealthcopter.networktools.ping.PingStats (AndroidNetworkTools, not served by a registry):
// totals of a series of pings: count, lost packets, min/average/max reply time of the answered ones.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;
import java.util.List;

public class PingStats {
    private final InetAddress address;
    private final long noPings;
    private final long packetsLost;
    private final float averageTimeTaken;
    private final float minTimeTaken;
    private final float maxTimeTaken;

    public PingStats(InetAddress address, List<PingResult> results) {
        this.address = address;
        this.noPings = results.size();
        long lost = 0;
        float total = 0;
        float min = -1;
        float max = -1;
        for (PingResult result : results) {
            if (!result.isReachable) {
                lost++;
                continue;
            }
            total += result.timeTaken;
            min = min < 0 ? result.timeTaken : Math.min(min, result.timeTaken);
            max = Math.max(max, result.timeTaken);
        }
        long answered = noPings - lost;
        this.packetsLost = lost;
        this.averageTimeTaken = answered == 0 ? -1 : total / answered;
        this.minTimeTaken = min;
        this.maxTimeTaken = max;
    }

    public InetAddress getAddress() {
        return address;
    }

    public long getNoPings() {
        return noPings;
    }

    public long getPacketsLost() {
        return packetsLost;
    }

    public float getAverageTimeTaken() {
        return averageTimeTaken;
    }

    public float getMinTimeTaken() {
        return minTimeTaken;
    }

    public float getMaxTimeTaken() {
        return maxTimeTaken;
    }

    public boolean isReachable() {
        return packetsLost < noPings;
    }
}
