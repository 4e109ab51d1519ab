/*
 * Holds the result of a device-configuration period lookup: the service point, device
 * configuration, device and install event involved, a start/end date-time pair, two Bool flags
 * marking whether the period touches the usage's start or end, a usage lookup flag, and a
 * whole-number usage percentage. Instances come from the nested Factory through the current
 * session. The _Impl class in this package stores each value in a field.
 */
package com.norritec.d1.domain.usage.usageSubscription.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public abstract interface DetermineSubscriptionDvcCfgPeriodOutputData extends BusinessComponent {
  
  
  public class Factory {

    public static DetermineSubscriptionDvcCfgPeriodOutputData newInstance() {
      // This resolves through the current session, keyed by this interface's class. A result that
      // is not of this type makes the cast fail with ClassCastException.
      return (DetermineSubscriptionDvcCfgPeriodOutputData) SessionHolder
          .getSession().getBusinessComponent(
              DetermineSubscriptionDvcCfgPeriodOutputData.class);
    }
  }
  
  


  /**
   * Returns the service point entity itself, so callers receive an object to navigate rather than
   * a key string.
   */
  public ServicePointD1 getServicePoint();
  public void setServicePoint(ServicePointD1 sp);
  
  public DeviceConfiguration getDeviceConfiguration();
  public void setDeviceConfiguration(DeviceConfiguration deviceConfig);
  
  public com.norritec.base.api.datatypes.DateTime getStartDateTime();

  public void setStartDateTime(com.norritec.base.api.datatypes.DateTime startDateTime);
  
  public com.norritec.base.api.datatypes.DateTime getEndDateTime();

  public void setEndDateTime(com.norritec.base.api.datatypes.DateTime endDateTime);

  // PROPERTY: USSPIsEndPer
  public com.norritec.base.api.datatypes.Bool getIsUsageEndPeriod();

  public void setIsUsageEndPeriod(com.norritec.base.api.datatypes.Bool isUsageEndPeriod);
  
    public com.norritec.base.api.datatypes.Bool getIsUsageStartPeriod();

    public void setIsUsageStartPeriod(com.norritec.base.api.datatypes.Bool isUsageStartPeriod);
    
 // PROPERTY: UsspUsageFlag
    public com.norritec.d1.api.lookup.UsageD1Lookup getUsspUsageFlag();
    public void setUsspUsageFlag(com.norritec.d1.api.lookup.UsageD1Lookup usspUsageFlag);

 // PROPERTY: USSPUsePer
    public java.math.BigInteger getUsspUsePercent();

    public void setUsspUsePercent(java.math.BigInteger usspUsePercent);
    
    // PROPERTY: DvcCfgExceptionDevice
    public Device getDevice();
	public void setDevice(Device device);

	public InstallEvent getInstallEvent();
	public void setInstallEvent(InstallEvent installEvent);


}
