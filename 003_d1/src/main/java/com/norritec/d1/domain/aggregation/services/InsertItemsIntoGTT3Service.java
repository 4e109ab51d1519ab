/*
 * Validates a list of items, each tied to a device or a service point, and passes them in one
 * batch to InsertIntoGTT3. change walks the ITEMS_LIST rows and resolves ids through
 * validateEntity. It checks required values with validateRequiredInputs and builds one input
 * object per row. After the loop the whole list is inserted at once, and the change result is
 * overridden with the request element.
 */
package com.norritec.d1.domain.aggregation.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.aggregation.MessageRepository;
import com.norritec.d1.domain.aggregation.data.InsertItemsIntoGTT3InputData;
import com.norritec.d1.domain.aggregation.routines.InsertIntoGTT3;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InsertItemsIntoGTT3Service extends InsertItemsIntoGTT3Service_Gen {

	/**
	 * Both constants are compared with the trimmed maintenance object code, so "D1-DEVICE " with a
	 * trailing space still selects the device branch.
	 */
	private static final String DEVICE_MO = "D1-DEVICE";
	private static final String SP_MO = "D1-SP";
	/**
	 * Holds the current row's maintenance object code and is overwritten on every iteration, so
	 * after change it reflects only the last row.
	 */
	private String inputMO;

	protected void change(DataElement element) {

		ItemList inputItemsList = element.getList(STRUCTURE.list_ITEMS_LIST.name);

		// A null or empty list skips everything, including setOverrideResultForChange.
		if (!isNull(inputItemsList) && inputItemsList.size() > 0) {

			List<InsertItemsIntoGTT3InputData> itemDetailsList = new ArrayList<InsertItemsIntoGTT3InputData>();

			for (Iterator listIter = inputItemsList.iterator(); listIter.hasNext();) {

				DataElement currentElement = (DataElement) listIter.next();

				String moString = currentElement.get(STRUCTURE.list_ITEMS_LIST.MAINT_OBJ_CD);
				String itemString = currentElement.getString(STRUCTURE.list_ITEMS_LIST.D1_DEVICE_ID);
				String spString = currentElement.getString(STRUCTURE.list_ITEMS_LIST.D1_SP_ID);
				String itemTypeString = currentElement.getString(STRUCTURE.list_ITEMS_LIST.DEVICE_TYPE_CD);
				DateTime startDateTime = currentElement.get(STRUCTURE.list_ITEMS_LIST.START_DTTM);
				DateTime endDateTime = currentElement.get(STRUCTURE.list_ITEMS_LIST.END_DTTM);
				BigDecimal count = currentElement.get(STRUCTURE.list_ITEMS_LIST.D1_ITEM_COUNT);
				String timeZoneCodeString = currentElement.get(STRUCTURE.list_ITEMS_LIST.TIME_ZONE_CD);

				this.inputMO = moString;
				MaintenanceObject_Id moId = new MaintenanceObject_Id(moString);
				// validateEntity reports an invalid id but still returns null, so
				// validateRequiredInputs may report the same row again as missing.
				MaintenanceObject mo = (MaintenanceObject) this.validateEntity(moId);

				Device item = null;
				ServicePointD1 sp = null;

				// Only the id matching the maintenance object is resolved. For "D1-SP" the device
				// id is ignored and item stays null; for any other code both stay null.
				if (!isNull(this.inputMO)) {

					if (DEVICE_MO.equals(inputMO.trim())) {

						Device_Id itemId = new Device_Id(itemString);
						item = (Device) this.validateEntity(itemId);

					}

					if (SP_MO.equals(inputMO.trim())) {

						ServicePointD1_Id spId = new ServicePointD1_Id(spString);
						sp = (ServicePointD1) this.validateEntity(spId);

					}

				}

				DeviceType_Id itemTypeId = new DeviceType_Id(itemTypeString);
				DeviceType itemType = (DeviceType) this.validateEntity(itemTypeId);

				// A row needs a device or a service point. Given the branches above, that means
				// the code must be one of the two constants.
				this.validateRequiredInputs(mo, item, sp, itemType, startDateTime, endDateTime, count);

				InsertItemsIntoGTT3InputData itemDetailsInputData = InsertItemsIntoGTT3InputData.Factory.newInstance();

				itemDetailsInputData.setMo((MaintenanceObject) moId.getEntity());
				itemDetailsInputData.setItem(item);
				itemDetailsInputData.setSp(sp);
				itemDetailsInputData.setItemType(itemType);
				itemDetailsInputData.setStartDateTime(startDateTime);
				itemDetailsInputData.setEndDateTime(endDateTime);
				// The ICU decimal is converted to a java.math.BigDecimal, and a missing count
				// stays null instead of failing on the conversion.
				itemDetailsInputData.setCount(isNull(count) ? null : count.toBigDecimal());

				// The time zone is optional. A blank code leaves it unset, and a given code is
				// looked up without validateEntity.
				if (notBlank(timeZoneCodeString)) {

					itemDetailsInputData.setTimeZone((TimeZone) new TimeZone_Id(timeZoneCodeString).getEntity());

				}

				itemDetailsList.add(itemDetailsInputData);
			}

			if (notNull(itemDetailsList) && !itemDetailsList.isEmpty()) {

				InsertIntoGTT3 insertIntoGTT3 = InsertIntoGTT3.Factory.newInstance();
				insertIntoGTT3.insertItemIntoGTT3(itemDetailsList);

			}

			setOverrideResultForChange(element);

		}

	}

	/**
	 * Shared lookup helper: it returns the entity for the id and adds StandardMessages.idInvalid
	 * when none is found.
	 */
	private BusinessEntity validateEntity(EntityId id) {

		BusinessEntity entity = id.getEntity();

		if (isNull(entity))
			addError(StandardMessages.idInvalid(id));

		return entity;
	}

	/**
	 * Each missing value adds its own error naming the request field, so one row can report
	 * several problems.
	 */
	private void validateRequiredInputs(MaintenanceObject mo, Device item, ServicePointD1 sp, DeviceType itemType,
			DateTime startDateTime, DateTime endDateTime, BigDecimal count) {

		if (isNull(mo))
			addError(StandardMessages.fieldMissing("MAINT_OBJ_CD"));

		if (isNull(item) && isNull(sp))
			addError(MessageRepository.itemAndSPMissing());

		if (isNull(itemType))
			addError(StandardMessages.fieldMissing("DEVICE_TYPE_CD"));

		if (isNull(startDateTime))
			addError(StandardMessages.fieldMissing("START_DTTM"));

		if (isNull(endDateTime))
			addError(StandardMessages.fieldMissing("END_DTTM"));

		if (isNull(count))
			addError(StandardMessages.fieldMissing("D1_ITEM_COUNT"));
	}

}
