package com.norritec.d1.domain.admin.veeRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.veeRule.data.ConditionRangeCountListData;
import com.norritec.d1.domain.admin.veeRule.data.ConditionRangeListData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalMeasurementCounterInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalMeasurementCounterOutputData;
import com.norritec.d1.domain.admin.veeRule.data.LogicalChannelGroupInputData;
import com.norritec.d1.domain.admin.veeRule.data.MeasurementValueIdentifierGroupInputData;
import com.norritec.d1.domain.admin.veeRule.data.MeasuringComponentFilterGroupInputData;
import com.norritec.d1.domain.common.routines.IdentifierTypeValueHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.CalculateIntervalConsumptionAndPrepareIMDAlgComp_Impl;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.SPIntervalConsumptionAndInstallHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IntervalMeasurementCounter_Impl extends GenericBusinessComponent implements IntervalMeasurementCounter {

	/**
	 * Field names reported in missing-field and invalid-field messages, each naming the input
	 * whose check failed.
	 */
	private static final String D1_LCG_SOURCE_FLG = "D1_LCG_SOURCE_FLG";
	private static final String D1_LCG_ID_TYPE = "D1_LCG_ID_TYPE";
	private static final String ID_VALUE = "ID_VALUE";
	private static final String PK = "PK";
	private static final String SP_ID_TYPE_FLG = "SP_ID_TYPE_FLG";
	private static final String D1_SP_ID = "D1_SP_ID";
	private static final String MCF_MEASR_COMP_TYPE_CD = "MCF_MEASR_COMP_TYPE_CD";
	private static final String MCF_UOM_CD = "MCF_UOM_CD";
	private static final String MCF_TOU_CD = "MCF_TOU_CD";
	private static final String MCF_SQI_CD = "MCF_SQI_CD";
	private static final String MVI_UOM_CD = "MVI_UOM_CD";
	private static final String MVI_TOU_CD = "MVI_TOU_CD";
	private static final String MVI_SQI_CD = "MVI_SQI_CD";
	private static final String MC_ID_TYPE_FLG = "MC_ID_TYPE_FLG";
	private static final String MEASR_COMP_ID = "MEASR_COMP_ID";
	/**
	 * Passed to the rounding helper to get the math context applied when scalar consumption
	 * amounts are added.
	 */
	private static final String CONSUMPTION = "MSRMT_VAL";
	/**
	 * Key of the measuring component type code in its business object, set on the instance before
	 * the business object is read.
	 */
	private static final String MEASURING_COMP_TYPE = "measuringComponentType";

	/**
	 * Paths into the read measuring component type business object: the group, the list inside
	 * that group, and the field in each list entry that holds a compatible scalar type code.
	 */
	private static final String CONSMP_COMP_SCALAR_MC_TYPE_GROUP = "consumpCompatibleScalarMCTypes";
	private static final String CONSMP_COMP_SCALAR_MC_TYPE_LIST = "consumpCompatibleScalarMCTypeList";
	private static final String CONSMP_COMP_SCALAR_MC_TYPE = "consumpCompatibleScalarMCType";
	/**
	 * Caches describing the input measuring component, filled lazily by the meter-exchange checks.
	 * Nothing in this class resets them, so a later call on the same instance reuses the values
	 * from the component that first filled them.
	 */
	private UnitOfMeasureD1 uomOfInputMC = null;
	private UnitOfMeasureD1 baseUomOfInputMC = null;
	private ServiceQuantityIdentifierD1 sqiForInputMC = null;
	/**
	 * Compatible scalar measuring component types of the input component's type. Stays null when
	 * the business object has no such group, so the read is repeated on the next scalar check.
	 */
	private COTSInstanceList consumptionCompatibleScalarMCTypesList;

	/**
	 * Supplies the math context used when adding scalar consumption amounts.
	 */
	private RoundingHelper rh = RoundingHelper.Factory.newInstance();
	private static final Logger logger = LoggerFactory
			.getLogger(CalculateIntervalConsumptionAndPrepareIMDAlgComp_Impl.class);

	/**
	 * Validates first, so that missing dates or half-entered condition ranges are reported before
	 * any data is fetched. An explicit measuring component takes precedence over the logical
	 * channel group, whose source is then not looked at.
	 */
	public IntervalMeasurementCounterOutputData measureIntervalCount(IntervalMeasurementCounterInputData inputData) {

		validateInputs(inputData.getMeasurementStartDateTime(), inputData.getMeasurementEndDateTime(),
				inputData.getConditionRangeListData(), inputData.getConditionTopRangeForNonNormal(),
				inputData.getConditionBottomRangeForNonNormal());

		IntervalMeasurementCounterOutputData outputData = null;

		MeasuringComponent explicitMeasuringComponent = inputData.getMeasuringComponent();

		if (notNull(explicitMeasuringComponent)) {
			// In this case we are sending an explicit measuring component
			outputData = processExplicitMeasuringComponent(inputData.getRetrieveMeasurementsForSpecificMC(),
					explicitMeasuringComponent, inputData.getCurrentMeasurementDateTime(),
					inputData.getMeasurementStartDateTime(), inputData.getMeasurementEndDateTime(),
					inputData.getMeasurementValueIdentifierGroupInputData(),
					inputData.getIncludeMeterExchangeForDifferentMCType(), inputData.getConditionRangeListData(),
					inputData.getConditionTopRangeForNonNormal(), inputData.getConditionBottomRangeForNonNormal(),
					inputData.getIsUserEditedMeasurement());
			return outputData;
		} else {
			// Otherwise the logical channel group identifies a service point or
			// a measuring component
			outputData = processLogicalChannelGroup(inputData);
		}

		return outputData;
	}

	/**
	 * Dispatches on the group's source flag. A service point source yields that service point's
	 * interval consumption list, which is reduced here. A measuring component source is resolved
	 * to a component and handled like an explicit one. Any other source returns null.
	 */
	private IntervalMeasurementCounterOutputData processLogicalChannelGroup(IntervalMeasurementCounterInputData inputData) {

		IntervalMeasurementCounterOutputData resultFromConsumptionList = null;

		// check if the source is SP or MC
		LogicalChannelGroupInputData logicalChannelGroupInputData = inputData.getLogicalChannelGroupInputData();
		
		if (isNull(logicalChannelGroupInputData.getLcgSource())) {
			addError(StandardMessages.fieldMissing(D1_LCG_SOURCE_FLG));
		}

		// isSp and isMeasuringComponent are tested in that order; a flag that is neither falls
		// through to the null return at the end.
		if (logicalChannelGroupInputData.getLcgSource().isSp()) {
			List<IntervalConsumptionData> intervalConsumptionDataList = processServicePoint(
					inputData.getLogicalChannelGroupInputData(), inputData.getMeasurementStartDateTime(),
					inputData.getMeasurementEndDateTime(), inputData.getMeasurementValueIdentifierGroupInputData());
			// Service point readings go through the plain per-interval reducer and are not
			// rescaled by seconds per interval.
			resultFromConsumptionList = retrieveResultFromConsumptionDataList(intervalConsumptionDataList,
					inputData.getConditionRangeListData(), inputData.getConditionTopRangeForNonNormal(),
					inputData.getConditionBottomRangeForNonNormal(), inputData.getIsUserEditedMeasurement());
			return resultFromConsumptionList;

		} else if (logicalChannelGroupInputData.getLcgSource().isMeasuringComponent()) {
			// A measuring component source goes through the same physical and installation checks
			// as an explicit component, including the meter-exchange handling.
			return processMeasuringComponentFromLogicalChannel(inputData.getRetrieveMeasurementsForSpecificMC(),
					inputData.getLogicalChannelGroupInputData(), inputData.getCurrentMeasurementDateTime(),
					inputData.getMeasurementStartDateTime(), inputData.getMeasurementEndDateTime(),
					inputData.getMeasurementValueIdentifierGroupInputData(),
					inputData.getIncludeMeterExchangeForDifferentMCType(), inputData.getConditionRangeListData(),
					inputData.getConditionTopRangeForNonNormal(), inputData.getConditionBottomRangeForNonNormal(),
					inputData.getIsUserEditedMeasurement());
		}
		return null;
	}

	/**
	 * Reduces one list of interval readings to the output totals in a single pass. For a null or
	 * empty list, the output object is returned without this method setting any of its fields, and
	 * the merge then adds nothing from them. totalMeasurements is the raw reading count, with no
	 * rescaling.
	 */
	private IntervalMeasurementCounterOutputData retrieveResultFromConsumptionDataList(
			List<IntervalConsumptionData> intervalConsumptionData,
			List<ConditionRangeListData> conditionRangeListData, BigInteger conditionTopRangeForNonNormal,
			BigInteger conditionBottomRangeForNonNormal, Bool isUserEditedMeasurement) {
		IntervalMeasurementCounterOutputData resultFromConsumptionList = IntervalMeasurementCounterOutputData.Factory
				.newInstance();

		if (!isNull(intervalConsumptionData) && !intervalConsumptionData.isEmpty()) {
			BigInteger numberOfUserEditedMeasurements = BigInteger.ZERO;
			int totalMeasurements = intervalConsumptionData.size();
			BigDecimal totalConsumption = BigDecimal.ZERO;
			BigDecimal maxConsumption = null;
			BigInteger numberOfNormalNonUserEditedHighQualityMeasurements = BigInteger.ZERO;
			List<ConditionRangeCountListData> conditionRangeCountList = new ArrayList<ConditionRangeCountListData>();

			for (IntervalConsumptionData intervalConsumption : intervalConsumptionData) {
				// User-edited readings are counted only when the caller asked for user-edited
				// measurements. Without that flag, the count stays zero.
				if (intervalConsumption.getUserEditedIndicator().isUserEdited() && notNull(isUserEditedMeasurement)
						&& isUserEditedMeasurement.isTrue()) {
					numberOfUserEditedMeasurements = numberOfUserEditedMeasurements.add(BigInteger.ONE);
				}

				// ICU compareTo returns exactly -1, 0 or 1, so == 1 means strictly greater, and
				// the first reading seeds the maximum. Example: amounts 3, 7 and 5 give a maximum
				// of 7.
				if (isNull(maxConsumption) || intervalConsumption.getConsumptionAmount().compareTo(maxConsumption) == 1) {
					maxConsumption = intervalConsumption.getConsumptionAmount();
				}

				// The total sums every reading, whatever its condition or edit state.
				totalConsumption = totalConsumption.add(intervalConsumption.getConsumptionAmount());

				// Normal means not user edited and with a condition outside the non-normal range;
				// see isNormalNonUserEditedHighQualityMeasurement for the rules.
				boolean isNormalNonUserEditedHighQualityMeasurement = isNormalNonUserEditedHighQualityMeasurement(
						intervalConsumption.getCondition(), conditionTopRangeForNonNormal,
						conditionBottomRangeForNonNormal, intervalConsumption.getUserEditedIndicator());
				if (isNormalNonUserEditedHighQualityMeasurement) {
					numberOfNormalNonUserEditedHighQualityMeasurements = numberOfNormalNonUserEditedHighQualityMeasurements
							.add(BigInteger.ONE);
				}

				// One count entry is kept per requested condition range, at the same position as
				// that range in conditionRangeListData. Entries are created while the first
				// reading is processed and reused for every later reading.
				if (notNull(conditionRangeListData) && !conditionRangeListData.isEmpty()) {
					// The iterator runs over a snapshot copy. New entries are appended to
					// conditionRangeCountList inside the loop, and appending to a list while
					// iterating over it would raise ConcurrentModificationException.
					List<ConditionRangeCountListData> tempConditionRangeCountList = new ArrayList<ConditionRangeCountListData>();
					tempConditionRangeCountList.addAll(conditionRangeCountList);

					Iterator<ConditionRangeCountListData> conditionRangeCountListItr = tempConditionRangeCountList
							.iterator();
					ConditionRangeCountListData conditionRangeCountListData = null;
					// count is the position of the current range, so each entry is written back to
					// the slot of its range.
					int count = 0;
					for (ConditionRangeListData conditionRangesData : conditionRangeListData) {

						if (conditionRangeCountListItr.hasNext()) {
							conditionRangeCountListData = conditionRangeCountListItr.next();
						} else {
							// First reading: a zeroed entry is created that copies the range's top
							// and bottom bounds.
							conditionRangeCountListData = ConditionRangeCountListData.Factory.newInstance();
							conditionRangeCountListData.setTopRangeCondition(conditionRangesData.getTopRangeCondition());
							conditionRangeCountListData
									.setBottomRangeCondition(conditionRangesData.getBottomRangeCondition());
							conditionRangeCountListData.setNumberOfMeasurementsWithinRange(BigInteger.ZERO);
							conditionRangeCountListData
									.setSumOfMeasurementValuesInConditionRange(BigDecimal.ZERO);
							conditionRangeCountList.add(conditionRangeCountListData);
						}

						// A reading can fall into several overlapping ranges, and it is then
						// counted and summed in each of them.
						boolean isMeasurementWithinRange = isMeasurementWithinRange(
								intervalConsumption.getCondition(), conditionRangesData.getTopRangeCondition(),
								conditionRangesData.getBottomRangeCondition(), isUserEditedMeasurement,
								intervalConsumption.getUserEditedIndicator());

						if (isMeasurementWithinRange) {
							conditionRangeCountListData.setNumberOfMeasurementsWithinRange(
									conditionRangeCountListData.getNumberOfMeasurementsWithinRange()
											.add(BigInteger.ONE));
							conditionRangeCountListData.setSumOfMeasurementValuesInConditionRange(
									conditionRangeCountListData.getSumOfMeasurementValuesInConditionRange()
											.add(intervalConsumption.getConsumptionAmount()));
							conditionRangeCountList.set(count, conditionRangeCountListData);
						}
						count++;
					}
				}
			}
			resultFromConsumptionList.setNumberOfUserEditedMeasurements(numberOfUserEditedMeasurements);
			// Raw number of interval readings, not rescaled.
			resultFromConsumptionList.setTotalMeasurements(new BigDecimal(totalMeasurements));
			resultFromConsumptionList.setTotalConsumption(totalConsumption);
			resultFromConsumptionList.setMaxConsumption(maxConsumption);
			// Holds one entry per requested range, in request order. It stays empty when no ranges
			// were requested.
			resultFromConsumptionList.setConditionRangeListData(conditionRangeCountList);
			resultFromConsumptionList.setNumberOfNormalNonUserEditedHighQualityMeasurements(
					numberOfNormalNonUserEditedHighQualityMeasurements);
			if (logger.isDebugEnabled()) {
				logger.debug("INT Case: totalMeasurements : " + totalMeasurements + " : totalConsumption : "
						+ totalConsumption.doubleValue() + " : numberOfNormalNonUserEditedHighQualityMeasurements : "
						+ numberOfNormalNonUserEditedHighQualityMeasurements.intValue());
			}

			return resultFromConsumptionList;
		}
		return resultFromConsumptionList;
	}

	/**
	 * Decides whether a reading counts as normal and not user edited. User-edited readings are
	 * never normal. If no non-normal range is given (both bounds null, or both zero), no reading
	 * is normal. Otherwise a reading is normal only when its condition lies outside the inclusive
	 * range from bottom to top. Example: with bottom 1 and top 100, a condition of 50 is not
	 * normal, while 0 and 200 are normal.
	 */
	private boolean isNormalNonUserEditedHighQualityMeasurement(String intervalMsrmtCondition,
			BigInteger conditionTopRangeForNonNormal, BigInteger conditionBottomRangeForNonNormal,
			UserEditedLookup userEditedLookup) {
		if (userEditedLookup.isUserEdited()) {
			return false;
		}
		// The condition is a numeric string that is trimmed and parsed. A non-numeric value raises
		// NumberFormatException.
		BigInteger intervalMsrmtConditionInteger = new BigInteger(intervalMsrmtCondition.trim());

		// && binds tighter than ||, so this test reads: both bounds null, or both bounds zero.
		if ((isNull(conditionTopRangeForNonNormal) && isNull(conditionBottomRangeForNonNormal))
				|| (BigInteger.ZERO.equals(conditionTopRangeForNonNormal))
						&& (BigInteger.ZERO.equals(conditionBottomRangeForNonNormal))) {
			return false;
		}

		// a condition within the non-normal range is not normal
		if ((intervalMsrmtConditionInteger.compareTo(conditionTopRangeForNonNormal) != 1)
				&& (intervalMsrmtConditionInteger.compareTo(conditionBottomRangeForNonNormal) != -1)) {
			return false;
		}

		return true;
	}

	/**
	 * Tests whether a reading's condition lies in one inclusive range from bottom to top. A range
	 * with both bounds null matches nothing. When isUserEditedMeasurement is true, only
	 * user-edited readings can match, so the range counts become user-edited counts; otherwise
	 * every reading in range matches. Example: for range 10..20 with the flag true, an edited
	 * reading at 15 matches and a non-edited reading at 15 does not.
	 */
	private boolean isMeasurementWithinRange(String intervalMsrmtCondition, BigInteger topRangeCondition,
			BigInteger bottomRangeCondition, Bool isUserEditedMeasurement, UserEditedLookup userEditedLookup) {

		// The condition is parsed before the null check, so it must be numeric even when the range
		// has no bounds.
		BigInteger intervalMsrmtConditionInteger = new BigInteger(intervalMsrmtCondition.trim());
		if (isNull(topRangeCondition) && isNull(bottomRangeCondition)) {
			return false;
		}
		if ((intervalMsrmtConditionInteger.compareTo(topRangeCondition) <= 0)
				&& (intervalMsrmtConditionInteger.compareTo(bottomRangeCondition) >= 0)) {
			if (notNull(isUserEditedMeasurement) && isUserEditedMeasurement.isTrue()) {
				if (userEditedLookup.isUserEdited()) {
					return true;
				} else {
					return false;
				}
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Resolves the group's service point and returns its interval consumption list, or null when
	 * no service point or no installation is found. The PK identifier type means the value is the
	 * service point's primary key. Any other type is looked up as a
	 * ServicePointIdentifierTypeLookup and resolved through IdentifierTypeValueHelper.
	 */
	private List<IntervalConsumptionData> processServicePoint(LogicalChannelGroupInputData logicalChannelGroupInputData,
			DateTime measurementStartDateTime, DateTime measurementEndDateTime,
			MeasurementValueIdentifierGroupInputData measurementValueIdentifierGroupInputData) {

		if (isBlankOrNull(logicalChannelGroupInputData.getIdType())) {
			addError(StandardMessages.fieldMissing(D1_LCG_ID_TYPE));
		}
		if (isBlankOrNull(logicalChannelGroupInputData.getIdValue())) {
			addError(StandardMessages.fieldMissing(ID_VALUE));
		}

		ServicePointD1 sp;
		// PK is matched ignoring case, and the key value is trimmed before use.
		if (logicalChannelGroupInputData.getIdType().equalsIgnoreCase(PK)) {
			ServicePointD1_Id spId = new ServicePointD1_Id(logicalChannelGroupInputData.getIdValue().trim());

			sp = (ServicePointD1) spId.getEntity();

			return processExplicitServicePoint(sp, logicalChannelGroupInputData.getMeasuringComponentFilterGroupInputData(),
					measurementStartDateTime, measurementEndDateTime, measurementValueIdentifierGroupInputData);
		}
		
		// A non-PK identifier type must name a known service point identifier type.
		ServicePointIdentifierTypeLookup idType = (ServicePointIdentifierTypeLookup) LookupHelper
				.getLookupInstance(ServicePointIdentifierTypeLookup.class, logicalChannelGroupInputData.getIdType().trim());
		if (isNull(idType)) {
			addError(StandardMessages.fieldInvalid(SP_ID_TYPE_FLG));
		}

		IdentifierTypeValueHelper idTypeValueHelper = IdentifierTypeValueHelper.Factory.newInstance();
		List<ServicePointD1> spList = idTypeValueHelper.retrieveServicePoint(idType, logicalChannelGroupInputData.getIdValue());

		// No matching service point yields null, and the reducer then returns an output with
		// nothing set.
		if (isNull(spList) || spList.isEmpty()) {
			return null;
		} else {
			// More than one match is reported as an error, and the first service point returned is
			// used.
			if (spList.size() > 1) {
				addError(com.norritec.d1.domain.measurement.MessageRepository.multipleServicePointsIdentified(idType,
						logicalChannelGroupInputData.getIdValue()));
			}
			sp = spList.iterator().next();

			return processExplicitServicePoint(sp, logicalChannelGroupInputData.getMeasuringComponentFilterGroupInputData(),
					measurementStartDateTime, measurementEndDateTime, measurementValueIdentifierGroupInputData);
		}

	}

	/**
	 * Fetches a service point's interval consumption over the window through
	 * SPIntervalConsumptionAndInstallHistoryRetriever. It returns null when the service point has
	 * no installation history in the window. The measuring component filter must name at least one
	 * of UOM, TOU, SQI or component type, and each named code must resolve to an entity, or an
	 * invalid-field error is added.
	 */
	private List<IntervalConsumptionData> processExplicitServicePoint(ServicePointD1 sp,
			MeasuringComponentFilterGroupInputData measuringComponentFilterGroupInputData,
			DateTime measurementStartDateTime, DateTime measurementEndDateTime,
			MeasurementValueIdentifierGroupInputData measurementValueIdentifierGroupInputData) {

		if (isNull(sp)) {
			addError(StandardMessages.fieldInvalid(D1_SP_ID));
		}

		List<InstallEvent> ieList;

		ieList = sp.getInstallationHistory(measurementStartDateTime, measurementEndDateTime, 1);

		if (!isNull(ieList) && !ieList.isEmpty()) {

			IntervalConsumptionAndInstallationHistoryRetrieverInputData icaihInput = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
					.newInstance();
			ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();

			if (isBlankOrNull(measuringComponentFilterGroupInputData.getUomCode()) &&
				isBlankOrNull(measuringComponentFilterGroupInputData.getTouCode()) &&
				isBlankOrNull(measuringComponentFilterGroupInputData.getSqiCode()) &&
				isBlankOrNull(measuringComponentFilterGroupInputData.getMcType())) {
					addError(MessageRepository.mcFilterGroupMissing());
			}

			// The entity is looked up even for a blank code. The error below fires only when a
			// code was given but not found.
			MeasuringComponentType mcType = (MeasuringComponentType) new MeasuringComponentType_Id(
					measuringComponentFilterGroupInputData.getMcType()).getEntity();
			if (notBlank(measuringComponentFilterGroupInputData.getMcType()) && isNull(mcType)) {
				addError(StandardMessages.fieldInvalid(MCF_MEASR_COMP_TYPE_CD));
			}
			icaihInput.setMCFilterMeasuringComponentType(mcType);

			// Seconds per interval becomes part of the filter only when it is longer than zero.
			if (notNull(measuringComponentFilterGroupInputData.getSpi())
					&& measuringComponentFilterGroupInputData.getSpi().isLongerThan(TimeInterval.ZERO)) {
				icaihInput.setMCFilterSPI(measuringComponentFilterGroupInputData.getSpi());
			}

			UomTouSqiData mcFilterUomTouSqi = UomTouSqiData.Factory.newInstance();

			// validating UOM, TOU and SQI for Measuring component filter group
			UnitOfMeasureD1 uomD1 = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(
					measuringComponentFilterGroupInputData.getUomCode()).getEntity();
			TimeOfUseD1 touD1 = (TimeOfUseD1) new TimeOfUseD1_Id(measuringComponentFilterGroupInputData.getTouCode())
					.getEntity();
			ServiceQuantityIdentifierD1 sqiD1 = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(
					measuringComponentFilterGroupInputData.getSqiCode()).getEntity();
			
			if (notBlank(measuringComponentFilterGroupInputData.getUomCode()) && isNull(uomD1)) {
				addError(StandardMessages.fieldInvalid(MCF_UOM_CD));
			}

			if (notBlank(measuringComponentFilterGroupInputData.getTouCode()) && isNull(touD1)) {
				addError(StandardMessages.fieldInvalid(MCF_TOU_CD));
			}

			if (notBlank(measuringComponentFilterGroupInputData.getSqiCode()) && isNull(sqiD1)) {
				addError(StandardMessages.fieldInvalid(MCF_SQI_CD));
			}

			// Entities that were not found stay null in the filter.
			mcFilterUomTouSqi.setUOM(uomD1);
			mcFilterUomTouSqi.setTOU(touD1);
			mcFilterUomTouSqi.setSQI(sqiD1);

			icaihInput.setMCFilterUomTouSqi(mcFilterUomTouSqi);

			// validate Measurement Value Identifier Details
			
			if (notNull(measurementValueIdentifierGroupInputData)) {
				// With a value identifier group, its type and its UOM/TOU/SQI entities select
				// which measurement value is read. Codes that are given but not found add
				// invalid-field errors.
				crInput.setValueIdentifierType(measurementValueIdentifierGroupInputData.getValueIdType());
				UomTouSqiData mviUomTouSqi = UomTouSqiData.Factory.newInstance();
				UnitOfMeasureD1 mviUomD1 = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(
						measurementValueIdentifierGroupInputData.getUomCode()).getEntity();
				TimeOfUseD1 mviTouD1 = (TimeOfUseD1) new TimeOfUseD1_Id(
						measurementValueIdentifierGroupInputData.getTouCode()).getEntity();
				ServiceQuantityIdentifierD1 mviSqiD1 = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(
						measurementValueIdentifierGroupInputData.getSqiCode()).getEntity();
				if (notBlank(measurementValueIdentifierGroupInputData.getUomCode()) && isNull(mviUomD1)) {
					addError(StandardMessages.fieldInvalid(MVI_UOM_CD));
				}

				if (notBlank(measurementValueIdentifierGroupInputData.getTouCode()) && isNull(mviTouD1)) {
					addError(StandardMessages.fieldInvalid(MVI_TOU_CD));
				}

				if (notBlank(measurementValueIdentifierGroupInputData.getSqiCode()) && isNull(mviSqiD1)) {
					addError(StandardMessages.fieldInvalid(MVI_SQI_CD));
				}

				mviUomTouSqi.setUOM(mviUomD1);
				mviUomTouSqi.setTOU(mviTouD1);
				mviUomTouSqi.setSQI(mviSqiD1);

				crInput.setMeasurementValueIdentifierUomTouSqi(mviUomTouSqi);
			}
			// The value identifier type falls back to MEASUREMENT when there is no group, or when
			// the group has no type and the retriever input holds no UOM/TOU/SQI data.
			if (isNull(measurementValueIdentifierGroupInputData)
					|| (isNull(measurementValueIdentifierGroupInputData.getValueIdType())
							&& isNull(crInput.getMeasurementValueIdentifierUomTouSqi()))) {
				crInput.setValueIdentifierType(ValueIdentifierTypeLookup.constants.MEASUREMENT);
			}

			// Readings are requested in standard time and missing intervals are not padded, so the
			// returned list holds only existing readings and its size is the measurement count the
			// reducer uses.
			crInput.setStartDateTime(measurementStartDateTime);
			crInput.setEndDateTime(measurementEndDateTime);
			crInput.setShouldUseStandardTime(Bool.TRUE);
			crInput.setShouldPadMissingIntervals(Bool.FALSE);

			icaihInput.setConsumptionRetrieverInputData(crInput);

			SPIntervalConsumptionAndInstallHistoryRetriever intervalConsumptionRetriever = SPIntervalConsumptionAndInstallHistoryRetriever.Factory
					.newInstance();

			if (logger.isDebugEnabled()) {
				logger.debug("LG SP : " + sp + " : stDt : " + measurementStartDateTime + " : edDt : "
						+ measurementEndDateTime);
			}

			IntervalConsumptionAndInstallationHistoryRetrieverOutputData spIntervalConsumptionOutput = intervalConsumptionRetriever
					.retrieveIntervalConsumption(sp, icaihInput);

			// The retriever's list is returned as it is. A null list reaches the reducer, which
			// then sets nothing.
			List<IntervalConsumptionData> intervalConsumptionDataList = spIntervalConsumptionOutput
					.getIntervalConsumptionList();
			return intervalConsumptionDataList;
		} else {

			return null;
		}
	}

	/**
	 * Resolves the group's measuring component, either by primary key when the identifier type is
	 * PK or through MeasuringComponentIdentifierTypeLookup and IdentifierTypeValueHelper, and
	 * passes it to processExplicitMeasuringComponent. No match returns null; several matches add
	 * an error, and the first one is used.
	 */
	private IntervalMeasurementCounterOutputData processMeasuringComponentFromLogicalChannel(
			Bool retrieveMeasurementsForSpecificMC, LogicalChannelGroupInputData logicalChannelGroupInputData,
			DateTime currentMeasurementDateTime, DateTime measurementStartDateTime, DateTime measurementEndDateTime,
			MeasurementValueIdentifierGroupInputData measurementValueIdentifierGroupInputData,
			Bool includeMeterExchangeForDifferentMCType, List<ConditionRangeListData> conditionRangeListData,
			BigInteger conditionTopRangeForNonNormal, BigInteger conditionBottomRangeForNonNormal,
			Bool isUserEditedMeasurement) {

		if (isBlankOrNull(logicalChannelGroupInputData.getIdType())) {
			addError(StandardMessages.fieldMissing(D1_LCG_ID_TYPE));
		}
		if (isBlankOrNull(logicalChannelGroupInputData.getIdValue())) {
			addError(StandardMessages.fieldMissing(ID_VALUE));
		}

		// PK means the value is the component's primary key, so the entity is resolved without a
		// type lookup.
		if (logicalChannelGroupInputData.getIdType().equalsIgnoreCase(PK)) {
			MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(
					logicalChannelGroupInputData.getIdValue());
			return processExplicitMeasuringComponent(retrieveMeasurementsForSpecificMC,
					(MeasuringComponent) measuringComponentId.getEntity(), currentMeasurementDateTime,
					measurementStartDateTime, measurementEndDateTime, measurementValueIdentifierGroupInputData,
					includeMeterExchangeForDifferentMCType, conditionRangeListData, conditionTopRangeForNonNormal,
					conditionBottomRangeForNonNormal, isUserEditedMeasurement);
		}
		MeasuringComponentIdentifierTypeLookup idType = (MeasuringComponentIdentifierTypeLookup) LookupHelper
				.getLookupInstance(MeasuringComponentIdentifierTypeLookup.class, logicalChannelGroupInputData.getIdType().trim());

		if (isNull(idType)) {
			addError(StandardMessages.fieldInvalid(MC_ID_TYPE_FLG));
		}

		IdentifierTypeValueHelper idTypeValueHelper = IdentifierTypeValueHelper.Factory.newInstance();
		List<MeasuringComponent> mcList = idTypeValueHelper.retrieveMeasuringComponent(idType,
				logicalChannelGroupInputData.getIdValue().trim());

		if (isNull(mcList) || mcList.isEmpty()) {
			return null;
		} else {
			if (mcList.size() > 1) {
				addError(com.norritec.d1.domain.measurement.MessageRepository.multipleMeasuringComponentsIdentified(idType,
						logicalChannelGroupInputData.getIdValue()));
			}
			MeasuringComponent measuringComponentEntity = mcList.iterator().next();
			return processExplicitMeasuringComponent(retrieveMeasurementsForSpecificMC,
					measuringComponentEntity, currentMeasurementDateTime,
					measurementStartDateTime, measurementEndDateTime, measurementValueIdentifierGroupInputData,
					includeMeterExchangeForDifferentMCType, conditionRangeListData, conditionTopRangeForNonNormal,
					conditionBottomRangeForNonNormal, isUserEditedMeasurement);

		}
	}

	/**
	 * Chooses how to count for one component. A physical component is followed through its device
	 * configuration's installations, unless measurements for this specific component were
	 * requested. A non-physical component, or a request for this component only, reads just its
	 * own interval consumption. The install at the window start is compared with the install at
	 * the current measurement time to decide whether the other components of the service point
	 * must be counted too.
	 */
	private IntervalMeasurementCounterOutputData processExplicitMeasuringComponent(Bool retrieveMeasurementsForSpecificMC,
			MeasuringComponent measuringComponent, DateTime currentMeasurementDateTime,
			DateTime measurementStartDateTime, DateTime measurementEndDateTime,
			MeasurementValueIdentifierGroupInputData measurementValueIdentifierGroupInputData,
			Bool includeMeterExchangeForDifferentMCType, List<ConditionRangeListData> conditionRangeListData,
			BigInteger conditionTopRangeForNonNormal, BigInteger conditionBottomRangeForNonNormal,
			Bool isUserEditedMeasurement) {

		if (isNull(measuringComponent)) {
			addError(StandardMessages.fieldInvalid(MEASR_COMP_ID));
		}
		MeasuringComponentType measuringComponentType = measuringComponent.getMeasuringComponentType();

		boolean isPhysical = measuringComponentType.getMeasuringComponentClass().isPhysical();
		if (isPhysical && retrieveMeasurementsForSpecificMC.isFalse()) {

			DeviceConfiguration deviceConfig = (DeviceConfiguration) measuringComponent.getDeviceConfigurationId()
					.getEntity();

			// ie1 is the install in effect at the start of the window, and ie2 the install in
			// effect at the current measurement time.
			InstallEvent ie1 = deviceConfig.retrieveCurrentInstallationInformation(measurementStartDateTime);
			InstallEvent ie2 = deviceConfig.retrieveCurrentInstallationInformation(currentMeasurementDateTime);

			// Without an install at the current measurement time, the install in effect at system
			// time is used instead.
			if (isNull(ie2)) {
				ie2 = deviceConfig.retrieveCurrentInstallationInformation(getSystemDateTime());
			}

			if ((isNull(ie1) && !isNull(ie2)) || (!isNull(ie1) && isNull(ie2))) {
				// An install was found for only one of the two dates: process
				// the measuring components of that install's service point
				ServicePointD1 servicePoint = null;
				// Exactly one of ie1 and ie2 is null here, so exactly one of the two assignments
				// runs.
				if (isNull(ie1)) {
					servicePoint = ie2.getServicePoint();
				}
				if (isNull(ie2)) {
					servicePoint = ie1.getServicePoint();
				}

				return processMeasuringComponentsFromSP(servicePoint, measurementStartDateTime, measurementEndDateTime,
						measurementValueIdentifierGroupInputData, includeMeterExchangeForDifferentMCType,
						measuringComponent, conditionRangeListData, conditionTopRangeForNonNormal,
						conditionBottomRangeForNonNormal, isUserEditedMeasurement);

			} else if ((isNull(ie1) && isNull(ie2)) || (ie1.getId().compareTo(ie2.getId()) == 0)) {
				// No install at either date, or the same install at both dates
				IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutput = retrieveConsumptionListForIntervalMC(
						measuringComponent, measurementStartDateTime, measurementEndDateTime,
						measurementValueIdentifierGroupInputData);

				// Same install throughout, or none at either date: only this component's own
				// readings over the whole window are counted, with no merging.
				List<IntervalConsumptionData> intervalConsumptionDataList = intervalConsumptionRetrieverOutput
						.getIntervalConsumptionList();
				IntervalMeasurementCounterOutputData resultFromConsumptionList = retrieveResultFromConsumptionDataList(
						intervalConsumptionDataList, conditionRangeListData, conditionTopRangeForNonNormal,
						conditionBottomRangeForNonNormal, isUserEditedMeasurement);
				return resultFromConsumptionList;
			} else {

				// Different installs at the two dates: the service point of the start-of-window
				// install is processed, which covers each install in its history for the window.
				ServicePointD1 servicePoint = ie1.getServicePoint();

				return processMeasuringComponentsFromSP(servicePoint, measurementStartDateTime, measurementEndDateTime,
						measurementValueIdentifierGroupInputData, includeMeterExchangeForDifferentMCType,
						measuringComponent, conditionRangeListData, conditionTopRangeForNonNormal,
						conditionBottomRangeForNonNormal, isUserEditedMeasurement);

			}

		} else { 	
			// Non-physical component, or measurements for this specific component requested: only
			// its own readings over the whole window are counted.
			IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutput = retrieveConsumptionListForIntervalMC(
					measuringComponent, measurementStartDateTime, measurementEndDateTime,
					measurementValueIdentifierGroupInputData);

			List<IntervalConsumptionData> intervalConsumptionDataList = intervalConsumptionRetrieverOutput
					.getIntervalConsumptionList();
			IntervalMeasurementCounterOutputData resultFromConsumptionList = retrieveResultFromConsumptionDataList(
					intervalConsumptionDataList, conditionRangeListData, conditionTopRangeForNonNormal,
					conditionBottomRangeForNonNormal, isUserEditedMeasurement);
			return resultFromConsumptionList;
		}

	}

	/**
	 * Each failed check adds its own error. A start after the end and a start equal to the end are
	 * both rejected, so the window must run strictly forward.
	 */
	private void validateInputs(DateTime measurementStartDateTime, DateTime measurementEndDateTime, List<ConditionRangeListData> conditionRangeListData,
			BigInteger conditionTopRangeForNonNormal, BigInteger conditionBottomRangeForNonNormal) {
		
		if (isNull(measurementStartDateTime)) {
			addError(com.norritec.d1.domain.admin.mdmMessage.MessageRepository.startDateTimeIsMissing());
		}
		if (isNull(measurementEndDateTime)) {
			addError(com.norritec.d1.domain.admin.mdmMessage.MessageRepository.endDateTimeIsMissing());
		}
		if (measurementStartDateTime.isAfter(measurementEndDateTime)) {
			addError(com.norritec.d1.domain.admin.mdmMessage.MessageRepository.startDateGreaterThanEndDateError(measurementStartDateTime,
					measurementEndDateTime));
		}

		if (measurementStartDateTime.compareTo(measurementEndDateTime) == 0) {
			addError(com.norritec.d1.domain.admin.mdmMessage.MessageRepository.measurementStartAndEndDateTimeCannotBeSame());
		}

		validateTopAndBottomConditionAndConditionRangeList(conditionRangeListData, conditionTopRangeForNonNormal,
				conditionBottomRangeForNonNormal);
	}

	private void validateTopAndBottomConditionAndConditionRangeList(
			List<ConditionRangeListData> conditionRangeListData, BigInteger conditionTopRangeForNonNormal,
			BigInteger conditionBottomRangeForNonNormal) {

		// The non-normal bounds must be given together or not at all.
		if ((isNull(conditionTopRangeForNonNormal) && notNull(conditionBottomRangeForNonNormal))
				|| (notNull(conditionTopRangeForNonNormal) && isNull(conditionBottomRangeForNonNormal))) {
			addError(com.norritec.d1.domain.admin.mdmMessage.MessageRepository.bottomTopRangeConditionValuesNotEnteredTogether());
		}

		// Each condition range must likewise have both bounds or neither. A range with neither
		// bound is accepted and later matches no reading.
		if (notNull(conditionRangeListData) && conditionRangeListData.size() != 0) {
			for (ConditionRangeListData conditionRangeList : conditionRangeListData) {
				if ((isNull(conditionRangeList.getBottomRangeCondition())
						&& notNull(conditionRangeList.getTopRangeCondition()))
						|| (notNull(conditionRangeList.getBottomRangeCondition())
								&& isNull(conditionRangeList.getTopRangeCondition()))) {
					addError(com.norritec.d1.domain.admin.mdmMessage.MessageRepository.bottomTopRangeConditionValuesNotEnteredTogether());
				}
			}
		}
	}

	/**
	 * Counts each component installed at the service point during the window and merges the
	 * results into one output. For each install event in the service point's history, the device
	 * configuration's components are taken, limited to interval components unless meter exchanges
	 * across component types are included. A null history returns null; an empty one returns an
	 * output with nothing set.
	 */
	private IntervalMeasurementCounterOutputData processMeasuringComponentsFromSP(ServicePointD1 servicePoint,
			DateTime measurementStartDateTime, DateTime measurementEndDateTime,
			MeasurementValueIdentifierGroupInputData measurementValueIdentifierGroupInputData,
			Bool includeMeterExchangeForDifferentMCType, MeasuringComponent inputMeasuringComponent,
			List<ConditionRangeListData> conditionRangeListData, BigInteger conditionTopRangeForNonNormal,
			BigInteger conditionBottomRangeForNonNormal, Bool isUserEditedMeasurement) {

		List<InstallEvent> installEventsList = servicePoint.getInstallationHistory(measurementStartDateTime,
				measurementEndDateTime, 1);

		if (isNull(installEventsList)) {
			return null;
		}

		IntervalMeasurementCounterOutputData output = IntervalMeasurementCounterOutputData.Factory.newInstance();
		Iterator<InstallEvent> iter = installEventsList.iterator();
		while (iter.hasNext()) {
			InstallEvent ie = iter.next();
			List<MeasuringComponent> mcList = null;
			// With meter exchanges included, no interval/scalar filter is passed; otherwise only
			// interval components are requested.
			if (notNull(includeMeterExchangeForDifferentMCType) && includeMeterExchangeForDifferentMCType.isTrue())
				mcList = ie.getDeviceConfiguration().retrieveMeasuringComponents(null);
			else
				mcList = ie.getDeviceConfiguration().retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL);
			
			if (isNull(mcList))
				continue;
			
			// Clips the window to the install. The start is the later of the install time and the
			// window start. Example: for a window from 00:00 to 24:00 and an install at 06:00
			// removed at 18:00, the span is 06:00 to 18:00; an install still in place at 24:00
			// keeps the window end.
			DateTime startDateTime = ((ie.getInstallDateTime().compareTo(measurementStartDateTime)) > 0)
					? ie.getInstallDateTime()
					: measurementStartDateTime;
			// The end is the removal time when one is set and it is no later than the window end;
			// otherwise the end is the window end.
			DateTime endDateTime = (!isNull(ie.getRemovalDateTime()) && (!notNull(ie.getRemovalDateTime())
					|| (ie.getRemovalDateTime().compareTo(measurementEndDateTime)) <= 0))
							? ie.getRemovalDateTime() : measurementEndDateTime;
			
			Iterator<MeasuringComponent> iter2 = mcList.iterator();
			// Declared once per install. It is set by the different-type check below and read when
			// choosing the reducer.
			Boolean processIntervalMCFlag = false;
			while (iter2.hasNext()) {
				
				MeasuringComponent mc = iter2.next();

				if (notNull(includeMeterExchangeForDifferentMCType) && includeMeterExchangeForDifferentMCType.isTrue()) {

					// A different interval type is detected by comparing trimmed type codes. The
					// component is then checked for a matching base unit and service quantity.
					if (mc.getMeasuringComponentType().getIntervalScalar().isInterval() &&
							!mc.getMeasuringComponentType().getId().getIdValue().trim().equals(inputMeasuringComponent.getMeasuringComponentType().getId().getIdValue().trim())) {
						processIntervalMCFlag = processIntervalMCWithDiffDeviceType(mc, inputMeasuringComponent);
					}
					// A scalar component counts only if its type is listed as consumption
					// compatible for the input component's type and its unit matches. Its readings
					// are then converted from on-days and merged, and the interval read below is
					// skipped.
					if (mc.getMeasuringComponentType().getIntervalScalar().isScalar()) {
						Boolean processScalarMCFlag = processScalarMeasuringComp(mc, inputMeasuringComponent);
						if (!processScalarMCFlag)
							continue;
						// Scalar consumption is read over the full measurement window. The install
						// event is passed so that on-days are counted from it.
						IntervalMeasurementCounterOutputData resultFromConsumptionList = processForMeterExchange(
								mc, measurementStartDateTime, measurementEndDateTime,
								measurementValueIdentifierGroupInputData, inputMeasuringComponent,
								conditionRangeListData, conditionTopRangeForNonNormal,
								conditionBottomRangeForNonNormal, isUserEditedMeasurement, ie);
						output = mergeResultFromConsumptionList(output, resultFromConsumptionList,
								isUserEditedMeasurement);
						continue;
					}
				} 
				// Interval components, of the same type or of a matched other type, are read over
				// the window clipped to this install.
				IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutput = retrieveConsumptionListForIntervalMC(
						mc, startDateTime, endDateTime, measurementValueIdentifierGroupInputData);
				List<IntervalConsumptionData> intervalConsumptionDataList = intervalConsumptionRetrieverOutput
						.getIntervalConsumptionList();

				IntervalMeasurementCounterOutputData resultFromConsumptionList = null;

				if (processIntervalMCFlag) {
					resultFromConsumptionList = retrieveResultFromConsumptionDataListWhenMCTypeDiff(inputMeasuringComponent,
							mc, intervalConsumptionDataList, conditionRangeListData, conditionTopRangeForNonNormal, conditionBottomRangeForNonNormal,
							isUserEditedMeasurement);
				} else {
					resultFromConsumptionList = retrieveResultFromConsumptionDataList(intervalConsumptionDataList,
							conditionRangeListData, conditionTopRangeForNonNormal, conditionBottomRangeForNonNormal,
							isUserEditedMeasurement);
				}

				// Each component's result is folded into the running output, which is returned
				// once all installs are done.
				output = mergeResultFromConsumptionList(output, resultFromConsumptionList, isUserEditedMeasurement);
			}

		}
		return output;

	}

	/**
	 * Reduces readings of an interval component whose seconds per interval differ from the input
	 * component's, so that counts are expressed in intervals of the input component. The factor is
	 * the input's seconds per interval divided by the current component's. Counts are divided by
	 * the factor, the maximum is multiplied by it, and total consumption is kept as summed.
	 * Example: input 3600 s and current 900 s give a factor of 4. A null or empty list returns an
	 * output with nothing set.
	 */
	private IntervalMeasurementCounterOutputData retrieveResultFromConsumptionDataListWhenMCTypeDiff(
			MeasuringComponent inputMeasuringComponent, MeasuringComponent currentMC, List<IntervalConsumptionData> intervalConsumptionData,
			List<ConditionRangeListData> conditionRangeListData, BigInteger conditionTopRangeForNonNormal,
			BigInteger conditionBottomRangeForNonNormal, Bool isUserEditedMeasurement) {
		
		IntervalMeasurementCounterOutputData resultFromConsumptionList = IntervalMeasurementCounterOutputData.Factory
				.newInstance();
		if (!isNull(intervalConsumptionData) && !intervalConsumptionData.isEmpty()) {
			BigInteger numberOfUserEditedMeasurements = BigInteger.ZERO;
			BigDecimal totalMeasurements = new BigDecimal(intervalConsumptionData.size());
			BigDecimal totalConsumption = BigDecimal.ZERO;
			BigDecimal maxConsumption = null;
			BigInteger numberOfNormalNonUserEditedHighQualityMeasurements = BigInteger.ZERO;
			List<ConditionRangeCountListData> conditionRangeCountList = new ArrayList<ConditionRangeCountListData>();
			
			TimeInterval inputMCSpi = inputMeasuringComponent.getMeasuringComponentType().getSecondsPerInterval();
			TimeInterval currentMCSpi = currentMC.getMeasuringComponentType().getSecondsPerInterval();
			BigDecimal inputMCSpiInSeconds = new BigDecimal(inputMCSpi.getAsSeconds());
			BigDecimal currentMCSpiInSeconds = new BigDecimal(currentMCSpi.getAsSeconds());
			// Computed in double, so the factor and the counts derived from it carry double
			// precision. Example: 900 / 3600 = 0.25 when the current component has the longer
			// intervals.
			double divisionFactor = inputMCSpiInSeconds.doubleValue() / currentMCSpiInSeconds.doubleValue();
			// The reading count is divided by the factor and is not truncated, so it can be
			// fractional. Example: 10 readings at factor 4 give 2.5.
			BigDecimal countOfUsableMeasurements = new BigDecimal(totalMeasurements.doubleValue() / divisionFactor);
			
			for (IntervalConsumptionData intervalConsumption : intervalConsumptionData) {
				
				// User-edited readings are counted only when user-edited measurements were asked
				// for. The count is rescaled after the loop.
				if (intervalConsumption.getUserEditedIndicator().isUserEdited() && notNull(isUserEditedMeasurement)
						&& isUserEditedMeasurement.isTrue()) {
					numberOfUserEditedMeasurements = numberOfUserEditedMeasurements.add(BigInteger.ONE);
				}
				
				if ((isNull(maxConsumption) || (intervalConsumption.getConsumptionAmount().compareTo(maxConsumption)) == 1)) {
					maxConsumption = intervalConsumption.getConsumptionAmount();
				}
				
				totalConsumption = totalConsumption.add(intervalConsumption.getConsumptionAmount());
				
				boolean isNormalNonUserEditedHighQualityMeasurement = isNormalNonUserEditedHighQualityMeasurement(
						intervalConsumption.getCondition(), conditionTopRangeForNonNormal,
						conditionBottomRangeForNonNormal, intervalConsumption.getUserEditedIndicator());
				if (isNormalNonUserEditedHighQualityMeasurement) {
					numberOfNormalNonUserEditedHighQualityMeasurements = numberOfNormalNonUserEditedHighQualityMeasurements
							.add(BigInteger.ONE);
				}
				
				// Range counting follows the same snapshot-and-position scheme as
				// retrieveResultFromConsumptionDataList, and the raw counts are rescaled after the
				// loop.
				if (notNull(conditionRangeListData) && !conditionRangeListData.isEmpty()) {
					List<ConditionRangeCountListData> tempConditionRangeCountList = new ArrayList<ConditionRangeCountListData>();
					tempConditionRangeCountList.addAll(conditionRangeCountList);

					Iterator<ConditionRangeCountListData> conditionRangeCountListItr = tempConditionRangeCountList
							.iterator();
					ConditionRangeCountListData conditionRangeCountListData = null;
					int count = 0;
					for (ConditionRangeListData conditionRangesData : conditionRangeListData) {

						if (conditionRangeCountListItr.hasNext()) {
							conditionRangeCountListData = conditionRangeCountListItr.next();
						} else {
							conditionRangeCountListData = ConditionRangeCountListData.Factory.newInstance();
							conditionRangeCountListData.setTopRangeCondition(conditionRangesData.getTopRangeCondition());
							conditionRangeCountListData
									.setBottomRangeCondition(conditionRangesData.getBottomRangeCondition());
							conditionRangeCountListData.setNumberOfMeasurementsWithinRange(BigInteger.ZERO);
							conditionRangeCountListData
									.setSumOfMeasurementValuesInConditionRange(BigDecimal.ZERO);
							conditionRangeCountList.add(conditionRangeCountListData);
						}

						boolean isMeasurementWithinRange = isMeasurementWithinRange(
								intervalConsumption.getCondition(), conditionRangesData.getTopRangeCondition(),
								conditionRangesData.getBottomRangeCondition(), isUserEditedMeasurement,
								intervalConsumption.getUserEditedIndicator());

						if (isMeasurementWithinRange) {
							BigInteger countNumberOfMsrmtWithinRange = conditionRangeCountListData
									.getNumberOfMeasurementsWithinRange()
									.add(BigInteger.ONE);
							conditionRangeCountListData.setSumOfMeasurementValuesInConditionRange(
									conditionRangeCountListData.getSumOfMeasurementValuesInConditionRange()
											.add(intervalConsumption.getConsumptionAmount()));
							conditionRangeCountListData.setNumberOfMeasurementsWithinRange(countNumberOfMsrmtWithinRange);
							conditionRangeCountList.set(count, conditionRangeCountListData);
						}
						count++;
					}
				}				
			}
			// Each range's reading count is divided by the factor and turned into a whole number
			// with toBigInteger; the sums of values are not rescaled. Example: 48 in-range
			// readings at factor 4 give 12.
			for (ConditionRangeCountListData conditionRangeCount : conditionRangeCountList) {
				conditionRangeCount.setNumberOfMeasurementsWithinRange(new BigDecimal(conditionRangeCount
						.getNumberOfMeasurementsWithinRange()).divide(new BigDecimal(divisionFactor)).toBigInteger());
			}
			// User-edited and normal counts are rescaled the same way. Example: 12 edited readings
			// at factor 4 give 3.
			resultFromConsumptionList.setNumberOfUserEditedMeasurements(new BigDecimal(numberOfUserEditedMeasurements)
					.divide(new BigDecimal(divisionFactor)).toBigInteger());
			// The possibly fractional total from above is stored as it is.
			resultFromConsumptionList.setTotalMeasurements(countOfUsableMeasurements);
			resultFromConsumptionList.setTotalConsumption(totalConsumption);
			if (notNull(maxConsumption)) {
				// The maximum is scaled by the factor as well. With a factor of 0.25, a maximum
				// of 2.0 becomes 0.5.
				resultFromConsumptionList.setMaxConsumption(maxConsumption.multiply((new BigDecimal(divisionFactor))));
			}
			resultFromConsumptionList.setConditionRangeListData(conditionRangeCountList);
			resultFromConsumptionList
					.setNumberOfNormalNonUserEditedHighQualityMeasurements(new BigDecimal(numberOfNormalNonUserEditedHighQualityMeasurements)
							.divide(new BigDecimal(divisionFactor)).toBigInteger());
			if (logger.isDebugEnabled()) {
				logger.debug("INT Diff MC Type Case: countOfUsableMeasurements : "
						+ countOfUsableMeasurements.doubleValue() + " : totalConsumption : "
						+ totalConsumption.doubleValue() + " : numberOfNormalNonUserEditedHighQualityMeasurements : "
						+ numberOfNormalNonUserEditedHighQualityMeasurements.intValue());
			}

			return resultFromConsumptionList;
		}
		return resultFromConsumptionList;
	}

	/**
	 * Reads a compatible scalar component's consumption over the window and converts it to
	 * interval-equivalent figures of the input component. A null retriever output yields null.
	 */
	private IntervalMeasurementCounterOutputData processForMeterExchange(MeasuringComponent scalarMC,
			DateTime measurementStartDateTime, DateTime measurementEndDateTime,
			MeasurementValueIdentifierGroupInputData measurementValueIdentifierGroupInputData,
			MeasuringComponent inputMeasuringComponent, List<ConditionRangeListData> conditionRangeListData,
			BigInteger conditionTopRangeForNonNormal, BigInteger conditionBottomRangeForNonNormal,
			Bool isUserEditedMeasurement, InstallEvent ie) {

		ScalarConsumptionAndInstallationHistoryRetrieverOutputData scalarConsumptionRetrieverOutputData = retrieveScalarConsumption(
				scalarMC, measurementStartDateTime, measurementEndDateTime,
				measurementValueIdentifierGroupInputData);
		if (isNull(scalarConsumptionRetrieverOutputData)) {
			return null;
		}
		IntervalMeasurementCounterOutputData resultFromConsumptionList = retrieveResultFromScalarConsumptionDataList(
				scalarConsumptionRetrieverOutputData.getScalarConsumptionList(), conditionRangeListData,
				conditionTopRangeForNonNormal, conditionBottomRangeForNonNormal, isUserEditedMeasurement, ie,
				inputMeasuringComponent);
		return resultFromConsumptionList;
	}

	/**
	 * Converts scalar readings to interval-equivalent counts of the input component. Each reading
	 * contributes its on-days for its period, as reported by the install event. On-days are summed
	 * for all readings, for user-edited readings and for normal non-edited readings, and each sum
	 * becomes a count as on-days × 86400 / input seconds per interval. Consumption is summed with
	 * the rounding context, and no maximum is set here.
	 */
	private IntervalMeasurementCounterOutputData retrieveResultFromScalarConsumptionDataList(
			List<ScalarConsumptionData> scalarConsumptionList, List<ConditionRangeListData> conditionRangeListData,
			BigInteger conditionTopRangeForNonNormal, BigInteger conditionBottomRangeForNonNormal,
			Bool isUserEditedMeasurement, InstallEvent ie,
			MeasuringComponent inputMeasuringComponent) {
		
		IntervalMeasurementCounterOutputData resultFromConsumptionList = IntervalMeasurementCounterOutputData.Factory
				.newInstance();

		if (!isNull(scalarConsumptionList) && !scalarConsumptionList.isEmpty()) {
			BigDecimal totalNoOfOnDays = BigDecimal.ZERO;
			BigDecimal totalConsumption = BigDecimal.ZERO;
			BigDecimal numberOfNormalNonUserEditedHighQualityMeasurementsConvtToInterval = BigDecimal.ZERO;
			BigDecimal userEditedMeasurementsConvtToInterval = BigDecimal.ZERO;
			// Math context that the rounding helper holds for MSRMT_VAL, applied to each addition
			// of consumption.
			MathContext ctx = rh.getContext(CONSUMPTION);
			List<ConditionRangeCountListData> conditionRangeCountList = new ArrayList<ConditionRangeCountListData>();
			DateTime startDtTime = null;
			DateTime endDtTime = null;

			for (ScalarConsumptionData scalarConsumptionData : scalarConsumptionList) {

				totalConsumption = scalarConsumptionData.getConsumptionAmount().add(totalConsumption, ctx);
				// A reading without a start uses its end as its start, so its period starts and
				// ends at the same time.
				if (isNull(scalarConsumptionData.getStartDateTime())) {
					startDtTime = scalarConsumptionData.getEndDateTime();
				} else {
					startDtTime = scalarConsumptionData.getStartDateTime();
				}

				// A reading without an end keeps the end of the previous reading, or null when it
				// is the first reading.
				if (notNull(scalarConsumptionData.getEndDateTime())) {
					endDtTime = scalarConsumptionData.getEndDateTime();
				}

				// User-edited on-days are collected whether or not user-edited measurements were
				// asked for. isUserEditedMeasurement only affects the range matching below.
				if (scalarConsumptionData.getUserEditedIndicator().isUserEdited()) {

					userEditedMeasurementsConvtToInterval = userEditedMeasurementsConvtToInterval
							.add(ie.retrieveOnDaysForPeriod(startDtTime, endDtTime));
				}
				// Every reading's on-days go into the total, whatever its condition.
				totalNoOfOnDays = totalNoOfOnDays.add(ie.retrieveOnDaysForPeriod(startDtTime, endDtTime));
				boolean isNormalNonUserEditedHighQualityMeasurement = isNormalNonUserEditedHighQualityMeasurement(
						scalarConsumptionData.getCondition(), conditionTopRangeForNonNormal,
						conditionBottomRangeForNonNormal, scalarConsumptionData.getUserEditedIndicator());

				if (isNormalNonUserEditedHighQualityMeasurement) {
					numberOfNormalNonUserEditedHighQualityMeasurementsConvtToInterval = numberOfNormalNonUserEditedHighQualityMeasurementsConvtToInterval
							.add(ie.retrieveOnDaysForPeriod(startDtTime, endDtTime));
				}

				if (notNull(conditionRangeListData) && !conditionRangeListData.isEmpty()) {
					List<ConditionRangeCountListData> tempConditionRangeCountList = new ArrayList<ConditionRangeCountListData>();
					tempConditionRangeCountList.addAll(conditionRangeCountList);

					Iterator<ConditionRangeCountListData> conditionRangeCountListItr = tempConditionRangeCountList
							.iterator();
					ConditionRangeCountListData conditionRangeCountListData = null;
					int count = 0;
					for (ConditionRangeListData conditionRangesData : conditionRangeListData) {

						if (conditionRangeCountListItr.hasNext()) {
							conditionRangeCountListData = conditionRangeCountListItr.next();
						} else {
							conditionRangeCountListData = ConditionRangeCountListData.Factory.newInstance();
							conditionRangeCountListData
							.setTopRangeCondition(conditionRangesData.getTopRangeCondition());
							conditionRangeCountListData
							.setBottomRangeCondition(conditionRangesData.getBottomRangeCondition());
							conditionRangeCountListData
							.setNumberOfMeasurementsWithinRange(BigInteger.ZERO);
							conditionRangeCountListData
							.setSumOfMeasurementValuesInConditionRange(BigDecimal.ZERO);
							conditionRangeCountList.add(conditionRangeCountListData);
						}

						boolean isMeasurementWithinRange = isMeasurementWithinRange(
								scalarConsumptionData.getCondition(), conditionRangesData.getTopRangeCondition(),
								conditionRangesData.getBottomRangeCondition(), isUserEditedMeasurement,
								scalarConsumptionData.getUserEditedIndicator());

						if (isMeasurementWithinRange) {
							BigDecimal secondsInDays = new BigDecimal(86400);
							BigDecimal spiInSeconds = new BigDecimal(inputMeasuringComponent.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds());
							// The per-range count converts the exact on-days, as the total below
							// does. Example: 1.5 on-days add 129600 / 900 = 144 to the range and
							// to the total.
							BigDecimal numberOfMeasurementsWithinRange = ie.retrieveOnDaysForPeriod(startDtTime, endDtTime);
							BigDecimal numberOfMeasurementsWithinRangeInSecond = numberOfMeasurementsWithinRange.multiply(secondsInDays);
							BigDecimal numberOfMeasurementsWithinRangeNew = BigDecimal.ZERO;
							// Only a positive period is divided, so zero on-days leave the count
							// at zero.
							if (numberOfMeasurementsWithinRangeInSecond.compareTo(BigDecimal.ZERO) == 1) {
								numberOfMeasurementsWithinRangeNew = new BigDecimal(numberOfMeasurementsWithinRangeInSecond.doubleValue() / spiInSeconds.doubleValue());
							}
							// The converted count is truncated to a whole number before it is
							// added, so fractions are lost per reading. Example: 0.01 on-days at
							// 900 seconds per interval give 0.96, which adds 0.
							conditionRangeCountListData.setNumberOfMeasurementsWithinRange(
									conditionRangeCountListData.getNumberOfMeasurementsWithinRange()
											.add(numberOfMeasurementsWithinRangeNew.toBigInteger()));
							conditionRangeCountListData.setSumOfMeasurementValuesInConditionRange(
									conditionRangeCountListData.getSumOfMeasurementValuesInConditionRange()
											.add(scalarConsumptionData.getConsumptionAmount()));
							conditionRangeCountList.set(count, conditionRangeCountListData);
						}
						count++;
					}
				}
			}

			// Total on-days become intervals of the input component. Example: 2 on-days at 900
			// seconds per interval give 172800 / 900 = 192 measurements. The total keeps any
			// fraction, while the user-edited and normal counts are truncated when stored.
			BigDecimal secondsInDays = new BigDecimal(86400);
			BigDecimal spiInSeconds = new BigDecimal(inputMeasuringComponent.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds());
			BigDecimal totalNoOfOnDaysInSecond = totalNoOfOnDays.multiply(secondsInDays);
			BigDecimal totalMeasurements = BigDecimal.ZERO;
			if (totalNoOfOnDaysInSecond.compareTo(BigDecimal.ZERO) == 1) {
				totalMeasurements = new BigDecimal(totalNoOfOnDaysInSecond.doubleValue() / spiInSeconds.doubleValue());
			}

			BigDecimal numberOfUserEditedMeasurementsInSecond = userEditedMeasurementsConvtToInterval.multiply(secondsInDays);
			BigDecimal numberOfUserEditedMeasurements = BigDecimal.ZERO;
			if (numberOfUserEditedMeasurementsInSecond.compareTo(BigDecimal.ZERO) == 1) {
				numberOfUserEditedMeasurements = new BigDecimal(numberOfUserEditedMeasurementsInSecond.doubleValue() / spiInSeconds.doubleValue());
			}

			BigDecimal numberOfNormalNonUserEditedHighQualityMeasurementsInSecond = numberOfNormalNonUserEditedHighQualityMeasurementsConvtToInterval.multiply(secondsInDays);
			BigDecimal numberOfNormalNonUserEditedHighQualityMeasurements = BigDecimal.ZERO;
			if (numberOfNormalNonUserEditedHighQualityMeasurementsInSecond.compareTo(BigDecimal.ZERO) == 1) {
				numberOfNormalNonUserEditedHighQualityMeasurements = new BigDecimal(numberOfNormalNonUserEditedHighQualityMeasurementsInSecond.doubleValue() / spiInSeconds.doubleValue());
			}

			resultFromConsumptionList.setNumberOfUserEditedMeasurements(numberOfUserEditedMeasurements.toBigInteger());
			resultFromConsumptionList.setTotalMeasurements(totalMeasurements);
			resultFromConsumptionList.setTotalConsumption(totalConsumption);
			resultFromConsumptionList.setConditionRangeListData(conditionRangeCountList);
			resultFromConsumptionList
					.setNumberOfNormalNonUserEditedHighQualityMeasurements(numberOfNormalNonUserEditedHighQualityMeasurements.toBigInteger());
			if (logger.isDebugEnabled()) {
				logger.debug("totalMeasurements : " + totalMeasurements.doubleValue() + " : totalConsumption : "
						+ totalConsumption.doubleValue() + " : numberOfNormalNonUserEditedHighQualityMeasurements : "
						+ numberOfNormalNonUserEditedHighQualityMeasurements.intValue());
			}
			return resultFromConsumptionList;
		}
		return resultFromConsumptionList;

	}

	/**
	 * Builds the scalar retriever input for one component and calls
	 * ScalarConsumptionAndInstallationHistoryRetriever. The input asks for standard time, usable
	 * measurements only and partial scalar readings included, and takes the value identifier from
	 * the group or defaults it to MEASUREMENT, by the same rule as the interval reads.
	 */
	private ScalarConsumptionAndInstallationHistoryRetrieverOutputData retrieveScalarConsumption(
			MeasuringComponent scalarMC, DateTime measurementStartDateTime, DateTime measurementEndDateTime,
			MeasurementValueIdentifierGroupInputData measurementValueIdentifierGroupInputData) {
			
		ScalarConsumptionAndInstallationHistoryRetrieverInputData scalarConsumptionRetrieverInputData = ScalarConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();
		ScalarConsumptionAndInstallationHistoryRetrieverOutputData scalarConsumptionRetrieverOutputData = null;

		ConsumptionRetrieverInputData retrieverInputData = ConsumptionRetrieverInputData.Factory.newInstance();
		retrieverInputData.setStartDateTime(measurementStartDateTime);
		retrieverInputData.setEndDateTime(measurementEndDateTime);
		retrieverInputData.setShouldUseStandardTime(Bool.TRUE);
		retrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
		retrieverInputData.setShouldIncludePartialScalar(Bool.TRUE);
		
		if (notNull(measurementValueIdentifierGroupInputData)) {
			retrieverInputData.setValueIdentifierType(measurementValueIdentifierGroupInputData.getValueIdType());
			UomTouSqiData mviUomTouSqi = UomTouSqiData.Factory.newInstance();
			UnitOfMeasureD1 mviUomD1 = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(
					measurementValueIdentifierGroupInputData.getUomCode()).getEntity();
			TimeOfUseD1 mviTouD1 = (TimeOfUseD1) new TimeOfUseD1_Id(
					measurementValueIdentifierGroupInputData.getTouCode()).getEntity();
			ServiceQuantityIdentifierD1 mviSqiD1 = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(
					measurementValueIdentifierGroupInputData.getSqiCode()).getEntity();
			// Codes that are given but not found add invalid-field errors, as in the interval
			// read.
			if (notBlank(measurementValueIdentifierGroupInputData.getUomCode()) && isNull(mviUomD1)) {
				addError(StandardMessages.fieldInvalid(MVI_UOM_CD));
			}

			if (notBlank(measurementValueIdentifierGroupInputData.getTouCode()) && isNull(mviTouD1)) {
				addError(StandardMessages.fieldInvalid(MVI_TOU_CD));
			}

			if (notBlank(measurementValueIdentifierGroupInputData.getSqiCode()) && isNull(mviSqiD1)) {
				addError(StandardMessages.fieldInvalid(MVI_SQI_CD));
			}

			mviUomTouSqi.setUOM(mviUomD1);
			mviUomTouSqi.setTOU(mviTouD1);
			mviUomTouSqi.setSQI(mviSqiD1);

			retrieverInputData.setMeasurementValueIdentifierUomTouSqi(mviUomTouSqi);
		}
		if (isNull(measurementValueIdentifierGroupInputData) || (isNull(measurementValueIdentifierGroupInputData.getValueIdType()) && isNull(retrieverInputData.getMeasurementValueIdentifierUomTouSqi()))) {
			retrieverInputData.setValueIdentifierType(ValueIdentifierTypeLookup.constants.MEASUREMENT);
		}
		
		scalarConsumptionRetrieverInputData.setConsumptionRetrieverInputData(retrieverInputData);

		if (logger.isDebugEnabled()) {
			logger.debug("SCLR MC : " + scalarMC + " : stDt : " + measurementStartDateTime + " : edDt : "
					+ measurementEndDateTime);
		}

		ScalarConsumptionAndInstallationHistoryRetriever scalarConsumptionRetriever = ScalarConsumptionAndInstallationHistoryRetriever.Factory
				.newInstance();

		scalarConsumptionRetrieverOutputData = scalarConsumptionRetriever.retrieveScalarConsumption(scalarMC,
				scalarConsumptionRetrieverInputData);

		return scalarConsumptionRetrieverOutputData;
	}

	/**
	 * Folds one result into the running output field by field and returns the same output object.
	 * A field that is null in the result adds nothing. A field that is null in the output takes
	 * the result's value. Otherwise counts and totals are added, and the maximum is the larger of
	 * the two. Example: totals 24 and 96 merge to 120, and maxima 3 and 7 merge to 7.
	 */
	private IntervalMeasurementCounterOutputData mergeResultFromConsumptionList(
			IntervalMeasurementCounterOutputData output, IntervalMeasurementCounterOutputData resultFromConsumptionList,
			Bool isUserEditedMeasurement) {
		// User-edited counts are merged only when user-edited measurements were asked for.
		if (notNull(isUserEditedMeasurement) && isUserEditedMeasurement.isTrue() && (notNull(resultFromConsumptionList.getNumberOfUserEditedMeasurements()))) {
			if (isNull(output.getNumberOfUserEditedMeasurements())) {
				output.setNumberOfUserEditedMeasurements(resultFromConsumptionList.getNumberOfUserEditedMeasurements());
			} else {
				output.setNumberOfUserEditedMeasurements(output.getNumberOfUserEditedMeasurements().add(resultFromConsumptionList.getNumberOfUserEditedMeasurements()));
			}
		}
		
		// totalMeasurements is a BigDecimal and may hold a fraction from the rescaling and scalar
		// reducers, so the merged total can be fractional too.
		if (notNull(resultFromConsumptionList.getTotalMeasurements())) {
			if (isNull(output.getTotalMeasurements())) {
				output.setTotalMeasurements(resultFromConsumptionList.getTotalMeasurements());
			} else {
				output.setTotalMeasurements(output.getTotalMeasurements().add(resultFromConsumptionList.getTotalMeasurements()));
			}
		}
		
		if (notNull(resultFromConsumptionList.getTotalConsumption())) {
			if (isNull(output.getTotalConsumption())) {
				output.setTotalConsumption(resultFromConsumptionList.getTotalConsumption());
			} else {
				output.setTotalConsumption(output.getTotalConsumption().add(resultFromConsumptionList.getTotalConsumption()));
			}
		}
		
		// The scalar reducer never sets a maximum, so only interval readings shape the merged
		// maximum.
		if (notNull(resultFromConsumptionList.getMaxConsumption())) {
			if (isNull(output.getMaxConsumption())) {
				output.setMaxConsumption(resultFromConsumptionList.getMaxConsumption());
			} else if ((notNull(resultFromConsumptionList.getMaxConsumption())) && (resultFromConsumptionList.getMaxConsumption().compareTo(output.getMaxConsumption()) == 1)) {
				output.setMaxConsumption(resultFromConsumptionList.getMaxConsumption());
			}
		}
		
		if (notNull(resultFromConsumptionList.getConditionRangeListData()) && !resultFromConsumptionList.getConditionRangeListData().isEmpty()) {
			// An output with no ranges yet takes the result's list, so later merges add into those
			// same entries.
			if (isNull(output.getConditionRangeListData()) || (output.getConditionRangeListData().isEmpty())) {
				output.setConditionRangeListData(resultFromConsumptionList.getConditionRangeListData());
			} else {
				Iterator<ConditionRangeCountListData> outputConditionRangeDataItr = output.getConditionRangeListData().iterator();
				Iterator<ConditionRangeCountListData> resultConditionRangeDataItr = resultFromConsumptionList.getConditionRangeListData().iterator();
				// Ranges are matched by position, which relies on every result being built from
				// the same conditionRangeListData in the same order. The within-range counts and
				// value sums are added.
				while (outputConditionRangeDataItr.hasNext() && resultConditionRangeDataItr.hasNext()) {
					ConditionRangeCountListData outputConditionRangeCountListData = outputConditionRangeDataItr.next();
					ConditionRangeCountListData resultConditionRangeCountListData = resultConditionRangeDataItr.next();

					outputConditionRangeCountListData.setNumberOfMeasurementsWithinRange(
							outputConditionRangeCountListData.getNumberOfMeasurementsWithinRange()
									.add(resultConditionRangeCountListData.getNumberOfMeasurementsWithinRange()));
					outputConditionRangeCountListData.setSumOfMeasurementValuesInConditionRange(
							outputConditionRangeCountListData.getSumOfMeasurementValuesInConditionRange()
									.add(resultConditionRangeCountListData.getSumOfMeasurementValuesInConditionRange()));
				}
			}
		}
		
		// Normal non-edited counts are always added, independent of the user-edited flag.
		if (notNull(resultFromConsumptionList.getNumberOfNormalNonUserEditedHighQualityMeasurements())) {
			if (isNull(output.getNumberOfNormalNonUserEditedHighQualityMeasurements())) {
				output.setNumberOfNormalNonUserEditedHighQualityMeasurements(resultFromConsumptionList.getNumberOfNormalNonUserEditedHighQualityMeasurements());
			} else {
				output.setNumberOfNormalNonUserEditedHighQualityMeasurements(output.getNumberOfNormalNonUserEditedHighQualityMeasurements().add(resultFromConsumptionList.getNumberOfNormalNonUserEditedHighQualityMeasurements()));
			}
		}		
		return output;
	}

	/**
	 * Reads interval consumption for one component over the given window through
	 * IntervalConsumptionAndInstallationHistoryRetriever. The retriever is told not to include the
	 * first interval measurement and not to pad missing intervals, so the list size counts the
	 * readings returned. The value identifier comes from the group or defaults to MEASUREMENT.
	 */
	private IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveConsumptionListForIntervalMC(
			MeasuringComponent measuringComponent, DateTime measurementStartDateTime, DateTime measurementEndDateTime,
			MeasurementValueIdentifierGroupInputData measurementValueIdentifierGroupInputData) {
		
		if (isNull(measuringComponent)) {
			addError(StandardMessages.fieldInvalid(MEASR_COMP_ID));
		}

		IntervalConsumptionAndInstallationHistoryRetrieverInputData icaihInput = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();
		ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();

		crInput.setStartDateTime(measurementStartDateTime);
		crInput.setEndDateTime(measurementEndDateTime);
		crInput.setShouldIncludeFirstIntervalMeasurement(Bool.FALSE);
		crInput.setShouldPadMissingIntervals(Bool.FALSE);

		if (notNull(measurementValueIdentifierGroupInputData)) {
			crInput.setValueIdentifierType(measurementValueIdentifierGroupInputData.getValueIdType());
			UomTouSqiData mviUomTouSqi = UomTouSqiData.Factory.newInstance();
			UnitOfMeasureD1 mviUomD1 = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(
					measurementValueIdentifierGroupInputData.getUomCode()).getEntity();
			TimeOfUseD1 mviTouD1 = (TimeOfUseD1) new TimeOfUseD1_Id(
					measurementValueIdentifierGroupInputData.getTouCode()).getEntity();
			ServiceQuantityIdentifierD1 mviSqiD1 = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(
					measurementValueIdentifierGroupInputData.getSqiCode()).getEntity();
			if (notBlank(measurementValueIdentifierGroupInputData.getUomCode()) && isNull(mviUomD1)) {
				addError(StandardMessages.fieldInvalid(MVI_UOM_CD));
			}

			if (notBlank(measurementValueIdentifierGroupInputData.getTouCode()) && isNull(mviTouD1)) {
				addError(StandardMessages.fieldInvalid(MVI_TOU_CD));
			}

			if (notBlank(measurementValueIdentifierGroupInputData.getSqiCode()) && isNull(mviSqiD1)) {
				addError(StandardMessages.fieldInvalid(MVI_SQI_CD));
			}

			mviUomTouSqi.setUOM(mviUomD1);
			mviUomTouSqi.setTOU(mviTouD1);
			mviUomTouSqi.setSQI(mviSqiD1);

			crInput.setMeasurementValueIdentifierUomTouSqi(mviUomTouSqi);
		}
		if (isNull(measurementValueIdentifierGroupInputData) || (isNull(measurementValueIdentifierGroupInputData.getValueIdType()) && isNull(crInput.getMeasurementValueIdentifierUomTouSqi()))) {
			crInput.setValueIdentifierType(ValueIdentifierTypeLookup.constants.MEASUREMENT);
		}

		// Readings are requested in standard time, as in the service point and scalar reads.
		crInput.setShouldUseStandardTime(Bool.TRUE);

		icaihInput.setConsumptionRetrieverInputData(crInput);
		IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory
				.newInstance();

		if (logger.isDebugEnabled()) {
			logger.debug("INT MC : " + measuringComponent + " : stDt : " + measurementStartDateTime + " : edDt : "
					+ measurementEndDateTime);
		}
		return intervalConsumptionRetriever.retrieveIntervalConsumption(measuringComponent, icaihInput);
	}

	/**
	 * Reads the business object of the input component's type to get its list of
	 * consumption-compatible scalar types, and stores that list in
	 * consumptionCompatibleScalarMCTypesList. The type code must be set on the instance before the
	 * dispatcher read fills the instance. If the group is absent, the field stays null.
	 */
	private void readIntervalMCType(MeasuringComponent inputMeasuringComponent) {
		MeasuringComponentType inputMCType = inputMeasuringComponent.getMeasuringComponentType();
		BusinessObject mcTypeBo = inputMCType.getBusinessObject();
		BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance.create(mcTypeBo);
		mcTypeBoInstance.set(MEASURING_COMP_TYPE, inputMCType.getId().getIdValue());
		// The dispatcher read returns the filled instance, which replaces the local one.
		mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
		COTSInstanceNode consumpCompatibleScalarMCTypesGroup = mcTypeBoInstance
				.getGroupFromPath(CONSMP_COMP_SCALAR_MC_TYPE_GROUP);
		if (notNull(consumpCompatibleScalarMCTypesGroup)) {
			consumptionCompatibleScalarMCTypesList = consumpCompatibleScalarMCTypesGroup
					.getList(CONSMP_COMP_SCALAR_MC_TYPE_LIST);
		}
	}

	/**
	 * Decides whether an interval component of another type measures the same quantity as the
	 * input component. The base units of their primary value identifiers must be equal, with a
	 * unit that has no base unit standing for itself, and their service quantities must be equal
	 * or both absent. The input component's unit, base unit and service quantity are cached in the
	 * fields on first use.
	 */
	private Boolean processIntervalMCWithDiffDeviceType(MeasuringComponent currentMC,
			MeasuringComponent inputMeasuringComponent) {
		
		// The current component's unit comes from the primary measurement value identifier of its
		// type.
		UnitOfMeasureD1 uomOfCurrentMC = currentMC.getMeasuringComponentType()
				.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
		UnitOfMeasureD1 baseUomOfCurrentMC = uomOfCurrentMC.fetchBaseUnitOfMeasure();
		if (isNull(baseUomOfCurrentMC)) {
			baseUomOfCurrentMC = uomOfCurrentMC;
		}
		// The cache check uses baseUomOfInputMC. uomOfInputMC may already have been set by
		// processScalarMeasuringComp without a base unit, and it is then read again here.
		if (isNull(baseUomOfInputMC)) {
			uomOfInputMC = inputMeasuringComponent.getMeasuringComponentType()
					.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();

			baseUomOfInputMC = uomOfInputMC.fetchBaseUnitOfMeasure();
			if (isNull(baseUomOfInputMC)) {
				baseUomOfInputMC = uomOfInputMC;
			}
		}
		if (baseUomOfCurrentMC.equals(baseUomOfInputMC)) {
			if (isNull(sqiForInputMC)) {
				sqiForInputMC = inputMeasuringComponent.getMeasuringComponentType()
						.determinePrimaryMeasurementValueIdentifier().fetchServiceQuantityIdentifier();
			}
			ServiceQuantityIdentifierD1 sqiOfCurrentMC = currentMC.getMeasuringComponentType()
					.determinePrimaryMeasurementValueIdentifier().fetchServiceQuantityIdentifier();
			// Both components without a service quantity count as a match; one missing and one
			// present does not.
			if (isNull(sqiForInputMC) && (isNull(sqiOfCurrentMC))) {
				return true;
			} else if ((notNull(sqiForInputMC)) && (notNull(sqiOfCurrentMC))
					&& (sqiForInputMC.equals(sqiOfCurrentMC))) {
				return true;
			}

		}
		return false;

	}

	/**
	 * Decides whether a scalar component may stand in for the input component. Its type code must
	 * appear in the compatible scalar type list of the input component's type, and the primary
	 * unit of that listed type must have the same code as the input component's primary unit. An
	 * absent or empty list means no scalar component qualifies.
	 */
	private Boolean processScalarMeasuringComp(MeasuringComponent currentMC, MeasuringComponent inputMeasuringComponent) {
		
		if (isNull(consumptionCompatibleScalarMCTypesList)) {
			readIntervalMCType(inputMeasuringComponent);
		}
		if (isNull(consumptionCompatibleScalarMCTypesList) || (consumptionCompatibleScalarMCTypesList.isEmpty())) {
			return false;
		}
		// The type code is compared with list entries exactly, without trimming.
		String currentMCType = currentMC.getMeasuringComponentType().getId().getIdValue();
		Iterator<COTSInstanceListNode> iter = consumptionCompatibleScalarMCTypesList.iterator();
		while (iter.hasNext()) {
			COTSInstanceListNode each = iter.next();
			// Each list entry holds a type code. The first entry equal to the current component's
			// type decides the outcome, and the loop stops there.
			String compConsMCType = each.getFieldAndMDForPath(CONSMP_COMP_SCALAR_MC_TYPE).getValue().toString();
			if (currentMCType.equals(compConsMCType)) {
				MeasuringComponentType_Id compConsMCTypeId = new MeasuringComponentType_Id(compConsMCType);
				// A listed type code that does not resolve to an entity gives false.
				if (notNull(compConsMCTypeId.getEntity())) {
					UnitOfMeasureD1 uomOfConsCompScalarMCType = ((MeasuringComponentType) compConsMCTypeId.getEntity())
							.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
					if (notNull(uomOfConsCompScalarMCType)) {						
						if (isNull(uomOfInputMC)) {
							uomOfInputMC = inputMeasuringComponent.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
						}
						// Units are compared by identifier value, not as entities.
						if(notNull(uomOfInputMC) && uomOfInputMC.getId().getIdValue().equals(uomOfConsCompScalarMCType.getId().getIdValue())) {							
							return true;
						}						
					}
				}
				break;
			}			
		}
		return false;		
	}
}
