/*
 * Splits a usage subscription's usage window into one row for each service point and device
 * configuration. determinePeriods copies its inputs into fields and reads the subscription type's
 * meter exchange option. When that option defers calculation, it also builds an end-date window
 * from the usage transaction's interval and scalar measuring components. For each ADD or SUBTRACT
 * USSP, determineSpPeriod clips the window to the USSP. determineDeviceConfigPeriod then clips
 * that period to each install event, using the child service points' events when the service point
 * has children and its own events otherwise. A usage rule algorithm may finally filter the rows,
 * and the private helpers read the fields that determinePeriods sets before calling them.
 */
package com.norritec.d1.domain.usage.usageSubscription.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeterExchangeOptionLookup;
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Working values sit in instance fields that determinePeriods writes and the private helpers read,
 * instead of being passed as parameters.
 */
public class DetermineSubscriptionDvcCfgPeriod_Impl extends GenericBusinessComponent implements
		DetermineSubscriptionDvcCfgPeriod {
	private static final Logger logger = LoggerFactory
			.getLogger(DetermineSubscriptionDvcCfgPeriod_Impl.class);

	/**
	 * Caps how many output rows the debug log prints.
	 */
	private static final int TEN = 10;

	/**
	 * Business object read by usage id to get the end-date ranges of the interval and scalar
	 * measuring components.
	 */
	private static final String UT_INTERVAL_SCALAR_MC_BO_LITE = "D1-UsageIntervalScalarMCLite";

	/**
	 * Business object read by usage subscription type id to get the meter exchange option.
	 */
	private static final String US_TYPE_BO_LITE = "D1-UsageSubscriptionTypeLite";

	private static final String US_TYPE = "usType";

	private static final String USAGE_ID = "usageId";

	private static final String METER_EXCHANGE_OPT = "meterExchangeOption";

	private static final String END_DTTM_FROM = "endDateTimeFrom";

	private static final String END_DTTM_TO = "endDateTimeTo";

	private static final String INTERVAL_MC_GROUP = "intervalMC";

	private static final String SCALAR_MC_GROUP = "scalarMC";

	/**
	 * The subscription, window and indicators below are set at the start of determinePeriods, and
	 * validateInput may replace the indicators with defaults.
	 */
	private UsageSubscription usageSubscription;

	private DateTime startDateTime;

	private DateTime endDateTime;

	private IntervalScalarLookup intervalScalarIndicator;

	private BillConditionD1Lookup billCondition;

	private BusinessObjectInstance utIntervalScalarMCLiteBOInstance = null;

	private BusinessObjectInstance usTypeLiteBOInstance = null;

	/**
	 * Read from the subscription type; if the read yields null, validateInput sets
	 * CALCULATE_USAGE.
	 */
	private MeterExchangeOptionLookup meterExchangeOption = null;

	/**
	 * Assigned only in the deferred-calculation branch of determinePeriods;
	 * retrieveBillConditionForScalar uses it to read the usage transaction's bill condition.
	 */
	private String usageId = null;

	/**
	 * Under deferred calculation, determineDeviceConfigPeriod excludes install events from
	 * endDateTimeFrom to endDateTimeTo, bounds included.
	 */
	private DateTime endDateTimeFrom = null;

	private DateTime endDateTimeTo = null;

	private DateTime intervalMCEndDateTimeFrom = null;

	private DateTime intervalMCEndDateTimeTo = null;

	private DateTime scalarMCEndDateTimeFrom = null;

	private DateTime scalarMCEndDateTimeTo = null;

	/**
	 * Service point of the last USSP that took the interval initial-bill start branch of
	 * determineSpPeriod; a later USSP on the same service point keeps its own start.
	 */
	private String previousServicePoint = null;

	private String currentServicePoint = null;

	private String nextServicePoint = null;

	/**
	 * Count of USSPs visited so far; after the increment it is the index of the next USSP in the
	 * list.
	 */
	private int nextElement = 0;

	private int usspListSize = 0;

	/**
	 * Holds the USSP after the current one in the list, or null for the last one; the closing end
	 * check in determineSpPeriod reads it.
	 */
	private UsageSubscriptionServicePoint previousUSSP = null;

	/**
	 * Bill condition for scalar processing, taken from the input or from the usage transaction;
	 * determineSpPeriod uses it to decide whether the override start and stop apply.
	 */
	private BillConditionD1Lookup scalarBillCondition;

	@Override
	public List<DetermineSubscriptionDvcCfgPeriodOutputData> determinePeriods(UsageSubscription aUsageSubscription,
			DetermineSubscriptionDvcCfgPeriodInputData inputData) {

		// The helpers read these fields, so they must be set before validateInput and the USSP
		// loop.
		usageSubscription = aUsageSubscription;
		startDateTime = inputData.getUsageStartDateTime();
		endDateTime = inputData.getUsageEndDateTime();
		intervalScalarIndicator = inputData.getIntervalScalarIndicator();
		billCondition = inputData.getBillCondition();

		/**
		 * PLAN: 1. get US.UST.meterExchangeOption 2. if Defer, 2.1. get linked
		 * usageTransaction 2.2. get the end date range from its interval and
		 * scalar measuring components
		 */

		// 1. get US.UST.meterExchangeOption from BO
		UsageSubscriptionType usType = usageSubscription.getUsageSubscriptionType();

		// Reads the lite subscription type BO by the type's id value to get the meter exchange
		// option element.
		usTypeLiteBOInstance = BusinessObjectInstance.create(US_TYPE_BO_LITE);
		usTypeLiteBOInstance.set(US_TYPE, usType.getId().getIdValue());
		usTypeLiteBOInstance = BusinessObjectDispatcher.read(usTypeLiteBOInstance);

		meterExchangeOption = (MeterExchangeOptionLookup) usTypeLiteBOInstance.getLookup(METER_EXCHANGE_OPT);

		// validate input
		validateInput();

		// 2. if Defer, get UT_INTERVAL_SCALAR_MC data
		if (meterExchangeOption.isDeferCalculation()) {
			// A blank usage id skips the BO read, and the window collapses to the single instant
			// endDateTime.
			usageId = inputData.getUsageId();

			if (!isBlankOrNull(usageId)) {
				// read BO
				utIntervalScalarMCLiteBOInstance = BusinessObjectInstance.create(UT_INTERVAL_SCALAR_MC_BO_LITE);
				utIntervalScalarMCLiteBOInstance.set(USAGE_ID, usageId);
				utIntervalScalarMCLiteBOInstance = BusinessObjectDispatcher.read(utIntervalScalarMCLiteBOInstance);

				// get minimum dateTimeFrom & maximum dateTimeTo from Interval &
				// Scalar
				intervalMCEndDateTimeFrom = utIntervalScalarMCLiteBOInstance.getGroup(INTERVAL_MC_GROUP).getDateTime(
						END_DTTM_FROM);
				scalarMCEndDateTimeFrom = utIntervalScalarMCLiteBOInstance.getGroup(SCALAR_MC_GROUP).getDateTime(
						END_DTTM_FROM);

				intervalMCEndDateTimeTo = utIntervalScalarMCLiteBOInstance.getGroup(INTERVAL_MC_GROUP).getDateTime(
						END_DTTM_TO);
				scalarMCEndDateTimeTo = utIntervalScalarMCLiteBOInstance.getGroup(SCALAR_MC_GROUP).getDateTime(
						END_DTTM_TO);

				// endDateTimeFrom
				if (notNull(intervalMCEndDateTimeFrom) && notNull(scalarMCEndDateTimeFrom)) {
					// Takes the earlier of the two starts: with interval 08:00 and scalar 06:00,
					// endDateTimeFrom becomes 06:00.
					if (intervalMCEndDateTimeFrom.compareTo(scalarMCEndDateTimeFrom) <= 0) {
						endDateTimeFrom = intervalMCEndDateTimeFrom;
					} else {
						endDateTimeFrom = scalarMCEndDateTimeFrom;
					}
				} else {
					// When only one group has a start, that one is used; when neither has one,
					// endDateTimeFrom ends up null.
					if (isNull(intervalMCEndDateTimeFrom)) {
						endDateTimeFrom = scalarMCEndDateTimeFrom;
					}

					if (isNull(scalarMCEndDateTimeFrom)) {
						endDateTimeFrom = intervalMCEndDateTimeFrom;
					}
				}

				// endDateTimeTo
				if (notNull(intervalMCEndDateTimeTo) && notNull(scalarMCEndDateTimeTo)) {
					// Takes the later of the two ends, so the window spans both groups: with
					// interval 20:00 and scalar 22:00, endDateTimeTo becomes 22:00.
					if (intervalMCEndDateTimeTo.compareTo(scalarMCEndDateTimeTo) >= 0) {
						endDateTimeTo = intervalMCEndDateTimeTo;
					} else {
						endDateTimeTo = scalarMCEndDateTimeTo;
					}
				} else {
					if (isNull(intervalMCEndDateTimeTo)) {
						endDateTimeTo = scalarMCEndDateTimeTo;
					}

					if (isNull(scalarMCEndDateTimeTo)) {
						endDateTimeTo = intervalMCEndDateTimeTo;
					}
				}
			} else {
				// With no usage transaction, an install event is excluded only when it falls
				// exactly at endDateTime.
				endDateTimeFrom = endDateTime;
				endDateTimeTo = endDateTime;
			}
		}

		// determine Bill Condition for scalar; input param or UT.BillCondition
		if (intervalScalarIndicator.isScalar()) {
			// Passes the raw input bill condition, not the INTERIM default, so a null input makes
			// the helper look at the usage transaction.
			retrieveBillConditionForScalar(inputData.getBillCondition());
		}

		List<DetermineSubscriptionDvcCfgPeriodOutputData> outputData = new ArrayList<DetermineSubscriptionDvcCfgPeriodOutputData>();

		List<UsageD1Lookup> usageLookupList = new ArrayList<UsageD1Lookup>();
		// Only USSPs with usage ADD or SUBTRACT are retrieved for the window.
		usageLookupList.add(UsageD1Lookup.constants.ADD);
		usageLookupList.add(UsageD1Lookup.constants.SUBTRACT);

		if (logger.isDebugEnabled()) {
			logger.debug("Processing UsageSubscription: " + usageSubscription.getId().getIdValue());
		}
		List<UsageSubscriptionServicePoint> sps = usageSubscription.retrieveUSSPs(startDateTime, endDateTime,
				usageLookupList);

		for (UsageSubscriptionServicePoint ussp : sps) {

			// Keep track of the following USSP in the list; the closing check
			// compares its service point with the current one.
			usspListSize = sps.size();
			nextElement++;

			// With three USSPs, the first pass sets nextElement to 1 and holds sps.get(1); the
			// third pass reaches 3, equal to the size, and clears it. A single USSP takes only the
			// clearing branch.
			if (usspListSize > 1 && nextElement < usspListSize) {
				previousUSSP = sps.get(nextElement);
			}
			if (nextElement == usspListSize) {
				previousUSSP = null;
			}

			// retrieve child List if any
			List<ServicePointD1> childSPList = retrieveChildSPsForParentSP(ussp.getId().getServicePoint());
			// When the service point has children, rows are built for each child instead, and the
			// parent itself gets no row.
			if (childSPList.size() > 0 && !childSPList.isEmpty()) {
				// iterate child list and run the same code as the parent list
				for (ServicePointD1 childSP : childSPList) {
					// Runs once per child, so previousServicePoint can be updated several times
					// for the same USSP.
					MeasurementPeriodData spPeriod = determineSpPeriod(ussp);
					List<InstallEvent> installEvents = childSP.getInstallationHistory(
							spPeriod.startMeasurementDateTime, spPeriod.endMeasurementDateTime, 1);
					if (installEvents == null) {
						if (logger.isDebugEnabled()) {
							logger.debug("Installation Event not found for Service Point: "
									+ ussp.getId().getServicePointId().getIdValue());
						}
					} else {
						for (InstallEvent event : installEvents) {
							MeasurementPeriodData deviceConfigPeriod = determineDeviceConfigPeriod(event, spPeriod);
							// Events whose clipped period is marked excluded add no row.
							if (deviceConfigPeriod.excludeDeviceConfiguration.isFalse()) {
								DetermineSubscriptionDvcCfgPeriodOutputData subDevConfigPeriod = DetermineSubscriptionDvcCfgPeriodOutputData.Factory
										.newInstance();
								subDevConfigPeriod.setServicePoint(childSP);
								subDevConfigPeriod.setDeviceConfiguration(event.getDeviceConfiguration());
								subDevConfigPeriod.setDevice(event.getDeviceConfiguration().getDevice());
								subDevConfigPeriod.setStartDateTime(deviceConfigPeriod.startMeasurementDateTime);
								subDevConfigPeriod.setEndDateTime(deviceConfigPeriod.endMeasurementDateTime);
								subDevConfigPeriod.setIsUsageStartPeriod(deviceConfigPeriod.workUsageStartPeriod);
								subDevConfigPeriod.setIsUsageEndPeriod(deviceConfigPeriod.workUsageEndPeriod);
								// The usage flag and percentage always come from the USSP, even
								// when the row is for a child service point.
								subDevConfigPeriod.setUsspUsageFlag(ussp.getUsage());
								subDevConfigPeriod.setUsspUsePercent(ussp.getUsePercent());
								subDevConfigPeriod.setInstallEvent(event);

								outputData.add(subDevConfigPeriod);
							}
						}
					}
				}
			} else {
				MeasurementPeriodData spPeriod = determineSpPeriod(ussp);
				// The service point's own install events within the USSP period feed the same
				// clipping as the child branch.
				List<InstallEvent> installEvents = ussp.getId().getServicePoint()
						.getInstallationHistory(spPeriod.startMeasurementDateTime, spPeriod.endMeasurementDateTime, 1);

				if (installEvents == null) {
					if (logger.isDebugEnabled()) {
						logger.debug("Installation Event not found for Service Point: "
								+ ussp.getId().getServicePointId().getIdValue());
					}
				} else {
					for (InstallEvent event : installEvents) {
						// let's adjust the period using device configurations
						// and meterExchange
						MeasurementPeriodData deviceConfigPeriod = determineDeviceConfigPeriod(event, spPeriod);
						if (deviceConfigPeriod.excludeDeviceConfiguration.isFalse()) {
							DetermineSubscriptionDvcCfgPeriodOutputData subDevConfigPeriod = DetermineSubscriptionDvcCfgPeriodOutputData.Factory
									.newInstance();
							subDevConfigPeriod.setServicePoint(ussp.getId().getServicePoint());
							subDevConfigPeriod.setDeviceConfiguration(event.getDeviceConfiguration());
							subDevConfigPeriod.setDevice(event.getDeviceConfiguration().getDevice());
							subDevConfigPeriod.setStartDateTime(deviceConfigPeriod.startMeasurementDateTime);
							subDevConfigPeriod.setEndDateTime(deviceConfigPeriod.endMeasurementDateTime);
							subDevConfigPeriod.setIsUsageStartPeriod(deviceConfigPeriod.workUsageStartPeriod);
							subDevConfigPeriod.setIsUsageEndPeriod(deviceConfigPeriod.workUsageEndPeriod);
							subDevConfigPeriod.setUsspUsageFlag(ussp.getUsage());
							subDevConfigPeriod.setUsspUsePercent(ussp.getUsePercent());
							subDevConfigPeriod.setInstallEvent(event);

							outputData.add(subDevConfigPeriod);
						}
					}
				}

			}
		}

		// Unfiltered rows are returned unless all three filter inputs are given.
		List<DetermineSubscriptionDvcCfgPeriodOutputData> filteredOutputData = outputData;

		// Filter SP Device Configuration when needed
		if (!isBlankOrNull(inputData.getUsageGroupCode()) && !isBlankOrNull(inputData.getUsageRuleCode())
				&& !isBlankOrNull(inputData.getFilterSPDeviceConfigAlgorithm())) {
			UsageGroup_Id usageGroupId = new UsageGroup_Id(inputData.getUsageGroupCode());
			UsageTransaction_Id utId = new UsageTransaction_Id(inputData.getUsageId());
			Algorithm_Id algorithmId = new Algorithm_Id(inputData.getFilterSPDeviceConfigAlgorithm());
			// Loads the usage rule by its group code and rule code; its filter algorithm receives
			// the usage transaction id and the full row list.
			UsageRule usageRule = new UsageRule_Id(usageGroupId, inputData.getUsageRuleCode()).getEntity();
			filteredOutputData = usageRule.filterSPDeviceConfigurationList(utId, algorithmId, outputData);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("DetermineSubscriptionDvcCfgPeriodOutput size: " + filteredOutputData.size());

			logger.debug("First 10 rows: SP; DevCfg; Start DateTime; End DateTime; IsUsageEndPeriod; UsspUsageFlag; USspUsePercent");
			int i = 0;
			for (DetermineSubscriptionDvcCfgPeriodOutputData row : filteredOutputData) {
				// Stops after ten rows so the debug log stays short.
				if (i == TEN) {
					break;
				}
				logger.debug(row.getServicePoint().getId() + "; " + row.getDeviceConfiguration().getId() + ";"
						+ row.getDevice().getId() + "; " + row.getStartDateTime() + "; " + row.getEndDateTime() + "; "
						+ row.getIsUsageEndPeriod() + "; " + row.getUsspUsageFlag().getLookupValue() + "; "
						+ row.getUsspUsePercent());
				i++;
			}
		}

		return filteredOutputData;
	}

	/**
	 * Missing required fields are reported through addError. The optional indicators get defaults:
	 * SCALAR, INTERIM bill condition and CALCULATE_USAGE.
	 */
	private void validateInput() {
		if (isNull(usageSubscription))
			addError(StandardMessages.fieldMissing("US_ID"));

		if (isNull(startDateTime))
			addError(StandardMessages.fieldMissing("START_DTTM"));

		if (isNull(endDateTime))
			addError(StandardMessages.fieldMissing("END_DTTM"));

		if (endDateTime.isBefore(startDateTime))
			addError(MessageRepository.endDateTimeMustBeAfterStartDateTime());

		// The defaults replace null fields that the later branches call methods on, such as
		// isScalar and isDeferCalculation.
		if (isNull(intervalScalarIndicator))
			intervalScalarIndicator = IntervalScalarLookup.constants.SCALAR;

		if (isNull(billCondition))
			billCondition = BillConditionD1Lookup.constants.INTERIM;

		if (isNull(meterExchangeOption))
			meterExchangeOption = MeterExchangeOptionLookup.constants.CALCULATE_USAGE;
	}

	// retrieve Service Point Relationship records having passed Service Point
	// as the Parent
	private List<ServicePointD1> retrieveChildSPsForParentSP(ServicePointD1 parentSPId) {
		List<ServicePointD1> childSPList = new ArrayList<ServicePointD1>();
		List<ServicePointD1_Id> childParentSPQueryList;

		// Selects the relationship's own service point for rows of type PARENT whose related
		// service point is the given one, so the results are its children.
		String childParentSPQueryStr = "from ServicePointRelationship spRel "
				+ "where spRel.id.servicePointRelationshipType = :spRelationshipType "
				+ "and spRel.relatedServicePoint = :currentSPId ";

		Query<ServicePointD1_Id> childParentSPQuery = createQuery(childParentSPQueryStr);
		childParentSPQuery.bindLookup("spRelationshipType", ServicePointRelationshipTypeLookup.constants.PARENT);
		childParentSPQuery.bindEntity("currentSPId", parentSPId);
		childParentSPQuery.addResult("childSP", "spRel.id.servicePoint.id");

		childParentSPQueryList = childParentSPQuery.list();
		// No relationships gives an empty list, which sends the caller down the no-children
		// branch.
		if (childParentSPQueryList.isEmpty()) {
			return childSPList;
		}

		for (ServicePointD1_Id row : childParentSPQueryList) {
			// Each selected id is turned into its entity.
			childSPList.add(row.getEntity());
		}
		return childSPList;
	}

	// determines the measurement period of the USSP within the usage period
	private MeasurementPeriodData determineSpPeriod(UsageSubscriptionServicePoint ussp) {
		MeasurementPeriodData output = new MeasurementPeriodData();
		output.workUsageEndPeriod = Bool.FALSE;
		output.workUsageStartPeriod = Bool.FALSE;

		DateTime usspStartDateTime = ussp.getId().getStartDateTime();
		DateTime usspStopDateTime = ussp.getStopDateTime();
		DateTime usspOverrideStartDateTime = ussp.getOverrideStartDateTime();
		DateTime usspOverrideStopDateTime = ussp.getOverrideStopDateTime();

		currentServicePoint = ussp.getId().getServicePointId().getIdValue();

		// Start DateTime CheckLogic
		if (intervalScalarIndicator.equals(IntervalScalarLookup.constants.INTERVAL)
				&& (billCondition.equals(BillConditionD1Lookup.constants.INITIAL) || billCondition
						.equals(BillConditionD1Lookup.constants.INITIAL_AND_CLOSING))
				&& (usspStartDateTime != null) && (usageSubscription.getStartDateTime() != null)
				&& usspStartDateTime.getDate().equals(usageSubscription.getStartDateTime().getDate())) {
			if (notNull(previousServicePoint)) {
				if (previousServicePoint.equals(currentServicePoint)) {
					output.startMeasurementDateTime = usspStartDateTime;
				} else {
					output.startMeasurementDateTime = startDateTime;
				}
			} else {
				output.startMeasurementDateTime = startDateTime;
			}
			// Recorded only in this branch, so USSPs handled by the other branches don't change
			// it.
			previousServicePoint = ussp.getId().getServicePointId().getIdValue();
		} else if (usspStartDateTime != null && usspStartDateTime.isSameOrAfter(startDateTime)) {
			output.startMeasurementDateTime = usspStartDateTime;
			if (intervalScalarIndicator.equals(IntervalScalarLookup.constants.SCALAR)) {
				if (usspOverrideStartDateTime != null) {
					output.startMeasurementDateTime = usspOverrideStartDateTime;
				} else {
					output.startMeasurementDateTime = usspStartDateTime;
				}
			}
		} else {
			// A USSP that started before the window, or has no start, is clipped to the usage
			// start and marked as the usage start period. Scalar data uses the override start only
			// for an INITIAL or INITIAL_AND_CLOSING scalar bill condition.
			output.startMeasurementDateTime = startDateTime;
			if (intervalScalarIndicator.equals(IntervalScalarLookup.constants.SCALAR)) {
				if (notNull(usspOverrideStartDateTime) && notNull(scalarBillCondition)) {
					if (scalarBillCondition.isInitial() || scalarBillCondition.isInitialAndClosing()) {
						output.startMeasurementDateTime = usspOverrideStartDateTime;
					}
				}
			}
			output.workUsageStartPeriod = Bool.TRUE;
		}

		// End DateTime CheckLogic
		if (intervalScalarIndicator.equals(IntervalScalarLookup.constants.INTERVAL)
				&& (billCondition.equals(BillConditionD1Lookup.constants.CLOSING) || billCondition
						.equals(BillConditionD1Lookup.constants.INITIAL_AND_CLOSING))
				&& (usspStopDateTime != null) && (usageSubscription.getEndDateTime() != null)
				&& usspStopDateTime.getDate().equals(usageSubscription.getEndDateTime().getDate())) {
			if (notNull(previousUSSP)) {
				nextServicePoint = previousUSSP.getId().getServicePointId().getIdValue();
				if (nextServicePoint.equals(currentServicePoint)) {
					output.endMeasurementDateTime = usspStopDateTime;
				} else {
					output.endMeasurementDateTime = endDateTime;
				}
			} else {
				output.endMeasurementDateTime = endDateTime;
			}
		} else if (usspStopDateTime != null && usspStopDateTime.isBefore(endDateTime)) {
			output.endMeasurementDateTime = usspStopDateTime;
			if (intervalScalarIndicator.equals(IntervalScalarLookup.constants.SCALAR)) {
				if (usspOverrideStopDateTime != null) {
					output.endMeasurementDateTime = usspOverrideStopDateTime;
				}
			}
		} else {
			// code to set endMeasurementDateTime
			output.endMeasurementDateTime = endDateTime;
			if (intervalScalarIndicator.equals(IntervalScalarLookup.constants.SCALAR)) {
				if (notNull(usspOverrideStopDateTime) && notNull(scalarBillCondition)) {
					if (scalarBillCondition.isClosing() || scalarBillCondition.isInitialAndClosing()) {
						output.endMeasurementDateTime = usspOverrideStopDateTime;
					}
				}
			}

			// The end-period flag is set unless the USSP stops exactly at the usage end. With
			// usage ending at 18:00 and a stop at 20:00, or no stop, the flag is TRUE; with a stop
			// at 18:00 it stays FALSE.
			if ((usspStopDateTime == null) || (usspStopDateTime.compareTo(endDateTime) != 0)) {
				output.workUsageEndPeriod = Bool.TRUE;
			}
		}
		return output;
	}

	/**
	 * Intersects the install event's install-to-removal span with the service point period. It
	 * copies that period's start and end flags only where the period's bounds survive, and marks
	 * events that should add no row.
	 */
	private MeasurementPeriodData determineDeviceConfigPeriod(InstallEvent event, MeasurementPeriodData spPeriod) {
		MeasurementPeriodData output = new MeasurementPeriodData();
		output.workUsageEndPeriod = Bool.FALSE;
		output.workUsageStartPeriod = Bool.FALSE;
		output.excludeDeviceConfiguration = Bool.FALSE;

		// determine startMeasurementDateTime (installDateTime)
		if (event.getInstallDateTime().isSameOrAfter(spPeriod.startMeasurementDateTime)) {
			// check start period if between endDateTimeFrom & endDateTimeTo.
			if (meterExchangeOption.isDeferCalculation()) {
				// Under deferred calculation, an install inside the end-date window is left out;
				// it is expected to be handled by a later calculation.
				if (event.getInstallDateTime().isSameOrAfter(endDateTimeFrom)
						&& event.getInstallDateTime().isSameOrBefore(endDateTimeTo)) {
					output.excludeDeviceConfiguration = Bool.TRUE;
				}
			}

			// if the install falls on the end of the period and it is
			// Calculate Usage, don't use this period.
			if (meterExchangeOption.isCalculateUsage()) {
				// With 08:00 to 18:00 and an install at 18:00, the span is zero length, so it is
				// excluded.
				if (event.getInstallDateTime().equals(spPeriod.endMeasurementDateTime)) {
					output.excludeDeviceConfiguration = Bool.TRUE;
				}
			}

			output.startMeasurementDateTime = event.getInstallDateTime();
		} else {
			// An install before the period starts uses the period's start and keeps its start
			// flag.
			output.startMeasurementDateTime = spPeriod.startMeasurementDateTime;
			if (spPeriod.workUsageStartPeriod.isTrue()) {
				output.workUsageStartPeriod = Bool.TRUE;
			}
		}

		// determine endMeasurementDateTime (removalDateTime)
		if (event.getRemovalDateTime() != null && event.getRemovalDateTime().isBefore(spPeriod.endMeasurementDateTime)) {

			// if the removal falls on the start of the period, don't use this
			// period.
			if (event.getRemovalDateTime().equals(spPeriod.startMeasurementDateTime)) {
				output.excludeDeviceConfiguration = Bool.TRUE;
			}
			output.endMeasurementDateTime = event.getRemovalDateTime();
		} else {
			output.endMeasurementDateTime = spPeriod.endMeasurementDateTime;
			// The end flag is copied unless the removal falls exactly on the period end, mirroring
			// the stop check in determineSpPeriod.
			if ((event.getRemovalDateTime() == null)
					|| (event.getRemovalDateTime() != null && event.getRemovalDateTime().compareTo(
							spPeriod.endMeasurementDateTime) != 0)) {
				if (spPeriod.workUsageEndPeriod.isTrue()) {
					output.workUsageEndPeriod = Bool.TRUE;
				}
			}
		}
		return output;
	}

	/**
	 * Holds a clipped period and its flags; excludeDeviceConfiguration is set only by
	 * determineDeviceConfigPeriod and stays null in the service point period.
	 */
	private static class MeasurementPeriodData {
		private DateTime startMeasurementDateTime;

		private DateTime endMeasurementDateTime;

		private Bool workUsageStartPeriod;

		private Bool workUsageEndPeriod;

		private Bool excludeDeviceConfiguration;
	}

	/**
	 * An input bill condition wins. Otherwise the usage transaction's billCondition text is looked
	 * up, and the field keeps its existing value when the usage id or that text is blank.
	 */
	private void retrieveBillConditionForScalar(BillConditionD1Lookup inputBillCondition) {
		if (notNull(inputBillCondition)) {
			scalarBillCondition = inputBillCondition;
		} else {
			if (notBlank(usageId)) {
				BusinessObjectInstance utLiteBOInstance = BusinessObjectInstance.create("D2-UsageTransactionMini1");
				utLiteBOInstance.set(USAGE_ID, usageId);
				utLiteBOInstance = BusinessObjectDispatcher.read(utLiteBOInstance);

				String utBillConditionStr = utLiteBOInstance.getElement().elementText("billCondition");
				if (notBlank(utBillConditionStr)) {
					// Converts the stored lookup value text into the BillConditionD1Lookup
					// instance.
					scalarBillCondition = (BillConditionD1Lookup) LookupHelper.getLookupInstance(
							BillConditionD1Lookup.class, utBillConditionStr);
				}
			}
		}
	}

}
