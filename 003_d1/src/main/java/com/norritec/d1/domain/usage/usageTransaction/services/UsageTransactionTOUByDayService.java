/*
 * Builds a per-day time-of-use (TOU) chart for one interval measuring component, which is either
 * named in the request or taken from a service quantity of a usage transaction period. change()
 * runs the steps in a fixed order: initialize resolves the component (filling the period and
 * service-quantity pick lists), retrieveCommonInfo fixes the time range, and on refresh the
 * measurement cut is read, blanked outside the component's device-configuration periods, and
 * summed per TOU code per day. The instance fields carry state from each step to the next. On
 * overlay or refresh the count of selected TOU groups is checked, and at the end the shown times
 * are shifted into the subscription's time zone.
 */
package com.norritec.d1.domain.usage.usageTransaction.services;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.impl.Localizer;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.portal360.common.Cut;
import com.norritec.d1.domain.portal360.common.FormatHelper;
import com.norritec.d1.domain.portal360.common.MCReader;
import com.norritec.d1.domain.portal360.common.PerfLog;
import com.norritec.d1.domain.portal360.common.ReaderHelper;
import com.norritec.d1.domain.portal360.common.Stats;
import com.norritec.d1.domain.portal360.common.TOUMappingReader;
import com.norritec.d1.domain.portal360.common.TOUUsage;
import com.norritec.d1.domain.portal360.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodServiceQuantities;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionUsageTransactionPeriods;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

/**
 * Extending the auto-generated service.
 * 
 */
