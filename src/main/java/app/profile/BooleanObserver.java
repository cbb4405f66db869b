/*
 * Casts each observed value to a Boolean and takes no further action.
 */
package app.profile;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        Boolean isEnoughInfo = (Boolean) obj;
    }
}
