/*
 * Holds the values of one TOU usage record in six private fields, with each setter storing its
 * argument as given and each getter returning that same reference. No setter validates or copies,
 * so every field stays null until set and a null argument clears it.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.HighlightDateandConditionData;

import java.math.BigInteger;
import java.util.List;

public class ApplyTOUMappingTouUsage_Impl extends GenericBusinessComponent implements ApplyTOUMappingTouUsage {
  
  /**
   * Class attribute for the tou
   */
  private TimeOfUseD1 tou;

  /**
   * Class attribute for the quantity
   */
  private BigDecimal quantity;
  
  /**
   * Class attribute for the measurementCount
   */
  private BigInteger measurementCount;
  
  /**
   * Class attribute for the highlightDateConditionData
   */
  private List<HighlightDateandConditionData> highlightDateConditionData;
  
  /**
   * Class attribute for the touMax
   */
  private BigDecimal touMax;
  
  /**
   * Class attribute for the touMin
   */
  private BigDecimal touMin;

  @Override
  public TimeOfUseD1 getTOU() {
    return this.tou;
  }

  @Override
  public void setTOU(TimeOfUseD1 aTOU) {
    this.tou = aTOU;
  }

  @Override
  public BigDecimal getQuantity() {
    return this.quantity;
  }

  /**
   * The value is the ICU BigDecimal declared by the interface, so a java.math.BigDecimal has to be
   * converted before it is passed in.
   */
  @Override
  public void setQuantity(BigDecimal aQuantity) {
    this.quantity = aQuantity;
    
  }

  @Override
  public BigInteger getMeasurementCount() {
    return this.measurementCount;
  }

  /**
   * Accepts any BigInteger, including null; no non-negative check is applied.
   */
  @Override
  public void setMeasurementCount(BigInteger measurementCount) {
    this.measurementCount = measurementCount;
  }

  @Override
  public List<HighlightDateandConditionData> getHighlightDateConditionData() {
    return this.highlightDateConditionData;
  }

  /**
   * The list is kept by reference, not copied, so later changes the caller makes to it show
   * through getHighlightDateConditionData.
   */
  @Override
  public void setHighlightDateConditionData(List<HighlightDateandConditionData> highlightDateConditionData) {
    this.highlightDateConditionData = highlightDateConditionData;
  }

  @Override
  public BigDecimal getTouMax() {
    return this.touMax; 
  }
  
  @Override
  public void setTouMax(BigDecimal TOUMax) {
    this.touMax = TOUMax;
  }

  @Override
  public BigDecimal getTouMin() {
    return this.touMin;
  }

  @Override
  public void setTouMin(BigDecimal touMin) {
    this.touMin = touMin;
  }
  
}
