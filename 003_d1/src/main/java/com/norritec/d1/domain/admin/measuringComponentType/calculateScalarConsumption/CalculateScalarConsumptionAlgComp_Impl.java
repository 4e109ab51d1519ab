/*
 * Computes a scalar consumption for a measuring component from start and end dial readings, or
 * works backwards from a given consumption to an end reading. Callers pass the input data and the
 * input/output data, then call invoke, which validates the inputs and fills gaps from the
 * measuring component type and device configuration. It then branches on the calculation mode and
 * writes consumption, start read and end read back into the input/output object. All private steps
 * share state through instance fields, so each one relies on values left by earlier steps; for
 * example, maxDial is set during validation and later used for rollover and end-read wrapping.
 * Multipliers combine the measuring component multiplier, the installation constant and factor
 * values looked up from up to five configured factor codes.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.AllowNegativeConsumptionLookup;
import com.norritec.d1.api.lookup.CalculationModeLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Calculates and returns the scalar consumption for the measuring component.
 *
 */
public class CalculateScalarConsumptionAlgComp_Impl extends CalculateScalarConsumptionAlgComp_Gen  implements CalculateScalarConsumptionAlgorithmSpot
{
  private BigDecimal measuringComponentMultiplier = BigDecimal.ZERO ;
  private BigDecimal installationConstant = BigDecimal.ZERO ;
  private BigDecimal startRead = BigDecimal.ZERO ;
  private BigDecimal endRead = BigDecimal.ZERO ;
  private ConsumptiveSubtractiveLookup consumptionType ;
  private BigDecimal rolloverThresholdFactor = BigDecimal.ZERO ;
  private BigInteger numberOfDials =  BigInteger.ZERO ;
  private BigDecimal consumption = BigDecimal.ZERO ;
  /**
   * Set only by the subtractive rules in calculate mode; it stays FALSE in every other path.
   */
  private Bool hasConsumptionExceededThreshold = Bool.FALSE ;
  private CalculationModeLookup calculationModeFlag = null ;
  /**
   * Key passed to roundingHelper to choose both the math context and the scale of intermediate
   * results.
   */
  private String fieldName = "MSRMT_VAL";
  private RoundingHelper roundingHelper = null;
  private String applyMultiplerToPreVeeVal ;
  /**
   * Holds ten to the power of numberOfDials, for example 10000 for four dials, and bounds the
   * valid reading range.
   */
  private BigDecimal maxDial = BigDecimal.ZERO ;
  private MeasuringComponentType measuringComponentType = null ;
  private BigDecimal maxAcceptableDiff = BigDecimal.ZERO ;
  private BigDecimal difference = BigDecimal.ZERO ;
  /**
   * Assigned only when the end reading is below the start reading; otherwise it keeps its earlier
   * value, which is initially zero.
   */
  private BigDecimal rollOver = BigDecimal.ZERO ;
  private AllowNegativeConsumptionLookup allowNegativeConsumptionLookup = null ;
  private CalculateScalarConsumptionInputOutputData calculateScalarConsumptionInputOutputData = null ;
  private BigDecimal factorValue = BigDecimal.ZERO ;
  private MeasuringComponent measuringComponent = null ;
  private List <String> multiplierFactorValuesList ;
  private List <FactorValues> factorValuesList ;
  private String multiplierFactorValue  = null ;	
  /**
   * Running product of factor values applied so far; zero means that no factor has been applied
   * yet, which calculateMultiplierConstant treats as empty.
   */
  private BigDecimal appliedFactorValue = BigDecimal.ZERO ;
  private  String roundupConsumptionBasedOnMCsNumberOfDigitsRight = null;
  private DateTime referenceDateTime = null;
  
  
  /**
   *  
   * Initialize the service input data.
   *
   * @param scalarInputData
   */
  public void setScalarConsumptionInputData(CalculateScalarConsumptionInputData scalarInputData)
  {	  
	  // A null argument leaves every input field at its default value.
	  if(notNull(scalarInputData)){

		  measuringComponent = scalarInputData.getMeasuringComponent();		
		  measuringComponentMultiplier = scalarInputData.getMeasuringComponentMultiplier();	
		  installationConstant = scalarInputData.getInstallationConstant();
		  consumptionType = scalarInputData.getConsumptionType();
		  rolloverThresholdFactor = scalarInputData.getRolloverThresholdFactor();
		  numberOfDials = scalarInputData.getNumberOfDials();
		  calculationModeFlag = scalarInputData.getCalculationModeFlag();
		  applyMultiplerToPreVeeVal = scalarInputData.getApplyMultiplierToPreVEE();
		  referenceDateTime = scalarInputData.getReferenceDate();
	  }
  }
  
