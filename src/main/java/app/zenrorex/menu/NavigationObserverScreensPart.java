/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of NavigationObserver.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into NavigationObserver.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.zenrorex.menu;

// ---- imports
import com.zenrorex.zenrorex.ui.transaction.TransactionsFragment;
import app.ui.report.ReportFragment;

// ---- onChanged: case 2: {
                    case 2: {
                        instance.showFragment(new Bundle(), TransactionsFragment.class);
                        break;
                    }

// ---- onChanged: case 3: {
                    case 3: {
                        instance.showFragment(new Bundle(), ReportFragment.class);
                        break;
                    }

// ---- onChanged: case 5: {
                    case 5: {
                        Bundle redirectBundle = new Bundle();
                        redirectBundle.putString("redirect_to_transactions", instance.redirectTarget);
                        instance.showFragment(redirectBundle, TransactionsFragment.class);
                        break;
                    }

