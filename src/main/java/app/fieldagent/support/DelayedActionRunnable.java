/*
 * Runs one of two deferred actions on target, chosen by kind. Kind 0 forwards the typed search
 * text from a LogFieldVisitSearchWatcher's fragment to its view model. Any other kind resets a
 * GrpcCallProvider's channel once its connectivity timer elapses.
 */
package app.fieldagent.support;

public final class DelayedActionRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object argument;

	public DelayedActionRunnable(final Object target, final int kind, final Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				LogFieldVisitSearchWatcher logFieldVisitSearchWatcher = ((LogFieldVisitSearchWatcher) target);
				// A selection from the dropdown changes the text once; skip that change instead of searching.
				if (logFieldVisitSearchWatcher.fragment.locationRequested) {
					logFieldVisitSearchWatcher.fragment.locationRequested = false;
				} else {
					// The CharSequence argument is copied to a String before it reaches
					// stringLiveData through n.
					logFieldVisitSearchWatcher.fragment.fieldVisitViewModel.stringLiveData.postValue(((CharSequence) argument).toString());
				}
				return;
			}

		}
	}
}
