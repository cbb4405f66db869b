/*
 * Parked, unchanged: lines of FragmentMembersInjector that need app.ui.callbacks.ItemListener, a screen no file holds and
 * no fragment uses (InjectableFragment's variant 3, parked in app/ui/handlers/InjectableFragmentScreensPart.java);
 * outside the build (pom excludes **/*Part.java). The rest of the fragment graph's injections are back in
 * FragmentMembersInjector.java. When ItemListener exists, move these back with the import, add
 * app.ui.callbacks.ActionListCallback to FragmentComponentBase's implements list and its abstract injectItemListener
 * (FragmentComponentBaseScreensPart.java).
 */
package app.di;

// ---- imports
import app.ui.callbacks.ItemListener;

// ---- member injectItemListener
    @Override
    public void injectItemListener(ItemListener itemListener) {
        AppInjectorImpl appInjectorImpl = this.module;
        AppComponent2 appComponent = this.component;
        itemListener.loaderUtil = appInjectorImpl.createLoaderUtils();
        itemListener.phoneNumberCorrecter = appComponent.phoneNumberCorrecter.get();
        itemListener.profileRepository = appComponent.profileRepository.get();
        appInjectorImpl.createTransactionService();
    }

// ---- member onActionListReady
    @Override
    public void onActionListReady(ItemListener itemListener) {
        injectItemListener(itemListener);
    }
