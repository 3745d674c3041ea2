package com.jalterel.daping.sbrcdzb51;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionHelper {

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(
                "", ""
            ));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date currentTimeValue() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void main(String[] args) {
        System.out.println(StringDecoder.decode(
            "", ""
        ));
    }

    public Date currentDateValue() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }
}
