/*
 * Picks the business object for a processing method from the device type of a related device.
 * invoke reads the processing BO instance from the input data and resolves defaultBusinessObject
 * into defaultBo. If the overrideProcessingMethods list is missing or empty, it outputs that
 * default. Otherwise it turns each related object with the D1-DEVICE MO into a device and its
 * device type, and outputs the BO of the first override row with that type, falling back to the
 * default. The input setter must be called before invoke, and the getter is read afterwards.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * BODiffersByDeviceTypeAlgComp
 */
public class BODiffersByDeviceTypeAlgComp_Impl extends BODiffersByDeviceTypeAlgComp_Gen implements
		DetermineProcessingMethodAlgorithmSpot {

	/**
	 * Element names read from the processing BO instance: the override group, the list inside it,
	 * and the deviceType and bo fields of each list row.
	 */
	private final static String OVERRIDE_PROCESSING_METHODS = "overrideProcessingMethods";
	private final static String OVERRIDE_PROCESSING_METHODS_LIST = "overrideProcessingMethodsList";
	private final static String DEVICE_TYPE = "deviceType";
	private final static String DEFAULT_BO = "defaultBusinessObject";
	/**
	 * Compared with the trimmed MO id of each related object; only entries with this code are
	 * treated as devices.
	 */
	private final static String MO_CODE = "D1-DEVICE";
	private final static String BO = "bo";
	/**
	 * Supplied through the setter before invoke; invoke returns early when this or its processing
	 * BO data is null.
	 */
	private DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData = null;
	/**
	 * Replaced by a new instance on each invoke that gets past the null checks, so the getter
	 * returns null before the first such run.
	 */
	private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData = null;
	/**
	 * Fallback BO shared by determineBOValue, which assigns it, and populateOutputData, which
	 * reads it; it is not assigned when defaultBusinessObject is absent or blank.
	 */
	private BusinessObject defaultBo = null;
	
	@Override
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() {
		return determineProcessingMethodAlgorithmOutputData;
	}
	
	@Override
	public void setDetermineProcessingMethodAlgorithmInputData(
			final DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData) {
		this.determineProcessingMethodAlgorithmInputData = determineProcessingMethodAlgorithmInputData;
	}
	
	/**
	 * This will invoke the algorithm and find the appropriate BO values based on override processing methods list data
	 */
	@Override
	public void invoke() {
		if (isNull(determineProcessingMethodAlgorithmInputData)
				|| isNull(determineProcessingMethodAlgorithmInputData.getProcessingBoData())) {
			return; // nothing to do
		}
		final BusinessObjectInstance procMthdBoInstance = determineProcessingMethodAlgorithmInputData
				.getProcessingBoData();
		determineProcessingMethodAlgorithmOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory
				.newInstance();
		determineBOValue(procMthdBoInstance);
	}
	
	private void determineBOValue(final BusinessObjectInstance procMthdBoInstance) {
		
		// The list is looked up only when the group exists, so a missing group is handled like an
		// empty list.
		final COTSInstanceNode overrideProcessingMethodsGroup = procMthdBoInstance
				.getGroupFromPath(OVERRIDE_PROCESSING_METHODS);
		final COTSInstanceList overrideProcessingMethodsList = isNull(overrideProcessingMethodsGroup) ? null
				: overrideProcessingMethodsGroup.getList(OVERRIDE_PROCESSING_METHODS_LIST);
		final COTSFieldDataAndMD defaultBoNode = procMthdBoInstance.getFieldAndMDForPath(DEFAULT_BO);
		
		if (notNull(defaultBoNode)) {
			
			// The BO id is built only when the field's XML value is non-blank, and defaultBo then
			// holds the entity for that id.
			if (!isBlankOrNull(defaultBoNode.getXMLValue())) {
				final BusinessObject_Id defaultBoId = new BusinessObject_Id(defaultBoNode.getValue().toString());
				
				if (notNull(defaultBoId)) {
					defaultBo = defaultBoId.getEntity();
				}
				
			}
		}
		
		// With no override rows the default is output directly, related objects are never read,
		// and no device-type error is raised.
		if (isNull(overrideProcessingMethodsList) || overrideProcessingMethodsList.getSize() == 0) {
			
			if (notNull(defaultBoNode) && notNull(defaultBoNode.getValue())) {
				determineProcessingMethodAlgorithmOutputData.setBusinessObject(defaultBo);
			}
		} else {
			determineBOValueFromList(overrideProcessingMethodsList);
		}
	}
	
	/**
	 * This method is to find the output data based upon related Objects data
	 * 
	 * @param overrideProcessingMethodsList
	 */
	private void determineBOValueFromList(final COTSInstanceList overrideProcessingMethodsList) {
		
		boolean hasRelatedMoEntry = false;
		final List<RelatedObjectData> relatedObjectsList = determineProcessingMethodAlgorithmInputData
				.getRelatedObjects();
		
		if (notNull(relatedObjectsList) && !relatedObjectsList.isEmpty()) {
			hasRelatedMoEntry = processRelatedObjects(relatedObjectsList, overrideProcessingMethodsList);
		}
		// Raised when the related objects list is null or empty, or when none of its entries has
		// the device MO code.
		if (!hasRelatedMoEntry) {
			addError(MessageRepository.inputParameterValueDeviceTypeIsMissing());
		}
		
	}
	
	/**
	 * Every matching entry is passed to populateOutputData, so a later device entry can overwrite
	 * the output set by an earlier one; returns whether any entry matched.
	 */
	private boolean processRelatedObjects(final List<RelatedObjectData> relatedObjectsList,
			final COTSInstanceList overrideProcessingMethodsList) {
		
		RelatedObjectData relatedObject;
		boolean isMoEntryFound = false;
		
		for (final ListIterator<RelatedObjectData> relatedObjectsListItr = relatedObjectsList.listIterator(); relatedObjectsListItr
				.hasNext();) {
			relatedObject = relatedObjectsListItr.next();
			if (!isNull(relatedObject.getMo()) && !isNull(relatedObject.getMo().getId())
					&& MO_CODE.equals(relatedObject.getMo().getId().getTrimmedValue())) {
				isMoEntryFound = true;
				populateOutputData(relatedObject, overrideProcessingMethodsList);
			}
			
		}
		return isMoEntryFound;
		
	}
	
	private void populateOutputData(final RelatedObjectData relatedObject,
			final COTSInstanceList overrideProcessingMethodsList) {
		
		COTSInstanceListNode overrideProcMthdListNode;
		BusinessObject overrideBoValue = null;
		// A blank pk1 is reported, but processing still goes on to the device lookup.
		if (isBlankOrNull(relatedObject.getPk1Value())) {
			addError(MessageRepository.noValidDeviceTypeWasFoundForPk1(relatedObject.getPk1Value()));
		}
		final DeviceType_Id deviceTypeId = getDeviceType(relatedObject);
		final DeviceType deviceType = deviceTypeId.getEntity();
		// Without a device type entity the output is left unchanged.
		if (isNull(deviceType)) {
			return;
		}
		// Rows are checked in order: each non-matching row sets the output to defaultBo, and the
		// first matching row sets its own BO and stops the loop. Example: with rows X→B1 and Y→B2
		// and device type Y, row X sets defaultBo, then row Y sets B2; with device type Z, both
		// rows set defaultBo.
		for (@SuppressWarnings("unchecked")
		final Iterator<COTSInstanceListNode> overrideProcMthdIter = overrideProcessingMethodsList.iterator(); overrideProcMthdIter
				.hasNext();) {
			overrideProcMthdListNode = overrideProcMthdIter.next();
			overrideBoValue = retrieveOverrideBo(overrideProcMthdListNode, deviceType);
			if (!isNull(overrideBoValue)) {
				determineProcessingMethodAlgorithmOutputData.setBusinessObject(overrideBoValue);
				break;
			}
			determineProcessingMethodAlgorithmOutputData.setBusinessObject(defaultBo);
		}
		
	}
	
	/**
	 * Returns the row's BO only when both device type ids are equal after trimming, the bo field
	 * is non-blank and the BO entity exists; a null result counts as no match.
	 */
	private BusinessObject retrieveOverrideBo(final COTSInstanceListNode overrideProcMthdListNode,
			final DeviceType deviceType) {
		BusinessObject overrideBoVal = null;
		final DeviceType_Id overrideDeviceTypeId = retrieveDeviceTypeId(overrideProcMthdListNode);
		if (notNull(overrideDeviceTypeId)
				&& deviceType.getId().getTrimmedValue().equals(overrideDeviceTypeId.getTrimmedValue())) {
			final String boStringVal = overrideProcMthdListNode.getString(BO);
			
			if (isBlankOrNull(boStringVal)) {
				return null;
			}
			final BusinessObject_Id boId = new BusinessObject_Id(boStringVal);
			if (isNull(boId) || isNull(boId.getEntity())) {
				return null;
			}
			overrideBoVal = boId.getEntity();
		}
		return overrideBoVal;
		
	}
	
	/**
	 * Null when the row has no deviceType field or its value is null; otherwise the value's string
	 * form is wrapped as an id.
	 */
	private DeviceType_Id retrieveDeviceTypeId(final COTSInstanceListNode overrideProcMthdListNode) {
		final COTSFieldDataAndMD deviceTypeNode = overrideProcMthdListNode.getFieldAndMDForPath(DEVICE_TYPE);
		final String stringOverrideDeviceTypeId = !isNull(deviceTypeNode) && !isNull(deviceTypeNode.getValue())
				? deviceTypeNode.getValue().toString() : null;
		if (isNull(stringOverrideDeviceTypeId)) {
			return null;
		}
		return new DeviceType_Id(stringOverrideDeviceTypeId);
		
	}
	
	/**
	 * Uses the related object's pk1 as the device id, reports an error when no device entity is
	 * found, and builds the result from the device's device type id value.
	 */
	private DeviceType_Id getDeviceType(final RelatedObjectData relatedObject) {
		final Device_Id deviceId = new Device_Id(relatedObject.getPk1Value());
		if (isNull(deviceId) || isNull(deviceId.getEntity())) {
			addError(MessageRepository.noValidDeviceTypeWasFoundForPk1(relatedObject.getPk1Value()));
		}
		final DeviceType_Id deviceTypeId = new DeviceType_Id(deviceId.getEntity().getDeviceType().getId().getIdValue());
		return deviceTypeId;
	}
}
