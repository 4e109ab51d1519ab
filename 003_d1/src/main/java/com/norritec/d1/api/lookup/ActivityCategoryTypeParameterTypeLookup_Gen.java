/*
 * Component lookup for one padded field name; its only predicate compares getLookup() with the
 * single constant on ActivityCategoryTypeParameterTypeLookup.constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActivityCategoryTypeParameterTypeLookup_Gen extends AbstractComponentLookup<ActivityCategoryTypeParameterTypeLookup> {

    public ActivityCategoryTypeParameterTypeLookup_Gen() {
    }

    @Override
    public String fieldName() {
        return "ACT_CAT_TYPE_PRAM_TYPE_FLG    ";
    }

    public boolean isActivityCategoryType() {
        return getLookup().equals(ActivityCategoryTypeParameterTypeLookup.constants.ACTIVITY_CATEGORY_TYPE);
    }
}
