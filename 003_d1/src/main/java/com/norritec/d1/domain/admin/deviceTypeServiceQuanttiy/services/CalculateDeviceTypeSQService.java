/*
 * Service read that works out a service quantity for a device type over a time window. It takes
 * the device type code, the start and end date-times and an optional time zone from the page
 * header, loads the device type and fills an algorithm input. It then looks up the business object
 * named by the device type's service-quantity business object id and runs that object's system
 * event algorithms for the calculate event through an executer, which gathers the output. The
 * output becomes a DataElement holding the quantity, start date-time, seconds per interval, unit
 * of measure and, when present, a list of measurement rows.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity.CalculateDeviceTypeServiceQuantityAlgorithmExecuter;
import com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity.CalculateDeviceTypeServiceQuantityAlgorithmInputData;
import com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity.CalculateDeviceTypeServiceQuantityAlgorithmOutputData;
import com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity.CalculateDeviceTypeServiceQuantityAlgorithmSpot;
import com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity.MeasurementData;

import java.util.ArrayList;
import java.util.List;

public class CalculateDeviceTypeSQService extends CalculateDeviceTypeSQService_Gen {
	
	@Override
	protected DataElement read(PageHeader header) {

		String deviceTypeCode = header.get(STRUCTURE.HEADER.DEVICE_TYPE_CD);
		DateTime startDateTime = header.get(STRUCTURE.HEADER.START_DTTM);
		DateTime endDateTime = header.get(STRUCTURE.HEADER.END_DTTM);
		String timeZone = header.get(STRUCTURE.HEADER.TIME_ZONE_CD);
		
		// The loaded entity serves as algorithm input and also names the business object whose
		// algorithms run below.
		DeviceType deviceTypeEntity = new DeviceType_Id(deviceTypeCode).getEntity();
		
		CalculateDeviceTypeServiceQuantityAlgorithmInputData input = CalculateDeviceTypeServiceQuantityAlgorithmInputData.Factory.newInstance();
		CalculateDeviceTypeServiceQuantityAlgorithmOutputData output = CalculateDeviceTypeServiceQuantityAlgorithmOutputData.Factory.newInstance();
		
		input.setItemType(deviceTypeEntity);
		input.setStartDateTime(startDateTime);
		input.setEndDateTime(endDateTime);
		// The time zone is set only when the header gives a non-blank code; otherwise the input
		// carries no time zone.
		if(notBlank(timeZone)) {
			input.setTimeZone(new TimeZone_Id(timeZone).getEntity());
		}
		
		
		CalculateDeviceTypeServiceQuantityAlgorithmExecuter executer = new CalculateDeviceTypeServiceQuantityAlgorithmExecuter(input);
		
        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(deviceTypeEntity.getDeviceTypeSQBusinessObjectId().getIdValue());
        
        // run the business object's system event algorithms through the executer
        boInfo.executeSystemEvents(boInfo, BusinessObjectSystemEventLookup.constants.CALC_DEVICE_TYPE_S_Q, executer, CalculateDeviceTypeServiceQuantityAlgorithmSpot.class);

        // The result is read back from the executer only after all the system event algorithms
        // have run.
        output = executer.getDeviceTypeServiceQuantityOutputData();
		
		DataElement dataElement = new DataElement();
		
		// A missing quantity is reported as zero rather than left out, so the response always
		// carries a quantity.
		BigDecimal quantity = isNull(output.getQuantity()) ? BigDecimal.ZERO :output.getQuantity();
		dataElement.put(STRUCTURE.QUANTITY, quantity);
		
		dataElement.put(STRUCTURE.CMSO_START_DTTM, output.getStartDateTime());
		dataElement.put(STRUCTURE.CMSO_SPI, output.getSecondsPerInterval());
		
		// The unit of measure is added only when the algorithms set one, and it is written as its
		// id value.
		if(notNull(output.getUom())) {
			dataElement.put(STRUCTURE.CMSO_UOM_CD, output.getUom().getId().getIdValue());
		}
		
		// Measurement rows are built only when the list holds at least one entry.
		if(notNull(output.getMeasurementList()) && !output.getMeasurementList().isEmpty()) {
			setMeasurementData(dataElement, output);
		}
		
		return dataElement;
	}

	private void setMeasurementData(DataElement dataElement, CalculateDeviceTypeServiceQuantityAlgorithmOutputData output) {
		// The list is created in the response element before its rows are built; the rows are
		// attached with a single setList call after the loop.
		ItemList<DataElement> ic_list = dataElement.newList(STRUCTURE.list_OUT_IC_LIST.name);
		List<DataElement> list = new ArrayList<DataElement>();
		
		List<MeasurementData> measurementDataList = output.getMeasurementList();
		
		if(notNull(measurementDataList) && !measurementDataList.isEmpty()) {
			for (MeasurementData measurementData : measurementDataList) {
				DataElement element = new DataElement();
				
				element.put(STRUCTURE.list_OUT_IC_LIST.CMSO_SEQNO, measurementData.getSequenceNumber());
				element.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_VAL, measurementData.getQuantity());
				// The condition is written only when it is not blank, so a row can lack that
				// field, while the sequence number and value are always written.
				if(notBlank(measurementData.getMeasurementCondition())) {
					element.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_COND_FLG, measurementData.getMeasurementCondition());
				}
				
				list.add(element);
			}
			ic_list.setList(list);
		}
	}
	
}
