/*
 * Measures network traffic and formats byte counts. The two delta methods sample the device-wide
 * TrafficStats counters, block the calling thread for the given number of milliseconds, and return
 * the difference. readCommandValue runs an external command and extracts a number from its output.
 * The three formatters share thresholds of 1e9 and 1e6 bytes, so the unit from getSizeUnit matches
 * the scale the other two use.
 */
package com.dorlarex.libui.utils;

import android.net.TrafficStats;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import util2.StringDecoder;

public class TrafficUtils {
    public static double getRxBytesDelta(long interval) {
        double originalDown = TrafficStats.getTotalRxBytes();
        try {
            // An interrupt cuts the sleep short; the exception clears the thread's interrupt flag,
            // and the smaller delta from the shorter wait is still returned.
            Thread.sleep(interval);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        
        return TrafficStats.getTotalRxBytes()-originalDown;
    }

    public static double getTxBytesDelta(long interval) {
        double originalUp= TrafficStats.getTotalTxBytes();
        try {
            Thread.sleep(interval);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return TrafficStats.getTotalTxBytes()-originalUp;
    }

    public static double readCommandValue() {
        try {
            String command = StringDecoder.decode("", "");
            Process process = Runtime.getRuntime().exec(StringDecoder.decode("", "") + command);
            // Output is read only after the process exits, and only when its exit code is 0.
            int result = process.waitFor();

            if (result == 0) {
                BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;

                while ((line = in.readLine()) != null) {
                    int valPos = line.indexOf(StringDecoder.decode("", ""));
                    int numPos;
                    // A line matches when it contains the first marker and the second marker
                    // appears at or after it.
                    if (valPos != -1 && (numPos = line.indexOf(StringDecoder.decode("", ""), valPos)) != -1) {
                        // The number starts 5 characters after the first marker's start and ends
                        // just before the second marker.
                        return Double.parseDouble(line.substring(valPos + 5, numPos));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returned for a nonzero exit code, no matching line, a parse failure, or any other
        // exception.
        return -1;
    }

    public static String formatBytesShort(double bytes) {
        String unit = "";
        double value;
        // The scale uses decimal powers of 1000. Input below 1000, including negative values such
        // as -1, falls through to the last branch and gives a fraction.
        if (bytes >= 1000000000) {
            value = bytes / 1000000000;
        } else if (bytes >= 1000000) {
            value = bytes / 1000000;
        } else {
            value = bytes / 1000;
            unit = StringDecoder.decode("", "");
        }

        if (unit.equals(StringDecoder.decode("", ""))) {
            return String.format(Locale.US, StringDecoder.decode("", ""), value);
        } else {
            // Truncates rather than rounds; when this branch is taken, 2,500,000 bytes gives value
            // 2.5 and the text 2.
            return Integer.toString((int) value);
        }
    }
    public static String formatBytesWithUnit(double bytes) {
        String unit = "";
        double value;
        if (bytes >= 1000000000) {
            value = bytes / 1000000000;
            unit = StringDecoder.decode("", "");
        } else if (bytes >= 1000000) {
            value = bytes / 1000000;
            unit = StringDecoder.decode("", "");
        } else {
            value = bytes / 1000;
            unit = StringDecoder.decode("", "");
        }

        String valueStr;
        if (unit.equals(StringDecoder.decode("", ""))) {
            valueStr = String.format(Locale.US, StringDecoder.decode("", ""), value);
        } else {
            valueStr = Integer.toString((int) value);
        }

        // The unit is appended with no separator.
        return valueStr + unit;
    }
    public static String getSizeUnit(double bytes) {
        String unit;
        if (bytes >= 1000000000) {
            unit = StringDecoder.decode("", "");
        }  else if (bytes >= 1000000) {
            unit = StringDecoder.decode("", "");
        } else {
            unit = StringDecoder.decode("", "");
        }

        return unit;
    }
}
