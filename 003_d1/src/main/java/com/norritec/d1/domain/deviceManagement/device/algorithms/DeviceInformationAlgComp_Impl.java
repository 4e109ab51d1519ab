/*
 * Builds a one-line description of a device business object for the framework's info callback.
 * setBusinessObject stores the instance, and invoke reads meterId from its XML element and loads
 * the device. It then joins the identifier text, device type info, current install event info,
 * service provider info and the status description, separated by " / ". The three middle parts all
 * come from the foreign key reference set on the related entity's maintenance object. getInfo
 * returns the string left by the latest invoke, so the call order is setBusinessObject, then
 * invoke, then getInfo.
 */
package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference_Id;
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

public class DeviceInformationAlgComp_Impl extends DeviceInformationAlgComp_Gen implements
		BusinessObjectInfoAlgorithmSpot {
	/**
	 * Used both as the child element name read from the BO XML and as the schema field name
	 * checked before the fallback.
	 */
	private static final String HEAD_END_SYSTEM = "headEndSystem";
	/**
	 * Added before every part after the identifier, even when the identifier is blank. For
	 * example, with no identifier and a device type of "Type A", the result starts " / Type A".
	 */
	private static String DELIMITER = " / ";
	/**
	 * Set only when the status lookup finds an entity.
	 */
	private BusinessObjectStatus currentBOStatus;
	/**
	 * Starts empty, so getInfo returns "" if invoke has never built a string.
	 */
	private String deviceInfo = "";
	private Element boElement;
	/**
	 * Must be set by setBusinessObject before invoke, which reads its element first.
	 */
	private BusinessObjectInstance instance;
	private static final Logger logger = LoggerFactory
			.getLogger(DeviceInformationAlgComp_Impl.class);

	@Override
	public void invoke() {
		// Used only for the elapsed time in the debug log line.
		long startTime =System.currentTimeMillis();
		StringBuilder infoStringBuilder = new StringBuilder();
		boElement = instance.getElement();
		// The text of meterId is the device key, and getEntity gives null when no device has that
		// id.
		Device deviceEntity = (Device) new Device_Id(
				boElement.elementText("meterId")).getEntity();
		// Nothing is built unless the identifier XPath parameter is set and meterId names a device,
		// so deviceInfo keeps its earlier value.
		if (notBlank(this.getIdentifierXPath()) && notNull(deviceEntity)) {
			// The parameter value goes to dom4j's elementText, which returns the text of the first
			// direct child element with that name, or null if there is none.
			String IdentifierXPath = boElement.elementText(this
					.getIdentifierXPath());
			if (notBlank(IdentifierXPath)) {
				infoStringBuilder.append(IdentifierXPath);
			}
			String deviceTypeDescr = getDeviceTypeDescription(deviceEntity);
			if (notBlank(deviceTypeDescr)) {
				infoStringBuilder.append(DELIMITER);
				infoStringBuilder.append(deviceTypeDescr);
			}
			String latestInstallationInfo = getLatestInstallationInfo(deviceEntity);
			if (notBlank(latestInstallationInfo)) {
				infoStringBuilder.append(DELIMITER);
				infoStringBuilder.append(latestInstallationInfo);
			}
			String headEndSystem = boElement
					.elementText(HEAD_END_SYSTEM);
			// Fall back to the device type's service provider when the BO schema defines a head-end system field
			if (isBlankOrNull(headEndSystem)) {
				// Checks the schema of the device type's business object, not the device's, for a
				// headEndSystem field.
				BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache
						.getBusinessObjectInfo(deviceEntity.getDeviceType()
								.getBusinessObject().getId().getIdValue());
				if (notNull(businessObjectInfo.getSchemaMD()
						.getFieldNamed(HEAD_END_SYSTEM))) {
					ServiceProviderD1_Id serviceProviderId = deviceEntity
							.getDeviceType().getServiceProviderId();
					if (notNull(serviceProviderId)) {
						headEndSystem = serviceProviderId.getTrimmedValue();
					}
				}
			}
			if (notBlank(headEndSystem)) {
				// Whether it came from the XML or the fallback, the head-end value is used as a
				// service provider id.
				ServiceProviderD1 serviceProviderEntity = (ServiceProviderD1) new ServiceProviderD1_Id(
						headEndSystem).getEntity();
				String serviceProviderDescr = getServiceProviderDescription(serviceProviderEntity);
				if (notBlank(serviceProviderDescr)) {
					infoStringBuilder.append(DELIMITER);
					infoStringBuilder.append(serviceProviderDescr);
				}
			}
			String statusDescr = retrieveCurrentBOStatusDescription(deviceEntity);
			if(notBlank(statusDescr)){
				infoStringBuilder.append(DELIMITER);
				infoStringBuilder.append(statusDescr);
			}
			// This is the only assignment after initialisation, and the status part, when present,
			// is always last.
			deviceInfo = infoStringBuilder.toString();
		}
		long endTime =System.currentTimeMillis();
		logger.debug("In DeviceConfigurationInformationAlgComp_Impl Reason: To build Inforamtion string. Time taken:"+ (endTime-startTime)+" ms");

	}

	/**
	 * Returns null when the device has no status code. Otherwise it resolves the code under the
	 * business object from fetchEffectiveLifeCycleBusinessObject and returns that status's
	 * language description.
	 */
	private String retrieveCurrentBOStatusDescription(Device deviceEntity) {
		if (isBlankOrNull(deviceEntity.getStatus())) {
			return null;
		}
		BusinessObject lifeCycleBo = deviceEntity.getBusinessObject()
				.fetchEffectiveLifeCycleBusinessObject();
		BusinessObjectStatus_Id boStatusId = new BusinessObjectStatus_Id(
				lifeCycleBo, deviceEntity.getStatus());
		if (boStatusId.getEntity() != null) {
			this.currentBOStatus = (BusinessObjectStatus) boStatusId.getEntity();
		}
		if (currentBOStatus == null) {
			return null;
		}
		String statusDescription = currentBOStatus.fetchLanguageDescription();
		return statusDescription;
	}

	/**
	 * Returns null when retrieveCurrentInstallationInformation finds no install event. Otherwise
	 * it reloads the event by its trimmed id and describes it through its foreign key reference.
	 */
	private String getLatestInstallationInfo(Device deviceEntity) {
		String installInfo = null;
		InstallEvent ie = deviceEntity
				.retrieveCurrentInstallationInformation(null);
		if (notNull(ie)) {
			InstallEvent ieEntity = (InstallEvent) new InstallEvent_Id(ie.getId()
					.getTrimmedValue()).getEntity();
			installInfo = getInstallEventDescription(ieEntity);
		}
		return installInfo;
	}

	private String getInstallEventDescription(InstallEvent ieEntity) {
		ForeignKeyReference_Id flRefId = ieEntity.getBusinessObject()
				.getMaintenanceObject().getFKReferenceOption();
		String fkRefDescription = ((ForeignKeyReference) flRefId.getEntity()).getInfo(ieEntity.getId());
		return fkRefDescription;
	}

	/**
	 * Same pattern as the install event and service provider helpers: the maintenance object's FK
	 * reference option gives the reference, and its getInfo formats the entity id.
	 */
	private String getDeviceTypeDescription(Device deviceEntity) {
		DeviceType deviceType = deviceEntity.getDeviceType();
		ForeignKeyReference_Id flRefId = deviceType.getBusinessObject()
				.getMaintenanceObject().getFKReferenceOption();
		String fkRefDescription = ((ForeignKeyReference) flRefId.getEntity()).getInfo(
				deviceType.getId());
		return fkRefDescription;
	}

	private String getServiceProviderDescription(
			ServiceProviderD1 serviceProviderEntity) {
		ForeignKeyReference_Id flRefId = serviceProviderEntity
				.getBusinessObject().getMaintenanceObject()
				.getFKReferenceOption();
		String fkRefDescription = ((ForeignKeyReference) flRefId.getEntity())
				.getInfo(serviceProviderEntity.getId());
		return fkRefDescription;
	}

	@Override
	public String getInfo() {

		// Returns "" or the string from the last invoke that got past the parameter and device
		// checks.
		return deviceInfo;
	}

	@Override
	public void setBusinessObject(BusinessObjectInstance boInstance) {

		this.instance = boInstance;
	}
}
