package app.zenrorex.menu;


import app.util.AppUtils;
import util.TransactionChecks;

import app.event.AmountFormatter;

import viewmodel.ViewModelFactoryHelper;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.DiffUtil;

import app.fieldagent.support.FieldAgentRequestFloatStatusAction;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.appupdate.UpdateDialogEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;
import com.zenrorex.zenrorex.data.db.entity.LabelValueEntity;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;
import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;


import helpers.LoaderUtil;

import resource.Resource;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// Observer callbacks for several screens; kind selects the target and its handling.
public final class ViewUpdateObserver implements Observer {

    public final int kind;
    public final Object target;

    public ViewUpdateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            case 0: { // MainActivity: update dialog
                var dialogEntity = (UpdateDialogEntity) arg;

                if (dialogEntity != null) {
                    AppUtils.showUpdateDialog(((MainActivity) target), dialogEntity);
                } else {
                    Timber.i("Update dialog entity is null");
                }
                break;
            }
            case 5: { // AgentVerificationPinFragment: verification result
                Resource<Boolean> result = (Resource<Boolean>) arg;
                AgentVerificationPinFragment fragment = (AgentVerificationPinFragment) target;

                fragment.submitButtonContainer.setVisibility(View.GONE);
                fragment.pinInputView.setVisibility(View.GONE);
                fragment.pinHintContainer.setVisibility(View.GONE);
                if (result == null) {
                    fragment.pinHintContainer.setVisibility(View.VISIBLE);
                } else if (result.isError()) {
                    String errMsg = result.getMessage();

                    fragment.titleText.setText(errMsg);

                    fragment.submitButtonContainer.setVisibility(View.VISIBLE);
                } else if (result.loading) {
                    fragment.pinInputView.setVisibility(View.VISIBLE);
                } else {
                    boolean status = result.data != null && result.data && fragment.getActivity() != null;
                    if (status) {
                        fragment.navigateToActivity2();
                    } else {
                        fragment.pinHintContainer.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
        }
    }
}
