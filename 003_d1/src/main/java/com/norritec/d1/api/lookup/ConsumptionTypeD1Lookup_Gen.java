package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated base for the consumption type lookup; each check compares the held value with one
 * shared constant from ConsumptionTypeD1Lookup.
 */
public class ConsumptionTypeD1Lookup_Gen extends AbstractComponentLookup<ConsumptionTypeD1Lookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // The name is blank-padded to 30 characters: 20 letters plus 10 spaces. Callers get the
        // padded form, so keep the trailing blanks.
        return "CONSUMPTION_TYPE_FLG          ";
    }
    
    /**
     * Returns TRUE if the current value is equal to BILLED_QUANTITIES.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to BILLED_QUANTITIES.
     */
     public boolean isBilledQuantities() {
        // Calls equals on getLookup(), so a null held value throws; the constant stays null until
        // Constants.initialize() has run.
        return getLookup().equals(ConsumptionTypeD1Lookup.constants.BILLED_QUANTITIES);
     }

    /**
     * Returns TRUE if the current value is equal to UNMETERED_DATA.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to UNMETERED_DATA.
     */
     public boolean isUnmeteredData() {
        return getLookup().equals(ConsumptionTypeD1Lookup.constants.UNMETERED_DATA);
     }

    /**
     * Returns TRUE if the current value is equal to METERED_DATA.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to METERED_DATA.
     */
     public boolean isMeteredData() {
        return getLookup().equals(ConsumptionTypeD1Lookup.constants.METERED_DATA);
     }

}
