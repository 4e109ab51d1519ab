package com.norritec.d1.domain.admin.usageRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ExceptionRequiresApprovalLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.PerformMeasurementQualityAssessmentLookup;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.ApplyUsageRuleAlgorithmInputOutputData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionData;
import com.norritec.d1.domain.admin.usageRule.data.AddRetrieveSQSInputData;
import com.norritec.d1.domain.admin.usageRule.data.TransactionSQData;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType;
import com.norritec.d1.domain.market.marketAward.entities.MarketAwardDateBasedCharacteristic_DTO;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Element;

/**
 * These are the helper routines for usage rule algorithms. The boolean overloads take the
 * algorithm's input/output data, algorithm name, parent BO and usage rule, and return whether the
 * check passed. The older void overloads without those parameters are deprecated. BigDecimal here
 * is com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so values passed to and returned from
 * scaleServiceQuantityValue use that type.
 */
public interface UsageRulesHelper extends BusinessComponent {
	
	/**
	 * Proposed Method used to verify regular interval consumption records for top/bottom range conditions.
	 *
	 * @param lookup  AlgorithmName to specify in AddExceptionData BO
	 * @param topRange,bottomRange  Parameter of algorithm
	 * @param data input IOStructure
	 * @param algorithmName algorithm perform the validation
	 * @param parentBo parent BO instance
	 * @param usageRule current UsageRule instance.
	 * @return true if all consumption records have top/bottom range value
	 */
	public boolean validateRegularTopBottomRangeConditions(PerformMeasurementQualityAssessmentLookup lookup, BigInteger topRange, BigInteger bottomRange, ApplyUsageRuleAlgorithmInputOutputData data, String algorithmName, BusinessObjectInstance parentBo, UsageRule usageRule);
	/**
	 * Method used to verify regular interval consumption records for top/bottom range conditions
	 *
	 * @param lookup  AlgorithmName to specify in AddExceptionData BO
	 * @param topRange,bottomRange  Parameter of algorithm
	 *
	 */
	@Deprecated
	public void validateRegularTopBottomRangeConditions(PerformMeasurementQualityAssessmentLookup lookup, BigInteger topRange, BigInteger bottomRange);
	
	/**
	 * Proposed method for Filling gap in fallback intervals with ZERO data if gaps exists and merging duplicates with sum data.
	 * @param consumptionData consumption
	 * @param fallBackUom as a uom
	 * @param fallBackTimeInterval as a timeinterval
	 */
	public void fillGapOrMergeFallbackIntervalConsumptionData(List < IntervalConsumptionData > consumptionData, UnitOfMeasureD1 fallBackUom, TimeInterval fallBackTimeInterval);
	
	/**
	 * Proposed Method used to validate consumption periods against MC start and MC end date/time period and that NO gap or orverlapping occurred between any of Consumption records
	 *
	 * @param mcStart  MC start datetime
	 * @param mcEnd  MC end datetime
	 * @param currentDateTime  current date time
	 * @param data input IOStructure
	 * @param algorithmName algorithm perform the validation
	 * @param parentBo parent BO instance
	 * @param usageRule current UsageRule instance. 
	 *
	 * @return true if all the given consumption periods are a subset of MC period and in order and there is NO gap or overlapping between any of consumption records
	 *
	 */
	public boolean validateIntervalMcPeriods(DateTime mcStart, DateTime mcEnd, DateTime currentDateTime, ApplyUsageRuleAlgorithmInputOutputData data, String algorithmName, BusinessObjectInstance parentBo, UsageRule usageRule);
	/**
	 * Proposed Method used to validate scalar consumption periods against MC start and MC end date/time period
	 *
	 * @param mcStart  MC start datetime
	 * @param mcEnd  MC end datetime
	 * @param data input IOStructure
	 * @param algorithmName algorithm perform the validation
	 * @param parentBo parent BO instance
	 * @param usageRule current UsageRule instance.
	 *
	 * @return true if all the given consumption period is a subset of the MC period and one more none-overlapping condition
	 *
	 */
	public boolean validateScalarMcPeriods(DateTime mcStart, DateTime mcEnd, ApplyUsageRuleAlgorithmInputOutputData data, String algorithmName, BusinessObjectInstance parentBo, UsageRule usageRule);
	
