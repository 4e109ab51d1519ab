/*
 * Business component contract for the state of a service point as returned to callers. It covers
 * connection and disconnect location, whether a device is installed and which device,
 * configuration and install event apply, arming need and status, install, removal, on and off
 * times, head-end system, category and type. The nested Factory gets an instance from the current
 * session by this interface, so callers depend only on the interface; these getters and setters
 * are the whole contract.
 */
package com.norritec.d1.domain.installation.servicePoint.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ArmingStatusLookup;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;

public interface ReturnSPStateOutputData extends BusinessComponent {

	  /**
	   * Create a new instance of a business component of this type. The business component
	   * is obtained through a call to the application
	   * framework factory method with the associated business component interface.
	   */
	  public static class Factory {

	    /**
	     * Needs a session bound to SessionHolder, since the instance comes from the session's
	     * business component lookup keyed by this interface class, and the result is cast back to
	     * the interface.
	     */
	    public static ReturnSPStateOutputData newInstance() {
	      return (ReturnSPStateOutputData) SessionHolder.getSession().getBusinessComponent(
	          ReturnSPStateOutputData.class);
	    }
	  }

    public ServicePointTypeD1_Id getServicePointTypeId();
  
    public void setServicePointTypeId(ServicePointTypeD1_Id id);
	  
	/**
	 * The Boolean wrappers in this contract can return null as well as true or false, so callers
	 * that unbox must check for null first.
	 */
	public Boolean	getServicePointConnected();

	public DisconnectLocationLookup		getDisconnectLocation();
	  
	public Boolean	getDeviceInstalledAtSP();

	public Device_Id		getDeviceId();

	public DeviceConfiguration_Id		getDeviceConfigurationId();

	public Boolean	getDeviceRequiresArming();

	public ArmingStatusLookup		getDeviceArmingStatus();

	public InstallEvent_Id		getInstallEventId();

	public DateTime		getDeviceInstallDateTime();

	public DateTime		getDeviceRemovalDateTime();

	/**
	 * Free-text value with no lookup type, unlike the disconnect location and arming status.
	 */
	public String		getInstallEventStatusOverride();

	public DateTime		getDeviceOnDateTime();

	public DateTime		getDeviceOffDateTime();

	 public void	setServicePointConnected(Boolean servicePointConnected);

	 public void	setDisconnectLocation(DisconnectLocationLookup disconnectLocation);
	  
	 public void	setDeviceInstalledAtSP(Boolean deviceInstalledAtSP);

	 public void	setDeviceId(Device_Id deviceId);

	 public void	setDeviceConfigurationId(DeviceConfiguration_Id deviceConfigurationId);

	 public void	setDeviceRequiresArming(Boolean deviceRequiresArming);

	 public void	setDeviceArmingStatus(ArmingStatusLookup deviceArmingStatus);

	 public void	setInstallEventId(InstallEvent_Id installEventId);

	 public void	setDeviceInstallDateTime(DateTime deviceInstallDateTime);

	 public void	setDeviceRemovalDateTime(DateTime deviceRemovalDateTime);

	 public void	setInstallEventStatusOverride(String installEventStatusOverride);

	 public void	setDeviceOnDateTime(DateTime deviceOnDateTime);

	 public void	setDeviceOffDateTime(DateTime deviceOffDateTime);

	 public String getHeadEndSystem();

	 public void setHeadEndSystem(String headEndSystem);
	 
	 
	   /**
	   * @return  : servicePointCategory
		*/
	   public ServicePointCategoryLookup getServicePointCategory();


	   public  void setServicePointCategory(ServicePointCategoryLookup servicePointCategory);

}
