/*
 * Converts a list of interval consumption values from a source unit of measure and interval size
 * (SPI) to a target unit and interval size. invoke checks and defaults the input, gets a
 * conversion factor and an interval ratio from the target unit, then takes one of three paths.
 * When the sizes are equal it scales each value, when the target is smaller it splits each source
 * value across intervalRatio entries, and when it is larger it folds groups of intervalRatio rows
 * into one. During folding, amounts follow the peak aggregation function, and each group's
 * condition follows the condition processing method through the two condition fields. Input row
 * objects are updated in place and reused in the output list.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.axisConversion;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.api.lookup.PeakAggregationFunctionLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.unitOfMeasure.data.DeriveConversionFactorInputOutputData;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData_Impl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class AxisConversionAlgComp_Impl extends AxisConversionAlgComp_Gen implements
      AxisConversionAlgorithmSpot {  
  /**
   * Set before invoke; invoke reads it and also writes the default processing method and
   * aggregation function back into it.
   */
  private AxisConversionInputData axisConversionAlgorithmInputData;   
  /**
   * Stays null until invoke builds it, and the executer stops only once it is non-null.
   */
  private AxisConversionOutputData axisConversionAlgorithmOutputData;
  
  /**
   * Condition held for the group being folded; null means no row has supplied one yet.
   */
  private String measurementCondition=null;
  
  /**
   * Set when the processing method is NONE and a row in the current group has a condition that
   * differs from the held one.
   */
  private boolean clearMeasurementCondition=false;

  public void setAxisConversionAlgorithmInputData(AxisConversionInputData axisConversionAlgorithmInputData) {
    this.axisConversionAlgorithmInputData = axisConversionAlgorithmInputData;
  }
  
  public AxisConversionOutputData getAxisConversionAlgorithmOutputData(){
    return axisConversionAlgorithmOutputData;
  }

  public void invoke() {
        
    if(axisConversionAlgorithmInputData.getStartDateTime() == null){
      addError(MessageRepository.startDateTimeisMissing());
    }
    
    if (axisConversionAlgorithmInputData.getConsumptionList() == null) {
      addError(MessageRepository.consumptionListIsRequired());
    } else if (axisConversionAlgorithmInputData.getConsumptionList().size() == 0) {
      addError(MessageRepository.consumptionListIsRequired());
    }
    
    // The defaults are written into the caller's input object, so the caller sees NONE and AVERAGE
    // afterwards.
    if(axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod() == null){
      axisConversionAlgorithmInputData.setMeasurementConditionProcessingMethod(MeasurementConditionProcessingMethodLookup.constants.NONE);
    }
    
    if(isNull(axisConversionAlgorithmInputData.getPeakAggregationFunction())){
      axisConversionAlgorithmInputData.setPeakAggregationFunction(PeakAggregationFunctionLookup.constants.AVERAGE);
    }

    // Runs after defaulting, so the aggregation function it checks is never null.
    validateInputs();
    
    UnitOfMeasureD1 targetUom = axisConversionAlgorithmInputData.getTargetUom();
    // The factor from this call scales every amount, and its interval ratio sets how many target
    // entries each source value yields or how many source rows form one group.
    DeriveConversionFactorInputOutputData deriveConversionFactorInputOutputData = targetUom.invokeDeriveConversionFactor(axisConversionAlgorithmInputData);
    
    axisConversionAlgorithmOutputData = AxisConversionOutputData.Factory.newInstance();
    
    // For example, source SPI 60 with target 15 takes the splitting path, and source 15 with
    // target 60 takes the aggregating path.
    if(axisConversionAlgorithmInputData.getSourceSpi().compareTo(axisConversionAlgorithmInputData.getTargetSpi()) == 0){
      convertConsumptionToSameSizeInterval(axisConversionAlgorithmInputData.getConsumptionList(), deriveConversionFactorInputOutputData.getConversionFactor());
    } else if(axisConversionAlgorithmInputData.getTargetSpi().compareTo(axisConversionAlgorithmInputData.getSourceSpi()) == -1){
      convertConsumptionToSmallSizeInterval(axisConversionAlgorithmInputData.getConsumptionList(), deriveConversionFactorInputOutputData.getConversionFactor(), deriveConversionFactorInputOutputData.getIntervalRatio());
    } else{
      convertConsumptionToLargeSizeInterval(axisConversionAlgorithmInputData.getConsumptionList(), deriveConversionFactorInputOutputData.getConversionFactor(), deriveConversionFactorInputOutputData.getIntervalRatio());
    }
    
    IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
    // Rounding up moves the start to a target interval boundary, so the output entries line up
    // with target intervals.
    DateTime outStartDateTime = iph.roundDateTime(axisConversionAlgorithmInputData.getStartDateTime(), axisConversionAlgorithmInputData.getTargetSpi(), RoundingMethodD1Lookup.constants.ROUND_UP);
    
    axisConversionAlgorithmOutputData.setUom(axisConversionAlgorithmInputData.getTargetUom());
    axisConversionAlgorithmOutputData.setSpi(axisConversionAlgorithmInputData.getTargetSpi());
    axisConversionAlgorithmOutputData.setStartDateTime(outStartDateTime);
  }
  
  
  /**
   * This method will be called if source and target interval sizes are SAME 
   * @param inputIntervalConsumptionList
   * @param conversionFactor
   */
  private void convertConsumptionToSameSizeInterval(List<ConsumptionAmountAndConditionData> inputIntervalConsumptionList, BigDecimal conversionFactor){
    
    // Each input object is changed in place, and that same instance goes into the output list.
    List<ConsumptionAmountAndConditionData> outputIntervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
    RoundingHelper rh = RoundingHelper.Factory.newInstance();       
    String fieldName = "MSRMT_VAL";
    
    for(ConsumptionAmountAndConditionData intervalConsumptionData : inputIntervalConsumptionList){
      // The multiply uses the rounding context of the MSRMT_VAL field, and scaleValue then applies
      // that field's scale.
      BigDecimal convertedConsumption = intervalConsumptionData.getConsumptionAmount().multiply(conversionFactor, rh.getContext(fieldName));
      intervalConsumptionData.setConsumptionAmount(rh.scaleValue(fieldName, convertedConsumption));
      outputIntervalConsumptionList.add(intervalConsumptionData);
    }
    axisConversionAlgorithmOutputData.setConsumptionList(outputIntervalConsumptionList);
  }
  
  /**
   * This method will be called if source interval size is greater than target interval size 
   * @param inputIntervalConsumptionList
   * @param conversionFactor
   * @param intervalRatio
   */
  private void convertConsumptionToSmallSizeInterval(List<ConsumptionAmountAndConditionData> inputIntervalConsumptionList, BigDecimal conversionFactor, BigInteger intervalRatio){
    List<ConsumptionAmountAndConditionData> outputIntervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
    RoundingHelper rh = RoundingHelper.Factory.newInstance();      
    String fieldName = "MSRMT_VAL";
    
    for(ConsumptionAmountAndConditionData intervalConsumptionData : inputIntervalConsumptionList){
      BigDecimal convertedConsumption = intervalConsumptionData.getConsumptionAmount();
      // Non-peak amounts are spread evenly, so amount 10 with ratio 4 gives 2.5 per entry, while a
      // peak amount stays at 10 in each entry.
      if (axisConversionAlgorithmInputData.getTargetUom().getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()){
        convertedConsumption = convertedConsumption.divide(new BigDecimal(intervalRatio),rh.getContext(fieldName));
      }   
      convertedConsumption = convertedConsumption.multiply(conversionFactor, rh.getContext(fieldName));
      intervalConsumptionData.setConsumptionAmount(rh.scaleValue(fieldName, convertedConsumption));
      
      // The one instance is added intervalRatio times, so all of those entries share a single
      // amount and condition.
      for(int i=1; i<=intervalRatio.intValue(); i++){
        outputIntervalConsumptionList.add(intervalConsumptionData);
      }
    }
    axisConversionAlgorithmOutputData.setConsumptionList(outputIntervalConsumptionList);
  }
  
  
  /**
   * This method will aggregate consumption from smaller intervals and populate target UOM in large interval size  
   * @param inputIntervalConsumptionList
   * @param conversionFactor
   * @param intervalRatio
   */
  private void convertConsumptionToLargeSizeInterval(List<ConsumptionAmountAndConditionData> inputIntervalConsumptionList, BigDecimal conversionFactor, BigInteger intervalRatio){
    List<ConsumptionAmountAndConditionData> outputIntervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
    RoundingHelper rh = RoundingHelper.Factory.newInstance();   
    String fieldName = "MSRMT_VAL";
    // These two values and the row count track the current group and are reset after each full
    // group.
    BigDecimal inputIntervalConsumption = new BigDecimal(0);
    BigDecimal convertedConsumption = new BigDecimal(0);
    int numberOfRows = 0;
    
    for(ConsumptionAmountAndConditionData inputIntervalConsumptionData : inputIntervalConsumptionList){
       numberOfRows = numberOfRows+1;
       retrieveMeasurementCondition(inputIntervalConsumptionData);
       // The first row of a group seeds the accumulator, and each later row is combined with it by
       // the aggregation rule.
       inputIntervalConsumption = numberOfRows == 1 ? inputIntervalConsumptionData.getConsumptionAmount() : evaluateIntervalConsumption(inputIntervalConsumption, inputIntervalConsumptionData.getConsumptionAmount());      
       // A group closes at intervalRatio rows; with ratio 4 and 10 rows, rows 4 and 8 become
       // outputs and rows 9 and 10 are left over.
       if(numberOfRows == intervalRatio.intValue()){
         convertedConsumption = inputIntervalConsumption.multiply(conversionFactor, rh.getContext(fieldName));
         // For an average of peak values, the accumulated sum is divided by the ratio: values 2,
         // 4, 6 and 8 sum to 20, which gives 5 with factor 1.
         if(axisConversionAlgorithmInputData.getTargetUom().getMeasuresPeakQuantity().isMeasurePeakQuantity() && axisConversionAlgorithmInputData.getPeakAggregationFunction().isAverage()){
           convertedConsumption = convertedConsumption.divide(new BigDecimal(intervalRatio),rh.getContext(fieldName));
         }          
         // The last row of the group carries the result and becomes the output entry.
         inputIntervalConsumptionData.setConsumptionAmount(rh.scaleValue(fieldName, convertedConsumption));
         setMeasurementCondition(inputIntervalConsumptionData);
         outputIntervalConsumptionList.add(inputIntervalConsumptionData);
         // Resetting the count, accumulator and condition state here keeps one group's values out
         // of the next.
         inputIntervalConsumption = BigDecimal.valueOf(0L);
         numberOfRows = 0;
         measurementCondition=null;
         clearMeasurementCondition = false;
       }       
    }   
    
    // A partial group at the end is emitted only when excess is requested; otherwise its rows
    // produce no output.
    if(notNull(axisConversionAlgorithmInputData.getAxisExcess()) && axisConversionAlgorithmInputData.getAxisExcess().isReturnExcess() && numberOfRows !=0){
      convertedConsumption = inputIntervalConsumption.multiply(conversionFactor, rh.getContext(fieldName));
      if(axisConversionAlgorithmInputData.getTargetUom().getMeasuresPeakQuantity().isMeasurePeakQuantity() && axisConversionAlgorithmInputData.getPeakAggregationFunction().isAverage()){
        // The divisor is the full intervalRatio, not the number of leftover rows, so two leftovers
        // summing 10 with ratio 4 give 2.5.
        convertedConsumption = convertedConsumption.divide(new BigDecimal(intervalRatio),rh.getContext(fieldName));
      }   
      // A new object is used here because no row closed this group.
      ConsumptionAmountAndConditionData inputIntervalConsumptionData = new ConsumptionAmountAndConditionData_Impl();
      inputIntervalConsumptionData.setConsumptionAmount(rh.scaleValue(fieldName, convertedConsumption));
      // Setting the held condition first means a NONE group with a single condition keeps it, and
      // setMeasurementCondition then applies the default or the highest or lowest value.
      inputIntervalConsumptionData.setCondition(measurementCondition);
      setMeasurementCondition(inputIntervalConsumptionData);
      outputIntervalConsumptionList.add(inputIntervalConsumptionData);
    }
    
    axisConversionAlgorithmOutputData.setConsumptionList(outputIntervalConsumptionList);
  }
  
  /**
   * Conditions are parsed as numbers and compared: with held "30" and row "50", HIGHEST gives "50"
   * and LOWEST gives "30". A null held value yields the row's condition.
   */
  private String evaluateMeasurementCondition(String tempMeasurementCondition, String currentMeasurementCondition){  
    if(isNull(tempMeasurementCondition)){
      return currentMeasurementCondition;
    }    
    BigDecimal tempMeasuringCondition = new BigDecimal(tempMeasurementCondition);
    BigDecimal currentMeasuringCondition = new BigDecimal(currentMeasurementCondition);
                
    if(axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod().isHighestQuality()){
      // On a tie, the held value is returned.
      if(currentMeasuringCondition.compareTo(tempMeasuringCondition) > 0){
        return currentMeasurementCondition;
      } else{
        return tempMeasurementCondition;
      }      
    } else if(axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod().isLowestQuality()){
      if(currentMeasuringCondition.compareTo(tempMeasuringCondition) < 0){
        return currentMeasurementCondition;
      } else{
      return tempMeasurementCondition;
      }      
    }
    // Any other processing method keeps the current row's condition.
    return currentMeasurementCondition;        
  }
  
  /**
   * Combines one row's amount into the group accumulator: it sums when checkForPeakOnTargetUom
   * holds, and otherwise keeps the larger or smaller value for MAXIMUM or MINIMUM.
   */
  private BigDecimal evaluateIntervalConsumption(BigDecimal intervalConsumption, BigDecimal currentConsumption){
    // When values are summed, a zero accumulator is replaced by the current value.
    if(intervalConsumption.compareTo(BigDecimal.ZERO) == 0 && checkForPeakOnTargetUom()){
      return currentConsumption;
    } else  if(checkForPeakOnTargetUom() == true){     
     BigDecimal averageConsumption =  intervalConsumption.add(currentConsumption);
      return averageConsumption;      
    } else if(axisConversionAlgorithmInputData.getPeakAggregationFunction().isMaximum()){
      if(currentConsumption.compareTo(intervalConsumption) > 0){
        return currentConsumption; 
       } else{
       return intervalConsumption;
       }      
     } else if(axisConversionAlgorithmInputData.getPeakAggregationFunction().isMinimum()){
      if(currentConsumption.compareTo(intervalConsumption) < 0){
       return currentConsumption;
      } else{
       return intervalConsumption;
      }
     } 
    // For any other function on a peak target, the latest row's value replaces the accumulator.
    return currentConsumption;      
  }
  
  
  /**
   * Updates the held group condition from one row; a null first condition is taken again from the
   * next row.
   */
  private void retrieveMeasurementCondition(ConsumptionAmountAndConditionData inputIntervalConsumptionData){
    if(isNull(measurementCondition)){
      measurementCondition = inputIntervalConsumptionData.getCondition();
    } else if(axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod().isNone()){
      // Under NONE the first condition stays held, and a different condition only raises the clear
      // flag.
      if(!measurementCondition.equals(inputIntervalConsumptionData.getCondition())){
        clearMeasurementCondition = true;
      }
    } else{
      measurementCondition = evaluateMeasurementCondition(measurementCondition, inputIntervalConsumptionData.getCondition());
    }
  }
  
  /**
   * Writes the group condition onto the output row; for any other processing method the row keeps
   * its own condition.
   */
  private void setMeasurementCondition(ConsumptionAmountAndConditionData inputIntervalConsumptionData){
   
    if(axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod().isNone()){
      if(clearMeasurementCondition){
        // A group with mixed conditions gets the input's default condition, while a group with one
        // condition keeps the row's own.
        inputIntervalConsumptionData.setCondition(axisConversionAlgorithmInputData.getDefaultMeasurementCondition());
      }     
    } else if(axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod().isHighestQuality() || axisConversionAlgorithmInputData.getMeasurementConditionProcessingMethod().isLowestQuality()){
      inputIntervalConsumptionData.setCondition(measurementCondition);
    }
  }
  
  /**
   * MAXIMUM and MINIMUM are accepted only when both the source and the target unit measure a peak
   * quantity; otherwise an error naming the function is added.
   */
  private void validateInputs(){
    PeakAggregationFunctionLookup peakAggregationFunctionLookup  = null;
    peakAggregationFunctionLookup = axisConversionAlgorithmInputData.getPeakAggregationFunction();
    
    if(peakAggregationFunctionLookup.isMaximum() || peakAggregationFunctionLookup.isMinimum()){
      UnitOfMeasureD1 targetUom = axisConversionAlgorithmInputData.getTargetUom();
      UnitOfMeasureD1 sourceUom = axisConversionAlgorithmInputData.getSourceUom();
      
      if(targetUom.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity() || sourceUom.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()){
        addError(MessageRepository.peakAggregationFunctionFlagIsMaxOrMinUomCheck(peakAggregationFunctionLookup.getLookupValue().fetchLanguageDescription()));
      }
    }
  }
  
  /**
   * True when amounts should be summed: either AVERAGE on a peak target, or any target that does
   * not measure peak quantity.
   */
  private boolean checkForPeakOnTargetUom(){
    UnitOfMeasureD1 targetUom = axisConversionAlgorithmInputData.getTargetUom();
    if((axisConversionAlgorithmInputData.getPeakAggregationFunction().isAverage() && targetUom.getMeasuresPeakQuantity().isMeasurePeakQuantity()) || targetUom.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()){
      return true;
    }
    return false;
  }
  
  
}
