/*
 * Builds a data-area instance from a named schema and the element's document, then passes it with
 * a measuring component id to IntervalDateTimeDeriver. It writes the resulting document back into
 * the same element field and marks the result as overridden.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.schema.DataAreaInfo;
import com.norritec.base.support.schema.DataAreaInfoCache;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.IntervalDateTimeDeriverData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.IntervalDateTimeDeriver;
import com.norritec.shared.common.ApplicationError;

import org.dom4j.Document;

@SuppressWarnings("all")
public class IntervalDateTimeDeriverService extends IntervalDateTimeDeriverService_Gen { 
	
	/**
	 * Name given to the output document's root element before it is put back into the element.
	 */
	private static final String DATA_AREA_DATA_BS_NODE = "dataAreaData";
	
	public void change(DataElement element) throws ApplicationError {
		
		IntervalDateTimeDeriverData intDttmDeriverData = IntervalDateTimeDeriverData.Factory.newInstance();
		
		String strDataAreaName = element.get(STRUCTURE.DATA_AREA_NAME);
		// Each early return in this method leaves the element unchanged and skips
		// setOverrideResultForChange.
		if (isBlankOrNull(strDataAreaName)) {
			return;
		}
		intDttmDeriverData.setDataAreaName(strDataAreaName);
		
		Document imdDataDocument = element.getDocument(STRUCTURE.DATA_AREA_DATA);
		// The schema lookup by name happens before the document null check below.
		DataAreaInfo imdDAInfo = DataAreaInfoCache.getRequiredDataAreaInfo(
				strDataAreaName);
		DataAreaInstance imdDAInstance = new DataAreaInstance(imdDAInfo, imdDataDocument);
		
		if (isNull(imdDataDocument) || isNull(imdDAInstance)) {
			return;
		}
		
		// The measuring component check comes after the data area is already set on the data
		// object, but a blank id still ends the call before the routine runs.
		intDttmDeriverData.setDataAreaData(imdDAInstance);
		String measuringComponentId = element.get(STRUCTURE.MEASR_COMP_ID);
		
		if (isBlankOrNull(measuringComponentId)) {
			return;
		}
		intDttmDeriverData.setMeasuringComponentId(measuringComponentId);
		
		IntervalDateTimeDeriver intervalDateTimeDeriver = IntervalDateTimeDeriver.Factory.newInstance();
		intervalDateTimeDeriver.deriveIntervalDateTimes(intDttmDeriverData);
		
		// The derived document is read back from the data object passed to the routine, not from a
		// return value.
		if (notNull(intDttmDeriverData.getDataAreaData())) {
			Document imdDAOutputDoc = intDttmDeriverData.getDataAreaData().getDocument();
			// The root is renamed in place on the output document before storing it, so it is
			// stored under the fixed root name whatever its name was before.
			imdDAOutputDoc.getRootElement().setName(DATA_AREA_DATA_BS_NODE);
			element.put(STRUCTURE.DATA_AREA_DATA, imdDAOutputDoc);
		}
		
		setOverrideResultForChange(element);
	}
}
