/*
 * Copies a request's start date/time, seconds-per-interval value and measurement rows into one
 * input object, then hands that object to the routine that processes the measurement temporary
 * table data. The rows are gathered first, the header values are attached next, and the routine
 * runs once with everything at the end.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMeasurementTempInputData;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMsrmtTempInputMsrmtData;
import com.norritec.d1.domain.admin.usageRule.routines.PopulateMeasurementTemp;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.List;

/**
 * Invokes the Populate Measurement Temporary Table Data Routine.
 */
public class PopulateMeasurementTempService extends PopulateMeasurementTempService_Gen{

    /**
     * Invokes the business routine that populates the measurement temporary table. Assigns the input data to
     * PopulateMeasurementTempInputData and passes it to the routine for population.
     * @param element to invoke the method.
     */
    @Override
    protected void change(DataElement element) throws ApplicationError {
	PopulateMeasurementTempInputData populateMeasurementDataInputData = PopulateMeasurementTempInputData.Factory.newInstance();
	List<PopulateMsrmtTempInputMsrmtData> measurementDataList = new ArrayList<PopulateMsrmtTempInputMsrmtData>();
	
	// Each row of MEASUREMENT_DATA_LIST becomes one input measurement, kept in list order. An
	// empty list still reaches the routine, as an empty measurement list.
	ItemList<DataElement> measurementDataItemList = element.getList(PopulateMeasurementTempService_Gen.STRUCTURE.list_MEASUREMENT_DATA_LIST.name);
	for (DataElement list : measurementDataItemList) {
	    PopulateMsrmtTempInputMsrmtData populateMsrmtTempInputMsrmtData = PopulateMsrmtTempInputMsrmtData.Factory.newInstance();
	    // Only the date/time and value of each row are carried over. They are not checked here.
	    populateMsrmtTempInputMsrmtData.setMeasurementDateTime(list.get(PopulateMeasurementTempService_Gen.STRUCTURE.list_MEASUREMENT_DATA_LIST.MSRMT_DTTM));
	    populateMsrmtTempInputMsrmtData.setMeasurementValue(list.get(PopulateMeasurementTempService_Gen.STRUCTURE.list_MEASUREMENT_DATA_LIST.MSRMT_VAL));
	    measurementDataList.add(populateMsrmtTempInputMsrmtData);
	}
	
	// Header values are read as given, with no null check at this point.
	DateTime startDateTime = element.get(PopulateMeasurementTempService_Gen.STRUCTURE.START_DTTM);
	TimeInterval spi = element.get(PopulateMeasurementTempService_Gen.STRUCTURE.SEC_PER_INTRVL);
	
	populateMeasurementDataInputData.setStartDateTime(startDateTime);
	populateMeasurementDataInputData.setSpi(spi);
	populateMeasurementDataInputData.setPopulateMsrmtTempInputMsrmtDataList(measurementDataList);
	
	PopulateMeasurementTemp populateMeasurementTemp = PopulateMeasurementTemp.Factory.newInstance();
	// Runs once, after every row and header value has been set on the input.
	populateMeasurementTemp.processMeasurementTemporaryTableData(populateMeasurementDataInputData);
	// This call is reached only if the routine returns without throwing.
	setOverrideResultForChange(element);
	
    }
}
