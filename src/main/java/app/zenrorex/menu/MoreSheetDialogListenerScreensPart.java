/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of MoreSheetDialogListener.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into MoreSheetDialogListener.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.zenrorex.menu;

// ---- imports
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import app.profile.ContractFragment;

// ---- onClick: case 1:
            case 1:
                FieldAgentHomeActivity.ExitHandler handler = (FieldAgentHomeActivity.ExitHandler) payload;
                handler.getClass();
                dialog.dismiss();
                handler.outer.finishAndRemoveTask();
                System.exit(0);
                return;


// ---- onClick: default:
            default:
                ((ContractFragment) payload).dialog.dismiss();
                return;

