package ui.fieldagent.form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FormStateImpl implements FormState {

	public final Action primaryType;
	public final Action secondaryType;
	public int       step;
	public final LinkedHashMap<String, String> values = new LinkedHashMap<>();
	public final ArrayList<String> smsMessages;
	public final String  pattern;  // ← regex whose first group is extracted
	public final String  fieldKey; // ← key in values
	// ─── Extraction ──────────────────────────────────────────────────────────

	/**
	 * Step-2 only: scans {@code msgs} newest-first (reverse of input) with
	 * {@link #pattern} and writes the first match, or "-", into
	 * {@code values[fieldKey]}.
	 */
	@Override
	public void extractFromMessages(String[] msgs) {
		if(this.step == 2){
			if (msgs == null || msgs.length <= 0)
				return;
	
			
			String result = "-";
			Pattern patt = Pattern.compile(this.pattern);
	
			for (int i = msgs.length - 1; i >= 0; i--) {
				try {
					
					Matcher m = patt.matcher((CharSequence) msgs[i]);
					m.find();
					result = m.group(1);
					break;
				} catch (Exception ignored) {
				}
			}
			this.values.put(
					this.fieldKey,
					result.trim()
					);
		}
	}

	public FormStateImpl(Action primaryType, Action secondaryType,String pattern, String fieldKey) {
		this.primaryType = primaryType;
		this.secondaryType = secondaryType;
		this.pattern = pattern;
		this.fieldKey = fieldKey;
		this.step = 1;
		this.smsMessages = new ArrayList<>();
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<FormStateImpl> CREATOR = new Parcelable.Creator<FormStateImpl>() {
		public FormStateImpl createFromParcel(android.os.Parcel in) {
			FormStateImpl state = new FormStateImpl(Action.values()[in.readInt()], Action.values()[in.readInt()],
					in.readString(), in.readString());
			in.readInt();
			in.readMap(state.values, String.class.getClassLoader());
			in.readList(state.smsMessages, String.class.getClassLoader());
			return state;
		}

		public FormStateImpl[] newArray(int n) {
			return new FormStateImpl[n];
		}
	};

	public LinkedHashMap getValues() {
		return this.values;
	}

	public Action getActiveType() {
		return (this.step == 1) ? this.primaryType : this.secondaryType;
	}

	public boolean isInProgress() {
		return this.step <= 2;
	}

	public void reset() {
		this.step = 1;

	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.primaryType.ordinal());
		dest.writeInt(this.secondaryType.ordinal());
		dest.writeString(this.pattern);
		dest.writeString(this.fieldKey);
		dest.writeInt(step);
		dest.writeMap(this.values);
		dest.writeList(this.smsMessages);
	}
}
