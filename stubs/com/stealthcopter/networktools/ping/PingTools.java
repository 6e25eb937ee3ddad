// Part of the stand-in for AndroidNetworkTools (com.stealthcopter.networktools, not served by a registry): one ping
// by the system ping command, its output parsed; when the command is missing or refused (no statistics printed),
// InetAddress.isReachable measures instead and the answer is written out in ping's own summary format.
package com.stealthcopter.networktools.ping;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingTools {
    private static final Pattern TIME = Pattern.compile("time=([0-9.]+)\\s*ms");
    private static final Pattern RTT = Pattern.compile("min/avg/max[^=]*=\\s*([0-9.]+/[0-9.]+/[0-9.]+(?:/[0-9.]+)?)");

    private PingTools() {
    }

    public static PingResult doPing(InetAddress ia, int timeOutMillis) {
        String host = ia.getHostAddress();
        int seconds = Math.max(1, (timeOutMillis + 999) / 1000);
        String command = ia instanceof Inet6Address ? "ping6" : "ping";
        String output;
        int exit;
        try {
            Process process = new ProcessBuilder(command, "-c", "1", "-W", String.valueOf(seconds),
                    "-w", String.valueOf(seconds + 1), host).redirectErrorStream(true).start();
            if (!process.waitFor(seconds + 3L, TimeUnit.SECONDS)) {
                process.destroyForcibly();
            }
            output = read(process.getInputStream());
            exit = process.isAlive() ? -1 : process.exitValue();
        } catch (IOException e) {
            return isReachable(ia, timeOutMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            PingResult result = new PingResult(ia);
            result.error = "interrupted";
            return result;
        }
        if (!output.contains("packets transmitted")) {
            return isReachable(ia, timeOutMillis); // no ping tool, or not allowed to open its socket
        }
        PingResult result = new PingResult(ia);
        result.fullString = output;
        if (exit == 0) {
            result.isReachable = true;
            Matcher time = TIME.matcher(output);
            if (time.find()) {
                result.timeTaken = Float.parseFloat(time.group(1));
            }
            Matcher rtt = RTT.matcher(output);
            if (rtt.find()) {
                result.result = rtt.group(1);
            }
        } else {
            result.error = "failed, exit = " + exit;
        }
        return result;
    }

    private static PingResult isReachable(InetAddress ia, int timeOutMillis) {
        PingResult result = new PingResult(ia);
        String host = ia.getHostAddress();
        boolean reachable;
        long start = System.nanoTime();
        try {
            reachable = ia.isReachable(timeOutMillis);
        } catch (IOException e) {
            result.error = "IOException: " + e.getMessage();
            return result;
        }
        float millis = (System.nanoTime() - start) / 1e6f;
        String t = String.format(Locale.US, "%.3f", millis);
        StringBuilder full = new StringBuilder("PING ").append(host).append(" (").append(host).append(")\n");
        if (reachable) {
            full.append("reply from ").append(host).append(": time=").append(t).append(" ms\n");
        }
        full.append("\n--- ").append(host).append(" ping statistics ---\n")
                .append("1 packets transmitted, ").append(reachable ? 1 : 0).append(" received, ")
                .append(reachable ? 0 : 100).append("% packet loss\n");
        if (reachable) {
            result.isReachable = true;
            result.timeTaken = millis;
            result.result = t + "/" + t + "/" + t + "/0.000";
            full.append("rtt min/avg/max/mdev = ").append(result.result).append(" ms\n");
        } else {
            result.error = "timeout";
        }
        result.fullString = full.toString();
        return result;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
