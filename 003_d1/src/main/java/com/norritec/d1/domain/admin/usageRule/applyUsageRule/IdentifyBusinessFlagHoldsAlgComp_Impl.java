/*
 * Checks the usage subscription's service point for business flags that should put a usage
 * transaction on hold, as one usage rule algorithm. invoke runs three steps in order:
 * getUsageSubscription puts the legal-time usage end, the retry-until time, the time zone and the
 * service point into fields; readUsageRuleBo loads the usage rule BO; identifyBusinessFlagHolds
 * then walks each configured flag type hold. For each entry, getUsageRuleBoDetails copies its
 * settings into shared fields, and a query on F1_BUS_FLG looks for matching flags. If any entry
 * finds flags, one hold exception is added to the input-output data, while calculation-window
 * holds whose expiration has passed may leave trace entries instead.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessFlagConfidenceLookup;
import com.norritec.base.api.lookup.BusinessFlagPriorityLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.BusinessFlagHoldTypeLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @AlgorithmComponent()
 */
public class IdentifyBusinessFlagHoldsAlgComp_Impl extends IdentifyBusinessFlagHoldsAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

	private final static Logger logger = LoggerFactory.getLogger(IdentifyBusinessFlagHoldsAlgComp_Impl.class);

	// Constants
	private static final String BLANK = "";
	/**
	 * Lookup field whose value descriptions are fetched through LOOKUP_BS_NAME to name the hold
	 * type in the query result and exception message.
	 */
	private static final String BUS_FLG_TYPE_LOOKUP_FIELD_NAME = "D1_BUS_FLG_HOLD_TYPE";
	private static final String LOOKUP_BS_NAME = "F1-GetLookupDescription";
	private static final String DESCRIPITON = "description";
	private static final String FIELD_VALUE = "fieldValue";
	private static final String FIELD_NAME = "fieldName";
	private static final String USAGE_GROUP = "usageGroup";
	private static final String USAGE_RULE = "usageRule";
	private static final String US_ID = "usId";
	private static final String BUSFLGTYPHOLD_GROUP = "businessFlagTypeHolds";
	private static final String BUSFLGTYPHOLD_LIST = "businessFlagTypeHoldsList";
	private static final String BUSFLGTYPE = "businessFlagType";
	private static final String HISTORICALWINDOWDAYS = "historicalWindowDays";
	private static final String HOLDTYPE = "holdType";
	private static final String CALWINRELTHRESHOLDHOURS = "calWinRelThresholdHours";
	private static final String INCLUDEDBUSINESSFLAGPRIORITIES_GROUP = "includedBusinessFlagPriorities";
	private static final String INCLUDEDBUSINESSFLAGPRIORITIES_LIST = "includedBusinessFlagPrioritiesList";
	private static final String BUSINESSFLAGPRIORITY = "businessFlagPriority";
	private static final String INCLUDEDBUSINESSFLAGCONFIDENCE_GROUP = "includedBusinessFlagConfidences";
	private static final String INCLUDEDBUSINESSFLAGCONFIDENCE_LIST = "includedBusinessFlagConfidencesList";
	private static final String CONFIDENCE = "confidence";
	/**
	 * Field on the usage transaction from which the calculation-window hold expiration is counted
	 * back when it is set.
	 */
	private static final String RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";
	private static final String BUS_FLG_HOLD_EXCEPTION = "businessFlagHoldException";
	private static final String UNTIL_LBL = "UNTIL_LBL";
	/**
	 * Status code excluded from matching flags; it is compared with the status of each flag's
	 * lifecycle BO in the query.
	 */
	private static final String STATUS_DISCARD = "DISCARDED";
	/**
	 * Lookup on the usage transaction; only YES makes skipped calculation-window holds write trace
	 * entries.
	 */
	private static final String TRACE_ON = "isTraceOn";

	// Trace fields and groups
	private static final String SEQUENCE = "sequence";
	private static final String TRACE_GROUP = "traces";
	private static final String TRACE_LIST = "tracesList";
	private static final String TRACE_CRITERIA_SEQUENCE = "criteriaSequence";
	private static final String MESSAGE_CATEOGRY = "messageCategory";
	private static final String MESSAGE_NUMBER = "messageNumber";
	private static final String MESSAGE_PARAMETERS_GROUP = "messageParameters";
	private static final String MESSAGE_PARAMETERS_LIST = "messageParametersList";
	private static final String MESSAGE_PARAMETER = "parameter";
	private static final String MESSAGE_PARAMETER_TYPE = "parameterType";

	// Fields
	private String usageSubscriptionMoCode;
	private String usageSubscriptionId;
	/**
	 * Service point bound as the flag's PK_VALUE1; set from the last subscription service point
	 * returned for the usage period.
	 */
	private ServicePointD1 spId;
	/**
	 * Usage period end shifted to legal time; upper bound of the flag search window and base for
	 * the look-back start.
	 */
	private DateTime stdUTEndDateTime;
	/**
	 * Retry-until time in legal time, or the usage period end when the transaction has none; hold
	 * expirations are counted back from it.
	 */
	private DateTime stdRetryUntilDateTime;
	/**
	 * Usage rule BO after reading; its hold list drives the loop and its element is attached to
	 * the exception.
	 */
	private BusinessObjectInstance busFlgTypHoldBoInstance = null;
	private COTSInstanceNode incBusFlagPrioritiesGroup = null;
	private COTSInstanceNode incBusFlagConfidencesGroup = null;
	/**
	 * Per-entry settings; getUsageRuleBoDetails overwrites all of them for each hold entry, so no
	 * value carries over from one entry to the next.
	 */
	private String businessFlagType = BLANK;
	private BigDecimal historicalWindowDays = BigDecimal.ZERO;
	private BusinessFlagHoldTypeLookup holdType = null;
	private BigDecimal calWinRelThresholdHours = BigDecimal.ZERO;
	private UsageSubscription usageSubscription;
	private UsageRulesHelper usageRulesHelper;
	private TimeZone_Id usTimeZoneId;
	private TimeZone usageTimeZone;
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;
	/**
	 * Usage transaction data captured with the input-output data; traces are cleared and written
	 * here, and the retry time and subscription id are read from it.
	 */
	private SchemaInstance usageTransactionBOInstance = null;

	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
		return applyUsageRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
		this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;

	}

	/**
	 * Must be called before invoke, because it also captures the usage transaction BO that every
	 * later step reads.
	 */
	@Override
	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
		this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
		this.usageTransactionBOInstance = applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData();
	}

	/**
	 * identifyBusinessFlagHolds reads the fields the first two steps fill, so it has to run last.
	 */
	@Override
	public void invoke() {
		getUsageSubscription();
		readUsageRuleBo();
		identifyBusinessFlagHolds();
	}

	/*
	 * 1. Read the business flag type holds from the usage rule bo.
	 * 
	 * 2. Retrieve hold type, business flag type, calWinRelThresholdHours, history
	 * window days, business flag priorities and business flag confidences from the
	 * collection.
	 * 
	 * 3. For calculation window based hold - check whether applied or not; if not,
	 * add a trace when tracing is on.
	 * 
	 * 4. Query business flags for each business flag type on the service point,
	 * using SPID, business flag type, historical window days, calculation date,
	 * business flag priorities and business flag confidences.
	 * 
	 * 5. If query results exist - raise business flag hold exception.
	 */

	private void identifyBusinessFlagHolds() {
		// When the rule BO has no hold group, traces are still cleared, but nothing is queried and
		// no exception is added.
		COTSInstanceNode busFlagTypeHoldsGroup = busFlgTypHoldBoInstance.getGroupFromPath(BUSFLGTYPHOLD_GROUP);
		boolean isHoldExist = false;
		BusinessFlagHoldTypeLookup foundHoldType = null;
		DateTime foundHoldExpirationDate = null;
		String finalHoldTypeDesc = BLANK;
		// Placeholder only, since each entry recomputes the expiration before use; traces are
		// cleared next, before any entry is read, so a rerun starts with none left from an earlier
		// run.
		DateTime curHoldExpirationDate = DateTime.getSystemDateTime();
		// Clear Traces if exist ..
		usageTransactionBOInstance.getGroup(TRACE_GROUP).getElement().clearContent();

		if (notNull(busFlagTypeHoldsGroup)) {
			COTSInstanceList busFlagTypeHoldsList = busFlagTypeHoldsGroup.getList(BUSFLGTYPHOLD_LIST);
			Iterator<COTSInstanceListNode> busFlagTypeHoldsListIterator = busFlagTypeHoldsList.iterator();
			while (busFlagTypeHoldsListIterator.hasNext()) {
				// Counters are declared inside the loop, so each entry's trace and its parameter
				// start at sequence 1.
				int priorityCount = 0;
				int confidenceCount = 0;
				int traceSequence = 1;
				int criteriaSequence = 1;
				int parmSequence = 1;
				COTSInstanceList incBusFlagPrioritiesList = null;
				COTSInstanceList incBusFlagConfidencesList = null;
				COTSInstanceListNode busFlagTypeHoldsListNode = busFlagTypeHoldsListIterator.next();
				// Loads this entry's settings; the expiration is then counted back from
				// retry-until by the threshold hours, e.g. 10:00 with 2 hours is 7200 seconds
				// back, giving 08:00, and intValue drops fractions, so 1.5 hours counts as 1 hour.
				getUsageRuleBoDetails(busFlagTypeHoldsListNode);
				// An entry without a hold type names no hold to place.
				if (isNull(holdType)) {
					continue;
				}
				// Get hold expiration date
				curHoldExpirationDate = stdRetryUntilDateTime
						.subtract(TimeInterval.fromSeconds(calWinRelThresholdHours.intValue() * 60 * 60));

				// Check holds unless the hold type is Calculation Window Based
				// and the current time is at or after the hold expiration
				if (!(holdType.equals(BusinessFlagHoldTypeLookup.constants.CALCULATION_WINDOW_BASED)
						&& getStandardSystemDateTime().isSameOrAfter(curHoldExpirationDate))) {

					// Reached for every hold type except a calculation-window hold whose
					// expiration the standard system time has already reached; 30 look-back days
					// here subtract 2,592,000 seconds, and zero days make the start equal the
					// usage end.
					DateTime holdActiveDate = stdUTEndDateTime
							.subtract(TimeInterval.fromSeconds(historicalWindowDays.intValue() * 24 * 60 * 60));

					// Get hold type lookup description
					BusinessServiceInstance f1GetLookupDescriptionBS = BusinessServiceInstance
							.create(LOOKUP_BS_NAME);
					f1GetLookupDescriptionBS.set(FIELD_NAME, BUS_FLG_TYPE_LOOKUP_FIELD_NAME);
					f1GetLookupDescriptionBS.set(FIELD_VALUE, holdType.value());
					f1GetLookupDescriptionBS = BusinessServiceDispatcher.execute(f1GetLookupDescriptionBS);
					// A blank description is treated as absent.
					String holdTypeDesc = isBlankOrNull(f1GetLookupDescriptionBS.getString(DESCRIPITON)) ? null
							: f1GetLookupDescriptionBS.getString(DESCRIPITON);

					// Get included business flag priority and included business flag confidence
					if (!isNull(incBusFlagPrioritiesGroup)) {
						// Either filter group may be missing; a zero count then leaves the
						// matching IN filter out of the query.
						incBusFlagPrioritiesList = incBusFlagPrioritiesGroup.getList(INCLUDEDBUSINESSFLAGPRIORITIES_LIST);
						priorityCount = incBusFlagPrioritiesList.getSize();
					}
					if (!isNull(incBusFlagConfidencesGroup)) {
						incBusFlagConfidencesList = incBusFlagConfidencesGroup.getList(INCLUDEDBUSINESSFLAGCONFIDENCE_LIST);
						confidenceCount = incBusFlagConfidencesList.getSize();
					}

					StringBuilder query = new StringBuilder();
					// Quotes in the description are doubled to keep the SQL literal intact
					query.append("SELECT BF.BUS_FLG_ID, " + "BF.BUS_FLG_TYPE_CD, " + "'"
							+ (holdTypeDesc == null ? null : holdTypeDesc.replace("'", "''"))
							+ "' AS HOLDTYPEDESC, " + "'" + usageRulesHelper.retrieveFormattedLegalDateTime(
									curHoldExpirationDate, InstallationHelper.fetchTimeZone(), true, usageTimeZone,
									usageSubscriptionMoCode, usageSubscriptionId)
							+ "' AS HOLDEXPIRATIONDATE " + "FROM F1_BUS_FLG BF, " + "F1_BUS_OBJ BO, "
							+ "F1_BUS_OBJ_STATUS BOS " + " WHERE ");
					// Besides flag type, flags are tied to the service point through PK_VALUE1;
					// each row also carries the hold description and formatted expiration as
					// constant columns.
					query.append("BF.BUS_FLG_TYPE_CD = :businessFlagTypeCode " + "AND BF.PK_VALUE1 = :spId ");
					// One named placeholder per configured priority, numbered from 1; three
					// priorities give ( :busFlagPriority1, :busFlagPriority2, :busFlagPriority3),
					// and the binding loop below must use the same numbering.
					if (priorityCount > 0) {
						query.append("AND BF.BUS_FLG_PRIORITY_FLG IN (");
						int count = incBusFlagPrioritiesList.getSize();
						for (int index = 1; index <= count; index++) {
							query.append(" :busFlagPriority" + index);
							if (index != count) {
								query.append(",");
							}
						}
						query.append(") ");
					}
					if (confidenceCount > 0) {
						// Uses the flag's final confidence when set, otherwise its initial
						// confidence.
						query.append("AND NVL(BF.FIN_BUS_FLG_CONF_FLG, BF.BUS_FLG_CONF_FLG) IN (");
						int count = incBusFlagConfidencesList.getSize();
						for (int index = 1; index <= count; index++) {
							query.append(" :busFlagConfidence" + index);
							if (index != count) {
								query.append(",");
							}
						}
						query.append(") ");
					}
					// Flags with no end time match when they started between the look-back start
					// and the usage end; flags with an end time match when they started at or
					// before the look-back start or ended at or after the usage end.
					query.append(
							"AND ((BF.BUS_FLG_END_DTTM IS NULL AND (BF.BUS_FLG_DTTM >= :holdActiveDate AND BF.BUS_FLG_DTTM <= :utEndDateTime))"
									+ " OR (BF.BUS_FLG_END_DTTM IS NOT NULL AND (BF.BUS_FLG_DTTM <= :holdActiveDate OR BF.BUS_FLG_END_DTTM >= :utEndDateTime))) ");
					// Joins each flag to its BO and that BO's lifecycle status, so flags in the
					// discarded status are left out.
					query.append("AND BO.BUS_OBJ_CD = BF.BUS_OBJ_CD " + "AND BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD "
							+ "AND BOS.BO_STATUS_CD != :statusDiscard " + "AND BOS.BO_STATUS_CD = BF.BO_STATUS_CD ");

					logger.debug("Quering Business Flag for Business Flag Type " + businessFlagType
							+ "for the date between "
							+ usageRulesHelper.retrieveFormattedLegalDateTime(holdActiveDate,
									InstallationHelper.fetchTimeZone(), true, usageTimeZone, usageSubscriptionMoCode,
									usageSubscriptionId)
							+ " and "
							+ usageRulesHelper.retrieveFormattedLegalDateTime(stdUTEndDateTime,
									InstallationHelper.fetchTimeZone(), true, usageTimeZone, usageSubscriptionMoCode,
									usageSubscriptionId));
					PreparedStatement sqlStatement = createPreparedStatement(query.toString(),
							this.getClass().getSimpleName());
					sqlStatement.bindString("businessFlagTypeCode", businessFlagType, "BUS_FLG_TYPE_CD");
					// spId has to be set by getUsageSubscription before this bind.
					sqlStatement.bindId("spId", spId.getId());
					if (priorityCount > 0) {
						int index = 0;
						Iterator<COTSInstanceListNode> busFlagPriorityIterator = incBusFlagPrioritiesList.iterator();
						while (busFlagPriorityIterator.hasNext()) {
							COTSInstanceListNode busFlagPriorityNode = busFlagPriorityIterator.next();
							BusinessFlagPriorityLookup businessFlagPriority = (BusinessFlagPriorityLookup) busFlagPriorityNode
									.getLookup(BUSINESSFLAGPRIORITY);
							// Pre-increment gives 1 for the first list node, matching the first
							// placeholder name built above.
							sqlStatement.bindLookup("busFlagPriority" + (++index), businessFlagPriority);
						}
					}
					if (confidenceCount > 0) {
						int index = 0;
						Iterator<COTSInstanceListNode> busFlagConfidenceIterator = incBusFlagConfidencesList.iterator();
						while (busFlagConfidenceIterator.hasNext()) {
							COTSInstanceListNode busFlagConfidenceNode = busFlagConfidenceIterator.next();
							BusinessFlagConfidenceLookup businessFlagConfidence = (BusinessFlagConfidenceLookup) busFlagConfidenceNode
									.getLookup(CONFIDENCE);
							sqlStatement.bindLookup("busFlagConfidence" + (++index), businessFlagConfidence);
						}
					}

					sqlStatement.bindDateTime("holdActiveDate", holdActiveDate);
					sqlStatement.bindDateTime("utEndDateTime", stdUTEndDateTime);
					sqlStatement.bindString("statusDiscard", STATUS_DISCARD, "BO_STATUS_CODE");
					// Only whether any row exists matters; row contents are not read.
					List<SQLResultRow> busFlgResults = sqlStatement.list();
					if (busFlgResults.size() > 0) {
						// Only the first hold found is kept, except that a later INDEFINITE
						// one replaces it; the single exception message shows this hold.
						if (!isHoldExist || holdType.equals(BusinessFlagHoldTypeLookup.constants.INDEFINITE)) {
							// Keeps the description and expiration that the single exception
							// message will show.
							finalHoldTypeDesc = holdTypeDesc;
							foundHoldType = holdType;
							foundHoldExpirationDate = curHoldExpirationDate;
						}
						isHoldExist = true;
					}

				} else {
					// Calculation window based hold is not applied - add trace when tracing is on
					if (usageTransactionBOInstance.getLookup(TRACE_ON) == TraceOnLookup.constants.YES) {
						// Reached only for a skipped calculation-window hold with tracing on; the
						// trace records this entry's flag type as its one message parameter.
						COTSInstanceNode traceGroup = usageTransactionBOInstance.getGroup(TRACE_GROUP);
						COTSInstanceList traceItemList = traceGroup.getList(TRACE_LIST);
						COTSInstanceListNode traceNode = traceItemList.newChild();
						traceNode.set(SEQUENCE, new BigDecimal(traceSequence));
						traceNode.set(TRACE_CRITERIA_SEQUENCE, new BigDecimal(criteriaSequence));
						traceNode.set(USAGE_RULE, applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchIdUsageRule());
						traceNode.set(USAGE_GROUP,
								applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId().getIdValue());
						traceNode.set(MESSAGE_CATEOGRY, getMessageCategory());
						// Message number and the category from getMessageCategory select the trace
						// text.
						traceNode.set(MESSAGE_NUMBER, new BigDecimal(10507));
						COTSInstanceNode msgParmGroup = traceNode.getGroup(MESSAGE_PARAMETERS_GROUP);
						COTSInstanceList msgParmList = msgParmGroup.getList(MESSAGE_PARAMETERS_LIST);
						COTSInstanceListNode parm = msgParmList.newChild();
						parm.set(SEQUENCE, new BigDecimal(parmSequence));
						parm.set(MESSAGE_PARAMETER, businessFlagType);
						parm.set(MESSAGE_PARAMETER_TYPE, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
						traceSequence++;
						criteriaSequence++;
					}
				}
			} // End of loop over business flag type holds

			// Add exception if holds exists
			if (isHoldExist) {
				// At most one exception is added per run, however many entries found flags.
				String formattedHoldExpirationtDateTime = BLANK;
				// An indefinite hold gets no until-text; other types get the field label, a space
				// and the expiration formatted in legal time.
				if (!foundHoldType.equals(BusinessFlagHoldTypeLookup.constants.INDEFINITE)) {
					formattedHoldExpirationtDateTime = formattedHoldExpirationtDateTime
							.concat(retrieveFieldLabel(UNTIL_LBL).concat(" ")
									.concat(usageRulesHelper.retrieveFormattedLegalDateTime(foundHoldExpirationDate,
											InstallationHelper.fetchTimeZone(), true, usageTimeZone,
											usageSubscriptionMoCode, usageSubscriptionId)));

				}
				ServerMessage message = MessageRepository.holdHasBeenPlaced(finalHoldTypeDesc,
						formattedHoldExpirationtDateTime);
				// The exception carries the usage rule BO element and the usage rule code.
				usageRulesHelper.addException(applyUsageRuleAlgorithmInputOutputData, BUS_FLG_HOLD_EXCEPTION, message,
						busFlgTypHoldBoInstance.getElement(), null,
						applyUsageRuleAlgorithmInputData.getUsageRuleCode());
			}
		}
	}

	/**
	 * Fills the subscription-derived fields the hold check uses; nothing is set when no
	 * input-output data is present.
	 */
	private void getUsageSubscription() {
		// get US from input data
		if (notNull(applyUsageRuleAlgorithmInputOutputData)) {
			usageSubscription = applyUsageRuleAlgorithmInputData.getUsageSubscription();
			// get timezone from US
			usTimeZoneId = new TimeZone_Id(usageSubscription.getTimeZone());
			if (isNull(usTimeZoneId)) {
				usageTimeZone = null;
			} else {
				usageTimeZone = (TimeZone) usTimeZoneId.getEntity();
			}

			// instantiate usage utilities
			usageRulesHelper = UsageRulesHelper.Factory.newInstance();

			// installation time zone
			TimeZone targetTimeZone = InstallationHelper.fetchTimeZone();

			// Shift UT end date to legal time
			stdUTEndDateTime = getLegalDateTime(applyUsageRuleAlgorithmInputOutputData.getUsagePeriod().getEndDateTime(),
					usageTimeZone, targetTimeZone);

			// Without a retry time, the expiration is counted back from the usage period end
			// instead.
			DateTime retryDateTime = usageTransactionBOInstance.getDateTime(RETRY_UNTIL_DATE_TIME);
			if (notNull(retryDateTime)) {
				stdRetryUntilDateTime = getLegalDateTime(retryDateTime, usageTimeZone, targetTimeZone);
			} else {
				stdRetryUntilDateTime = stdUTEndDateTime;
			}

			// Get usage subscription service points for the usage period; the last one
			// found is used
			List<UsageD1Lookup> usageLookupList = new ArrayList<UsageD1Lookup>();
			// Only subscription service points with ADD or SUBTRACT usage in the period are
			// requested.
			usageLookupList.add(UsageD1Lookup.constants.ADD);
			usageLookupList.add(UsageD1Lookup.constants.SUBTRACT);
			List<UsageSubscriptionServicePoint> sps = usageSubscription.retrieveUSSPs(
					applyUsageRuleAlgorithmInputOutputData.getUsagePeriod().getStartDateTime(),
					applyUsageRuleAlgorithmInputOutputData.getUsagePeriod().getEndDateTime(), usageLookupList);
			for (UsageSubscriptionServicePoint ussp : sps) {
				spId = ussp.getId().getServicePoint();
			}

			// Maintenance object code and id of the subscription named on the transaction are only
			// passed on to the date formatting calls.
			if(notNull(usageTransactionBOInstance)) {
			    UsageSubscription usageSubscription = (UsageSubscription) usageTransactionBOInstance.getEntity(US_ID, com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription.class);
			    if(!isNull(usageSubscription)) {
			    	usageSubscriptionMoCode = usageSubscription.getBusinessObject().getMaintenanceObject().getId().getTrimmedValue();
			    	usageSubscriptionId=usageSubscription.getId().getTrimmedValue();
			    }
			}
		}
	}

	/**
	 * Builds a key from the usage group and the trimmed usage rule code, then replaces the
	 * instance with the BO read through the dispatcher.
	 */
	private void readUsageRuleBo() {
		BusinessObject busFlgTypHoldBo = applyUsageRuleAlgorithmInputData.getUsageRuleBo();
		logger.debug("Reading Usage Rule Bo");
		this.busFlgTypHoldBoInstance = BusinessObjectInstance.create(busFlgTypHoldBo);
		this.busFlgTypHoldBoInstance.set(USAGE_GROUP,
				applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchIdUsageGroup().getId().getTrimmedValue());
		this.busFlgTypHoldBoInstance
				.set(USAGE_RULE, applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchIdUsageRule().trim());
		this.busFlgTypHoldBoInstance = BusinessObjectDispatcher.read(busFlgTypHoldBoInstance);

	}

	/**
	 * Blank or missing values become empty text, zero or null, and a null hold type makes the
	 * caller skip the entry; both filter groups are stored as returned and may be null.
	 */
	private void getUsageRuleBoDetails(COTSInstanceListNode usageRuleInstanceListNode) {
		businessFlagType = isBlankOrNull(usageRuleInstanceListNode.getString(BUSFLGTYPE)) ? BLANK : usageRuleInstanceListNode
				.getString(BUSFLGTYPE);
		historicalWindowDays = isNull(usageRuleInstanceListNode.getNumber(HISTORICALWINDOWDAYS)) ? BigDecimal.ZERO
				: usageRuleInstanceListNode.getNumber(HISTORICALWINDOWDAYS);
		holdType = isNull(usageRuleInstanceListNode.getLookup(HOLDTYPE)) ? null
				: (BusinessFlagHoldTypeLookup) usageRuleInstanceListNode.getLookup(HOLDTYPE);
		calWinRelThresholdHours = isNull(usageRuleInstanceListNode.getNumber(CALWINRELTHRESHOLDHOURS)) ? BigDecimal.ZERO
				: usageRuleInstanceListNode.getNumber(CALWINRELTHRESHOLDHOURS);
		incBusFlagPrioritiesGroup = usageRuleInstanceListNode.getGroup(INCLUDEDBUSINESSFLAGPRIORITIES_GROUP);
		incBusFlagConfidencesGroup = usageRuleInstanceListNode.getGroup(INCLUDEDBUSINESSFLAGCONFIDENCE_GROUP);

	}

	/**
	 * Shifts a standard date time to legal time.
	 * 
	 * @param dateTime
	 *            date time to shift
	 * @param srcTimeZone
	 *            source time zone
	 * @param targetTimeZone
	 *            target time zone
	 * @return legal date time
	 */
	private DateTime getLegalDateTime(DateTime dateTime, TimeZone srcTimeZone, TimeZone targetTimeZone) {
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		DateTime legalDateTime = shiftStandardToLegal.shiftToLegal(srcTimeZone, targetTimeZone, dateTime);

		return legalDateTime;
	}

	/**
	 * Returns the long label the F1-GetFieldLabel service gives for the field; used for the
	 * until-text of the hold exception.
	 */
	private String retrieveFieldLabel(String fieldName) {
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}

	/**
	 * This method returns the Message Category of the trace message
	 * 
	 * @return message category
	 */
	private BigDecimal getMessageCategory() {
		return new BigDecimal(11802);
	}

}
