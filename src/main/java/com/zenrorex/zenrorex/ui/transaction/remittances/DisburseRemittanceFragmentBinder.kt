/*
 * Builds a FragmentDisburseRemittanceBinding from an inflated view by resolving every child view
 * the layout must contain and passing them to the binding's constructor. The companion INSTANCE is
 * one shared function object that can be passed wherever a (View) ->
 * FragmentDisburseRemittanceBinding is expected. Its FunctionReferenceImpl arguments describe it
 * as a one-argument reference to bind on the binding class. Each invoke works only on the view it
 * receives and keeps no state between calls.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent
import com.zenrorex.zenrorex.databinding.FragmentDisburseRemittanceBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class DisburseRemittanceFragmentBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (View) -> FragmentDisburseRemittanceBinding {
  /**
   * Views are resolved in the order listed. The first ID for which b_2.z gives null stops the call
   * with a NullPointerException naming that resource, and no binding is built.
   */
  override fun invoke(p1: View): FragmentDisburseRemittanceBinding {
    // Looks up a required child view and reports a missing one by its resource name.
    fun <T : View> required(id: Int): T =
        ViewBindings.findChildViewById<T>(p1, id)
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(id))

    val inputLayout: TextInputLayout = required(2131362213)
    val materialButton: MaterialButton = required(2131362282)
    val secondMaterialButton: MaterialButton = required(2131362294)
    val imageView: AppCompatImageView = required(2131362392)
    // This result is not stored, and neither are the header component and three TextViews further
    // down. These views are only checked for presence and are not passed to the binding, but a
    // missing one still aborts the bind.
    required<TextInputLayout>(2131362548)
    val progressBar: ProgressBar = required(2131362549)
    val textView: TextView = required(2131362596)
    val constraintLayout: ConstraintLayout = required(2131363495)
    val secondConstraintLayout: ConstraintLayout = required(2131363566)
    val secondProgressBar: ProgressBar = required(2131363708)
    val linearLayout: LinearLayout = required(2131363846)
    val secondInputLayout: TextInputLayout = required(2131363851)
    val button: Button = required(2131363878)
    required<ProfileWizardHeaderComponent>(2131363885)
    val scrollView: ScrollView = required(2131364042)
    val thirdInputLayout: TextInputLayout = required(2131364164)
    val secondTextView: TextView = required(2131364201)
    val dropdown: MaterialAutoCompleteTextView = required(2131364207)
    required<TextView>(2131364208)
    val thirdTextView: TextView = required(2131364211)
    val secondDropdown: MaterialAutoCompleteTextView = required(2131364215)
    required<TextView>(2131364216)
    val fourthTextView: TextView = required(2131364219)
    required<TextView>(2131364223)
    val fifthTextView: TextView = required(2131364230)
    val thirdDropdown: MaterialAutoCompleteTextView = required(2131364231)
    val sixthTextView: TextView = required(2131364232)
    val seventhTextView: TextView = required(2131364234)
    val eighthTextView: TextView = required(2131364236)
    val ninthTextView: TextView = required(2131364238)
    val tenthTextView: TextView = required(2131364239)
    val editText: TextInputEditText = required(2131364243)

    // The root itself is cast to LinearLayout. The arguments must follow the binding constructor's
    // parameter order, so adding or removing a view means editing both the lookups above and this
    // list.
    return FragmentDisburseRemittanceBinding(p1 as LinearLayout, inputLayout,
        materialButton, secondMaterialButton, imageView, progressBar, textView,
        constraintLayout, secondConstraintLayout, secondProgressBar, linearLayout,
        secondInputLayout, button, scrollView, thirdInputLayout, secondTextView,
        dropdown, thirdTextView, secondDropdown, fourthTextView, fifthTextView,
        thirdDropdown, sixthTextView, seventhTextView, eighthTextView, ninthTextView,
        tenthTextView, editText)
  }

  companion object {
    /**
     * Created once when the companion is loaded. Arity 1 matches the single View parameter. The
     * name and signature strings only describe the referenced bind function and do not change how
     * invoke resolves views.
     */
    @JvmField
    val INSTANCE = DisburseRemittanceFragmentBinder(1,
        FragmentDisburseRemittanceBinding::class.java, "bind",
        "bind(Landroid/view/View;)Lcom/zenrorex/zenrorex/databinding/FragmentDisburseRemittanceBinding;",
        0)
  }
}