	/**
	 * Method used to validate consumption periods against MC start and MC end date/time period and that NO gap or orverlapping occurred between any of Consumption records
	 *
	 * @param mcStart  MC start datetime
	 * @param mcEnd  MC end datetime
	 * @param currentDateTime  current date time
	 *
	 */
	@Deprecated
	public void validateIntervalMcPeriods(DateTime mcStart, DateTime mcEnd, DateTime currentDateTime);
	/**
	 * Method used to validate scalar consumption periods against MC start and MC end date/time period
	 *
	 * @param mcStart  MC start datetime
	 * @param mcEnd  MC end datetime
	 *
	 */
	@Deprecated
	public void validateScalarMcPeriods(DateTime mcStart, DateTime mcEnd);
	/**
	 * Method used to return Filtered Start Date Time.
	 *
	 * @param startDateTime  Filter Start Date Time
	 * @param endDateTime  Filter End Date Time
	 *
	 * @return Filtered Start Date Time
	 */
	public DateTime retrieveIntervalConsumptionStartDateTime(DateTime startDateTime, DateTime endDateTime);
	/**
	 * Method used to return Filtered End Date Time.
	 *
	 * @param startDateTime  Filter Start Date Time
	 * @param endDateTime  Filter End Date Time
	 *
	 * @return Filtered End Date Time
	 */
	public DateTime retrieveIntervalConsumptionEndDateTime(DateTime startDateTime, DateTime endDateTime);
	/**
	 * Method used to return Date Time According to Time Zone and Time and Date formats.
	 *
	 * @param dateTime Date Time
	 * @param targetTz Time Zone A for target system
	 * @param d1Tz Time Zone B for D1
	 * @param fromDateFormat
	 * @param fromTimeFormat
	 *
	 * @return the Date Time converted to the requested configurations
	 */
	public DateTime retrieveStandardDateTime(DateTime dateTime, TimeZone targetTz, TimeZone d1Tz, String fromDateFormat, String fromTimeFormat);
	/**
	 * Method used to return Date Time According to Time Zone and Time and Date formats properly formatted as requested.
	 *
	 * @param dateTime Date Time
	 * @param sourceTz source Time Zone
	 * @param addGMT
	 * @param newTz new Time Zone
	 * @param dateFormat
	 * @param timeFormat
	 *
	 * @return the Date Time converted to the requested configurations and formatted appropriately
	 */
	public String retrieveFormattedLegalDateTime(DateTime dateTime, TimeZone sourceTz, Boolean addGMT, TimeZone newTz, String dateFormat, String timeFormat);
	/**
	 * Proposed Method used to validate interval consumption periods against MC start and MC end date/time period and that NO overlapping occurred between any of Consumption records, if gap exists, fill with zeros instead
	 *
	 * @param mcStart  MC start datetime
	 * @param mcEnd  MC end datetime
	 * @param currentDateTime  current date time
	 * @param mcTimeZone  MC Time Zone
	 * @param mcDateFormat  MC Date Format
	 * @param mcTimeFormat  MC Time Format
	 * @param data input IOStructure
	 * @param algorithmName algorithm perform the validation
	 * @param parentBo parent BO instance
	 * @param usageRule current UsageRule instance.
	 *
	 * @return true if all the given consumption periods are a subset of MC period and in order and there is NO overlapping between any of consumption records
	 *
	 */
	public boolean validateIntervalMcPeriods(DateTime mcStart, DateTime mcEnd, DateTime currentDateTime, TimeZone mcTimeZone, String mcDateFormat, String mcTimeFormat, ApplyUsageRuleAlgorithmInputOutputData data, String algorithmName, BusinessObjectInstance parentBo, UsageRule usageRule);
	
	/**
	 * Unlike the boolean validators above, these three take a SchemaInstance and return a
	 * SchemaInstance instead of reporting through the algorithm's input/output data.
	 */
	public SchemaInstance validateUsagePeriodList(SchemaInstance subs);
	
	public SchemaInstance validateIntervalScalarUsagePeriodList(SchemaInstance subs);
	public SchemaInstance validateIntervalScalarUsagePeriodListSettlements(SchemaInstance subs);
	
