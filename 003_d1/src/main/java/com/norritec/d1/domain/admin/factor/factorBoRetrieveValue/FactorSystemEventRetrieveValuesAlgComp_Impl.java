package com.norritec.d1.domain.admin.factor.factorBoRetrieveValue;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.PageService;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.CharacteristicTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValueFactorValue;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue_Id;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.factor.routines.SortByDateComparator;
import com.norritec.d1.domain.admin.factorValue.entities.FactorValue;
import com.norritec.d1.domain.admin.factorValue.entities.FactorValueCharacteristic;
import com.norritec.d1.domain.admin.factorValue.entities.FactorValueCharacteristic_Id;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.services.RetrieveMCByIdentifierTypeValueTZService_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride_Id;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * @AlgorithmComponent (softParameters={@AlgorithmSoftParameter(multiLanguage=false, name=characteristicType, required=false, type=id)})
 */
public class FactorSystemEventRetrieveValuesAlgComp_Impl
	extends FactorSystemEventRetrieveValuesAlgComp_Gen implements FactorBoRetrieveValueAlgorithmSpot{
	//Input/Output Parameters
	private FactorBoRetrieveValueInputData factorBoRetrieveValueInputData;
	private FactorBoRetrieveValueOutputData factorBoRetrieveValueOutputData;
	
	//Input parameters
	private String charTypeInput;
	/**
	 * Defaults to NO; it is read from the feature configuration only when a profile lookup does
	 * not find exactly one measuring component.
	 */
	private MultiTimeZoneSupportLookup mtzLookup = MultiTimeZoneSupportLookup.constants.NO;
	private MeasuringComponentIdentifierTypeLookup profileIdentifierType = null;
	
	@Override
	public FactorBoRetrieveValueOutputData getFactorBoRetrieveValueOutputData() {
		// Null until invoke has run mainProcessing.
		return this.factorBoRetrieveValueOutputData;
	}

	@Override
	public void setFactorBoRetrieveValueInputData(FactorBoRetrieveValueInputData factorBoRetrieveValueInputData) {
		this.factorBoRetrieveValueInputData = factorBoRetrieveValueInputData;
	}

	@Override
	public void invoke() {
		
		// Fetch the input parameters from the algorithm.
		charTypeInput = this.getCharacteristicType();
		
		//Validate
		validateInputParameters();
		
		//Populate FactorValue Lines based on FactorValues
		mainProcessing();
				
	}			
	

	/**
	 * @AlgorithmStep (message="This method validates the input parameters")
	 */
	private void validateInputParameters() {
		//Validate whether characteristic type is a valid value
		if(charTypeInput != null){
			// The optional characteristic type parameter must name an existing characteristic
			// type.
			CharacteristicType_Id charTypeId=new CharacteristicType_Id(charTypeInput);
			if(charTypeId.getEntity()==null){
				addError(MessageRepository.characteristicTypeIsNotValid());
			}
		}
		
		//Validate Factor
		if (isNull(factorBoRetrieveValueInputData.getFactor())) {
			this.addError(StandardMessages.fieldMissing("FACTOR_CD"));
		}
		
		//Validate period start/end date
		if(isNull(factorBoRetrieveValueInputData.getPeriodStartDateTime())) {
				this.addError(MessageRepository.startDateIsRequired());
			}
		if(isNull(factorBoRetrieveValueInputData.getPeriodEndDateTime())) {
				this.addError(MessageRepository.endtDateIsRequired());
		}
		
		//Validate whether Factor Class Flag is entered
		if (isNull(factorBoRetrieveValueInputData.getFactorClass())) {
			this.addError(StandardMessages.fieldMissing("FACTOR_CLASS_FLG"));
		}
				
	}

	
	/**
	 * @AlgorithmStep (
	 *  message="This algorithm retrieves values from the factor values or the factor override or a combination thereof for the given Factor and a given Time Period as passed into this algorithm. It consolidates the records and outputs them."
	 *  interfaceParameter1="factorValueList=I:factorValueList")
	 */
	private void mainProcessing() {
		List<FactorValues> factorValuesList = new ArrayList<FactorValues>();
		
		factorBoRetrieveValueOutputData = FactorBoRetrieveValueOutputData.Factory.newInstance();
		
		Factor factor= factorBoRetrieveValueInputData.getFactor();
		Factor_Id factorId = factor.getId();
		String charValueToBeUsed = factorBoRetrieveValueInputData.getCharValueToBeUsed();
		DateTime periodStartDate =factorBoRetrieveValueInputData.getPeriodStartDateTime();
		DateTime periodEndDate =factorBoRetrieveValueInputData.getPeriodEndDateTime();
		List<FactorValue> factorValueList=null;
		
		//get factor values based on characteristic value
		FactorCharacteristicValueFactorValue factorValues = null;
		// Characteristic values are keyed by factor, the factor's characteristic type and the
		// requested value. If none matches, factorValueList stays null and the later steps report
		// no value.
		FactorCharacteristicValue_Id factorCharValueId =new FactorCharacteristicValue_Id(factorId, ((Factor)factorId.getEntity()).
				getFactorCharacteristicTypeId(), charValueToBeUsed);
		FactorCharacteristicValue factorCharValue = (FactorCharacteristicValue) factorCharValueId.getEntity();
		if(notNull(factorCharValue)) { 
			factorValues = factorCharValue.getFactorValue();
			
			if (factorValues.size() > 0) {	    	
				//get FactorValueList with period start/end date nearer to our given start/end date
				factorValueList = getFactorValueFromFactorCharValues(factorValues, 
								periodStartDate, periodEndDate);
			}
			
		}
		// Usage subscription overrides hold numeric values only, so this path requires the number
		// class.
		if (factorBoRetrieveValueInputData.getFactor().getHasValueInUsageSubscription().isValueInUsageSubscription()) { 
			//if HasValueInUsageSubscription is true fetch value from US override
				if (factorBoRetrieveValueInputData.getFactorClass().isNumber()){
				factorValuesList = populateValuesWhenFactorClassIsNumber(factorValueList);		
			}else {
				addError(MessageRepository.factorClassNotNumber());
			}
		}else{
			factorValuesList = populateValuesFromFactorValues(factorValueList);
		}	
			
		//check for gaps 
		boolean gapsFound = checkForGaps(factorValuesList);
			// The gap error here is raised when isErrorIfNoValue is true or not set.
			if (gapsFound && (factorBoRetrieveValueInputData.getIsErrorIfNoValue() == null
					|| factorBoRetrieveValueInputData.getIsErrorIfNoValue().isTrue())) {
					addError(MessageRepository.gapExists());
			}
				//fill gap if any and isFillGap is true
				Bool fillGap=factorBoRetrieveValueInputData.getIsFillGap();
				if (fillGap!=null && fillGap.isTrue()) {
					factorValuesList = fillGapsForKeepValues(factorValuesList);
				}
				// gapsFound was taken before any filling, so IsFoundGap reports gaps in the
				// retrieved values even when gap lines were added.
				if (gapsFound) {
				factorBoRetrieveValueOutputData.setIsFoundGap(Bool.TRUE);
				}else {
				factorBoRetrieveValueOutputData.setIsFoundGap(Bool.FALSE);
				}
				factorBoRetrieveValueOutputData.setFactorValueList(factorValuesList);	
	}
	
	/**
	 * @AlgorithmStep (
	 *  message="This algorithm verifies whether error should be thrown.")
	 * 
	 * @param periodStartDate
	 * @param periodEndDate
	 */
	private void generateErrorIfGaps(DateTime periodStartDate, DateTime periodEndDate) 
		{
			//To check whether to generate message if values are not found
			Bool isErrorIfNoValue = factorBoRetrieveValueInputData.getIsErrorIfNoValue(); 
				// A null isErrorIfNoValue counts as true here. A single-instant period gets a
				// message naming the factor, its characteristic type and the characteristic value
				// used; a longer period gets the generic gap message.
				if(isErrorIfNoValue == null || isErrorIfNoValue.isTrue()) {
					if (periodStartDate.equals(periodEndDate))
					{						
						String factorCode = factorBoRetrieveValueInputData.getFactor().getId().getTrimmedValue();
						String factorCharType = factorBoRetrieveValueInputData.getFactor().getFactorCharacteristicTypeId().getIdValue();
						String charValueToUse = factorBoRetrieveValueInputData.getCharValueToBeUsed();
						
						addError(MessageRepository.noValueFoundForThePeriod(periodStartDate, periodEndDate, factorCode, factorCharType, charValueToUse));
					} else 	{
						addError(MessageRepository.gapExists());
					}
				} 
		}
	
	private List retrieveFactorOverridesForUS(UsageSubscription usageSubscription, DateTime startDate, DateTime endDate, 
			Factor factor)
	{		 		  
			 //query the Factor Overrides for the given US, factor value, with period overlapping the given period 
			 StringBuilder queryString = new StringBuilder();
			 queryString.append("from  UsageSubscriptionFactorOverride usf  ");
			 queryString.append("where usf.id.usageSubscription.id = :inputUsageSubscription ");	    
			 queryString.append("and usf.id.factor.id = :inputFactor  ");
			 // Overlap test: the override starts by the period end and either has no end or ends
			 // on or after the period start.
			 queryString.append("and usf.id.startDateTime <= :inputEndDate ");
			 queryString.append("and (usf.endDateTime is null or usf.endDateTime >= :inputStartDate) ");
			 			
			Query query = createQuery(queryString.toString(), this.getClass().getName());
		
			query.bindEntity("inputUsageSubscription", usageSubscription);
			query.bindDateTime("inputStartDate", startDate);
			query.bindDateTime("inputEndDate", endDate);
			query.bindEntity("inputFactor", factor);
			
			query.addResult("usageSubFactor", "usf.id");
			query.addResult("startDate", "usf.id.startDateTime");
			
			// Ascending start order is needed by populateValuesFromUSFactorOverrides, which closes
			// each open override at the next one's start.
			query.orderBy("startDate", 1);
			List usFOListSorted = query.list();
			
	return usFOListSorted;			
	}
	
	/**
	 * @AlgorithmStep(
	 *  message="This method will populate the FactorValues Repeating attribute.")
	 * @return FactorValues
	 */
	private FactorValues populateListOfFactorValuesOutput (BigDecimal numericValue, String stringValue, DateTime efftDate, 
				DateTime startDate, DateTime endDate, Bool isInUs, Bool isGap) {
			
		FactorValues factorValueOutput = null;
		factorValueOutput = FactorValues.Factory.newInstance();
		
		//If String Value has something set NumericValue to null (if NV and SV both are set from outside).
		if (notNull(stringValue)) { 
			factorValueOutput.setNumericValue(null);
		} else {
			factorValueOutput.setNumericValue(numericValue);
		}
		factorValueOutput.setEffectiveDateTime(efftDate);   
		factorValueOutput.setStartDateTime(startDate);      
		factorValueOutput.setEndDateTime(endDate);    		
		factorValueOutput.setFoundInUsageSubscription(isInUs);	
		factorValueOutput.setGapIndicator(isGap); 		
		factorValueOutput.setStringValue(stringValue); 
						
	return factorValueOutput;
	}
	
	/**
	 * Builds numeric lines from factor values for one gap, clipped to the gap, reading the list
	 * newest first. A value runs until one second before the previously accepted newer value, or
	 * to the gap end if none was accepted. A null list returns null. Example: gap 1-Jan to 4-Jan
	 * 23:59:59 with values effective 3-Jan and 15-Dec gives 3-Jan..4-Jan 23:59:59 and 1-Jan..2-Jan
	 * 23:59:59.
	 */
	private List<FactorValues> fillGapsFromRetrieveValues(DateTime gapPeriodStartDate, DateTime gapPeriodEndDate, boolean gapPeriodAtTheStart, List<FactorValue> retrieveFactorValueList)	{
		List<FactorValues> factorValuesFromRetrieveValuesList = new ArrayList<FactorValues>();
		FactorValues factorValuesFromRetrieveValues = null;
		DateTime effectiveDate = null;  
		DateTime t_efftDate = null;
		DateTime endDateOfFactor = null;
		DateTime startDateOfFactor = null;
		BigDecimal valueOfFactor = null;
		DateTime effectiveDateOfFactor = null;
		DateTime endDateOfPreviousFactor = null;
		boolean valuesSet = false;
		
		//if no Value, return
		if (retrieveFactorValueList == null){
			return null;
		} else {
			Iterator<FactorValue> factorValueItr = retrieveFactorValueList.iterator();
			while (factorValueItr.hasNext()){
				FactorValue factorValue = factorValueItr.next();
				//endDateOfPreviousFactor is equal to Effective date of previous element minus 1 second
				if (t_efftDate != null && valuesSet){	
					// The end is taken only from a value accepted in the previous pass, so a newer
					// value starting after the gap does not cut off the one covering the gap end.
					// Once an accepted value ends before the gap start, that end is kept and every
					// older value is rejected too.
					endDateOfPreviousFactor = t_efftDate.addSeconds(-1);
				}
				effectiveDate = factorValue.fetchIdEffectiveDateTime();     	  
				t_efftDate = effectiveDate;
				
				//This is to make sure outputs are assigned.
				valuesSet = false;

				//If the Effective Date of the Factor Value is between Start Date and End Date.
				//Or If previous factor value has an end date that falls into this period.
				if (effectiveDate.isSameOrBefore(gapPeriodEndDate) && 
						(endDateOfPreviousFactor == null || endDateOfPreviousFactor.isSameOrAfter(gapPeriodStartDate))) {
					//Set the end date to pass.
					if (endDateOfPreviousFactor == null) {
						endDateOfFactor = gapPeriodEndDate;
					} else {
						endDateOfFactor = endDateOfPreviousFactor;
					}
					// Start is clamped to the gap start, while the effective date keeps the
					// value's own date.
					if (effectiveDate.isBefore(gapPeriodStartDate)) {
						startDateOfFactor = gapPeriodStartDate;
					} else {
						startDateOfFactor = effectiveDate;
					}
					valueOfFactor = factorValue.getNumericValue();
					effectiveDateOfFactor = effectiveDate;
					
					//Output values are set.
					valuesSet = true;
				}
				//if values are set, set value lines and add them to the list.
				if (valuesSet) {
					factorValuesFromRetrieveValues = populateListOfFactorValuesOutput(valueOfFactor, null, effectiveDateOfFactor, 
							startDateOfFactor, endDateOfFactor, Bool.FALSE, Bool.FALSE);
					factorValuesFromRetrieveValuesList.add(factorValuesFromRetrieveValues);  				
				}
			}
		}
		return factorValuesFromRetrieveValuesList;
	}
	
	/**
	 * @AlgorithmStep(
	 *  message="This method will verify if there are any gaps in the returned period.")
	 * @param factorValuesList
	 */
	private boolean checkForGaps(List<FactorValues> factorValuesList) 
		{
			boolean gapsExist     = false;
			DateTime periodStartDate = factorBoRetrieveValueInputData.getPeriodStartDateTime();
			DateTime periodEndDate = factorBoRetrieveValueInputData.getPeriodEndDateTime();
			
			// Sorts the caller's list in place. The boundary checks below treat element 0 as the
			// earliest line and the last element as the latest.
			Collections.sort(factorValuesList, new SortByDateComparator());
			int sizeOfTheList = (factorValuesList != null ? factorValuesList.size() : 0);
			
			FactorValues currFactor = null;FactorValues nextFactor = null;
			if (factorValuesList == null) {
					return false;
				}
			
			// An empty list counts as a gap.
			if(sizeOfTheList == 0) {
				gapsExist = true;
			}
			if (sizeOfTheList > 0) {
					//If start date of factor is greater than period start date => its a gap.
					if (factorValuesList.get(0).getStartDateTime().isAfter(periodStartDate)) {
						gapsExist = true;
						return gapsExist;
					}		 
					//If end date of factor is less than period end date => its a gap.
					if (factorValuesList.get(sizeOfTheList - 1).getEndDateTime().isBefore(periodEndDate)) {
						gapsExist = true;
						return gapsExist;
					}
				}
			
			//Check for gaps between factor values.
			for (int i = 0; i < sizeOfTheList - 1; i++){
				currFactor = factorValuesList.get(i);
				nextFactor = factorValuesList.get(i+1);
				DateTime endDateOFCurr  = currFactor.getEndDateTime();
				DateTime startDateNext = nextFactor.getStartDateTime();
				// Overlapping or touching lines are not gaps, and lines with a null date are
				// skipped. Only a next start more than one second after the current end counts.
				// Example: end 14-Jan 23:59:59 with next start 15-Jan 00:00:00 is contiguous; next
				// start 16-Jan is a gap.
				if (endDateOFCurr != null && 
					startDateNext != null && 
					startDateNext.isAfter(endDateOFCurr) &&
					(!endDateOFCurr.equals(startDateNext.addSeconds(-1)))){
					gapsExist = true;
					break;
				}
			}
		
		return gapsExist;
		}
	
	/**
	 * @AlgorithmStep(
	 *  message="This method will fill the gaps on the list and keep values.")
	 * @param outputFactorValues
	 */
	private List<FactorValues> fillGapsForKeepValues(List<FactorValues> outputFactorValues) 
	{
			List<FactorValues> gapsFilledFactorValuesList= new ArrayList<FactorValues>();
			FactorValues gapFactorValueRec =null;
			// The copy is taken before sorting. Gap lines are added to the copy, which is sorted
			// again at the end.
			gapsFilledFactorValuesList.addAll(outputFactorValues);
			Collections.sort(outputFactorValues,new SortByDateComparator());
			int sizeOfTheList = (outputFactorValues != null ? outputFactorValues.size() : 0);
			
			// For an empty list, a gap line is added only when the period is a single instant.
			if (sizeOfTheList == 0 && 
				factorBoRetrieveValueInputData.getPeriodStartDateTime().equals(factorBoRetrieveValueInputData.getPeriodEndDateTime())){
				gapFactorValueRec = createGapFactorValueRec(factorBoRetrieveValueInputData.getPeriodStartDateTime(), factorBoRetrieveValueInputData.getPeriodStartDateTime());
				gapsFilledFactorValuesList.add(gapFactorValueRec);
			}
			FactorValues currFactor =null;FactorValues nextFactor = null;	 
			for (int i = 0; i < sizeOfTheList - 1; i++){
				currFactor = outputFactorValues.get(i);
				nextFactor = outputFactorValues.get(i+1);
				//Check if there a gap between the end date of the current row and the start date of the next row.
				DateTime endDateOFCurr  = currFactor.getEndDateTime();
				DateTime startDateNext = nextFactor.getStartDateTime();
				if (endDateOFCurr != null && 
					startDateNext != null && 
					startDateNext.isAfter(endDateOFCurr) &&
					(!endDateOFCurr.equals(startDateNext.addSeconds(-1)))){
					//Create a starDateEndDateRec for the gap and add the record to the list.
					gapFactorValueRec = createGapFactorValueRec(endDateOFCurr.addSeconds(1), startDateNext.addSeconds(-1));
					gapsFilledFactorValuesList.add(gapFactorValueRec);
				}
			}
		
			if (sizeOfTheList > 0) {
						//Fill gaps at the the beginning 
						FactorValues firstFactor = outputFactorValues.get(0);
						DateTime strDt = firstFactor.getStartDateTime();
						if (null != factorBoRetrieveValueInputData.getPeriodStartDateTime() && 
							factorBoRetrieveValueInputData.getPeriodStartDateTime().isBefore(strDt)){
							gapFactorValueRec =  createGapFactorValueRec(factorBoRetrieveValueInputData.getPeriodStartDateTime(), strDt.addSeconds(-1));
							gapsFilledFactorValuesList.add(gapFactorValueRec);
					}
						
						//Fill gaps at the the end 
						FactorValues lastFactor = outputFactorValues.get(sizeOfTheList-1);
						DateTime endDate = lastFactor.getEndDateTime();
						if (null != factorBoRetrieveValueInputData.getPeriodEndDateTime() && 
							factorBoRetrieveValueInputData.getPeriodEndDateTime().isAfter(endDate)){
							gapFactorValueRec =  createGapFactorValueRec(endDate.addSeconds(1), factorBoRetrieveValueInputData.getPeriodEndDateTime());
							gapsFilledFactorValuesList.add(gapFactorValueRec);
				}
			}
			//Sort the gaps filled factor values list based on the start date time.
			Collections.sort(gapsFilledFactorValuesList, new SortByDateComparator());
		
		return gapsFilledFactorValuesList;
	}
	
	/**
	 * @AlgorithmStep(
	 *  message="This method will create a FactorValue recod given a startDateTime and endDateTime.")
	 * @param startDate
	 * @param endDate
	 */
	private FactorValues createGapFactorValueRec(DateTime startDate, DateTime endDate)
	{
		// Gap lines carry no value and no effective date, only the uncovered range and the gap
		// indicator.
		FactorValues factorValueOutput = FactorValues.Factory.newInstance();
		factorValueOutput.setStartDateTime(startDate);
		factorValueOutput.setEndDateTime(endDate);
		factorValueOutput.setEffectiveDateTime(null);
		factorValueOutput.setGapIndicator(Bool.TRUE);
		return factorValueOutput;
	}
	
	
	   /**  
	 * @AlgorithmStep(
	 *  message="This method takes in the Factor Values, given Start/End Date, Factor, Factor Characteristic value. It retrieves a FactorValue whose Base date is the closest before the given Start Date and. If no records found one before the start date, get the nearest.")
	 * @param factorValues
	 * @param periodStartDate
	 * @param periodEndDate
	 */
	private List<FactorValue> getFactorValueFromFactorCharValues (FactorCharacteristicValueFactorValue factorValues, 
			DateTime periodStartDate, DateTime periodEndDate) {
		
		   List<FactorValue> factorValueList = new LinkedList<FactorValue>();
		   FactorValue factorValue = null;
		   FactorValue tempFactorValue = null;
		   FactorValue previousFactorValue = null;
		   
			Iterator factorValueItr = factorValues.iterator();
			while (factorValueItr.hasNext()){
				factorValue = (FactorValue)factorValueItr.next();
				
				//If the effective date of a factor value is after end date, its of no interest.
				if (factorValue.getId().getEffectiveDateTime().isAfter(periodEndDate)) {
					// A value taking effect after the period end cannot cover any part of the
					// period.
					continue;
				}
				
				//If the effective date of a factor value is between start date and end date, just add it to the list.
				if (factorValue.getId().getEffectiveDateTime().isSameOrBefore(periodEndDate) &&
					factorValue.getId().getEffectiveDateTime().isSameOrAfter(periodStartDate)) {
					
					factorValueList.add(factorValue);
					previousFactorValue = factorValue;
					
				} else
					if (factorValue.getId().getEffectiveDateTime().isBefore(periodStartDate)) {
					//If the effective date of factor value is less than the start date, check for the neighbouring previous value.
					//If the previous value's effective date is after the start date, we will need to add.
					if (notNull(previousFactorValue) &&
						previousFactorValue.getId().getEffectiveDateTime().isAfter(periodStartDate)) {
						// previousFactorValue is the value read just before this one. With
						// newest-first iteration that is the next newer value, so when it starts
						// after the period start this older value covers the stretch up to it.
						// Example: period from 1-Jan, values effective 10-Jan then 20-Dec: 20-Dec
						// is added to cover 1-Jan to 9-Jan. If the newer value starts exactly at
						// the period start, nothing older is added.
						factorValueList.add(factorValue);
					}
					//set the originally same previous value to this.
					previousFactorValue = factorValue;
					
					//temporarily store the immediate closest FV before the start date. to be used, if the list size is not increased.
					if (!isNull(tempFactorValue) &&
						!factorValue.getId().getEffectiveDateTime().isAfter(tempFactorValue.getId().getEffectiveDateTime())) {
						continue;
					}
					// Keeps the latest value effective before the period start whatever the
					// iteration order; the check above skips any older or equal one.
					tempFactorValue = factorValue;
				}
			}
			//there might be a chance that the list count is 0, which means that there could only be one factor value, which has a 
			//FV before period start date. 
			//In that case, we will add the FV with the OPST into the list.
			if (factorValueList.size() == 0 && notNull(tempFactorValue)) {
				// No value starts inside the period, so the latest one effective before it covers
				// the whole period.
				factorValueList.add(tempFactorValue);
			}
			
			//Takes care of the negative scenario.
			//If we could not find any factor values, generate error accordingly.
			if (factorValueList.size() == 0) {
				// An empty result raises the no-value or gap error unless isErrorIfNoValue is
				// false.
				generateErrorIfGaps(periodStartDate, periodEndDate);
			}
			
	 return factorValueList;
	}	

	/**  
	 * @AlgorithmStep(
	 *  message="This Method populates all the period (gaps or factor values), when Factor Class is Number as per the U/S override.")
	 * @param factorValueList
	 */
	private List<FactorValues> populateValuesWhenFactorClassIsNumber(List<FactorValue> factorValueList) {
		List<FactorValues> factorValuesList = new ArrayList<FactorValues>();
		DateTime periodStartDate =factorBoRetrieveValueInputData.getPeriodStartDateTime();
		DateTime periodEndDate =factorBoRetrieveValueInputData.getPeriodEndDateTime();
		
		// if UsageSubscription is found
		if (factorBoRetrieveValueInputData.getUsageSubscription()!=null) {	
						
			List usFOListSorted  = retrieveFactorOverridesForUS(factorBoRetrieveValueInputData.getUsageSubscription(),periodStartDate, periodEndDate, factorBoRetrieveValueInputData.getFactor());						
			factorValuesList = populateValuesFromUSFactorOverrides(usFOListSorted);
			//Check whether the overrides leave gaps in the period
			boolean gapsExists = checkForGaps(factorValuesList);
			
			// Overrides take precedence; factor values only fill the parts of the period the
			// overrides leave uncovered.
			if (gapsExists || (usFOListSorted.size() == 0 && periodStartDate.equals(periodEndDate))) {
				//In this part of the algorithm we check if there is a gap before the first USFO, after the last USFO, between any two USFOs.
				//We look for values available on the time of the gap. We want to have FactorValue rows that have OPST and OPET as the period for the gap REC. 
				
				List<FactorValues> factorValuesAfterFillingGapsFromRetrieveValues = null;
				//We will take all the factor values for this part of logic into a separate list.
				List<FactorValues> gapsFilledFactorValuesList = new ArrayList<FactorValues>();
				
				//Variables to hold the start date and end dates of the USFos as we move through them one by one.
				DateTime startDateUSFO = null;
				DateTime endDateUSFO = null;
				DateTime endDateUSFOPrevious = null;
				
				
				//We may have no FVs in the list after this, because we may have straightly cleared off all the days in the OPET-OPST period.
				//In that case, we will try to Go to the gaps filling part and try to populate all the FVs from USFO and Factor value logic.
				if (factorValuesList.size() == 0) {
					// No override overlaps the period, so the whole period is filled from factor
					// values.
					factorValuesAfterFillingGapsFromRetrieveValues = fillGapsFromRetrieveValues(periodStartDate, periodEndDate, true, factorValueList);
					if(factorValuesAfterFillingGapsFromRetrieveValues != null) {
						gapsFilledFactorValuesList.addAll(factorValuesAfterFillingGapsFromRetrieveValues);
					}
					factorValuesAfterFillingGapsFromRetrieveValues = null;
				}
				// checkForGaps has already sorted factorValuesList in place, so k walks the
				// override lines in that order. The checks below find the gap before the first
				// override, gaps between neighbours and the gap after the last.
				for (int k = 0; k < factorValuesList.size(); k++) {
					FactorValues outputFactorValues = (factorValuesList).get(k);
					if(k > 0) {
						endDateUSFOPrevious = endDateUSFO;						
					}
						
					startDateUSFO = outputFactorValues.getStartDateTime();
	        		endDateUSFO = outputFactorValues.getEndDateTime();
	        		
	        		//this if checks if the OPST occurs before the first US Override record (USFO)
	        		if(k == 0 && startDateUSFO.isAfter(periodStartDate)) {
	        			// Example: period from 1-Jan and first override starting 5-Jan: the gap
	        			// filled from factor values is 1-Jan 00:00:00 to 4-Jan 23:59:59.
	        			factorValuesAfterFillingGapsFromRetrieveValues = fillGapsFromRetrieveValues(periodStartDate, 
	        				startDateUSFO.addSeconds(-1), true, factorValueList);
	        			if(factorValuesAfterFillingGapsFromRetrieveValues != null) {
	        				gapsFilledFactorValuesList.addAll(factorValuesAfterFillingGapsFromRetrieveValues);
	        			}
	        			factorValuesAfterFillingGapsFromRetrieveValues = null;
	        		}
	        		
	        		//this if checks whether there were any gaps between overrides
	        		if(endDateUSFOPrevious != null && !endDateUSFOPrevious.equals(startDateUSFO.addSeconds(-1))) {
	        			factorValuesAfterFillingGapsFromRetrieveValues = fillGapsFromRetrieveValues(endDateUSFOPrevious.addSeconds(1), 
	        				startDateUSFO.addSeconds(-1), false, factorValueList);
	        			if(factorValuesAfterFillingGapsFromRetrieveValues != null) {
	        				gapsFilledFactorValuesList.addAll(factorValuesAfterFillingGapsFromRetrieveValues);
	        			}
	        			factorValuesAfterFillingGapsFromRetrieveValues = null;
	        		}
					
	        		//this if checks whether there are any gaps between the last override and OPET
	        		if (k == (factorValuesList).size() - 1 && endDateUSFO.isBefore(periodEndDate)) {
	        			factorValuesAfterFillingGapsFromRetrieveValues = fillGapsFromRetrieveValues(endDateUSFO.addSeconds(1), 
	        				periodEndDate, false, factorValueList);
	        			if(factorValuesAfterFillingGapsFromRetrieveValues != null) {
	        				gapsFilledFactorValuesList.addAll(factorValuesAfterFillingGapsFromRetrieveValues);
	        			}
	        			factorValuesAfterFillingGapsFromRetrieveValues = null;
	        		}
				}
				// Filled lines are appended only after the loop, so the indexes above always point
				// at override lines. The gap check below then re-sorts the merged list.
				factorValuesList.addAll(gapsFilledFactorValuesList);
				
				gapsExists = checkForGaps(factorValuesList);				
				if (gapsExists) {
					generateErrorIfGaps(periodStartDate, periodEndDate);
				}				
			}
		} else {
			//if no Usage Subscription
			factorValuesList = populateValuesFromFactorValues(factorValueList);
				//To check whether to generate message if values are not found
				boolean gapsExists = checkForGaps(factorValuesList);
				if (gapsExists) {
					generateErrorIfGaps(periodStartDate, periodEndDate);
				}	
		}
		return factorValuesList;
	}
	
	/**
	 * @AlgorithmStep(
	 *  message="This method populates the list of factor values.")
	 * @param factorValueList
	 */
	private List<FactorValues> populateValuesFromFactorValues(List<FactorValue> factorValueList) {
		
		List<FactorValues> factorValuesList = new ArrayList<FactorValues>();
		
		DateTime periodStartDate =factorBoRetrieveValueInputData.getPeriodStartDateTime();
		DateTime periodEndDate =factorBoRetrieveValueInputData.getPeriodEndDateTime();
		FactorValues factorValueOutput = null;
		
		if (factorValueList == null || factorValueList.size() == 0) {
			generateErrorIfGaps(periodStartDate, periodEndDate);
		} else {
			Iterator<FactorValue> factorValueItr = factorValueList.iterator(); 
			FactorValueCharacteristic factorCharValue = null;
			CharacteristicType charType = null;
			CharacteristicTypeLookup charTypeLookup = null;
			boolean firstTime = true;
			DateTime effectiveDateOutput = null;
			DateTime startDateOutput = null;
			DateTime endDateOutput = null;
			BigDecimal numericValue = null;
			String stringValue = null;
			DateTime endDateOfPreviousFactor = null;
			DateTime effectiveDateOfPreviousFactor = null;
			int listSizeIndex = 0;
			
			// End dates are chained from the value read before. The first value ends at the period
			// end, and each later one ends one second before the previous value's effective date,
			// so the list must run newest first. Example: period 1-Jan 00:00:00 to 31-Jan 23:59:59
			// with values effective 15-Jan and 20-Dec gives 15-Jan..31-Jan 23:59:59 and
			// 1-Jan..14-Jan 23:59:59.
			while (factorValueItr.hasNext()) {
				// Reset per value so nothing carries over from the previous factor value.
				numericValue = null;
				stringValue = null;
			
				//listSizeIndex gives the position of the current factor value in the list.
				listSizeIndex++; 
				FactorValue factorValue = factorValueItr.next();
				DateTime effectiveDate = factorValue.getId().getEffectiveDateTime();
				
				if (!firstTime && effectiveDateOfPreviousFactor != null) {
					endDateOfPreviousFactor =  effectiveDateOfPreviousFactor.addSeconds(-1);
				}
				
				//check whether first element is has effective date greater than given period end date
				if (firstTime && effectiveDate.isSameOrBefore(periodEndDate)) { 
					endDateOutput = periodEndDate;
					firstTime = false;
				} else {
					endDateOutput = endDateOfPreviousFactor;  
				}
				
				effectiveDateOutput = effectiveDate;
				
				//If list size is reached by current effective date is before than given time period start date
				if (listSizeIndex == factorValueList.size() && effectiveDate.isBefore(periodStartDate)) { 
					startDateOutput = periodStartDate;
				} else  {
					startDateOutput = effectiveDate;
				}
				effectiveDateOfPreviousFactor = effectiveDate;
		
				// With a characteristic type parameter, the value is read as a string from that
				// characteristic of the factor value, and numericValue stays null whatever the
				// factor class.
				if (notNull(charTypeInput)) { 
					CharacteristicType_Id charTypeId=new CharacteristicType_Id(charTypeInput);
					factorCharValue = (FactorValueCharacteristic)(new FactorValueCharacteristic_Id(factorValue, 
							(CharacteristicType)charTypeId.getEntity()).getEntity());
					if (notNull(factorCharValue)) {
						charType =factorCharValue.fetchIdCharacteristicType();
						// Which column holds the value depends on the characteristic type's kind;
						// any other kind leaves stringValue null.
						charTypeLookup = charType.getCharacteristicType();
						// if value is pre defined
						if (charTypeLookup.isPredefinedValue()) { 
							stringValue = factorCharValue.getCharacteristicValue(); 
						} else if (charTypeLookup.isAdhocValue()) {
							stringValue = factorCharValue.getAdhocCharacteristicValue(); 
						} else if (charTypeLookup.isForeignKeyValue()) {
							stringValue = factorCharValue.getCharacteristicValueForeignKey1(); 
						}
					}
				} else {
					MeasuringComponentIdentifierTypeLookup profileIdentifierTypeLookup = null;
					TimeZone timeZone = null;
	  
					if (factorBoRetrieveValueInputData.getFactorClass().isNumber()) {
						numericValue = factorValue.getNumericValue();
					}   
					if (factorBoRetrieveValueInputData.getFactorClass().isProfile()) {
					  // A directly linked measuring component is used first. Otherwise one is
					  // looked up by identifier type and value, with the request's time zone when
					  // one is given.
					  if(notNull(factorValue.getMeasuringComponentId())) {
						 stringValue = factorValue.getMeasuringComponentId().getIdValue();
					  } else {
						  String profileIdentifierType = factorValue.getIdentifierType().toString();
						  profileIdentifierTypeLookup = (MeasuringComponentIdentifierTypeLookup) LookupHelper.getLookupInstance(
	    							MeasuringComponentIdentifierTypeLookup.class, profileIdentifierType);
						  String profileIdentifierVal = factorValue.getIdValue();    
						  
						  if (isNull(profileIdentifierType) || isBlankOrNull(profileIdentifierVal)) {
							  this.addError(MessageRepository.noProfileIdentifierAndValue());
						  }
						  
						  
						  if(notNull(factorBoRetrieveValueInputData.getTimeZone())) {
							  timeZone = factorBoRetrieveValueInputData.getTimeZone();
						  }
						  
						  //Instantiating a PageHeader object.
						  PageHeader header = new PageHeader();
						  //Adding MC Identifier Type to the page header.
						  header.put(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.MC_ID_TYPE_FLG.getName(),
									profileIdentifierTypeLookup);
						  //Adding ID Value to the page header.
						  header.put(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.ID_VALUE.getName(),
									profileIdentifierVal);
						  //Adding Time Zone to the page header.
						  if(notNull(timeZone)) {
						  header.put(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD.getName(),
									timeZone.getId().getIdValue());
						  }
						
						  //Invoking the page service for retrieving MC ID given identifier type, value and time zone.
						  DataElement element = PageService.read("D1-RETMCBYIDENTYVATZ", header);
						  //Retrieving the list of MC Ids that is returned from this call.
						  ItemList<DataElement> mcIdList = element.getList(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.list_MC_ID_LIST.name);
						  //If exactly one MC ID is associated with given MC Identifier Type, value and time zone then it is used as the value; otherwise an error is raised.
						  if(!isNull(mcIdList) && mcIdList.size()==1) {
							  for (DataElement dataElement : mcIdList) {
								String mcIdStr = dataElement.get(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.list_MC_ID_LIST.MEASR_COMP_ID);
								MeasuringComponent_Id mcId = new MeasuringComponent_Id(mcIdStr);
								stringValue = mcId.getIdValue().trim();
							}
						  } else {
						  MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
							 // The multi-time-zone setting only chooses the error wording. The
							 // time-zone variant is used only when the setting is on and a time
							 // zone was given.
							 mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT");
	  
							  if (isNull(mcIdList) || mcIdList.size()==0) {
								  if(notNull(mtzLookup) && mtzLookup.isYes() && notNull(timeZone)) {
									  addError(MessageRepository.noMCFoundForGivenIdentifierAndTimeZone(
											  profileIdentifierTypeLookup, profileIdentifierVal, timeZone.getId()));
								  } else {
										addError(
												MessageRepository.noMCFoundForGivenIdentifier(profileIdentifierTypeLookup, profileIdentifierVal));
								  }
								}
							  if (notNull(mcIdList) && mcIdList.size() > 1) {
								  if(notNull(mtzLookup) && mtzLookup.isYes() && notNull(timeZone)) {
									  addError(
											  MessageRepository.multipleMCFoundForGivenIdentifierAndTimeZone(profileIdentifierTypeLookup, profileIdentifierVal, timeZone.getId()));
								  } else {
									  addError(
											  MessageRepository.multipleMCFoundForGivenIdentifier(profileIdentifierTypeLookup, profileIdentifierVal));
								  }
							  }
						  }
					  }
					}
					// This runs after the number and profile checks, so for the VEE group class it
					// overrides any string set above.
					if (factorBoRetrieveValueInputData.getFactorClass().isVeeGroup() &&
							factorValue.getVeeGroupId() != null) {
						stringValue = factorValue.getVeeGroupId().getIdValue();
					}
				
			}
			// A string value suppresses the numeric one in the output line.
			if (stringValue != null) { 
				factorValueOutput = populateListOfFactorValuesOutput(null, stringValue, 
						effectiveDateOutput, startDateOutput, endDateOutput, Bool.FALSE, Bool.FALSE);
			} else {
				factorValueOutput = populateListOfFactorValuesOutput(numericValue, null, 
						effectiveDateOutput, startDateOutput, endDateOutput, Bool.FALSE, Bool.FALSE);
			}
			if (factorValueOutput != null) {
				factorValuesList.add(factorValueOutput);
				factorValueOutput = null;
			} 
		}
	}
	return factorValuesList;
	}
	
	/**
	 * @AlgorithmStep(
	 *  message="This method will populate the list of factor values given the list of usage subscription factor overrides.")
	 * @param usFOListSorted
	 */
	private List<FactorValues> populateValuesFromUSFactorOverrides(List usFOListSorted) {
		List<FactorValues> factorValuesList = new ArrayList<FactorValues>();
			
		FactorValues factorValueOutput = null;
		DateTime effectiveDateOutput= null;
		DateTime startDateOutput= null;
		DateTime endDateOutput= null;
		BigDecimal value = null;
		DateTime usEndDate = null;
		DateTime periodStartDate =factorBoRetrieveValueInputData.getPeriodStartDateTime();
		DateTime periodEndDate =factorBoRetrieveValueInputData.getPeriodEndDateTime();
		
		if (factorBoRetrieveValueInputData.getUsageSubscription().getEndDateTime() != null) {
			usEndDate = factorBoRetrieveValueInputData.getUsageSubscription().getEndDateTime();
		}
			
		// Rows arrive in ascending start order. Each output line is held back until the next row
		// is read, so an open-ended override can be closed one second before the next override
		// starts.
		for (Iterator iterator = usFOListSorted.iterator(); iterator.hasNext();){
			  	  QueryResultRow currentRow = (QueryResultRow) iterator.next();
			  	  UsageSubscriptionFactorOverride_Id usFOId = (UsageSubscriptionFactorOverride_Id)currentRow.get("usageSubFactor");
			  	  UsageSubscriptionFactorOverride usFO = (UsageSubscriptionFactorOverride)usFOId.getEntity();
			  	  if (factorValueOutput != null) {
			  		  if (isNull(factorValueOutput.getEndDateTime())) {
			  			  // Example: overrides starting 5-Jan and 20-Jan, both open-ended: the
			  			  // first ends at 19-Jan 23:59:59.
			  			  factorValueOutput.setEndDateTime(usFO.fetchIdStartDateTime().addSeconds(-1));
			  		  }
			  		  factorValuesList.add(factorValueOutput);
			  		  factorValueOutput = null;
			  	  } 			  
			  	  effectiveDateOutput= usFO.fetchIdStartDateTime();
			  	  // Start is clamped to the period start, while the effective date keeps the
			  	  // override's own start.
			  	  if (usFO.fetchIdStartDateTime().isBefore(periodStartDate)) {
			  		  startDateOutput = periodStartDate;
			  	  } else {
			  		  startDateOutput= usFO.fetchIdStartDateTime();
			  	  }
			  	  
			  	  endDateOutput= usFO.getEndDateTime();
			  	  // A set end date is cut to the earliest of the override end, the usage
			  	  // subscription end and the period end. An open end stays null here and is filled
			  	  // from the next row or after the loop.
			  	  if (usFO.getEndDateTime() != null) { 
			  		  if (periodEndDate.isBefore(usFO.getEndDateTime())) {
			  			  endDateOutput = periodEndDate;
			  		  }
	
			  		  if (usEndDate != null && usEndDate.isBefore(usFO.getEndDateTime())) {  
			  			  endDateOutput = usEndDate;
	
			  			  if (periodEndDate.isBefore(usEndDate)) {
			  				  endDateOutput = periodEndDate;
			  			  }
			  		  } 
			  	  }	
			  	  value = usFO.getValue();
			  	  // Lines built from overrides are marked as found in the usage subscription.
			  	  factorValueOutput = populateListOfFactorValuesOutput (value, null, 
			  			  effectiveDateOutput, startDateOutput, endDateOutput, Bool.TRUE, Bool.FALSE);
			}
			
			//if the last override has no end date, endDateOutput should be the Usage Sub End Date when it is before the period end date
			//otherwise endDateOutput should be the period end date
			if (factorValueOutput != null ) {
				  // The last override, if open-ended, runs to the usage subscription end or the
				  // period end, whichever is earlier.
				  if (isNull(factorValueOutput.getEndDateTime()) ) {
					//period end date is compared with US End Date and the earlier one is assigned as end date
					  if (usEndDate != null && usEndDate.isBefore(periodEndDate)) {
						  endDateOutput = usEndDate;
					  } else {
						  endDateOutput = periodEndDate;
					  }
					  
					  factorValueOutput.setEndDateTime(endDateOutput);
				  }
				  factorValuesList.add(factorValueOutput);
				  factorValueOutput = null;	
			  }
	return factorValuesList;
	}
}