  /**
   * Initialize the service input/output data.
   *
   * @param scalarConsumptionInputOutputData
   */
  public void setScalarConsumptionInputOutputData(CalculateScalarConsumptionInputOutputData scalarConsumptionInputOutputData)
  {
	// A null argument is ignored, which keeps any input/output object and readings set earlier.
	if(isNull(scalarConsumptionInputOutputData)){
		  return ;		  		  
	  }
	calculateScalarConsumptionInputOutputData = scalarConsumptionInputOutputData ;	  
	startRead = calculateScalarConsumptionInputOutputData.getStartRead();
	endRead = calculateScalarConsumptionInputOutputData.getEndRead();
	consumption = calculateScalarConsumptionInputOutputData.getConsumption();	
  }

  public Bool getHasConsumptionExceededThreshold()
  {
	return hasConsumptionExceededThreshold ;	 
  }
  
  public CalculateScalarConsumptionInputOutputData getScalarConsumptionInputOutputData()
  {
	return calculateScalarConsumptionInputOutputData;
  }
  
  public void invoke()
  {
	// The order matters: validateInputParameters sets measuringComponentType, which the
	// consumption type and rollover fallbacks read, and maxDial must exist before any rollover
	// logic runs.
	validateInputParameters() ;		
	validateStartAndEndReadings() ;
	validateConsumptionType() ;
	validateRollOverThreshold() ;
	initializeInputValues() ;
	
	// Must be created before either branch, because the division, multiplication and scaling steps
	// all read its context and scale for fieldName.
	roundingHelper = RoundingHelper.Factory.newInstance();
	
	// Back-into mode turns a known consumption into an end reading, so the multiplier and
	// installation constant are resolved first. Calculate mode runs only when a non-blank
	// consumption type is known. If neither branch runs, the readings are written back unchanged
	// apart from nulls becoming zero.
	if(calculationModeFlag.isBackIntoReading()){
		validateMeasuringComponentMultiplier() ;
		validateInstallationConstant() ;		
		calculateConsumptionForBackIntoReading() ;
	}
	else if(calculationModeFlag.isCalculateConsumption() && notNull(consumptionType) && !consumptionType.isBlankLookupValue()){
		calculateRegularConsumption();			
	}
	
	// Values are written back even when no branch ran, so nulls supplied by the caller come back
	// as zero.
	calculateScalarConsumptionInputOutputData.setConsumption(consumption);	
	calculateScalarConsumptionInputOutputData.setEndRead(endRead);
	calculateScalarConsumptionInputOutputData.setStartRead(startRead);	

  }
  
  /**
   * Validate the input Parameters
   */
  private void validateInputParameters(){
	  if(isNull(measuringComponent) || isNull(measuringComponent.getId())){
		  addError(MessageRepository.measuringCompIdRequired());
	  }
	  if(isNull(calculationModeFlag)){
		  addError(MessageRepository.calculationModeRequired());
	  }
	  // Read here so that the later consumption type, rollover threshold and negative consumption
	  // rules can fall back to the type's settings.
	  measuringComponentType  = measuringComponent.getMeasuringComponentType();
	  
	  // Zero dials are rejected; they would make maxDial equal to one, leaving no usable reading
	  // range.
	  if(isNull(numberOfDials) || numberOfDials.compareTo(BigInteger.ZERO) == 0){
		  addError(MessageRepository.numOfDialsRequired()) ;
	  }
  }
  
