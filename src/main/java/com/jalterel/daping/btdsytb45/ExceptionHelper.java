package com.jalterel.daping.btdsytb45;

import util2.StringDecoder;

public class ExceptionHelper {

    public void throwWrappedGlitch() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public java.util.Date getBaseDate() {
        return new java.util.Date();
    }

    public void spinGateLoop() {
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public void throwWrappedBlock() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinLatchLoop() {
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public java.util.Date getAnchorDate() {
        return new java.util.Date();
    }

    public void throwWrappedHitch() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
