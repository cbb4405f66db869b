package lifecycle;

import androidx.lifecycle.MutableLiveData;

/** Live data that a background task posts its result into and a screen observes (the report detail's report address). */
public class LiveDataHolder<T> extends MutableLiveData<T> {
}
