/*
 * Stand-in for AppIntro (com.github.appintro), which no registry serves: a slide with a title, an image and a
 * description, each with its colour and font.
 */
package com.github.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

public final class AppIntroFragment extends Fragment {

    public static AppIntroFragment createInstance(CharSequence title, CharSequence description, int imageDrawable,
                                                  int backgroundColorRes, int titleColorRes, int descriptionColorRes,
                                                  int titleTypefaceFontRes, int descriptionTypefaceFontRes) {
        AppIntroFragment fragment = new AppIntroFragment();
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putCharSequence("desc", description);
        args.putInt("drawable", imageDrawable);
        args.putInt("bg_color", backgroundColorRes);
        args.putInt("title_color", titleColorRes);
        args.putInt("desc_color", descriptionColorRes);
        args.putInt("title_typeface", titleTypefaceFontRes);
        args.putInt("desc_typeface", descriptionTypefaceFontRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        if (args.getInt("bg_color") != 0) {
            layout.setBackgroundColor(ContextCompat.getColor(requireContext(), args.getInt("bg_color")));
        }
        TextView title = text(args.getCharSequence("title"), args.getInt("title_color"), args.getInt("title_typeface"), 22);
        layout.addView(title);
        if (args.getInt("drawable") != 0) {
            ImageView image = new ImageView(requireContext());
            image.setImageResource(args.getInt("drawable"));
            image.setAdjustViewBounds(true);
            layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f));
        }
        layout.addView(text(args.getCharSequence("desc"), args.getInt("desc_color"), args.getInt("desc_typeface"), 16));
        return layout;
    }

    private TextView text(CharSequence value, int colorRes, int fontRes, int sizeSp) {
        TextView view = new TextView(requireContext());
        view.setText(value);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(sizeSp);
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(requireContext(), colorRes));
        }
        if (fontRes != 0) {
            try {
                view.setTypeface(ResourcesCompat.getFont(requireContext(), fontRes));
            } catch (android.content.res.Resources.NotFoundException e) {
                // the font is optional: the slide keeps the default typeface
            }
        }
        return view;
    }
}
