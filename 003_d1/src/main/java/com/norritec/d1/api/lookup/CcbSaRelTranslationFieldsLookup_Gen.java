package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Field wrapper for CcbSaRelTranslationFieldsLookup
 *
 */
public class CcbSaRelTranslationFieldsLookup_Gen extends AbstractComponentLookup<CcbSaRelTranslationFieldsLookup> {

    public String fieldName() {
        // D2_CCB_SA_REL_TRN_FLD_FLG is 25 characters plus 5 trailing spaces, 30 in all. Keep the
        // padding.
        return "D2_CCB_SA_REL_TRN_FLD_FLG     ";
    }

    /**
     * Method to check if the lookup is MARKET_PARTICIPANT.
     *
     */
    public boolean isMarketParticipant() {
        return getLookup().equals(CcbSaRelTranslationFieldsLookup.constants.MARKET_PARTICIPANT);
    }

    /**
     * Method to check if the lookup is BO_STATUS.
     *
     */
    public boolean isBoStatus() {
        // Compares against this interface's own BO_STATUS, not the one in
        // CcbSaTranslationFieldsLookup.
        return getLookup().equals(CcbSaRelTranslationFieldsLookup.constants.BO_STATUS);
    }

    /**
     * Method to check if the lookup is MARKET_RELATIONSHIP_TYPE.
     *
     */
    public boolean isMarketRelationshipType() {
        return getLookup().equals(CcbSaRelTranslationFieldsLookup.constants.MARKET_RELATIONSHIP_TYPE);
    }

}
