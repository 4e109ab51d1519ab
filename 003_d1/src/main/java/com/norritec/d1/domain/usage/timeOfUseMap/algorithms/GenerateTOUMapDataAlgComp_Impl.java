/*
 * Extends a time-of-use map's data forward when the framework runs this auto-transition algorithm.
 * invoke reads the map instance by key and builds a window. The window starts at the latest stored
 * data date time not after the business date time, or at the business date time itself, rounded
 * down to the map type's interval. It ends at midnight numberOfDays ahead. createTouMapData passes
 * the window to the CREATE_TIME_OF_USE_MAP_DATA event algorithms, and their inserted-row count
 * picks the log message.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1;
import com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1_DTO;
import com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1_Id;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData.CreateTOUMapDataAlgorithmExecuter;
import com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData.CreateTOUMapDataAlgorithmInputData;
import com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData.CreateTOUMapDataAlgorithmSpot;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;

public class GenerateTOUMapDataAlgComp_Impl extends GenerateTOUMapDataAlgComp_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot {
	
	private static final Logger logger = LoggerFactory.getLogger(GenerateTOUMapDataAlgComp_Impl.class);
	
	// Instance State variables
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	
	private static final String TOU_MAP_ID_PATH = "touMapId";
	private static final String TOU_MAP_TYPE_PATH = "touMapType";
	
	/**
	 * Never assigned here, so getNextStatus always returns null and getUseDefaultNextStatus always
	 * returns false.
	 */
	private BusinessObjectStatusCode nextStatus = null;
	private boolean useDefaultNextStatus = false;

	public BusinessObjectStatusCode getNextStatus() {
		
		return nextStatus;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	public boolean getSkipAutoTransitioning() {
		return false;
	}

	public boolean getUseDefaultNextStatus() {
		
		return useDefaultNextStatus;
	}

	public void setBusinessObject(BusinessObject businessObject) {
		inputBusinessObject = businessObject;

	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;

	}

	@Override
	public void invoke() {
		BigInteger rowsInserted = BigInteger.ZERO;
		// The single bar evaluates both null checks; either null ends the run before anything is
		// read, created or logged.
		if (inputBusinessObject == null | inputBusinessObjectKey == null) {
			return;
		}
		logger.debug("Calling the GenerateTOUMapDataAlgComp_Impl invoke method ");
		// The false flag is passed to the dispatcher as given; a null instance for the key ends
		// the run silently.
		BusinessObjectInstance boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
		if (boInstance == null) {
			return;
		}

		COTSFieldDataAndMD touMapIdPath = boInstance.getFieldAndMDForPath(TOU_MAP_ID_PATH);
		COTSFieldDataAndMD touMapTypePath = boInstance.getFieldAndMDForPath(TOU_MAP_TYPE_PATH);
		// Both values are stringified without a null check, so the instance must carry touMapId
		// and touMapType.
		String touMapId = touMapIdPath.getValue().toString();
		String touMapType = touMapTypePath.getValue().toString();

		// extracting touMapType bo for accessing the seconds per interval value for rounding off the dates.
		TimeOfUseMapTypeD1_Id timeOfUseMapTypeId = new TimeOfUseMapTypeD1_Id(touMapType);
		// The map type's seconds per interval sets the grid the start is rounded onto and the step
		// added after generation.
		TimeOfUseMapTypeD1_DTO timeOfUseMapType_DTO = ((TimeOfUseMapTypeD1) timeOfUseMapTypeId.getEntity()).getDTO();
		TimeInterval spi = timeOfUseMapType_DTO.getSecondsPerInterval();

		DateTime busDttm = null;

		// Use the process date time when set, otherwise the system date time
		if (notNull(SessionHolder.getSession().getProcessDateTime())) {
			// A session process date time, when present, is the business date time; the standard
			// system date time is only the fallback.
			busDttm = SessionHolder.getSession().getProcessDateTime();
		} else {
			busDttm = getStandardSystemDateTime();
		}

		logger.debug("From Generate TOU Map Data, Business Time : " + busDttm);
		//extracting the number of days from the parameter value.
		int numOfDays = getNumberOfDays().intValue();

		// End date time is at midnight of the end date
		Time time = new Time(0, 0, 0);
		// Example: business date time 10:30 on day D with numberOfDays 7 gives date D+7, and the
		// next line pins it to 00:00, so the window ends at midnight rather than 10:30.
		Date endDate = busDttm.addDays(numOfDays).getDate();
		DateTime endDttm = new DateTime(endDate, time);

		// Extracting the latest TOU Data date time for this TOU map
		DateTime latestMapDttm = getLatestMapDataDttm(touMapId, busDttm);
		DateTime startDttm;
		// With no stored row at or before the business date time, generation starts from the
		// business date time itself.
		if (latestMapDttm == null) {
			startDttm = busDttm;
		} else {
			startDttm = latestMapDttm;
		}
		
		IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();

		// Example: with a 900-second interval a start of 10:37:12 rounds down to 10:30:00, so new
		// rows align with the map type's grid.
		startDttm = iph.roundDateTime(startDttm, spi, RoundingMethodD1Lookup.constants.ROUND_DOWN);

		logger.debug("From Generate TOU Map Data, Start Date Time : " + startDttm);
		logger.debug("From Generate TOU Map Data, End Date Time : " + endDttm);
		
		// create TOU Map Data record calling the algorithm executer
		rowsInserted = createTouMapData(startDttm, endDttm, touMapId);
		// Advanced one interval only after generation, so the start shown in the log entry is one
		// interval later than the start passed to createTouMapData.
		startDttm = startDttm.add(spi);
		
		MaintenanceObject mo = boInstance.getBusinessObject().getMaintenanceObject();
		// The log entry goes on the map entity under the maintenance object of the instance's
		// business object.
		MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(mo, new TimeOfUseMapD1_Id(touMapId)
				.getEntity());
		// Any nonzero count selects the created message and zero selects the not-created one; both
		// carry business, adjusted start and end date times.
		if (rowsInserted.intValue() !=0){
			moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, MessageRepository.touMapMonitoredAndCreated(busDttm, startDttm,
				endDttm), null);
		}else {
			moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, MessageRepository.touMapMonitoredAndNotCreated(busDttm, startDttm,
					endDttm), null);
		}
		
	}

	/**
	 * Packs the window, triggering business object and map id into the input data, runs the map
	 * entity's algorithms for the event through the executer, and returns the executer's row
	 * count.
	 */
	private BigInteger createTouMapData(DateTime startDttm, DateTime endDttm, String touMapId) {
		CreateTOUMapDataAlgorithmInputData createTOUMapDataAlgorithmInputData = CreateTOUMapDataAlgorithmInputData.Factory
				.newInstance();
		createTOUMapDataAlgorithmInputData.setEndDateTime(endDttm);
		createTOUMapDataAlgorithmInputData.setStartDateTime(startDttm);
		createTOUMapDataAlgorithmInputData.setTimeOfUseMapBo(inputBusinessObject);
		createTOUMapDataAlgorithmInputData.setTouMap(new TimeOfUseMapD1_Id(touMapId));

		CreateTOUMapDataAlgorithmExecuter createTOUMapDataAlgorithmExecuter = new CreateTOUMapDataAlgorithmExecuter(
				createTOUMapDataAlgorithmInputData);
		//creates the time of use map data calling the algorithm executer
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(createTOUMapDataAlgorithmInputData.getTouMap()
		.getEntity(), BusinessObjectSystemEventLookup.constants.CREATE_TIME_OF_USE_MAP_DATA,
				createTOUMapDataAlgorithmExecuter, CreateTOUMapDataAlgorithmSpot.class);
		
		BigInteger rowsInserted = createTOUMapDataAlgorithmExecuter.getRowsInserted();

		return rowsInserted;
	}

	/**
	 * Takes the latest data date time among this map's rows at or before busDttm, or null when the
	 * query returns no row.
	 */
	private DateTime getLatestMapDataDttm(String touMapId, DateTime busDttm) {
		TimeOfUseMapD1_Id touMapDynId = new TimeOfUseMapD1_Id(touMapId);
		//to initalize and append HQL query
		StringBuffer queryHql = new StringBuffer();
		queryHql.append("FROM TimeOfUseMapData touData ");
		queryHql.append(" WHERE touData.id.timeOfUseMap =:touMapId ");
		queryHql.append(" AND touData.id.timeOfUseMapDataDateTime <=:busDttm");
		Query query = createQuery(queryHql.toString());
		query.bindId("touMapId", touMapDynId);
		query.bindDateTime("busDttm", busDttm);
		// to take out the maximum value from the row
		query.addResult("maxValue", "MAX(touData.id.timeOfUseMapDataDateTime)");
		// The list is fetched only to test for a row; firstRow then supplies the MAX value cast to
		// DateTime.
		if (query.list().size() > 0) {
			//to return first row if the list size is greater than zero
			DateTime result = (DateTime) query.firstRow();
			return result;
		} else {
			return null;
		}
	}
}
