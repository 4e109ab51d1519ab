/*
 * Reads a start and end date-time from the page header, hands both to the
 * CheckMeasurementDateOutOfBoundsForDevice routine, and returns its boolean answer as the IS_ERROR
 * field. The read override is the only logic here.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.CheckMeasurementDateOutOfBoundsForDevice;

public class CheckMeasurementDateOutOfBoundsForDeviceService extends CheckMeasurementDateOutOfBoundsForDeviceService_Gen {

    @Override
    protected DataElement read(PageHeader header) {
        DateTime startDateTime = header.get(CheckMeasurementDateOutOfBoundsForDeviceService.STRUCTURE.HEADER.START_DTTM);
        DateTime endDateTime = header.get(CheckMeasurementDateOutOfBoundsForDeviceService.STRUCTURE.HEADER.END_DTTM);
        // Routine Declaration
        CheckMeasurementDateOutOfBoundsForDevice checkMsrmtDateOutOfBoundsForDevice = CheckMeasurementDateOutOfBoundsForDevice.Factory.newInstance();
        boolean isError = checkMsrmtDateOutOfBoundsForDevice.checkMeasurementDateOutOfBoundsForDevice(startDateTime, endDateTime);
        // A fresh element is built, so the response carries only IS_ERROR and nothing from the
        // header.
        DataElement dataElement = new DataElement();
        dataElement.put(STRUCTURE.IS_ERROR, isError);
        return dataElement;
    }
}
