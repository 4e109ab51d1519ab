/*
 * Fills the export item with interval consumption for one measuring component between the item's
 * start and end date/times. The item's fields build the input for the interval consumption
 * retriever. Each returned interval becomes one row of the interval list, holding its sequence
 * number, quantity, condition, user-edited flag and two date/time strings. The two date/time
 * strings are shifted into a requested time zone only when one is given that differs from the
 * installation's zone. The override result is set in a finally block, so it runs on every exit
 * path.
 */
package com.norritec.d1.domain.portal360.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.shared.common.ApplicationError;

import java.util.List;

public class IntervalConsumptionExportToExcelService extends IntervalConsumptionExportToExcelService_Gen {

	/**
	 * Reads the component id, period and optional target time zone from the item, then adds the
	 * interval list to that same item.
	 */
	protected void change(DataElement item) throws ApplicationError {

		DateTime startDate = item.get(STRUCTURE.START_DTTM);
		DateTime endDate = item.get(STRUCTURE.END_DTTM);
		String mcIdStr = item.get(STRUCTURE.MEASR_COMP_ID);
		String timeZoneStr = item.get(STRUCTURE.TIME_ZONE_CD);
		MeasuringComponent_Id mcId = new MeasuringComponent_Id(mcIdStr);
		// Casts the entity found for the given component id; the retriever needs the entity
		// itself, not the id.
		MeasuringComponent mc = (MeasuringComponent)mcId.getEntity();
		IntervalConsumptionAndInstallationHistoryRetrieverInputData icaihInput = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();
		ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
		crInput.setStartDateTime(startDate);
		crInput.setEndDateTime(endDate);
		// The period sits in the nested consumption retriever input; the outer input only wraps
		// it.
		icaihInput.setConsumptionRetrieverInputData(crInput);    
		IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory.newInstance();
		// The installation time zone is fetched once, before the loop. Every row compares it with
		// the requested zone and, when shifting, passes it as the source zone.
		TimeZone installTZ = InstallationHelper.fetchTimeZone();
        String installTZStr = installTZ.getId().getIdValue();
		try {

			IntervalConsumptionAndInstallationHistoryRetrieverOutputData output = intervalConsumptionRetriever.retrieveIntervalConsumption(mc, icaihInput);
			List<IntervalConsumptionData> consumptionList = output.getIntervalConsumptionList();
			// A null list returns at once, so no interval list is added, though the finally block
			// still runs. An empty list instead adds an empty interval list.
			if (consumptionList == null) {
				return;
			}
			ItemList<DataElement> consumptionElementList = new ItemList(STRUCTURE.list_INTV_LIST.name);
			int index = 0;
			for (IntervalConsumptionData consumption : consumptionList) {
				// The index is incremented before it is stored, so sequence numbers start at 1:
				// three intervals get 1, 2 and 3.
				index++;
				DataElement element = consumptionElementList.newDataElement();
				element.put(STRUCTURE.list_INTV_LIST.SEQNO, index);
				element.put(STRUCTURE.list_INTV_LIST.QUANTITY, consumption.getConsumptionAmount());
				element.put(STRUCTURE.list_INTV_LIST.FINAL_COND_FLG, consumption.getCondition());
				element.put(STRUCTURE.list_INTV_LIST.USER_EDITED_FLG, consumption.getUserEditedIndicator());
				// Shift both date/times into the requested time zone when it differs from the installation's
				if(timeZoneStr != null && !installTZStr.equals(timeZoneStr)){
				    // The target zone is looked up again for each row, because this lookup sits
				    // inside the loop.
				    TimeZone targetTZ = (TimeZone) new TimeZone_Id(timeZoneStr).getEntity();
    				// The first shift converts the interval's standard date/time with both legal
    				// switches off and writes the formatted result to CURRENT_STD_DTTM. The
    				// maintenance object and primary key identify the measuring component to the
    				// shift routine.
    				ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
    	            inputOutputData.setDateTime(consumption.getDateTime());
    	            inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
    	            inputOutputData.setInLegalSwitch(Boolean.FALSE);
    	            inputOutputData.setMaintenanceObject((MaintenanceObject) new MaintenanceObject_Id("D1-MEASRCOMP").getEntity());
    	            inputOutputData.setPrimaryKey1(mcIdStr);
    	            inputOutputData.setOutputLegalSwitch(Boolean.FALSE);
    	            inputOutputData.setTimeZone(installTZ);
    	            inputOutputData.setTargetTimeZone(targetTZ);
    	            ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
    	            shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
    	            element.put(STRUCTURE.list_INTV_LIST.CURRENT_STD_DTTM, inputOutputData.getFormattedDateTime());
    	            
    	            // A new input/output object is needed for the second call, while the routine
    	            // instance is reused. This pass shifts the local date/time with both legal
    	            // switches on, and its formatted result goes to FORMATTED_VALUE.
    	            inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
 	                inputOutputData.setDateTime(consumption.getLocalDateTime());
 	                inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
 	                inputOutputData.setInLegalSwitch(Boolean.TRUE);
 	                inputOutputData.setMaintenanceObject((MaintenanceObject) new MaintenanceObject_Id("D1-MEASRCOMP").getEntity());
 	                inputOutputData.setPrimaryKey1(mcIdStr);
 	                inputOutputData.setOutputLegalSwitch(Boolean.TRUE);
 	                inputOutputData.setTimeZone(installTZ);
 	                inputOutputData.setTargetTimeZone(targetTZ);
 	                shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
 	                element.put(STRUCTURE.list_INTV_LIST.FORMATTED_VALUE, inputOutputData.getFormattedDateTime());
				} else{
					// Without a different target zone, both values are only localized to strings,
					// with no shifting.
					element.put(STRUCTURE.list_INTV_LIST.CURRENT_STD_DTTM, consumption.getDateTime().toLocalizedString());
					element.put(STRUCTURE.list_INTV_LIST.FORMATTED_VALUE, consumption.getLocalDateTime().toLocalizedString());
				}
				
			}
			// The list is attached only after every row is built, so an exception partway through
			// leaves the item without it.
			item.addList(consumptionElementList);
		} finally {
			// Runs after success, the early return, or an exception from the retriever or the
			// shift routine.
			setOverrideResultForChange(item);
		}
	}
}
