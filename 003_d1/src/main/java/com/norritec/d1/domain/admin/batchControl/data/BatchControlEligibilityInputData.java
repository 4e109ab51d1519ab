/*
 * Defines the input bundle that a BatchControlEligibilityAlgorithmSpot receives through
 * setBatchControlEligibilityInputData. It holds a main entity group and a list of processing PK
 * values, both as RelatedObjectData.
 */
package com.norritec.d1.domain.admin.batchControl.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.RelatedObjectData;

import java.util.List;

public interface BatchControlEligibilityInputData extends BusinessComponent {

    public RelatedObjectData getMainEntityGroup();

    public void setMainEntityGroup(RelatedObjectData mainEntityGroup);

    public List<RelatedObjectData> getProcessingPKValueList();

    public void setProcessingPKValueList(List<RelatedObjectData> processingPKValueList);

    /**
     * A Factory used for creating a default implementation of this interface.
     *
     */

    public static class Factory {
        /**
         * Gets the implementation from the business component lookup of the session returned by
         * SessionHolder.getSession(), keyed by this interface, and casts it.
         */
        public static BatchControlEligibilityInputData newInstance() {
            return (BatchControlEligibilityInputData) SessionHolder.getSession()
                    .getBusinessComponent(BatchControlEligibilityInputData.class);
        }
    }
}
