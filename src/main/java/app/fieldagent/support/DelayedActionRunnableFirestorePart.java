/*
 * Parked, unchanged: lines of DelayedActionRunnable that need Firestore internals (GrpcCallProvider s6/t6, l9.a_2)
 * merged into the app by R8; the app only uses kind 0. Outside the build (pom excludes **/*Part.java).
 */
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
