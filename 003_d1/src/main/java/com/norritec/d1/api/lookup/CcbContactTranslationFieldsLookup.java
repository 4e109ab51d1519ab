/*
 * Enumerates two translation-field values, CONTACT_TYPE and LIFE_SUPPORT_SENSITIVE_LOAD, as lookup
 * instances. CcbContactTranslationFieldsLookup_Gen compares its wrapped lookup with them, which
 * needs initialize() to have fetched both from LookupHelper first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup interface for CCB Contact Translation Fields
 *
 */
public interface CcbContactTranslationFieldsLookup extends Lookup {

    boolean isContactType();

    boolean isLifeSupportSensitiveLoad();

    /**
     * Constants class for CcbContactTranslationFieldsLookup
     *
     */
    static class Constants {

        public CcbContactTranslationFieldsLookup CONTACT_TYPE;

        public CcbContactTranslationFieldsLookup LIFE_SUPPORT_SENSITIVE_LOAD;

        /**
         * As an interface member, Constants is implicitly public and static, so code anywhere can
         * call this on the shared instance.
         */
        public void initialize() {
            CONTACT_TYPE = (CcbContactTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbContactTranslationFieldsLookup.class, "D1CT");
            LIFE_SUPPORT_SENSITIVE_LOAD = (CcbContactTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbContactTranslationFieldsLookup.class, "D1LS");
        }
    }

    /**
     * Constants instance for CcbContactTranslationFieldsLookup
     *
     */
    static Constants constants = new Constants();

}