  /**
   * Initialize the Input Values
   */
	private void initializeInputValues() {
		// Runs after the range checks, which skip null readings, so a missing reading is treated
		// as zero only in the calculation itself.
		if (isNull(consumption)) {
			consumption = BigDecimal.ZERO;
		}
		if (isNull(startRead)) {
			startRead = BigDecimal.ZERO;
		}
		if (isNull(endRead)) {
			endRead = BigDecimal.ZERO;
		}
	}
  
  /**
   *  Validate start and End Readings 
   */
  private void validateStartAndEndReadings(){
	// With five dials maxDial is 100000, so readings must stay at or below 99999; a reading equal
	// to maxDial is already out of range.
	maxDial = BigDecimal.TEN.pow(new BigDecimal(numberOfDials));
	if(notNull(startRead) && startRead.compareTo(maxDial) >= 0 ){
		addError(MessageRepository.startReadingNotGreaterThanMaxDial());		
	}	  
	if(notNull(endRead) && endRead.compareTo(maxDial) >= 0 ){
		addError(MessageRepository.endReadingNotGreaterThanMaxDial());		
	}	  
  }
  
  /**
   * Validate Consumption Type
   */
  private void validateConsumptionType(){
	  // An explicitly supplied consumption type takes precedence; the type's setting is used only
	  // when none was passed.
	  if(isNull(consumptionType) && notNull(measuringComponentType)){
		  consumptionType = measuringComponentType.getConsumptiveSubtractive();
	  }	  
  }
  
  /**
   * validate the roll over threshold 
   */
  private void validateRollOverThreshold(){
	  // A zero threshold counts as missing, just like null, so the type's rollover threshold
	  // replaces it.
	  if((isNull(rolloverThresholdFactor) || rolloverThresholdFactor.compareTo(BigDecimal.ZERO) == 0) && notNull(measuringComponentType)){
		  rolloverThresholdFactor = measuringComponentType.getRolloverThreshold();		  
	  }	  
  }
  
  /***
   * Validate Installation constant
   */
  private void validateInstallationConstant(){			
	  // A zero or null constant is looked up from the install event of the device configuration
	  // that was active on the reference date.
	  if(isNull(installationConstant) || installationConstant.compareTo(BigDecimal.ZERO) == 0){
		  DeviceConfiguration_Id deviceConfigurationId = measuringComponent.getDeviceConfigurationId() ;				
		  if(notNull(deviceConfigurationId) && notNull(deviceConfigurationId.getEntity())){
			 installationConstant = retrieveInstallationConstant(deviceConfigurationId.getEntity());
		  }			
	  }
  }

  /**
   * Validate Measuring Component Multiplier
   */
  private void validateMeasuringComponentMultiplier(){
	  // A zero or null multiplier counts as missing and is taken from the measuring component
	  // itself.
	  if(isNull(measuringComponentMultiplier) || measuringComponentMultiplier.compareTo(BigDecimal.ZERO) == 0 ){
		  measuringComponentMultiplier = measuringComponent.getMeasuringComponentMultiplier();		  
	  }
  }
  
  /**
   * Calculate consumption  for back into reading
   */
  private void calculateConsumptionForBackIntoReading(){
	  // Multipliers are removed only when the flag is blank or Y (trimmed, case-insensitive).
	  // Consumption is divided by the component multiplier, then by the installation constant,
	  // then by each factor value, in that order. With any other flag value, the given consumption
	  // is kept as is.
	  if(isBlankOrNull(applyMultiplerToPreVeeVal) || "Y".equalsIgnoreCase(applyMultiplerToPreVeeVal.trim())){
		    calculateConsumptionByMeasuringComponentConstant() ;
			calculateConsumptionByInstallationConstant() ;
			invokeFactorProcessorRoutine();		 
	  }
	  roundupConsumptionBasedOnMCsNumberOfDigitsRight = getRoundupConsumptionBasedOnMCsNumberOfDigitsRight();
	  // Rounding to the component's digits right happens only for an exact Y and a non-zero
	  // consumption; a zero consumption keeps its current scale.
	  if(consumption.compareTo(BigDecimal.ZERO) != 0 && notNull(roundupConsumptionBasedOnMCsNumberOfDigitsRight)
			  && roundupConsumptionBasedOnMCsNumberOfDigitsRight.equals("Y")){	   	
		  consumption = RoundingHelper.Factory.newInstance().scaleValue(measuringComponent.getNumberOfDigitsRight(), consumption);
	  }
	  // Without a consumption type no end reading is derived, so the input end read is returned.
	  if(notNull(consumptionType) && !consumptionType.isBlankLookupValue()){
		  calculateEndReading() ;
	  }
  }
  
