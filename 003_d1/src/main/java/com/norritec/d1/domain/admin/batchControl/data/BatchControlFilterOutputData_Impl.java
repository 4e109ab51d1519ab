/*
 * Carries the filter algorithm's two string results as plain fields; both start as null, so
 * reading an unset value gives null rather than an empty string.
 */
package com.norritec.d1.domain.admin.batchControl.data;

import com.norritec.base.api.GenericBusinessComponent;

public class BatchControlFilterOutputData_Impl extends GenericBusinessComponent
        implements BatchControlFilterOutputData {

    private String extraFromTable;

    private String specialWhereCondition;

    public String getExtraFromTable() {
        return extraFromTable;
    }

    public void setExtraFromTable(String extraFromTable) {
        this.extraFromTable = extraFromTable;
    }

    public String getSpecialWhereCondition() {
        return specialWhereCondition;
    }

    public void setSpecialWhereCondition(String specialWhereCondition) {
        this.specialWhereCondition = specialWhereCondition;
    }

}
