/*
 * Plain mutable holder whose two fields are read and written through the ApplyTOUMapTouUsage
 * accessors; neither setter checks its argument, so a null passed in is returned as is.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

/**
 * 
 * Holds a TOU usage made of a time of use and its quantity.
 */
public class ApplyTOUMapTouUsage_Impl extends GenericBusinessComponent implements
ApplyTOUMapTouUsage {

	
	private TimeOfUseD1 tou;
	/**
	 * This is ICU4J's BigDecimal, not java.math.BigDecimal, so callers must pass and expect that
	 * type.
	 */
	private BigDecimal quantity;
  @Override
  public TimeOfUseD1 getTOU() {
    return tou;
  }
  @Override
  public void setTOU(TimeOfUseD1 aTou) {
    this.tou = aTou;
  }
  @Override
  public BigDecimal getQuantity() {
    return quantity;
  }
  @Override
  public void setQuantity(BigDecimal aQuantity) {
    this.quantity = aQuantity;
  }
	
	
	
	
}
