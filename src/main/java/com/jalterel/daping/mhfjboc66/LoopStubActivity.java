/*
 * Android Activity that inflates its layout in onCreate and carries helpers: two throwing methods,
 * a clock check, a static printer, a Date accessor and two loops of ten empty iterations. No
 * fields are shared, so helper calls neither depend on nor change the activity.
 */
package com.jalterel.daping.mhfjboc66;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class LoopStubActivity extends Activity {
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long reference = System.currentTimeMillis();
        // With reference 999, a second read of 1000 skips the first branch, and a third read of
        // 1000 also fails the equality test, so the else line prints.
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_mhfjboc66_activity_omcwyf5);
    }

    public void raiseNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] task) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public java.util.Date currentDate() {
        return (new Date());
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }

    }
}
