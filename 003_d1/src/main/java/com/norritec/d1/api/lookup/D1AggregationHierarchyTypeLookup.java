/*
 * Declares the D1_AGG_HRCHY_TYPE_FLG lookup with two values, MASTER (code D1MT) and SUB (code
 * D1SB), and a check for each. Both constants are null until Constants.initialize resolves them
 * through LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/** 
* Lookup Field Name         : D1_AGG_HRCHY_TYPE_FLG            
 */
public interface D1AggregationHierarchyTypeLookup extends Lookup {

    Constants constants = new Constants();

    boolean isMaster();

    class Constants {

        public D1AggregationHierarchyTypeLookup MASTER;

        public D1AggregationHierarchyTypeLookup SUB;

        public void initialize() {
            MASTER = (D1AggregationHierarchyTypeLookup) LookupHelper.getLookupInstance(D1AggregationHierarchyTypeLookup.class, "D1MT");
            SUB = (D1AggregationHierarchyTypeLookup) LookupHelper.getLookupInstance(D1AggregationHierarchyTypeLookup.class, "D1SB");
        }
    }

    boolean isSub();
}
