/*
 * Turns a page header of filters into a request for a device configuration's measuring components
 * and returns their ids as a list. read takes each filter from the header fields declared in the
 * generated base class. It turns the device configuration, TOU, UOM and SQI codes into entities
 * through their id classes and fills one input data object field by field. That object goes to the
 * RetreiveDeviceConfigurationMeasuringComponents routine, and each returned id becomes one row of
 * MEASURMENT_COMPONENT_LIST in the returned element. Filters missing from the header are left
 * unset on the input, except the check switch, which is always set.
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

public class RetrieveDeviceConfigurationMeasuringComponentsService
		extends
		RetrieveDeviceConfigurationMeasuringComponentsService_Gen {


	@Override
	protected DataElement read(PageHeader header) {
		RetreiveDeviceConfigurationMeasuringComponentsInputData retreiveDeviceConfigurationMeasuringComponentsInputData = RetreiveDeviceConfigurationMeasuringComponentsInputData.Factory
				.newInstance();
		// These stay null unless the matching header code is present and non-empty.
		TimeOfUseD1 tou = null;
		UnitOfMeasureD1 uom = null;
		ServiceQuantityIdentifierD1 sqi = null;
		
		
		
		String deviceConfigIdStr = header.get(STRUCTURE.HEADER.DEVICE_CONFIG_ID);
		IntervalScalarLookup intervalScalarLookup = header.get(STRUCTURE.HEADER.INTERVAL_SCALAR_FLG);
		String touStr = header.get(STRUCTURE.HEADER.D1_TOU_CD);
		String uomStr = header.get(STRUCTURE.HEADER.D1_UOM_CD);
		String sqiStr = header.get(STRUCTURE.HEADER.D1_SQI_CD);
		Bool checkMC = header.get(STRUCTURE.HEADER.CHECK_MC_SW);
		
		// The device configuration is set whenever the header holds an id string, with no
		// empty-string check as the three code filters below have.
		if (null != deviceConfigIdStr) {
			retreiveDeviceConfigurationMeasuringComponentsInputData
					.setDeviceConfiguration((DeviceConfiguration)new DeviceConfiguration_Id(deviceConfigIdStr).getEntity());
		}

		if (null != intervalScalarLookup) {
			retreiveDeviceConfigurationMeasuringComponentsInputData
					.setIntervalScalarFlag(intervalScalarLookup);
		}
		
		// A null or empty TOU code leaves the TOU filter unset on the input, so the routine gets
		// no TOU restriction from this service.
		if (null != touStr
				&& !touStr.isEmpty()) {
			tou = (TimeOfUseD1)new TimeOfUseD1_Id(touStr).getEntity();
			retreiveDeviceConfigurationMeasuringComponentsInputData
					.setTou(tou);
		}
		
		if (null != uomStr
				&& !uomStr.isEmpty()) {
			uom = (UnitOfMeasureD1)new UnitOfMeasureD1_Id(uomStr).getEntity();
			retreiveDeviceConfigurationMeasuringComponentsInputData
					.setUom(uom);
		}
		
		if (null != sqiStr
				&& !sqiStr.isEmpty()) {
			sqi = (ServiceQuantityIdentifierD1)new ServiceQuantityIdentifierD1_Id(sqiStr).getEntity();
			retreiveDeviceConfigurationMeasuringComponentsInputData
					.setSqi(sqi);
		}
		
		// A missing switch counts as false, so the include flag is always set explicitly. For
		// example, an absent CHECK_MC_SW gives setIncludeCheckMcs(false).
		if (null != checkMC
				&& checkMC.isTrue()) {
			retreiveDeviceConfigurationMeasuringComponentsInputData
					.setIncludeCheckMcs(true);
		}else{
			retreiveDeviceConfigurationMeasuringComponentsInputData
					.setIncludeCheckMcs(false);
		}
		
		
		RetreiveDeviceConfigurationMeasuringComponents retreiveDeviceConfigurationMeasuringComponents = RetreiveDeviceConfigurationMeasuringComponents.Factory
				.newInstance();
		List<MeasuringComponent_Id> mcList = retreiveDeviceConfigurationMeasuringComponents
				.retrieveMeasuringComponents(retreiveDeviceConfigurationMeasuringComponentsInputData);
		DataElement dataElement = new DataElement();
		 // The named list is created on the result before the routine's output is checked, so it
		 // is attached even when no ids come back.
		 ItemList<DataElement> itemList =dataElement.newList(STRUCTURE.list_MEASURMENT_COMPONENT_LIST.name);
		 List<DataElement> list = new ArrayList<>();
		 // On a null or empty result setList is never called, and the list stays with no rows.
		 if(null!=mcList && mcList.size()>0){
			  Iterator<MeasuringComponent_Id> mcListItr = mcList.iterator();
			  while (mcListItr.hasNext()) {
				MeasuringComponent_Id mc = mcListItr.next();
				DataElement fieldElement = new DataElement();
				// Each row holds just the MeasuringComponent_Id, under the D2_MEASR_COMP_ID string
				// field.
				fieldElement.put(STRUCTURE.list_MEASURMENT_COMPONENT_LIST.D2_MEASR_COMP_ID, mc);
				list.add(fieldElement);
			   	
			}
			  itemList.setList(list);
		 }
		        
		return dataElement;
	
	}
}
