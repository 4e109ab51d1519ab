/*
 * Fills in the device, recipient and service point of a request when a business object is added,
 * before the request is processed. The host passes in the request and action, then calls invoke.
 * invoke copies request fields into instance fields through populateValues and turns a service
 * point external id into a service point id. It then finds the device and recipient in one of
 * three ways: from the requester plus a utility device identifier number, from the device
 * currently installed at the service point, or from a device id that is already given. Each step
 * writes its results back into the request. The step sets shouldTerminate once the device and
 * recipient are written, and invoke returns at that point. Otherwise invoke ends by reporting an
 * error if the request still has no device id.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.routines.IdentifierTypeValueHelper;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.Iterator;
import java.util.List;

public class DefaultDeviceAndRecipientAlgComp_Impl extends DefaultDeviceAndRecipientAlgComp_Gen implements PreprocessBusinessObjectRequestAlgorithmSpot {

	/**
	 * Paths into the request, and for SPR_PATH and UTIL_DEV_IDEN_TYPE into the requester's
	 * service-provider business object; each read first checks that the schema declares the field.
	 */
	private static final String DEV_ID = "deviceId";
	private static final String UTIL_DEV_NUM = "utilityDeviceIdentifierNumber";
	private static final String UTIL_DEV_IDEN_TYPE = "deviceIdentifierType";
	private static final String REQ = "requester";
	private static final String SP_ID = "spId";
	private static final String SPR_PATH = "serviceProvider";
	private static final String SP_EXT_ID = "servicePointExternalId"; 
	private static final String SVC_POINT_IDEN_TYPE = "servicePointIdentifierType";
	private static final String RECIPIENT = "recipient";
	/**
	 * The request being preprocessed; derived values are set on it in place.
	 */
	private BusinessObjectInstance boInstance;
	/**
	 * The requester's service-provider business object, read through the dispatcher; only its
	 * device identifier type field is used.
	 */
	private BusinessObjectInstance svcboInstance;
	private ServiceProviderD1_Id serviceProviderId = null;
	private String strSrvcPrvd;
	private String utilityDeviceIdNumber;
	private List<Device> deviceList;
	private String utilityDeviceIdValue;
	private Device deviceEntity;
	private String requester;
	private ServiceProviderD1_Id serviceProviderIdVal;
	private Device device;
	private String strDevice;
	private Device deviceFromSP;
	private String spId;
	private ServicePointD1_Id sp;
	private String deviceId;
	private String resultDeviceId;
	private DeviceIdentifierTypeLookup utilityDvcIdntTypeLookup;
	private BusinessObjectActionLookup boAction;
	/**
	 * Set to true by a derivation step once it has written the recipient (and the device where
	 * needed), so invoke stops there.
	 */
	private boolean shouldTerminate;
	private String servicePointExternalId;
	private ServicePointIdentifierTypeLookup spIdTypeLookup;
	private List<ServicePointD1> servicePointList;
	private ServicePointD1 servicePoint;
	
	@Override
	public BusinessObjectInstance getRequest() {
		return boInstance;
	}

	@Override
	public BusinessObject getBo() {
		return null;
	}

	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		boAction = businessObjectActionLookup;

	}

	@Override
	public BusinessObjectActionLookup getAction() {
		return null;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {

		
	}

	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		boInstance = businessObjectInstance;

	}

	@Override
	public void invoke() {
		// Both setRequest and setAction must have been called; otherwise invoke does nothing.
		if (isNull(boInstance) || isNull(boAction))
		return;
		
		// Only add requests are changed; other actions leave the request as it is.
		if (boAction.isAdd()) {

			
			populateValues();
			

			// The external id is used only when no service point id was supplied; a single match
			// is written to SP_ID, where deriveDeviceFromSP reads it.
			if (isBlankOrNull(spId) && !isBlankOrNull(servicePointExternalId)) {
				retrieveServicePointFromIdentifier();
				if (shouldTerminate) {
					return;
				}
			}
			if (isBlankOrNull(deviceId)) {

				// First path: the requester's identifier type plus the utility number pick the
				// device.
				if (notBlank(utilityDeviceIdNumber) && notBlank(requester)) {
					validRequesterAndUtilityDeviceIdNum();
					if (shouldTerminate) {
						return;
					}
				}

				// Fallback to the service point's installed device when no utility number was
				// given, or when the identifier lookup was skipped or returned null. A lookup that
				// returned a list, even one holding several devices, skips this fallback.
				if ((isBlankOrNull(utilityDeviceIdNumber) || isNull(deviceList))) {
					deriveDeviceFromSP();
					if (shouldTerminate) {
						return;
					}
				}
			} else {
				// A device id was supplied, so only the recipient (and possibly the utility
				// number) is derived.
				deriveRecipient();
				if (shouldTerminate) {
					return;
				}
			}

			// DEV_ID is read again because the derivation steps may have just set it on the
			// request.
			if (notNull(boInstance.getSchemaMD().getFieldNamed(DEV_ID)) && 
				notBlank(boInstance.getFieldAndMDForPath(DEV_ID).getXMLValue())) {
				resultDeviceId = boInstance.getFieldAndMDForPath(DEV_ID).getXMLValue();
			}

			if(isBlankOrNull(resultDeviceId)) {
				// Reached when no path produced a device, for example when the identifier lookup
				// matched several devices.
				addError(MessageRepository.deviceIsMissingForCommandRequest());
			}
		
		}
	}
	
	/**
	 * Looks up service points by the external id identifier type. More than one match is an error,
	 * and none leaves spId blank so that nothing further happens here.
	 */
	private void retrieveServicePointFromIdentifier() {
		IdentifierTypeValueHelper idTypeValueHelperForServicePoint = IdentifierTypeValueHelper.Factory
				.newInstance();

		spIdTypeLookup = ServicePointIdentifierTypeLookup.constants.EXTERNAL_ID;
		servicePointList = idTypeValueHelperForServicePoint.retrieveServicePoint(spIdTypeLookup,
				servicePointExternalId);

		if (notNull(servicePointList) && servicePointList.size() > 1) {
			addError(MessageRepository.servicePointExternalIdLinkedToMultipleServicePoints(servicePointExternalId));
		}

		if (notNull(servicePointList) && servicePointList.size() == 1) {
			// Exactly one match: its id is copied into the request's SP_ID so that later steps can
			// see it.
			servicePoint = servicePointList.get(0);
			spId = servicePoint.getId().getIdValue();

			if (notNull(spId)) {
				boInstance.set(SP_ID, spId);
				shouldTerminate = false;
			} else {
				addError(MessageRepository.servicePointLinkedToServicePointExternalIdNotValidCommandRequest(spId, servicePointExternalId));
			}
		}
	}
	
	/**
	 * Returns the service provider's utility device identifier type, or null when the schema lacks
	 * the field or its value is blank.
	 */
	private Lookup getUtilityDeviceIdentifierType(BusinessObjectInstance srvcPrvdBO) {
		Lookup utilityDeviceIdentifierTypeLookup = null;
		SchemaFieldMD utilityIdntTypeField = (srvcPrvdBO.getSchemaMD().getFieldNamed(UTIL_DEV_IDEN_TYPE));

		if (notNull(utilityIdntTypeField)
				&& notBlank(srvcPrvdBO.getFieldAndMDForPath(UTIL_DEV_IDEN_TYPE).getXMLValue())) {
			utilityDeviceIdentifierTypeLookup = 
					((Lookup) srvcPrvdBO.getFieldAndMDForPath(UTIL_DEV_IDEN_TYPE).getValue());
		}
		
		return utilityDeviceIdentifierTypeLookup;
	}

	/**
	 * Uses the device's own service provider and falls back to the provider of its device type
	 * when the device has none.
	 */
	private ServiceProviderD1_Id getServiceProvider(Device dev) {

		this.serviceProviderId = dev.getServiceProviderId();
		if (isNull(this.serviceProviderId)) {
			DeviceType deviceType = dev.getDeviceType();
			this.serviceProviderId = deviceType.getServiceProviderId();
		}
		return this.serviceProviderId;
	}

	/**
	 * Copies each request field only when the schema declares it and its value is not blank;
	 * otherwise the instance field keeps whatever it already held.
	 */
	private void populateValues() {
	
		if (notNull(boInstance.getSchemaMD().getFieldNamed(SP_EXT_ID))
				&& notBlank(boInstance.getFieldAndMDForPath(SP_EXT_ID).getXMLValue())) {
			servicePointExternalId = boInstance.getFieldAndMDForPath(SP_EXT_ID).getXMLValue();
		}

		if (notNull(boInstance.getSchemaMD().getFieldNamed(SP_ID))
				&& notBlank(boInstance.getFieldAndMDForPath(SP_ID).getXMLValue())) {
			spId = boInstance.getFieldAndMDForPath(SP_ID).getXMLValue();
		}

		if (notNull(boInstance.getSchemaMD().getFieldNamed(DEV_ID))
				&& notBlank(boInstance.getFieldAndMDForPath(DEV_ID).getXMLValue())) {
			deviceId = boInstance.getFieldAndMDForPath(DEV_ID).getXMLValue();
		}

		if (notNull(boInstance.getSchemaMD().getFieldNamed(DEV_ID))
				&& notBlank(boInstance.getFieldAndMDForPath(DEV_ID).getXMLValue())) {
			deviceId = boInstance.getFieldAndMDForPath(DEV_ID).getXMLValue();
		}

		if (notNull(boInstance.getSchemaMD().getFieldNamed(UTIL_DEV_NUM))
				&& notBlank(boInstance.getFieldAndMDForPath(UTIL_DEV_NUM).getXMLValue())) {
			utilityDeviceIdNumber = boInstance.getFieldAndMDForPath(UTIL_DEV_NUM).getXMLValue();
		}

		if (notNull(boInstance.getSchemaMD().getFieldNamed(REQ))
				&& notBlank(boInstance.getFieldAndMDForPath(REQ).getXMLValue())) {
			requester = boInstance.getFieldAndMDForPath(REQ).getXMLValue();
			// The requester value is treated as a service provider id. Only when that provider
			// exists is its business object read, and the utility device identifier type then
			// comes from it.
			ServiceProviderD1_Id sprId = new ServiceProviderD1_Id(requester);
			if (notNull(sprId.getEntity())) {
				svcboInstance = BusinessObjectInstance.create(((ServiceProviderD1) (sprId.getEntity())).getBusinessObject());
				svcboInstance.set(SPR_PATH, requester);
				svcboInstance = BusinessObjectDispatcher.read(svcboInstance);
			}
		}
		
		if (notNull(svcboInstance)) {
			utilityDvcIdntTypeLookup = (DeviceIdentifierTypeLookup)getUtilityDeviceIdentifierType(svcboInstance);
		}
		
	}
	
	/**
	 * Walks all of the device's identifiers and keeps the value of the last one whose type
	 * matches. Example: two matching identifiers "A" then "B" return "B"; no match returns null.
	 */
	private String retrieveUtilityDeviceIdValue(DeviceIdentifierTypeLookup utilDevIdType, 
			Device dev) {
		Iterator deviceIdentifierItr = dev.getIdentifiers().iterator();
		String utilityDeviceIdValueResult = null;
		while(deviceIdentifierItr.hasNext()) {
			DeviceIdentifier deviceIdentifier = (DeviceIdentifier) deviceIdentifierItr.next();
			if(deviceIdentifier.fetchIdDeviceIdentifierType().equals(utilDevIdType)){
				utilityDeviceIdValueResult = deviceIdentifier.getIdValue();
			}
		}
		return utilityDeviceIdValueResult;
	}

	/**
	 * Finds devices by the requester's identifier type and the utility number. One match with a
	 * service provider sets the recipient and device and ends invoke; several matches, or one
	 * without a provider, adds an error.
	 */
	private void validRequesterAndUtilityDeviceIdNum() {
		IdentifierTypeValueHelper identifierTypeHelper = IdentifierTypeValueHelper.Factory.newInstance();
		deviceList = identifierTypeHelper.retrieveDevice(utilityDvcIdntTypeLookup, utilityDeviceIdNumber);

		if (notNull(deviceList) && deviceList.size() > 1) {
			addError(MessageRepository.utilityDevice(utilityDeviceIdNumber));
		}

		if (notNull(deviceList) && deviceList.size() == 1) {
			device = deviceList.get(0);
			strDevice = device.getId().getIdValue();
			serviceProviderIdVal = getServiceProvider(device);

			if (notNull(serviceProviderIdVal)) {
				strSrvcPrvd = serviceProviderIdVal.getIdValue();
				boInstance.set(RECIPIENT, strSrvcPrvd);
				boInstance.set(DEV_ID, strDevice);
				shouldTerminate = true;
			} else {
				addError(MessageRepository.deviceLinkedToUtilityDeviceIdNotValidCommandRequest(strDevice, utilityDeviceIdNumber));
			}
		}
	}

	/**
	 * Derives the device installed at the service point as of the current system time and the
	 * recipient from that device's service provider.
	 */
	private void deriveDeviceFromSP() {
		
		// SP_ID is read from the request again so that an id set by
		// retrieveServicePointFromIdentifier is picked up.
		if (notNull(boInstance.getSchemaMD().getFieldNamed(SP_ID))
				&& notBlank(boInstance.getFieldAndMDForPath(SP_ID).getXMLValue())) {
			spId = boInstance.getFieldAndMDForPath(SP_ID).getXMLValue();
			sp = new ServicePointD1_Id(spId);
		}
		
		if (notNull(sp) && notNull(sp.getEntity())) {

			DateTime currentDateTime = DateTime.getSystemDateTime();
			InstallEvent installEvent = ((ServicePointD1) (sp.getEntity())).
					getCurrentDeviceInstallation(currentDateTime);
			if(notNull(installEvent) && notNull(installEvent.getDeviceConfiguration())) {
				deviceFromSP = installEvent.getDeviceConfiguration().getDevice();
				Device_Id deviceIdFromSp = deviceFromSP.getId();				
				strDevice = deviceIdFromSp.getIdValue();
			}
			
			if(notBlank(strDevice)) {
				serviceProviderIdVal = getServiceProvider(deviceFromSP);

				if (notNull(serviceProviderIdVal)) {
					// With a requester, the device's own utility identifier must equal any
					// supplied utility number; a mismatch adds an error, but the recipient and
					// device are still written.
					if (notBlank(requester)) {
						utilityDeviceIdValue = 
								retrieveUtilityDeviceIdValue(utilityDvcIdntTypeLookup, deviceFromSP);
						if ((notBlank(utilityDeviceIdNumber) && notBlank(utilityDeviceIdValue)) && 
								!utilityDeviceIdValue.equals(utilityDeviceIdNumber)) {
							addError(MessageRepository.deviceOfSpNotValidForReqAndUtilDevIdNum(strDevice, spId, 
									requester, utilityDeviceIdNumber));
						}
					}
	
					strSrvcPrvd = serviceProviderIdVal.getIdValue();
					boInstance.set(RECIPIENT, strSrvcPrvd);
					boInstance.set(DEV_ID, strDevice);
					
					// Back-fills the utility number from the device when the request had none.
					if(isBlankOrNull(utilityDeviceIdNumber) && notBlank(utilityDeviceIdValue)) {
						boInstance.set(UTIL_DEV_NUM, utilityDeviceIdValue);
					}
					
					shouldTerminate = true;
				} else {
					addError(MessageRepository.deviceNotValidCommandRequest(strDevice));
				}
			}
		}
	}

	/**
	 * Resolves the supplied device id to an entity and sets the recipient to its service provider,
	 * falling back to the device type's provider. DEV_ID is not rewritten because the request
	 * already holds it.
	 */
	private void deriveRecipient() {
		deviceEntity = ((Device) ((new Device_Id(deviceId)).getEntity()));

		if (notNull(deviceEntity)) {
			serviceProviderIdVal = getServiceProvider(deviceEntity);

			if (notNull(serviceProviderIdVal)) {
				if (notBlank(requester)) {
					utilityDeviceIdValue = retrieveUtilityDeviceIdValue(utilityDvcIdntTypeLookup, deviceEntity);
					// Same consistency check as in deriveDeviceFromSP: the device's utility
					// identifier must equal any supplied utility number.
					if ((notBlank(utilityDeviceIdNumber) && notBlank(utilityDeviceIdValue)) && 
							!utilityDeviceIdValue.equals(utilityDeviceIdNumber)) {
						addError(MessageRepository.deviceNotValidForReqAndUtilDevIdNum(deviceId, requester, 
								utilityDeviceIdNumber));
					}
				}

				strSrvcPrvd = serviceProviderIdVal.getIdValue();
				boInstance.set(RECIPIENT, strSrvcPrvd);
				
				if(isBlankOrNull(utilityDeviceIdNumber) && notBlank(utilityDeviceIdValue)) {
					boInstance.set(UTIL_DEV_NUM, utilityDeviceIdValue);
				}
				
				shouldTerminate = true;
			} else {
				addError(MessageRepository.deviceNotValidCommandRequest(deviceId));
			}
		} else {
			addError(MessageRepository.deviceDoesNotExist(deviceId));
		}
	}
}
