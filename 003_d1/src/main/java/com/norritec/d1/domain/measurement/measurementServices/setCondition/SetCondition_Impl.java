/*
 * Validates the input, then builds a new list with one output row per input row, copying each
 * amount and replacing each condition with the single new condition. For example, two input rows
 * with amounts 5 and 7 give two output rows with amounts 5 and 7, both carrying the new condition.
 * validateInput reads the input values into fields, so setCondition depends on it running first.
 */
package com.norritec.d1.domain.measurement.measurementServices.setCondition;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.ArrayList;
import java.util.List;

public class SetCondition_Impl extends GenericBusinessComponent implements SetCondition {

  
  private SetConditionOutputData setConditionOutputData;
  /**
   * Set by validateInput from the input object and read by the copy loop in setCondition; holds
   * the caller's own list.
   */
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
  private String newCondition = null;

  /**
   * Records an error for each problem found, a null or empty list and a blank or null condition,
   * rather than stopping at the first; a null input object skips both checks.
   */
  private void validateInput(SetConditionInputData setConditionInputData) {
    if (notNull(setConditionInputData)) {
      intervalConsumptionList = setConditionInputData.getIntervalConsumptionList();
      newCondition = setConditionInputData.getNewCondition();
     
      if (isNull (intervalConsumptionList) || intervalConsumptionList.isEmpty()){
        addError(MessageRepository.consumptionListMustHaveOneRow());
      }
      
      if (isBlankOrNull(newCondition)) {
        addError(MessageRepository.newConditionFlagIsRequired());
      }
      
    }
  }

  public SetConditionOutputData setCondition(SetConditionInputData setConditionInputData) {
    // Input Validation
    validateInput(setConditionInputData);
    // Create Return Object
    setConditionOutputData = SetConditionOutputData.Factory.newInstance();
    
    if (notNull(setConditionInputData)) {
      List<ConsumptionAmountAndConditionData> outputIntervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
      ConsumptionAmountAndConditionData outputIntervalConsumptionData = null;
      
      for (ConsumptionAmountAndConditionData intervalConsumptionData : intervalConsumptionList) {
        outputIntervalConsumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
        
        outputIntervalConsumptionData.setConsumptionAmount(intervalConsumptionData.getConsumptionAmount());
        // The earlier condition of each row is dropped; every row gets the same new value.
        outputIntervalConsumptionData.setCondition( newCondition );
      
        outputIntervalConsumptionList.add(outputIntervalConsumptionData);
        
      }
      
      setConditionOutputData.setConsumptionList(outputIntervalConsumptionList);
       
    }
    
    // Return setConditionOutputData
    return setConditionOutputData;
  }
}
