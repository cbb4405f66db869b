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

			default: {
				s6.t_2 callProvider = (s6.t_2) target;
				callProvider.getClass();
				t6.i_2.a("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
				// The timer is stopped through a() and set to null, so a later run skips this
				// block.
				if (callProvider.d != null) {
					t6.i_2.a("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
					callProvider.d.a();
					callProvider.d = null;
				}
				// Hands an s6.s_2, built from the provider and the argument, to callProvider.b to
				// perform the reset.
				callProvider.b.b(new s6.s_2(callProvider, (l9.a_2.a_3) argument));
			}
		}
	}
}
