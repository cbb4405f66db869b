// Parked (ROUND2 rule 3) from DynamicForm.bindViews: the two statements that put the Compose date field
// (ComposeDialogLauncher -> app.customerreg.wizard.DateFieldComposables, compiled-Compose internals that need a Kotlin
// @Composable rewrite, see notes-PK.md) into a ComposeView field. No telco form layout (form_*) holds a ComposeView, so the
// telco forms lose nothing; a ComposeView field stays empty until the date field is rewritten.
package ui.fieldagent.form;

final class DynamicFormComposePart {
    void bindViews(android.content.Context ctx, androidx.compose.ui.platform.ComposeView composeView, String key) {
        // first branch (tempView instanceof ComposeView)
				composeView.setContent(
						new ComposeDialogLauncher(this, ctx, composeView, key));
        // second branch (fview instanceof ComposeView)
				composeView.setContent(new ComposeDialogLauncher(this, ctx, composeView, key));
    }
}
