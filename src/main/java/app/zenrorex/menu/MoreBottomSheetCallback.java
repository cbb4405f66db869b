/*
 * Callback contract that receives a MoreBottomSheetFragment through attach.
 */
package app.zenrorex.menu;

import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;

public interface MoreBottomSheetCallback {

    void attach(MoreBottomSheetFragment fragment);

}
