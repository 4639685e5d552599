/*
 * Activity launch helpers. They add FLAG_ACTIVITY_NEW_TASK when the context is not an activity,
 * which Android needs for starting one from such a context.
 */
package com.briravio.common.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

public class ActivityUtils {

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, new Intent(context, cls));
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity; any other context throws a ClassCastException here.
     */
    public static void startActivityForResult(Context context, Intent intent, int requestCode) {
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /** Starts with a shared-element transition on the given view and transition name. */
    @SuppressWarnings("unchecked")
    public static void startActivityTransition(Activity activity, Intent intent, Pair<View, String> share) {
        // The single pair names the view shared between the two screens and its transition name.
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, share).toBundle());
    }
}
