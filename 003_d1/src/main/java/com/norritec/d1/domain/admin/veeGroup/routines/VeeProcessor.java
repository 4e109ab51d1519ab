package com.norritec.d1.domain.admin.veeGroup.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeGroup.data.VeeProcessorData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleTraceData;

/**
 * This interface is responsible for Vee Processing routines.
 * 
 */
public interface VeeProcessor extends BusinessComponent {

    /**
     * This method invokes the Vee Processing.
     */
    public VeeProcessorData invokeVeeProcessor(VeeProcessorData veeProcessorData);

    /**
     * This method creates/updates Vee Eligibility trace list for each vee rule.
     */
    public void updateVeeEligbilityTraceList(String veeRule, VeeRuleTraceData traceData, String veeEligibilityResult);

    /**
     * Factory call to get an instance of the derived business component implementation.
     */
    public static class Factory {

        /**
         * Callers obtain the processor here rather than by instantiating an implementation.
         */
        public static VeeProcessor newInstance() {
            // The session decides which implementation is returned, so the same lookup serves
            // every caller of this interface.
            return SessionHolder.getSession().getBusinessComponent(VeeProcessor.class);
        }
    }
}