  /**
   * Calculate regular consumption
   */
  private void calculateRegularConsumption(){
	  // A consumptive meter reports consumption directly, so its end reading is the consumption. A
	  // subtractive meter needs the difference between readings, with rollover handling.
	  if(consumptionType.isConsumptive()){
		  consumption = endRead ;
	  }
	  else if(consumptionType.isSubtractive()){
		  calculateConsumption() ;
	  }
	  if(isBlankOrNull(applyMultiplerToPreVeeVal) || "Y".equalsIgnoreCase(applyMultiplerToPreVeeVal.trim())){
	 	  // Calculate mode ignores this argument; the multiplier and installation constant are
	 	  // combined through deriveConsumptionMultiplier instead.
	 	  calculateConsumptionByConstant(BigDecimal.ZERO) ;			
	 	  invokeFactorProcessorRoutine();		 
	  }
	  roundupConsumptionBasedOnMCsNumberOfDigitsRight = getRoundupConsumptionBasedOnMCsNumberOfDigitsRight();
	  if(consumption.compareTo(BigDecimal.ZERO) != 0 && notNull(roundupConsumptionBasedOnMCsNumberOfDigitsRight) 
			  && roundupConsumptionBasedOnMCsNumberOfDigitsRight.equals("Y") ){
		  consumption = RoundingHelper.Factory.newInstance().scaleValue(measuringComponent.getNumberOfDigitsRight(), consumption);
	  }	
  }
  
  /**
   * Calculate Consumption By MeasuringComponent Constant 
   */
  private void calculateConsumptionByMeasuringComponentConstant(){
	  // A zero multiplier is skipped, because back-into mode divides by it.
	  if(measuringComponentMultiplier.compareTo(BigDecimal.ZERO) != 0){
		  calculateConsumptionByConstant(measuringComponentMultiplier) ;		  
	  }
	
  }
  
  /**
   * Calculate consumption By Constant Values
   *
   * @param constantValue
   */
  private void calculateConsumptionByConstant(BigDecimal constantValue){
	  // Back-into mode divides, so 500 with a multiplier of 10 gives 50. A zero consumption is
	  // left alone because dividing it changes nothing.
	  if(calculationModeFlag.isBackIntoReading() && consumption.compareTo(BigDecimal.ZERO) != 0){
		  consumption = consumption.divide(constantValue, roundingHelper.getContext(fieldName)) ;
		  consumption = roundingHelper.scaleValue(fieldName, consumption) ;
	  }
	  else if(calculationModeFlag.isCalculateConsumption()){
		  // The ignore setting on the component wins; the type's fallback is consulted only when
		  // the component's value is null or blank. A Yes replaces the installation constant with
		  // one for this calculation only.
		  BigDecimal installationConstantLocal = installationConstant;
		  IgnoreInstallationConstantLookup ignoreInstallationConstantLookup = measuringComponent.retrieveIgnoreInstallationConstant();
		  if (isNull(ignoreInstallationConstantLookup)
				|| ignoreInstallationConstantLookup.isBlankLookupValue()) {
			ignoreInstallationConstantLookup = measuringComponent
					.getMeasuringComponentType()
					.retrieveIgnoreInstallationConstantFallback();
		  }
		  if (notNull(ignoreInstallationConstantLookup)
				&& ignoreInstallationConstantLookup.isYes()) {
			installationConstantLocal = BigDecimal.ONE;
		  }
		  consumption = consumption.multiply(measuringComponent
				.deriveConsumptionMultiplier(measuringComponentMultiplier,
						installationConstantLocal));
		  consumption = roundingHelper.scaleValue(fieldName, consumption);		  
	  }
  }
  
