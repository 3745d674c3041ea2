/*
 * Gathers five methods that each build a checked Exception with a decoded message and rethrow it
 * wrapped in RuntimeException, plus a static printer and an empty ten-step loop. No state links
 * them.
 */
package com.jalterel.daping.mhfjboc66;

import util2.StringDecoder;

public class ErrorProbe {
    public void raiseWrappedError() {
        try {
            // StringDecoder.decode also runs inside the try, so any Exception it throws likewise
            // reaches callers wrapped in RuntimeException rather than directly.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] task) {
        // Static, so it needs no ErrorProbe instance.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void raiseChainedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseStackedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseTracedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }

    }
}
