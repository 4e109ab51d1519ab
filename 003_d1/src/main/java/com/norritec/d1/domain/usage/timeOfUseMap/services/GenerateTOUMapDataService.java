package com.norritec.d1.domain.usage.timeOfUseMap.services;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData.CreateTOUMapDataAlgorithmExecuter;
import com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData.CreateTOUMapDataAlgorithmInputData;
import com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData.CreateTOUMapDataAlgorithmSpot;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.shared.common.ApplicationError;

/**
 * <P>
 * This service is used to generate time of use map data.
 */

public class GenerateTOUMapDataService extends GenerateTOUMapDataService_Gen {

	/**
	 * This method validates the inputs and calls the create time of use map data algorithms
	 */
	@Override
	protected void change(DataElement item) throws ApplicationError {

		// Reads the map id and the period, validates them against the map type, and then runs the
		// map business object's create TOU map data algorithms.
		String touMapId = item.get(STRUCTURE.D1_TOU_MAP_ID);
		DateTime startDateTime = item.get(STRUCTURE.START_DTTM);
		DateTime endDateTime = item.get(STRUCTURE.END_DTTM);

		// The id must resolve to a map whose type has a time zone, because the map, its type and
		// the type's time zone are used without checks.
		TimeOfUseMapD1 touMap = (TimeOfUseMapD1) new TimeOfUseMapD1_Id(touMapId).getEntity();
		TimeOfUseMapTypeD1 touMapType = touMap.getTimeOfUseMapType();

		TimeInterval spi = touMapType.getSecondsPerInterval();

		validateInputs(startDateTime, endDateTime, spi, (TimeZone) touMapType.getTimeZoneId().getEntity());

		CreateTOUMapDataAlgorithmInputData createTOUMapDataAlgorithmInputData = CreateTOUMapDataAlgorithmInputData.Factory.newInstance();
		createTOUMapDataAlgorithmInputData.setEndDateTime(endDateTime);
		createTOUMapDataAlgorithmInputData.setStartDateTime(startDateTime);
		createTOUMapDataAlgorithmInputData.setTimeOfUseMapBo(touMap.getBusinessObject());
		// The id is built again from the same string rather than taken from touMap.
		createTOUMapDataAlgorithmInputData.setTouMap(new TimeOfUseMapD1_Id(touMapId));

		CreateTOUMapDataAlgorithmExecuter createTOUMapDataAlgorithmExecuter = new CreateTOUMapDataAlgorithmExecuter(createTOUMapDataAlgorithmInputData);

		//calls the create time of use map data algorithm
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(touMap, BusinessObjectSystemEventLookup.constants.CREATE_TIME_OF_USE_MAP_DATA,
				createTOUMapDataAlgorithmExecuter, CreateTOUMapDataAlgorithmSpot.class);

		createTOUMapDataAlgorithmExecuter.getRowsInserted();

		// setting override result for the change
		setOverrideResultForChange(item);
	}

	/**
	 * Used to validate startDateTime, endDateTime and interval in SPI, adding an error when a check fails.
	 * 
	 * @param startDateTime
	 * @param endDateTime
	 * @param spi
	 *            (seconds per interval)
	 * @param timeZone
	 */
	private void validateInputs(DateTime startDateTime, DateTime endDateTime, TimeInterval spi, TimeZone timeZone) {
		
		// Only an end strictly before the start fails. An end equal to the start passes.
		int ZERO=0;
		// End date time should not be earlier than startDateTime
		if (endDateTime.isBefore(startDateTime)) {
			addError(MessageRepository.endDttmShouldNotBeEarlierThanStartDttm());
		}

		//Considered Dst while calculating StartTime
		ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		// The map type's time zone is used as both source and target, so the alignment check below
		// works on the legal wall-clock time.
		DateTime legalStartDateTime = shiftStandardDateTimeToLegal.shiftToLegal(timeZone, timeZone, startDateTime);

		// start_dttm should be a multiple of seconds_per_interval for that TOU Map Type.
		Time startTime = legalStartDateTime.getTime();
		Time tempTime = new Time(ZERO, ZERO, ZERO);
		// This gives the seconds since midnight of the legal start, and the date part is ignored.
		// For example, 01:30:00 gives 5400.
		long startTimeInSeconds = startTime.difference(tempTime).getAsSeconds();
		long spiAsSeconds = spi.getAsSeconds();
		// spi must be non-zero, because long % 0 throws ArithmeticException. With spi 900, a start
		// of 5400 s gives 0 and passes, while 5700 s gives 300 and fails.
		long startTimeInMod = startTimeInSeconds % spiAsSeconds;

		if (startTimeInMod != ZERO) {
			addError(MessageRepository.startTimeShouldBeMultipleOfSecondsPerInterval());
		}
	}
}
