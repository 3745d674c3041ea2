/*
 * An activity that inflates its layout on creation. It adds four methods that always end in a
 * RuntimeException wrapping a checked Exception, two static methods that each print one line, and
 * a loop that counts to ten. Nothing shares state.
 */
package com.jalterel.daping.wdtqlg6;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ErrorActivity extends Activity {
    public void throwMistake() {
        try {
            // This is thrown only to be caught below and wrapped, so callers see an unchecked
            // exception whose getCause() is this one.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception errorB) {
            throw new RuntimeException(errorB);
        }
    }

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_wdtqlg6_activity_rwlkud3);
	}

    public void throwIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception eA) {
            throw new RuntimeException(eA);
        }
    }

    public void throwProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception valC) {
            throw new RuntimeException(valC);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failX) {
            throw new RuntimeException(failX);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitLoop() {
        int iterA = 0;
        // Runs ten times and leaves iterA at 10, with no other effect.
        while (iterA < 10) {
            iterA = iterA + 1;
        }
    }
}
