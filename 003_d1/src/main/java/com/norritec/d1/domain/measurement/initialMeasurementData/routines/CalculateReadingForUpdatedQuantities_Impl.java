/*
 * Re-derives meter readings and interval quantities for subtractive measurement intervals after
 * their quantities change. It matches each interval of the post-VEE interval list to the row with
 * the same sequence in the pre-VEE measurement XML. The entry method walks the intervals in list
 * order. Each interval either gets a new reading, gets a new quantity (and sometimes a new reading
 * as well), or is left alone. The arithmetic itself is delegated to the subtractive interval
 * consumption component, fed with single-interval input-output data. Instance fields carry state
 * between intervals and helpers: the prior-updated flag, the previous interval, and the interval
 * list addressed by sequence number minus one. Processing stops early with error information when
 * consumption reports exceptions that interval bypass validation does not allow.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.CalculateForGapLookup;
import com.norritec.d1.api.lookup.DefaultConditionsLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionExceptionListData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateReadingForUpdatedQuantitiesInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CalculateReadingForUpdatedQuantitiesOutputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.IntervalBypassValidationData;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

public class CalculateReadingForUpdatedQuantities_Impl extends
    GenericBusinessComponent implements
    CalculateReadingForUpdatedQuantities {
  
  /**
   * Element names in the pre-VEE XML: msrs groups the measurement list and mL is each measurement
   * row. Each row has the children s, q, r, rc and fc, read as its sequence, quantity, reading,
   * reading condition and final condition.
   */
  private static final String M_L_NODE = "mL";
  
  private static final String MSRS_NODE = "msrs";
  
  private static final String SEQ_NO = "s";
  
  private static final String QUANTITY = "q";
  
  private static final String READING = "r";
  
  private static final String READING_CONDITION = "rc";
  
  private static final String FINAL_CONDITION = "fc";
  
  /**
   * Set TRUE when an interval's reading is recalculated and FALSE after a clean quantity
   * recalculation. While TRUE, the next interval is sent to quantity recalculation,
   * recalculateReading skips its difference checks, and both populate helpers treat the interval
   * as following a change.
   */
  private Bool isPriorIntervalUpdated = Bool.FALSE;
  
  /**
   * Raised from the input flag. When TRUE, the pre-VEE quantity and final condition are not
   * restored, and an exception that cannot be bypassed does not stop processing.
   */
  private Bool allowIMDReadingsToBeUpdated = Bool.FALSE;
  
  /**
   * Interval before the current one, fetched by the populate helpers at list index sequence minus
   * 2. Supplies start-read values, bypass validation conditions and error message values. It stays
   * null until an interval with a sequence above 1 is populated.
   */
  private SubtractiveIntervalListData previousIntervalData = null;
  
  /**
   * Post-VEE intervals taken from the input-output data. The code relies on sequence n sitting at
   * list index n - 1: sequence 3 is at index 2, so its predecessor is read from index 1.
   */
  private List<SubtractiveIntervalListData> subtractiveIntervalListData = new ArrayList<>();
  
  private static final Logger logger = LoggerFactory.getLogger(CalculateReadingForUpdatedQuantities_Impl.class);
  
  @Override
  public CalculateReadingForUpdatedQuantitiesOutputData calculateReadingForUpdatedQuantities(
      CalculateReadingForUpdatedQuantitiesInputData calculateReadingForUpdatedQtyInputData,
      CalculateSubtractiveIntervalConsumptionInputOutputData calculateReadingForUpdatedQtyInputOutputData) {
    
    // Pre-VEE measurement XML, whose msrs/mL rows are matched to intervals by sequence number.
    SchemaInstance preVEEInstance = calculateReadingForUpdatedQtyInputData.getPreVEEInstance();
    
    Element preVEEMsrsGroup = preVEEInstance.getElement().element(MSRS_NODE);
    // Null when the msrs group is absent; every later row lookup then returns no pre-VEE row.
    Element preVEEMsrmtList = notNull(preVEEMsrsGroup) ? preVEEMsrsGroup.element(M_L_NODE) : null;
    
    CalculateReadingForUpdatedQuantitiesOutputData outputData = CalculateReadingForUpdatedQuantitiesOutputData.Factory.newInstance();
    // Only raises the field; a FALSE input leaves the field as it is.
    if (notNull(calculateReadingForUpdatedQtyInputData) && calculateReadingForUpdatedQtyInputData.getAllowIMDReadingsToBeUpdated().isTrue()) {
        allowIMDReadingsToBeUpdated = Bool.TRUE;
    }
    /**
     * Intervals to evaluate against the pre-VEE measurement data.
     */
    subtractiveIntervalListData = calculateReadingForUpdatedQtyInputOutputData
        .getSubtractiveIntervalList();
    
    if (isNull(subtractiveIntervalListData)) {
        /**
         * No interval list, nothing to evaluate.
         */
      return null;
    }
    // Condition code marking a missing reading, compared against pre-VEE reading conditions
    // throughout.
    String msrmtConditionForMissing = calculateReadingForUpdatedQtyInputData
        .getMeasurementConditionForMissing();
    
    /**
     * Loop through the intervals.
     */
    for (SubtractiveIntervalListData currentSubtractiveIntervalData : subtractiveIntervalListData) {
      // XPath predicate selecting the pre-VEE row whose s element equals the interval's sequence,
      // e.g. [s='4'] for sequence 4.
      String predicate = "[s='" + (currentSubtractiveIntervalData.getSequence().intValue()) + "']";
      Element preVEEMlListNode = getElementBasedOnSequence(preVEEMsrmtList, predicate);
      // When no pre-VEE row matches, a single space is used for each text. Reading and quantity
      // are parsed only when notBlank accepts the text; otherwise they are null.
      String preVEEReadingCondition = notNull(preVEEMlListNode) ? preVEEMlListNode.elementText(READING_CONDITION) : " ";
      String preVEEFinalCondition = notNull(preVEEMlListNode) ? preVEEMlListNode.elementText(FINAL_CONDITION) : " ";
      
      String preVEEReadingElementText = notNull(preVEEMlListNode) ? preVEEMlListNode.elementText(READING) : " ";
      BigDecimal preVEEReading = notBlank(preVEEReadingElementText) ? new BigDecimal(preVEEReadingElementText) : null;
      
      // Post-VEE values come straight from the interval list entry, for comparison with the
      // pre-VEE row.
      BigDecimal postVEEReading = currentSubtractiveIntervalData.getReading();
      
      String preVEEQuantityElementText = notNull(preVEEMlListNode) ? preVEEMlListNode.elementText(QUANTITY) : " ";
      BigDecimal preVEEQuantity = notBlank(preVEEQuantityElementText) ? new BigDecimal(preVEEQuantityElementText) : null;
      
      BigDecimal postVEEQuantity = currentSubtractiveIntervalData.getQuantity();
      
        /**
         * Whether to call calculateSubtractiveIntervalConsumption for the current interval by comparing the reading conditions, quantities and readings of the Pre-VEE data and the interval list.
         */
        if (recalculateReading(preVEEReadingCondition, msrmtConditionForMissing, preVEEQuantity, postVEEQuantity, currentSubtractiveIntervalData, preVEEReading, postVEEReading).isTrue()) {
        
        // Reading path. The input-output data clears the interval's reading while keeping its
        // quantity, so the consumption call returns a reading.
        try {
          /**
           * Recalculate the reading based on the reading condition and quantities.
           */
          CalculateSubtractiveIntervalConsumptionInputData calculateSubIntConsumData = calculateReadingForUpdatedQtyInputData.getCalculateSubtractiveIntervalConsumptionInputData();
          
          /**
           * Logic to populate some fields required in CalculateSubtractiveIntervalConsumptionInputData.               
           */
          populateSubtractiveIntervalInputData(currentSubtractiveIntervalData, calculateSubIntConsumData, preVEEReadingCondition, msrmtConditionForMissing);
          
          /**
           * Logic to check whether first interval expansion should happen or not.
           */
          evaluateFirstIntervalForGap(currentSubtractiveIntervalData, calculateSubIntConsumData, preVEEReadingCondition, msrmtConditionForMissing);
          
          /**
           * Logic to populate the input output parameters required in CalculateSubtractiveIntervalConsumptionInputOutputData.
           */
          CalculateSubtractiveIntervalConsumptionInputOutputData currentSubIntvInputOutpData = populateSubtractiveIntervalInputOutputData(currentSubtractiveIntervalData, Bool.FALSE, preVEEReadingCondition, msrmtConditionForMissing, preVEEMsrmtList, preVEEQuantity, postVEEQuantity, Bool.FALSE, preVEEFinalCondition, calculateSubIntConsumData);
          
          /**
           * No input output data when the first interval is a skip back into reading without a start reading date/time; skip to the next interval.
           */
          if (isNull(currentSubIntvInputOutpData)) {
            continue;
          }
          
          /**
           * Call calculateSubtractiveIntervalConsumption with the correct set of input and input-output data and set the reading and reading condition returned back on the current interval.
           */
          calculateSubtractiveIntervalConsumption(calculateSubIntConsumData, currentSubIntvInputOutpData);
          // The single interval sent in is read back. Its reading and condition are copied onto
          // the list entry because the next interval takes its start read from that entry.
          SubtractiveIntervalListData result = currentSubIntvInputOutpData.getSubtractiveIntervalList().get(0);
          currentSubtractiveIntervalData.setReading(result.getReading());
          currentSubtractiveIntervalData.setReadingCondition(result.getReadingCondition());
          // The next interval's start reading has changed, so it goes through quantity
          // recalculation.
          isPriorIntervalUpdated = Bool.TRUE;
        } catch (ApplicationError ae) {
          // A failure is recorded and the loop moves on; the prior-updated flag keeps its earlier
          // value.
          addError(ae.getServerMessage());
        }
        // Skips the quantity path, so one pass never runs both the reading and the quantity
        // recalculation for the same interval.
        continue;
      }
      
      // The quantity path is entered only when the previous interval was updated, or at sequence 1
      // with a non-blank pre-VEE condition that is not the missing condition. Every other interval
      // is left unchanged.
      if (isPriorIntervalUpdated.isFalse()
          && (currentSubtractiveIntervalData.getSequence().compareTo(BigInteger.ONE) != 0
          || isBlankOrNull(preVEEReadingCondition)
          || preVEEReadingCondition.equals(msrmtConditionForMissing))) {
        continue;
      }
      
      // At sequence 1 with a real condition, the quantity is recalculated only if the start read
      // date/time lies more than one interval length before the interval's reading time. For
      // example, with a 15-minute interval and a reading at 10:15, a start of 09:45 qualifies but
      // 10:00 does not, since isBefore is strict.
      if (currentSubtractiveIntervalData.getSequence().compareTo(BigInteger.ONE) == 0
          && (!isBlankOrNull(preVEEReadingCondition)
          && !preVEEReadingCondition.equals(msrmtConditionForMissing))) {
        DateTime startReadingDateTime = calculateReadingForUpdatedQtyInputData.getCalculateSubtractiveIntervalConsumptionInputData().getStartReadDateTime();
        DateTime firstIntervalReadingDateTime = currentSubtractiveIntervalData.getReadingDateTime();
        // With either date/time absent, or no gap, the first interval is skipped.
        if (isNull(startReadingDateTime) || isNull(firstIntervalReadingDateTime)
            || !startReadingDateTime.isBefore(firstIntervalReadingDateTime.subtract(calculateReadingForUpdatedQtyInputData.getCalculateSubtractiveIntervalConsumptionInputData().getSecondsPerInterval()))) {
          continue;
        }
      }
      
        /**
         * The prior interval was updated, or the first interval has a non-missing condition and a gap before it:
         * recalculate the quantity of the current interval.
         */
        try {
          // Start-read fields are refreshed from the previous interval before the quantity is
          // recomputed.
          CalculateSubtractiveIntervalConsumptionInputData inputDataForRecalculatingQuantity = calculateReadingForUpdatedQtyInputData.getCalculateSubtractiveIntervalConsumptionInputData();
          populateSubtractiveIntervalInputData(currentSubtractiveIntervalData, inputDataForRecalculatingQuantity, preVEEReadingCondition, msrmtConditionForMissing);
          /**
           * With calculateConsumption TRUE the quantity of the interval is cleared,
           * so only the consumption (the quantity) is recalculated.
           */
          CalculateSubtractiveIntervalConsumptionInputOutputData inputOutputDataForRecalculatingQuantity = populateSubtractiveIntervalInputOutputData(currentSubtractiveIntervalData, Bool.TRUE, preVEEReadingCondition, msrmtConditionForMissing, preVEEMsrmtList, preVEEQuantity, postVEEQuantity, Bool.FALSE, preVEEFinalCondition, inputDataForRecalculatingQuantity);
          CalculateSubtractiveIntervalConsumptionOutputData calculateConsumptionOutput = calculateSubtractiveIntervalConsumption(inputDataForRecalculatingQuantity, inputOutputDataForRecalculatingQuantity);
          // A null output is treated as having no exceptions, and the quantity result is taken.
          List<CalculateSubtractiveIntervalConsumptionExceptionListData> exceptionList = notNull(calculateConsumptionOutput) ? calculateConsumptionOutput.getCalculateSubtractiveIntervalConsumptionExceptionList() : null;
          // When there are exceptions and a previous interval is known, bypass validation decides
          // from both reading conditions and the regular condition range whether the current
          // interval may be passed over.
          if (notNull(exceptionList) && !exceptionList.isEmpty() && notNull(previousIntervalData)) {
            IntervalBypassValidation intervalByPassValidation = IntervalBypassValidation.Factory.newInstance();
            IntervalBypassValidationData validationData = IntervalBypassValidationData.Factory.newInstance();
            validationData.setInitiatingIntervalReadingCondition(previousIntervalData.getReadingCondition());
            validationData.setIntervalToBypassReadingCondition(currentSubtractiveIntervalData.getReadingCondition());
            validationData.setConditionBottomRangeValueForRegular(
                calculateReadingForUpdatedQtyInputData.getConditionBottomRangeValueForRegular());
            validationData.setConditionTopRangeValueForRegular(
                calculateReadingForUpdatedQtyInputData.getConditionTopRangeValueForRegular());
            // The validation result replaces validationData and may be null; the code then raises
            // no error and falls through to the bypass path.
            validationData = intervalByPassValidation
                .validateForIntervalBypass(validationData);
            // If the interval cannot be bypassed and IMD readings may not be updated, processing
            // stops. The error reports both intervals' legal-time reading date/times and
            // conditions, and later intervals are not evaluated.
            if (notNull(validationData) && validationData.isBypassInterval().isFalse() && allowIMDReadingsToBeUpdated.isFalse()) {
              
              DateTime legalPreviousReadingDateTime = getLegalDateTime(previousIntervalData.getReadingDateTime());
              
              DateTime legalCurrentReadingDateTime = getLegalDateTime(currentSubtractiveIntervalData.getReadingDateTime());
              
              MdmMessageData errorInformation = populateErrorInformation(legalPreviousReadingDateTime, legalCurrentReadingDateTime, previousIntervalData.getReadingCondition(), currentSubtractiveIntervalData.getReadingCondition());
              outputData.setErrorInformation(errorInformation);
              return outputData;
            }
            // Bypass allowed or IMD updates allowed: the input is re-populated and rerun in
            // reading mode with usePreVEEQuantity TRUE. Unless IMD updates are allowed, this
            // restores the pre-VEE quantity and final condition, and a new reading is derived from
            // them.
            populateSubtractiveIntervalInputData(currentSubtractiveIntervalData, inputDataForRecalculatingQuantity, preVEEReadingCondition, msrmtConditionForMissing);
            CalculateSubtractiveIntervalConsumptionInputOutputData subIntvInputOutpData = populateSubtractiveIntervalInputOutputData(currentSubtractiveIntervalData, Bool.FALSE, preVEEReadingCondition, msrmtConditionForMissing, preVEEMsrmtList, preVEEQuantity, postVEEQuantity, Bool.TRUE, preVEEFinalCondition, inputDataForRecalculatingQuantity);
            calculateSubtractiveIntervalConsumption(inputDataForRecalculatingQuantity, subIntvInputOutpData);
            SubtractiveIntervalListData result = subIntvInputOutpData.getSubtractiveIntervalList().get(0);
            currentSubtractiveIntervalData.setReading(result.getReading());
            currentSubtractiveIntervalData.setReadingCondition(result.getReadingCondition());
            // The reading changed, so the following interval is recalculated too.
            isPriorIntervalUpdated = Bool.TRUE;
          } else if (notNull(exceptionList) && !exceptionList.isEmpty() && isNull(previousIntervalData)) {
            MdmMessageData errorInformation = MdmMessageData.Factory.newInstance();
            errorInformation.setMessageCategory(
                new MessageCategory_Id(exceptionList.get(0).getMessageCategory()).getEntity());
            errorInformation.setMessageNumber(exceptionList.get(0).getMessageNumber());
            List<MdmMessageParameterData> parameters = exceptionList.get(0).getMessageParameterList();
            errorInformation.setParameters(parameters);
            outputData.setErrorInformation(errorInformation);
            return outputData;
          } else {
            // No exceptions: the recomputed quantity and final condition are kept. The reading was
            // not cleared in this mode, so it is not copied and the chain of updates ends here.
            SubtractiveIntervalListData result = inputOutputDataForRecalculatingQuantity.getSubtractiveIntervalList().get(0);
            currentSubtractiveIntervalData.setQuantity(result.getQuantity());
            currentSubtractiveIntervalData.setFinalCondition(result.getFinalCondition());
            if (notNull(result.getReadingDateTime())) {
              // Debug traces of the recomputed values; the reading date/time is logged only when
              // present.
              logger.debug(
                  "DEBUGGING CalculateReadingForUpdatedQuantities_Impl:calculateReadingForUpdatedQuantities - result.getReadingDateTime().toString() = "
                      + result.getReadingDateTime().toString());
            }
            logger.debug(
                "DEBUGGING CalculateReadingForUpdatedQuantities_Impl:calculateReadingForUpdatedQuantities - result.getReading().toString() = "
                    + result.getReading().toString());
            logger.debug(
                "DEBUGGING CalculateReadingForUpdatedQuantities_Impl:calculateReadingForUpdatedQuantities - result.getReadingCondition() = "
                    + result.getReadingCondition());
            logger.debug(
                "DEBUGGING CalculateReadingForUpdatedQuantities_Impl:calculateReadingForUpdatedQuantities - result.getQuantity().toString() = "
                    + result.getQuantity().toString());
            logger.debug(
                "DEBUGGING CalculateReadingForUpdatedQuantities_Impl:calculateReadingForUpdatedQuantities - result.getFinalCondition() = "
                    + result.getFinalCondition());
            // The following interval is recalculated only if its own pre-VEE and post-VEE data
            // differ.
            isPriorIntervalUpdated = Bool.FALSE;
          }
        } catch (ApplicationError ae) {
          addError(ae.getServerMessage());
        }
    }
    
    // An update on the last evaluated interval can shift later measurements, so the caller is
    // asked to evaluate them.
    if (isPriorIntervalUpdated.isTrue()) {
      outputData.setEvaluateSubsequentMeasurements(Bool.TRUE);
    }
    return outputData;
  }
  
  /**
   * Creates the consumption component through its factory and returns its output. Callers read the
   * recomputed interval from the input-output data's interval list.
   */
  private CalculateSubtractiveIntervalConsumptionOutputData calculateSubtractiveIntervalConsumption(
      CalculateSubtractiveIntervalConsumptionInputData calculateSubIntConsumData,
      CalculateSubtractiveIntervalConsumptionInputOutputData calculateReadingForUpdatedQtyInputOutputData) {
    com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumption calculateSubtractiveIntervalConsumption = com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumption.Factory.newInstance();
    
    CalculateSubtractiveIntervalConsumptionOutputData calculateSonsumptionOutput = CalculateSubtractiveIntervalConsumptionOutputData.Factory.newInstance();
    
    calculateSonsumptionOutput = calculateSubtractiveIntervalConsumption.calculateConsumption(calculateSubIntConsumData, calculateReadingForUpdatedQtyInputOutputData);
    
    return calculateSonsumptionOutput;
  }
  
  /**
   * Populate calculateSubtractiveIntervalConsumption input output data.
   */
  private CalculateSubtractiveIntervalConsumptionInputOutputData populateSubtractiveIntervalInputOutputData(
      SubtractiveIntervalListData subtractiveIntervalData,
      Bool calculateConsumption,
      String preVEEReadingCondition,
      String measurementConditionForMissing,
      Element preVEEMsrmtList,
      BigDecimal preVEEQuantity,
      BigDecimal postVEEQuantity,
      Bool usePreVEEQuantity,
      String preVEEFinalCondition,
      CalculateSubtractiveIntervalConsumptionInputData currentCalculateSubIntConsumData) {
    // Wraps the one interval in a fresh single-element list. calculateConsumption TRUE prepares it
    // for quantity recalculation, and FALSE for reading recalculation. A null return means the
    // first interval has no start read date/time to work from.
    CalculateSubtractiveIntervalConsumptionInputOutputData calculateConsumptionInoutOutputData = CalculateSubtractiveIntervalConsumptionInputOutputData.Factory.newInstance();
    
    List<SubtractiveIntervalListData> currentSubIntListData = new ArrayList<>();
    
    if (calculateConsumption.isTrue()) {
      
      // Clearing the quantity marks it as the value to compute.
      subtractiveIntervalData.setQuantity(null);
      
      // Same entry terms as the quantity path in the caller: prior update, or sequence 1 with a
      // real, non-missing condition.
      if (isPriorIntervalUpdated.isTrue()
          || (subtractiveIntervalData.getSequence().compareTo(BigInteger.ONE) == 0 && (!isBlankOrNull(preVEEReadingCondition) && !preVEEReadingCondition.equals(measurementConditionForMissing)))) {
        
        if (subtractiveIntervalData.getSequence().compareTo(BigInteger.ONE) == 0
            && (!isBlankOrNull(preVEEReadingCondition) && !preVEEReadingCondition.equals(measurementConditionForMissing))) {
          // First interval: the final condition is cleared so it is derived anew.
          subtractiveIntervalData.setFinalCondition(null);
        } else {
          // Previous interval's pre-VEE row: sequence 5 looks up [s='4'], while its post-VEE entry
          // is at list index 3.
          String predicate = "[s='" + (subtractiveIntervalData.getSequence().subtract(BigInteger.ONE).intValue()) + "']";
          
          Element preVEEMlListNode = getElementBasedOnSequence(preVEEMsrmtList, predicate);
          String previousIntervalPreVEEReadingCondition = notNull(preVEEMlListNode) ? preVEEMlListNode.elementText(READING_CONDITION) : " ";
          
          previousIntervalData = subtractiveIntervalListData.get((subtractiveIntervalData.getSequence().subtract(new BigInteger("2")).intValue()));
          String previousIntervalPostVEEReadingCondition = previousIntervalData.getReadingCondition();
          
          // The final condition is cleared only when the previous interval's reading condition
          // differs between pre-VEE and post-VEE text. Otherwise the existing final condition
          // stays.
          if (notNull(previousIntervalPreVEEReadingCondition) && notNull(previousIntervalPostVEEReadingCondition) && previousIntervalPreVEEReadingCondition.compareTo(previousIntervalPostVEEReadingCondition) != 0) {
            subtractiveIntervalData.setFinalCondition(null);
          }
        }
      }
    }
    Bool skipBackIntoReading = Bool.FALSE;
    // Skip-back case: first interval, pre-VEE condition is the missing condition, and no start
    // read date/time is set.
    if (calculateConsumption.isFalse() && subtractiveIntervalData.getSequence().compareTo(BigInteger.ONE) == 0 && (!isBlankOrNull(preVEEReadingCondition) && preVEEReadingCondition.equals(measurementConditionForMissing))
        && (currentCalculateSubIntConsumData.getStartReadDateTime()) == null) {
      skipBackIntoReading = Bool.TRUE;
    }
    if ((calculateConsumption.isFalse()) && skipBackIntoReading.isFalse()) {
      
      // Reading mode: clearing the reading marks it as the value to compute.
      subtractiveIntervalData.setReading(null);
      
      // A missing-reading condition is dropped so it is not carried onto the new reading.
      if (!isBlankOrNull(preVEEReadingCondition) && preVEEReadingCondition.equals(measurementConditionForMissing)) {
        subtractiveIntervalData.setReadingCondition(null);
      }
      
      // From sequence 2 on, a changed quantity with no prior update also drops the reading
      // condition. At sequence 1, or after an update, the condition is kept.
      if (notNull(preVEEQuantity) && notNull(postVEEQuantity) && preVEEQuantity.compareTo(postVEEQuantity) != 0 && isPriorIntervalUpdated.isFalse()
          && subtractiveIntervalData.getSequence().compareTo(BigInteger.ONE) != 0) {
        subtractiveIntervalData.setReadingCondition(null);
      }
      
      // Only the bypass path in the caller passes usePreVEEQuantity TRUE.
      if (usePreVEEQuantity.isTrue() && allowIMDReadingsToBeUpdated.isFalse()) {
        subtractiveIntervalData.setQuantity(preVEEQuantity);
        subtractiveIntervalData.setFinalCondition(preVEEFinalCondition);
      }
    }
    if (skipBackIntoReading.isTrue()) {
      return null;
    }
    currentSubIntListData.add(subtractiveIntervalData);
    
    calculateConsumptionInoutOutputData.setSubtractiveIntervalList(currentSubIntListData);
    
    return calculateConsumptionInoutOutputData;
  }
  
  /**
   * Populate calculateSubtractiveIntervalConsumption input data.
   */
  private void populateSubtractiveIntervalInputData(SubtractiveIntervalListData subtractiveIntervalData, CalculateSubtractiveIntervalConsumptionInputData currentCalculateSubIntConsumData, String preVEEReadingCondition, String measurementConditionForMissing) {
    
    // Every populated input asks for default conditions.
    currentCalculateSubIntConsumData.setDefaultConditions(DefaultConditionsLookup.constants.YES);
    
    // Intervals after the first take start read, time and condition from the previous list entry,
    // e.g. sequence 2 uses index 0. That entry already holds any reading updated earlier in the
    // loop.
    if (subtractiveIntervalData.getSequence().compareTo(BigInteger.ONE) != 0) {
      previousIntervalData = subtractiveIntervalListData.get((subtractiveIntervalData.getSequence().subtract(new BigInteger("2")).intValue()));
      currentCalculateSubIntConsumData.setStartRead(previousIntervalData.getReading());
      currentCalculateSubIntConsumData.setStartReadDateTime(previousIntervalData.getReadingDateTime());
      currentCalculateSubIntConsumData.setStartReadCondition(previousIntervalData.getReadingCondition());
      
      // A YES first-read indicator is turned to NO for every interval after the first.
      if (currentCalculateSubIntConsumData.getFirstReadIndicator() != null && currentCalculateSubIntConsumData.getFirstReadIndicator().isYes()) {
        currentCalculateSubIntConsumData.setFirstReadIndicator(FirstReadIndicatorLookup.constants.NO);
      }
    }
    
    // Gap check on the same terms as the quantity path. In this branch the start read date/time is
    // dereferenced, so it must be set.
    if (isPriorIntervalUpdated.isTrue()
        || (subtractiveIntervalData.getSequence().compareTo(BigInteger.ONE) == 0 && (!isBlankOrNull(preVEEReadingCondition) && !preVEEReadingCondition.equals(measurementConditionForMissing)))) {
      DateTime startReadingDateTime = currentCalculateSubIntConsumData.getStartReadDateTime();
      DateTime firstIntervalReadingDateTime = subtractiveIntervalData.getReadingDateTime();
      
      // Sets calculate-for-gap to YES when the start time lies more than one interval before this
      // interval's reading time. Nothing here sets it back to NO.
      if (startReadingDateTime.isBefore(firstIntervalReadingDateTime.subtract(currentCalculateSubIntConsumData.getSecondsPerInterval()))) {
        currentCalculateSubIntConsumData.setCalculateForGap(CalculateForGapLookup.constants.YES);
      }
    }
  }
  
  private void evaluateFirstIntervalForGap(SubtractiveIntervalListData currentSubtractiveIntervalData, CalculateSubtractiveIntervalConsumptionInputData calculateSubIntConsumData, String preVEEReadingCondition, String msrmtConditionForMissing) {
    // Gap check for a first interval whose pre-VEE condition is the missing condition. Without a
    // start time, no gap is flagged.
    if (currentSubtractiveIntervalData.getSequence().compareTo(BigInteger.ONE) == 0 && (!isBlankOrNull(preVEEReadingCondition) && preVEEReadingCondition.equals(msrmtConditionForMissing))) {
      DateTime startReadingDateTime = calculateSubIntConsumData.getStartReadDateTime();
      DateTime firstIntervalReadingDateTime = currentSubtractiveIntervalData.getReadingDateTime();
      if (notNull(startReadingDateTime)
          && startReadingDateTime.isBefore(firstIntervalReadingDateTime.subtract(calculateSubIntConsumData.getSecondsPerInterval()))) {
        calculateSubIntConsumData.setCalculateForGap(CalculateForGapLookup.constants.YES);
      }
    }
  }
  
  /**
   * Return the element for the given predicate (sequence no).
   */
  private Element getElementBasedOnSequence(Element mlListElement, String predicate) {
    
    // With no pre-VEE measurement list there is nothing to match.
    if (isNull(mlListElement)) {
      return null;
    }
    // Selects same-named siblings under the parent, e.g. mL[s='3'], so the whole measurement list
    // is searched rather than the children of one row.
    List<Element> list = Dom4JHelper.selectElements(mlListElement.getParent(), (mlListElement.getName() + predicate));
    // A duplicated sequence in the pre-VEE data raises a logged exception instead of picking one
    // row.
    if (list.size() > 1) {
      throw LoggedException.raised(logger, "Found " + list.size() + " " + mlListElement.getName() + " rows with predicate " + predicate + " when expecting only 1");
    }
    
    // Null when no row carries the sequence.
    if (list.isEmpty()) {
      return null;
    }
    return list.get(0);
  }
  
  /**
   * Check whether the Pre-VEE reading condition is the condition for missing. For an interval after the first, while no prior interval was updated, check whether the Pre-VEE and calculated quantities or readings are different.
   */
  private Bool recalculateReading(String preVEEReadingCondition, String measurementConditionForMissing, BigDecimal preVEEQuantity, BigDecimal postVEEQuantity, SubtractiveIntervalListData subtractiveIntervalData, BigDecimal preVEEReading, BigDecimal postVEEReading) {
    // Starts FALSE; the checks below can only set it TRUE.
    Bool recalculateReading = Bool.FALSE;
    // A pre-VEE missing condition triggers recalculation at any sequence, including 1.
    if (notBlank(preVEEReadingCondition) && preVEEReadingCondition.equals(measurementConditionForMissing)) {
      recalculateReading = Bool.TRUE;
    }
    
    // Difference checks run only from sequence 2, while no prior interval was updated, and when
    // both quantities are present. Readings are compared only if the quantities are equal:
    // quantities 5 and 5 with readings 120 and 121 trigger recalculation.
    if (isPriorIntervalUpdated.isFalse() && subtractiveIntervalData.getSequence().compareTo(BigInteger.ONE) != 0 && notNull(preVEEQuantity) && notNull(postVEEQuantity)) {
      if (preVEEQuantity.compareTo(postVEEQuantity) != 0) {
        recalculateReading = Bool.TRUE;
      } else {
          if (notNull(preVEEReading) && notNull(postVEEReading) && preVEEReading.compareTo(postVEEReading) != 0) {
              recalculateReading = Bool.TRUE;
          }
      }
    }
    return recalculateReading;      
  }
  
  /**
   * Builds a message with fixed category 11801 and number 11923 and four ordered parameters. They
   * are the previous interval's date/time and reading condition, then the current interval's
   * date/time and reading condition.
   */
  private MdmMessageData populateErrorInformation(DateTime previousIntervalDateTime, DateTime currentIntervalDateTime, String previousReadingCodition, String currentReadingCodition) {
    MdmMessageData errorInformation = MdmMessageData.Factory.newInstance();
    errorInformation
        .setMessageCategory(new MessageCategory_Id(BigInteger.valueOf(11801)).getEntity());
    errorInformation.setMessageNumber(BigInteger.valueOf(11923));

    List<MdmMessageParameterData> parameters = new ArrayList<>();
    MdmMessageParameterData parameter1 = MdmMessageParameterData.Factory.newInstance();
    parameter1.setParameterType(MessageParameterTypeLookup.constants.DATETIME_FORMAT_PARAMETER);
    // Date/times are rendered with toLocalizedString and typed as datetime-format parameters;
    // conditions are sent as plain message parameters.
    parameter1.setRawValue(previousIntervalDateTime.toLocalizedString());
    parameter1.setSequence(BigInteger.ONE);
    parameters.add(parameter1);

    MdmMessageParameterData parameter2 = MdmMessageParameterData.Factory.newInstance();
    parameter2.setParameterType(MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
    parameter2.setRawValue(previousReadingCodition);
    parameter2.setSequence(new BigInteger("2"));
    parameters.add(parameter2);

    MdmMessageParameterData parameter3 = MdmMessageParameterData.Factory.newInstance();
    parameter3.setParameterType(MessageParameterTypeLookup.constants.DATETIME_FORMAT_PARAMETER);
    parameter3.setRawValue(currentIntervalDateTime.toLocalizedString());
    parameter3.setSequence(new BigInteger("3"));
    parameters.add(parameter3);

    MdmMessageParameterData parameter4 = MdmMessageParameterData.Factory.newInstance();
    parameter4.setParameterType(MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
    parameter4.setRawValue(currentReadingCodition);
    parameter4.setSequence(new BigInteger("4"));
    parameters.add(parameter4);

    errorInformation.setParameters(parameters);

    return errorInformation;
  }
  
  /**
   * Shifts a standard-time date/time to legal time, using the installation's time zone code as
   * both the source and the target zone.
   */
  private DateTime getLegalDateTime(DateTime dateTime) {
	    DateTime legalDateTime = null;
	    
	    ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
	    String timeZone = InstallationHelper.getTimeZoneCode();
	     
		legalDateTime = shiftStandardToLegal.shiftToLegal(
		        new TimeZone_Id(timeZone).getEntity(), new TimeZone_Id(timeZone).getEntity(), dateTime);
	    
	    return legalDateTime;
	  }

}
