/*
 * Holds one scalar reading: a decimal value, a start and end date-time, a condition string, a
 * user-edit marker and start and end quantities. It has only plain getters and setters, with no
 * checks or derived values.
 */
package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;

public class Scalar {
    private BigDecimal value;

    /**
     * Exposed through getStartDateTime and setStartDateTime rather than a startDt accessor, and
     * likewise endDt, so the field and accessor names differ.
     */
    private DateTime startDt;

    private DateTime endDt;

    /**
     * Read and written through getCondition and setCondition.
     */
    private String cond;

    private String userEdit;

    private BigDecimal strtQty;

    private BigDecimal endQty;

    public BigDecimal getEndQty() {
        return endQty;
    }

    public void setEndQty(BigDecimal endQty) {
        this.endQty = endQty;
    }

    public BigDecimal getStrtQty() {
        return strtQty;
    }

    public void setStrtQty(BigDecimal strtQty) {
        this.strtQty = strtQty;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public DateTime getStartDateTime() {
        return startDt;
    }

    public void setStartDateTime(DateTime startDateTime) {
        startDt = startDateTime;
    }

    public DateTime getEndDateTime() {
        return endDt;
    }

    public void setEndDateTime(DateTime endDateTime) {
        endDt = endDateTime;
    }

    public String getCondition() {
        return cond;
    }

    public void setCondition(String condition) {
        cond = condition;
    }

    public String getUserEdit() {
        return userEdit;
    }

    public void setUserEdit(String userEdit) {
        this.userEdit = userEdit;
    }

}