public class UsageTransactionTOUByDayService extends
		UsageTransactionTOUByDayService_Gen {

	/**
	 * Set by initialize (mcReader, mc, usage, utPeriod) and retrieveCommonInfo (valueIDType, tz,
	 * startTime, endTime) and read by the later steps of the same change call, so those two must
	 * run first.
	 */
	private MCReader mcReader = null;
	private MeasuringComponent mc = null;
	private ValueIdentifierTypeLookup valueIDType = null;
	private DateTime startTime = null;
	private DateTime endTime = null;
	private TimeZone tz = null;
	private ChartActionLookup chartAction = null;
	private IntervalScalarLookup intervalScalarIndicator = null;
	private UsageTransaction usage;
	private UsageTransactionPeriod utPeriod = null;
	/**
	 * Selection limit for TOU groups; when a map yields more than 8 TOU codes, only 7 may be
	 * selected.
	 */
	private static final int MAX_NBR_OF_TOU_OVERLAY = 8;
	/**
	 * Number of seconds in one day.
	 */
	public static final int DAILY_SPI = 86400;
	/**
	 * Key passed to RoundingHelper.getContext to get the math context used when adding or
	 * comparing interval values.
	 */
	private static final String MSRMT_VAL = "MSRMT_VAL";
	/**
	 * Span subtracted from the most recent measurement time to get a default start when the
	 * request gives neither start nor end.
	 */
	private static final TimeInterval END_TIME_INTERVAL = new TimeInterval(
			0, 30, 0, 0, 0);
	/**
	 * Passed with the usage id as primary key to the time-shift routine in performTimeConversion.
	 */
	private static final MaintenanceObject MAINTENANCE_OBJECT = new MaintenanceObject_Id("D1-USAGETRAN")
					.getEntity();
	/**
	 * Performance logging
	 */
	public PerfLog perfLog = new PerfLog(this);

	/**
	 * The finally block runs setOverrideResultForChange and saveChanges on every exit, including
	 * the early returns for a missing component, an initialize-chart action or a scalar component,
	 * and on exceptions; only a full run reaches performTimeConversion.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void change(DataElement item) throws ApplicationError {
		startChanges();
		try {
			initialize(item);
			perfLog.log("Init");
			if (isNull(mc))
				return;
			retrieveCommonInfo(item);
			perfLog.log("Common info");

			// Read after retrieveCommonInfo so an initialize-chart request still gets its period
			// lists, value type and defaulted time range before stopping.
			chartAction = item.get(STRUCTURE.CHART_ACTION_FLG);
			if (chartAction.isInitializeChart())
				return;

			// Scalar components stop here; INTERVAL_SCALAR_FLG was already written by initialize,
			// so the caller can tell why no TOU data came back.
			if (!intervalScalarIndicator.isInterval())
				return;
			// Determine TOU groupings if refresh action selected
			if (chartAction.isRefresh()) {
				// retrieveMapData resets chartAction to NO_ACTION when there is no time range,
				// which also makes the overlay check below skip.
				retrieveMapData(item);
				perfLog.log("Map data");
			}
			// Overlay new TOU groups without reprocessing data
			if (chartAction.isOverlay() || chartAction.isRefresh()) {
				deriveOther(item);
				perfLog.log("Overlay");
			}
			
			// Runs last because retrievePrimaryCurve overwrote START_DTTM and END_DTTM with
			// legal-time values that this step shifts again.
			performTimeConversion(item);
			perfLog.debugDump();
		} finally {
			setOverrideResultForChange(item);
			saveChanges();
		}
	}

	/**
	 * Shifts START_DTTM and END_DTTM from the installation time zone into the subscription's time
	 * zone, then rebuilds LOCALIZED_START_END_DTTM from the period's own start and end. One
	 * input/output data object serves all four shift calls; each setDateTime replaces only the
	 * input time, while the zones, legal-time switches, maintenance object and key carry over.
	 */
	private void performTimeConversion(DataElement item) {
		// When the request named the component directly, initialize never loaded usage, so it is
		// loaded here; without a usage id nothing is converted.
		if (isNull(usage)) {
			UsageTransaction_Id utId = (UsageTransaction_Id) item.getId(
					STRUCTURE.D1_USAGE_ID, UsageTransaction.class);
			if (isNull(utId))
				return;
			usage = utId.getEntity();

		}

		DateTime startDateTime = item.get(STRUCTURE.START_DTTM);
		DateTime endDateTime = item.get(STRUCTURE.END_DTTM);
		
		UsageSubscription us = usage.fetchUsageSubscription();

		// get the source time zone
		TimeZone sourceTZ = new TimeZone_Id(
				InstallationHelper.getTimeZoneCode()).getEntity();
		// get the target time zone of the usage subscription
		TimeZone targetTZ = new TimeZone_Id(us.getTimeZone()).getEntity();

		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();

		inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		inputOutputData.setInLegalSwitch(Boolean.TRUE);
		inputOutputData.setMaintenanceObject(MAINTENANCE_OBJECT);
		inputOutputData.setOutputLegalSwitch(Boolean.TRUE);
		inputOutputData.setPrimaryKey1(usage.getId().getTrimmedValue());
		inputOutputData.setTargetTimeZone(targetTZ);
		inputOutputData.setTimeZone(sourceTZ);

		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();
		
		inputOutputData.setDateTime(startDateTime);
		shiftDateTimeWithDuplicateHour
				.shiftDateTimeWithDuplicateHour(inputOutputData);

		// The shifted output replaces the request value, so the caller sees subscription-zone
		// times.
		item.put(STRUCTURE.START_DTTM, inputOutputData.getOutputDateTime());
		
		
		inputOutputData.setDateTime(endDateTime);
		shiftDateTimeWithDuplicateHour
				.shiftDateTimeWithDuplicateHour(inputOutputData);

		item.put(STRUCTURE.END_DTTM, inputOutputData.getOutputDateTime());

		// utPeriod is still null when the component came from the request; it is then read from
		// PERIOD_SEQ_NUM, and if no period exists the converted start and end stay but the
		// localized text is left as earlier steps set it.
		if (isNull(utPeriod)) {
			BigInteger usagePeriodSequence = item
					.get(STRUCTURE.PERIOD_SEQ_NUM);
			
			utPeriod = new UsageTransactionPeriod_Id(usage,
					usagePeriodSequence).getEntity();
			if (isNull(utPeriod))
				return;
		}

		StringBuffer formattedStartEndDateTimes = new StringBuffer();
		inputOutputData.setDateTime(utPeriod.getStartDateTime());
		shiftDateTimeWithDuplicateHour
				.shiftDateTimeWithDuplicateHour(inputOutputData);
		
		// The formatted string is available because the format switch was set on the shared data.
		formattedStartEndDateTimes.append(inputOutputData.getFormattedDateTime());
		formattedStartEndDateTimes.append(" - ");
		
		inputOutputData.setDateTime(utPeriod.getEndDateTime());
		shiftDateTimeWithDuplicateHour
				.shiftDateTimeWithDuplicateHour(inputOutputData);
		
		
		formattedStartEndDateTimes.append(inputOutputData.getFormattedDateTime());
		
		item.put(STRUCTURE.LOCALIZED_START_END_DTTM, formattedStartEndDateTimes.toString());
		

	}

	/**
	 * Finds the measuring component. When the request lacks an MC id, it goes through the usage
	 * transaction: the period (the request's, or the first in the generated list) supplies the
	 * start, end and localized text, and the service quantity (the request's, or the first valid
	 * one) supplies the MC and TOU map ids copied into the item. Any early return leaves mc null,
	 * which makes change stop.
	 */
	private void initialize(DataElement item) {
		MeasuringComponent_Id mcId = item.getId(STRUCTURE.MEASR_COMP_ID,
				MeasuringComponent.class);
		TimeOfUseMapD1_Id touMapId = item.getId(
				STRUCTURE.D1_TOU_MAP_ID, TimeOfUseMapD1.class);
		if (isNull(mcId)) {
			UsageTransaction_Id utId = item.getId(STRUCTURE.D1_USAGE_ID,
					UsageTransaction.class);
			if (isNull(utId))
				return;
			usage = utId.getEntity();

			BigInteger usagePeriodSequence = item
					.get(STRUCTURE.PERIOD_SEQ_NUM);
			// A null or zero sequence both mean none was chosen, so the first entry of the period
			// list is used.
			if (isNull(usagePeriodSequence)
					|| usagePeriodSequence.equals(BigInteger.ZERO))
				usagePeriodSequence = retrieveUsagePeriods(item);
			// Still none means the usage has no periods.
			if (isNull(usagePeriodSequence)
					|| usagePeriodSequence.equals(BigInteger.ZERO))
				return;

			utPeriod = new UsageTransactionPeriod_Id(usage,
					usagePeriodSequence).getEntity();
			if (isNull(utPeriod))
				return;

			// Written back so the chosen period shows as selected.
			item.put(STRUCTURE.PERIOD_SEQ_NUM,
					usagePeriodSequence);

			// Raw period times; performTimeConversion shifts them later in the same call.
			item.put(STRUCTURE.START_DTTM, utPeriod.getStartDateTime());
			item.put(STRUCTURE.END_DTTM, utPeriod.getEndDateTime());
			
			StringBuffer localizedPeriod = new StringBuffer();
			localizedPeriod.append(utPeriod.getStartDateTime().toLocalizedString());
			localizedPeriod.append(" - ");
			localizedPeriod.append(utPeriod.getEndDateTime().toLocalizedString());
			item.put(STRUCTURE.LOCALIZED_START_END_DTTM, localizedPeriod.toString());
			
			BigInteger sqSequence = item.get(STRUCTURE.SQ_SEQ_NUM);
			// Same null-or-zero rule as for the period: fall back to the first valid service
			// quantity.
			if (isNull(sqSequence) || BigInteger.ZERO.equals(sqSequence)){
				sqSequence = retrieveServiceQuantities(item);
			}
			if (isNull(sqSequence) || BigInteger.ZERO.equals(sqSequence)){
				return;
			}

			UsageTransactionPeriodUsageTransactionPeriodServiceQuantities utpsqs = utPeriod
					.getUsageTransactionPeriodServiceQuantities();
			if (isNull(utpsqs))
				return;

			Iterator<UsageTransactionPeriodServiceQuantity> iterator = (Iterator<UsageTransactionPeriodServiceQuantity>) utpsqs
						.iterator();
			
			// The MC and map come from the service quantity of the period whose sequence matches
			// sqSequence.
			while (iterator.hasNext()) {
				UsageTransactionPeriodServiceQuantity utpsq = iterator.next();
				if (!sqSequence.equals(utpsq.getId().getServiceQuantitySequenceNumber()))
					continue;
				mcId = utpsq.getMeasuringComponentId();
				// A matching service quantity without an MC or TOU map id ends initialization with
				// no component.
				if (isNull(mcId))
					return;
				
				touMapId = utpsq.getTimeOfUseMapId();
				if (isNull(touMapId))
					return;
				
				item.put(STRUCTURE.MEASR_COMP_ID, mcId);
				item.put(STRUCTURE.D1_TOU_MAP_ID, touMapId);
				break;
			}
		}

		// From here the MC id in the item is either the request's own or the one copied from the
		// service quantity.
		mcReader = MCReader.fromId(item, STRUCTURE.MEASR_COMP_ID);
		mc = mcReader.getMC();
		MeasuringComponentType mcType = mc.getMeasuringComponentType();
		intervalScalarIndicator = mcType.getIntervalScalar();
		item.put(STRUCTURE.INTERVAL_SCALAR_FLG,
				intervalScalarIndicator);
		// Scalar components have no interval length, so SEC_PER_INTRVL is written only for
		// interval ones.
		if (intervalScalarIndicator.isScalar())
			return;
		item.put(STRUCTURE.SEC_PER_INTRVL,
				mcType.getSecondsPerInterval());
	}

	/**
	 * Builds the period pick list only when the item has none or an empty one, one entry per
	 * period holding its sequence and a localized "start - end" text, then returns the first
	 * entry's sequence. An existing list is not rebuilt; its first entry is returned as it stands.
	 */
	private BigInteger retrieveUsagePeriods(DataElement item) {
		ItemList<DataElement> usagePeriods = item.getList(STRUCTURE
				.list_USAGE_PERIODS.name);
		if (isNull(usagePeriods) || usagePeriods.size() == 0) {
			usagePeriods = item.newList(STRUCTURE.list_USAGE_PERIODS.name);

			UsageTransactionUsageTransactionPeriods utps = usage.getUsageTransactionPeriods();
			// The new empty list stays on the item and the caller gets null.
			if (isNull(utps))
				return null;

			for (UsageTransactionPeriod utp : utps) {
				// get the period
				BigInteger ups = utp.getId().getPeriodSequenceNumber();
				DataElement period = usagePeriods.newDataElement();
				period.put(STRUCTURE.list_USAGE_PERIODS.UP_PERIOD_SEQ_NUM,
						ups);
				StringBuffer periodDescription = new StringBuffer();
				periodDescription.append(utp.getStartDateTime().toLocalizedString());
				periodDescription.append(" - ");
				periodDescription.append(utp.getEndDateTime().toLocalizedString());
				
				period.put(STRUCTURE.list_USAGE_PERIODS.UP_DESCR,
						periodDescription.toString());
			}
		}
		
		// A usage with zero periods leaves an empty list and yields null.
		if (isNull(usagePeriods) || usagePeriods.size() == 0)
			return null;

		BigInteger usagePeriodSequence = ((DataElement) usagePeriods
				.getList()
				.get(0))
				.get(STRUCTURE.list_USAGE_PERIODS.UP_PERIOD_SEQ_NUM);

		return usagePeriodSequence;
	}

	/**
	 * Builds the service-quantity pick list when the item has none, keeping only quantities with a
	 * nonzero sequence, an MC id, a TOU map id, existing interval data, seconds per interval and a
	 * unit of measure. The first one that passes is also written to SQ_SEQ_NUM and returned.
	 * Example: sequences 1 (no map), 2 and 3 (both valid) give list entries 2 and 3 and return 2.
	 */
	@SuppressWarnings("unchecked")
	private BigInteger retrieveServiceQuantities(DataElement item) {
		BigInteger sqSequence = null;
		
		ItemList<DataElement> serviceQuantities = item.getList(STRUCTURE.list_SERVICE_QUANTITIES.name);
		if (isNull(serviceQuantities) || serviceQuantities.size() == 0) {
			serviceQuantities = item.newList(STRUCTURE.list_SERVICE_QUANTITIES.name);

			UsageTransactionPeriodUsageTransactionPeriodServiceQuantities utpsqs = utPeriod
					.getUsageTransactionPeriodServiceQuantities();
			if (isNull(utpsqs))
				return null;


			for (UsageTransactionPeriodServiceQuantity utpsq : utpsqs) {
				// get the sq
				BigInteger sqs = utpsq.getId().getServiceQuantitySequenceNumber();
				if (isNull(sqs) || BigInteger.ZERO.equals(sqs)) continue;
				
				MeasuringComponent_Id mcId = utpsq.getMeasuringComponentId();
				if (isNull(mcId)) continue;
				
				TimeOfUseMapD1_Id touMapId = utpsq.getTimeOfUseMapId();
				if (isNull(touMapId)) continue;
				
				if (isNull(utpsq.getIntervalData()) || utpsq.getIntervalData().isDoesNotExist()) continue;
				
				if (isNull(utpsq.getSecondsPerInterval())) continue;
				
				if (isNull(utpsq.fetchUnitOfMeasure())) continue;
				//valid sq
				
				DataElement sqItem = serviceQuantities.newDataElement();
				sqItem.put(STRUCTURE.list_SERVICE_QUANTITIES.SQ_SQ_SEQ_NUM, sqs);
				
				String mcInfo = ((MeasuringComponent)mcId.getEntity()).getInfo();
				String touMapInfo = ((TimeOfUseMapD1)touMapId.getEntity()).fetchLanguageDescription();
				
				if (isNull(mcInfo) || isNull(touMapInfo))
					continue; // skip because these need to be displayable fields.
				
				
				sqItem.put(STRUCTURE.list_SERVICE_QUANTITIES.SQ_DESCR, mcInfo + " - " +  touMapInfo);
				// Only the first valid quantity becomes the default; later ones are listed but not
				// chosen.
				if (sqSequence != null) continue;
				sqSequence = sqs;
				item.put(STRUCTURE.SQ_SEQ_NUM, sqSequence);
			}
		}
		
		return sqSequence;
	}

	/**
	 * Fills the business object code, defaults the value identifier type to MEASUREMENT, and fixes
	 * the time range. Only when both start and end are absent does it default end to the most
	 * recent measurement before the process time and start to that minus END_TIME_INTERVAL. With
	 * no recent measurement both stay null and the map steps skip.
	 */
	private void retrieveCommonInfo(DataElement item) {
		item.put(STRUCTURE.BUS_OBJ_CD, mc.getBusinessObject().getId().getTrimmedValue());
		valueIDType = item.get(STRUCTURE.VALUE_ID_TYPE_FLG);
		if (isNull(valueIDType)) {
			valueIDType = ValueIdentifierTypeLookup.constants.MEASUREMENT;
			item.put(STRUCTURE.VALUE_ID_TYPE_FLG, valueIDType);
		}
		tz = InstallationHelper.fetchTimeZone();

		startTime = item.get(STRUCTURE.START_DTTM);
		endTime = item.get(STRUCTURE.END_DTTM);
		if (isNull(startTime) && isNull(endTime)) {
			DateTime recentMeasurementDatTime = mc.retrieveRecentMeasurementDateTime(getProcessDateTime());
			if (notNull(recentMeasurementDatTime)) {
				endTime = recentMeasurementDatTime;
			}
			if (notNull(endTime)) {
				startTime = endTime.subtract(END_TIME_INTERVAL);
			}
		}
		if (!isNull(startTime) && !isNull(endTime)) {
			return;
		}
	}

	/**
	 * Without a time range there is nothing to read, so the action becomes NO_ACTION. Otherwise
	 * the cut is read, filtered by installation, then grouped by TOU.
	 */
	private void retrieveMapData(DataElement item) {

		if (isNull(startTime) && isNull(endTime)) {
			chartAction = ChartActionLookup.constants.NO_ACTION;
			return;
		}

		Cut cut = retrievePrimaryCurve(item);

		filterByInstallation(cut);

		retrieveTOUMappedData(item, cut);

	}

	/**
	 * Keeps only intervals that fall inside a device-configuration period of the subscription
	 * where this component is one of the configuration's interval components; every other value
	 * becomes null. With no usage, as when the component came straight from the request, the cut
	 * is not filtered.
	 */
	private void filterByInstallation(Cut cut) {
		if (isNull(usage)) {
			return;
		}

		DetermineSubscriptionDvcCfgPeriodInputData subPeriodInput = DetermineSubscriptionDvcCfgPeriodInputData.Factory
				.newInstance();
		subPeriodInput.setUsageStartDateTime(startTime);
		subPeriodInput.setUsageEndDateTime(endTime);
		subPeriodInput.setUsageId(usage.getId().getIdValue());

		UsageSubscription us = usage.fetchUsageSubscription();
		List<DetermineSubscriptionDvcCfgPeriodOutputData> subPeriodOutput = us
				.retrieveDeviceConfigurationPeriod(subPeriodInput);

		BitSet bits = new BitSet(cut.count);

		for (DetermineSubscriptionDvcCfgPeriodOutputData subDvcCfgPer : subPeriodOutput) {
			DateTime start = subDvcCfgPer.getStartDateTime();
			// Converted to standard time with the installation zone as both source and target, to
			// match the standard-time dates of the cut.
			start = ReaderHelper.convertToStandardTime(tz, tz, start, Bool.FALSE);
			DateTime end = subDvcCfgPer.getEndDateTime();
			end = ReaderHelper.convertToStandardTime(tz, tz, end, Bool.FALSE);

			DeviceConfiguration dc = subDvcCfgPer.getDeviceConfiguration();
			List<MeasuringComponent> mcList = dc.retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL);
			for (MeasuringComponent measComp : mcList) {
				if (!mc.equals(measComp))
					continue;

				// A negative index is treated as 0. BitSet.set marks from inclusive to end
				// exclusive, so indexes 3 and 10 keep intervals 3 to 9. It throws
				// IndexOutOfBoundsException if the start index exceeds the end index.
				int indexStart = cut.getDateIndex(start);
				int indexEnd = cut.getDateIndex(end);

				if (indexStart < 0)
					indexStart = 0;

				if (indexEnd < 0)
					indexEnd = 0;

				bits.set(indexStart, indexEnd);
			}
		}
		// Walks every index of the cut and nulls each one no period marked.
		int i = cut.count;
		while (i-- > 0) {
			if (!bits.get(i))
				cut.values[i] = null;
		}

	}

	/**
	 * Reads the cut in standard time, writes legal-time start and end with their localized text,
	 * and copies the peak switch and the unit of measure to the item for display.
	 */
	private Cut retrievePrimaryCurve(DataElement item) {

		Cut cut = mcReader.readCut(startTime, endTime, valueIDType);

		// Dates are stored in standard time this will convert them to legal
		// time to be displayed on UI
		DateTime outputStartTime = ReaderHelper.convertToLegalTime(startTime,
				tz);
		DateTime outputEndTime = ReaderHelper.convertToLegalTime(endTime, tz);

		item.put(STRUCTURE.START_DTTM, outputStartTime);
		item.put(STRUCTURE.END_DTTM, outputEndTime);
		
		StringBuffer localizedPeriod = new StringBuffer();
		localizedPeriod.append(Localizer.localize(outputStartTime));
		localizedPeriod.append(" - ");
		localizedPeriod.append(Localizer.localize(outputEndTime));
		item.put(STRUCTURE.LOCALIZED_START_END_DTTM, localizedPeriod.toString());


		item.put(STRUCTURE.D2_MSR_PEAK_QTY_SW, cut.isPeak);
		item.put(STRUCTURE.D1_UOM_CD, cut.uomId);
		item.put(STRUCTURE.UOM_DESCR, cut.uomShortHand);

		return cut;

	}

	/**
	 * For each TOU code the map yields, adds a list element with its color, the per-day values as
	 * CSV and a total: the average of the days for peak data, otherwise their sum, scaled to 2
	 * places. The first maxNumberOfSelected elements are preselected, so 10 codes select 7 while 8
	 * codes select all 8.
	 */
	@SuppressWarnings("deprecation")
	private void retrieveTOUMappedData(DataElement item, Cut cut) {

		TOUMappingReader touMappingReader = TOUMappingReader.fromId(item, mc);
		
		TimeOfUseMapD1 touMap = touMappingReader.getTOUMap();
		if (isNull(touMap)) { return; }
		item.put(STRUCTURE.D1_TOU_MAP_ID, touMap.getId().getTrimmedValue());
		
		// applyTOUMapping produces the per-interval TOU codes that getTOUValues returns; if it
		// fails, only the map id is reported.
		if (!touMappingReader.applyTOUMapping(cut, valueIDType)) {
			return;
		}
		
		List<TOUUsage> touUsageList = touMappingReader.getTOUUsageList();
		if (isNull(touUsageList)) { return; }
		
		String[] touValues = touMappingReader.getTOUValues();
		if (isNull(touValues)) { return; }
		
		int maxNumberOfSelected = MAX_NBR_OF_TOU_OVERLAY;
		if (touUsageList.size() > MAX_NBR_OF_TOU_OVERLAY) {
			maxNumberOfSelected = MAX_NBR_OF_TOU_OVERLAY - 1;
		}
		
		ItemList<DataElement> touUsageItemList = item.newList(STRUCTURE.list_TOULIST.name);

		List<BigDecimal> dailyValues = new ArrayList<BigDecimal>();
		
		int i=0;
		for (TOUUsage touUsage : touUsageList) {

			DataElement touUsageElement = touUsageItemList.newDataElement();
			touUsageElement.put(STRUCTURE.list_TOULIST.D1_TOU_CD, touUsage.getTOU());
			touUsageElement.put(STRUCTURE.list_TOULIST.COLOR, touUsage.getColor());

			dailyValues = groupTOUbyDay(cut, touValues, touUsage.getTOU());
			touUsageElement.put(STRUCTURE.list_TOULIST.CSV_VALUES, FormatHelper.toCSV(dailyValues.toArray(new BigDecimal[0])));
			BigDecimal quantity = cut.isPeak ? Stats.average(dailyValues.toArray(new BigDecimal[0])) : Stats.sum(dailyValues.toArray(new BigDecimal[0]));
			touUsageElement.put(STRUCTURE.list_TOULIST.QUANTITY_BY_TOU, FormatHelper.localize(FormatHelper.scale(quantity, 2)));

			if (i < maxNumberOfSelected) {
				touUsageElement.put(STRUCTURE.list_TOULIST.D2_SELECTED_SW, Bool.TRUE);
			}
			i++;
		}

		// Number of days in the last TOU code's grouping, which is 0 if the map yielded no codes.
		item.put(STRUCTURE.NBR_OF_INTERVALS, dailyValues.size());

	}
	
	/**
	 * Walks the intervals from cut.startTime in steps of cut.SPI seconds and closes a day each
	 * time the interval start reaches midnight after the first interval. Values of intervals whose
	 * TOU code matches are summed, or for peak data the maximum is kept. The value for position i
	 * of touList is read from cut.values at i+1, and the loop stops at the shorter of touList and
	 * cut.count.
	 */
	private List<BigDecimal> groupTOUbyDay(Cut cut, String[] touList, String touCode) {

		RoundingHelper rh = RoundingHelper.Factory.newInstance();
		MathContext mathContext = rh.getContext(MSRMT_VAL);

		List<BigDecimal> dailyValues = new ArrayList<BigDecimal>();
		
		BigDecimal x = BigDecimal.ZERO;
		DateTime dt = cut.startTime;		// moving time for start of interval
		for (int i=0; i<touList.length && i<cut.count; i++) {
			if (i>0 && dt.equals(dt.startOfDay()) ) {
				dailyValues.add(x);
				x = BigDecimal.ZERO;
			}
			if (touList[i].equals(touCode) && cut.values[i+1]!=null) {
				x = cut.isPeak ? x.max(cut.values[i+1], mathContext) : x.add(cut.values[i+1], mathContext);
			}
			dt = dt.addSeconds(cut.SPI);
		}

		// Don't add a day of 0s
		if (!dt.addSeconds(-cut.SPI).equals(dt.startOfDay())) {
			dailyValues.add(x);
		}

		return dailyValues;
	}

	/**
	 * Counts the selected elements of the TOU list against the same limit as
	 * retrieveTOUMappedData. Each selected element past the limit adds an error, so 8 selected out
	 * of 9 codes with a limit of 7 adds one.
	 */
	private void deriveOther(DataElement item) {
		if (isNull(startTime) && isNull(endTime)) {
			return;
		}

		ItemList<DataElement> touUsageItemList = item.getList(STRUCTURE.list_TOULIST.name);
		if (isNull(touUsageItemList)) {
			return;
		}

		int maxNumberOfSelected = MAX_NBR_OF_TOU_OVERLAY;
		if (touUsageItemList.size() > MAX_NBR_OF_TOU_OVERLAY) {
			maxNumberOfSelected = MAX_NBR_OF_TOU_OVERLAY - 1;
		}

		int selectedCount = 0;
		Iterator<DataElement> iter = touUsageItemList.iterator();		
		while (iter.hasNext()) {
			DataElement touUsageElement = iter.next();
			Bool isSelected = touUsageElement.get(STRUCTURE.list_TOULIST.D2_SELECTED_SW);
			
			if (notNull(isSelected) && isSelected.isTrue()) {
				if (++selectedCount > maxNumberOfSelected) {
					addError(MessageRepository.maximumNumberOfTOUOverlaysExceeded());
				}
			}
		}
	}
}
