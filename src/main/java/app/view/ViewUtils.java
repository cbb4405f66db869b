package app.view;















import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Build;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.internal.ObjectConstructor;


import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;




import regex.GroupInfo;
import regex.NamedRegex;

public class ViewUtils implements ObjectConstructor {

    public static Object getOrNull(int $this$getOrNull, List $list) {

        if ($list == null || $list.size() <= $this$getOrNull) {
            return null;
        }

        return $list.get($this$getOrNull);
    }

    public static boolean transitionAlphaSupported = true;

    public static void playWithMaxDuration(AnimatorSet $this$playWithMaxDuration, ArrayList animators) {
        ArrayList $this$fastMaxBy$iv = animators;
        int size = $this$fastMaxBy$iv.size();
        long maxBy$iv = 0;
        for (int i$iv = 0; i$iv < size; i$iv++) {
            Animator it = (Animator) $this$fastMaxBy$iv.get(i$iv);
            long it2 = it.getStartDelay() + it.getDuration();

            maxBy$iv = Math.max(maxBy$iv, it2);
        }

        long end = maxBy$iv;
        // an empty animator lasting until the latest child ends keeps the set running that long
        ValueAnimator endTimePassThrough = ValueAnimator.ofInt(0, 0);
        endTimePassThrough.setDuration(end);
        animators.add(0, endTimePassThrough);
        $this$playWithMaxDuration.playTogether(animators);
    }


    public static void checkArgument(boolean condition, String errorMessage, Object... errorMessageArgs) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(errorMessage, errorMessageArgs));
        }
    }

    public static void checkNotNull(String errorMessage, Object obj) {
        if (obj == null) {
            throw new NullPointerException(errorMessage);
        }
    }




    public static final void checkRangeBounds(int from, int size) {
        if (from > size) {
            throw new IndexOutOfBoundsException(
                    "toIndex (" + from + ") is greater than size (" + size + ")."
            );
        }
    }

    public static String matchNamedGroup(String value, String groupName, String regex) {
        try {
            NamedRegex regexp = NamedRegex.compile(regex);
            Matcher matchResult = regexp.pattern.matcher(value);
            if(!matchResult.find()) return null;
            LinkedHashMap<String, java.util.List<GroupInfo>> nameMap = regexp.groups;
            boolean nameMapContainsKey = nameMap.containsKey(groupName);
            int groupIndex = -1;
            int g = nameMapContainsKey ? nameMap.get(groupName).get(0).index : -1;
            if(g > -1) {
                groupIndex = g + 1;
            }
            if (groupIndex < 0) {
                throw new IndexOutOfBoundsException("No group \"" + groupName + "\"");
            }

            return matchResult.group(groupIndex);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /** dp in pixels for the context's display density, rounded to the nearest pixel (the remittance attachments' sizes). */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static View findViewByIdRecursive(View v, int id) {

        if (!(v instanceof ViewGroup)) {

            return null;
        }
        ViewGroup vg = (ViewGroup) v;
        int size = vg.getChildCount();
        for (int i = 0; i < size; i++) {
            View inflatedView = vg.getChildAt(i);
            View foundView = inflatedView.findViewById(id);
            if (foundView != null) {
                return foundView;
            }
        }
        return null;
    }

    public float getAlphaCompat(View paramView) {

        if (transitionAlphaSupported) {
            try {

                return paramView.getTransitionAlpha();
            } catch (NoSuchMethodError localNoSuchMethodError) {

                transitionAlphaSupported = false;
            }
        }

        return paramView.getAlpha();
    }

    public void setAlphaCompat(View paramView, float alpha) {

        if (transitionAlphaSupported) {
            try {

                paramView.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError localNoSuchMethodError) {

                transitionAlphaSupported = false;
            }
        }

        paramView.setAlpha(alpha);
    }

    public static boolean viewFlagsLookedUp;
    public static Field viewFlagsField;

    // Replaces the visibility bits (0xC) of View.mViewFlags through reflection.
    public void setVisibilityBits(View paramView, int visibilityMask) {
        if (!viewFlagsLookedUp)
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException localNoSuchFieldException) {
            }
        viewFlagsLookedUp = true;
        if (viewFlagsField == null)
            return;
        try {
            int i = viewFlagsField.getInt(paramView);
            viewFlagsField.setInt(paramView, i & (0xFFFFFFFF ^ 0xC) | visibilityMask);

        } catch (IllegalAccessException localIllegalAccessException) {
            /* empty */
        }
    }


    @Override
    public Object construct() {
        return new com.google.gson.internal.LinkedTreeMap<>();
    }

    /** Whether a cancelled step may be retried (the float exchange wizard's cancel button turns it off). */
    public boolean retry = true;

    public void setRetry(boolean retry) {
        this.retry = retry;
    }
}
