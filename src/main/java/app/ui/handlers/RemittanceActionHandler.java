/*
 * Kotlin function object that dispatches on an integer kind to one of six unrelated one-argument
 * actions. Each action casts the shared target to the type its kind expects. The actions are:
 * rendering a float-cash lookup on the disburse fragment, turning clamped Oklab components into a
 * packed colour in a target colour space, wrapping a support component, storing a LiveData result
 * in a holder, testing a Bundle for a missing argument, and copying key-value entities into a
 * remittance request's extras map. Kinds 0, 3 and the default return Unit; the others return a
 * value.
 */
package app.ui.handlers;

import android.os.Bundle;

import support.SupportComponent;
import support.SupportWrapper;

import databinding.DisburseRemittanceBinding;

import holders.Holder;
import holders.HolderProvider;

import events.Event;

import graphics.ColorValue;

import animation.ColorUtil;
import animation.ColorValues;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import livedata.LiveDataResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

import core.KotlinUnit;

import collections.Collections;

import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.transaction.RemittanceRequestFragment;
import com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RemittanceActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public RemittanceActionHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) obj;
                boolean z = resource.loading;
                DisburseRemittanceFragment disburseRemittanceFragment = (DisburseRemittanceFragment) obj2;
                // Loading takes priority over both success and failure.
                if (z) {
                    DisburseRemittanceFragment.Companion companion = DisburseRemittanceFragment.Companion;
                    DisburseRemittanceBinding binding = disburseRemittanceFragment.getBinding();
                    Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding(...)");
                    DisburseRemittanceFragment.showLoading(disburseRemittanceFragment, binding);
                } else if (resource.success) {
                    Object obj3 = resource.data;
                    // A successful response with no data shows the default error instead of an
                    // empty list.
                    if (obj3 == null) {
                        DisburseRemittanceFragment.Companion companion2 = DisburseRemittanceFragment.companion;
                        DisburseRemittanceBinding binding2 = disburseRemittanceFragment.getBinding();
                        Intrinsics.checkNotNullExpressionValue(binding2, "access$getBinding(...)");
                        DisburseRemittanceFragment.showDefaultError(disburseRemittanceFragment, binding2);
                    } else {
                        FloatCashEntity floatCashEntity = (FloatCashEntity) obj3;
                        DisburseRemittanceFragment.Companion companion3 = DisburseRemittanceFragment.companion;
                        DisburseRemittanceBinding binding3 = disburseRemittanceFragment.getBinding();
                        Intrinsics.checkNotNullExpressionValue(binding3, "access$getBinding(...)");
                        // The single entity is wrapped in a one-element list for rendering, and
                        // then the loading state is dismissed.
                        DisburseRemittanceFragment.showFloatCash(binding3, disburseRemittanceFragment, Collections.listOf(new FloatCashEntity[]{floatCashEntity}));
                        disburseRemittanceFragment.dismissLoading();
                        if (KotlinUnit.INSTANCE == null) {
                            DisburseRemittanceBinding binding4 = disburseRemittanceFragment.getBinding();
                            Intrinsics.checkNotNullExpressionValue(binding4, "access$getBinding(...)");
                            DisburseRemittanceFragment.showDefaultError(disburseRemittanceFragment, binding4);
                        }
                    }
                } else {
                    DisburseRemittanceFragment.Companion companion5 = DisburseRemittanceFragment.companion;
                    DisburseRemittanceBinding binding5 = disburseRemittanceFragment.getBinding();
                    Intrinsics.checkNotNullExpressionValue(binding5, "access$getBinding(...)");
                    String str = resource.message();
                    // Falls back to a string resource when the failure carries no message.
                    if (str == null) {
                        str = disburseRemittanceFragment.getString(2132017886);
                    }
                    Intrinsics.checkNotNull(str);
                    DisburseRemittanceFragment.showMessage(disburseRemittanceFragment, binding5, str);
                }
                return KotlinUnit.INSTANCE;
            case 1:
                ColorValues colorValues = (ColorValues) obj;
                // Each component is clamped before conversion: lightness and alpha to [0, 1], and
                // both chroma axes to [-0.5, 0.5]. For example, lightness 1.2, greenRed -0.7,
                // blueYellow 0.3 and alpha -0.1 become 1.0, -0.5, 0.3 and 0.0.
                float f = colorValues.lightness;
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 1.0f) {
                    f = 1.0f;
                }
                float f2 = colorValues.greenRed;
                float f3;
                if (f2 < -0.5f) {
                    f2 = -0.5f;
                }
                if (f2 > 0.5f) {
                    f2 = 0.5f;
                }
                float f4 = colorValues.blueYellow;
                if (f4 < -0.5f) {
                    f4 = -0.5f;
                }
                // Above the upper bound, f3 takes 0.5 directly; otherwise it takes the already
                // lower-clamped f4, so f3 always ends up inside [-0.5, 0.5].
                if (f4 > 0.5f) {
                    f3 = 0.5f;
                } else {
                    f3 = f4;
                }
                float f5 = colorValues.alpha;
                if (f5 < 0.0f) {
                    f5 = 0.0f;
                }
                if (f5 > 1.0f) {
                    f5 = 1.0f;
                }
                // The colour is created in Oklab and then passed with the target, which must be a
                // ColorSpace for this kind, to ColorValue.pack.
                return new ColorValue(ColorValue.pack(ColorUtil.create(f, f2, f3, f5, ColorSpaces.Oklab), (ColorSpace) obj2));
            case 2:
                Event event = (Event) obj;
                // The event argument is ignored; each call returns a new kind-0 wrapper around the
                // same support component.
                return new SupportWrapper(0, (SupportComponent) obj2);
            case 3:
                LiveDataResult result = (LiveDataResult) obj;
                Holder holder = ((HolderProvider) obj2).getHolder();
                // When the provider has no holder, the result is dropped instead of stored.
                if (holder != null) {
                    holder.value = result;
                }
                return KotlinUnit.INSTANCE;
            case 4:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "argName");
                // Returns true when the argument name is absent. For example, a bundle containing
                // only "uuid" gives false for "uuid" and true for "amount".
                return Boolean.valueOf(!((Bundle) obj2).containsKey(str2));
            default:
                List list = (List) obj;
                // A null list fails this Kotlin null check before iteration starts.
                Intrinsics.checkNotNull(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    KeyValueEntity keyValueEntity = (KeyValueEntity) it.next();
                    RemittanceRequestFragment remittanceRequestFragment = (RemittanceRequestFragment) obj2;
                    Map map = remittanceRequestFragment.extras;
                    String key = keyValueEntity.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "getKey(...)");
                    String value = keyValueEntity.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    // Entries are put in list order, so a later entity with a duplicate key
                    // overwrites an earlier one. A null key or value throws before the put.
                    map.put(key, value);
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
