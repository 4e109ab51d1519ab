/*
 * Declares a second criteria type lookup, with three checks each comparing the current value
 * against one constant in a shared holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CriteriaTypeLookup
    extends
    Lookup {
	static Constants constants = new Constants();

    public boolean isMeasuringComponentSeExclude();
    public boolean isIndividuallyManaged();
    public boolean isMeasuringComponentSetInclude();

    static class Constants {
        public CriteriaTypeLookup MEASURING_COMPONENT_SE_EXCLUDE;
        public CriteriaTypeLookup INDIVIDUALLY_MANAGED;
        public CriteriaTypeLookup MEASURING_COMPONENT_SET_INCLUDE;
        /**
         * Passes this interface as the class, so D1EX and D1IN are resolved for this lookup type
         * rather than for CriteriaTypeD1Lookup; fields stay null until this runs.
         */
        public void initialize() {
            MEASURING_COMPONENT_SE_EXCLUDE = LookupHelper.getLookupInstance(CriteriaTypeLookup.class, "D1EX");
            INDIVIDUALLY_MANAGED = LookupHelper.getLookupInstance(CriteriaTypeLookup.class, "D1IM");
            MEASURING_COMPONENT_SET_INCLUDE = LookupHelper.getLookupInstance(CriteriaTypeLookup.class, "D1IN");
        }
    }
}
