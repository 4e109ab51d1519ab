package com.norritec.d1.domain.installation.installEvent.routines;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_Id;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OnOffHistoryInformationRetriever_Impl  extends GenericBusinessComponent implements
OnOffHistoryInformationRetriever{

	/**
	 * The number of seconds in a day (24 * 60 * 60). Intervals are measured in seconds and divided
	 * by this, so 36 hours gives 129600 / 86400 = 1.5 days.
	 */
	private static final long SECONDS_PER_DAY = 86400L;
	/**
	 * This names the field whose rounding settings control both the per-interval division and the
	 * scale of the returned day count.
	 */
	private static final String NBR_DAYS_FIELD_NAME = "D1MAX_NBR_FOR_COMPUTATION";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigDecimal retrieveOnDaysForPeriod(InstallEvent installEvent,
			DateTime startDateTime, DateTime endDateTime) {
		return retrieveOnOffDays(installEvent,  startDateTime,
				endDateTime,  OnOffStatusIndicatorLookup.constants.ON);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigDecimal retrieveOffDaysForPeriod(InstallEvent installEvent,
			DateTime startDateTime, DateTime endDateTime) {
		return retrieveOnOffDays(installEvent,  startDateTime,
				endDateTime,  OnOffStatusIndicatorLookup.constants.OFF);
	}

	/**
	 * Splits the period into intervals that carry the requested status and returns their total
	 * length in days. Events are read newest first. A matching event counts from its own time to
	 * the nearest later non-matching event, or to the period end. Time before the first event in
	 * the period takes the status of the last event before the start.
	 */
	private BigDecimal retrieveOnOffDays(InstallEvent installEvent, DateTime startDateTime,
			DateTime endDateTime, OnOffStatusIndicatorLookup statusToRetrieveIndicator){
		if (isNull(installEvent)) {
			addError(StandardMessages.fieldMissing("INSTALL_EVT_ID"));
		}
		// default end period date time if not provided
		DateTime endPeriodDateTime = endDateTime;
		// If no end is given, the period ends at the process date time.
		if (isNull(endPeriodDateTime)) {
			endPeriodDateTime = getProcessDateTime();
		}
		// default start period date time if not provided
		DateTime startPeriodDateTime = startDateTime;
		// if period start before installation event install date
		if (isNull(startPeriodDateTime) ||
				startDateTime.isBefore(installEvent.getInstallDateTime())) {
			// The period never starts before the install date time. A missing start also starts it
			// there.
			startPeriodDateTime = installEvent.getInstallDateTime();
		}

		// Look through for all the on/off historical data between start and end date
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from OnOffHistory oh ");
		queryStringBuffer.append(" where oh.id.installEvent =:installEvent ");
		// The range is half-open. An event exactly at the start is read here, and one exactly at
		// the end is left out.
		queryStringBuffer.append(" and oh.eventDateTime >= :startDateTime ");
		queryStringBuffer.append(" and oh.eventDateTime < :endDateTime ");

		Query<QueryResultRow> query = createQuery(queryStringBuffer.toString());
		query.bindEntity("installEvent", installEvent);
		query.bindDateTime("startDateTime", startPeriodDateTime);
		query.bindDateTime("endDateTime", endPeriodDateTime);

		query.addResult("onOffStatusIndicator", "oh.onOffStatusIndicator");
		query.addResult("eventDateTime", "oh.eventDateTime");
		// The loop depends on this descending order, because each event is paired with the time of
		// a later event.
		query.orderBy("eventDateTime", -1);

		// Local Fields - these will retain their value between iterations of the loop
		Map<DateTime, DateTime> includedEvents = new HashMap<DateTime, DateTime>();
		DateTime currentEventDateTime = null;
		OnOffStatusIndicatorLookup currentStatus = null;
		DateTime endEventDateTimeForPrior = null;
		// Starting at the period end lets the newest matching event run to the end of the period.
		DateTime lastEventEndDateTime = endPeriodDateTime;
		Iterator<QueryResultRow> iter = query.list().iterator();

		// process all the records returned
		while (iter.hasNext()) {
			QueryResultRow row = iter.next();
			currentStatus = (OnOffStatusIndicatorLookup)
					row.getLookup("onOffStatusIndicator",OnOffStatusIndicatorLookup.class);
			currentEventDateTime = row.getDateTime("eventDateTime");
			if (currentStatus.compareTo(statusToRetrieveIndicator) == 0) {
				// the status matches the criteria
				// time from this event and the last event is included
				includedEvents.put(currentEventDateTime, lastEventEndDateTime);
				lastEventEndDateTime = currentEventDateTime;
			} else{
				// the status do not meet the criteria so it is cancelled
				// but I still need to look at all history to determine prior status
				lastEventEndDateTime = currentEventDateTime;
			}
		}

		Boolean checkPrior = false;
		// If no events fall in the period, the whole period takes the status in effect before the
		// start.
		if (isNull(currentEventDateTime)){
			// nothing found check the eventDateTime before this one
			checkPrior = true;
			endEventDateTimeForPrior = endPeriodDateTime;
		} else {
			// If the earliest event is exactly at the start, nothing before it needs checking. If
			// it is after the start, the gap from the start up to that event is judged by the
			// prior status.
			if (!isNull(currentEventDateTime) &&
					currentEventDateTime.isAfter(startPeriodDateTime)){
				// the earliest event found is after the start of the period
				// then need to check prior indicator
				checkPrior = true;
				endEventDateTimeForPrior = currentEventDateTime;
			}
		}

		if (checkPrior){
			// Need to retrieve the history just before the start period date
			// to determine if one of the included events belong to that
			// indicator (ON / OFF)

			OnOffHistory priorHist = retrieveOnOffHistoryPriorToStartDateTime(installEvent,
					startPeriodDateTime);
			// if not found on/off history found then no prior
			if (!isNull(priorHist)){
				// When the prior status matches, the interval from the period start to the first
				// event, or to the period end, is counted.
				if (priorHist.getOnOffStatusIndicator().compareTo(statusToRetrieveIndicator) == 0)
					// this is the status needed so I need to
					// add the period from the start
					// until the first event
					includedEvents.put(startPeriodDateTime, endEventDateTimeForPrior);
			}
		}

		// determine days number based on seconds
		RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
		MathContext mathContext = roundingHelper.getContext(NBR_DAYS_FIELD_NAME);
		BigDecimal noOfDays = BigDecimal.ZERO;

		//go through the included elements and get the value for the full period
		for (Map.Entry<DateTime, DateTime> entry : includedEvents.entrySet()) {
			// calculate the number of days
			BigDecimal difference = BigDecimal.valueOf(
					entry.getValue().difference(entry.getKey()).getAsSeconds())
					.divide(BigDecimal.valueOf(SECONDS_PER_DAY), mathContext);
			// Each interval is scaled before it is added, and the total is scaled again. The
			// result is therefore the sum of rounded parts.
			noOfDays = noOfDays.add(
					roundingHelper.scaleValue(NBR_DAYS_FIELD_NAME, difference), mathContext);
		}

		return roundingHelper.scaleValue(NBR_DAYS_FIELD_NAME, noOfDays);
	}

	/**
	 * Retrieves the latest on off history that has a date time
	 * before the start date.
	 * @param installEvent installation event
	 * @param startDateTime start date time
	 * @return the latest on off history before the start date, or null if none exists
	 */
	private OnOffHistory retrieveOnOffHistoryPriorToStartDateTime(InstallEvent installEvent,
			DateTime startDateTime){

		// Need to retrieve the history just before the start period date
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from OnOffHistory oh ");
		queryStringBuffer.append(" where oh.id.installEvent =:installEvent ");
		// This uses a strict "before". An event exactly at the start is already covered by the
		// period query.
		queryStringBuffer.append(" and oh.eventDateTime < :startDateTime ");

		Query<QueryResultRow> query = createQuery(queryStringBuffer.toString());
		query.bindEntity("installEvent", installEvent);
		query.bindDateTime("startDateTime", startDateTime);
		query.addResult("seq", "oh.id.sequence");
		query.addResult("eventDateTime", "oh.eventDateTime");
		// Newest event time comes first, and ties go to the highest sequence, so the first row is
		// the latest entry before the start.
		query.orderBy("eventDateTime", -1);
		query.orderBy("seq", -1);

		// With no earlier history there is no prior status, and time before the first event is not
		// counted.
		if (query.list().isEmpty()){
			// nothing found return null => event occur after start of period
			return null;
		}

		BigInteger seq = ((QueryResultRow) query.firstRow()).getInteger("seq");
		// The full entity is loaded from its composite id of install event and sequence.
		return new OnOffHistory_Id(installEvent, seq).getEntity();
	}
}
