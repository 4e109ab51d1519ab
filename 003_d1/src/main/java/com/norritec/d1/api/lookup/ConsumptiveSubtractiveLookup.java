/*
 * Declares the consumptive/subtractive lookup type, its two value checks, and a shared holder of
 * the matching lookup instances that the _Gen class compares getLookup() against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ConsumptiveSubtractiveLookup
    extends
    Lookup {
	static Constants constants = new Constants();

    public boolean isSubtractive();
    public boolean isConsumptive();

    static class Constants {
        public ConsumptiveSubtractiveLookup SUBTRACTIVE;
        public ConsumptiveSubtractiveLookup CONSUMPTIVE;
        /**
         * Must run before any check is used; until then both fields are null.
         */
        public void initialize() {
            SUBTRACTIVE = LookupHelper.getLookupInstance(ConsumptiveSubtractiveLookup.class, "D1SU");
            CONSUMPTIVE = LookupHelper.getLookupInstance(ConsumptiveSubtractiveLookup.class, "D1CO");
        }
    }
}
