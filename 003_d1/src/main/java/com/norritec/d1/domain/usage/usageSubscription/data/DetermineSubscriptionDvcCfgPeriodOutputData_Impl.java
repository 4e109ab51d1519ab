/*
 * Implements the period output interface with one private field for each property. Every field
 * starts as null, and each setter stores the reference it is given without validating it. None of
 * the methods read any other field, so the values are independent of each other and can be set in
 * any order.
 */
package com.norritec.d1.domain.usage.usageSubscription.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.math.BigInteger;

public class DetermineSubscriptionDvcCfgPeriodOutputData_Impl extends GenericBusinessComponent implements DetermineSubscriptionDvcCfgPeriodOutputData {


	/**
	 * Backs getServicePoint and setServicePoint.
	 */
	private ServicePointD1 sp;

	@Override
	public ServicePointD1 getServicePoint() {
		return this.sp;
	}

	@Override
	public void setServicePoint(ServicePointD1 sp) {
		this.sp = sp;
	}

	private DeviceConfiguration deviceConfig;
	@Override
	public DeviceConfiguration getDeviceConfiguration() {
		return deviceConfig;
	}

	@Override
	public void setDeviceConfiguration(DeviceConfiguration deviceConfig) {

		// The device configuration is stored exactly as supplied, with no link enforced to the
		// service point or device fields.
		this.deviceConfig = deviceConfig;
	}

	private com.norritec.base.api.datatypes.DateTime startDateTime;

	@Override
	public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
		return startDateTime;
	}

	@Override
	public void setStartDateTime(com.norritec.base.api.datatypes.DateTime startDateTime) {
		// Start and end are kept in separate fields. Nothing checks that start is not after end,
		// and either one may be null.
		this.startDateTime = startDateTime;
	}

	private com.norritec.base.api.datatypes.DateTime endDateTime;
	
	@Override
	public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
		return endDateTime;
	}

	@Override
	public void setEndDateTime(com.norritec.base.api.datatypes.DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	// PROPERTY: USSPIsEndPer
	private com.norritec.base.api.datatypes.Bool isUsageEndPeriod;

	@Override
	public com.norritec.base.api.datatypes.Bool getIsUsageEndPeriod() {
		return isUsageEndPeriod;
	}

	@Override
	public void setIsUsageEndPeriod(com.norritec.base.api.datatypes.Bool isUsageEndPeriod) {
		// The flag is stored as given, with no check that it agrees with isUsageStartPeriod or the
		// stored date-times. Both flags can be set at once.
		this.isUsageEndPeriod = isUsageEndPeriod;
	}
	
 // PROPERTY: USSPIsStartPer
	private com.norritec.base.api.datatypes.Bool isUsageStartPeriod;

	@Override
	public com.norritec.base.api.datatypes.Bool getIsUsageStartPeriod() {
		return isUsageStartPeriod;
	}

	@Override
	public void setIsUsageStartPeriod(com.norritec.base.api.datatypes.Bool isUsageStartPeriod) {
		// A Bool that was never set stays null, so readers need to handle three cases: true, false
		// and unset.
		this.isUsageStartPeriod = isUsageStartPeriod;
	}

	 // PROPERTY: UsspUsageFlag
    private com.norritec.d1.api.lookup.UsageD1Lookup usspUsageFlag;
	@Override
	public com.norritec.d1.api.lookup.UsageD1Lookup getUsspUsageFlag() {
		return usspUsageFlag;
	}

	@Override
	public void setUsspUsageFlag(com.norritec.d1.api.lookup.UsageD1Lookup usspUsageFlag) {
		// The lookup value is stored unchanged, and null is allowed.
		this.usspUsageFlag = usspUsageFlag;
	}
	
	// PROPERTY: USSPUsePer
	private BigInteger usspUsePercent;

	@Override
    public java.math.BigInteger getUsspUsePercent() {
        return usspUsePercent;
    }

    @Override
    public void setUsspUsePercent(java.math.BigInteger usspUse) {
        // BigInteger is immutable, so keeping the caller's reference cannot let later code change
        // the stored percentage. Negative values and values above 100 are accepted here.
        this.usspUsePercent = usspUse;
    }
    
 // PROPERTY: DvcCfgExceptionDevice
    private Device device;
    
	@Override
	public Device getDevice() {
		return device;
	}

	@Override
	public void setDevice(Device device) {
		// Stores the Device entity, which is separate from any device reachable through
		// deviceConfig.
		this.device = device;
		
	}
	
	private InstallEvent installEvent;
	@Override
	public InstallEvent getInstallEvent() {
		return installEvent;
	}

	@Override
	public void setInstallEvent(InstallEvent installEvent) {
		// The install event is kept by reference and is not checked against the stored period.
		this.installEvent = installEvent;
	}




}
