/*
 * Declares a business component that, given a device, its configuration, a measuring component and
 * a date-time, returns an install event describing the current installation. Callers obtain the
 * implementation registered with the current session through Factory.newInstance.
 */
package com.norritec.d1.domain.deviceManagement.device.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;

public abstract interface DeviceInstallationInformationRetriever extends BusinessComponent
{
  public abstract InstallEvent retrieveCurrentInstallationInformation(Device device, DeviceConfiguration deviceConfiguration, MeasuringComponent measuringComponent, DateTime dateTime);
  
  public static class Factory
  {
    public static DeviceInstallationInformationRetriever newInstance()
    {
      // The session's lookup result is cast to this interface, so callers receive whichever
      // implementation the session has registered for it.
      return (DeviceInstallationInformationRetriever)SessionHolder.getSession().
        getBusinessComponent(DeviceInstallationInformationRetriever.class);
    }
  }
}
