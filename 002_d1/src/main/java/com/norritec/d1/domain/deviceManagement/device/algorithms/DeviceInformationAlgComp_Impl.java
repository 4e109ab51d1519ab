/*
 * Builds a readable description of a device business object. setBusinessObject stores the
 * instance, and invoke reads its meterId element to load the Device. It joins the identifier
 * element and the device type, latest install event, service provider and status descriptions with
 * " / ", while a short form keeps only identifier and device type joined by ", ". Each description
 * except the status comes from the related entity's foreign key reference info. getInfo and
 * getEntityInstanceInfo only return the strings stored by the last invoke that found a device.
 */
package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference_Id;
import com.norritec.base.domain.common.maintenanceObject.EntityInstanceInfo;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Element;

/**
 * <p>
 * alg type DeviceInformationAlgComp
 * 
 */
public class DeviceInformationAlgComp_Impl extends DeviceInformationAlgComp_Gen implements
		BusinessObjectInfoAlgorithmSpot {

	private static final String HEAD_END_SYSTEM = "headEndSystem";
	private static String DELIMITER = " / ";
	/**
	 * Kept across invocations: when a status lookup finds no entity, the status from an earlier
	 * call is described instead.
	 */
	private BusinessObjectStatus currentBOStatus;
	/**
	 * Both strings start empty, so reading them before a successful invoke yields empty text.
	 */
	private String deviceInfo = "";
	private String deviceInfoShort = "";
	private Element boElement;
	/**
	 * invoke dereferences this at once, so setBusinessObject must be called first.
	 */
	private BusinessObjectInstance instance;
	private final static Logger logger = LoggerFactory
			.getLogger(DeviceInformationAlgComp_Impl.class);

	@Override
	public void invoke() {
		long startTime = System.currentTimeMillis();

		StringBuilder infoStringBuilder = new StringBuilder();
		StringBuilder infoStringShortBuilder = new StringBuilder();
		boElement = instance.getElement();
		// get Device
		Device deviceEntity = new Device_Id(boElement.elementText("meterId"))
				.getEntity();
		// The identifier element name is the first soft parameter; a blank parameter or a meterId
		// that yields no device skips the whole build.
		if (notBlank(getIdentifierXPath()) && notNull(deviceEntity)) {
			// Got the meter id
			String IdentifierXPath = boElement
					.elementText(getIdentifierXPath());
			// Example: identifier M-100 and device type Gas meter give M-100 / Gas meter in the
			// full text and M-100, Gas meter in the short one; a blank identifier leaves a leading
			// separator in both.
			if (notBlank(IdentifierXPath)) {
				infoStringBuilder.append(IdentifierXPath);
				infoStringShortBuilder.append(IdentifierXPath);
			}

			// Retrieve Dev Type info.
			String deviceTypeDescr = getDeviceTypeDescription(deviceEntity);
			if (notBlank(deviceTypeDescr)) {
				infoStringBuilder.append(DELIMITER);
				infoStringBuilder.append(deviceTypeDescr);
				infoStringShortBuilder.append(", ");
				infoStringShortBuilder.append(deviceTypeDescr);
			}

			// Latest install event info.
			String latestInstallationInfo = getLatestInstallationInfo(deviceEntity);
			// Installation info goes into the full text only.
			if (notBlank(latestInstallationInfo)) {
				infoStringBuilder.append(DELIMITER);
				infoStringBuilder.append(latestInstallationInfo);
			}


			// Retrieve service provider.
			String headEndSystem = boElement.elementText(HEAD_END_SYSTEM);
			// When the element is blank, the device type's service provider id is used, but only
			// if that type's business object schema defines a headEndSystem field.
			if (isBlankOrNull(headEndSystem)) {
				// From device type
				BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache
						.getBusinessObjectInfo(deviceEntity.getDeviceType()
								.getBusinessObject().getId().getIdValue());
				// Just to check is it really there
				if (notNull(businessObjectInfo.getSchemaMD().getFieldNamed(
						HEAD_END_SYSTEM))) {
					// Get it from device type
					ServiceProviderD1_Id serviceProviderId = deviceEntity.getDeviceType().getServiceProviderId();
					if (notNull(serviceProviderId)) {
						headEndSystem = serviceProviderId.getTrimmedValue();
					}
				}
			}
			if (notBlank(headEndSystem)) {
				// The head end system value serves as a service provider id.
				ServiceProviderD1 serviceProviderEntity = new ServiceProviderD1_Id(
						headEndSystem).getEntity();
				// Retrieve head end system info.
				String serviceProviderDescr = getServiceProviderDescription(serviceProviderEntity);
				if (notBlank(serviceProviderDescr)) {
					infoStringBuilder.append(DELIMITER);
					infoStringBuilder.append(serviceProviderDescr);
				}
			}
			// Retrieve dev status info.
			String statusDescr = retrieveCurrentBOStatusDescription(deviceEntity);
			if(notBlank(statusDescr)){
				infoStringBuilder.append(DELIMITER);
				infoStringBuilder.append(statusDescr);
			}
			
			// The fields are assigned only here, so a blank identifier parameter or a missing device
			// keeps the earlier values.
			deviceInfo = infoStringBuilder.toString();
			deviceInfoShort = infoStringShortBuilder.toString();

		}
		long endTime = System.currentTimeMillis();
		// Logs the build time in milliseconds at debug level.
		logger.debug("In DeviceConfigurationInformationAlgComp_Impl Reason: To build Inforamtion string. Time taken:"
				+ (endTime - startTime) + " ms");
	}
	

	private String retrieveCurrentBOStatusDescription(Device deviceEntity) {
		// Returns null for a device without status; otherwise the status code is resolved against
		// the device's effective life cycle business object.
		if (isBlankOrNull(deviceEntity.getStatus())) {
			return null;
		}
		BusinessObject lifeCycleBo = deviceEntity.getBusinessObject()
				.fetchEffectiveLifeCycleBusinessObject();
		BusinessObjectStatus_Id boStatusId = new BusinessObjectStatus_Id(
				lifeCycleBo, deviceEntity.getStatus());
		if (boStatusId.getEntity() != null) {
			currentBOStatus = boStatusId.getEntity();
		}
		if (currentBOStatus == null) {
			return null;
		}
		String statusDescription = currentBOStatus.fetchLanguageDescription();
		return statusDescription;
	}

	private String getLatestInstallationInfo(Device deviceEntity) {
		String installInfo = null;
		// The current install event is loaded again by its trimmed id before its description is
		// read.
		InstallEvent ie = deviceEntity
				.retrieveCurrentInstallationInformation(null);
		if (notNull(ie)) {
			InstallEvent ieEntity = new InstallEvent_Id(ie.getId()
					.getTrimmedValue()).getEntity();
			installInfo = getInstallEventDescription(ieEntity);
		}
		return installInfo;
	}

	private String getInstallEventDescription(InstallEvent ieEntity) {
		// Each description helper follows the same path: the entity's business object, its
		// maintenance object, and that object's foreign key reference option, whose info is
		// rendered for the entity's id.
		ForeignKeyReference_Id flRefId = ieEntity.getBusinessObject()
				.getMaintenanceObject().getFKReferenceOption();
		String fkRefDescription = flRefId.getEntity().getInfo(ieEntity.getId());
		return fkRefDescription;
	}

	private String getDeviceTypeDescription(Device deviceEntity) {
		// Same foreign key reference lookup as for install events, keyed by the device type id.
		DeviceType deviceType = deviceEntity.getDeviceType();
		ForeignKeyReference_Id flRefId = deviceType.getBusinessObject()
				.getMaintenanceObject().getFKReferenceOption();
		String fkRefDescription = flRefId.getEntity().getInfo(
				deviceType.getId());
		return fkRefDescription;
	}

	private String getServiceProviderDescription(
			ServiceProviderD1 serviceProviderEntity) {
		// Same lookup again, keyed by the service provider id.
		ForeignKeyReference_Id flRefId = serviceProviderEntity.getBusinessObject()
				.getMaintenanceObject().getFKReferenceOption();
		String fkRefDescription = flRefId.getEntity().getInfo(
				serviceProviderEntity.getId());
		return fkRefDescription;
	}
	

	/**
	 * The system calls this method to obtain a string describing the
	 * instance.
	 */
	@Override
	public String getInfo() {
		// Returns the full text from the last invoke that built one, or empty text.
		return deviceInfo;
	}

	/**
	 * The system calls this method to set the business object instance.
	 */
	@Override
	public void setBusinessObject(BusinessObjectInstance boInstance) {
		instance = boInstance;
	}
	
	@Override
	public EntityInstanceInfo getEntityInstanceInfo(){
		// Pairs the full text with the short identifier and device type form.
		EntityInstanceInfo outputEntityInstanceInfo = EntityInstanceInfo.Factory.newInstance();
        outputEntityInstanceInfo.setInfo(deviceInfo);
        outputEntityInstanceInfo.setShortInfo(deviceInfoShort);
        return outputEntityInstanceInfo;
	}

}