	/**
	 * Proposed Method used to verify consumption records for estimate top/bottom range conditions.
	 *
	 * @param topRange,bottomRange  Parameter of algorithm
	 * @param data input IOStructure
	 * @param algorithmName algorithm perform the validation
	 * @param parentBo parent BO instance
	 * @param usageRule current UsageRule instance.
	 * @return true if all consumption records have top/bottom range value
	 */
	public boolean validateEstimateTopBottomRangeConditions(BigInteger topRange, BigInteger bottomRange, ApplyUsageRuleAlgorithmInputOutputData data, String algorithmName, BusinessObjectInstance parentBo, UsageRule usageRule);
	
	//Routine API with timezone conversions
	/**
	 * Method used to validate interval consumption periods against MC start and MC end date/time period and that NO overlapping occurred between any of Consumption records, if gap exists, fill with zeros instead
	 *
	 * @param mcStart  MC start datetime
	 * @param mcEnd  MC end datetime
	 * @param currentDateTime  current date time
	 * @param mcTimeZone  MC Time Zone
	 * @param mcDateFormat  MC Date Format
	 * @param mcTimeFormat  MC Time Format
	 *
	 */
	public void validateIntervalMcPeriods(DateTime mcStart, DateTime mcEnd, DateTime currentDateTime, TimeZone mcTimeZone, String mcDateFormat, String mcTimeFormat);
	/**
	 * Method used to return UsageRuleExceptionData.
	 *
	 * @param exceptionCode - custom exception code
	 * @param exceptionMessage - the ServerMessage
	 * @param locator - the xml locator being examined
	 * @param exceptionSeverity - the severity of exception
	 * @param usageRule - the usage rule being examined
	 * @return the UsageRuleExceptionData
	 */
	public UsageRuleExceptionData makeExceptionData(String exceptionCode,
			ServerMessage exceptionMessage, Element locator,
			ExceptionSeverityLookup exceptionSeverity, UsageRule usageRule);
	/**
	 * Method used to return UsageRuleExceptionData.
	 *
	 * @param exceptionMessage - the ServerMessage
	 * @param instanceNode - the instanceNode being examined
	 * @param exceptionSeverity - the severity of exception
	 * @param usageRule - the usage rule being examined
	 * @return the UsageRuleExceptionData
	 */
	public UsageRuleExceptionData makeExceptionData(
			ServerMessage exceptionMessage, COTSInstanceNode instanceNode,
			ExceptionSeverityLookup exceptionSeverity, UsageRule usageRule);

	/**
	 * Method used to return UsageRuleExceptionData. If you are not sure approval question to be checked with what value, please use makeExceptionData(String, ServerMessage, Element, ExceptionSeverityLookup, UsageRule)
	 *
	 * @param exceptionMessage - the ServerMessage
	 * @param approvalQuestion - the Approval Required question being answered "yes" or "no"
	 * @param exceptionSeverity - the severity of exception
	 * @param defaultAlerts - the Default alerts for the exception that automatically sends when being added
	 * @param usageRule - the usage rule being examined
	 * @return the UsageRuleExceptionData
	 */
	public UsageRuleExceptionData makeExceptionData(ServerMessage exceptionMessage,
			ExceptionRequiresApprovalLookup approvalQuestion,
			ExceptionSeverityLookup exceptionSeverity,
			UsageTransactionExceptionType defaultAlerts, UsageRule usageRule);

	/**
	 * Method used to set UsageRuleExceptionData on the algorithm's input/output.
	 *
	 * @param inputOutputData - the algorithm's base input/output BO
	 * @param usageRuleExceptionData - the UsageRuleExceptionData being added
	 */
	public void addExceptionData(
			ApplyUsageRuleAlgorithmInputOutputData inputOutputData,
			UsageRuleExceptionData usageRuleExceptionData);
	/**
	 * Method used to add an exception to the algorithm's input/output.
	 *
	 * @param inputOutputData - the algorithm's base input/output BO
	 * @param exceptionCode - custom exception code
	 * @param name - the ServerMessage
	 * @param locator - the xml locator being examined
	 * @param severity  - the severity of exception
	 * @param usageRule - the usage rule being examined
	 */
	public void addException(
			ApplyUsageRuleAlgorithmInputOutputData inputOutputData,
			String exceptionCode, ServerMessage name,
			Element locator, ExceptionSeverityLookup severity, UsageRule usageRule);

