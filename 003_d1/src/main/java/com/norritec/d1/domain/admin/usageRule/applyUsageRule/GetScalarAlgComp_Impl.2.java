package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.api.lookup.ExtractToDifferentUsageSubscriptionLookup;
import com.norritec.d1.api.lookup.IsEstimateLookup;
import com.norritec.d1.api.lookup.PerformMeasurementQualityAssessmentLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * Retrieves the scalar usage component when applying a usage rule: reads the rule,
 * works out the device configuration periods, collects measuring components and
 * extracts snapshots.
 */
public class GetScalarAlgComp_Impl extends GetScalarAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

	private final static Logger logger = LoggerFactory.getLogger(GetScalarAlgComp_Impl.class);

	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;
	private UsageSubscription usageSubscriptionInBO;
	private UsageRule usageRule;
	private UsageGroup usageGroup;
	private BusinessObject usageRuleBo;
	private BusinessObjectInstance usageTranBoData;
	private BusinessObjectInstance usageRuleBoInstance;
	private COTSInstanceList usageTranPeriodList;
	private DateTime usageScalarMCStartDateTime;
	private DateTime usageScalarMCEndDateTimeTo;
	private Bool isRuleBOScalarDetailsListEmpty;

	/** The next expected work date. */
	private Date nextExpectedWorkDate;

	/** To check if the current device configuration is involved in a meter exchange */
	private boolean isMeterExchange = false;

	/** The Is MC match found. */
	private Bool isMCMatchFound;
	private Bool msrmtsUsedForCalculationAreEstimated = Bool.FALSE;

	private int deviceConfigCount = 0;
	private int spDeviceConfigCount = 0;

	private BigInteger regularBottomRangeCondition;
	private BigInteger regularTopRangeCondition;
	private PerformMeasurementQualityAssessmentLookup performMsrmtQualityAssessment = null;
	private BusinessObject conditionLookupBO = null;
	private BillConditionD1Lookup billCondition = null;
	private UsageRulesHelper usageRuleHelper = UsageRulesHelper.Factory.newInstance();

	// installation time zone
	private TimeZone installationTimeZone;
	private Bool exitFromAlg = Bool.FALSE;

	/** To align the dates for SP exchange use case **/
	private DateTime alignStartDate;

	/** To check if this SP is a SP exchange & if there is any meter exchange involved in this SP */
	private boolean isSPExchange = false;

	/** To retrieve first device start date time from output collection **/
	private DateTime firstMeterStartDateTime;

	/** Collects the Usage Period details for Creating Zero SQ in case no MC Matching with Usage Rule. */
	private List<Element> usagePeriodForZeroSQList;

	/** Collects the MC Scalar details from MC BO for processing. */
	private List<Element> mcScalarDetailsList;
	
	/** Collects the Consumptive MC Scalar details from MC BO for processing. */
	private List<Element> consumptiveMcScalarDetailsList;

	/**
	 * Invoke.
	 */
	@Override
	public void invoke() {
		this.usageRuleBo = this.applyUsageRuleAlgorithmInputData.getUsageRuleBo();
		this.usageRule = this.applyUsageRuleAlgorithmInputData.getUsageRuleCode();
		this.usageGroup = this.applyUsageRuleAlgorithmInputData.getUsageGroupCode();

		// The timing logged below covers the rule read, the parameter validation and the bill
		// condition mapping only.
		final long startTime = System.currentTimeMillis();
		BusinessObjectInstance boInstance = BusinessObjectInstance.create(this.usageRuleBo);
		boInstance.set("usageGroup", this.usageRule.getId().getUsageGroup());
		boInstance.set("usageRule", this.usageRule.getId().getUsageRule());
		this.usageRuleBoInstance = BusinessObjectDispatcher.read(boInstance);
		validateParameters();
		// Exit if user enter incorrect input parameters.
		if (exitFromAlg.isTrue()) {
			return;
		}
		Bool ignoreNextMeter = Bool.FALSE;
		// A bill condition outside these four leaves billCondition unchanged, which is null on a
		// new instance. A missing bill condition is treated as interim.
		if (notNull(this.usageTranBoData.getLookup("billCondition"))) {
			if (((BillConditionD2Lookup) this.usageTranBoData.getLookup("billCondition")).isInitial()) {
				this.billCondition = BillConditionD1Lookup.constants.INITIAL;
			} else if (((BillConditionD2Lookup) this.usageTranBoData.getLookup("billCondition"))
					.isInterim()) {
				this.billCondition = BillConditionD1Lookup.constants.INTERIM;
			} else if (((BillConditionD2Lookup) this.usageTranBoData.getLookup("billCondition"))
					.isClosing()) {
				this.billCondition = BillConditionD1Lookup.constants.CLOSING;
			} else if (((BillConditionD2Lookup) this.usageTranBoData.getLookup("billCondition"))
					.isInitialAndClosing()) {
				this.billCondition = BillConditionD1Lookup.constants.INITIAL_AND_CLOSING;
			}
		} else {
			this.billCondition = BillConditionD1Lookup.constants.INTERIM;
		}

		final long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + this.usageRuleBoInstance.getSchemaName()
				+ ",in GetScalarAlgComp_Impl (ZZ-HDCSCALR), Reason: for Retrieving Scalar Usage Component. Time taken:"
				+ (endTime - startTime) + " ms");

		this.regularBottomRangeCondition = getRegularBottomRangeCondition();
		this.regularTopRangeCondition = getRegularTopRangeCondition();
		this.performMsrmtQualityAssessment = (PerformMeasurementQualityAssessmentLookup) this.usageRuleBoInstance
				.getGroup("scalarDetails").getLookup("performMsrmtQualityAssessment");
		// Validate that ranges for Regular reads (if exists) are correctly set
		if ((!this.usageRuleHelper.validateRegularTopBottomRangeConditions(this.performMsrmtQualityAssessment,
				this.regularBottomRangeCondition, this.regularTopRangeCondition, this.applyUsageRuleAlgorithmInputOutputData,
				"configurationException", this.usageRuleBoInstance,
				this.applyUsageRuleAlgorithmInputData.getUsageRuleCode()))) {
			return;
		}

		this.conditionLookupBO = (BusinessObject) new BusinessObject_Id("D1-MeasurementConditionLookup").getEntity();
		this.isMCMatchFound = Bool.FALSE;

		// Note whether the usage rule defines any scalar details
		if (this.usageRuleBoInstance.getGroup("scalarDetails").getList("scalarDetailsList")
				.isEmpty()) {
			this.isRuleBOScalarDetailsListEmpty = Bool.TRUE;
		} else {
			this.isRuleBOScalarDetailsListEmpty = Bool.FALSE;
		}
		loadScalarDetails();

		DetermineSubscriptionDvcCfgPeriodInputData determineSubscriptionDvcCfgPeriodInputData =
				DetermineSubscriptionDvcCfgPeriodInputData.Factory.newInstance();
		determineSubscriptionDvcCfgPeriodInputData.setUsageStartDateTime(this.usageScalarMCStartDateTime);
		determineSubscriptionDvcCfgPeriodInputData.setUsageEndDateTime(this.usageScalarMCEndDateTimeTo);
		determineSubscriptionDvcCfgPeriodInputData.setUsageId(this.usageTranBoData.getString("usageId"));
		determineSubscriptionDvcCfgPeriodInputData.setBillCondition(this.billCondition);
		// Optional algorithm to filter SP device configurations
		COTSInstanceNode intervalDataNode = this.usageRuleBoInstance.getGroup("scalarDetails");
		String algCdStr = intervalDataNode.getString("filterSPDcvConfigAlgorithm");
		// The usage group and rule codes are passed only when a filter algorithm is configured.
		if (!isBlankOrNull(algCdStr)) {
			determineSubscriptionDvcCfgPeriodInputData.setFilterSPDeviceConfigAlgorithm(algCdStr);
			determineSubscriptionDvcCfgPeriodInputData.setUsageGroupCode(this.usageGroup.getId().getIdValue());
			determineSubscriptionDvcCfgPeriodInputData.setUsageRuleCode(this.usageRule.getId().getUsageRule());
		}
		List<DetermineSubscriptionDvcCfgPeriodOutputData> determineSubscriptionDvcCfgPeriodOutputDataList =
				this.usageSubscriptionInBO.retrieveDeviceConfigurationPeriod(determineSubscriptionDvcCfgPeriodInputData);
		int deviceConfigListSize = determineSubscriptionDvcCfgPeriodOutputDataList.size();
		DateTime nextDCStartDateTime = null;
		ServicePointD1_Id currentSpForNowPreviousSpInNextIteration = null;
		DeviceConfiguration_Id currentSpDCForNowPreviousSpDCInNextIteration = null;
		ServicePointD1_Id previousSp = null;
		// These lists are rebuilt on each invoke, before any device configuration is processed.
		this.usagePeriodForZeroSQList = new ArrayList<>();
		this.mcScalarDetailsList = new ArrayList<>();
		this.consumptiveMcScalarDetailsList = new ArrayList<>();

		for (final Iterator iterator =
				determineSubscriptionDvcCfgPeriodOutputDataList.iterator(); iterator.hasNext();) {
			final DetermineSubscriptionDvcCfgPeriodOutputData dsPS =
					(DetermineSubscriptionDvcCfgPeriodOutputData) iterator.next();
			ServicePointD1_Id currentSp = null;
			DeviceConfiguration_Id currentSpDC = null;
			ServicePointD1_Id nextOrPreviousSp = null;
			DeviceConfiguration_Id nextOrPreviousSpDC = null;
			// Exchange flags are per entry and must be cleared, or one entry's exchange would
			// carry over to the next.
			this.isMeterExchange = false;
			this.isSPExchange = false;
			nextDCStartDateTime = null;
			// The entry is read again by index rather than taken from dsPS, so deviceConfigCount
			// must move in step with the iterator. Every path that goes on to the next entry
			// increments it first; only the break leaves it unchanged.
			currentSp = determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount).getServicePoint().getId();
			currentSpDC = determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount).getDeviceConfiguration()
					.getId();

			// Retrieve First Device's Start Date of given SP, for SP Exchange use case.
			if (isNull(previousSp) || !previousSp.equals(currentSp)) {
				this.firstMeterStartDateTime = dsPS.getStartDateTime();
				previousSp = currentSp;
			}

			// To find out if there is any meter exchange is involved in the Usage Cycle.
			// When a Usage has more than 1 Device Configuration Period
			if (deviceConfigListSize > 1) {
				// When it is not the last item on the list, check the next SP and its DC
				if (this.deviceConfigCount < deviceConfigListSize - 1) {

					nextOrPreviousSp =
							determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount + 1).getServicePoint()
									.getId();

					nextOrPreviousSpDC =
							determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount + 1)
									.getDeviceConfiguration().getId();
					// Only the date is kept, so the comparisons below ignore time of day. For
					// example, a period ending at 02:00 matches a next period starting at 23:00 on
					// the same day.
					nextDCStartDateTime =
							determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount + 1).getStartDateTime()
									.asDateOnly();

				} else {
					// When this is the last item on the list, check the previous SP and its DC
					nextOrPreviousSp =
							determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount - 1).getServicePoint()
									.getId();
					nextOrPreviousSpDC =
							determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount - 1)
									.getDeviceConfiguration().getId();

				}

				// Following 3 conditions will identify the scenarios related to multiple DC for
				// same SP and
				// meter exchange
				if (currentSp.equals(currentSpForNowPreviousSpInNextIteration)
						&& !currentSpDC.equals(currentSpDCForNowPreviousSpDCInNextIteration)
						|| (currentSp.equals(nextOrPreviousSp) && currentSpDC.equals(nextOrPreviousSpDC))
						|| (currentSp.equals(nextOrPreviousSp) && !currentSpDC.equals(nextOrPreviousSpDC))) {
					// Counts consecutive entries that take part in an exchange on the same SP. It
					// drops back to zero on the first entry that does not.
					this.spDeviceConfigCount++;
					// Set variable to true, for meter exchange
					this.isMeterExchange = true;
				} else {
					// Reset this value to zero
					this.spDeviceConfigCount = 0;
				}

				// remember this iteration's SP and DC for the next iteration
				currentSpForNowPreviousSpInNextIteration = currentSp;
				currentSpDCForNowPreviousSpDCInNextIteration = currentSpDC;

				// On an initial (or initial and closing) bill, skip a device configuration that
				// ends on the next device's start date when that date is also the usage start date
				if (this.isMeterExchange && notNull(nextDCStartDateTime)
						&& dsPS.getEndDateTime().asDateOnly().equals(nextDCStartDateTime)
						&& dsPS.getEndDateTime().asDateOnly().equals(this.usageScalarMCStartDateTime.asDateOnly())
						&& (this.billCondition.isInitial() || this.billCondition.isInitialAndClosing())) {
					// The skipped entry still advances the index, so the lookups by
					// deviceConfigCount keep pointing at the iterator's entry.
					this.deviceConfigCount++;
					continue;

				} // On a closing bill, ignore the following meters when the exchange falls on the subscription end date
				else if (this.isMeterExchange && notNull(nextDCStartDateTime)
						&& notNull(this.usageSubscriptionInBO.getEndDateTime())
						&& dsPS.getEndDateTime().asDateOnly().equals(nextDCStartDateTime)
						&& dsPS.getEndDateTime().asDateOnly().equals(this.usageSubscriptionInBO.getEndDateTime().asDateOnly())
						&& this.billCondition.isClosing()) {
					ignoreNextMeter = Bool.TRUE;
				}
				// ignoreNextMeter is declared outside the loop, so once set it stays set for every
				// later entry. From then on each meter-exchange entry is skipped unless it is the
				// first in the list, including the entry that set the flag.
				if (this.isMeterExchange && ignoreNextMeter.isTrue()) {
					if (this.deviceConfigCount > 0) {
						this.deviceConfigCount++;
						continue;
					}
				}
			}

			// The neighbour fields are only filled when the list has more than one entry, so a
			// single device configuration never counts as an SP exchange. A neighbour on the same
			// SP with a different DC also sets isSPExchange.
			if ((notNull(currentSp) && notNull(currentSpDC) && notNull(nextOrPreviousSp) && notNull(nextOrPreviousSpDC))) {
				if (!currentSp.equals(nextOrPreviousSp) || !currentSpDC.equals(nextOrPreviousSpDC)) {
					// Reset alignDate to null value
					this.alignStartDate = null;
					this.isSPExchange = true;
				}
			}

			retrieveMeasuringComponents(dsPS);
			if (exitFromAlg.isTrue()) {
				return;
			}
			// nextExpectedWorkDate is not cleared within invoke, so a value that is already set
			// stops the loop after the first processed entry.
			if (notNull(this.nextExpectedWorkDate)) {
				// a next expected work date was found; stop processing further device configurations
				break;
			}

			// move to next device configuration
			this.deviceConfigCount++;
		}

		// Build SQs and extract snapshots when a matching MC was found
		if (this.isMCMatchFound.isTrue()) {
			Element extractToMDSDetails = this.usageRuleBoInstance.getElement().element("extractToMDSDetails");
			String mdsType = extractToMDSDetails.elementText("measurementDataSnapshotType");
			buildSQs(mdsType);
			if (exitFromAlg.isTrue()) {
				return;
			}

			if (this.msrmtsUsedForCalculationAreEstimated.isTrue()) {
				this.usageTranBoData.getGroup("scalarMC")
						.set("isEstimate", IsEstimateLookup.constants.YES);
			} else {
				this.usageTranBoData.getGroup("scalarMC")
						.set("isEstimate", IsEstimateLookup.constants.NO);
			}
			// Create the snapshot data when a snapshot type is configured
			if (!isBlankOrNull(mdsType)) {
				extractToSnapshots(extractToMDSDetails);
			}
		}
		// This also runs when no MC matched, so estimated measurements mark the transaction even
		// without SQs. When nothing matched and nothing is estimated, isEstimate is left as it was
		// read.
		if (this.msrmtsUsedForCalculationAreEstimated.isTrue()) {
			this.usageTranBoData.getGroup("scalarMC")
					.set("isEstimate", IsEstimateLookup.constants.YES);
		}

		this.applyUsageRuleAlgorithmInputOutputData.setUsageTransactionBOData(this.usageTranBoData);
	}

	/**
	 * Extract to snapshots.
	 *
	 * @param extractToMDSDetails
	 *            the extract to MDS details
	 */
	private void extractToSnapshots(Element extractToMDSDetails) {
		UsageSubscription usForMDS = this.usageSubscriptionInBO;
		List<UsageRuleScalarSnapshotData> scalarSnapshotDataList =
				this.applyUsageRuleAlgorithmInputOutputData.getUsageRuleScalarSnapshotDataList();

		// Determine the usage subscription for the snapshots
		String extractToDiffUS = extractToMDSDetails.elementText("extractToDifferentUsageSubscription");
		ExtractToDifferentUsageSubscriptionLookup extractToDiffUSLookup =
				(isNull(extractToDiffUS)) ? null
						: (ExtractToDifferentUsageSubscriptionLookup) LookupHelper
								.getLookupInstance(ExtractToDifferentUsageSubscriptionLookup.class, extractToDiffUS);

		// The null check comes first because the lookup is only built from a non-null text.
		if (notNull(extractToDiffUS) && extractToDiffUSLookup.isYes()) {
			String srcUsIdType = extractToMDSDetails.elementText("sourceIdentifierType");
			String targetUsIdType = extractToMDSDetails.elementText("targetIdentifierType");
			String srcUsIdValue = null;
			// Search for source usage identifier and its value
			if (notNull(this.usageSubscriptionInBO.getIdentifiers())) {
				Iterator iterator = this.usageSubscriptionInBO.getIdentifiers().iterator();
				while (iterator.hasNext()) {
					UsageSubscriptionIdentifier usIdentifier = (UsageSubscriptionIdentifier) iterator.next();
					if (usIdentifier.getId().getUsageSubscriptionIdentifierType().value().equals(srcUsIdType)) {
						srcUsIdValue = usIdentifier.getIdValue();
						break;
					}
				}
			}

			// If source usage identfier value not found
			if (isNull(srcUsIdValue)) {
				addException("configurationException",
						MessageRepository.usNotFoundWithSrcTargetIdType(srcUsIdType, "null", targetUsIdType));
				return;
			}

			// The current subscription is excluded, and both the flag and the value are trimmed
			// before comparing. Without an ORDER BY, when several subscriptions match, which one
			// firstRow returns is not fixed.
			PreparedStatement statement = createPreparedStatement(
					"SELECT US_ID FROM D1_US_IDENTIFIER WHERE trim(US_ID_TYPE_FLG) = :trgtIdType AND trim(ID_VALUE) = :idVal AND US_ID != :srcUsId",
					this.getClass().getName());
			statement.bindString("trgtIdType", targetUsIdType.trim(), "US_ID_TYPE_FLG");
			statement.bindString("idVal", srcUsIdValue.trim(), "ID_VALUE");
			statement.bindId("srcUsId", this.usageSubscriptionInBO.getId());
			SQLResultRow row = (SQLResultRow) statement.firstRow();

			// If target usage identifier mapping for source usage identifier not found
			// Means target usage subscription not found
			if (isNull(row)) {
				addException("configurationException",
						MessageRepository.usNotFoundWithSrcTargetIdType(srcUsIdType, srcUsIdValue, targetUsIdType));
				return;
			}

			// From here on, snapshots are created for the target subscription instead of the
			// current one.
			usForMDS = (UsageSubscription) row.getEntity("US_ID", UsageSubscription.class);
		}

		Iterator<COTSInstanceListNode> periodIter = this.usageTranPeriodList.iterator();
		while (periodIter.hasNext()) {
			COTSInstanceListNode periodRow = (COTSInstanceListNode) periodIter.next();
			Iterator<COTSInstanceListNode> sqIter = periodRow.getGroup("SQs").getList("SQsList").iterator();
			DateTime periodStartDttm = periodRow.getDateTime("startDateTime");
			DateTime periodEndDttm = periodRow.getDateTime("endDateTime");
			ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard =
					ShiftLegalDateTimeToStandard.Factory.newInstance();
			// Both the from and the to zone are the installation zone, so only the legal-time
			// offset is removed. The legal times are still passed on for new entries.
			DateTime periodStartDttmStd =
					shiftLegalDateTimeToStandard.shiftToStandard(this.installationTimeZone, this.installationTimeZone,
							periodStartDttm, Bool.TRUE);
			DateTime periodEndDttmStd = shiftLegalDateTimeToStandard.shiftToStandard(this.installationTimeZone,
					this.installationTimeZone, periodEndDttm, Bool.TRUE);

			while (sqIter.hasNext()) {
				COTSInstanceListNode sqRow = (COTSInstanceListNode) sqIter.next();
				// Create MDS only for SQs of this usage group and rule
				if (sqRow.getString("usageGroup").equals(this.usageGroup.getId().getIdValue())
						&& sqRow.getString("usageRule").equals(this.usageRule.getId().getUsageRule())) {
					UnitOfMeasureD1 uom = (UnitOfMeasureD1) sqRow.getEntity("uom", UnitOfMeasureD1.class);
					TimeOfUseD1 tou = (TimeOfUseD1) sqRow.getEntity("tou", TimeOfUseD1.class);
					ServiceQuantityIdentifierD1 sqi =
							(ServiceQuantityIdentifierD1) sqRow.getEntity("sqi", ServiceQuantityIdentifierD1.class);
					BigDecimal sqQuantity = sqRow.getNumber("quantity");

					// The list is only created once an SQ matches. If none match and none came in,
					// null is written back.
					if (isNull(scalarSnapshotDataList)) {
						scalarSnapshotDataList = new ArrayList<>();
					}

					Boolean mdsFound = retrieveExistingSnapshotIfAnyAndUpdateQuantity(periodStartDttmStd, periodEndDttmStd,
							uom, tou, sqi, scalarSnapshotDataList, sqQuantity);

					// When an existing entry for the same period and SQ keys is found, its
					// quantity is updated instead of adding a duplicate.
					if (!mdsFound) {
						addNewSnapshotEntry(extractToMDSDetails, usForMDS, periodStartDttm, periodEndDttm, periodStartDttmStd, periodEndDttmStd, uom, tou, sqi, sqQuantity, scalarSnapshotDataList);

					}
				}
			}
		}
		// The list is written back even when it was created in this method, so new entries reach
		// the caller.
		this.applyUsageRuleAlgorithmInputOutputData.setUsageRuleScalarSnapshotDataList(scalarSnapshotDataList);
	}
}