  /**
   * Calculate Consumption by Installation Constant values
   */
  private void calculateConsumptionByInstallationConstant(){	  
	  // When the installation constant is ignored, back-into mode does not divide by it at all,
	  // which matches calculate mode's use of one.
	  IgnoreInstallationConstantLookup ignoreInstallationConstantLookup = measuringComponent.retrieveIgnoreInstallationConstant();
	  if (isNull(ignoreInstallationConstantLookup) || ignoreInstallationConstantLookup.isBlankLookupValue()) {
		  ignoreInstallationConstantLookup = measuringComponent.getMeasuringComponentType().retrieveIgnoreInstallationConstantFallback();
		}
	  if (notNull(ignoreInstallationConstantLookup) && ignoreInstallationConstantLookup.isYes()) {	
		  return;
	  }
	  // A zero constant is skipped, because calculateConsumptionByConstant would divide by it.
	  if (installationConstant.compareTo(BigDecimal.ZERO) != 0) {	
		calculateConsumptionByConstant(installationConstant);
	  }	 
  }

  /**
   * Retrieve the multiplier factor values
   */
  private void retrieveMultiplierFactorValues(){	
	// Codes are processed in list order. Each lookup can change both consumption and
	// appliedFactorValue, so a later factor works on the result of the earlier ones.
	Iterator<String> iter = multiplierFactorValuesList.iterator();	
	while (iter.hasNext()) {
		multiplierFactorValue = iter.next();
		if(!isBlankOrNull(multiplierFactorValue)){
			retrieveFactorValuesFromFactorRoutine(multiplierFactorValue) ;
		}
	}	
  }
  
  /**
   * Retrieve Factor Values From FactorRoutine
   */
  private void retrieveFactorValuesFromFactorRoutine(String factorCode){
	  FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();
	  // The factor period is a single instant: both its start and its end are the process date and
	  // time.
	  factorProcessorInputData.setPeriodStartDateTime(getProcessDateTime());
	  factorProcessorInputData.setPeriodEndDateTime(getProcessDateTime());
	  factorProcessorInputData.setMeasuringComponent(measuringComponent);
	  // The code is trimmed first, so padding in the soft parameter does not change which factor
	  // is looked up.
	  Factor_Id factorId = new Factor_Id(factorCode.trim());
	  Factor factor = factorId.getEntity();	  
	  FactorProcessorOutputData factorProcessorOutputData = factor.retrieveFactorValues(factorProcessorInputData);
	  if(notNull(factorProcessorOutputData)){
		  factorValuesList = factorProcessorOutputData.getFactorValues();
		  // Only the first non-null FactorValues entry is applied; the break skips any later
		  // entries.
		  if(notNull(factorValuesList) && factorValuesList.size() > 0 ){
			  Iterator<FactorValues> factorValuesIterator = factorValuesList.iterator();			  			  
			  while(factorValuesIterator.hasNext()){
				  FactorValues factorValues = factorValuesIterator.next();
				  if(notNull(factorValues)){
					  factorValue = factorValues.getNumericValue();
					  // The values accumulate as a product; factors 2 and then 1.5 leave
					  // appliedFactorValue at 2 and then at 3.
					  appliedFactorValue = calculateMultiplierConstant(appliedFactorValue,factorValue);
					 calculateConsumptionByFactorValue() ;
					  break;
				  }
			  }
		  }
	  }	  
  }

  /**
   * Retrieve the Algorithm Soft Parameters
   *
   * @return
   */
  private List<String> retrieveAlgorithmSoftParameters(){
	  // The list is rebuilt on every call, in order from parameter one to five, and blank
	  // parameters are left out.
	  multiplierFactorValuesList = new ArrayList<String>() ;
	  checkMultiplierFactorValue(getMultiplierFactor1());	  
	  checkMultiplierFactorValue(getMultiplierFactor2());	 
	  checkMultiplierFactorValue(getMultiplierFactor3());	  
	  checkMultiplierFactorValue(getMultiplierFactor4());
	  checkMultiplierFactorValue(getMultiplierFactor5());		
	  return multiplierFactorValuesList ;	  
  }
  /**
   * Check Multiplier Factor Value
   * @param multiplierFactor
   */
  private void checkMultiplierFactorValue(String multiplierFactor){
	  if(!isBlankOrNull(multiplierFactor)){
		  multiplierFactorValuesList.add(multiplierFactor) ;
	  }
  }
  
