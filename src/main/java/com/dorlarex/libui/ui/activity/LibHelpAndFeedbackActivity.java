/*
 * Feedback form with seven radio buttons kept to a single choice, a text box with a live character
 * count, and a submit button. A submit shows a toast and empties both text fields; nothing in this
 * class sends the entered text anywhere. Radio clicks reach onClick, which calls setChecked with
 * exactly one flag set to true.
 */
package com.dorlarex.libui.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.libui.R;
import com.gyf.immersionbar.ImmersionBar;

import util2.StringDecoder;

public class LibHelpAndFeedbackActivity extends AppCompatActivity implements View.OnClickListener {
    private RadioButton radio1, radio2, radio3, radio4, radio5, radio6, radio7;
    /**
     * Time in milliseconds of the last accepted submit; starting at 0 lets the first tap pass the
     * 2000 ms check.
     */
    private long firstTime = 0;

    private void initView() {
        findViewById(R.id.back_img).setOnClickListener(view -> finish());
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio3 = findViewById(R.id.radio3);
        radio4 = findViewById(R.id.radio4);
        radio5 = findViewById(R.id.radio5);
        radio6 = findViewById(R.id.radio6);
        radio7 = findViewById(R.id.radio7);
        EditText editText = findViewById(R.id.feedback_content_edit);
        TextView editText_length = findViewById(R.id.edit_text_length);
        TextView submit = findViewById(R.id.submit);
        EditText contact = findViewById(R.id.contact);
        submit.setOnClickListener(view -> {
            // Taps within 2000 ms of the last accepted one are ignored: after one accepted at
            // 10000, a tap at 11500 does nothing, while one at 12001 is accepted and becomes the
            // new reference.
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show();
                // Clearing the content field also fires onTextChanged, so the length label drops
                // back to 0.
                editText.setText("");
                contact.setText("");
                firstTime = secondTime;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, not just the changed part, so the label shows the
                // total length followed by the decoded suffix.
                editText_length.setText(s.length() + StringDecoder.decode("", ""));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // All seven share the activity as listener, so onClick tells them apart by view id.
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
        radio3.setOnClickListener(this);
        radio4.setOnClickListener(this);
        radio5.setOnClickListener(this);
        radio6.setOnClickListener(this);
        radio7.setOnClickListener(this);
    }

    /**
     * Sets each button to the flag at the same position; since callers pass all seven with one
     * true, any earlier selection is cleared in the same call.
     */
    private void setChecked(RadioButton r1, RadioButton r2, RadioButton r3, RadioButton r4, RadioButton r5, RadioButton r6, RadioButton r7, boolean c1, boolean c2, boolean c3, boolean c4, boolean c5, boolean c6, boolean c7) {
        r1.setChecked(c1);
        r2.setChecked(c2);
        r3.setChecked(c3);
        r4.setChecked(c4);
        r5.setChecked(c5);
        r6.setChecked(c6);
        r7.setChecked(c7);
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than the seven radio ids match no branch and change nothing.
        if (v.getId() == R.id.radio1) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, true, false, false, false, false, false, false);
        } else if (v.getId() == R.id.radio2) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, true, false, false, false, false, false);
        } else if (v.getId() == R.id.radio3) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, true, false, false, false, false);
        } else if (v.getId() == R.id.radio4) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, true, false, false, false);
        } else if (v.getId() == R.id.radio5) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, false, true, false, false);
        } else if (v.getId() == R.id.radio6) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, false, false, true, false);
        } else if (v.getId() == R.id.radio7) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, false, false, false, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_feedback_lib);
        // initView runs after setContentView because its findViewById calls need the inflated
        // layout.
        ImmersionBar.with(this).init();
        initView();
    }
}
