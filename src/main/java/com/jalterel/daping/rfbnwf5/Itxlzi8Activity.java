package com.jalterel.daping.rfbnwf5;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class Itxlzi8Activity extends Activity {

    public void reportDrift() {
        long t1 = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis anew. If t1 is 500, the first check might read
        // 500 and the second 501, which selects the last branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        try {
            // Since the throw is inside the try, it is always caught below; the caller receives a
            // RuntimeException whose cause carries the decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base Activity is initialised before the content view is
        // set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_itxlzi8);
    }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printConfigNotice(String[] args) {
        // args is ignored; the method works the same with null.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleRounds() {
        // Exactly ten passes with an empty body, then the method returns.
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

}
