/*
 * Answers a read request by turning the header's identifier strings into entities, passing them to
 * a service-point characteristic-value routine, and returning the value it finds. One
 * RetrieveCharacteristicValueData object carries the data: read fills it, the routine is given it,
 * and once the routine has run the value is taken back out and put under CHAR_VAL. That shared
 * object is the only link between the service and the routine.
 */
package com.norritec.d1.domain.admin.factor.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.factor.routines.RetrieveCharacteristicValueServicePoint;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;

public class RetrieveCharacteristicValueServicePointService
	extends
		RetrieveCharacteristicValueServicePointService_Gen {

	/**
	 * Each string header is trimmed before it becomes an id and is then resolved through
	 * getEntity. The effective date-time is passed on as read. The reply holds a single CHAR_VAL
	 * field.
	 */
	@Override
	protected DataElement read(PageHeader pageHeader) throws ApplicationError {
			RetrieveCharacteristicValueData retrieveCharacteristicValueData = RetrieveCharacteristicValueData.Factory.newInstance();
		retrieveCharacteristicValueData.setMeasuringComponent(new MeasuringComponent_Id(pageHeader.get(RetrieveCharacteristicValueServicePointService_Gen.STRUCTURE.HEADER.MEASR_COMP_ID).trim()).getEntity());
		retrieveCharacteristicValueData.setCharacteristicType(new CharacteristicType_Id(pageHeader.get(RetrieveCharacteristicValueServicePointService_Gen.STRUCTURE.HEADER.CHAR_TYPE_CD).trim()).getEntity());
		retrieveCharacteristicValueData.setEffectiveDateTime(pageHeader.get(RetrieveCharacteristicValueServicePointService_Gen.STRUCTURE.HEADER.EFF_DTTM));
		retrieveCharacteristicValueData.setDevice(new Device_Id(pageHeader.get(RetrieveCharacteristicValueServicePointService_Gen.STRUCTURE.HEADER.D1_DEVICE_ID).trim()).getEntity());
		retrieveCharacteristicValueData.setServicePoint(new ServicePointD1_Id(pageHeader.get(RetrieveCharacteristicValueServicePointService_Gen.STRUCTURE.HEADER.D1_SP_ID).trim()).getEntity());
		retrieveCharacteristicValueData.setUsageSubscription(new UsageSubscription_Id(pageHeader.get(RetrieveCharacteristicValueServicePointService_Gen.STRUCTURE.HEADER.US_ID).trim()).getEntity());
		RetrieveCharacteristicValueServicePoint retrieveCharacteristicValueServicePoint = RetrieveCharacteristicValueServicePoint.Factory.newInstance();
		retrieveCharacteristicValueServicePoint.setRetrieveCharacteristicValueData(retrieveCharacteristicValueData);
		// The routine writes its result into the data object rather than returning it. This call
		// must therefore come after setRetrieveCharacteristicValueData and before
		// getCharacteristicValue is read below.
		retrieveCharacteristicValueServicePoint.getCharacteristicValueForServicePoint();
		DataElement dataElement = new DataElement();
		dataElement.put(RetrieveCharacteristicValueServicePointService_Gen.STRUCTURE.CHAR_VAL, retrieveCharacteristicValueData.getCharacteristicValue());
		return dataElement;
	}
	

}
