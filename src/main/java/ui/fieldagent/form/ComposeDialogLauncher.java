package ui.fieldagent.form;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import app.customerreg.wizard.DateFieldComposables;

import com.zenrorex.zenrorex.R;

/**
 * Builds the Compose content for a special read-only field (e.g. a date picker)
 * displayed on a {@link ComposeView}.
 */
public final class ComposeDialogLauncher implements Function2 {

    public final DynamicForm form;
    public final Context context;
    public final ComposeView view;
    public final String fieldKey;

    public ComposeDialogLauncher(DynamicForm form, Context context, ComposeView view, String fieldKey) {
        this.form = form;
        this.context = context;
        this.view = view;
        this.fieldKey = fieldKey;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        DynamicForm form = this.form;
        String string = form.rootView.getContext().getString(R.string.select_damage_date);
        Boolean defaultFlag = Boolean.FALSE;
        DateFieldComposables.setDateFieldContent(
                this.context,
                this.view,
                string,
                null,
                defaultFlag,
                null,
                new FormValueUpdater(form, this.fieldKey));
        return null;
    }
}
