package app.fieldagent.support;

import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import app.priravio.ItemAdapter;
import app.binding.ProfileWizardBinding;
import app.ui.callbacks.ClickDispatcher;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import java.util.List;

public final class UploadedFilesObserver extends L9.n_2 implements K9.l_2 {
   public final AgentDiscoveryImpl discovery;

   public UploadedFilesObserver(AgentDiscoveryImpl discovery) {
      super(1);
      this.discovery = discovery;
   }

   @Override
   public final Object j(Object value) {
      List files = (List) value;
      Sa.a_2.a("ZenrorexSequence: uploadedFiles.observe(%s)", files != null ? Integer.valueOf(files.size()) : null);
      AgentDiscoveryImpl discovery = this.discovery;
      ProfileWizardBinding binding = discovery.binding;
      L9.m_2.c(binding);
      L9.m_2.c(files);
      ItemAdapter adapter = new ItemLayoutAdapter(files);
      adapter.clickListener = new ClickDispatcher(2, discovery);
      binding.itemList.setAdapter(adapter);
      binding = discovery.binding;
      L9.m_2.c(binding);
      LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(discovery.fragment.requireContext(), 2130772000);
      binding.itemList.setLayoutAnimation(controller);
      int size = files.size();
      ProfileCameraComponent cameraComponent = binding.cameraComponent;
      if (size >= 2) {
         Sa.a_2.a("ZenrorexSequence: EzeeMoneyAgentDiscoveryV2Impl.disableCaptureImages()");
         cameraComponent.configureCapture("nationalIdBackUrl", "jpg", null);
      } else {
         Sa.a_2.a("ZenrorexSequence: EzeeMoneyAgentDiscoveryV2Impl.enableCaptureImages()");
         L9.m_2.c(binding);
         cameraComponent.configureCapture("nationalIdBackUrl", "jpg", new ImageCaptureCallback(1, discovery));
      }

      cameraComponent.setThumbnail(null);
      return x9.s_2.a;
   }
}
