// Stand-in for com.stealthcopter.networktools.ping.PingResult (AndroidNetworkTools, not served by a registry):
// one ping. fullString is the ping output; result its round-trip summary "min/avg/max/mdev" in ms (null when no
// reply came); timeTaken the reply time in ms.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingResult {
    public final InetAddress address;
    public boolean isReachable;
    public String error;
    public float timeTaken;
    public String fullString;
    public String result;

    public PingResult(InetAddress address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "PingResult{address=" + address + ", isReachable=" + isReachable + ", error='" + error
                + "', timeTaken=" + timeTaken + ", result='" + result + "'}";
    }
}
