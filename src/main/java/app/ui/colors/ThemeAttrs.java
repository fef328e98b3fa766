/*
 * Resolves theme color attributes through the Material attribute helpers and mixes colors. The
 * lenient lookups return null or a fallback for an absent attribute and follow a resource
 * reference when the TypedValue holds one, while getColorByName and getViewColor return whatever
 * int resolveOrThrow yields. The blending helpers scale an overlay's alpha and composite it over a
 * base.
 */
package app.ui.colors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Helper methods for resolving color theme attributes.
 */
public abstract class ThemeAttrs {

    /**
     * Scales the color's own alpha by alpha/255 instead of replacing it: alpha 128 on an opaque
     * color gives 128, and on a color with alpha 128 it gives 128*128/255 = 64.
     */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
    }

    public static int getColorOrDefault(Context context, int attrResId, int defaultColor) {
        Integer color = resolveColor(context, attrResId);
        return color != null ? color : defaultColor;
    }

    public static int getColorByName(Context context, int attrResId, String attrName) {
        return MaterialAttributes.resolveOrThrow(context, attrResId, attrName);
    }

    public static int getViewColor(View view, int attrResId) {
        return MaterialAttributes.resolveOrThrow(view, attrResId);
    }

    public static int getViewColorOrDefault(View view, int attrResId, int defaultColor) {
        return getColorOrDefault(view.getContext(), attrResId, defaultColor);
    }

    public static Integer resolveColor(Context context, int attrResId) {
        TypedValue value = MaterialAttributes.resolve(context, attrResId);
        if (value != null) {
            return resolveTypedValue(context, value);
        }
        return null;
    }

    public static ColorStateList getColorStateList(Context context, int attrResId) {
        TypedValue value = MaterialAttributes.resolve(context, attrResId);
        if (value == null) {
            return null;
        }
        int resourceId = value.resourceId;
        // A referenced resource may be a selector with several states; otherwise a nonzero inline
        // value becomes a single-color list, and an inline 0 yields null.
        if (resourceId != 0) {
            return ContextCompat.getColorStateList(context, resourceId);
        }
        int data = value.data;
        if (data != 0) {
            return ColorStateList.valueOf(data);
        }
        return null;
    }

    public static boolean isLightColor(int color) {
        // Luminance above 0.5 counts as light, e.g. white at 1.0; the value 0 is treated as not
        // light without computing luminance.
        if (color != 0 && ColorUtils.calculateLuminance(color) > 0.5d) {
            return true;
        }
        return false;
    }

    public static int overlayColor(int base, int overlay) {
        // ColorUtils.compositeColors takes the overlay first, which is the reverse of this method's
        // order.
        return ColorUtils.compositeColors(overlay, base);
    }

    public static int blendColors(int baseColor, int overlayColor, float progress) {
        // Progress scales the overlay's alpha before compositing: an opaque overlay at 0.4 gets
        // alpha round(102.0) = 102, and progress 0 leaves the base unchanged.
        return overlayColor(baseColor, ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * progress)));
    }

    public static int blendViewColors(View view, int backgroundAttrResId, int overlayAttrResId, float progress) {
        return blendColors(getViewColor(view, backgroundAttrResId), getViewColor(view, overlayAttrResId), progress);
    }

    private static int resolveTypedValue(Context context, TypedValue value) {
        int resourceId = value.resourceId;
        // Resource id 0 means the attribute holds the color inline in data; otherwise the
        // referenced color resource is loaded.
        if (resourceId == 0) {
            return value.data;
        }
        return ContextCompat.getColor(context, resourceId);
    }
}
