/*
 * A feedback form with seven choice buttons, a text box with a live length counter, a contact
 * field and a submit button. init runs initView, which binds the views and wires the watcher. It
 * also registers the activity itself as click listener for all seven buttons, so onClick and
 * setChecked keep exactly one checked. Submitting shows a toast and clears both text fields.
 * Nothing else is done with the entered text or the selected choice here.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityHelpAndFeedbackBinding;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

import util2.StringDecoder;

public class HelpAndFeedbackActivity extends BaseVBActivity<ActivityHelpAndFeedbackBinding> implements View.OnClickListener {
    /**
     * Time in milliseconds of the last accepted submit; starting at 0 means the first tap always
     * passes the two-second check.
     */
    private long firstTime = 0;
    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radio3;
    private RadioButton radio4;
    private RadioButton radio5;
    private RadioButton radio6;
    private RadioButton radio7;

    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio3 = findViewById(R.id.radio3);
        radio4 = findViewById(R.id.radio4);
        radio5 = findViewById(R.id.radio5);
        radio6 = findViewById(R.id.radio6);
        radio7 = findViewById(R.id.radio7);

        EditText feedbackEdit = findViewById(R.id.feedback_content_edit);
        TextView editTextLength = findViewById(R.id.edit_text_length);
        TextView submit = findViewById(R.id.submit);
        EditText contact = findViewById(R.id.contact);
        submit.setOnClickListener(v -> {
            long secondTime = System.currentTimeMillis();
            // Taps within 2000 ms of the last accepted one are ignored and do not move firstTime:
            // accepted at t, a tap at t+1500 is dropped and one at t+2500 is accepted.
            if (secondTime - firstTime > 2000) {
                ToastUtils.showLong(StringDecoder.decode("", ""));
                // Clearing the text fires onTextChanged with an empty sequence, so the counter
                // drops back to 0.
                feedbackEdit.setText("");
                contact.setText("");
                firstTime = secondTime;
            }
        });
        feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the whole text after the change, so its length is the current character
                // count, not the size of the edit.
                editTextLength.setText(s.length() + StringDecoder.decode("", ""));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // All seven buttons share one listener, and onClick tells them apart by view id.
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
        radio3.setOnClickListener(this);
        radio4.setOnClickListener(this);
        radio5.setOnClickListener(this);
        radio6.setOnClickListener(this);
        radio7.setOnClickListener(this);
    }

    /**
     * The parameters shadow the fields of the same names. Each button gets the flag at its own
     * position, and callers pass exactly one true.
     */
    private void setChecked(RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioButton radio4, RadioButton radio5,
                            RadioButton radio6, RadioButton radio7, boolean b1, boolean b2, boolean b3, boolean b4, boolean b5, boolean b6, boolean b7) {
        radio1.setChecked(b1);
        radio2.setChecked(b2);
        radio3.setChecked(b3);
        radio4.setChecked(b4);
        radio5.setChecked(b5);
        radio6.setChecked(b6);
        radio7.setChecked(b7);
    }

    @Override
    public void onClick(View v) {
        // Sets the tapped button checked and the other six unchecked; a view whose id matches none
        // of the seven changes nothing.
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
    public ActivityHelpAndFeedbackBinding inflateBinding(LayoutInflater inflater) {
        return ActivityHelpAndFeedbackBinding.inflate(inflater, null, false);
    }

    @Override
    public void init() {
        initView();
    }


    @Override
    public boolean isShowAd() {
        return false;
    }
}
