package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Field wrapper for CcbSaTranslationFieldsLookup
 *
 */
public class CcbSaTranslationFieldsLookup_Gen extends AbstractComponentLookup<CcbSaTranslationFieldsLookup> {

    public String fieldName() {
        // D2_CCB_SA_TRN_FLD_FLG is 21 characters plus 9 trailing spaces, 30 in all. The padding is
        // part of the name.
        return "D2_CCB_SA_TRN_FLD_FLG         ";
    }

    /**
     * Method to check if the lookup is US_TYPE.
     *
     */
    public boolean isUsType() {
        return getLookup().equals(CcbSaTranslationFieldsLookup.constants.US_TYPE);
    }

    /**
     * Method to check if the lookup is BO_STATUS.
     *
     */
    public boolean isBoStatus() {
        return getLookup().equals(CcbSaTranslationFieldsLookup.constants.BO_STATUS);
    }

}