  /**
   * Calculate End Reading
   */
  private void calculateEndReading(){	  	  
	  // For a consumptive meter the end reading is the consumption itself, and no wrapping or
	  // recalculation is done.
	  if(consumptionType.isConsumptive()){
		  endRead = consumption ;
	  }
	  else if(consumptionType.isSubtractive()){
		  // Example with a start of 9990, a divided consumption of 30 and a maxDial of 10000: the
		  // end read becomes 10020. Consumption is recalculated before the wrap and the wrap then
		  // yields 20.
		  endRead = startRead.add(consumption);
		  if(notNull(roundupConsumptionBasedOnMCsNumberOfDigitsRight) 
				  && roundupConsumptionBasedOnMCsNumberOfDigitsRight.equals("Y")){
	 		endRead = RoundingHelper.Factory.newInstance().scaleValue(measuringComponent.getNumberOfDigitsRight(), endRead);
	 	  }
		  // Consumption is rebuilt from the readings times the combined multiplier, which restores
		  // it to multiplied units; 30 dial units times a multiplier of 10 gives 300 again.
		  BigDecimal multiplier = calculateMultiplier() ;
		  consumption =  reCalculateConsumptionUsingReadings(multiplier) ;
		  // Only one wrap is applied, which is enough as long as the end read is below twice
		  // maxDial.
		  if(endRead.compareTo(maxDial) >= 0){
			  endRead = endRead.subtract(maxDial) ;
		  }
		  // A negative consumption can push the end read below zero; adding maxDial wraps it, so
		  // with a maxDial of 10000 a value of -20 becomes 9980.
		  if(endRead.compareTo(BigDecimal.ZERO) == -1){
			  endRead = maxDial.add(endRead) ;
		  }
	  }	  	  
  }

  /**
   * Recalculate the consumption using start Reading and End Reading
   * @return
   */
private BigDecimal reCalculateConsumptionUsingReadings(BigDecimal multiplier) {
	// The raw difference is used here, before wrapping, so a difference that crossed maxDial still
	// gives a positive quantity.
	BigDecimal quantity = endRead.subtract(startRead);
	quantity = quantity.multiply(multiplier, roundingHelper.getContext(fieldName));
	quantity = roundingHelper.scaleValue(fieldName, quantity);
	BigInteger numberOfDigitsRightOnMC = measuringComponent.getNumberOfDigitsRight();
	if(notNull(roundupConsumptionBasedOnMCsNumberOfDigitsRight)
			  && roundupConsumptionBasedOnMCsNumberOfDigitsRight.equals("Y")){
	  // Applies the extra rounding to the component's digits right only when the round-up flag is
	  // exactly Y.
	  quantity = RoundingHelper.Factory.newInstance().scaleValue(numberOfDigitsRightOnMC, quantity);
	}
	return quantity;
}
  
  /**
   * Calculate Multiplier
   * 
   * @return
   */
  private BigDecimal calculateMultiplier(){ 	
	// Each present source multiplies into the result. The component multiplier, the installation
	// constant (or one if it is ignored) and the accumulated factor value are combined, and any
	// zero source is skipped.
	BigDecimal appliedMultiplier = BigDecimal.ZERO;
	if (measuringComponentMultiplier.compareTo(BigDecimal.ZERO) != 0) {
		appliedMultiplier = calculateMultiplierConstant(appliedMultiplier,
				measuringComponentMultiplier);
	}

	if (installationConstant.compareTo(BigDecimal.ZERO) != 0) {

		BigDecimal installationConstantLocal = installationConstant;
		IgnoreInstallationConstantLookup ignoreInstallationConstantLookup = measuringComponent.retrieveIgnoreInstallationConstant();
		if (isNull(ignoreInstallationConstantLookup) || ignoreInstallationConstantLookup.isBlankLookupValue()) {
			ignoreInstallationConstantLookup = measuringComponent.getMeasuringComponentType().retrieveIgnoreInstallationConstantFallback();
		  }
		if (notNull(ignoreInstallationConstantLookup) && ignoreInstallationConstantLookup.isYes()) {
			installationConstantLocal = BigDecimal.ONE;
		  }

		appliedMultiplier = calculateMultiplierConstant(appliedMultiplier,
				installationConstantLocal);
	}

	if (appliedFactorValue.compareTo(BigDecimal.ZERO) != 0) {
		appliedMultiplier = calculateMultiplierConstant(appliedMultiplier,
				appliedFactorValue);
	}
	return appliedMultiplier;

  }
  
