/*
 * Function applied to LiveData values, with its behavior chosen by variant. Variant 0 turns a
 * Resource holding a list of bundles into a Resource holding a two-level OptionMap: one entry per
 * bundle, plus an expandable group of its sub-bundles stored under the bundle's display name. Any
 * other variant reverses a list.
 */
package app.mobilemoney;

import com.zenrorex.zenrorex.data.db.entity.DataBundleEntity;

import java.util.Collections;
import java.util.List;

import resource.Resource;
import ui.fieldagent.form.OptionMap;

public final class BundleTransformer implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public BundleTransformer(int i) {
        this.variant = i;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Resource resource = (Resource) obj;
                OptionMap optionMap = new OptionMap(2131363130);
                List<DataBundleEntity> list = (List) resource.data;
                // A null list yields an empty option map, while the success flag and error are
                // carried over unchanged.
                if (list != null) {
                    for (DataBundleEntity dataBundleEntity : list) {
                        optionMap.add(dataBundleEntity, dataBundleEntity.getDisplayName(), dataBundleEntity.getDisplayName());
                        OptionMap optionMap2 = new OptionMap();
                        optionMap2.expandable = true;
                        for (DataBundleEntity.SubBundle subBundle : dataBundleEntity.getBundles()) {
                            optionMap2.add(subBundle, subBundle.getDescription(), subBundle.getBundleId());
                        }
                        optionMap.groups.put(dataBundleEntity.getDisplayName(), optionMap2);
                    }
                }
                return new Resource(resource.success, optionMap, resource.error);
            default:
                List list2 = (List) obj;
                // The list is reversed in place, so the caller's list changes too and the same
                // object is returned.
                Collections.reverse(list2);
                return list2;
        }
    }
}
