/*
 * Serves a read request for a characteristic value in the usage-subscription case. It builds
 * entity references from the request header, lets a usage-subscription routine work on them, and
 * replies with the value found. The service and the routine share one
 * RetrieveCharacteristicValueData object: it is filled here, passed to the routine, then read back
 * once the routine has run. The same six inputs are gathered as in the service-point service; only
 * the routine and its entry method differ.
 */
package com.norritec.d1.domain.admin.factor.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.factor.routines.RetrieveCharacteristicValueUsageSubscription;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;

public class RetrieveCharacteristicValueUsageSubscriptionService
	extends
		RetrieveCharacteristicValueUsageSubscriptionService_Gen {

	@Override
	protected DataElement read(PageHeader pageHeader) throws ApplicationError {
		// The effective date-time is read into a local first and set later alongside the ids. It
		// is not trimmed because this header field is a date-time rather than a string.
		DateTime effectiveDateTime = pageHeader.get(RetrieveCharacteristicValueUsageSubscriptionService_Gen.STRUCTURE.HEADER.EFF_DTTM);
		RetrieveCharacteristicValueData retrieveCharacteristicValueData = 
				RetrieveCharacteristicValueData.Factory.newInstance();
		// Each string id is trimmed of surrounding spaces before being wrapped in its id type, and
		// getEntity turns that id into the entity the data object keeps.
		retrieveCharacteristicValueData.setCharacteristicType(new CharacteristicType_Id(pageHeader.get(RetrieveCharacteristicValueUsageSubscriptionService_Gen.STRUCTURE.HEADER.CHAR_TYPE_CD).trim()).getEntity());
		retrieveCharacteristicValueData.setDevice(new Device_Id(pageHeader.get(RetrieveCharacteristicValueUsageSubscriptionService_Gen.STRUCTURE.HEADER.D1_DEVICE_ID).trim()).getEntity());
		retrieveCharacteristicValueData.setEffectiveDateTime(effectiveDateTime);
		retrieveCharacteristicValueData.setMeasuringComponent(new MeasuringComponent_Id(pageHeader.get(RetrieveCharacteristicValueUsageSubscriptionService_Gen.STRUCTURE.HEADER.MEASR_COMP_ID).trim()).getEntity());
		retrieveCharacteristicValueData.setServicePoint(new ServicePointD1_Id(pageHeader.get(RetrieveCharacteristicValueUsageSubscriptionService_Gen.STRUCTURE.HEADER.D1_SP_ID).trim()).getEntity());
		retrieveCharacteristicValueData.setUsageSubscription(new UsageSubscription_Id(pageHeader.get(RetrieveCharacteristicValueUsageSubscriptionService_Gen.STRUCTURE.HEADER.US_ID).trim()).getEntity());
		RetrieveCharacteristicValueUsageSubscription retrieveCharacteristicValueUsageSubscription =
				RetrieveCharacteristicValueUsageSubscription.Factory.newInstance();
		retrieveCharacteristicValueUsageSubscription.setRetrieveCharacteristicValueData(retrieveCharacteristicValueData);
		// This call fills the characteristic value into the shared data object.
		// getCharacteristicValue below reads that value, so moving this call after the read would
		// miss the routine's result.
		retrieveCharacteristicValueUsageSubscription.getCharacteristicValuesForUsageSubscription();
		DataElement dataElement = new DataElement();
		dataElement.put(RetrieveCharacteristicValueUsageSubscriptionService_Gen.STRUCTURE.CHAR_VAL, retrieveCharacteristicValueData.getCharacteristicValue());
		return dataElement;
	}
	

}
