/*
 * Declares the D1_COMPLETION_STATUS_FLG lookup with CANCELLED (D1CA) and COMPLETED (D1CO), both
 * resolved by Constants.initialize, and a check for each.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/** 
* Lookup Field Name         : D1_COMPLETION_STATUS_FLG         
 */
public interface D1ComStatLookup extends Lookup {

    Constants constants = new Constants();

    class Constants {

        public D1ComStatLookup CANCELLED;

        public D1ComStatLookup COMPLETED;

        public void initialize() {
            CANCELLED = (D1ComStatLookup) LookupHelper.getLookupInstance(D1ComStatLookup.class, "D1CA");
            // D1FormulaValueTypeLookup also uses the code D1CO for CONSTANT_ELEMENT. The two
            // requests differ only in the class passed.
            COMPLETED = (D1ComStatLookup) LookupHelper.getLookupInstance(D1ComStatLookup.class, "D1CO");
        }
    }

    boolean isCancelled();

    boolean isCompleted();
}
