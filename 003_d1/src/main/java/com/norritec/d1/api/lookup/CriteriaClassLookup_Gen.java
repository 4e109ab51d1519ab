package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated checks for the criteria class, one per constant in CriteriaClassLookup. A held value
 * matching none of the five makes every check false.
 */
public class CriteriaClassLookup_Gen extends AbstractComponentLookup<CriteriaClassLookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // 18 characters plus 12 blanks pads the name to 30.
        return "CRITERIA_CLASS_FLG            ";
    }
    
    /**
     * Returns TRUE if the current value is equal to ATTRIBUTE_VALUES.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to ATTRIBUTE_VALUES.
     */
     public boolean isAttributeValues() {
        // Calls equals on getLookup(), so a null held value throws NullPointerException instead of
        // returning false.
        return getLookup().equals(CriteriaClassLookup.constants.ATTRIBUTE_VALUES);
     }

    /**
     * Returns TRUE if the current value is equal to CHARACTERISTIC.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to CHARACTERISTIC.
     */
     public boolean isCharacteristic() {
        return getLookup().equals(CriteriaClassLookup.constants.CHARACTERISTIC);
     }

    /**
     * Returns TRUE if the current value is equal to MARKET_PARTICIPANT.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to MARKET_PARTICIPANT.
     */
     public boolean isMarketParticipant() {
        return getLookup().equals(CriteriaClassLookup.constants.MARKET_PARTICIPANT);
     }

    /**
     * Returns TRUE if the current value is equal to IDENTIFIER.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to IDENTIFIER.
     */
     public boolean isIdentifier() {
        return getLookup().equals(CriteriaClassLookup.constants.IDENTIFIER);
     }

    /**
     * Returns TRUE if the current value is equal to TABLE.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to TABLE.
     */
     public boolean isTable() {
        // All five constants, TABLE included, are set in the same initialize() call, so none can
        // be used before that call.
        return getLookup().equals(CriteriaClassLookup.constants.TABLE);
     }

}
