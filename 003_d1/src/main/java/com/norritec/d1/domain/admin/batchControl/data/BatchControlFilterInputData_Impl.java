/*
 * Stores the filter algorithm's four inputs as plain fields with no defaults or checks, so every
 * getter returns null until its matching setter is called.
 */
package com.norritec.d1.domain.admin.batchControl.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.common.data.RelatedObjectData;

import java.util.List;

public class BatchControlFilterInputData_Impl extends GenericBusinessComponent
        implements BatchControlFilterInputData {

    private MaintenanceObject mo;

    /**
     * Both alias strings are kept exactly as set, with no trimming, case change or validation.
     */
    private String mainTableAlias;

    private String pkTableAlias;

    private List<RelatedObjectData> processingPKValueList;

    public MaintenanceObject getMo() {
        return mo;
    }

    public void setMo(MaintenanceObject mo) {
        this.mo = mo;
    }

    public String getMainTableAlias() {
        return mainTableAlias;
    }

    public void setMainTableAlias(String mainTableAlias) {
        this.mainTableAlias = mainTableAlias;
    }

    public String getPkTableAlias() {
        return pkTableAlias;
    }

    public void setPkTableAlias(String pkTableAlias) {
        this.pkTableAlias = pkTableAlias;
    }

    public List<RelatedObjectData> getProcessingPKValueList() {
        return processingPKValueList;
    }

    /**
     * Keeps the caller's list reference instead of a copy, so the list is shared with whoever
     * built it and later edits show through the getter.
     */
    public void setProcessingPKValueList(List<RelatedObjectData> processingPKValueList) {
        this.processingPKValueList = processingPKValueList;
    }

}
