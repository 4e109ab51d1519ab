/*
 * Holds the two eligibility inputs as plain fields with no validation or defaults, so both getters
 * return null until their setters have run.
 */
package com.norritec.d1.domain.admin.batchControl.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.common.data.RelatedObjectData;

import java.util.List;

public class BatchControlEligibilityInputData_Impl extends GenericBusinessComponent
        implements BatchControlEligibilityInputData {

    private RelatedObjectData mainEntityGroup;

    private List<RelatedObjectData> processingPKValueList;

    public RelatedObjectData getMainEntityGroup() {
        return mainEntityGroup;
    }

    public void setMainEntityGroup(RelatedObjectData mainEntityGroup) {
        this.mainEntityGroup = mainEntityGroup;
    }

    public List<RelatedObjectData> getProcessingPKValueList() {
        return processingPKValueList;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getProcessingPKValueList.
     */
    public void setProcessingPKValueList(List<RelatedObjectData> processingPKValueList) {
        this.processingPKValueList = processingPKValueList;
    }
}
