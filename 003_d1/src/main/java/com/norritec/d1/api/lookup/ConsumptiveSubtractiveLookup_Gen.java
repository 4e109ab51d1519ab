package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Abstract, so only a subclass such as ConsumptiveSubtractiveLookup_Impl can be instantiated.
 */
public abstract class ConsumptiveSubtractiveLookup_Gen extends AbstractComponentLookup<ConsumptiveSubtractiveLookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // 27 characters plus 3 blanks pads the name to 30, like the other lookup field names.
        return "CONSUMPTIVE_SUBTRACTIVE_FLG   ";
    }
    
    /**
     * Returns TRUE if the current value is equal to SUBTRACTIVE.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to SUBTRACTIVE.
     */
     public boolean isSubtractive() {
        // A held value matching neither constant makes both isSubtractive and isConsumptive false.
        return getLookup().equals(ConsumptiveSubtractiveLookup.constants.SUBTRACTIVE);
     }

    /**
     * Returns TRUE if the current value is equal to CONSUMPTIVE.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to CONSUMPTIVE.
     */
     public boolean isConsumptive() {
        return getLookup().equals(ConsumptiveSubtractiveLookup.constants.CONSUMPTIVE);
     }

}
