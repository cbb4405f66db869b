package ui.fieldagent.form;

import androidx.lifecycle.LifecycleOwner;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Dynamic form bound to an inflated layout.
 */
public interface Form extends Parcelable {

	public interface TextViewStyler {
        void onTextViewReady(TextView tv);
    }
	public interface DropdownSelectListener {
        void onOptionSelected(String label, OptionMap options);
    }

	/** Inflates the form layout. */
	View createView(LayoutInflater inflater, ViewGroup container);

	/**
	 * Resolves views, attaches watchers, and applies dropdown adapters
	 * on the inflated form layout.
	 */
	void bindViews(View view);

	/**
	 * Validates all registered fields and stores values in the
	 * inner FormStateImpl.
	 * 
	 * @return true if all fields pass their validator.
	 */
	boolean validate();

	FormStateImpl getState();

	/**
	 * Serialises the stored form values as JSON.
	 */
	JSONObject toJson();

	/**
	 * Subscribes this form to the given lifecycle owner so it
	 * can respond to loaded options.
	 *
	 * @param owner typically the hosting Fragment.
	 * @return {@code this} for chaining.
	 */
	DynamicForm observe(LifecycleOwner owner);

}
