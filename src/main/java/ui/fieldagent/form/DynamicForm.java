package ui.fieldagent.form;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.ui.callbacks.ExchangeResultHandler;
import util.MapUtils;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class DynamicForm implements Form {

	public final Action primaryType;
	public final Action transactionType;
	public final String formCode;
	public final String formLabel;
	public final int layoutId;
	public View rootView;

	public final LinkedHashMap<String, Integer> fieldIds = new LinkedHashMap<>();
	public final LinkedHashMap<String, String> fieldLabels = new LinkedHashMap<>();
	public final LinkedHashMap<Integer, OptionMap> dropdowns = new LinkedHashMap<>();
	public final LinkedHashMap<Integer, TextViewStyler> textStylers = new LinkedHashMap<>();
	public final LinkedHashMap<Integer, DropdownSelectListener> dropdownListeners = new LinkedHashMap<>();
	public final LinkedHashMap<String, FieldValidator> validators = new LinkedHashMap<>();
	public final LinkedHashMap<String, String> values = new LinkedHashMap<>();

	public final MutableLiveData<HashSet<Integer>> selectedIds = new MutableLiveData<>(new HashSet<>());
	public final FormStateImpl state;
	public MutableLiveData<HashMap<Integer, String>> optionsLiveData = new MutableLiveData<>();

	/** Dropdown options by view id (the providers' name for {@link #dropdowns}). */
	public final LinkedHashMap<Integer, OptionMap> options = dropdowns;
	/** Text view stylers by view id (the providers' name for {@link #textStylers}: date pickers). */
	public final LinkedHashMap<Integer, TextViewStyler> pickers = textStylers;
	/**
	 * Loaded options by dropdown view id (LiveData of Resource of OptionMap): the hosting fragment
	 * observes each one (FormObserver kind 0) and fills the dropdown. Also named optionSources/dataSources.
	 */
	public final LinkedHashMap fieldValues = new LinkedHashMap<Integer, LiveData>();
	public final LinkedHashMap optionSources = fieldValues;
	public final LinkedHashMap dataSources = fieldValues;
	/** Ids of the dropdowns whose options loaded (the hosting fragment enables the form on them). */
	public final MutableLiveData<HashSet<Integer>> resourceState = selectedIds;

	public static final Parcelable.Creator<DynamicForm> CREATOR = new Parcelable.Creator<DynamicForm>() {
		@Override
		public DynamicForm createFromParcel(Parcel in) {
			DynamicForm f = new DynamicForm(
					Action.values()[in.readInt()],
					Action.values()[in.readInt()],
					in.readString(),
					in.readString(),
					in.readInt());
			in.readMap(f.fieldIds, Integer.class.getClassLoader());
			in.readMap(f.validators, FieldValidator.class.getClassLoader());
			in.readMap(f.values, String.class.getClassLoader());
			return f;
		}

		@Override
		public DynamicForm[] newArray(int n) {
			return new DynamicForm[n];
		}
	};

	public DynamicForm(Action primaryType, Action transactionType,
			String formCode, int layoutId) {
		this(primaryType, transactionType, formCode, "client name", layoutId);
	}

	public DynamicForm(Action primaryType, Action transactionType,
			String formCode, String formLabel, int layoutId) {
		this.primaryType = primaryType;
		this.transactionType = transactionType;
		this.formCode = formCode;
		this.formLabel = formLabel;
		this.layoutId = layoutId;
		this.state = new FormStateImpl(primaryType, transactionType, formCode, formLabel);
	}

	/** Inflates the raw layout resource — no padding applied here. */
	@Override
	public View createView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(layoutId, container, false);
	}

	public DynamicForm addField(String fieldKey, int viewId, FieldValidator validator) {
		fieldIds.put(fieldKey, viewId);
		validators.put(fieldKey, validator);
		values.put(fieldKey, "");
		return this;
	}

	public DynamicForm setDefault(String fieldKey, String value) {
		values.put(fieldKey, value);
		return this;
	}

	public void setFieldVisible(int viewId, boolean visible) {
		View v = rootView.findViewById(viewId);
		int vis = visible ? View.VISIBLE : View.GONE;
		if (v.getParent() != null && v.getParent().getParent() instanceof TextInputLayout) {
			((TextInputLayout) v.getParent().getParent()).setVisibility(vis);
		} else {
			v.setVisibility(vis);
		}
	}

	/**
	 * Marks the field with viewId as filled (its id joins selectedIds) or empty (its id leaves them), and
	 * publishes the set so observers of the form's state see which fields hold a value.
	 */
	public void setFieldFilled(int viewId, boolean filled) {
		HashSet<Integer> ids = selectedIds.getValue();
		if (ids == null) {
			ids = new HashSet<>();
		}
		if (filled) {
			ids.add(viewId);
		} else {
			ids.remove(viewId);
		}
		selectedIds.setValue(ids);
	}

	public void setDropdownOptions(int viewId, OptionMap options) {
		if (dropdowns.containsKey(viewId)) {
			String fieldKey = findKeyById(viewId);
			MaterialAutoCompleteTextView tv = rootView.findViewById(viewId);
			tv.setAdapter(new DropdownAdapter(
					rootView.getContext(), options.labels(), viewId, fieldKey, this.callback));
			dropdowns.put(viewId, options);
			if (fieldKey != null && options.autoSelect && !options.defaults.isEmpty()) {
				String first = (String) options.defaults.get(0);
				if (first != null)
					selectDropdownItem(tv, fieldKey, first, options);
			}
		}
	}

	@Override
	public JSONObject toJson() {
		return new JSONObject(state.values);
	}

	@Override
	public FormStateImpl getState() {
		return state;
	}

	@Override
	public DynamicForm observe(LifecycleOwner owner) {
		if (optionsLiveData != null)
			optionsLiveData.observe(owner, new ExchangeResultHandler(1, this));
		return this;
	}

	@Override
	public void bindViews(View view) {
		rootView = view;

		Integer lastBoundId = null;
		for (Map.Entry<String, Integer> entry : fieldIds.entrySet()) {
			String key = entry.getKey();
			int id = entry.getValue();

			lastBoundId = id;

			View tempView = (View) view.findViewById(id);

			if (tempView instanceof ComposeView) {
				ComposeView composeView = (ComposeView) tempView;
				Context ctx = view.getContext();
				composeView.setContent(
						new ComposeDialogLauncher(this, ctx, composeView, key));
			} else {
				TextView tv = (TextView) tempView;
				String v = (String) MapUtils.getOrDefault(values, key, "");
				if (dropdowns.containsKey(id) && dropdowns.get(id) != null) {
					dropdowns.get(id).valueFor(v);
				}
				tv.setText(v);

			}
			if (dropdowns.containsKey(id)) {
				MaterialAutoCompleteTextView dtv = view.findViewById(id);
				dtv.setAdapter(new DropdownAdapter(view.getContext(),
						dropdowns.get(id).labels(), id, findKeyById(id), this.callback));
			}
			if (view.findViewById(id) instanceof TextView
					&& textStylers.containsKey(id)) {
				textStylers.get(id).onTextViewReady((TextView) view.findViewById(id));
			}
			View fview = view.findViewById(id);
			if (fview instanceof TextView) {
				TextView ftv = ((TextView) fview);
				if (!(fview instanceof AutoCompleteTextView)) {
					ftv.addTextChangedListener(new FieldTextWatcher(this, key, id));
				}
			} else if (fview instanceof ComposeView) {
				ComposeView composeView = (ComposeView) fview;
				Context ctx = view.getContext();
				composeView.setContent(new ComposeDialogLauncher(this, ctx, composeView, key));
			}
			
		}
		if (lastBoundId != null) {
			View v = (View) view.findViewById(lastBoundId);
			if (v instanceof TextView)
				((TextView) v).setImeOptions(EditorInfo.IME_ACTION_DONE);

		}
	}

	/** Validates all fields and stores values in the inner FormStateImpl. */
	@Override
	public boolean validate() {
		boolean valid = true;
		for (Map.Entry<String, String> entry : values.entrySet()) {
			String fieldKey = entry.getKey();
			String value = entry.getValue();
			if ((fieldKey.equals("reference") || fieldKey.equals("reason")) && value.isEmpty()) {
				value = this.transactionType == Action.CASH_IN ? "deposit"
						: this.transactionType == Action.CASH_OUT ? "withdrawal"
								: this.transactionType == Action.FLOAT_TRANSFER ? "float transfer"
										: this.transactionType == Action.LOAN_REPAYMENT ? "loan repayment"
												: "transaction";
			}
			state.values.put(fieldKey, value);
			if (validators.containsKey(fieldKey)) {
				valid &= validators.get(fieldKey).isValid(value);
			}

		}
		return valid;
	}

	public static final class DropdownAdapter extends ArrayAdapter<String> {
		public final int fieldId;
		public final String fieldKey;
		public final FormCallback callback;

		public DropdownAdapter(android.content.Context ctx,
				String[] options, int fieldId, String fieldKey, FormCallback callback) {
			super(ctx, R.layout.layout_balance_segmented, options);
			this.fieldId = fieldId;
			this.fieldKey = fieldKey;
			this.callback = callback;
		}

		@Override
		public View getView(int pos, View cv, ViewGroup parent) {
			String option = getItem(pos);
			if (cv == null) {
				cv = LayoutInflater.from(getContext()).inflate(
						android.R.layout.simple_list_item_1, null);
			}
			((TextView) cv).setText(option);
			cv.setOnClickListener(new FormClickListener(this, 0, option));
			return cv;
		}
	}

	final public DynamicForm.DropdownAdapter adapterPlaceholderUnused = null;

	final public void selectDropdownItem(MaterialAutoCompleteTextView dtv, String fieldKey, String opt,
			OptionMap outerMap) {
		values.put(fieldKey, (String) outerMap.valueFor(opt));
		dtv.setText(opt, false);
		if (dropdownListeners.containsKey(dtv.getId())) {
			this.dropdownListeners.get(dtv.getId()).onOptionSelected(opt, outerMap);
		}
	}

	public String findKeyById(int viewId) {
		for (Map.Entry<String, Integer> e : fieldIds.entrySet()) {
			if (e.getValue() == viewId)
				return e.getKey();
		}
		return null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	// ─── Parcelable ──────────────────────────────────────────────────────────

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(primaryType.ordinal());
		dest.writeInt(transactionType.ordinal());
		dest.writeString(formCode);
		dest.writeString(formLabel);
		dest.writeInt(layoutId);
		dest.writeMap(fieldIds);
		dest.writeMap(validators);
		dest.writeMap(values);
	}

	public final FormCallback callback = new FormCallback(0, this);
}
