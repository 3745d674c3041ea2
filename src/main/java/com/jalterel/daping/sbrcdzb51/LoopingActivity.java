/*
 * An Android activity that inflates its layout in onCreate, with two Date factories, a static main
 * that prints one decoded string, and a method that always throws a wrapped exception. No fields
 * are kept.
 */
package com.jalterel.daping.sbrcdzb51;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class LoopingActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Comes after super.onCreate, which Android requires first.
        setContentView(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_cbnzjb1);
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void main(String[] args) {
        // args is ignored; prints the StringDecoder.decode result for the two literals.
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(
                "",
                ""
            ));
        } catch (Exception exception) {
            // The checked Exception becomes the cause of an unchecked one, so no throws clause is
            // needed.
            throw new RuntimeException(exception);
        }
    }
}
