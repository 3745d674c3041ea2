/*
 * Two methods always end by throwing a RuntimeException whose cause is a checked exception
 * carrying a decoded message. Five methods each run a ten-pass loop with an empty body. There are
 * no fields.
 */
package com.jalterel.daping.hinjahb33;

import util2.StringDecoder;

public class ExceptionHelper {

	public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Callers that catch RuntimeException can reach the original exception with getCause.
            throw new RuntimeException(e);
        }
    }

public void failWithCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public void pause() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

public void pauseBriefly() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

public void idleWait() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

public void busyWait() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

public void sleepLoop() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

}
