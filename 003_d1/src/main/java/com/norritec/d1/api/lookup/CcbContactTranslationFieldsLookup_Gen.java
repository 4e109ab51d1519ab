package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Field wrapper for CcbContactTranslationFieldsLookup
 *
 */
public class CcbContactTranslationFieldsLookup_Gen extends AbstractComponentLookup<CcbContactTranslationFieldsLookup> {

    public String fieldName() {
        // The name is 26 characters plus 4 trailing spaces, 30 in all. It carries a "D1_" prefix,
        // unlike the calculation lookups.
        return "D1_CCB_CONTACT_TRN_FLD_FLG    ";
    }

    /**
     * Method to check if the lookup is CONTACT_TYPE.
     *
     */
    public boolean isContactType() {
        return getLookup().equals(CcbContactTranslationFieldsLookup.constants.CONTACT_TYPE);
    }

    /**
     * Method to check if the lookup is LIFE_SUPPORT_SENSITIVE_LOAD.
     *
     */
    public boolean isLifeSupportSensitiveLoad() {
        return getLookup().equals(CcbContactTranslationFieldsLookup.constants.LIFE_SUPPORT_SENSITIVE_LOAD);
    }

}
