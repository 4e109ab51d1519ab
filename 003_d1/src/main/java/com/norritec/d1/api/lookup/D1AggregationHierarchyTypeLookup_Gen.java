/*
 * Answers isMaster and isSub by testing getLookup() for equality with the matching
 * D1AggregationHierarchyTypeLookup constant. A value equal to neither constant makes both checks
 * return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** 
* Lookup Field Name         : D1_AGG_HRCHY_TYPE_FLG            
 */
public class D1AggregationHierarchyTypeLookup_Gen extends AbstractComponentLookup<D1AggregationHierarchyTypeLookup> {

    public String fieldName() {
        return "D1_AGG_HRCHY_TYPE_FLG         ";
    }

    public boolean isMaster() {
        return this.getLookup().equals(D1AggregationHierarchyTypeLookup.constants.MASTER);
    }

    public boolean isSub() {
        return this.getLookup().equals(D1AggregationHierarchyTypeLookup.constants.SUB);
    }
}
