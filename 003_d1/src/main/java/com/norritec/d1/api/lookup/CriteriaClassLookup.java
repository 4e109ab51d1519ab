/*
 * Declares the criteria class lookup with five checks; each implementation tests the current value
 * with equals against one field of a single shared constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CriteriaClassLookup
    extends
    Lookup {
	/**
	 * Interface field, so implicitly public static final: all implementations share this one
	 * holder.
	 */
	static Constants constants = new Constants();

    public boolean isAttributeValues();
    public boolean isCharacteristic();
    public boolean isMarketParticipant();
    public boolean isIdentifier();
    public boolean isTable();

    static class Constants {
        public CriteriaClassLookup ATTRIBUTE_VALUES;
        public CriteriaClassLookup CHARACTERISTIC;
        public CriteriaClassLookup MARKET_PARTICIPANT;
        public CriteriaClassLookup IDENTIFIER;
        public CriteriaClassLookup TABLE;
        /**
         * Resolves all five constants by interface class and code; until it runs, each check
         * compares with a null field.
         */
        public void initialize() {
            ATTRIBUTE_VALUES = LookupHelper.getLookupInstance(CriteriaClassLookup.class, "D1AV");
            CHARACTERISTIC = LookupHelper.getLookupInstance(CriteriaClassLookup.class, "D1CH");
            MARKET_PARTICIPANT = LookupHelper.getLookupInstance(CriteriaClassLookup.class, "D1MP");
            IDENTIFIER = LookupHelper.getLookupInstance(CriteriaClassLookup.class, "D1ID");
            TABLE = LookupHelper.getLookupInstance(CriteriaClassLookup.class, "D1TL");
        }
    }
}