  /**
   * Multiplies the multiplier by the constant; a zero multiplier is replaced by the constant.
   * 
   * @param multiplier
   * @param constant
   *
   * @return
   */
  private BigDecimal calculateMultiplierConstant(BigDecimal multiplier, BigDecimal constant){
	  // Zero means empty, so a multiplier of 0 with a constant of 5 gives 5, while 5 with 2 gives
	  // 10, scaled with fieldName's context and scale.
	  BigDecimal appliedMultiplier = multiplier ;
	  if(appliedMultiplier.compareTo(BigDecimal.ZERO) == 0){
		  appliedMultiplier = constant ;
		  
	  }else{
		  appliedMultiplier = appliedMultiplier.multiply(constant, roundingHelper.getContext(fieldName)) ;
		  appliedMultiplier = roundingHelper.scaleValue(fieldName, appliedMultiplier) ;
	  }	  
	  return appliedMultiplier ;
  }
  
  /**
   * Invoke the FactorProcessor Routine 
   */
  private void invokeFactorProcessorRoutine(){
	  // Re-reads all five soft parameters on each call, so the list reflects the algorithm's
	  // current settings.
	  multiplierFactorValuesList  = retrieveAlgorithmSoftParameters() ;
	  if(notNull(multiplierFactorValuesList) && multiplierFactorValuesList.size() >0 ){
		  retrieveMultiplierFactorValues() ;		  
	  }
  }
  
  /**
   * Calculate Consumption By FactorValue
   */
  private void calculateConsumptionByFactorValue(){	 
	  // A null or zero factor is ignored. Calculate mode multiplies consumption by the factor,
	  // while back-into mode divides through calculateConsumptionByConstant.
	  if(notNull(factorValue) && factorValue.compareTo(BigDecimal.ZERO) !=0){
		  if(calculationModeFlag.isCalculateConsumption()) consumption = roundingHelper.scaleValue(fieldName, consumption.multiply(factorValue)); else
		  calculateConsumptionByConstant(factorValue) ;
	  }	  	  
  }
  
  /**
   * Calculate Consumption of the given start and End of Readings
   */
  private void calculateConsumption(){	  
	  // With a maxDial of 10000 and a threshold of 0.5, the limit is 5000. A start of 9800 and an
	  // end of 200 give a difference of -9600 and a rollover of 400.
	  maxAcceptableDiff = maxDial.multiply(rolloverThresholdFactor) ;
	  difference = endRead.subtract(startRead) ;
	  if(difference.compareTo(BigDecimal.ZERO) <0 ){
		  rollOver = maxDial.add(difference) ;
	  }
	  executeRulesForScalarConsumption();
  }

  /**
   * Execute the rules for scalar consumption
   */
private void executeRulesForScalarConsumption() {
	// A forward movement within the limit is accepted as is.
	if (difference.compareTo(BigDecimal.ZERO) >= 0
			&& difference.compareTo(maxAcceptableDiff) <= 0) {
		consumption = difference;
		hasConsumptionExceededThreshold = Bool.FALSE;
	}
	// A backward difference is read as a pass through zero when the rollover is within the limit;
	// the example above yields 400.
	if (difference.compareTo(BigDecimal.ZERO) < 0
			&& rollOver.compareTo(maxAcceptableDiff) <= 0) {
		consumption = rollOver;
		hasConsumptionExceededThreshold = Bool.FALSE;
	}
	// Runs after both rules, so it can overwrite their result when neither rule applied.
	checkNegativeConsumption();	
}
  
