/*
 * Plain field-backed implementation of the service point state output: each getter returns its
 * private field and each setter overwrites it, with no validation, defaulting or derived values.
 * Every field starts null until its setter is called, including the three Boolean wrappers, so a
 * reader cannot tell an unset flag from one set to null. Related values are stored independently
 * and nothing here keeps them consistent, so the code that fills this object decides which
 * combinations are meaningful.
 */
package com.norritec.d1.domain.installation.servicePoint.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.ArmingStatusLookup;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;

public class ReturnSPStateOutputData_Impl extends GenericBusinessComponent
		implements ReturnSPStateOutputData {

	/**
	 * Boxed Boolean: null means the connection state was never set, and passing it to code that
	 * unboxes it would throw a NullPointerException.
	 */
	private Boolean servicePointConnected;
	/**
	 * Not cleared when servicePointConnected is set to true; each field changes only through its
	 * own setter.
	 */
	private DisconnectLocationLookup disconnectLocation;
	/**
	 * Independent of deviceId: setting one does not set or clear the other.
	 */
	private Boolean deviceInstalledAtSP;
	private Device_Id deviceId;
	/**
	 * Plain string with no length or format check; any value, including null or empty, is stored
	 * as given.
	 */
	private String headEndSystem;
	private DeviceConfiguration_Id deviceConfigurationId;
	/**
	 * Kept separately from deviceArmingStatus; nothing checks that a status is present only when
	 * arming is required.
	 */
	private Boolean deviceRequiresArming;
	/**
	 * Holds a lookup value rather than a flag; null when no arming status has been set.
	 */
	private ArmingStatusLookup deviceArmingStatus;
	private InstallEvent_Id installEventId;
	/**
	 * The install, removal, on and off times are four independent fields; no ordering between
	 * them, such as install before removal, is checked here.
	 */
	private DateTime deviceInstallDateTime;
	private DateTime deviceRemovalDateTime;
	/**
	 * Stored as a raw string rather than a lookup, so no value list restricts it.
	 */
	private String installEventStatusOverride;
	private DateTime deviceOnDateTime;
	private DateTime deviceOffDateTime; 
	/**
	 * Category and servicePointTypeId are set separately; this class does not derive one from the
	 * other.
	 */
	private ServicePointCategoryLookup servicePointCategory;
	private ServicePointTypeD1_Id servicePointTypeId;
	  
	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getServicePointTypeId()
	 */
    public ServicePointTypeD1_Id getServicePointTypeId(){
    	// Returns the stored reference itself, or null when setServicePointTypeId was never
    	// called.
    	return this.servicePointTypeId;
    }
  
	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setServicePointTypeId(ServicePointTypeD1_Id)
	 */
    public void setServicePointTypeId(ServicePointTypeD1_Id id){
    	// Assigns the reference without copying, so the getter later returns this same object.
    	this.servicePointTypeId = id;
    }
	
	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getServicePointConnected()
	 */
	public Boolean getServicePointConnected() {
		// Returns the boxed value unchanged, so null reaches the caller when no value was set.
		return this.servicePointConnected;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getDisconnectLocation()
	 */
	public DisconnectLocationLookup getDisconnectLocation() {
		return this.disconnectLocation;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getDeviceInstalledAtSP()
	 */
	public Boolean getDeviceInstalledAtSP() {
		// Can be true while getDeviceId returns null, since the two are set independently.
		return this.deviceInstalledAtSP;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getDeviceId()
	 */
	public Device_Id getDeviceId() {
		return this.deviceId;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getDeviceConfigurationId()
	 */
	public DeviceConfiguration_Id getDeviceConfigurationId() {
		return this.deviceConfigurationId;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getDeviceRequiresArming()
	 */
	public Boolean getDeviceRequiresArming() {
		return this.deviceRequiresArming;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getDeviceArmingStatus()
	 */
	public ArmingStatusLookup getDeviceArmingStatus() {
		// Returns whatever lookup value was set last; no default status is supplied.
		return this.deviceArmingStatus;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getInstallEventId()
	 */
	public InstallEvent_Id getInstallEventId() {
		return this.installEventId;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getDeviceInstallDateTime()
	 */
	public DateTime getDeviceInstallDateTime() {
		// Returns the install time exactly as set; this class applies no time zone change or
		// rounding.
		return this.deviceInstallDateTime;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getDeviceRemovalDateTime()
	 */
	public DateTime getDeviceRemovalDateTime() {
		return this.deviceRemovalDateTime;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getInstallEventStatusOverride()
	 */
	public String getInstallEventStatusOverride() {
		return this.installEventStatusOverride;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getDeviceOnDateTime()
	 */
	public DateTime getDeviceOnDateTime() {
		return this.deviceOnDateTime;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getDeviceOffDateTime()
	 */
	public DateTime getDeviceOffDateTime() {
		return this.deviceOffDateTime;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setServicePointConnected(Boolean)
	 */
	public void setServicePointConnected(Boolean servicePointConnected) {
		// A later call replaces the earlier value, and passing null returns the field to its unset
		// state.
		this.servicePointConnected = servicePointConnected;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setDisconnectLocation(DisconnectLocationLookup)
	 */
	public void setDisconnectLocation(DisconnectLocationLookup disconnectLocation) {
		this.disconnectLocation = disconnectLocation;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setDeviceInstalledAtSP(Boolean)
	 */
	public void setDeviceInstalledAtSP(Boolean deviceInstalledAtSP) {
		this.deviceInstalledAtSP = deviceInstalledAtSP;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setDeviceId(Device_Id)
	 */
	public void setDeviceId(Device_Id deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setDeviceConfigurationId(DeviceConfiguration_Id)
	 */
	public void setDeviceConfigurationId(
			DeviceConfiguration_Id deviceConfigurationId) {
		this.deviceConfigurationId = deviceConfigurationId;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setDeviceRequiresArming(Boolean)
	 */
	public void setDeviceRequiresArming(Boolean deviceRequiresArming) {
		// Setting this to false does not clear deviceArmingStatus.
		this.deviceRequiresArming = deviceRequiresArming;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setDeviceArmingStatus(ArmingStatusLookup)
	 */
	public void setDeviceArmingStatus(ArmingStatusLookup deviceArmingStatus) {
		this.deviceArmingStatus = deviceArmingStatus;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setInstallEventId(InstallEvent_Id)
	 */
	public void setInstallEventId(InstallEvent_Id installEventId) {
		this.installEventId = installEventId;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setDeviceInstallDateTime(DateTime)
	 */
	public void setDeviceInstallDateTime(DateTime deviceInstallDateTime) {
		// Stores the time as given, with no comparison to deviceRemovalDateTime.
		this.deviceInstallDateTime = deviceInstallDateTime;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setDeviceRemovalDateTime(DateTime)
	 */
	public void setDeviceRemovalDateTime(DateTime deviceRemovalDateTime) {
		this.deviceRemovalDateTime = deviceRemovalDateTime;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setInstallEventStatusOverride(String)
	 */
	public void setInstallEventStatusOverride(
			String installEventStatusOverride) {
		this.installEventStatusOverride = installEventStatusOverride;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setDeviceOnDateTime(DateTime)
	 */
	public void setDeviceOnDateTime(DateTime deviceOnDateTime) {
		this.deviceOnDateTime = deviceOnDateTime;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setDeviceOffDateTime(DateTime)
	 */
	public void setDeviceOffDateTime(DateTime deviceOffDateTime) {
		// Setting the off time leaves deviceOnDateTime unchanged, so both can hold values at once.
		this.deviceOffDateTime = deviceOffDateTime;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getHeadEndSystem()
	 */
	public String getHeadEndSystem() {
		// Returns null until setHeadEndSystem has been called.
		return headEndSystem;
	}

	/**
	 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setHeadEndSystem(String)
	 */
	public void setHeadEndSystem(String headEndSystem) {
		this.headEndSystem = headEndSystem;
	}

	   /**
	    * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#getServicePointCategory()
	    */
	    public ServicePointCategoryLookup getServicePointCategory(){
	        return this.servicePointCategory;
	    }

	    /**
		 * @see com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData#setServicePointCategory(ServicePointCategoryLookup)
		 */
	    public  void setServicePointCategory(ServicePointCategoryLookup servicePointCategory){
	        // Overwrites any earlier category and leaves servicePointTypeId unchanged.
	        this.servicePointCategory = servicePointCategory;
	    }

}
