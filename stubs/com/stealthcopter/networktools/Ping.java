// Stand-in for com.stealthcopter.networktools.Ping (AndroidNetworkTools, not served by a registry): pings a host
// with the system ping command (falling back to InetAddress.isReachable), once per setTimes(), either returning the
// result or reporting each result and the totals to a listener from a background thread.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;
import com.stealthcopter.networktools.ping.PingTools;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class Ping {
    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);

        void onError(Exception e);
    }

    private final String address;
    private int timeOutMillis = 1000;
    private int times = 1;

    private Ping(String address) {
        this.address = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        if (timeOutMillis < 0) {
            throw new IllegalArgumentException("Times cannot be less than 0");
        }
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public Ping setTimes(int noTimes) {
        if (noTimes < 1) {
            throw new IllegalArgumentException("Times cannot be less than 1");
        }
        this.times = noTimes;
        return this;
    }

    /** One ping, on the calling thread. */
    public PingResult doPing() throws UnknownHostException {
        return PingTools.doPing(InetAddress.getByName(address), timeOutMillis);
    }

    /** setTimes() pings on a background thread; onError if the host cannot be resolved. */
    public Ping doPing(final PingListener listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                InetAddress ia;
                try {
                    ia = InetAddress.getByName(address);
                } catch (UnknownHostException e) {
                    listener.onError(e);
                    return;
                }
                List<PingResult> results = new ArrayList<>();
                for (int i = 0; i < times; i++) {
                    PingResult result = PingTools.doPing(ia, timeOutMillis);
                    results.add(result);
                    listener.onResult(result);
                }
                listener.onFinished(new PingStats(ia, results));
            }
        }, "ping " + address);
        thread.setDaemon(true);
        thread.start();
        return this;
    }
}