  /**
   * Check The Negative consumption 
   */
  private void checkNegativeConsumption(){  	
  	// Covers two cases: a forward difference above the limit, and a backward difference whose
  	// rollover is also above the limit. If the type's setting is neither blank nor allowed,
  	// consumption keeps its incoming value.
  	if(difference.compareTo(maxAcceptableDiff)  == 1
  		  || (difference.compareTo(BigDecimal.ZERO) < 0
  		  && rollOver.compareTo(maxAcceptableDiff) > 0)){

  		if(notNull(measuringComponentType)){
  			allowNegativeConsumptionLookup = measuringComponentType.getAllowNegativeConsumption();

  			// A blank setting records the raw difference and marks the threshold as exceeded.
  			if(isBlankOrNull(allowNegativeConsumptionLookup.toString().trim()) ){
  				consumption = difference ;
  				hasConsumptionExceededThreshold = Bool.TRUE ;
  			}		

  			if(allowNegativeConsumptionLookup.isAllowed()){

  				calculateNegativeConsumption() ;
  			}		
  		}  		  		  		 
  	}
  }
  
  /**
   * Calculate Negative Consumption
   */
  private void calculateNegativeConsumption(){	  
  	// A large rollover is read as the meter really running backwards. A start of 5000 and an end
  	// of 4900 give -100, which is within 5000, so the flag is cleared.
  	if (difference.compareTo(BigDecimal.ZERO) < 0
  			&& rollOver.compareTo(maxAcceptableDiff) == 1) {
  		consumption = difference;
  		if (difference.abs().compareTo(maxAcceptableDiff) == 1) {
  			hasConsumptionExceededThreshold = Bool.TRUE;
  		} else {
  			hasConsumptionExceededThreshold = Bool.FALSE;
  		}
  	}
  	// A large forward difference is read as a backward move through zero. A start of 50 and an end
  	// of 9950 give 9900, so the consumption becomes 9900 minus 10000, which is -100.
  	if (difference.compareTo(BigDecimal.ZERO) >= 0
  			&& difference.compareTo(maxAcceptableDiff) == 1) {
  		consumption = difference.subtract(maxDial);
  		if (consumption.abs().compareTo(maxAcceptableDiff) == 1) {
  			hasConsumptionExceededThreshold = Bool.TRUE;
  		} else {
  			hasConsumptionExceededThreshold = Bool.FALSE;
  		}
  	}
  }
  
  private BigDecimal retrieveInstallationConstant(DeviceConfiguration deviceConfig){	  
	BigDecimal installConstant = BigDecimal.ZERO;
	StringBuffer queryStringBuffer = new StringBuffer() ;
	// Selects install events for the device configuration that were installed by the date and were
	// not removed before it; a null removal date counts as still installed.
	queryStringBuffer.append(" from InstallEvent ie "
			+ "where ie.deviceConfiguration.id = :deviceConfigurationId ");
	queryStringBuffer.append(" and  ie.installDateTime <= :processDttm ");
	queryStringBuffer.append(" and (ie.removalDateTime is null "
			+ "or  ie.removalDateTime >= :processDttm ) ");

	Query<InstallEvent_Id> query = createQuery(queryStringBuffer.toString());

	query.bindId("deviceConfigurationId", deviceConfig.getId());
	// The reference date given in the input takes precedence; the process date is used only when
	// no reference date was supplied.
	if(referenceDateTime == null){
	query.bindDateTime("processDttm", getProcessDateTime());
	}
	else{
		query.bindDateTime("processDttm", referenceDateTime);
	}
	query.addResult("installEventId", "ie.id");

	InstallEvent_Id installEventId = isNull(query.firstRow())
			? null
			: query.firstRow();

	// Returns zero when no event matches, so callers treat the installation constant as absent.
	if (notNull(installEventId)
			&& notNull(installEventId.getEntity())) {
		installConstant = installEventId.getEntity()
				.getInstallationConstant();
	}
	return installConstant;
  }
 
 
}
