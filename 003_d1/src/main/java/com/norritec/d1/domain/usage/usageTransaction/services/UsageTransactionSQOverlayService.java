/*
 * Builds the data for a usage transaction interval chart: the list of usage periods, the service
 * quantities that can be plotted, and, for each plotted one, its interval values, condition
 * descriptions and summary statistics. change drives the work: initialize loads the transaction
 * and its time zones, and retrieveCommonInfo picks the usage period. After that, a refresh marks
 * which service quantities can be graphed, and an overlay reads their intervals through
 * readSQIntervals into a Cut. Last, the chart window is converted to the subscription's time zone.
 * The steps share instance fields, so their order matters: utPeriod, spi, the window,
 * intervalCount and uomList are set by earlier steps and read by later ones.
 */
package com.norritec.d1.domain.usage.usageTransaction.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.portal360.common.Cut;
import com.norritec.d1.domain.portal360.common.FormatHelper;
import com.norritec.d1.domain.portal360.common.Interval;
import com.norritec.d1.domain.portal360.common.ReaderHelper;
import com.norritec.d1.domain.portal360.common.Stats;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageTransaction.data.SQIntervalData;
import com.norritec.d1.domain.usage.usageTransaction.data.UsageTransactionGetIntervalInputData;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodServiceQuantities;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionUsageTransactionPeriods;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.d1.domain.usage.usageTransaction.routines.UsageTransactionSQIntervalDataRetriever;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UsageTransactionSQOverlayService extends UsageTransactionSQOverlayService_Gen {

	/**
	 * Limit on distinct unit-of-measure codes that addToDistinctUOMList accepts in one call; a
	 * third distinct code gets EXCEED_MAX.
	 */
	private static final int MAX_NBR_OF_Y_AXIS_UOM = 2;
	private static final String CONDITION_DESCR = "description";
	private final String BO = "bo";
	private final String LOOKUP_VALUE = "lookupValue";
	/**
	 * Lookup business object read once for each non-null interval condition code to get its
	 * description. BO and LOOKUP_VALUE name the elements set on each instance, and CONDITION_DESCR
	 * names the element read back.
	 */
	private final BusinessObject UT_INTRVL_CONDITION_LKP_BO = (BusinessObject) new BusinessObject_Id(
			"D2-UTSQIntvlConditionLookup").getEntity();
	/**
	 * Passed, with the transaction id as primary key, to every duplicate-hour date shift in this
	 * class.
	 */
	private static final MaintenanceObject MAINTENANCE_OBJECT = (MaintenanceObject) new MaintenanceObject_Id(
			"D1-USAGETRAN").getEntity();
	/**
	 * Call state filled by initialize and retrieveCommonInfo and read by the later steps; nothing
	 * in change clears these fields before use.
	 */
	private UsageTransaction ut = null;
	private ChartActionLookup chartAction = null;
	private DateTime startTime = null;
	private DateTime endTime = null;
	private UsageTransactionPeriod utPeriod = null;
	/**
	 * Seconds per interval for the chart. Zero means none has been chosen yet; the first eligible
	 * service quantity fixes it for every later one.
	 */
	private int spi = 0;
	private List<String> uomList = null;
	private int intervalCount = 0;
	private DateTime standardStartTime = null;
	private DateTime standardEndTime = null;
	/**
	 * One description per slot of the last Cut read; each readSQIntervals call rebuilds it.
	 */
	private List<String> conditionDescr;
	// Source/Default Time Zone
	TimeZone sourceTZ;
	// Target Time Zone
	TimeZone targetTZ;

	@Override
	protected void change(DataElement item) throws ApplicationError {
		// startChanges pairs with saveChanges in the finally block, so the override result is set
		// and changes are saved even after an early return or an error.
		startChanges();
		try {
			initialize(item);
			chartAction = (ChartActionLookup) item.get(STRUCTURE.CHART_ACTION_FLG);
			// On initialize, only the transaction and time zones are loaded. No chart data is
			// built and no conversion runs, but the finally block still runs.
			if (chartAction.isInitializeChart()) {
				return;
			} else {
				retrieveCommonInfo(item);
				// A refresh that finds service quantities switches chartAction to OVERLAY, so the
				// overlay check below also passes and the default selection is plotted in the same
				// call.
				if (chartAction.isRefresh()) {
					retrieveMapData(item);
				}
				if (chartAction.isOverlay()) {
					retrieveOverlayData(item);
				}

				// Runs last because it converts the START_DTTM and END_DTTM written by the map or
				// overlay step and replaces the period text built in retrieveCommonInfo.
				performDateTimeConversion(item);
			}
		} finally {
			setOverrideResultForChange(item);
			saveChanges();
		}
	}

	/**
	 * Converts the chart window from the source time zone to the target zone, with duplicate-hour
	 * handling. When a period is selected, it also rebuilds the localized period text in that
	 * zone. One input/output object is reused, so only the date-time changes between the shift
	 * calls.
	 */
	private void performDateTimeConversion(DataElement item) {
		DateTime startDateTime = (DateTime) item.get(STRUCTURE.START_DTTM);
		DateTime endDateTime = (DateTime) item.get(STRUCTURE.END_DTTM);

		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		inputOutputData.setInLegalSwitch(Boolean.TRUE);
		inputOutputData.setMaintenanceObject(MAINTENANCE_OBJECT);
		inputOutputData.setOutputLegalSwitch(Boolean.TRUE);
		inputOutputData.setPrimaryKey1(ut.getId().getTrimmedValue());
		inputOutputData.setTargetTimeZone(targetTZ);
		inputOutputData.setTimeZone(sourceTZ);

		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();

		inputOutputData.setDateTime(startDateTime);
		shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
		item.put(STRUCTURE.START_DTTM, inputOutputData.getOutputDateTime());

		inputOutputData.setDateTime(endDateTime);
		shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
		item.put(STRUCTURE.END_DTTM, inputOutputData.getOutputDateTime());

		// Without a resolved period, retrieveCommonInfo wrote no period text, so there is nothing
		// to rebuild.
		if (isNull(utPeriod)) {
			return;
		}

		StringBuffer formattedStartEndDateTimes = new StringBuffer();
		inputOutputData.setDateTime(utPeriod.getStartDateTime());
		shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
		formattedStartEndDateTimes.append(inputOutputData.getFormattedDateTime());
		formattedStartEndDateTimes.append(" - ");

		inputOutputData.setDateTime(utPeriod.getEndDateTime());
		shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
		formattedStartEndDateTimes.append(inputOutputData.getFormattedDateTime());
		item.put(STRUCTURE.LOCALIZED_START_END_DTTM, formattedStartEndDateTimes.toString());
	}

	/**
	 * Loads the transaction from the required id and picks the time zones. The source is the
	 * installation zone; the target is the subscription's zone, or the source when the
	 * subscription has none.
	 */
	private void initialize(DataElement item) {
		UsageTransaction_Id utId = (UsageTransaction_Id) item.getRequiredId(STRUCTURE.D1_USAGE_ID, UsageTransaction.class);
		ut = (UsageTransaction) utId.getEntity();
		UsageSubscription us = ut.fetchUsageSubscription();
		// Default Time Zone
		sourceTZ = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();

		if (isBlankOrNull(us.getTimeZone())) {
			targetTZ = sourceTZ;
		} else {
			targetTZ = (TimeZone) new TimeZone_Id(us.getTimeZone()).getEntity();
		}

	}

	/**
	 * Writes the business object code, builds the period list when the request brings none, and
	 * resolves the selected period sequence. A null or zero sequence, or a period that is not
	 * found, leaves utPeriod null, which makes the map and overlay steps no-ops.
	 */
	private void retrieveCommonInfo(DataElement item) {
		item.put(STRUCTURE.BUS_OBJ_CD, ut.getBusinessObject().getId().getTrimmedValue());

		ItemList<DataElement> usagePeriods = (ItemList) item.getList(STRUCTURE.list_USAGE_PERIODS.name);
		if ((isNull(usagePeriods)) || (usagePeriods.size() == 0)) {
			usagePeriods = item.newList(STRUCTURE.list_USAGE_PERIODS.name);
			retrieveUsagePeriod(usagePeriods);
		}
		BigInteger usagePeriodSequence = (BigInteger) item.get(STRUCTURE.PERIOD_SEQ_NUM);
		// The default is the first listed period. For example, with no sequence in the request and
		// periods 3 and 5 listed, sequence 3 is used and written back.
		if (((isNull(usagePeriodSequence)) || (usagePeriodSequence.equals(BigInteger.ZERO))) && (notNull(usagePeriods))
				&& (usagePeriods.size() > 0)) {
			usagePeriodSequence = (BigInteger) ((DataElement) usagePeriods.getDataElements().get(0))
					.get(STRUCTURE.list_USAGE_PERIODS.UP_PERIOD_SEQ_NUM);
		}

		if ((isNull(usagePeriodSequence)) || (usagePeriodSequence.equals(BigInteger.ZERO))) {
			return;
		}

		this.utPeriod = ((UsageTransactionPeriod) new UsageTransactionPeriod_Id(this.ut, usagePeriodSequence)
				.getEntity());

		if (isNull(this.utPeriod)) {
			return;
		}

		item.put(STRUCTURE.PERIOD_SEQ_NUM, usagePeriodSequence);

		String localizedPeriod = this.utPeriod.getStartDateTime().toLocalizedString() + " - "
				+ this.utPeriod.getEndDateTime().toLocalizedString();

		item.put(STRUCTURE.LOCALIZED_START_END_DTTM, localizedPeriod);

		if (notNull(targetTZ)) {
			item.put(STRUCTURE.TIME_ZONE_CD, targetTZ.getId().getIdValue());
		}
	}

	private void retrieveMapData(DataElement item) {
		// Nothing can be graphed without a resolved period.
		if (isNull(this.utPeriod)) {
			return;
		}

		retrieveSQsToGraph(item);
	}

	/**
	 * Adds one row per service quantity that has interval data, an interval length and a unit of
	 * measure, and marks which rows can be plotted. SEQ_NUM counts only these rows from 1, so
	 * skipped quantities leave no gaps. A row is shown only if its interval length equals spi and
	 * its unit is one of the first two distinct units.
	 */
	private void retrieveSQsToGraph(DataElement item) {
		ItemList<DataElement> sqToGraphList = (ItemList) item.getList(STRUCTURE.list_SQ_TO_GRAPH.name);

		if (isNull(sqToGraphList)) {
			sqToGraphList = item.newList(STRUCTURE.list_SQ_TO_GRAPH.name);
		}

		UsageTransactionPeriodUsageTransactionPeriodServiceQuantities utpsqs = utPeriod
				.getUsageTransactionPeriodServiceQuantities();
		if (isNull(utpsqs)) {
			return;
		}

		int i = 1;

		ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();

		for (UsageTransactionPeriodServiceQuantity utpsq : utpsqs) {
			if ((isNull(utpsq.getIntervalData())) || (utpsq.getIntervalData().isDoesNotExist())
					|| (isNull(utpsq.getSecondsPerInterval())) || (isNull(utpsq.fetchUnitOfMeasure()))) {
				continue;
			}

			DataElement sqData = sqToGraphList.newDataElement();
			sqData.put(STRUCTURE.list_SQ_TO_GRAPH.SQ_SEQ_NUM, utpsq.getId().getServiceQuantitySequenceNumber());
			sqData.put(STRUCTURE.list_SQ_TO_GRAPH.SEQ_NUM, Integer.valueOf(i));
			Bool showOnGraph = Bool.FALSE;
			// The first eligible row fixes spi, the window and the interval count. The same block
			// in retrieveOverlayData covers an overlay request that did not come through here.
			if (this.spi == 0) {
				this.spi = (int) utpsq.getSecondsPerInterval().getAsSeconds();
				item.put(STRUCTURE.SEC_PER_INTRVL, utpsq.getSecondsPerInterval());
				// The start is the period start moved forward one interval and then aligned by
				// roundDown; with spi 900, a 10:00 start becomes 10:15 before rounding. The end is
				// aligned by roundUp.
				this.startTime = ReaderHelper.roundDown(this.utPeriod.getStartDateTime().addSeconds(this.spi),
						this.spi);
				this.endTime = ReaderHelper.roundUp(this.utPeriod.getEndDateTime(), this.spi);
				item.put(STRUCTURE.START_DTTM, this.startTime);
				item.put(STRUCTURE.END_DTTM, this.endTime);
				// Both zones are the source zone, so only the daylight shift is removed. The
				// interval count is taken between these standard-time ends, the same basis
				// readSQIntervals uses to place each reading.
				this.standardStartTime = shiftLegalDateTimeToStandard.shiftToStandard(sourceTZ, sourceTZ,
						this.startTime, Bool.FALSE);
				this.standardEndTime = shiftLegalDateTimeToStandard.shiftToStandard(sourceTZ, sourceTZ, this.endTime,
						Bool.FALSE);
				this.intervalCount = ReaderHelper.intervalCount(this.standardStartTime, this.standardEndTime, this.spi, true);
				item.put(STRUCTURE.NBR_OF_INTERVALS, Integer.valueOf(this.intervalCount));
			}

			// Rows with a different interval length stay in the list but are not shown.
			if (this.spi == (int) utpsq.getSecondsPerInterval().getAsSeconds()) {
				showOnGraph = Bool.TRUE;
			}

			if (showOnGraph.isTrue()) {
				// addToDistinctUOMList also records each new unit, so units are admitted in row
				// order; a row whose unit would be a third distinct one is hidden.
				switch (addToDistinctUOMList(utpsq.fetchUnitOfMeasure())) {
				case IN_LIST:
					showOnGraph = Bool.TRUE;
					break;
				case EXCEED_MAX:
					showOnGraph = Bool.FALSE;
				}

			}

			sqData.put(STRUCTURE.list_SQ_TO_GRAPH.D2_SHOW_ON_GRAPH_SW, showOnGraph);

			++i;
		}

		// Switching to OVERLAY makes change read intervals for the rows just marked as shown.
		this.chartAction = ChartActionLookup.constants.OVERLAY;
	}

	/**
	 * For each shown row, loads the service quantity, reads its intervals into a Cut on the
	 * standard-time window, and adds a summary row with CSV values, condition descriptions, the
	 * interval count and statistics. Rows are skipped when the switch is off, the sequence is null
	 * or zero, or the quantity, its interval length or its unit is missing.
	 */
	private void retrieveOverlayData(DataElement item) {
		if (isNull(this.utPeriod)) {
			return;
		}

		ItemList<DataElement> sqToGraphList = (ItemList) item.getList(STRUCTURE.list_SQ_TO_GRAPH.name);
		if (isNull(sqToGraphList)) {
			return;
		}

		if (sqToGraphList.size() == 0) {
			return;
		}
		ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();

		ItemList<DataElement> sqSummaryList = (ItemList) item.newList(STRUCTURE.list_SQ_SUMMARY.name);

		Iterator<DataElement> iter = sqToGraphList.iterator();
		while (iter.hasNext()) {
			DataElement sqToGraph = iter.next();

			Bool shouldShowOnGraph = (Bool) sqToGraph.get(STRUCTURE.list_SQ_TO_GRAPH.D2_SHOW_ON_GRAPH_SW);
			if ((isNull(shouldShowOnGraph)) || (shouldShowOnGraph.isFalse())) {
				continue;
			}

			BigInteger sqSequence = (BigInteger) sqToGraph.get(STRUCTURE.list_SQ_TO_GRAPH.SQ_SEQ_NUM);
			if ((isNull(sqSequence)) || (sqSequence.equals(BigInteger.ZERO))) {
				continue;
			}

			UsageTransactionPeriodServiceQuantity utpsq = (UsageTransactionPeriodServiceQuantity) new UsageTransactionPeriodServiceQuantity_Id(
					this.utPeriod, sqSequence).getEntity();

			if ((isNull(utpsq)) || (isNull(utpsq.getSecondsPerInterval()))) {
				continue;
			}

			UnitOfMeasureD1 uom = (UnitOfMeasureD1) utpsq.fetchUnitOfMeasure();
			if (isNull(uom)) {
				continue;
			}

			if (this.spi == 0) {
				this.spi = (int) utpsq.getSecondsPerInterval().getAsSeconds();
				item.put(STRUCTURE.SEC_PER_INTRVL, utpsq.getSecondsPerInterval());
				this.startTime = ReaderHelper.roundDown(this.utPeriod.getStartDateTime().addSeconds(this.spi),
						this.spi);
				this.endTime = ReaderHelper.roundUp(this.utPeriod.getEndDateTime(), this.spi);
				item.put(STRUCTURE.START_DTTM, this.startTime);
				item.put(STRUCTURE.END_DTTM, this.endTime);
				this.standardStartTime = shiftLegalDateTimeToStandard.shiftToStandard(sourceTZ, sourceTZ,
						this.startTime, Bool.FALSE);
				this.standardEndTime = shiftLegalDateTimeToStandard.shiftToStandard(sourceTZ, sourceTZ, this.endTime,
						Bool.FALSE);
				this.intervalCount = ReaderHelper.intervalCount(this.standardStartTime, this.standardEndTime, this.spi, true);
				item.put(STRUCTURE.NBR_OF_INTERVALS, Integer.valueOf(this.intervalCount));
			}

			// A row whose interval length differs from spi adds an error, and so does a unit
			// beyond the limit. After a refresh in the same call, the shown units are already in
			// uomList, so they return IN_LIST.
			if (this.spi != (int) utpsq.getSecondsPerInterval().getAsSeconds()) {
				addError(MessageRepository.onlyOneSPICanBePlotted());
			}
			if (addToDistinctUOMList(utpsq.fetchUnitOfMeasure()).compareTo(DistinctUOM.EXCEED_MAX) == 0) {
				addError(
						com.norritec.d1.domain.portal360.mdmMessage.MessageRepository.maximumNumberOfUOMsForChartingExceeded());
			}

			Cut sqCut = new Cut();
			sqCut.SPI = this.spi;
			sqCut.uomId = utpsq.getUnitOfMeasureId().getTrimmedValue();
			sqCut.uomShortHand = uom.fetchLanguageShortDescription();
			sqCut.isPeak = uom.getMeasuresPeakQuantity().isMeasurePeakQuantity();
			sqCut.startTime = this.standardStartTime;
			sqCut.endTime = this.standardEndTime;
			sqCut.count = this.intervalCount;
			// A summary row is written only when readSQIntervals finds readings.
			if ((readSQIntervals(sqCut, sqSequence)) && (notNull(sqCut.values))) {
				DataElement sqSummaryData = sqSummaryList.newDataElement();
				sqSummaryData.put(STRUCTURE.list_SQ_SUMMARY.D1_UOM_CD, sqCut.uomId);
				sqSummaryData.put(STRUCTURE.list_SQ_SUMMARY.QUANTITY,
						FormatHelper.scaleFullValue(utpsq.getQuantity()));
				sqSummaryData.put(STRUCTURE.list_SQ_SUMMARY.SUMM_SQ_SEQ_NUM, sqSequence);
				sqSummaryData.put(STRUCTURE.list_SQ_SUMMARY.UOM_DESCR, sqCut.uomShortHand);
				sqSummaryData.put(STRUCTURE.list_SQ_SUMMARY.CSV_CONS, FormatHelper.toCSV(sqCut.values));

				// conditionDescr holds what readSQIntervals just built for this quantity. Dropping
				// the brackets from its toString gives comma-separated text, so [a, , b] becomes
				// "a, , b"; the empty entries keep slot positions.
				if (conditionDescr.isEmpty() == false) {
					sqSummaryData.put(STRUCTURE.list_SQ_SUMMARY.CSV_CONDITIONS,
							conditionDescr.toString().replace("[", "").replace("]", ""));
				}

				// The number of readings retrieved, not the padded slot count.
				sqSummaryData.put(STRUCTURE.list_SQ_SUMMARY.NBR_OF_INTERVALS, Integer.valueOf(sqCut.actualCount));
				retrieveSQIntervalSummary(sqSummaryData, sqCut);

				// Left blank when the quantity has no extract-interval-data lookup value.
				if ((isNull(utpsq.getExtractIntervalData()))
						|| (isNull(utpsq.getExtractIntervalData().getLookupValue()))) {
					sqSummaryData.put(STRUCTURE.list_SQ_SUMMARY.SHOULD_EXTRACT_INTERVAL_DATA, "");
				} else {
					sqSummaryData.put(STRUCTURE.list_SQ_SUMMARY.SHOULD_EXTRACT_INTERVAL_DATA,
							utpsq.getExtractIntervalData().getLookupValue().fetchLanguageDescription());
				}
			}
		}
	}

	/**
	 * Return true if there is data, false if the cut is empty.
	 */
	public boolean readSQIntervals(Cut cut, BigInteger sqSequence) {
		// Both arrays are sized from count, so count must be set before the call; they hold one
		// slot per interval of the window.
		cut.values = new BigDecimal[cut.count];
		cut.conditions = new String[cut.count]; // intervals condition
		// Reset on every call, so each quantity's summary gets only its own descriptions.
		conditionDescr = new ArrayList<String>(); // intervals condition
													// descriptions

		// Initialize UsageTransactionGetIntervalInputData
		UsageTransactionGetIntervalInputData sqIntervalInputData = UsageTransactionGetIntervalInputData.Factory
				.newInstance();
		sqIntervalInputData.setUsageTransactionId(ut.getId().getTrimmedValue());
		sqIntervalInputData.setUsagePeriodSequenceNo(utPeriod.getId().getPeriodSequenceNumber());
		sqIntervalInputData.setUsageSqSequenceNo(sqSequence);

		// Get Interval Data for a given SQ
		UsageTransactionSQIntervalDataRetriever sqIntervalRetriever = UsageTransactionSQIntervalDataRetriever.Factory
				.newInstance();
		List<SQIntervalData> sqIntervals = sqIntervalRetriever.retrieverIntervalData(sqIntervalInputData);
		// A null or empty result returns false and leaves the new arrays unfilled.
		if (isNull(sqIntervals)) {
			return false;
		}

		// Proceed if intervals are found
		if (sqIntervals.size() != 0) {
			cut.actualCount = sqIntervals.size();
			int i = 0;
			Interval interval = null;
			ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory
					.newInstance();
			// Readings are placed in order. A reading with a date-time may jump ahead and pad the
			// skipped slots; a reading without one takes the next slot.
			for (SQIntervalData sqInterval : sqIntervals) {
				interval = new Interval();
				interval.setValue(sqInterval.getIntervalQuantity());
				interval.setDateTime(sqInterval.getIntervalDateTime());
				if (notNull(sqInterval.getCondition())) {
					interval.setCondition(sqInterval.getCondition().getValue());
				}
				if (interval.getDateTime() != null) {
					DateTime standardIntervalEndTime = shiftLegalDateTimeToStandard.shiftToStandard(sourceTZ, sourceTZ,
							interval.getDateTime(), Bool.FALSE);
					// diff is the number of intervals from cut.startTime to the reading, less the
					// slots already used and one more. For example, with i = 2 and an interval
					// difference of 5, diff is 2, padForUI gets the range 2 to 4, and the reading
					// lands in slot 4. A diff of zero or less puts the reading in slot i.
					int diff = ReaderHelper.intervalDifference(cut.startTime, standardIntervalEndTime, cut.SPI, false);
					diff = diff - i - 1; // account for time of observation.
					if (diff > 0) {
						cut.padForUI(i, i + diff, null, null, "");
						i += diff;
					}
				}
				// Readings past the last slot are dropped. With count zero, every reading is
				// dropped, yet the method still returns true.
				if (i >= cut.count) {
					break;
				}

				cut.set(i, interval);
				++i;
			}

			// get the intervals condition description
			if ((cut.conditions != null) && (cut.conditions.length > 0)) {
				String conditionCode;
				for (String s : cut.conditions) {
					conditionCode = s;
					if (conditionCode == null) {
						conditionDescr.add("");
					} else {
						BusinessObjectInstance intrvlConditionBO = BusinessObjectInstance
								.create(UT_INTRVL_CONDITION_LKP_BO);

						intrvlConditionBO.set(BO, (BusinessEntity) UT_INTRVL_CONDITION_LKP_BO);
						intrvlConditionBO.set(LOOKUP_VALUE, conditionCode.trim());
						BusinessObjectInstance intrvlConditionBOInstance = (BusinessObjectInstance) BusinessObjectDispatcher
								.read(intrvlConditionBO);
						conditionDescr.add(intrvlConditionBOInstance.getString(CONDITION_DESCR));
					}
				}
			}

			// Pad the end
			cut.pad(i, cut.count, null, "", "");
		
		} else { // there is no data
			return false;
		}
		return true;
	}

	/**
	 * Min and max are written whenever stats exist. A unit that measures peak quantity also gets
	 * an average; any other unit gets a sum.
	 */
	private void retrieveSQIntervalSummary(DataElement sqSummaryData, Cut cut) {
		Stats stats = Stats.fromCut(cut);
		if (notNull(stats)) {
			sqSummaryData.put(STRUCTURE.list_SQ_SUMMARY.SUMM_MIN, stats.getMin().toString());
			sqSummaryData.put(STRUCTURE.list_SQ_SUMMARY.SUMM_MAX, stats.getMax().toString());
			if (cut.isPeak) {
				sqSummaryData.put(STRUCTURE.list_SQ_SUMMARY.SUMM_AVG, stats.getAverage().toString());
			} else {
				sqSummaryData.put(STRUCTURE.list_SQ_SUMMARY.SUMM_SUM, stats.getSum().toString());
			}
		}
	}

	/**
	 * Lists each period that has at least one service quantity with interval data. Each period is
	 * described by its start and end shifted to the target time zone with duplicate-hour handling.
	 */
	private void retrieveUsagePeriod(ItemList<DataElement> usagePeriods) {
		UsageTransactionUsageTransactionPeriods utps = this.ut.getUsageTransactionPeriods();
		if (isNull(utps)) {
			return;
		}

		for (UsageTransactionPeriod utp : utps) {
			if (usagePeriodHasIntervalSQs(utp)) {
				DataElement period = usagePeriods.newDataElement();
				period.put(STRUCTURE.list_USAGE_PERIODS.UP_PERIOD_SEQ_NUM, utp.getId().getPeriodSequenceNumber());

				ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
						.newInstance();
				inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
				inputOutputData.setInLegalSwitch(Boolean.TRUE);
				inputOutputData.setMaintenanceObject(MAINTENANCE_OBJECT);
				inputOutputData.setOutputLegalSwitch(Boolean.TRUE);
				inputOutputData.setPrimaryKey1(ut.getId().getTrimmedValue());
				inputOutputData.setTargetTimeZone(targetTZ);
				inputOutputData.setTimeZone(sourceTZ);

				ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
						.newInstance();

				StringBuffer formattedStartEndDateTimes = new StringBuffer();
				inputOutputData.setDateTime(utp.getStartDateTime());
				shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
				formattedStartEndDateTimes.append(inputOutputData.getFormattedDateTime());
				formattedStartEndDateTimes.append(" - ");

				inputOutputData.setDateTime(utp.getEndDateTime());
				shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
				formattedStartEndDateTimes.append(inputOutputData.getFormattedDateTime());
				period.put(STRUCTURE.list_USAGE_PERIODS.UP_DESCR, formattedStartEndDateTimes.toString());
			}
		}
	}

	/**
	 * Unlike retrieveSQsToGraph, this checks only for interval data, not interval length or unit,
	 * so a listed period may still yield no rows to graph.
	 */
	private boolean usagePeriodHasIntervalSQs(UsageTransactionPeriod utp) {
		UsageTransactionPeriodUsageTransactionPeriodServiceQuantities utpsqs = utp
				.getUsageTransactionPeriodServiceQuantities();
		if (isNull(utpsqs)) {
			return false;
		}

		for (UsageTransactionPeriodServiceQuantity utpsq : utpsqs) {
			if (!(isNull(utpsq.getIntervalData()) || utpsq.getIntervalData().isDoesNotExist())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates the list on first use. A known code returns IN_LIST whatever the list size, and a
	 * new code is added while fewer than the limit are held. For example, with [A, B] held, A
	 * gives IN_LIST and C gives EXCEED_MAX without being added.
	 */
	private DistinctUOM addToDistinctUOMList(UnitOfMeasureD1 uom) {
		if (isNull(this.uomList)) {
			this.uomList = new ArrayList();
		}

		String uomCode = uom.getId().getTrimmedValue();

		if (this.uomList.contains(uomCode)) {
			return DistinctUOM.IN_LIST;
		}

		if (this.uomList.size() >= MAX_NBR_OF_Y_AXIS_UOM) {
			return DistinctUOM.EXCEED_MAX;
		}

		this.uomList.add(uomCode);

		return DistinctUOM.IN_LIST;
	}

	private static enum DistinctUOM {
		IN_LIST, EXCEED_MAX;
	}
}
