/*
 * Lists three relationship translation fields as lookup values. The shared constants instance is
 * filled by initialize(), and CcbSaRelTranslationFieldsLookup_Gen checks which one its lookup
 * equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup interface for CCB SA Rel Translation Fields
 *
 */
public interface CcbSaRelTranslationFieldsLookup extends Lookup {

    boolean isMarketParticipant();

    boolean isBoStatus();

    boolean isMarketRelationshipType();

    /**
     * Constants class for CcbSaRelTranslationFieldsLookup
     *
     */
    static class Constants {

        public CcbSaRelTranslationFieldsLookup MARKET_PARTICIPANT;

        public CcbSaRelTranslationFieldsLookup BO_STATUS;

        public CcbSaRelTranslationFieldsLookup MARKET_RELATIONSHIP_TYPE;

        public void initialize() {
            MARKET_PARTICIPANT = (CcbSaRelTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSaRelTranslationFieldsLookup.class, "D2MP");
            // CcbSaTranslationFieldsLookup and CalculateUsageModeLookup pass this same code under
            // their own class, so only the class argument separates these calls. The cast requires
            // the result to implement this interface.
            BO_STATUS = (CcbSaRelTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSaRelTranslationFieldsLookup.class, "D2ST");
            MARKET_RELATIONSHIP_TYPE = (CcbSaRelTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSaRelTranslationFieldsLookup.class, "D2MR");
        }
    }

    /**
     * Constants instance for CcbSaRelTranslationFieldsLookup
     *
     */
    static Constants constants = new Constants();

}
