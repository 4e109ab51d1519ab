/*
 * Picks the business object for a processing method from the type of a related measuring
 * component. invoke reads the processing BO instance, resolves defaultBusinessObject into
 * defaultBo, and passes the overrideProcessingMethods list to setAppropriateBoValue. A missing or
 * empty list outputs the default. Otherwise each related object with the D1-MEASRCOMP MO is
 * resolved to a measuring component, and the BO of the first override row whose
 * measuringComponentType matches that component's type is output, with the default as the
 * fallback. The input setter must be called before invoke, and the result is read through the
 * getter afterwards.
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
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * BODiffersByMeasuringComponentTypeAlgComp
 */
public class BODiffersByMeasuringComponentTypeAlgComp_Impl extends BODiffersByMeasuringComponentTypeAlgComp_Gen implements
		DetermineProcessingMethodAlgorithmSpot {

	/**
	 * Element names in the processing BO: the override group, the list inside it, and the
	 * measuringComponentType and bo fields of each row.
	 */
	private final static String OVERRIDE_PROCESSING_METHODS = "overrideProcessingMethods";
	private final static String OVERRIDE_PROCESSING_METHODS_LIST = "overrideProcessingMethodsList";
	private final static String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private final static String DEFAULT_BO = "defaultBusinessObject";
	/**
	 * Matched against each related object's trimmed MO id to select the measuring component
	 * entries.
	 */
	private final static String MO_CODE = "D1-MEASRCOMP";
	private final static String BO = "bo";
	/**
	 * Set through the setter; invoke does nothing when this or its processing BO data is null.
	 */
	private DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData = null;
	/**
	 * Replaced by a new instance on each invoke that passes the null checks.
	 */
	private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData = null;
	/**
	 * Fallback BO shared by invoke, setAppropriateBoValue and populateOutputData; it is assigned
	 * only when defaultBusinessObject has a non-null value.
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
	 * This will invoke the algorithm and find the appropriate BO values based on bo override processing methods list data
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
		final COTSInstanceNode overrideProcessingMethodsGroup = procMthdBoInstance
				.getGroupFromPath(OVERRIDE_PROCESSING_METHODS);
		// A missing group yields a null list, which setAppropriateBoValue handles the same way as
		// an empty one.
		final COTSInstanceList overrideProcessingMethodsList = isNull(overrideProcessingMethodsGroup) ? null
				: overrideProcessingMethodsGroup.getList(OVERRIDE_PROCESSING_METHODS_LIST);
		final COTSFieldDataAndMD defaultBoNode = procMthdBoInstance.getFieldAndMDForPath(DEFAULT_BO);
		
		// Only a null value skips resolution; otherwise the value's string form becomes the BO id.
		if (notNull(defaultBoNode) && notNull(defaultBoNode.getValue())) {
			final BusinessObject_Id defaultBoId = new BusinessObject_Id(defaultBoNode.getValue().toString());
			if (notNull(defaultBoId)) {
				defaultBo = defaultBoId.getEntity();
			}
		}
		setAppropriateBoValue(overrideProcessingMethodsList);
	}
	
	/**
	 * This method is to set the appropriate output data
	 * 
	 * @param overrideProcMthdsList
	 */
	private void setAppropriateBoValue(final COTSInstanceList overrideProcMthdsList) {
		
		boolean hasRelatedMoEntry = false;
		// With no override rows the output is defaultBo, set only if it was resolved, and related
		// objects are never read.
		if (isNull(overrideProcMthdsList) || overrideProcMthdsList.isEmpty()) {
			
			if (notNull(defaultBo)) {
				determineProcessingMethodAlgorithmOutputData.setBusinessObject(defaultBo);
			}
		} else {
			final List<RelatedObjectData> relatedObjectsList = determineProcessingMethodAlgorithmInputData
					.getRelatedObjects();
			if (notNull(relatedObjectsList) && !relatedObjectsList.isEmpty()) {
				hasRelatedMoEntry = processRelatedObjects(relatedObjectsList, overrideProcMthdsList);
			}
			// Reported when the related objects list is null or empty, or when none of its entries
			// has the measuring component MO code.
			if (!hasRelatedMoEntry) {
				addError(MessageRepository.inputParameterValueMeasurementComponentIsMissing());
			}
		}
	}
	
	/**
	 * Each matching entry runs populateOutputData, so a later match can overwrite an earlier one's
	 * output; returns whether any entry matched.
	 */
	private boolean processRelatedObjects(final List<RelatedObjectData> relatedObjectsList,
			final COTSInstanceList overrideProcMthdsList) {
		
		RelatedObjectData relatedObjects;
		boolean isMoEntryFound = false;
		
		for (final ListIterator<RelatedObjectData> relatedObjectsListItr = relatedObjectsList.listIterator(); relatedObjectsListItr
				.hasNext();) {
			relatedObjects = relatedObjectsListItr.next();
			if (!isNull(relatedObjects.getMo()) && !isNull(relatedObjects.getMo().getId())
					&& MO_CODE.equals(relatedObjects.getMo().getId().getTrimmedValue())) {
				isMoEntryFound = true;
				populateOutputData(relatedObjects, overrideProcMthdsList);
			}
		}
		return isMoEntryFound;
		
	}
	
	private void populateOutputData(final RelatedObjectData relatedObjectsData,
			final COTSInstanceList overrideProcessingMethodsList) {
		
		COTSInstanceListNode overrideProcMthdListNode;
		BusinessObject overrideBoValue = null;
		// A blank pk1 is reported, but the method still goes on to the measuring component lookup.
		if (isBlankOrNull(relatedObjectsData.getPk1Value())) {
			addError(MessageRepository.noValidMeasuringComponentWasFoundForPk1(relatedObjectsData.getPk1Value()));
		}
		final MeasuringComponent_Id measuringComponentId = getMeasuringComponent(relatedObjectsData);
		final MeasuringComponentType measuringComponentType = measuringComponentId.getEntity()
				.getMeasuringComponentType();
		// With no type, the output keeps whatever was set before.
		if (isNull(measuringComponentType)) {
			return;
		}
		// Rows are checked in order: each non-matching row sets defaultBo, and the first matching
		// row sets its own BO and ends the loop. Example: with rows T1→B1 and T2→B2 and component
		// type T1, the output is B1 at once; with type T3, the output is defaultBo after both
		// rows.
		for (@SuppressWarnings("unchecked")
		final Iterator<COTSInstanceListNode> overrideProcMthdIter = overrideProcessingMethodsList.iterator(); overrideProcMthdIter
				.hasNext();) {
			overrideProcMthdListNode = overrideProcMthdIter.next();
			overrideBoValue = retrieveOverrideBo(overrideProcMthdListNode, measuringComponentType);
			if (!isNull(overrideBoValue)) {
				determineProcessingMethodAlgorithmOutputData.setBusinessObject(overrideBoValue);
				break;
			}
			determineProcessingMethodAlgorithmOutputData.setBusinessObject(defaultBo);
			
		}
	}
	
	/**
	 * Reports an error when pk1 does not resolve to a measuring component entity, and returns the
	 * id either way.
	 */
	private MeasuringComponent_Id getMeasuringComponent(final RelatedObjectData relatedObjects) {
		
		final MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(relatedObjects.getPk1Value());
		
		if (isNull(measuringComponentId) || isNull(measuringComponentId.getEntity())) {
			addError(MessageRepository.noValidMeasuringComponentWasFoundForPk1(relatedObjects.getPk1Value()));
			
		}
		return measuringComponentId;
	}
	
	/**
	 * Non-null only when the row's type id equals the component type's id after trimming, the bo
	 * field is non-blank and the BO entity exists.
	 */
	private BusinessObject retrieveOverrideBo(final COTSInstanceListNode overrideProcMthdListInstance,
			final MeasuringComponentType mcType) {
		BusinessObject overrideBoVal = null;
		final MeasuringComponentType_Id overrideMCTypeId = retrieveMeasuringComponentTypeId(overrideProcMthdListInstance);
		if (notNull(overrideMCTypeId) && mcType.getId().getTrimmedValue().equals(overrideMCTypeId.getTrimmedValue())) {
			final String boStringVal = overrideProcMthdListInstance.getString(BO);
			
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
	 * Null when the row lacks the measuringComponentType field or its value is null; otherwise the
	 * value's string form is wrapped as an id.
	 */
	private MeasuringComponentType_Id retrieveMeasuringComponentTypeId(
			final COTSInstanceListNode overrideProcMthdListNode) {
		final COTSFieldDataAndMD measuringComponentTypeNode = overrideProcMthdListNode
				.getFieldAndMDForPath(MEASURING_COMPONENT_TYPE);
		final String stringOverrideMCTypeId = !isNull(measuringComponentTypeNode)
				&& !isNull(measuringComponentTypeNode.getValue())
						? measuringComponentTypeNode.getValue().toString()
						: null;
		if (isNull(stringOverrideMCTypeId)) {
			return null;
		}
		return new MeasuringComponentType_Id(stringOverrideMCTypeId);
	}
}
