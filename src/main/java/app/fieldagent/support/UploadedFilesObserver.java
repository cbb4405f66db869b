/*
 * Refreshes the uploaded-file list each time the observed list changes. It logs the count,
 * installs a new adapter with click handling and a fall-down layout animation, then starts the
 * camera capture with or without a listener depending on how many files exist. Finally it clears
 * the camera thumbnail.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.R;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import app.priravio.LayoutListAdapter;
import app.binding.ProfileWizardBinding;
import app.ui.callbacks.ClickDispatcher;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class UploadedFilesObserver extends Lambda implements Function1 {
   public final AgentDiscoveryImpl discovery;

   public UploadedFilesObserver(AgentDiscoveryImpl discovery) {
      super(1);
      this.discovery = discovery;
   }

   @Override
   public final Object invoke(Object value) {
      List files = (List) value;
      // Logs null rather than a size when the emitted list is null, before the checks below reject
      // it.
      Timber.d("ZenrorexSequence: uploadedFiles.observe(%s)", files != null ? Integer.valueOf(files.size()) : null);
      AgentDiscoveryImpl discovery = this.discovery;
      ProfileWizardBinding binding = discovery.binding;
      // These checks throw NullPointerException if the binding has been released or a null list
      // was posted, so a null list never reaches the adapter.
      Intrinsics.checkNotNull(binding);
      Intrinsics.checkNotNull(files);
      // A new adapter is built on every emission, so the list is fully rebound on each change.
      LayoutListAdapter adapter = new ItemLayoutAdapter(files);
      adapter.clickListener = new ClickDispatcher(2, discovery);
      binding.itemList.setAdapter(adapter);
      binding = discovery.binding;
      Intrinsics.checkNotNull(binding);
      LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(discovery.fragment.requireContext(), R.anim.layout_animation_fall_down);
      binding.itemList.setLayoutAnimation(controller);
      int size = files.size();
      ProfileCameraComponent cameraComponent = binding.cameraComponent;
      // With two or more files, capture starts with a null listener, matching the disable log;
      // with zero or one file, the discovery object is passed as the listener. For example, 2
      // files pass null and 1 file passes discovery.
      if (size >= 2) {
         Timber.d("ZenrorexSequence: EzeeMoneyAgentDiscoveryV2Impl.disableCaptureImages()");
         cameraComponent.startCapture("nationalIdBackUrl", "jpg", null);
      } else {
         Timber.d("ZenrorexSequence: EzeeMoneyAgentDiscoveryV2Impl.enableCaptureImages()");
         Intrinsics.checkNotNull(binding);
         cameraComponent.startCapture("nationalIdBackUrl", "jpg", discovery);
      }

      // The thumbnail is cleared on both branches.
      cameraComponent.setThumbnail(null);
      return Unit.INSTANCE;
   }
}
