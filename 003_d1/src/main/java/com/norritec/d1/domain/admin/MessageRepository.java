/*
 * Builds the server messages that the admin domain code reports, with one static factory method
 * per message. Each method gets the single lazily created MessageRepository through getInstance.
 * Where the message needs values, it fills a MessageParameters object with the caller's values in
 * a fixed order, then passes it with a message number to the inherited getMessage. Two methods
 * instead return a ServerMessageTemplate from getDeclarativeMessage with an empty parameter array.
 * The static instance field is the only shared state, so the factory methods can be called in any
 * order.
 */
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
 * Extends AdminMessages so that getMessage, getDeclarativeMessage and the inherited message-number
 * constants used below can be reached, through the one instance, from static methods that callers
 * invoke without an object.
 */
public class MessageRepository extends AdminMessages {

	/**
	 * Starts out null and is assigned only inside getInstance, on the first factory call; no code
	 * here resets it afterwards, so one object serves every later call.
	 */
	private static MessageRepository instance;

	/**
	 * Creates the repository on the first call, when the field is still null, and returns that
	 * same object on every later call. Each factory method therefore builds its message through
	 * one shared instance rather than allocating a repository per message.
	 */
	private static MessageRepository getInstance() {
		if (instance == null) {
			instance = new MessageRepository();
		}
		return instance;
	}

