/*
 * An Android activity that only sets its layout on creation; four getters each return a new Date
 * for the current moment, one method runs an empty loop, and two methods always throw.
 */
package com.jalterel.daping.samples2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateListActivity extends Activity {

    public Date dateFirst() {
        return new Date();
    }

    public Date dateSecond() {
        return new Date();
    }

    public Date dateThird() {
        return new Date();
    }

    public void spinCount() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date dateFourth() {
        return new Date();
    }

    public void raiseWrapped() {
        try {
            // The catch wraps this exception, or any unchecked one thrown by decode, so callers
            // see a RuntimeException whose cause is the original.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedAgain() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_pvrggc2_activity_yxcudf5);
    }

}
