/*
 * Finds a marker TextView in an activity's content view and reports its vertical screen position.
 * getContentTextOffset validates the activity, findContentText walks the view tree depth-first for
 * the first TextView whose content description matches a fixed string, and getScreenY reads that
 * view's on-screen location. Every failure path yields -1.
 */
package com.kwad.components.ad.reward.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import util2.StringDecoder;

public final class ContentTextFinder {
    /**
     * Returns the on-screen Y position of the first text view in the content view whose
     * content description matches, or -1 when there is none.
     */
    public static int getContentTextOffset(Activity activity) {
        View contentView;
        // The content view is assigned inside the condition. A finishing activity, or a content
        // view that is not a ViewGroup, also returns -1 before any search.
        if (activity == null || activity.isFinishing() || !((contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content)) instanceof ViewGroup)) {
            return -1;
        }
        TextView findContentText = findContentText((ViewGroup) contentView);
        if (findContentText != null) {
            return getScreenY(findContentText);
        }
        return -1;
    }

    private static TextView findContentText(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return null;
        }
        int childCount = viewGroup.getChildCount();
        // Children are visited in index order, and nested groups are searched fully before later
        // siblings, so the first match in that order wins. Views that are neither groups nor
        // TextViews are skipped.
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                TextView findContentText = findContentText((ViewGroup) childAt);
                if (findContentText != null) {
                    return findContentText;
                }
            } else if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (isContentTextMatch(textView)) {
                    return textView;
                }
            }
        }
        return null;
    }

    private static boolean isContentTextMatch(TextView textView) {
        // The decoded string is the receiver of equals, so a null content description simply fails
        // to match.
        return textView != null && StringDecoder.decode("", "").equals(textView.getContentDescription());
    }

    @SuppressLint({"InternalInsetResource"})
    private static int getScreenY(TextView textView) {
        if (textView == null) {
            return -1;
        }
        int[] iArr = new int[2];
        textView.getLocationOnScreen(iArr);
        // Index 1 of the location array is the Y coordinate in screen pixels.
        return iArr[1];
    }
}
