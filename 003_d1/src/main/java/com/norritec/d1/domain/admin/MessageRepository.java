package com.norritec.d1.domain.admin;

import com.norritec.base.api.changehandling.ServerMessageParameter;
import com.norritec.base.api.changehandling.ServerMessageTemplate;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.shared.common.ServerMessage;

/**
 * Builds the module's user-facing server messages. Each static method picks a fixed message number
 * and, where the text takes substitutions, fills a MessageParameters first. The lookup is done by
 * getMessage or getDeclarativeMessage, inherited from the superclass, through one shared instance.
 * The order of the add calls fixes which value lands in which substitution, so keep it in step
 * with the message text when editing.
 */
public class MessageRepository extends AdminMessages {

	/**
	 * Created by getInstance on first use and then kept; every factory method below goes through
	 * this one object.
	 */
	private static MessageRepository instance;

	/**
	 * Creates the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	private static MessageRepository getInstance() {
		if (instance == null) {
			instance = new MessageRepository();
		}
		return instance;
	}

	/**
	 * Message 10044 with the given name as its only substitution. inputParameterIsMissing builds
	 * exactly the same message, so the two methods produce identical text.
	 */
	public static ServerMessage inputParameterIsRequired(String pk1) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);

		return repo.getMessage(10044, parms);
	}
	public static ServerMessage identifierTypeMustBeUnique() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10092);
	}
	public static ServerMessage endDateCannotBeBeforeStartDate() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10002);
	}
	
	public static ServerMessage referredVEEGroupCannotBeSameAsVEEGroupCode() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10003);
	}
	
	public static ServerMessage veeGroupShouldBeReferencedInVEEGroupFactor() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10004);
	}
	
	/**
	 * Returns a template rather than a finished message. The zero-length array means message 10005
	 * is requested with no substitutions.
	 */
	public static ServerMessageTemplate executionSeqNumberMustNotBeNegative(){

		MessageRepository repo = getInstance();

		//create an array with no parameters
		ServerMessageParameter[] messageParms = new ServerMessageParameter[0];
		return repo.getDeclarativeMessage(10005, messageParms);
	}
	
	/**
	 * The group id goes in through addEntityIdValues, so the substitution comes from the id's key
	 * values rather than from a plain string.
	 */
	public static ServerMessage recursionOccurredForVeeGroupCode(VeeGroup_Id veeGroupCode) {
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(veeGroupCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(10007,parms);
	}
	
	public static ServerMessage noVeeligibilityCriteriaAlgorithmPluggedOnBO(String veeEligibilityCriteriaName) {
		MessageParameters parms = new MessageParameters();
		parms.addField(veeEligibilityCriteriaName);
		MessageRepository repo = getInstance();
		return repo.getMessage(10008,parms);
	}
	
	public static ServerMessage errorReturnedApplyingVeeEligibilityCriteria(String veeEligibilityCriteriaName) {
		MessageParameters parms = new MessageParameters();
		parms.addField(veeEligibilityCriteriaName);
		MessageRepository repo = getInstance();
		return repo.getMessage(10009,parms);
	}
	
	public static ServerMessage noVeeRuleAlgorithmpluggedOnBO(String veeRuleName) {
		MessageParameters parms = new MessageParameters();
		parms.addField(veeRuleName);
		MessageRepository repo = getInstance();
		return repo.getMessage(10010,parms);
	}
	/**
	 * The criteria description is the first substitution and the evaluation result the second;
	 * swapping the arguments swaps them in the text.
	 */
	public static ServerMessage  resultAndAction(String veeEligibilityCriteriaDescription,String criteriaEvaluationResult) {
		MessageParameters parms = new MessageParameters();
		parms.addField(veeEligibilityCriteriaDescription);
		parms.addField(criteriaEvaluationResult);
		MessageRepository repo = getInstance();
		return repo.getMessage(10011,parms);
	}
	public static ServerMessage veeRuleExecutedWithoutExceptions() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10012);
	}
	
	public static ServerMessage veeRuleFulfilledSuccesfulTermination() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10630);
	}

	public static ServerMessage veeRuleExecutedWithExceptions() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10013);
	}
	public static ServerMessage veeRuleSkipped() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10014);
	}
	public static ServerMessage veeGroupCodeNotFoundInVeeFactor() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10029);
	}
	public static ServerMessage duplicateImdError(String imdId) {
		MessageParameters parms = new MessageParameters();
		parms.addField(imdId);
		MessageRepository repo = getInstance();
		return repo.getMessage(10076,parms);		
	}
	public static ServerMessage exceptionThresholdReached() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10028);
	}

	public static ServerMessage veeProcessorCallCountExceedsUpperLimit(String veeProcessorCallCountUpperLimit) {
		MessageParameters parms = new MessageParameters();
		parms.addField(veeProcessorCallCountUpperLimit);
		MessageRepository repo = getInstance();
		return repo.getMessage(10064,parms);
	}

	
	/**
	 * Same number (10044) and same single field as inputParameterIsRequired, so the two are
	 * interchangeable.
	 */
	public static ServerMessage inputParameterIsMissing(String pk1) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);

		return repo.getMessage(10044, parms);
	}
	/**
	 * Template with no substitutions, built the same way as executionSeqNumberMustNotBeNegative.
	 */
	public static ServerMessageTemplate decimalPostionsMustBeNumericGreaterOrEqualToZero(){
		MessageRepository repo = getInstance();
		
		//create an array with no parameters
		ServerMessageParameter[] messageParms = new ServerMessageParameter[0];
		return repo.getDeclarativeMessage(10501, messageParms);
	}
	
	public static ServerMessage startDateTimeisMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11031);
	}
	
	public static ServerMessage consumptionListIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11032);
	}
	
	/**
	 * Both unit-of-measure codes are added as raw strings, source first and target second.
	 */
	public static ServerMessage sourceAndTargetHasDifferentBaseUom(String sourceUom, String targetUom) {
		MessageRepository repo = getInstance();
		MessageParameters msgParms = new MessageParameters();
		msgParms.addRawString(sourceUom);
		msgParms.addRawString(targetUom);
		return repo.getMessage(11033, msgParms);
	}
	
	/**
	 * The interval is passed as a typed value rather than as pre-formatted text, so its formatting
	 * is left to the message framework.
	 */
	public static ServerMessage sourceSpiRequiredIfFromPeakToNonPeak(TimeInterval sourceSpi) {
	    MessageRepository repo = getInstance();
	    MessageParameters msgParms = new MessageParameters();
	    msgParms.addLocalizableValue(sourceSpi);
	    return repo.getMessage(11034, msgParms);
	}

	public static ServerMessage sourceSpiMustBeMultipleIntervalOfADay(TimeInterval sourceSpi) {
	    MessageRepository repo = getInstance();
	    MessageParameters msgParms = new MessageParameters();
	    msgParms.addLocalizableValue(sourceSpi);
	    return repo.getMessage(11035, msgParms);
	}

	/**
	 * Source interval first, target interval second, matching the argument order.
	 */
	public static ServerMessage eitherSourceOrTargetSpiIsInvalid(TimeInterval sourceSpi, TimeInterval targetSpi) {
	    MessageRepository repo = getInstance();
	    MessageParameters msgParms = new MessageParameters();
	    msgParms.addLocalizableValue(sourceSpi);
	    msgParms.addLocalizableValue(targetSpi);
	    return repo.getMessage(11036, msgParms);
	}

	/**
	 * The substitution order is reversed relative to the signature: the target interval is added
	 * first, then the source. sourceSpiMustBeMultipleIntervalOfTargetSpi adds them the other way
	 * round.
	 */
	public static ServerMessage targetSpiMustBeMultipleIntervalOfSourceSpi(TimeInterval sourceSpi, TimeInterval targetSpi) {
	    MessageRepository repo = getInstance();
	    MessageParameters msgParms = new MessageParameters();
	    msgParms.addLocalizableValue(targetSpi);
	    msgParms.addLocalizableValue(sourceSpi);
	    return repo.getMessage(11037, msgParms);
	}

	/**
	 * Source first, target second, matching the signature.
	 */
	public static ServerMessage sourceSpiMustBeMultipleIntervalOfTargetSpi(TimeInterval sourceSpi, TimeInterval targetSpi) {
	    MessageRepository repo = getInstance();
	    MessageParameters msgParms = new MessageParameters();
	    msgParms.addLocalizableValue(sourceSpi);
	    msgParms.addLocalizableValue(targetSpi);
	    return repo.getMessage(11038, msgParms);
	}
	
	/**
	 * The single argument, named sourceSpi, is the only substitution; whatever interval the caller
	 * passes is what appears in message 11039.
	 */
	public static ServerMessage targetSpiMustBeMultipleIntervalOfADay(TimeInterval sourceSpi) {
	    MessageRepository repo = getInstance();
	    MessageParameters msgParms = new MessageParameters();
	    msgParms.addLocalizableValue(sourceSpi);
	    return repo.getMessage(11039, msgParms);
	}
	public static ServerMessage referredUsageGroupCannotBeSameAsUsageGroupCode() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11402);
	}
	/**
	 * Returns a finished message with no substitutions, whereas
	 * executionSeqNumberMustNotBeNegative returns a template.
	 */
	public static ServerMessage usgRuleExecutionSeqNumberMustNotBeNegative(){
		MessageRepository repo = getInstance();
		return repo.getMessage(11403);
	}

	public static ServerMessage usageRuleexecutionSeqNumberMustBeUnique(){
		MessageRepository repo = getInstance();
		return repo.getMessage(11401);
	}

	public static ServerMessage MCTypeValueIdsMustHaveUniqueCombination(){
		MessageRepository repo = getInstance();
		return repo.getMessage(10413);
	}
	public static ServerMessage sameServiceTypeForDvcCfgAndDvcType(){
		MessageRepository repo = getInstance();
		return repo.getMessage(10411);
	}
	public static ServerMessage validDeviceConfigurationTypeForDeviceType() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10412);
	}
	public static ServerMessage sameServiceTypeForMCTypeAndDvcCfgType(){
		MessageRepository repo = getInstance();
		return repo.getMessage(10414);
	}
	public static ServerMessage measuringComponentClassShouldBePhysical(){
		MessageRepository repo = getInstance();
		return repo.getMessage(10415);
	}
	public static ServerMessage validMCMeasuringComponentType() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10417);	}

	public static ServerMessage usageProcessorCallCountExceedsUpperLimit(String usageProcessorCallCountUpperLimit) {
		MessageParameters parms = new MessageParameters();
		parms.addField(usageProcessorCallCountUpperLimit);
		MessageRepository repo = getInstance();
		return repo.getMessage(11410,parms);
	}

	public static ServerMessage usageRuleSkipped(String usageRuleDescription) {
		MessageParameters parms = new MessageParameters();
		parms.addField(usageRuleDescription);
		MessageRepository repo = getInstance();
		return repo.getMessage(11414,parms);
	}

	/**
	 * Description first, evaluation result second, the same layout as resultAndAction but under
	 * message 11411.
	 */
	public static ServerMessage usageRuleEligibilityCriteriaEvaluated(String usageEligibilityCriteriaDescription,String criteriaEvaluationResult) {
		MessageParameters parms = new MessageParameters();
		parms.addField(usageEligibilityCriteriaDescription);
		parms.addField(criteriaEvaluationResult);
		MessageRepository repo = getInstance();
		return repo.getMessage(11411,parms);
	}

	/**
	 * The criteria value is the first substitution and the lookup description the second.
	 */
	public static ServerMessage usageRuleEligebilityCritMessage(String usageCriteriaValue,String lookUpDesc) {
		MessageParameters parms = new MessageParameters();
		parms.addField(usageCriteriaValue);
		parms.addField(lookUpDesc);
		MessageRepository repo = getInstance();
		return repo.getMessage(11637,parms);
	}


	public static ServerMessage usageRuleExecutedWithoutException(String usageRuleDescription) {
		MessageParameters parms = new MessageParameters();
		parms.addField(usageRuleDescription);
		MessageRepository repo = getInstance();
		return repo.getMessage(11412,parms);
	}

	public static ServerMessage usageRuleExecutedWithException(String usageRuleDescription) {
		MessageParameters parms = new MessageParameters();
		parms.addField(usageRuleDescription);
		MessageRepository repo = getInstance();
		return repo.getMessage(11413,parms);
	}

	public static ServerMessage errorReturnedApplyingUsageEligibilityCriteria(String usageEligibilityCriteria){
		MessageParameters parms = new MessageParameters();
		parms.addField(usageEligibilityCriteria);
		MessageRepository repo = getInstance();
		return repo.getMessage(11415,parms);
	}

	public static ServerMessage criteriaComparisionAlgorithmIsRequired(){
		MessageRepository repo = getInstance();
		return repo.getMessage(11416);
	}

	public static ServerMessage criteriaComparisionValueIsRequired(){
		MessageRepository repo = getInstance();
		return repo.getMessage(11417);
	}
	
	public static ServerMessage noUsageEligibilityCriteriaAlgorithmOnBO(){
		MessageRepository repo = getInstance();
		return repo.getMessage(11418);
	}

	public static ServerMessage noUsageRuleAlgorithmOnBO(){
		MessageRepository repo = getInstance();
		return repo.getMessage(11419);
	}

	public static ServerMessage noUsageGroupExistingInDataBase(String currentUsageGroupCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentUsageGroupCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(11424, parms);
	}
	
	public static ServerMessage duplicateUsageGroupCodeError(String currentUsageGroupCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentUsageGroupCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(11425, parms);
	}

	public static ServerMessage newUsageGroupCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11427);
	}

	public static ServerMessage newUsageRuleCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11428);
	}

	public static ServerMessage currentUsageGroupCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11429);
	}

	public static ServerMessage currentUsageRuleCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11430);
	}

	public static ServerMessage newUsageGroupCannotBeEmptyError() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11431);
	}

	public static ServerMessage newUsageGroupDoesNotExistInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11432);
	}

	public static ServerMessage currentUsageGroupDoesNotExistInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11433);
	}

	public static ServerMessage newUsageRuleAlreadyExistsInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11434);
	}

	public static ServerMessage currentUsageRuleDoesNotExistInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11435);
	}

	/**
	 * Duplicate factor code, with the code as the only substitution.
	 */
	public static ServerMessage duplicateFactorCodeError(String currentFactorCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentFactorCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(11436, parms);
	}

	public static ServerMessage newFactorCannotBeEmptyError() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11437);
	}

	/**
	 * Message 11438 is shared by this method and the three that follow. Factor, characteristic
	 * type, characteristic value and factor value "not found" therefore use the same text, which
	 * differs only in the value substituted.
	 */
	public static ServerMessage noFactorExistingInDataBase(String currentFactorCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentFactorCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(11438, parms);
	}

	/**
	 * Same message 11438 as noFactorExistingInDataBase; only the substituted value differs.
	 */
	public static ServerMessage noCharacteristicTypeExistingInDataBase(String characteristicType) {
		MessageParameters parms = new MessageParameters();
		parms.addField(characteristicType);
		MessageRepository repo = getInstance();
		return repo.getMessage(11438, parms);
	}

	/**
	 * Same message 11438 as noFactorExistingInDataBase.
	 */
	public static ServerMessage noCharacteristicValueExistingInDataBase(String characteristicValue) {
		MessageParameters parms = new MessageParameters();
		parms.addField(characteristicValue);
		MessageRepository repo = getInstance();
		return repo.getMessage(11438, parms);
	}

	/**
	 * Same message 11438 as noFactorExistingInDataBase.
	 */
	public static ServerMessage noFactorValueExistingInDataBase(String factorValue) {
		MessageParameters parms = new MessageParameters();
		parms.addField(factorValue);
		MessageRepository repo = getInstance();
		return repo.getMessage(11438, parms);
	}

	public static ServerMessage duplicateFactorCharCodeValueError(String currentFactorCharCodeValue) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentFactorCharCodeValue);
		MessageRepository repo = getInstance();
		return repo.getMessage(11442, parms);
	}

	public static ServerMessage inputParameterValueMeasurementComponentIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10650);
	}

	/**
	 * Message 10652 with the primary key as a field substitution.
	 */
	public static ServerMessage noValidMeasuringComponentWasFoundForPk1(String pk1){
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);
		return repo.getMessage(10652, parms);
	}

	public static ServerMessage noDPMAlgorithmOnBO(String boName){
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(boName);
		return repo.getMessage(10651, parms);
	}
	
	public static ServerMessage inputParameterValueActivityIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10653);

	}

	/**
	 * Message 10654 with pk1 as a field. noValidDeviceWasFoundForPk1 uses the same number, so an
	 * activity miss and a device miss read alike apart from the key.
	 */
	public static ServerMessage noValidActivityWasFoundForPk1(String pk1){
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);
		return repo.getMessage(10654, parms);
	}

	/**
	 * Shares message 10654 with noValidActivityWasFoundForPk1.
	 */
	public static ServerMessage noValidDeviceWasFoundForPk1(String pk1){
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);
		return repo.getMessage(10654, parms);
	}
	
	/**
	 * The service-provider messages use three numbers: 10667 when not found (with the code), 10666
	 * when the new one is empty, and 10660 for a duplicate (with the code).
	 */
	public static ServerMessage noServiceProviderExistingInDataBase(String currentServiceProviderCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentServiceProviderCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(10667, parms);
	}

	public static ServerMessage newServiceProviderCannotBeEmptyError() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10666);
	}

	public static ServerMessage duplicateServiceProviderCodeError(String currentServiceProviderCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentServiceProviderCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(10660, parms);
	}

	public static ServerMessage inputParameterBOOptionFlagValueIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10709);
	}

	public static ServerMessage inputParameterBOOptionValueIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10710);
	}

	public static ServerMessage inputParameterMOValueIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10711);
	}

	public static ServerMessage inputParameterBOOptionLookUpIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10712);
	}

	public static ServerMessage characteristicTypeIsNotValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11619);
	}

	public static ServerMessage gapExists() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11620);
	}

	/**
	 * Five substitutions in this order: period start and end as typed values, then factor code,
	 * characteristic type and characteristic value as raw strings.
	 */
	public static ServerMessage noValueFoundForThePeriod(DateTime periodStartDate, DateTime periodEndDate, String factorCode, String charType, String charValue) {
		MessageRepository repo = getInstance();
		MessageParameters msgParms = new MessageParameters();

		msgParms.addLocalizableValue(periodStartDate);
		msgParms.addLocalizableValue(periodEndDate);
		msgParms.addRawString(factorCode);
		msgParms.addRawString(charType);
		msgParms.addRawString(charValue);
		return repo.getMessage(11621, msgParms);
	}

	public static ServerMessage factorClassNotNumber() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11635);
	}
	
	public static ServerMessage noScalarAlgoIsDefined() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11901);
	}
	
	public static ServerMessage noIntervalAlgoIsDefined() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11902);
	}
	
	public static ServerMessage measuringCompIdRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11903);
	}
	
	public static ServerMessage numOfDialsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11904);
	}
	
	public static ServerMessage startReadingNotGreaterThanMaxDial() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11905);
	}
	
	public static ServerMessage endReadingNotGreaterThanMaxDial() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11906);
	}	
	
	public static ServerMessage startReadingEndReadingRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11907);
	}
	
	public static ServerMessage endReadingRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11908);
	}
	
	public static ServerMessage startDateTimeEndDateTimeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11911);
	}
	
	public static ServerMessage calculationModeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11913);
	}
	
	public static ServerMessage consumptionIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11914);
	}
	
	public static ServerMessage startReadingIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11915);
	}
	
	/**
	 * In each xpath pair below, the "xpath is null or does not exist" message is numbered one
	 * above its "value for xpath is missing" partner. Examples: service point type 10049 and
	 * 10048, device 10051 and 10050, service point 10046 and 10045. The first kind takes two
	 * substitutions (xpath name, then BO); the second takes three (xpath value, BO name, entity
	 * id).
	 */
	public static ServerMessage servicePointTypeXpathIsNullOrDoesNotExist(String xpathName, String servicePointTypeBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(servicePointTypeBo);
		return getInstance().getMessage(10049, parameters);
	}

	/**
	 * Xpath value, BO name, then service point id; partner of 10049.
	 */
	public static ServerMessage servicePointTypeValueForXpathIsMissing(String xpathValue, String boName, String servicePointId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(servicePointId);
		return getInstance().getMessage(10048, parameters);
	}

	/**
	 * Xpath name, then device BO; one above deviceValueForXpathIsMissing (10050).
	 */
	public static ServerMessage deviceXpathIsNullOrDoesNotExist(String xpathName, String deviceBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(deviceBo);
		return getInstance().getMessage(10051, parameters);
	}

	public static ServerMessage deviceValueForXpathIsMissing(String xpathValue, String boName, String deviceId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(deviceId);
		return getInstance().getMessage(10050, parameters);
	}

	/**
	 * Xpath name, then device type BO; partner of 10052.
	 */
	public static ServerMessage deviceTypeXpathIsNullOrDoesNotExist(String xpathName, String deviceTypeBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(deviceTypeBo);
		return getInstance().getMessage(10053, parameters);
	}

	public static ServerMessage deviceTypeValueForXpathIsMissing(String xpathValue, String boName, String deviceTypeId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(deviceTypeId);
		return getInstance().getMessage(10052, parameters);
	}

	/**
	 * Xpath name, then measuring component BO; partner of 10054.
	 */
	public static ServerMessage measuringComponentXpathIsNullOrDoesNotExist(String xpathName, String measuringComponentBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(measuringComponentBo);
		return getInstance().getMessage(10055, parameters);
	}

	public static ServerMessage measuringComponentValueForXpathIsMissing(String xpathValue, String boName, String measuringComponentId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(measuringComponentId);
		return getInstance().getMessage(10054, parameters);
	}

	/**
	 * Xpath name, then measuring component type BO; partner of 10056.
	 */
	public static ServerMessage measuringComponentTypeXpathIsNullOrDoesNotExist(String xpathName, String measuringComponentTypeBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(measuringComponentTypeBo);
		return getInstance().getMessage(10057, parameters);
	}

	public static ServerMessage measuringComponentTypeValueForXpathIsMissing(String xpathValue, String boName, String measuringComponentTypeId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(measuringComponentTypeId);
		return getInstance().getMessage(10056, parameters);
	}

	/**
	 * Xpath name, then usage subscription BO; partner of 10058.
	 */
	public static ServerMessage usageSubscriptionXpathIsNullOrDoesNotExist(String xpathName, String usageSubscriptionBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(usageSubscriptionBo);
		return getInstance().getMessage(10059, parameters);
	}

	public static ServerMessage usageSubscriptionValueForXpathIsMissing(String xpathValue, String boName, String usageSubscriptionId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(usageSubscriptionId);
		return getInstance().getMessage(10058, parameters);
	}

	/**
	 * Xpath name, then usage subscription type BO; partner of 10060.
	 */
	public static ServerMessage usageSubscriptionTypeXpathIsNullOrDoesNotExist(String xpathName, String usageSubscriptionTypeBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(usageSubscriptionTypeBo);
		return getInstance().getMessage(10061, parameters);
	}

	public static ServerMessage usageSubscriptionTypeValueForXpathIsMissing(String xpathValue, String boName, String usageSubscriptionTypeId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(usageSubscriptionTypeId);
		return getInstance().getMessage(10060, parameters);
	}

	/**
	 * Xpath name, then initial measurement data BO; partner of 10062.
	 */
	public static ServerMessage initialMeasurementDataXpathIsNullOrDoesNotExist(String xpathName, String initialMeasurementDataBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(initialMeasurementDataBo);
		return getInstance().getMessage(10063, parameters);
	}

	public static ServerMessage initialMeasurementDataValueForXpathIsMissing(String xpathValue, String boName, String initialMeasurementDataId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(initialMeasurementDataId);
		return getInstance().getMessage(10062, parameters);
	}
	
	/**
	 * Xpath name, then service point BO; one above servicePointValueForXpathIsMissing (10045).
	 */
	public static ServerMessage servicePointXpathIsNullOrDoesNotExist(String xpathName, String servicePointBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(servicePointBo);
		return getInstance().getMessage(10046, parameters);
	}

	public static ServerMessage servicePointValueForXpathIsMissing(String xpathValue, String boName, String servicePointId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(servicePointId);
		return getInstance().getMessage(10045, parameters);
	}

	public static ServerMessage measuringComponentDoesNotExist() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10047);
	}
	
	/**
	 * Overloaded. Without a code this uses 34660; the String overload uses 34661 with the code as
	 * a raw substitution. Call the one that matches whether a code is at hand.
	 */
	public static ServerMessage settlementUnitNotFound() {
		return getInstance().getMessage(34660);
	}

	public static ServerMessage settlementUnitNotFound(String settlementUnitCd) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(settlementUnitCd);
		return getInstance().getMessage(34661, parameters);
	}

	/**
	 * The argument named settlementUnitCd is the only substitution in message 34662.
	 */
	public static ServerMessage dimensionCombinationNotFound(String settlementUnitCd) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(settlementUnitCd);
		return getInstance().getMessage(34662, parameters);
	}

	/**
	 * Overloaded like settlementUnitNotFound: 34663 without a code, 34664 with one.
	 */
	public static ServerMessage multiVariableFactorNotFound() {
		return getInstance().getMessage(34663);
	}

	public static ServerMessage multiVariableFactorNotFound(String multiVarFactorCd) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(multiVarFactorCd);
		return getInstance().getMessage(34664, parameters);
	}

	public static ServerMessage multiVariableFactorValuesNotFound(String factorCd) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(factorCd);
		return getInstance().getMessage(34665, parameters);
	}

	/**
	 * Factor code first, measuring component id second.
	 */
	public static ServerMessage profileMCHasNoData(String factorCd, String measuringComponentId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(factorCd);
		parameters.addRawString(measuringComponentId);
		return getInstance().getMessage(34667, parameters);
	}

	/**
	 * Overloaded with different numbers: this one uses 11610, while the String overload uses
	 * 34666, so the two texts are separate messages and not the same message with and without a
	 * value.
	 */
	public static ServerMessage factorNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11610);
	}

	public static ServerMessage factorNotFound(String factorCd) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(factorCd);
		return getInstance().getMessage(34666, parameters);
	}

	/**
	 * Uses 34668, distinct from multiVariableFactorValuesNotFound (34665).
	 */
	public static ServerMessage factorValuesNotFound(String factorCd) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(factorCd);
		return getInstance().getMessage(34668, parameters);
	}

	public static ServerMessage startDateIsNotValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11615);
	}

	public static ServerMessage endDateIsNotValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11616);
	}

	public static ServerMessage startDateIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11631);
	}

	public static ServerMessage endtDateIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11617);
	}

	public static ServerMessage charTypeShouldBeValidForUS() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11611);
	}
	public static ServerMessage charTypeShouldBeValidForDevice() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11625);
	}

	public static ServerMessage charTypeShouldBeValidForMeasuringComponent() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11627);
	}

	public static ServerMessage charTypeShouldBeValidForServicePoint() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11629);
	}

	public static ServerMessage usageSubscriptionShouldBeValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11612);
	}

	public static ServerMessage deviceShouldBeValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11613);
	}

	public static ServerMessage measuringComponentShouldBeValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11614);
	}

	public static ServerMessage servicePointShouldBeValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11622);
	}

	public static ServerMessage usageSubscriptionNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11624);
	}

	public static ServerMessage deviceNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11626);
	}

	public static ServerMessage measuringComponentNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11628);
	}

	public static ServerMessage factorCharMeasuringComponentNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11646);
	}

	public static ServerMessage servicePointNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11630);
	}

	public static ServerMessage periodEndDateCannotBeBeforePeriodStartDate() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11632);
	}

	public static ServerMessage characteristicValueNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11633);
	}
	
	public static ServerMessage softParmCharValueRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(11636);
	}

	public static ServerMessage missingStatusCodeForMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10015);
	}

	/**
	 * The VEE group and VEE rule copy messages run from 10032 to 10042. Only
	 * duplicateVeeGroupCodeError and noVeeGroupExistingInDataBase carry a substitution, which is
	 * the group code.
	 */
	public static ServerMessage currentVeeGroupCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10032);
	}

	public static ServerMessage newVeeGroupCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10033);
	}

	public static ServerMessage duplicateVeeGroupCodeError(String currentVeeGroupCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentVeeGroupCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(10034, parms);
	}

	public static ServerMessage noVeeGroupExistingInDataBase(String currentVeeGroupCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentVeeGroupCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(10035, parms);
	}

	public static ServerMessage currentVeeRuleCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10036);
	}

	public static ServerMessage currentVeeGroupCodeRequiredForVeeRule() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10037);
	}

	public static ServerMessage newVeeGroupCodeRequiredForVeeRule() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10038);
	}

	public static ServerMessage newVeeRuleCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10039);
	}
	public static ServerMessage newVeeGroupDoesNotExistInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10040);
	}

	public static ServerMessage newVeeRuleAlreadyExistsInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10041);
	}
	
	public static ServerMessage currentVeeRuleDoesNotExistInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10042);
	}
	
	public static ServerMessage checkParentFlagOnReferencedSp() {
        return getInstance().getMessage(10623);
    }
	
	public static ServerMessage inputParameterValueInstallEventIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10628);
	}
	
	/**
	 * Value name first, formula second, both as raw strings.
	 */
	public static ServerMessage valueCannotBeDerived(String valueName,String formula) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(valueName);
		parameters.addRawString(formula);
		return getInstance().getMessage(13006, parameters);
	}
	
	public static ServerMessage unexprectedErrorEvaluatingConditionalExpression() {
		return getInstance().getMessage(13107);
	}
	/**
	 * The error text is added as a raw string and so appears in the message as given.
	 */
	public static ServerMessage errorEncounteredEvaluatingExpression(String errorMsg) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(errorMsg);

		return getInstance().getMessage(13108, parameters);
	}
	
	
	
	public static ServerMessage missingBaseEffectiveDate()
    {
        return getInstance().getMessage(13110);
    }
    
    public static ServerMessage originalIMDNotFound(String imdId)
    {
    	MessageParameters parameters = new MessageParameters();
		parameters.addRawString(imdId);
        return getInstance().getMessage(13111, parameters);
    }

	public static ServerMessage unableToCalculateMeasurementValues(String algorithmName, String mnemonicValue)
	{
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(algorithmName);
		parameters.addRawString(mnemonicValue);
		return getInstance().getMessage(10420, parameters);
	}

	public static ServerMessage targetElementMustBeProvided(){
		return getInstance().getMessage(10421);
	}
	
	public static ServerMessage inputParameterValueDeviceTypeIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12341);

	}

	/**
	 * Message 12342 with pk1 as a field, the same layout as noValidServicePointTypeWasFoundForPk1.
	 */
	public static ServerMessage noValidDeviceTypeWasFoundForPk1(String pk1){
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);
		return repo.getMessage(12342,parms);
	}
	
	public static ServerMessage noValidDeviceEventTypeFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12315);

	}

	public static ServerMessage noValidDeviceFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(10659);

	}
	
	public static ServerMessage inputParameterValueDeviceEventIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12317);
	}
	
	public static ServerMessage inputParameterValueServicePointTypeIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12380);
	}
	
	public static ServerMessage noValidServicePointTypeWasFoundForPk1(String pk1){
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);
		return repo.getMessage(12381,parms);
	}

	public static ServerMessage deafultProcessingMethodIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(12316);
	}
	
	/**
	 * pk1 is added with addRawString here, whereas the ...WasFoundForPk1 methods use addField.
	 */
	public static ServerMessage deafultActiveProcessingMethodIsMissing(String pk1) {
		MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
		parms.addRawString(pk1);
        return repo.getMessage(12359, parms);
	}

	/**
	 * The single argument is added as a raw string to message 11041.
	 */
	public static ServerMessage peakAggregationFunctionFlagIsMaxOrMinUomCheck(String pk1) {
		MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
		parms.addRawString(pk1);
        return repo.getMessage(11041, parms); 
	}
	
	/**
	 * 10435 and 10436 both take only the consumption source, as a raw string.
	 */
	public static ServerMessage uomIsRequiredIfConsumptionSourceIsDeviceTypeSQ(String consumptionSource) {
		MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
		parms.addRawString(consumptionSource);
        return repo.getMessage(10435, parms); 
	}
	
	public static ServerMessage deviceTypeSQIsRequiredIfConsumptionSourceIsDeviceTypeSQ(String consumptionSource) {
		MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
		parms.addRawString(consumptionSource);
        return repo.getMessage(10436, parms);
	}
	
	/**
	 * Three raw substitutions in order: user name, access right, VEE group.
	 */
	public static ServerMessage duplicateVeeGroupAutorizationRightLack(String userName, String accessRight, String veeGroup) {
		MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
		parms.addRawString(userName);
		parms.addRawString(accessRight);
		parms.addRawString(veeGroup);
        return repo.getMessage(10080, parms);
		
	}
	
	/**
	 * timeZone must not be null, because getId() is called on it while the parameters are built,
	 * and a null argument throws NullPointerException. The template id comes first and the time
	 * zone key values second. Without a time zone the message is 13142 instead.
	 */
	public static ServerMessage noTouMapFoundForTemplateAndTimeZone(String touMapTemplateId, TimeZone timeZone)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(touMapTemplateId);
        parms.addEntityIdValues(timeZone.getId());
        // Return appropriate message
        return repo.getMessage(13141, parms);
    }
	
	/**
	 * Same message without the time zone substitution; pairs with 13141.
	 */
	public static ServerMessage noTouMapFoundForTemplate(String touMapTemplateId)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(touMapTemplateId);

        // Return appropriate message
        return repo.getMessage(13142, parms);
    }

    /**
     * The "more than one" counterpart of 13141, with the same parameters and the same non-null
     * requirement on timeZone.
     */
    public static ServerMessage moreThanOneTouMapFoundForTemplateAndTimeZone(String touMapTemplateId, TimeZone timeZone)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(touMapTemplateId);
        parms.addEntityIdValues(timeZone.getId());
        // Return appropriate message
        return repo.getMessage(13143, parms);
    }
    
    /**
     * The "more than one" counterpart of 13142.
     */
    public static ServerMessage moreThanOneTouMapFoundForTemplate(String touMapTemplateId)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(touMapTemplateId);

        // Return appropriate message
        return repo.getMessage(13144, parms);
    }
    
    /**
     * Identifier type as a typed lookup value first, then the raw id value, then the time zone key
     * values. 10089 is the same case without the time zone.
     */
    public static ServerMessage noMCFoundForGivenIdentifierAndTimeZone(MeasuringComponentIdentifierTypeLookup identifierType, String idValue, TimeZone_Id timeZoneId)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addLocalizableValue(identifierType);
        parms.addRawString(idValue);
        parms.addEntityIdValues(timeZoneId);
        // Return appropriate message
        return repo.getMessage(10088, parms);
    }
    
    public static ServerMessage noMCFoundForGivenIdentifier(MeasuringComponentIdentifierTypeLookup identifierType, String idValue)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addLocalizableValue(identifierType);
        parms.addRawString(idValue);

        // Return appropriate message
        return repo.getMessage(10089, parms);
    }
    
    /**
     * The "multiple found" counterpart of 10088, with the same three substitutions in the same
     * order.
     */
    public static ServerMessage multipleMCFoundForGivenIdentifierAndTimeZone(MeasuringComponentIdentifierTypeLookup identifierType, String idValue, TimeZone_Id timeZoneId)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addLocalizableValue(identifierType);
        parms.addRawString(idValue);
        parms.addEntityIdValues(timeZoneId);
        // Return appropriate message
        return repo.getMessage(10090, parms);
    }
    
    /**
     * The "multiple found" counterpart of 10089.
     */
    public static ServerMessage multipleMCFoundForGivenIdentifier(MeasuringComponentIdentifierTypeLookup identifierType, String idValue)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addLocalizableValue(identifierType);
        parms.addRawString(idValue);
        // Return appropriate message
        return repo.getMessage(10091, parms);
    }
    
    public static ServerMessage noProfileIdentifierAndValue()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(10086);
    }
    
    public static ServerMessage firstReadMustContainReading()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(11919);
    }
    
    /**
     * The date-time is turned into text here with toLocalizedString and added as a raw string,
     * unlike the other date-time messages, which pass the typed value. A null readingDateTime
     * throws NullPointerException.
     */
    public static ServerMessage suppliedConsumptionDoesNotMatchCalculatedConsumption(DateTime readingDateTime)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(readingDateTime.toLocalizedString());
        // Return appropriate message
        return repo.getMessage(11921, parms);
    }
    
    
    public static ServerMessage noCalculateSubtractiveIntervalAlgo()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(11918);
    }
    
    public static ServerMessage noConditionMappingAlgo()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(11926);
    }
    
    /**
     * The substitution is always the NO constant of FirstReadIndicatorLookup, so no caller input
     * changes this message.
     */
    public static ServerMessage startReadInformationRequired()
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addLookup(FirstReadIndicatorLookup.constants.NO);
        // Return appropriate message
        return repo.getMessage(11927, parms);
    }
    
    public static ServerMessage readingIsGreaterThanMaxDial()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(11928);
    }
    
    public static ServerMessage noOutboundMessageTypeList()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(32001);
    }

    public static ServerMessage usageGroupAndMCTypeShouldbePopulated()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(11647);
    }
    
    public static ServerMessage invalidCriteriaFormula() {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(33212);
    }
    public static ServerMessage invalidIndividuallyManagedFormula() {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(33213);
    }
    /**
     * The criteria name is the only substitution, added raw.
     */
    public static ServerMessage invalidCriteriaOrIndividuallyManagedItem( String criteriaName) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(criteriaName);
        // Return appropriate message
        return repo.getMessage(33214, parms);
    }
    /**
     * Excluded set first, then the set class description.
     */
    public static ServerMessage exclusionsMCSetClassMismatch( String excludedMCSet, String mcSetClassDescription) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(excludedMCSet);
        parms.addRawString(mcSetClassDescription);
        // Return appropriate message
        return repo.getMessage(33215, parms);
    }
    public static ServerMessage exclusionsMCSetDimensionsMismatch( String excludedMCSet) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(excludedMCSet);
        // Return appropriate message
        return repo.getMessage(33216, parms);
    }
    /**
     * Three raw substitutions: derived set, value identifier type, unit of measure.
     */
    public static ServerMessage invalidDerivedMeasuringComponentSetUOMMismatch( String derivedMCSet, String valueIdentifierType, String uom) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(derivedMCSet);
        parms.addRawString(valueIdentifierType);
        parms.addRawString(uom);
        // Return appropriate message
        return repo.getMessage(33217, parms);
    }
    /**
     * The set name goes in as a raw string and the interval as a typed value, in that order.
     */
    public static ServerMessage invalidDerivedMeasuringComponentSetSPIMismatch( String derivedMCSet, TimeInterval spi) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(derivedMCSet);
        parms.addLocalizableValue(spi);
        // Return appropriate message
        return repo.getMessage(33218, parms);
    }
    public static ServerMessage invalidDerivedMeasuringComponentSetServiceTypeMismatch( String derivedMCSet, String serviceType) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(derivedMCSet);
        parms.addRawString(serviceType);
        // Return appropriate message
        return repo.getMessage(33219, parms);
    }
    
    /**
     * The start and end arrive already formatted as strings and are added verbatim after the
     * component and the set. 34612 takes the same four values in the same order.
     */
    public static ServerMessage measuringComponentHasNoMeasurements( String mc, String mcSet, String     formattedStartDateTime, String formattedEndDateTime) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(mc);        
        parms.addRawString(mcSet);
        parms.addRawString(formattedStartDateTime);
        parms.addRawString(formattedEndDateTime);
        // Return appropriate message
        return repo.getMessage(34611, parms);
    }
    /**
     * Same four substitutions, in the same order, as measuringComponentHasNoMeasurements.
     */
    public static ServerMessage measuringComponentHasMeasurementGaps( String mc, String mcSet, String     formattedStartDateTime, String formattedEndDateTime) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(mc);        
        parms.addRawString(mcSet);
        parms.addRawString(formattedStartDateTime);
        parms.addRawString(formattedEndDateTime);
        // Return appropriate message
        return repo.getMessage(34612, parms);
    }
    /**
     * Five substitutions: component, set, relationship type, formatted start, formatted end.
     */
    public static ServerMessage mcSetRelationshipTypeMCHasMeasurementGaps( String mc, String mcSet, String relationshipType, String     formattedStartDateTime, String formattedEndDateTime) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(mc);        
        parms.addRawString(mcSet);
        parms.addRawString(relationshipType);
        parms.addRawString(formattedStartDateTime);
        parms.addRawString(formattedEndDateTime);
        // Return appropriate message
        return repo.getMessage(34613, parms);
    }
    public static ServerMessage mcSetForRelationshipTypeHasNoMCs( String mcSet, String relationshipType) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(mcSet);
        parms.addRawString(relationshipType);
        // Return appropriate message
        return repo.getMessage(34618, parms);
    }
    public static ServerMessage mcSetHasNoMCs( String mcSet) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(mcSet);
        // Return appropriate message
        return repo.getMessage(34619, parms);
    }
    /**
     * Set, relationship type, then the formatted start and end. mcsOfMCSetHaveNoMeasurements is
     * the same message without the relationship type.
     */
    public static ServerMessage mcsOfMCSetRelationshipTypeHaveNoMeasurements( String mcSet, String relationshipType, String     formattedStartDateTime, String formattedEndDateTime) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(mcSet);
        parms.addRawString(relationshipType);
        parms.addRawString(formattedStartDateTime);
        parms.addRawString(formattedEndDateTime);
        // Return appropriate message
        return repo.getMessage(34620, parms);
    }
    public static ServerMessage mcsOfMCSetHaveNoMeasurements( String mcSet, String     formattedStartDateTime, String formattedEndDateTime) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(mcSet);
        parms.addRawString(formattedStartDateTime);
        parms.addRawString(formattedEndDateTime);
        // Return appropriate message
        return repo.getMessage(34621, parms);
    }

    public static ServerMessage effectiveDateTimeIsRequired()
    {
        return getInstance().getMessage(33500);
    }
 
    public static ServerMessage errorWhileProcessingFactorRecords()
    {
        return getInstance().getMessage(33501);
    }
    
    public static ServerMessage processingTimeTableTypeIsRequired()
    {
        return getInstance().getMessage(33416);
    }
    public static ServerMessage overlapDateTimeForSameUsageCalculationTypeAndUSType()
    {
        return getInstance().getMessage(35009);
    }
    
    public static ServerMessage settlementUnitForAttributeValueAlreadyExists() {
		MessageRepository repo = getInstance();
		return repo.getMessage(36703);
	}
    
    /**
     * Start date first, end date second, both passed as typed values.
     */
    public static ServerMessage relationshipEndDateLessThanStartDate(Date startDate, Date endDate) {
		MessageRepository repo = getInstance();
		MessageParameters msgParms = new MessageParameters();
		msgParms.addLocalizableValue(startDate);
		msgParms.addLocalizableValue(endDate);
		return repo.getMessage(10094, msgParms);
	}
    
    
 }