	/**
	 * Method used to add an exception built from an application error to the algorithm's input/output.
	 *
	 * @param inputOutputData - the algorithm's base input/output BO
	 * @param exceptionCode - custom exception code
	 * @param asaData - application error
	 * @param locator - the xml locator being examined
	 * @param severity  - the severity of exception
	 * @param usageRule - the usage rule being examined
	 */
	public void addExceptionUsingApplicationError(
			ApplyUsageRuleAlgorithmInputOutputData inputOutputData,
			String exceptionCode, ApplicationError asaData,
			Element locator, ExceptionSeverityLookup severity, UsageRule usageRule);

	/**
	 * Method used to add an exception to the algorithm's input/output.
	 *
	 * @param inputOutputData - the algorithm's base input/output BO
	 * @param messageParameters - message parameters of the ServerMessage
	 * @param locator - the xml locator being examined
	 * @param severity  - the severity of exception
	 * @param usageRule - the usage rule being examined
	 */
	public void addException(
			ApplyUsageRuleAlgorithmInputOutputData inputOutputData,
			List < String > messageParameters, Element locator,
			ExceptionSeverityLookup severity, UsageRule usageRule);
	/**
	 * Method used to return a scaled consumption value.
	 *
	 * @param serviceQuantityValue - BigDecimal value being scaled
	 * @param parentBo - the serviceQuantities BO instance
	 * @return scaled value
	 */
	BigDecimal scaleServiceQuantityValue(BigDecimal serviceQuantityValue,
			BusinessObjectInstance parentBo);
	/**
	 * Method to return a List of TransactionSQData BO.
	 *
	 * @param addRetrieveSQSInputData - IO BO for addRetrieveSQsFromTransaction algorithm
	 * @param parentBo - the serviceQuantities BO instance
	 * @return List of TransactionSQData
	 */
	List < TransactionSQData > retrieveSQsFromTransaction(
			AddRetrieveSQSInputData addRetrieveSQSInputData,
			BusinessObjectInstance parentBo);
	/**
	 * Method to return a list of SQ and zero SQs for missing intervals.
	 *
	 * @param addRetrieveSQSInputData - IO BO for addRetrieveSQsFromTransaction algorithm
	 * @param parentBo - the serviceQuantities BO instance
	 * @param startDttm - start date time
	 * @param endDttm - end date time
	 * @return List of TransactionSQData
	 */
	List < TransactionSQData > padGapsSQData(
			AddRetrieveSQSInputData addRetrieveSQSInputData,
			BusinessObjectInstance parentBo, DateTime startDttm, DateTime endDttm);
	
	/**
	 * Method to add the TransactionSQData to ServiceQuantities.
	 *
	 * @param addRetrieveSQSInputData - IO BO for addRetrieveSQsFromTransaction algorithm
	 * @param sqsToAdd - the list of transactionSQData objects to be added to transaction
	 * @param parentBo - the serviceQuantities BO instance
	 */
	void addSQsToTransaction(
			AddRetrieveSQSInputData addRetrieveSQSInputData,
			List < TransactionSQData > sqsToAdd, BusinessObjectInstance parentBo);
	/**
	 * Method to add the unique Awards characteristic to MarketAward parent.
	 *
	 * @param accumulatedAwardsData - the list of Award Characteristic
	 * @param parentBo - the parent BO instance
	 */
	void addAwardCharacteristics(
			List < MarketAwardDateBasedCharacteristic_DTO > accumulatedAwardsData,
			BusinessObjectInstance parentBo);
	
	/**
	 * Factory class.
	 *
	 */
	public static class Factory {
		/**
		 * Creates new instance.
		 *
		 * @return the newly created instance.
		 */
		public static UsageRulesHelper newInstance() {
			// The implementation is obtained from the current session's business component lookup
			// rather than constructed directly, so a session must be held when this is called.
			return (UsageRulesHelper) SessionHolder.getSession().getBusinessComponent(UsageRulesHelper.class);
		}
	}
}
