/*
 * Holds the TOU entity, its description and the quantity in package-private fields, with each
 * setter storing its argument as given.
 */
package com.norritec.d1.domain.selfService.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

/**
 * This I/O UDT class is for the fields that identify a time of use quantity.
 *
 */
public class TOUUsageData_Impl extends
		GenericBusinessComponent implements TOUUsageData {

    TimeOfUseD1 tou;
    String touDesc;
    BigDecimal quantity;
  
    @Override
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * The quantity is com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so values from code
     * that uses the JDK type must be converted before they are set.
     */
    @Override
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }
    @Override
    public TimeOfUseD1 getTou() {
        return tou;
    }
    @Override
    public void setTou(TimeOfUseD1 tou) {
        this.tou = tou;
    }
    @Override
    public String getTouDesc() {
        return touDesc;
    }
    @Override
    public void setTouDesc(String touDesc) {
        this.touDesc = touDesc;
    }

}