	/**
	 * Adds pk1 as the single field parameter of message number 10044, given here as a literal
	 * rather than a named constant. This method does not check pk1 for null or empty before adding
	 * it.
	 */
	public static ServerMessage inputParameterIsRequired(String pk1) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);

		return repo.getMessage(10044, parms);
	}
	/**
	 * Takes no parameters, so the message carries no caller values and is built the same way on
	 * every call.
	 */
	public static ServerMessage identifierTypeMustBeUnique() {
		MessageRepository repo = getInstance();
		return repo.getMessage(IDENTIFIER_TYPE_MUSTBE_UNIQUE);
	}
	/**
	 * A parameterless message. Callers that need the offending dates in the text must use
	 * relationshipEndDateLessThanStartDate near the end, which adds both dates.
	 */
	public static ServerMessage endDateCannotBeBeforeStartDate() {
		MessageRepository repo = getInstance();
		return repo.getMessage(END_DATE_CANNOT_BE_BEFORE_START_DATE);
	}
	
	/**
	 * Fixed message with no parameters. It names neither the referring nor the referred group, so
	 * the caller's context must identify which record failed.
	 */
	public static ServerMessage referredVEEGroupCannotBeSameAsVEEGroupCode() {
		MessageRepository repo = getInstance();
		return repo.getMessage(REFERRED_VEE_GRP_CANNOT_BE_SAME_AS_VEE_GRP_CODE);
	}
	
	/**
	 * Returns the inherited constant named in the return line, with no parameters attached; the
	 * method name and constant name are used as they stand.
	 */
	public static ServerMessage veeGroupShouldBeReferencedInVEEGroupFactor() {
		MessageRepository repo = getInstance();
		return repo.getMessage(VEE_GRP_CODE_SHOULD_NOT_BE_REFERENCED_IN_VEE_GRP_FACTOR);
	}
	
	/**
	 * Unlike most methods here, returns a ServerMessageTemplate from getDeclarativeMessage for the
	 * literal number 10005. Passing a zero-length ServerMessageParameter array means the template
	 * carries no substitution values at all.
	 */
	public static ServerMessageTemplate executionSeqNumberMustNotBeNegative(){

		MessageRepository repo = getInstance();

		//create an array with no parameters
		ServerMessageParameter[] messageParms = new ServerMessageParameter[0];
		return repo.getDeclarativeMessage(10005, messageParms);
	}
	
	/**
	 * Builds its parameters before fetching the instance, which changes nothing in the result. The
	 * VeeGroup_Id is passed through addEntityIdValues, so the id object itself, not a
	 * caller-formatted string, becomes the parameter.
	 */
	public static ServerMessage recursionOccurredForVeeGroupCode(VeeGroup_Id veeGroupCode) {
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(veeGroupCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(RECURSION_OCCURED_FOR_VEE_GROUP_CODE,parms);
	}
	
	/**
	 * The eligibility-criteria name is the only parameter, added as a field. The same one-field
	 * layout is used by the error and no-rule-algorithm messages that follow.
	 */
	public static ServerMessage noVeeligibilityCriteriaAlgorithmPluggedOnBO(String veeEligibilityCriteriaName) {
		MessageParameters parms = new MessageParameters();
		parms.addField(veeEligibilityCriteriaName);
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_VEE_ELIGIBILITY_CRITERIA_ALGORITHM_IS_PLUGGED_IN_ON_THE_BO,parms);
	}
	
	/**
	 * Same single-field layout as the method above, with a different inherited constant. The
	 * criteria name is passed through without any check here.
	 */
	public static ServerMessage errorReturnedApplyingVeeEligibilityCriteria(String veeEligibilityCriteriaName) {
		MessageParameters parms = new MessageParameters();
		parms.addField(veeEligibilityCriteriaName);
		MessageRepository repo = getInstance();
		return repo.getMessage(ERROR_RETURNED_APPLYING_VEE_ELIGIBILITY_CRITERIA,parms);
	}
	
	/**
	 * Takes the rule name as its one field parameter, mirroring the criteria variant above but for
	 * a rule rather than eligibility criteria.
	 */
	public static ServerMessage noVeeRuleAlgorithmpluggedOnBO(String veeRuleName) {
		MessageParameters parms = new MessageParameters();
		parms.addField(veeRuleName);
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_VEE_RULE_ALGORITHM_IS_PLUGGED_IN_ON_THE_BO,parms);
	}
	/**
	 * Adds two fields in a set order: the criteria description first, then the evaluation result.
	 * Swapping the two addField calls would swap which value each message slot receives.
	 */
	public static ServerMessage  resultAndAction(String veeEligibilityCriteriaDescription,String criteriaEvaluationResult) {
		MessageParameters parms = new MessageParameters();
		parms.addField(veeEligibilityCriteriaDescription);
		parms.addField(criteriaEvaluationResult);
		MessageRepository repo = getInstance();
		return repo.getMessage(RESULT_ACTION,parms);
	}
	/**
	 * First of four VEE rule outcome messages (without exceptions, successful termination, with
	 * exceptions, skipped). None takes a rule name, unlike the usage-rule outcome methods further
	 * down, which add the rule description as a field.
	 */
	public static ServerMessage veeRuleExecutedWithoutExceptions() {
		MessageRepository repo = getInstance();
		return repo.getMessage(VEE_RULE_EXECUTED_WITHOUT_EXCEPTIONS);
	}
	
	/**
	 * Outcome message for a rule that ended because its termination condition was met; no
	 * parameters are attached.
	 */
	public static ServerMessage veeRuleFulfilledSuccesfulTermination() {
		MessageRepository repo = getInstance();
		return repo.getMessage(VEE_RULE_SUCCESSFUL_TERMINATION_CRITERIA_MET);
	}

	/**
	 * Counterpart of veeRuleExecutedWithoutExceptions. Its constant name contains a double
	 * underscore, which must be kept exactly as written for it to resolve.
	 */
	public static ServerMessage veeRuleExecutedWithExceptions() {
		MessageRepository repo = getInstance();
		return repo.getMessage(VEE_RULE__EXECUTED_WITH_EXCEPTIONS);
	}
	/**
	 * A skipped rule is reported without naming the rule; usageRuleSkipped below, by contrast,
	 * takes the rule description.
	 */
	public static ServerMessage veeRuleSkipped() {
		MessageRepository repo = getInstance();
		return repo.getMessage(VEE_RULE_SKIPPED);
	}
	/**
	 * Parameterless message built through the shared instance.
	 */
	public static ServerMessage veeGroupCodeNotFoundInVeeFactor() {
		MessageRepository repo = getInstance();
		return repo.getMessage(VEE_GROUP_CODE_NOT_FOUND_IN_FACTOR);
	}
	/**
	 * The IMD id is added with addField here, while originalIMDNotFound further down passes an IMD
	 * id through addRawString instead.
	 */
	public static ServerMessage duplicateImdError(String imdId) {
		MessageParameters parms = new MessageParameters();
		parms.addField(imdId);
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_IMD_ERROR,parms);		
	}
	/**
	 * No parameters are attached, so the threshold value is not part of the message built here.
	 */
	public static ServerMessage exceptionThresholdReached() {
		MessageRepository repo = getInstance();
		return repo.getMessage(EXCEPTION_THRESHOLD_REACHED);
	}

	/**
	 * The upper limit arrives already as a String, so the caller must turn the numeric limit into
	 * text before calling; it becomes the only field parameter.
	 */
	public static ServerMessage veeProcessorCallCountExceedsUpperLimit(String veeProcessorCallCountUpperLimit) {
		MessageParameters parms = new MessageParameters();
		parms.addField(veeProcessorCallCountUpperLimit);
		MessageRepository repo = getInstance();
		return repo.getMessage(VEE_PROCESSOR_CALL_COUNT_EXCEEDS_UPPER_LIMIT,parms);
	}

	
	/**
	 * Builds literal message 10044 with one field parameter in exactly the way
	 * inputParameterIsRequired does, so the two methods differ only in name.
	 */
	public static ServerMessage inputParameterIsMissing(String pk1) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);

		return repo.getMessage(10044, parms);
	}
	/**
	 * Second declarative method: returns a ServerMessageTemplate for the literal number 10501 with
	 * an empty ServerMessageParameter array, like executionSeqNumberMustNotBeNegative.
	 */
	public static ServerMessageTemplate decimalPostionsMustBeNumericGreaterOrEqualToZero(){
		MessageRepository repo = getInstance();
		
		//create an array with no parameters
		ServerMessageParameter[] messageParms = new ServerMessageParameter[0];
		return repo.getDeclarativeMessage(10501, messageParms);
	}
	
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage startDateTimeisMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(START_DTTM_MISSING);
	}
	
	/**
	 * No parameters; the constant it uses is named for an empty list.
	 */
	public static ServerMessage consumptionListIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(CONSUMPTION_LIST_MUST_NOT_BE_EMPTY);
	}
	
	/**
	 * Adds the two unit-of-measure codes as raw strings, source first and target second, matching
	 * the order of the method's parameters.
	 */
	public static ServerMessage sourceAndTargetHasDifferentBaseUom(String sourceUom, String targetUom) {
		MessageRepository repo = getInstance();
		MessageParameters msgParms = new MessageParameters();
		msgParms.addRawString(sourceUom);
		msgParms.addRawString(targetUom);
		return repo.getMessage(SOURCE_AND_TARGET_HAS_DIFFERENT_BASE_UOM, msgParms);
	}
	
	/**
	 * The TimeInterval is added through addLocalizableValue rather than as a string, so the caller
	 * passes the interval object itself.
	 */
	public static ServerMessage sourceSpiRequiredIfFromPeakToNonPeak(TimeInterval sourceSpi) {
	    MessageRepository repo = getInstance();
	    MessageParameters msgParms = new MessageParameters();
	    msgParms.addLocalizableValue(sourceSpi);
	    return repo.getMessage(SOURCE_SPI_REQUIRED_IF_FROM_PEAK_TO_NON_PEAK, msgParms);
	}

	/**
	 * Same single localizable interval as the method above, attached to a different inherited
	 * constant.
	 */
	public static ServerMessage sourceSpiMustBeMultipleIntervalOfADay(TimeInterval sourceSpi) {
	    MessageRepository repo = getInstance();
	    MessageParameters msgParms = new MessageParameters();
	    msgParms.addLocalizableValue(sourceSpi);
	    return repo.getMessage(SOURCE_SPI_MUST_BE_FULL_MULTIPLE_INTERVAL_OF_A_DAY, msgParms);
	}

	/**
	 * Adds both intervals as localizable values, source first, then target.
	 */
	public static ServerMessage eitherSourceOrTargetSpiIsInvalid(TimeInterval sourceSpi, TimeInterval targetSpi) {
	    MessageRepository repo = getInstance();
	    MessageParameters msgParms = new MessageParameters();
	    msgParms.addLocalizableValue(sourceSpi);
	    msgParms.addLocalizableValue(targetSpi);
	    return repo.getMessage(EITHER_SOURCE_OR_TARGET_SPI_IS_INVALID, msgParms);
	}

	/**
	 * Adds the target interval first and the source second, the reverse of the method's parameter
	 * list, so the message's first value is the target SPI. The sibling method below keeps source
	 * first.
	 */
	public static ServerMessage targetSpiMustBeMultipleIntervalOfSourceSpi(TimeInterval sourceSpi, TimeInterval targetSpi) {
	    MessageRepository repo = getInstance();
	    MessageParameters msgParms = new MessageParameters();
	    msgParms.addLocalizableValue(targetSpi);
	    msgParms.addLocalizableValue(sourceSpi);
	    return repo.getMessage(TARGET_SPI_MUST_BE_FULL_MULTIPLE_INTERVAL_OF_SOURCE_SPI, msgParms);
	}

	/**
	 * Keeps parameter order: the source interval is the first message value and the target the
	 * second.
	 */
	public static ServerMessage sourceSpiMustBeMultipleIntervalOfTargetSpi(TimeInterval sourceSpi, TimeInterval targetSpi) {
	    MessageRepository repo = getInstance();
	    MessageParameters msgParms = new MessageParameters();
	    msgParms.addLocalizableValue(sourceSpi);
	    msgParms.addLocalizableValue(targetSpi);
	    return repo.getMessage(SOURCE_SPI_MUST_BE_FULL_MULTIPLE_INTERVAL_OF_TARGET_SPI, msgParms);
	}
	
	/**
	 * The single interval passed in, whose parameter is named sourceSpi, is the message's only
	 * value even though the constant refers to the target SPI.
	 */
	public static ServerMessage targetSpiMustBeMultipleIntervalOfADay(TimeInterval sourceSpi) {
	    MessageRepository repo = getInstance();
	    MessageParameters msgParms = new MessageParameters();
	    msgParms.addLocalizableValue(sourceSpi);
	    return repo.getMessage(TARGET_SPI_MUST_BE_FULL_MULTIPLE_INTERVAL_OF_A_DAY, msgParms);
	}
	/**
	 * Usage-group counterpart of referredVEEGroupCannotBeSameAsVEEGroupCode; no parameters.
	 */
	public static ServerMessage referredUsageGroupCannotBeSameAsUsageGroupCode() {
		MessageRepository repo = getInstance();
		return repo.getMessage(REFERRED_USG_GRP_CANNOT_BE_SAME_AS_USG_GRP_CODE);
	}
	/**
	 * Returns a ServerMessage built from an inherited constant, whereas the VEE counterpart
	 * executionSeqNumberMustNotBeNegative returns a declarative template for literal 10005.
	 */
	public static ServerMessage usgRuleExecutionSeqNumberMustNotBeNegative(){
		MessageRepository repo = getInstance();
		return repo.getMessage(USG_RULE_EXE_SEQ_NUMBER_MUST_NOT_BE_NEGATIVE);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage usageRuleexecutionSeqNumberMustBeUnique(){
		MessageRepository repo = getInstance();
		return repo.getMessage(USG_RULE_EXE_SEQ_NUMBER_MUST_BE_UNIQUE);
	}

	/**
	 * Starts with an upper-case letter, unlike the other methods, so callers must use that exact
	 * name; the constant it returns is named for a TOU, UOM and SQI combination.
	 */
	public static ServerMessage MCTypeValueIdsMustHaveUniqueCombination(){
		MessageRepository repo = getInstance();
		return repo.getMessage(TOU_UOM_SQI_COMBINATION_MUST_BE_UNIQUE);
	}
	/**
	 * Parameterless; the message does not name the service types that differ.
	 */
	public static ServerMessage sameServiceTypeForDvcCfgAndDvcType(){
		MessageRepository repo = getInstance();
		return repo.getMessage(SAME_SERVICE_TYPE_FOR_DEVICE_CONFIG_TYPE_AND_DEVICE_TYPE);
	}
	/**
	 * Fixed message, built the same way on every call.
	 */
	public static ServerMessage validDeviceConfigurationTypeForDeviceType() {
		MessageRepository repo = getInstance();
		return repo.getMessage(VALID_DEVICE_CONFIG_TYPE_FOR_DEVICE_TYPE);
	}
	/**
	 * Parameterless counterpart of sameServiceTypeForDvcCfgAndDvcType for measuring component
	 * types.
	 */
	public static ServerMessage sameServiceTypeForMCTypeAndDvcCfgType(){
		MessageRepository repo = getInstance();
		return repo.getMessage(SAME_SERVICE_TYPE_FOR_MCTYPE_AND_DEVICE_CONFIG_TYPE);
	}
	/**
	 * No parameters are attached.
	 */
	public static ServerMessage measuringComponentClassShouldBePhysical(){
		MessageRepository repo = getInstance();
		return repo.getMessage(MC_CLASS_SHOULD_BE_PHYSICAL);
	}
	/**
	 * Fixed message; the closing brace shares the return line.
	 */
	public static ServerMessage validMCMeasuringComponentType() {
		MessageRepository repo = getInstance();
		return repo.getMessage(VALID_MCTYPE_FOR_MC);	}

	/**
	 * Usage-side twin of veeProcessorCallCountExceedsUpperLimit: the limit arrives as a String and
	 * becomes the only field.
	 */
	public static ServerMessage usageProcessorCallCountExceedsUpperLimit(String usageProcessorCallCountUpperLimit) {
		MessageParameters parms = new MessageParameters();
		parms.addField(usageProcessorCallCountUpperLimit);
		MessageRepository repo = getInstance();
		return repo.getMessage(USAGE_PROCESSOR_CALL_COUNT_EXCEEDS_UPPER_LIMIT,parms);
	}

	/**
	 * Adds the usage rule description as the only field, so the skipped rule is named in the
	 * message.
	 */
	public static ServerMessage usageRuleSkipped(String usageRuleDescription) {
		MessageParameters parms = new MessageParameters();
		parms.addField(usageRuleDescription);
		MessageRepository repo = getInstance();
		return repo.getMessage(USAGE_RULE_SKIPPED,parms);
	}

	/**
	 * Adds two fields in order: the eligibility-criteria description, then the evaluation result,
	 * as in resultAndAction for VEE criteria.
	 */
	public static ServerMessage usageRuleEligibilityCriteriaEvaluated(String usageEligibilityCriteriaDescription,String criteriaEvaluationResult) {
		MessageParameters parms = new MessageParameters();
		parms.addField(usageEligibilityCriteriaDescription);
		parms.addField(criteriaEvaluationResult);
		MessageRepository repo = getInstance();
		return repo.getMessage(USAGE_RULE_ELIG_CRIT_EVALUATED,parms);
	}

	/**
	 * Adds the criteria value first and the lookup description second; this order fixes which
	 * message slot each value fills.
	 */
	public static ServerMessage usageRuleEligebilityCritMessage(String usageCriteriaValue,String lookUpDesc) {
		MessageParameters parms = new MessageParameters();
		parms.addField(usageCriteriaValue);
		parms.addField(lookUpDesc);
		MessageRepository repo = getInstance();
		return repo.getMessage(USAGE_RULE_ELIG_CRIT_MESSAGE,parms);
	}


	/**
	 * The rule description is the only field parameter.
	 */
	public static ServerMessage usageRuleExecutedWithoutException(String usageRuleDescription) {
		MessageParameters parms = new MessageParameters();
		parms.addField(usageRuleDescription);
		MessageRepository repo = getInstance();
		return repo.getMessage(USAGE_RULE_EXECUTED_WITHOUT_EXCEPTION,parms);
	}

	/**
	 * Same layout as the method above, with the with-exception constant.
	 */
	public static ServerMessage usageRuleExecutedWithException(String usageRuleDescription) {
		MessageParameters parms = new MessageParameters();
		parms.addField(usageRuleDescription);
		MessageRepository repo = getInstance();
		return repo.getMessage(USAGE_RULE_EXECUTED_WITH_EXCEPTION,parms);
	}

	/**
	 * One field parameter, the criteria value passed by the caller.
	 */
	public static ServerMessage errorReturnedApplyingUsageEligibilityCriteria(String usageEligibilityCriteria){
		MessageParameters parms = new MessageParameters();
		parms.addField(usageEligibilityCriteria);
		MessageRepository repo = getInstance();
		return repo.getMessage(ERROR_RETURNED_APPLYING_USAGE_ELIG_CRIT,parms);
	}

	/**
	 * Parameterless; the constant name keeps its own spelling.
	 */
	public static ServerMessage criteriaComparisionAlgorithmIsRequired(){
		MessageRepository repo = getInstance();
		return repo.getMessage(CRITERIA_COMP_ALORITHM_IS_REQUIRED);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage criteriaComparisionValueIsRequired(){
		MessageRepository repo = getInstance();
		return repo.getMessage(CRITERIA_COMP_VALUE_IS_REQUIRED);
	}
	
	/**
	 * Unlike noVeeligibilityCriteriaAlgorithmPluggedOnBO, takes no criteria name, so the message
	 * is the same for every call.
	 */
	public static ServerMessage noUsageEligibilityCriteriaAlgorithmOnBO(){
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_USG_ELIG_CRIT_ALGORITH_PLUGGEDIN_ON_BO);
	}

	/**
	 * No parameters, in contrast to the VEE rule variant, which adds the rule name.
	 */
	public static ServerMessage noUsageRuleAlgorithmOnBO(){
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_USG_RULE_ALGORITHM_PLUGGEDIN_ON_BO);
	}

	/**
	 * The current usage group code becomes the single field parameter.
	 */
	public static ServerMessage noUsageGroupExistingInDataBase(String currentUsageGroupCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentUsageGroupCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_USG_GRP_EXISTING_IN_DATABASE, parms);
	}
	
	/**
	 * Same one-field layout as the method above, with the duplicate-error constant.
	 */
	public static ServerMessage duplicateUsageGroupCodeError(String currentUsageGroupCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentUsageGroupCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_USG_GRP_ERROR, parms);
	}

	/**
	 * This and the next three methods are parameterless messages for empty new or current group
	 * and rule codes.
	 */
	public static ServerMessage newUsageGroupCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_NEW_USG_GRP_EMPTY_ERROR);
	}

	/**
	 * Fixed message for an empty new rule code.
	 */
	public static ServerMessage newUsageRuleCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_NEW_USG_RLE_EMPTY_ERROR);
	}

	/**
	 * Fixed message for an empty current group code.
	 */
	public static ServerMessage currentUsageGroupCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_CURRENT_USG_GRP_EMPTY_ERROR);
	}

	/**
	 * Fixed message for an empty current rule code.
	 */
	public static ServerMessage currentUsageRuleCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_CURRENT_USG_RLE_EMPTY_ERROR);
	}

	/**
	 * No parameters are attached.
	 */
	public static ServerMessage newUsageGroupCannotBeEmptyError() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NEW_USAGE_GROUP_CANNOT_BE_EMPTY_ERROR);
	}

	/**
	 * The message does not name the missing group, because no code is passed in.
	 */
	public static ServerMessage newUsageGroupDoesNotExistInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NEW_USAGE_GROUP_DOES_NOT_EXIST);
	}

	/**
	 * Parameterless counterpart of newUsageGroupDoesNotExistInDatabase for the current group.
	 */
	public static ServerMessage currentUsageGroupDoesNotExistInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(CURRENT_USAGE_GROUP_DOES_NOT_EXIST);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage newUsageRuleAlreadyExistsInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NEW_USAGE_RULE_ALREADY_EXISTS);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage currentUsageRuleDoesNotExistInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(CURRENT_USAGE_RULE_DOES_NOT_EXIST);
	}

	/**
	 * The current factor code is added as the only field.
	 */
	public static ServerMessage duplicateFactorCodeError(String currentFactorCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentFactorCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_FACTOR_ERROR, parms);
	}

	/**
	 * Parameterless message.
	 */
	public static ServerMessage newFactorCannotBeEmptyError() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NEW_FACTOR_CANNOT_BE_EMPTY_ERROR);
	}

	/**
	 * Adds the factor code as a field. The three methods after this use the same inherited
	 * constant, so only the field text tells them apart.
	 */
	public static ServerMessage noFactorExistingInDataBase(String currentFactorCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentFactorCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_FACTOR_EXISTING_IN_DATABASE, parms);
	}

	/**
	 * Builds the same message number as noFactorExistingInDataBase; the characteristic type string
	 * fills its one field.
	 */
	public static ServerMessage noCharacteristicTypeExistingInDataBase(String characteristicType) {
		MessageParameters parms = new MessageParameters();
		parms.addField(characteristicType);
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_FACTOR_EXISTING_IN_DATABASE, parms);
	}

	/**
	 * Also uses the factor-not-existing constant, with the characteristic value as the field.
	 */
	public static ServerMessage noCharacteristicValueExistingInDataBase(String characteristicValue) {
		MessageParameters parms = new MessageParameters();
		parms.addField(characteristicValue);
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_FACTOR_EXISTING_IN_DATABASE, parms);
	}

	/**
	 * Again the factor-not-existing constant, with the factor value as the field.
	 */
	public static ServerMessage noFactorValueExistingInDataBase(String factorValue) {
		MessageParameters parms = new MessageParameters();
		parms.addField(factorValue);
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_FACTOR_EXISTING_IN_DATABASE, parms);
	}

	/**
	 * The combined code or value text, as built by the caller, is the only field.
	 */
	public static ServerMessage duplicateFactorCharCodeValueError(String currentFactorCharCodeValue) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentFactorCharCodeValue);
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_FACTOR_CHAR_CODE_VALUE_ERROR, parms);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage inputParameterValueMeasurementComponentIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INPUT_PARAMETER_MEASUREMENT_IS_MISSING);
	}

	/**
	 * pk1 is added as a field; a null or empty value is not checked here.
	 */
	public static ServerMessage noValidMeasuringComponentWasFoundForPk1(String pk1){
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);
		return repo.getMessage(NO_VALID_MEASURING_COMPONENT_WAS_FOUND, parms);
	}

	/**
	 * The business object name becomes the single field parameter.
	 */
	public static ServerMessage noDPMAlgorithmOnBO(String boName){
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(boName);
		return repo.getMessage(NO_DPM_ALGORITHM_PLUGGED_IN_ON_BO, parms);
	}
	
	/**
	 * Fixed message; the blank line before the brace has no effect.
	 */
	public static ServerMessage inputParameterValueActivityIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INPUT_PARAMETER_ACTIVITY_IS_MISSING);

	}

	/**
	 * One field parameter, pk1.
	 */
	public static ServerMessage noValidActivityWasFoundForPk1(String pk1){
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);
		return repo.getMessage(NO_VALID_ACTIVITY_WAS_FOUND, parms);
	}

	/**
	 * Uses the same constant as noValidActivityWasFoundForPk1, so, for an equal pk1, it builds the
	 * same message as that activity method.
	 */
	public static ServerMessage noValidDeviceWasFoundForPk1(String pk1){
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);
		return repo.getMessage(NO_VALID_ACTIVITY_WAS_FOUND, parms);
	}
	
	/**
	 * The current service provider code is the single field.
	 */
	public static ServerMessage noServiceProviderExistingInDataBase(String currentServiceProviderCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentServiceProviderCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_SERVICE_PROVIDER_EXISTING_IN_DATABASE, parms);
	}

	/**
	 * Parameterless message.
	 */
	public static ServerMessage newServiceProviderCannotBeEmptyError() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NEW_SERVICE_PROVIDER_CANNOT_BE_EMPTY_ERROR);
	}

	/**
	 * Same one-field layout as noServiceProviderExistingInDataBase, with the duplicate constant.
	 */
	public static ServerMessage duplicateServiceProviderCodeError(String currentServiceProviderCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentServiceProviderCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_SERVICE_PROVIDER_ERROR, parms);
	}

	/**
	 * This and the next three methods attach no parameters; each maps to its own inherited
	 * constant for a missing input value.
	 */
	public static ServerMessage inputParameterBOOptionFlagValueIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INPUT_PARAMETER_BUS_OPT_FLG_VALUE_IS_MISSING);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage inputParameterBOOptionValueIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INPUT_PARAMETER_BUS_OPT_VALUE_IS_MISSING);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage inputParameterMOValueIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INPUT_PARAMETER_MAINT_OBJ_VALUE_IS_MISSING);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage inputParameterBOOptionLookUpIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INPUT_PARAMETER_BUS_OPT_LOOK_UP_VALUE_IS_MISSING);
	}

	/**
	 * No parameters are attached.
	 */
	public static ServerMessage characteristicTypeIsNotValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(CHAR_TYPE_IS_NOT_VALID);
	}

	/**
	 * No parameters, so the message does not locate the gap.
	 */
	public static ServerMessage gapExists() {
		MessageRepository repo = getInstance();
		return repo.getMessage(GAP_EXISTS);
	}

	/**
	 * Adds five values in order: the period start and end as localizable DateTime objects, then
	 * the factor code, characteristic type and characteristic value as raw strings. Reordering the
	 * add calls changes which slot each value fills.
	 */
	public static ServerMessage noValueFoundForThePeriod(DateTime periodStartDate, DateTime periodEndDate, String factorCode, String charType, String charValue) {
		MessageRepository repo = getInstance();
		MessageParameters msgParms = new MessageParameters();

		msgParms.addLocalizableValue(periodStartDate);
		msgParms.addLocalizableValue(periodEndDate);
		msgParms.addRawString(factorCode);
		msgParms.addRawString(charType);
		msgParms.addRawString(charValue);
		return repo.getMessage(NO_VALUE_FOUND_FOR_THE_PERIOD, msgParms);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage factorClassNotNumber() {
		MessageRepository repo = getInstance();
		return repo.getMessage(FACTOR_CLASS_NOT_NUMBER);
	}
	
	/**
	 * Parameterless message.
	 */
	public static ServerMessage noScalarAlgoIsDefined() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_SCALAR_ALGO_IS_DEFINED);
	}
	
	/**
	 * Interval counterpart of noScalarAlgoIsDefined.
	 */
	public static ServerMessage noIntervalAlgoIsDefined() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_INTERVAL_ALGO_IS_DEFINED);
	}
	
	/**
	 * This and the following reading and consumption checks take no parameters, so none of them
	 * names the offending value.
	 */
	public static ServerMessage measuringCompIdRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(MEASURING_COMP_ID_IS_REQUIRED);
	}
	
	public static ServerMessage numOfDialsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NUM_OF_DIALS_IS_REQUIRED);
	}
	
	/**
	 * Fixed message; the max dial value itself is not included.
	 */
	public static ServerMessage startReadingNotGreaterThanMaxDial() {
		MessageRepository repo = getInstance();
		return repo.getMessage(START_READING_NOT_GREATER_THAN_MAXDIAL);
	}
	
	/**
	 * End-reading counterpart of the method above.
	 */
	public static ServerMessage endReadingNotGreaterThanMaxDial() {
		MessageRepository repo = getInstance();
		return repo.getMessage(END_READING_NOT_GREATER_THAN_MAXDIAL);
	}	
	
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage startReadingEndReadingRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(START_READING_END_READING_REQUIRED);
	}
	
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage endReadingRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(END_READING_IS_REQUIRED);
	}
	
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage startDateTimeEndDateTimeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(START_DATE_TIME_END_DATE_TIME_REQUIRED);
	}
	
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage calculationModeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(CALCULATION_MODE_REQUIRED);
	}
	
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage consumptionIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(CONSUMPTION_IS_REQUIRED);
	}
	
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage startReadingIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(START_READING_IS_REQUIRED);
	}
	
	/**
	 * First of a repeating pair pattern: this kind adds the xpath name and the business object
	 * name as raw strings. Its partner below adds three values: xpath value, business object name
	 * and entity id. These methods call getInstance inline instead of using a local variable.
	 */
	public static ServerMessage servicePointTypeXpathIsNullOrDoesNotExist(String xpathName, String servicePointTypeBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(servicePointTypeBo);
		return getInstance().getMessage(SERVICE_POINT_TYPE_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST, parameters);
	}

	/**
	 * Three raw strings in order: xpath value, business object name, then service point id.
	 */
	public static ServerMessage servicePointTypeValueForXpathIsMissing(String xpathValue, String boName, String servicePointId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(servicePointId);
		return getInstance().getMessage(VALUE_FOR_SERVICE_POINT_TYPE_XPATH_MISSING, parameters);
	}

	/**
	 * Same two-string layout as servicePointTypeXpathIsNullOrDoesNotExist, for devices.
	 */
	public static ServerMessage deviceXpathIsNullOrDoesNotExist(String xpathName, String deviceBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(deviceBo);
		return getInstance().getMessage(DEVICE_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST, parameters);
	}

	/**
	 * Three raw strings: xpath value, business object name, device id.
	 */
	public static ServerMessage deviceValueForXpathIsMissing(String xpathValue, String boName, String deviceId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(deviceId);
		return getInstance().getMessage(VALUE_FOR_DEVICE_XPATH_MISSING, parameters);
	}

	/**
	 * Two raw strings: xpath name, then device type business object name.
	 */
	public static ServerMessage deviceTypeXpathIsNullOrDoesNotExist(String xpathName, String deviceTypeBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(deviceTypeBo);
		return getInstance().getMessage(DEVICE_TYPE_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST, parameters);
	}

	/**
	 * Three raw strings ending with the device type id.
	 */
	public static ServerMessage deviceTypeValueForXpathIsMissing(String xpathValue, String boName, String deviceTypeId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(deviceTypeId);
		return getInstance().getMessage(VALUE_FOR_DEVICE_TYPE_XPATH_MISSING, parameters);
	}

	/**
	 * Two raw strings: xpath name, then measuring component business object name.
	 */
	public static ServerMessage measuringComponentXpathIsNullOrDoesNotExist(String xpathName, String measuringComponentBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(measuringComponentBo);
		return getInstance().getMessage(MEASURING_COMPONENT_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST, parameters);
	}

	/**
	 * Three raw strings ending with the measuring component id.
	 */
	public static ServerMessage measuringComponentValueForXpathIsMissing(String xpathValue, String boName, String measuringComponentId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(measuringComponentId);
		return getInstance().getMessage(VALUE_FOR_MEASURING_COMPONENT_XPATH_MISSING, parameters);
	}

	/**
	 * Two raw strings: xpath name, then measuring component type business object name.
	 */
	public static ServerMessage measuringComponentTypeXpathIsNullOrDoesNotExist(String xpathName, String measuringComponentTypeBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(measuringComponentTypeBo);
		return getInstance().getMessage(MEASURING_COMPONENT_TYPE_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST, parameters);
	}

	/**
	 * Three raw strings ending with the measuring component type id.
	 */
	public static ServerMessage measuringComponentTypeValueForXpathIsMissing(String xpathValue, String boName, String measuringComponentTypeId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(measuringComponentTypeId);
		return getInstance().getMessage(VALUE_FOR_MEASURING_COMPONENT_TYPE_XPATH_MISSING, parameters);
	}

	/**
	 * Two raw strings: xpath name, then usage subscription business object name.
	 */
	public static ServerMessage usageSubscriptionXpathIsNullOrDoesNotExist(String xpathName, String usageSubscriptionBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(usageSubscriptionBo);
		return getInstance().getMessage(USAGE_SUBSCRIPTION_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST, parameters);
	}

	/**
	 * Three raw strings ending with the usage subscription id.
	 */
	public static ServerMessage usageSubscriptionValueForXpathIsMissing(String xpathValue, String boName, String usageSubscriptionId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(usageSubscriptionId);
		return getInstance().getMessage(VALUE_FOR_USAGE_SUBSCRIPTION_XPATH_MISSING, parameters);
	}

	/**
	 * Two raw strings: xpath name, then usage subscription type business object name.
	 */
	public static ServerMessage usageSubscriptionTypeXpathIsNullOrDoesNotExist(String xpathName, String usageSubscriptionTypeBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(usageSubscriptionTypeBo);
		return getInstance().getMessage(USAGE_SUBSCRIPTION_TYPE_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST, parameters);
	}

	/**
	 * Three raw strings ending with the usage subscription type id.
	 */
	public static ServerMessage usageSubscriptionTypeValueForXpathIsMissing(String xpathValue, String boName, String usageSubscriptionTypeId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(usageSubscriptionTypeId);
		return getInstance().getMessage(VALUE_FOR_USAGE_SUBSCRIPTION_TYPE_XPATH_MISSING, parameters);
	}

	/**
	 * Two raw strings: xpath name, then initial measurement data business object name.
	 */
	public static ServerMessage initialMeasurementDataXpathIsNullOrDoesNotExist(String xpathName, String initialMeasurementDataBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(initialMeasurementDataBo);
		return getInstance().getMessage(INITIAL_MEASUREMENT_DATA_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST, parameters);
	}

	/**
	 * Three raw strings ending with the initial measurement data id.
	 */
	public static ServerMessage initialMeasurementDataValueForXpathIsMissing(String xpathValue, String boName, String initialMeasurementDataId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(initialMeasurementDataId);
		return getInstance().getMessage(VALUE_FOR_INITIAL_MEASUREMENT_DATA_XPATH_MISSING, parameters);
	}
	
	/**
	 * Two raw strings: xpath name, then service point business object name.
	 */
	public static ServerMessage servicePointXpathIsNullOrDoesNotExist(String xpathName, String servicePointBo) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathName);
		parameters.addRawString(servicePointBo);
		return getInstance().getMessage(SERVICE_POINT_FOR_XPATH_IS_NULL_OR_DOES_NOT_EXIST, parameters);
	}

	/**
	 * Three raw strings ending with the service point id; same layout as
	 * servicePointTypeValueForXpathIsMissing but with a different constant.
	 */
	public static ServerMessage servicePointValueForXpathIsMissing(String xpathValue, String boName, String servicePointId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(xpathValue);
		parameters.addRawString(boName);
		parameters.addRawString(servicePointId);
		return getInstance().getMessage(VALUE_FOR_SERVICE_POINT_XPATH_MISSING, parameters);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage measuringComponentDoesNotExist() {
		MessageRepository repo = getInstance();
		return repo.getMessage(MEASURING_COMPONENT_DOES_NOT_EXIST);
	}
	
	/**
	 * No-argument overload; the overload below takes a code and switches to a different, with-code
	 * constant.
	 */
	public static ServerMessage settlementUnitNotFound() {
		return getInstance().getMessage(SETT_UNIT_NOT_FOUND);
	}

	/**
	 * Adding the code selects a separate constant, so the two overloads are different messages,
	 * not one message with an optional value.
	 */
	public static ServerMessage settlementUnitNotFound(String settlementUnitCd) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(settlementUnitCd);
		return getInstance().getMessage(SETT_UNIT_NOT_FOUND_WITH_CODE, parameters);
	}

	/**
	 * The settlement unit code is the only raw-string parameter.
	 */
	public static ServerMessage dimensionCombinationNotFound(String settlementUnitCd) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(settlementUnitCd);
		return getInstance().getMessage(DIM_COMB_NOT_FOUND, parameters);
	}

	/**
	 * No-argument overload paired with the code-taking one below.
	 */
	public static ServerMessage multiVariableFactorNotFound() {
		return getInstance().getMessage(MULTI_VAR_FACTOR_NOT_FOUND);
	}

	/**
	 * With a code, the with-code constant is used and the code is added as a raw string.
	 */
	public static ServerMessage multiVariableFactorNotFound(String multiVarFactorCd) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(multiVarFactorCd);
		return getInstance().getMessage(MULTI_VAR_FACTOR_NOT_FOUND_WITH_CODE, parameters);
	}

	/**
	 * The factor code is the only raw-string parameter.
	 */
	public static ServerMessage multiVariableFactorValuesNotFound(String factorCd) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(factorCd);
		return getInstance().getMessage(MULTI_VAR_FACTOR_VALUES_NOT_FOUND, parameters);
	}

	/**
	 * Two raw strings in order: factor code, then measuring component id.
	 */
	public static ServerMessage profileMCHasNoData(String factorCd, String measuringComponentId) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(factorCd);
		parameters.addRawString(measuringComponentId);
		return getInstance().getMessage(PROFILE_MC_HAS_NO_DATA, parameters);
	}

	/**
	 * No-argument overload of factorNotFound.
	 */
	public static ServerMessage factorNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(FACTOR_NOT_FOUND);
	}

	/**
	 * The code-taking overload uses the with-code constant.
	 */
	public static ServerMessage factorNotFound(String factorCd) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(factorCd);
		return getInstance().getMessage(FACTOR_NOT_FOUND_WITH_CODE, parameters);
	}

	/**
	 * The factor code is the single raw-string parameter.
	 */
	public static ServerMessage factorValuesNotFound(String factorCd) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(factorCd);
		return getInstance().getMessage(FACTOR_VALUES_NOT_FOUND, parameters);
	}

	/**
	 * This and the next three period-date methods attach no parameters, so the date values are not
	 * part of the message.
	 */
	public static ServerMessage startDateIsNotValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(PERIOD_START_DATE_IS_NOT_VALID);
	}

	public static ServerMessage endDateIsNotValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(PERIOD_END_DATE_IS_NOT_VALID);
	}

	public static ServerMessage startDateIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(PERIOD_START_DATE_IS_REQUIRED);
	}

	/**
	 * Fixed message; the method name is kept exactly as spelled.
	 */
	public static ServerMessage endtDateIsRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(PERIOD_END_DATE_IS_REQUIRED);
	}

	/**
	 * This and the next three characteristic-type checks are parameterless, one inherited constant
	 * per entity kind.
	 */
	public static ServerMessage charTypeShouldBeValidForUS() {
		MessageRepository repo = getInstance();
		return repo.getMessage(CHAR_TYPE_SHOULD_BE_VALID_FOR_US);
	}
	public static ServerMessage charTypeShouldBeValidForDevice() {
		MessageRepository repo = getInstance();
		return repo.getMessage(CHAR_TYPE_SHOULD_BE_VALID_FOR_DEVICE);
	}

	public static ServerMessage charTypeShouldBeValidForMeasuringComponent() {
		MessageRepository repo = getInstance();
		return repo.getMessage(CHAR_TYPE_SHOULD_BE_VALID_FOR_MEASURING_COMPONENT);
	}

	public static ServerMessage charTypeShouldBeValidForServicePoint() {
		MessageRepository repo = getInstance();
		return repo.getMessage(CHAR_TYPE_SHOULD_BE_VALID_FOR_SERVICE_POINT);
	}

	/**
	 * The four entity-validity messages from here on carry no entity id.
	 */
	public static ServerMessage usageSubscriptionShouldBeValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(USAGE_SUBSCRIPTION_SHOULD_BE_VALID);
	}

	public static ServerMessage deviceShouldBeValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DEVICE_SHOULD_BE_VALID);
	}

	public static ServerMessage measuringComponentShouldBeValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(MEASURING_COMPONENT_SHOULD_BE_VALID);
	}

	public static ServerMessage servicePointShouldBeValid() {
		MessageRepository repo = getInstance();
		return repo.getMessage(SERVICE_POINT_SHOULD_BE_VALID);
	}

	/**
	 * The not-found messages from here on take no id either, unlike the xpath methods above.
	 */
	public static ServerMessage usageSubscriptionNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(USAGE_SUBSCRIPTION_NOT_FOUND);
	}

	public static ServerMessage deviceNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DEVICE_NOT_FOUND);
	}

	public static ServerMessage measuringComponentNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(MEASURING_COMPONENT_NOT_FOUND);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage factorCharMeasuringComponentNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(FACTOR_CHAR_MEASURING_COMPONENT_NOT_FOUND);
	}

	public static ServerMessage servicePointNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(SERVICE_POINT_NOT_FOUND);
	}

	/**
	 * Parameterless, like endDateCannotBeBeforeStartDate, but with the period-specific constant.
	 */
	public static ServerMessage periodEndDateCannotBeBeforePeriodStartDate() {
		MessageRepository repo = getInstance();
		return repo.getMessage(PERIOD_END_DATE_CANNOT_BE_BEFORE_PERIOD_START_DATE);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage characteristicValueNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(CHAR_VALUE_NOT_FOUND);
	}
	
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage softParmCharValueRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(SOFT_PARM_CHAR_VALUE_IS_REQUIRED);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage missingStatusCodeForMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(MISSING_STATUS_CODE_FOR_MISSING);
	}

	/**
	 * VEE-group counterpart of currentUsageGroupCodeRequired; no parameters.
	 */
	public static ServerMessage currentVeeGroupCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_CURRENT_VEE_GRP_EMPTY_ERROR);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage newVeeGroupCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_NEW_VEE_GRP_EMPTY_ERROR);
	}

	/**
	 * The current VEE group code is the only field parameter.
	 */
	public static ServerMessage duplicateVeeGroupCodeError(String currentVeeGroupCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentVeeGroupCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_VEE_GRP_ERROR, parms);
	}

	/**
	 * One field parameter, the current VEE group code.
	 */
	public static ServerMessage noVeeGroupExistingInDataBase(String currentVeeGroupCode) {
		MessageParameters parms = new MessageParameters();
		parms.addField(currentVeeGroupCode);
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_VEE_GRP_EXISTING_IN_DATABASE, parms);
	}

	/**
	 * This and the following VEE rule duplicate checks attach no parameters.
	 */
	public static ServerMessage currentVeeRuleCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_CURRENT_VEE_RULE_EMPTY_ERROR);
	}

	/**
	 * The rule-specific constant keeps this separate from currentVeeGroupCodeRequired.
	 */
	public static ServerMessage currentVeeGroupCodeRequiredForVeeRule() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_CURRENT_VEE_GRP_FOR_VEE_RULE_EMPTY_ERROR);
	}

	/**
	 * Rule-specific counterpart of newVeeGroupCodeRequired.
	 */
	public static ServerMessage newVeeGroupCodeRequiredForVeeRule() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_NEW_VEE_GRP_FOR_VEE_RULE_EMPTY_ERROR);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage newVeeRuleCodeRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DUPLICATE_NEW_VEE_RULE_EMPTY_ERROR);
	}
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage newVeeGroupDoesNotExistInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NEW_VEE_GROUP_DOES_NOT_EXIST);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage newVeeRuleAlreadyExistsInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NEW_VEE_RULE_ALREADY_EXISTS);
	}
	
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage currentVeeRuleDoesNotExistInDatabase() {
		MessageRepository repo = getInstance();
		return repo.getMessage(CURRENT_VEE_RULE_DOES_NOT_EXIST);
	}
	
	/**
	 * Fetches the instance inline and returns a parameterless message.
	 */
	public static ServerMessage checkParentFlagOnReferencedSp() {
        return getInstance().getMessage(PARENT_FLAG_ON_REFERENCED_SP);
    }
	
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage inputParameterValueInstallEventIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INSTALL_EVENT_MISSING);
	}
	
	/**
	 * Two raw strings in order: the value name, then the formula text.
	 */
	public static ServerMessage valueCannotBeDerived(String valueName,String formula) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(valueName);
		parameters.addRawString(formula);
		return getInstance().getMessage(VALUE_CANNOT_BE_DERIVED_FOR_FORMULA, parameters);
	}
	
	/**
	 * No parameters; errorEncounteredEvaluatingExpression below is the variant that carries the
	 * error text.
	 */
	public static ServerMessage unexprectedErrorEvaluatingConditionalExpression() {
		return getInstance().getMessage(UNEXPECTED_ERROR_EVALUATING_CONDITIONAL_EXPRESSION);
	}
	/**
	 * The caller's error text is the only raw-string parameter; it is not checked for null here.
	 */
	public static ServerMessage errorEncounteredEvaluatingExpression(String errorMsg) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(errorMsg);

		return getInstance().getMessage(UNEXPECTED_ERROR_EVALUATING_EXPRESSION, parameters);
	}
	
	
	
	/**
	 * Fixed message, fetched inline from the instance.
	 */
	public static ServerMessage missingBaseEffectiveDate()
    {
        return getInstance().getMessage(MISSING_BASE_EFFECTIVE_DATE);
    }
    
    /**
     * The IMD id is added as a raw string, while duplicateImdError adds an IMD id through
     * addField.
     */
    public static ServerMessage originalIMDNotFound(String imdId)
    {
    	MessageParameters parameters = new MessageParameters();
		parameters.addRawString(imdId);
        return getInstance().getMessage(ORIGINAL_IMD_NOT_FOUND, parameters);
    }

	/**
	 * Two raw strings in order: the algorithm name, then the mnemonic value.
	 */
	public static ServerMessage unableToCalculateMeasurementValues(String algorithmName, String mnemonicValue)
	{
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(algorithmName);
		parameters.addRawString(mnemonicValue);
		return getInstance().getMessage(UNABLE_TO_CALCULATE_MSRMT_VALUES, parameters);
	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage targetElementMustBeProvided(){
		return getInstance().getMessage(TARGET_ELEMENT_MUST_BE_PROVIDED);
	}
	
	/**
	 * Fixed message; the constant it uses is named for a missing device input.
	 */
	public static ServerMessage inputParameterValueDeviceTypeIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INPUT_PARAMETER_DEVICE_IS_MISSING);

	}

	/**
	 * pk1 is added as a field.
	 */
	public static ServerMessage noValidDeviceTypeWasFoundForPk1(String pk1){
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);
		return repo.getMessage(NO_VALID_DEVICE_TYPE_WAS_FOUND,parms);
	}
	
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage noValidDeviceEventTypeFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_VALID_DEVICE_EVENT_TYPE_WAS_FOUND);

	}

	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage noValidDeviceFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(NO_VALID_DEVICE_WAS_FOUND);

	}
	
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage inputParameterValueDeviceEventIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INPUT_PARAMETER_DEVICE_EVENT_IS_MISSING);
	}
	
	/**
	 * Fixed message with no parameters.
	 */
	public static ServerMessage inputParameterValueServicePointTypeIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INPUT_PARAMETER_SERVICE_POINT_IS_MISSING);
	}
	
	/**
	 * pk1 is the single field parameter.
	 */
	public static ServerMessage noValidServicePointTypeWasFoundForPk1(String pk1){
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addField(pk1);
		return repo.getMessage(NO_VALID_SERVICE_POINT_TYPE_WAS_FOUND,parms);
	}

	/**
	 * Parameterless; the name and constant keep their own spellings.
	 */
	public static ServerMessage deafultProcessingMethodIsMissing() {
		MessageRepository repo = getInstance();
		return repo.getMessage(DAFULT_PROCESSING_METHOD_MISSING);
	}
	
	/**
	 * pk1 is added as a raw string, not as a field as in the pk1 methods above.
	 */
	public static ServerMessage deafultActiveProcessingMethodIsMissing(String pk1) {
		MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
		parms.addRawString(pk1);
        return repo.getMessage(DAFULT_ACTIVE_PROCESSING_METHOD_MISSING, parms);
	}

	/**
	 * The one raw-string parameter is whatever the caller passes as pk1.
	 */
	public static ServerMessage peakAggregationFunctionFlagIsMaxOrMinUomCheck(String pk1) {
		MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
		parms.addRawString(pk1);
        return repo.getMessage(PEAK_AGG_FUNC_FLG_MAXIMUM_MINIMUM_UOM_CHECK, parms); 
	}
	
	/**
	 * The consumption source text is the only raw-string parameter.
	 */
	public static ServerMessage uomIsRequiredIfConsumptionSourceIsDeviceTypeSQ(String consumptionSource) {
		MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
		parms.addRawString(consumptionSource);
        return repo.getMessage(UOM_IS_REQUIRED_IF_CONSUMPTION_SOURCE_IS_DEVICE_TYPE_SQ, parms); 
	}
	
	/**
	 * Same single parameter as the method above, with a different constant.
	 */
	public static ServerMessage deviceTypeSQIsRequiredIfConsumptionSourceIsDeviceTypeSQ(String consumptionSource) {
		MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
		parms.addRawString(consumptionSource);
        return repo.getMessage(DEVICE_TYPE_SQ_BO_IS_REQUIRED_IF_CONSUMPTION_SOURCE_IS_DEVICE_TYPE_SQ, parms);
	}
	
	/**
	 * Three raw strings in order: user name, access right, VEE group. A change to this order
	 * changes which value fills each slot.
	 */
	public static ServerMessage duplicateVeeGroupAutorizationRightLack(String userName, String accessRight, String veeGroup) {
		MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
		parms.addRawString(userName);
		parms.addRawString(accessRight);
		parms.addRawString(veeGroup);
        return repo.getMessage(DUPLICATE_VEE_GROUP_AUTORIZATION_LACK, parms);
		
	}
	
	/**
	 * Calls timeZone.getId(), so a null timeZone throws a NullPointerException before any message
	 * is built. The template id is the raw-string parameter, and the time zone id is added as an
	 * entity id.
	 */
	public static ServerMessage noTouMapFoundForTemplateAndTimeZone(String touMapTemplateId, TimeZone timeZone)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(touMapTemplateId);
        parms.addEntityIdValues(timeZone.getId());
        // Return appropriate message
        return repo.getMessage(NO_TOU_MAP_FOUND_FOR_TEMPLATE_TZ, parms);
    }
	
	/**
	 * Variant without a time zone, with only the template id as parameter.
	 */
	public static ServerMessage noTouMapFoundForTemplate(String touMapTemplateId)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(touMapTemplateId);

        // Return appropriate message
        return repo.getMessage(NO_TOU_MAP_FOUND_FOR_TEMPLATE, parms);
    }

    /**
     * Same two parameters and the same null requirement on timeZone as
     * noTouMapFoundForTemplateAndTimeZone, but for more than one match.
     */
    public static ServerMessage moreThanOneTouMapFoundForTemplateAndTimeZone(String touMapTemplateId, TimeZone timeZone)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(touMapTemplateId);
        parms.addEntityIdValues(timeZone.getId());
        // Return appropriate message
        return repo.getMessage(MORE_THAN_ONE_TOU_MAP_FOUND_FOR_TEMPLATE_TZ, parms);
    }
    
    /**
     * More-than-one variant without a time zone; only the template id is attached.
     */
    public static ServerMessage moreThanOneTouMapFoundForTemplate(String touMapTemplateId)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(touMapTemplateId);

        // Return appropriate message
        return repo.getMessage(MORE_THAN_ONE_TOU_MAP_FOUND_FOR_TEMPLATE, parms);
    }
    
    /**
     * Adds three parameters: the identifier type lookup as a localizable value, the id value as a
     * raw string, then the TimeZone_Id as an entity id. Here the id object is passed directly,
     * unlike the TOU map methods, which call getId on a TimeZone.
     */
    public static ServerMessage noMCFoundForGivenIdentifierAndTimeZone(MeasuringComponentIdentifierTypeLookup identifierType, String idValue, TimeZone_Id timeZoneId)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addLocalizableValue(identifierType);
        parms.addRawString(idValue);
        parms.addEntityIdValues(timeZoneId);
        // Return appropriate message
        return repo.getMessage(NO_MC_FOR_IDENTIFIER_AND_TIMEZONE, parms);
    }
    
    /**
     * The same first two parameters as the method above, without the time zone.
     */
    public static ServerMessage noMCFoundForGivenIdentifier(MeasuringComponentIdentifierTypeLookup identifierType, String idValue)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addLocalizableValue(identifierType);
        parms.addRawString(idValue);

        // Return appropriate message
        return repo.getMessage(NO_MC_FOR_IDENTIFIER, parms);
    }
    
    /**
     * Same three-parameter layout as noMCFoundForGivenIdentifierAndTimeZone, for multiple matches.
     */
    public static ServerMessage multipleMCFoundForGivenIdentifierAndTimeZone(MeasuringComponentIdentifierTypeLookup identifierType, String idValue, TimeZone_Id timeZoneId)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addLocalizableValue(identifierType);
        parms.addRawString(idValue);
        parms.addEntityIdValues(timeZoneId);
        // Return appropriate message
        return repo.getMessage(MULTIPLE_MC_FOR_IDENTIFIER_AND_TIMEZONE, parms);
    }
    
    /**
     * Multiple-match variant without the time zone: lookup, then raw id value.
     */
    public static ServerMessage multipleMCFoundForGivenIdentifier(MeasuringComponentIdentifierTypeLookup identifierType, String idValue)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addLocalizableValue(identifierType);
        parms.addRawString(idValue);
        // Return appropriate message
        return repo.getMessage(MULTIPLE_MC_FOR_IDENTIFIER, parms);
    }
    
    /**
     * Fixed message with no parameters.
     */
    public static ServerMessage noProfileIdentifierAndValue()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(PROFILE_ID_TYPE_AND_VALUE_MISSING);
    }
    
    /**
     * No parameters are attached; the constant is used exactly as spelled.
     */
    public static ServerMessage firstReadMustContainReading()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(FIRST_RAED_MUST_CONTAIN_READING);
    }
    
    /**
     * The DateTime is formatted by toLocalizedString before it is added as a raw string, where
     * noValueFoundForThePeriod adds DateTime objects through addLocalizableValue. A null
     * readingDateTime throws a NullPointerException here.
     */
    public static ServerMessage suppliedConsumptionDoesNotMatchCalculatedConsumption(DateTime readingDateTime)
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(readingDateTime.toLocalizedString());
        // Return appropriate message
        return repo.getMessage(CALCULATED_CONSUMPTION_DOES_NOT_MATCH, parms);
    }
    
    
    /**
     * Fixed message with no parameters.
     */
    public static ServerMessage noCalculateSubtractiveIntervalAlgo()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(NO_CALCULATE_SUBTRACTIVE_INTERVAL_ALGO_DEFINED);
    }
    
    /**
     * Fixed message with no parameters.
     */
    public static ServerMessage noConditionMappingAlgo()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(NO_CONDITION_MAPPING_ALGO_DEFINED);
    }
    
    /**
     * The only parameter is the fixed lookup constant FirstReadIndicatorLookup.constants.NO, added
     * with addLookup, so no caller value enters the message.
     */
    public static ServerMessage startReadInformationRequired()
    {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addLookup(FirstReadIndicatorLookup.constants.NO);
        // Return appropriate message
        return repo.getMessage(START_READ_INFO_REQUIRED, parms);
    }
    
    /**
     * Parameterless; unlike the start and end reading max-dial checks, it uses its own constant.
     */
    public static ServerMessage readingIsGreaterThanMaxDial()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(READING_CANNOT_BE_GREATER_THAN_MAX_DIAL);
    }
    
    /**
     * Fixed message with no parameters.
     */
    public static ServerMessage noOutboundMessageTypeList()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(ONE_ENTRY_MUST_BE_PROVIDED_IN_THE_OUTBOUND_MESSAGE_TYPE_LIST);
    }

    /**
     * Fixed message with no parameters.
     */
    public static ServerMessage usageGroupAndMCTypeShouldbePopulated()
    {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(USG_GRP_AND_MCTYPE_MUST_BE_POPULATED);
    }
    
    /**
     * Fixed message with no parameters.
     */
    public static ServerMessage invalidCriteriaFormula() {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(INVALID_CRITERIA_FORMULA);
    }
    /**
     * Fixed message with no parameters.
     */
    public static ServerMessage invalidIndividuallyManagedFormula() {
        MessageRepository repo = getInstance();
        // Return appropriate message
        return repo.getMessage(INVALID_INDIVIDUALLY_MANAGED_FORMULA);
    }
    /**
     * The criteria name is the single raw-string parameter.
     */
    public static ServerMessage invalidCriteriaOrIndividuallyManagedItem( String criteriaName) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(criteriaName);
        // Return appropriate message
        return repo.getMessage(INVALID_CRITERIA_INDIVIDUALLY_MANAGED_ITEM, parms);
    }
    /**
     * Two raw strings in order: the excluded set, then the set class description.
     */
    public static ServerMessage exclusionsMCSetClassMismatch( String excludedMCSet, String mcSetClassDescription) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(excludedMCSet);
        parms.addRawString(mcSetClassDescription);
        // Return appropriate message
        return repo.getMessage(EXCLUSIONS_MC_SET_CLASS_MISMATCH, parms);
    }
    /**
     * The excluded set is the only raw-string parameter.
     */
    public static ServerMessage exclusionsMCSetDimensionsMismatch( String excludedMCSet) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(excludedMCSet);
        // Return appropriate message
        return repo.getMessage(EXCLUSIONS_MC_SET_DIMENSION_MISMATCH, parms);
    }
    /**
     * Three raw strings in order: derived set, value identifier type, unit of measure.
     */
    public static ServerMessage invalidDerivedMeasuringComponentSetUOMMismatch( String derivedMCSet, String valueIdentifierType, String uom) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(derivedMCSet);
        parms.addRawString(valueIdentifierType);
        parms.addRawString(uom);
        // Return appropriate message
        return repo.getMessage(DERIVED_MC_SET_DIMENSION_UOM_MISMATCH, parms);
    }
    /**
     * Mixes kinds: the set name is a raw string and the interval a localizable value, in that
     * order.
     */
    public static ServerMessage invalidDerivedMeasuringComponentSetSPIMismatch( String derivedMCSet, TimeInterval spi) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(derivedMCSet);
        parms.addLocalizableValue(spi);
        // Return appropriate message
        return repo.getMessage(DERIVED_MC_SET_DIMENSION_SPI_MISMATCH, parms);
    }
    /**
     * Two raw strings: derived set, then service type.
     */
    public static ServerMessage invalidDerivedMeasuringComponentSetServiceTypeMismatch( String derivedMCSet, String serviceType) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(derivedMCSet);
        parms.addRawString(serviceType);
        // Return appropriate message
        return repo.getMessage(DERIVED_MC_SET_DIMENSION_SERVICE_TYPE_MISMATCH, parms);
    }
    
    /**
     * Takes start and end date-times as strings the caller has already formatted, so this method
     * does no date formatting. It adds four raw strings: component, set, start, end.
     */
    public static ServerMessage measuringComponentHasNoMeasurements( String mc, String mcSet, String     formattedStartDateTime, String formattedEndDateTime) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(mc);        
        parms.addRawString(mcSet);
        parms.addRawString(formattedStartDateTime);
        parms.addRawString(formattedEndDateTime);
        // Return appropriate message
        return repo.getMessage(MC_HAS_NO_MEASUREMENTS, parms);
    }
    /**
     * Same four-string layout as the method above, with the gaps constant.
     */
    public static ServerMessage measuringComponentHasMeasurementGaps( String mc, String mcSet, String     formattedStartDateTime, String formattedEndDateTime) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(mc);        
        parms.addRawString(mcSet);
        parms.addRawString(formattedStartDateTime);
        parms.addRawString(formattedEndDateTime);
        // Return appropriate message
        return repo.getMessage(MC_HAS_MEASUREMENTS_GAPS, parms);
    }
    /**
     * Five raw strings: component, set, relationship type, then formatted start and end.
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
        return repo.getMessage(MC_SET_REL_TYPE_MC_HAS_MEASUREMENTS_GAPS, parms);
    }
    /**
     * Two raw strings: set, then relationship type.
     */
    public static ServerMessage mcSetForRelationshipTypeHasNoMCs( String mcSet, String relationshipType) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(mcSet);
        parms.addRawString(relationshipType);
        // Return appropriate message
        return repo.getMessage(MC_SET_REL_TYPE_HAS_NO_MCS, parms);
    }
    /**
     * The set is the single raw-string parameter.
     */
    public static ServerMessage mcSetHasNoMCs( String mcSet) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(mcSet);
        // Return appropriate message
        return repo.getMessage(MC_SET_HAS_NO_MCS, parms);
    }
    /**
     * Four raw strings: set, relationship type, formatted start, formatted end.
     */
    public static ServerMessage mcsOfMCSetRelationshipTypeHaveNoMeasurements( String mcSet, String relationshipType, String     formattedStartDateTime, String formattedEndDateTime) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(mcSet);
        parms.addRawString(relationshipType);
        parms.addRawString(formattedStartDateTime);
        parms.addRawString(formattedEndDateTime);
        // Return appropriate message
        return repo.getMessage(MC_SET_REL_TYPE_HAS_NO_MEASUREMENTS, parms);
    }
    /**
     * Three raw strings: set, formatted start, formatted end.
     */
    public static ServerMessage mcsOfMCSetHaveNoMeasurements( String mcSet, String     formattedStartDateTime, String formattedEndDateTime) {
        MessageRepository repo = getInstance();
        MessageParameters parms = new MessageParameters();
        parms.addRawString(mcSet);
        parms.addRawString(formattedStartDateTime);
        parms.addRawString(formattedEndDateTime);
        // Return appropriate message
        return repo.getMessage(MC_SET_HAS_NO_MEASUREMENTS, parms);
    }

    /**
     * Fixed message fetched inline.
     */
    public static ServerMessage effectiveDateTimeIsRequired()
    {
        return getInstance().getMessage(EFFECTIVE_DATE_TIME_IS_REQUIRED);
    }
 
    /**
     * Fixed message with no parameters.
     */
    public static ServerMessage errorWhileProcessingFactorRecords()
    {
        return getInstance().getMessage(ERROR_WHILE_PROCESSING_FACTOR_RECORDS);
    }
    
    /**
     * Fixed message with no parameters.
     */
    public static ServerMessage processingTimeTableTypeIsRequired()
    {
        return getInstance().getMessage(PROCESSING_TIMETABLE_TYPE_IS_REQUIRED);
    }
    /**
     * Fixed message with no parameters.
     */
    public static ServerMessage overlapDateTimeForSameUsageCalculationTypeAndUSType()
    {
        return getInstance().getMessage(OVERLAP_DATETIME_USCALTYPE_USTYPE);
    }
    
    /**
     * Fixed message with no parameters.
     */
    public static ServerMessage settlementUnitForAttributeValueAlreadyExists() {
		MessageRepository repo = getInstance();
		return repo.getMessage(SETTLEMENT_UNIT_WITH_ATTRIBUTE_VALUE_ALREADY_EXISTS);
	}
    
    /**
     * Adds both dates as localizable Date objects, start first then end. Unlike
     * endDateCannotBeBeforeStartDate, the message can therefore show the two dates.
     */
    public static ServerMessage relationshipEndDateLessThanStartDate(Date startDate, Date endDate) {
		MessageRepository repo = getInstance();
		MessageParameters msgParms = new MessageParameters();
		msgParms.addLocalizableValue(startDate);
		msgParms.addLocalizableValue(endDate);
		return repo.getMessage(REL_END_DT_LESS_THAN_START_DT, msgParms);
	}
    
    
 }
