/*
 * Component lookup for the restriction flag field. It reports a padded field name and a fixed
 * field size, and tells whether the current lookup equals the ON or the OFF constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"unused"})
public class ActivityCategoryRestrictionLookup_Gen extends AbstractComponentLookup<ActivityCategoryRestrictionLookup> {
    private static final int FIELD_SIZE = 1;

    public ActivityCategoryRestrictionLookup_Gen() {
    }

    @Override
    public String fieldName() {
        return "ACTIVITY_CAT_RESTR_FLG        ";
    }

    // Always returns FIELD_SIZE, which is the fixed value 1 and is not derived from the lookup's
    // value.
    public int getFieldSize() {
        return FIELD_SIZE;
    }

    public boolean isOn() {
        return getLookup().equals(ActivityCategoryRestrictionLookup.constants.ON);
    }

    public boolean isOff() {
        return getLookup().equals(ActivityCategoryRestrictionLookup.constants.OFF);
    }
}
