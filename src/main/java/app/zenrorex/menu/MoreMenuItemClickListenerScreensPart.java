/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of MoreMenuItemClickListener.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into MoreMenuItemClickListener.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.zenrorex.menu;

// ---- imports
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentNotificationsActivity;
import com.zenrorex.zenrorex.ui.security.pin.PinResetActivity;

// ---- onMenuItemClick: if (id == 2131363482) {
        if (id == 2131363482) {
            FragmentActivity activity = fragment.requireActivity();
            fragment.startActivity(new Intent(activity, FieldAgentNotificationsActivity.class));


// ---- onMenuItemClick: } else if (id == 2131363485) {
        } else if (id == 2131363485) {
            fragment.startActivity(PinResetActivity.createIntent(fragment.requireContext()));


// ---- onMenuItemClick: } else if (id == 2131363488) {
        } else if (id == 2131363488) {
            if (fragment.getActivity() != null) {
                // Switch to another dashboard if currently on main dashboard, else go back to main app
                if (fragment.getActivity() instanceof MainActivity) {
                    FragmentActivity context3 = fragment.getActivity();
                    fragment.startActivity(new Intent(context3, FieldAgentHomeActivity.class));

                    fragment.requireActivity().finish();

                } else {
                    Intent intent = AgentVerificationActivity.createIntent(fragment.requireActivity());
                    fragment.startActivity(intent);

                    fragment.requireActivity().finish();
                }
            }
