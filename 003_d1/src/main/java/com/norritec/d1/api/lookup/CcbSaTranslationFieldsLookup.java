/*
 * Defines US_TYPE and BO_STATUS translation-field values. CcbSaTranslationFieldsLookup_Gen
 * implements the two predicates by equality with the constants that initialize() resolves through
 * LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup interface for CCB SA Translation Fields
 *
 */
public interface CcbSaTranslationFieldsLookup extends Lookup {

    boolean isUsType();

    boolean isBoStatus();

    /**
     * Constants class for CcbSaTranslationFieldsLookup
     *
     */
    static class Constants {

        public CcbSaTranslationFieldsLookup US_TYPE;

        public CcbSaTranslationFieldsLookup BO_STATUS;

        public void initialize() {
            US_TYPE = (CcbSaTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSaTranslationFieldsLookup.class, "D2US");
            // The same code is used for BO_STATUS in CcbSaRelTranslationFieldsLookup, but each
            // call resolves it under its own interface class.
            BO_STATUS = (CcbSaTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSaTranslationFieldsLookup.class, "D2ST");
        }
    }

    /**
     * Constants instance for CcbSaTranslationFieldsLookup
     *
     */
    static Constants constants = new Constants();

}
