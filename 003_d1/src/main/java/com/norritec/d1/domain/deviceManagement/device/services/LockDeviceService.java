/*
 * Locks a device row for the current transaction by issuing an update that writes nothing new,
 * then returns the element as the change result.
 */
package com.norritec.d1.domain.deviceManagement.device.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.shared.common.ApplicationError;

public class LockDeviceService extends LockDeviceService_Gen{

	@Override
	protected void change(DataElement element) throws ApplicationError {
		String deviceId = element.get(LockDeviceService_Gen.STRUCTURE.D1_DEVICE_ID);
		
		// Setting VERSION to itself changes no data but makes the database lock the matching row;
		// an id that matches nothing updates zero rows.
		String updateQuery = "UPDATE D1_DVC A SET A.VERSION = A.VERSION WHERE A.D1_DEVICE_ID = :deviceId";
		PreparedStatement statement = createPreparedStatement(updateQuery);
		statement.bindId("deviceId",  new Device_Id(deviceId));
		statement.executeUpdate();
		statement.close();
		setOverrideResultForChange(element);
	}
}
