/*
 * Builds the list of measuring components for one device configuration from page header values.
 * read takes each optional header field, turns the time of use, unit of measure and service
 * quantity identifier codes into entities, and fills an input data object. It then passes that
 * object to the RetreiveDeviceConfigurationMeasuringComponents routine. Each MeasuringComponent_Id
 * the routine returns becomes one row of the MEASURMENT_COMPONENT_LIST list in the returned
 * element. The header keys and list constants come from the abstract parent, whose list callbacks
 * forward to hooks this class leaves alone.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.common.data.RetreiveDeviceConfigurationMeasuringComponentsInputData;
import com.norritec.d1.domain.common.routines.RetreiveDeviceConfigurationMeasuringComponents;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RetreiveDeviceConfigurationMeasuringComponentsService extends
RetreiveDeviceConfigurationMeasuringComponentsService_Gen {

	@Override
	protected DataElement read(PageHeader header) {

		RetreiveDeviceConfigurationMeasuringComponentsInputData retreiveDeviceConfigurationMeasuringComponentsInputData = RetreiveDeviceConfigurationMeasuringComponentsInputData.Factory
				.newInstance();
		TimeOfUseD1 tou = null;
		UnitOfMeasureD1 uom = null;
		ServiceQuantityIdentifierD1 sqi = null;

		// Any header value may be absent, and each one is copied to the input only when present,
		// so criteria left out stay unset on the input object.
		String deviceConfigIdStr = header
				.get(RetreiveDeviceConfigurationMeasuringComponentsService_Gen.STRUCTURE.HEADER.DEVICE_CONFIG_ID);
		IntervalScalarLookup intervalScalarLookup = (IntervalScalarLookup) header
				.get(RetreiveDeviceConfigurationMeasuringComponentsService_Gen.STRUCTURE.HEADER.INTERVAL_SCALAR_FLG);
		String touStr = header
				.get(RetreiveDeviceConfigurationMeasuringComponentsService_Gen.STRUCTURE.HEADER.D1_TOU_CD);
		String uomStr = header
				.get(RetreiveDeviceConfigurationMeasuringComponentsService_Gen.STRUCTURE.HEADER.D1_UOM_CD);
		String sqiStr = header
				.get(RetreiveDeviceConfigurationMeasuringComponentsService_Gen.STRUCTURE.HEADER.D1_SQI_CD);
		Bool checkMC = header
				.get(RetreiveDeviceConfigurationMeasuringComponentsService_Gen.STRUCTURE.HEADER.CHECK_MC_SW);

		// Only null is skipped for the device configuration id, while the three code fields below
		// also skip empty strings.
		if (null != deviceConfigIdStr) {
			retreiveDeviceConfigurationMeasuringComponentsInputData
					.setDeviceConfiguration((DeviceConfiguration) new DeviceConfiguration_Id(
							deviceConfigIdStr).getEntity());
		}
		if (null != intervalScalarLookup) {
			retreiveDeviceConfigurationMeasuringComponentsInputData
					.setIntervalScalarFlag(intervalScalarLookup);
		}
		// Example: a D1_TOU_CD of "" leaves tou null and setTou uncalled, the same as a missing
		// code.
		if (null != touStr && !touStr.isEmpty()) {
			tou = (TimeOfUseD1) new TimeOfUseD1_Id(touStr).getEntity();
			retreiveDeviceConfigurationMeasuringComponentsInputData
			.setTou(tou);
		}
		if (null != uomStr && !uomStr.isEmpty()) {
			uom = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(uomStr).getEntity();
			retreiveDeviceConfigurationMeasuringComponentsInputData
			.setUom(uom);
		}
		if (null != sqiStr && !sqiStr.isEmpty()) {
			sqi = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(sqiStr).getEntity();
			retreiveDeviceConfigurationMeasuringComponentsInputData
			.setSqi(sqi);
		}
		// The include flag is set on both branches, so a missing or false CHECK_MC_SW header gives
		// false.
		if(null != checkMC && checkMC.isTrue()){
			retreiveDeviceConfigurationMeasuringComponentsInputData.setIncludeCheckMcs(true);
		}else{
			retreiveDeviceConfigurationMeasuringComponentsInputData.setIncludeCheckMcs(false);
		}

		RetreiveDeviceConfigurationMeasuringComponents retreiveDeviceConfigurationMeasuringComponents = RetreiveDeviceConfigurationMeasuringComponents.Factory
				.newInstance();

		// The routine receives the fully filled input object and may return null or an empty list;
		// both end in a response whose named list has no rows.
		List<MeasuringComponent_Id> mcList = retreiveDeviceConfigurationMeasuringComponents
				.retrieveMeasuringComponents(retreiveDeviceConfigurationMeasuringComponentsInputData);

		DataElement dataElement = new DataElement();
		// The named list is created before any rows exist, so the response carries
		// MEASURMENT_COMPONENT_LIST even when no component matches.
		ItemList<DataElement> itemList = dataElement
				.newList(STRUCTURE.list_MEASURMENT_COMPONENT_LIST.name);
		List<DataElement> list = new ArrayList<DataElement>();

		// Example: three returned ids give three row elements, each holding one D2_MEASR_COMP_ID,
		// in the routine's order.
		if (null != mcList && mcList.size() > 0) {
			Iterator<MeasuringComponent_Id> mcListItr = mcList.iterator();

			while (mcListItr.hasNext()) {
				MeasuringComponent_Id mc = mcListItr.next();
				DataElement fieldElement = new DataElement();
				fieldElement
						.put(STRUCTURE.list_MEASURMENT_COMPONENT_LIST.D2_MEASR_COMP_ID,
								mc);
				list.add(fieldElement);
			}
			// Rows are gathered in a plain ArrayList and handed to the item list in one step after
			// the loop.
			itemList.setList(list);
		}

		// The outer element is returned because it holds the list created by newList.
		return dataElement;
	}

}
