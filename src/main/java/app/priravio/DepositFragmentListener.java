/*
 * Callback contract that receives a CyadPriraVioFragment through onDepositFragment.
 */
package app.priravio;

public interface DepositFragmentListener {
    void onDepositFragment(CyadPriraVioFragment fragment);
}
