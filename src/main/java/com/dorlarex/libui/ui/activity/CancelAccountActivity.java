/*
 * Shows the app's cache size, clears the cache on request and, from the account button, stores a
 * flag in preferences before clearing. onCreate sets the layout and status bar and then calls
 * initView, which fills the labels and wires the buttons. Both buttons clear through doClean,
 * which reads the size from CacheManager and updates the size and button labels.
 */
package com.dorlarex.libui.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.libui.R;
import com.dorlarex.libui.utils.CacheManager;
import com.dorlarex.libui.utils.PrefsHelper;
import com.gyf.immersionbar.ImmersionBar;

import util2.StringDecoder;

public class CancelAccountActivity extends AppCompatActivity {
    /**
     * Preference key under which the account button stores Boolean.TRUE; it is public and static,
     * so other classes can read the same key.
     */
    public static String LOGGED_OUT = StringDecoder.decode("", "");

    /**
     * Clearing and refreshing run in separate try blocks, so an exception while clearing still
     * lets the refresh step run. It returns early, without clearing, only when both the reported
     * size and the button label equal their decoded strings.
     */
    @SuppressLint("")
    private void doClean(TextView clean, TextView cacheSize) {
        try {
            if (CacheManager.getCacheSizeKb(CancelAccountActivity.this).equals(StringDecoder.decode("", "")) && clean.getText().equals(StringDecoder.decode("", ""))) {
                return;
            }
            CacheManager.clearAppCache(CancelAccountActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String cache = CacheManager.getCacheSizeKb(CancelAccountActivity.this);
            // The labels are rewritten only when the size read after clearing equals the decoded
            // value; otherwise they keep their previous text.
            if (cache.equals(StringDecoder.decode("", ""))) {
                cacheSize.setText(cache + StringDecoder.decode("", ""));
                clean.setText(StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("")
    private void initView() {
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        TextView copyText = findViewById(R.id.copyText);
        copyText.setText(StringDecoder.decode("", "") + getResources().getString(R.string.app_name) + StringDecoder.decode("", "") + getResources().getString(R.string.app_name) + StringDecoder.decode("", ""));
        TextView cacheSize = findViewById(R.id.cache_size);
        TextView clean = findViewById(R.id.clean);
        TextView cancelAccount = findViewById(R.id.cancel_account);
        try {
            // The size comes back as a string of kilobytes; above 1024 it is split into whole
            // megabytes and leftover kilobytes, e.g. "2560" gives 2 and 512 joined by a decoded
            // separator. If parseInt throws on non-numeric text, the catch leaves the label unset.
            String cache = CacheManager.getCacheSizeKb(CancelAccountActivity.this);
            if (Integer.parseInt(cache) > 1024) {
                int sizeMB = Integer.parseInt(cache) / 1024;
                int sizeKB = Integer.parseInt(cache) % 1024;
                cache = sizeMB + StringDecoder.decode("", "") + sizeKB;
            }
            cacheSize.setText(cache + StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        clean.setOnClickListener(v -> doClean(clean, cacheSize));
        // The flag is written before cleaning, so it is stored even when doClean returns early or
        // fails.
        cancelAccount.setOnClickListener(v -> {
            PrefsHelper.putValue(CancelAccountActivity.this, LOGGED_OUT, Boolean.TRUE);
            doClean(clean, cacheSize);
            Toast.makeText(CancelAccountActivity.this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account_lib);
        ImmersionBar.with(this).init();
        initView();
    }
}
