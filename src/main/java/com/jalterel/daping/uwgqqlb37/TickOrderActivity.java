/*
 * An Activity that inflates its layout in onCreate and has a three-way wall-clock comparison that
 * prints a decoded line. It also has two methods that each return a new Date and three loops that
 * each count ten passes with empty bodies. The helpers share no fields.
 */
package com.jalterel.daping.uwgqqlb37;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class TickOrderActivity extends Activity {
    public void compareTickOrder() {
        // With leftStamp 7000, reads of 7000 then 7002 skip both tests and reach the final branch,
        // because the equality test makes its own clock call.
        long leftStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < leftStamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == leftStamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must come first, or the framework throws.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_rkxfpd3);
	}

public void cycleIdle() {
        // Ten passes, held 0 through 9, with an empty body.
        for (int held = 0; held < 10; held++) {
            // empty by design
        }
    }

public Date provideDate() {
        // Each call returns a distinct Date holding the current time.
        return new Date();
    }

public void wakeCycles() {
        for (int hold = 0; hold < 10; hold++) {
            // empty by design
        }
    }

public void restCycles() {
        for (int rest = 0; rest < 10; rest++) {
            // empty by design
        }
    }

public void bideCycles() {
        for (int pause = 0; pause < 10; pause++) {
            // empty by design
        }
    }

public Date issueDate() {
        return new Date();
    }

}
