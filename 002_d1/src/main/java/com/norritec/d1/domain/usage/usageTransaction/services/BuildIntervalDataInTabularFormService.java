/*
 * Builds a table of interval quantities for one period of a usage transaction. The table has one
 * header row of labels, then one row per interval time step holding the formatted time and up to
 * five service-quantity columns. The read entry point takes the transaction, period and selected
 * service-quantity sequence numbers from the page header. It then finds the shortest
 * seconds-per-interval among the selected quantities, aligns the requested start and end to it,
 * and generates the row times. Interval data is fetched once per selected quantity and placed in a
 * row only when both the row number and the date/time match. All steps pass their state through
 * instance fields, so they depend on the call order in read.
 */
package com.norritec.d1.domain.usage.usageTransaction.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.portal360.common.FormatHelper;
import com.norritec.d1.domain.portal360.common.ReaderHelper;
import com.norritec.d1.domain.usage.usageTransaction.data.SQIntervalData;
import com.norritec.d1.domain.usage.usageTransaction.data.UsageTransactionGetIntervalInputData;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodServiceQuantities;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.d1.domain.usage.usageTransaction.routines.UsageTransactionSQIntervalDataRetriever;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildIntervalDataInTabularFormService extends BuildIntervalDataInTabularFormService_Gen {

	private static final Logger logger = LoggerFactory.getLogger(BuildIntervalDataInTabularFormService.class);

	/**
	 * Set by retrieveShortestSPI and reused by populateHeaders to look up each selected service
	 * quantity's unit of measure.
	 */
	private UsageTransactionPeriod usageTranPeriod;

	private UsageTransaction_Id usageTransactionId;

	private BigInteger periodSequence;

	/**
	 * The first sequence is stored exactly as the header gives it. Sequences 2 to 5 stay null
	 * unless the header gives a value above zero, and a null sequence leaves its column out of the
	 * output.
	 */
	private BigInteger sqSequence1;

	private BigInteger sqSequence2;

	private BigInteger sqSequence3;

	private BigInteger sqSequence4;

	private BigInteger sqSequence5;

	/**
	 * Start and end of the requested range, replaced in place by roundDownDates, so the period
	 * info text shows the adjusted values.
	 */
	private DateTime startDateTime;

	private DateTime endDateTime;

	/**
	 * This stays ZERO when no service quantity of the period matches a selected sequence. The
	 * dates are then left as requested and no data rows are built.
	 */
	private TimeInterval shortestSPI = TimeInterval.ZERO;

	private TimeZone installationTimeZone;

	/**
	 * Target zone for every displayed time: each time is computed in the installation zone and
	 * formatted into this zone.
	 */
	private TimeZone usageSubscriptionTimeZone;

	private MaintenanceObject usageTransactionMO;

	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory
			.newInstance();

	private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory
			.newInstance();

	/**
	 * Maps a 1-based row number to that row's legal date/time in the installation zone. It is
	 * empty when no positive interval was found.
	 */
	Map<BigInteger, DateTime> dateTimeMap;

	@Override
	protected DataElement read(PageHeader header) throws ApplicationError {

		// The steps below depend on this order. The shortest SPI needs the period and sequences
		// read here, rounding needs the SPI, row generation needs the installation zone set just
		// before it, and formatting needs both zones and the maintenance object.
		retrieveInputValues(header);
		usageSubscriptionTimeZone = new TimeZone_Id(
				((UsageTransaction) usageTransactionId.getEntity()).fetchUsageSubscription().getTimeZone())
						.getEntity();
		usageTransactionMO = ((UsageTransaction) usageTransactionId.getEntity()).getBusinessObject()
				.getMaintenanceObject();

		retrieveShortestSPI();

		roundDownDates();

		installationTimeZone = InstallationHelper.fetchTimeZone();
		determineNoOfRowsToDisplay();

		DataElement item = new DataElement();
		populateOutputData(item);
		item.put(STRUCTURE.USAGE_TRANS_INFO, ((UsageTransaction) usageTransactionId.getEntity()).getInfo());
		// The period info is built from the rounded start and end, not the raw header values.
		item.put(STRUCTURE.USAGE_TRANS_PERIOD_INFO,
				retrieveFormattedDateTime(startDateTime) + " - " + retrieveFormattedDateTime(endDateTime));
		return item;
	}

	/**
	 * @param header
	 */
	private void retrieveInputValues(PageHeader header) {
		usageTransactionId = (UsageTransaction_Id) header.getRequiredId(STRUCTURE.HEADER.D1_USAGE_ID,
				UsageTransaction.class);
		periodSequence = header.getBigInteger(STRUCTURE.HEADER.PERIOD_SEQ_NUM.getName());
		sqSequence1 = header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM1.getName());
		// A missing or non-positive value leaves the field null, so that column is neither fetched
		// nor shown.
		if (notNull(header.get(STRUCTURE.HEADER.SQ_SEQ_NUM2))
				&& header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM2.getName()).compareTo(BigInteger.ZERO) > 0) {
			sqSequence2 = header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM2.getName());
		}
		if (notNull(header.get(STRUCTURE.HEADER.SQ_SEQ_NUM3))
				&& header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM3.getName()).compareTo(BigInteger.ZERO) > 0) {
			sqSequence3 = header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM3.getName());
		}
		if (notNull(header.get(STRUCTURE.HEADER.SQ_SEQ_NUM4))
				&& header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM4.getName()).compareTo(BigInteger.ZERO) > 0) {
			sqSequence4 = header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM4.getName());
		}
		if (notNull(header.get(STRUCTURE.HEADER.SQ_SEQ_NUM5))
				&& header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM5.getName()).compareTo(BigInteger.ZERO) > 0) {
			sqSequence5 = header.getBigInteger(STRUCTURE.HEADER.SQ_SEQ_NUM5.getName());
		}
		startDateTime = header.getRequired(STRUCTURE.HEADER.START_DTTM);
		endDateTime = header.getRequired(STRUCTURE.HEADER.END_DTTM);
	}

	/**
	 * Aligns the start and end date/times to the shortest seconds per interval.
	 */
	private void roundDownDates() {
		// Without a positive interval there is nothing to align to
		if (shortestSPI.compareTo(TimeInterval.ZERO) <= 0) {
			return;
		}
		// The interval is cast to whole seconds, which the rounding helpers take as an int.
		int spi = (int) shortestSPI.getAsSeconds();
		// Adding one interval before rounding down moves the start to the first boundary strictly
		// after the requested start. Assuming roundDown floors to a multiple of 900 seconds, 10:07
		// becomes 10:22 and then 10:15, and 10:00 becomes 10:15.
		startDateTime = ReaderHelper.roundDown(startDateTime.addSeconds(spi), spi);
		// The end is pushed out to an interval boundary; with a ceiling to 900 seconds, 10:50
		// becomes 11:00, so the last partial interval still gets a row.
		endDateTime = ReaderHelper.roundUp(endDateTime, spi);
	}

	/**
	 * Loads the requested period into usageTranPeriod and keeps the smallest seconds-per-interval
	 * among the service quantities whose sequence was selected; selected SPIs of 3600 and 900 give
	 * 900. The zero check lets the first match replace the initial ZERO, since a positive interval
	 * is not shorter than ZERO.
	 */
	private void retrieveShortestSPI() {
		TimeInterval utpSqSpi = TimeInterval.ZERO;
		usageTranPeriod = new UsageTransactionPeriod_Id(usageTransactionId, periodSequence).getEntity();
		UsageTransactionPeriodUsageTransactionPeriodServiceQuantities utpsqs = usageTranPeriod
				.getUsageTransactionPeriodServiceQuantities();
		for (UsageTransactionPeriodServiceQuantity utpsq : utpsqs) {
			if (isIncludedInInputSQs(utpsq.fetchIdServiceQuantitySequenceNumber())) {
				utpSqSpi = utpsq.getSecondsPerInterval();
				if ((utpSqSpi.isShorterThan(shortestSPI)) || (shortestSPI.compareTo(TimeInterval.ZERO) == 0)) {
					logger.debug(utpSqSpi + " is shorter than " + shortestSPI);
					shortestSPI = utpSqSpi;
				}
			}
		}
		logger.debug("Shortest SPI determined is " + shortestSPI);
	}

	/**
	 * @param sqSequenceNum
	 * @return
	 */
	private boolean isIncludedInInputSQs(BigInteger sqSequenceNum) {
		// True only when the given number equals a selected sequence that is positive. Null or
		// non-positive selections never match, even for sequence 1, which is stored unchecked.
		if ((notNull(sqSequence1) && sqSequence1.compareTo(BigInteger.ZERO) > 0)
				&& sqSequence1.compareTo(sqSequenceNum) == 0) {
			return true;
		} else if ((notNull(sqSequence2) && sqSequence2.compareTo(BigInteger.ZERO) > 0)
				&& sqSequence2.compareTo(sqSequenceNum) == 0) {
			return true;
		} else if ((notNull(sqSequence3) && sqSequence3.compareTo(BigInteger.ZERO) > 0)
				&& sqSequence3.compareTo(sqSequenceNum) == 0) {
			return true;
		} else if ((notNull(sqSequence4) && sqSequence4.compareTo(BigInteger.ZERO) > 0)
				&& sqSequence4.compareTo(sqSequenceNum) == 0) {
			return true;
		} else if ((notNull(sqSequence5) && sqSequence5.compareTo(BigInteger.ZERO) > 0)
				&& sqSequence5.compareTo(sqSequenceNum) == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Builds dateTimeMap, numbering rows from 1 and including the end time itself. With start
	 * 10:15, end 11:00 and a 900-second SPI it yields rows 1 to 4 at 10:15, 10:30, 10:45 and
	 * 11:00.
	 */
	private void determineNoOfRowsToDisplay() {
		// Created before the zero check, so populateOutputData always finds a map, even if it is
		// empty.
		dateTimeMap = new HashMap<BigInteger, DateTime>();
		// Without a positive interval the rows cannot advance
		if (shortestSPI.compareTo(TimeInterval.ZERO) <= 0) {
			return;
		}
		BigInteger seqNo = BigInteger.ONE;
		// Stepping is done in standard time, so a daylight-saving change neither skips nor repeats
		// an interval. Each step is converted back to legal time, so two rows may carry the same
		// legal time in a repeated hour, and only their row numbers tell them apart.
		DateTime stdDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone,
				startDateTime, Bool.TRUE);
		DateTime stdEndDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
				installationTimeZone, endDateTime, Bool.TRUE);

		while (stdDateTime.isSameOrBefore(stdEndDateTime)) {
			dateTimeMap.put(seqNo, shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone,
					installationTimeZone, stdDateTime));
			// add spi to date time
			stdDateTime = stdDateTime.add(shortestSPI);
			seqNo = seqNo.add(BigInteger.ONE);
		}
	}

	private void populateOutputData(DataElement item) {
		List<SQIntervalData> intervalData1 = null;
		List<SQIntervalData> intervalData2 = null;
		List<SQIntervalData> intervalData3 = null;
		List<SQIntervalData> intervalData4 = null;
		List<SQIntervalData> intervalData5 = null;
		ItemList<DataElement> outputList = item
				.newList(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.name);
		List<DataElement> listBody = new ArrayList<>();
		// The header row is added first, so it is always the first element of the list, even when
		// there are no data rows.
		populateHeaders(listBody);
		// fetch the interval data.
		if (notNull(sqSequence1)) {
			intervalData1 = retrieveIntervalData(sqSequence1);
		}
		if (notNull(sqSequence2)) {
			intervalData2 = retrieveIntervalData(sqSequence2);
		}
		if (notNull(sqSequence3)) {
			intervalData3 = retrieveIntervalData(sqSequence3);
		}
		if (notNull(sqSequence4)) {
			intervalData4 = retrieveIntervalData(sqSequence4);
		}
		if (notNull(sqSequence5)) {
			intervalData5 = retrieveIntervalData(sqSequence5);
		}

		// Each row gets the formatted time and, for each non-null sequence, the matching quantity
		// text or an empty string.
		for (Map.Entry<BigInteger, DateTime> entry : dateTimeMap.entrySet()) {
			DataElement body = new DataElement();
			BigInteger seqNo = entry.getKey();
			DateTime dateTimeValue = entry.getValue();
			String formattedDateTime = retrieveFormattedDateTime(dateTimeValue);
			body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.D2_DTTM, formattedDateTime);
			String strQty;
			if (notNull(sqSequence1)) {
				strQty = populateOutputListSQ(intervalData1, dateTimeValue, seqNo);
				body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY1, strQty);
			}
			if (notNull(sqSequence2)) {
				strQty = populateOutputListSQ(intervalData2, dateTimeValue, seqNo);
				body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY2, strQty);
			}
			if (notNull(sqSequence3)) {
				strQty = populateOutputListSQ(intervalData3, dateTimeValue, seqNo);
				body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY3, strQty);
			}
			if (notNull(sqSequence4)) {
				strQty = populateOutputListSQ(intervalData4, dateTimeValue, seqNo);
				body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY4, strQty);
			}
			if (notNull(sqSequence5)) {
				strQty = populateOutputListSQ(intervalData5, dateTimeValue, seqNo);
				body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY5, strQty);
			}
			listBody.add(body);
		}
		outputList.setList(listBody);
	}

	/**
	 * @param sqSequenceNumber
	 * @return
	 */
	private List<SQIntervalData> retrieveIntervalData(BigInteger sqSequenceNumber) {
		// Asks the interval-data retriever for one service quantity of this transaction period.
		// The quantity is identified by the trimmed transaction id, the period sequence and the
		// given sequence number.
		UsageTransactionGetIntervalInputData utIntervalDataInput = UsageTransactionGetIntervalInputData.Factory
				.newInstance();
		utIntervalDataInput.setUsageTransactionId(usageTransactionId.getTrimmedValue());
		utIntervalDataInput.setUsagePeriodSequenceNo(periodSequence);
		// Already validated we have a SQ
		utIntervalDataInput.setUsageSqSequenceNo(sqSequenceNumber);
		UsageTransactionSQIntervalDataRetriever utIntervalDataRetriever = UsageTransactionSQIntervalDataRetriever.Factory
				.newInstance();
		List<SQIntervalData> sqIntervalList = utIntervalDataRetriever.retrieverIntervalData(utIntervalDataInput);
		return sqIntervalList;
	}
	
	/**
	 * @param listBody
	 */
	private void populateHeaders(List<DataElement> listBody) {

		DataElement body = new DataElement();
		// Populate headers
		Field dttmFld = new Field_Id("D2_DTTM_LBL").getEntity();
		body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.D2_DTTM, dttmFld.fetchLanguageLongLabel());
		// Each column label is the unit-of-measure description of the period's service quantity
		// with that sequence number, empty when the period has none.
		if (notNull(sqSequence1) && sqSequence1.compareTo(BigInteger.ZERO) > 0) {
			UsageTransactionPeriodServiceQuantity utpsq = new UsageTransactionPeriodServiceQuantity_Id(usageTranPeriod,
					sqSequence1).getEntity();
			body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY1,
					isNull(utpsq) ? "" : utpsq.fetchUnitOfMeasure().fetchLanguageDescription());
		}

		if (notNull(sqSequence2) && sqSequence2.compareTo(BigInteger.ZERO) > 0) {
			UsageTransactionPeriodServiceQuantity utpsq = new UsageTransactionPeriodServiceQuantity_Id(usageTranPeriod,
					sqSequence2).getEntity();
			body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY2,
					isNull(utpsq) ? "" : utpsq.fetchUnitOfMeasure().fetchLanguageDescription());
		}
		if (notNull(sqSequence3) && sqSequence3.compareTo(BigInteger.ZERO) > 0) {
			UsageTransactionPeriodServiceQuantity utpsq = new UsageTransactionPeriodServiceQuantity_Id(usageTranPeriod,
					sqSequence3).getEntity();
			body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY3,
					isNull(utpsq) ? "" : utpsq.fetchUnitOfMeasure().fetchLanguageDescription());
		}
		if (notNull(sqSequence4) && sqSequence4.compareTo(BigInteger.ZERO) > 0) {
			UsageTransactionPeriodServiceQuantity utpsq = new UsageTransactionPeriodServiceQuantity_Id(usageTranPeriod,
					sqSequence4).getEntity();
			body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY4,
					isNull(utpsq) ? "" : utpsq.fetchUnitOfMeasure().fetchLanguageDescription());
		}
		if (notNull(sqSequence5) && sqSequence5.compareTo(BigInteger.ZERO) > 0) {
			UsageTransactionPeriodServiceQuantity utpsq = new UsageTransactionPeriodServiceQuantity_Id(usageTranPeriod,
					sqSequence5).getEntity();
			body.put(STRUCTURE.list_DTTM_INTRVL_QTY_LIST.SERVICE_QUANTITY5,
					isNull(utpsq) ? "" : utpsq.fetchUnitOfMeasure().fetchLanguageDescription());
		}
		listBody.add(body);
	}

	/**
	 * @param sqIntervalList
	 * @param dateTimeValue
	 * @param seqNo
	 * @return
	 */
	private String populateOutputListSQ(List<SQIntervalData> sqIntervalList, DateTime dateTimeValue, BigInteger seqNo) {
		String strQty;
		// This is a linear search over all intervals of the quantity, so a table costs rows times
		// intervals comparisons per column.
		for (SQIntervalData sqIntervalData : sqIntervalList) {
			// Both the row number and the date/time must match, which keeps apart rows that share
			// a legal time in a repeated hour. An interval therefore lands in a row only if the
			// retriever numbers it in the same 1-based sequence as dateTimeMap.
			if (sqIntervalData.getIntervalSeqNo().compareTo(seqNo) == 0
					&& sqIntervalData.getIntervalDateTime().compareTo(dateTimeValue) == 0) {
				// The quantity is scaled by FormatHelper before being turned into text.
				BigDecimal intervalQuantity = FormatHelper.scaleFullValue(sqIntervalData.getIntervalQuantity());
				strQty = intervalQuantity.toString();
				return strQty;
			}
		}
		// When no interval matches, the cell is an empty string rather than zero.
		return "";
	}

	/**
	 * @param dateTime
	 * @return
	 */
	private String retrieveFormattedDateTime(DateTime dateTime) {
		// Converts a legal time of the installation zone into formatted legal time of the
		// subscription's zone. The transaction id and maintenance object are passed along to the
		// duplicate-hour routine with the time.
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmInputOutput = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		shiftDttmInputOutput.setPrimaryKey1(usageTransactionId.getIdValue());
		shiftDttmInputOutput.setMaintenanceObject(usageTransactionMO);
		shiftDttmInputOutput.setDateTime(dateTime);
		shiftDttmInputOutput.setTimeZone(installationTimeZone);
		shiftDttmInputOutput.setInLegalSwitch(Boolean.TRUE);
		shiftDttmInputOutput.setOutputLegalSwitch(Boolean.TRUE);
		shiftDttmInputOutput.setTargetTimeZone(usageSubscriptionTimeZone);
		shiftDttmInputOutput.setFormatDateTimeSwitch(Boolean.TRUE);

		ShiftDateTimeWithDuplicateHour shiftDttm = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDttm.shiftDateTimeWithDuplicateHour(shiftDttmInputOutput);
		// The formatted text is read back from the same input/output object after the routine has
		// filled it in.
		return shiftDttmInputOutput.getFormattedDateTime();
	}
}
