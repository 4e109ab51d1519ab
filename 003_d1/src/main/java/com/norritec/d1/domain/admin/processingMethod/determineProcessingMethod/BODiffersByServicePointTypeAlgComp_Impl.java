package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.Iterator;
import java.util.List;

/**
 * This algorithm component allows a single Processing Method to drive both 
 * a default business object to invoke and optionally a business object to override 
 * that default business object for certain Service Point Types.
 * The algorithm updates the business object value as specified below
 * according to the Service Point Type of the Service Point.
 */
public class BODiffersByServicePointTypeAlgComp_Impl extends BODiffersByServicePointTypeAlgComp_Gen implements
		DetermineProcessingMethodAlgorithmSpot {
	/**
	 * Override Processing Methods param promt value
	 */
	private static final String OVERRIDE_PROCESSING_METHODS = "overrideProcessingMethods";
	/**
	 * Override Processing Methods List param promt value
	 */
	private static final String OVERRIDE_PROCESSING_METHODS_LIST = "overrideProcessingMethodsList";
	/**
	 * Service Point Type param promt value
	 */
	private static final String SERVICEPOINT_TYPE = "servicePointType";
	/**
	 * Default Business Object param promt value
	 */
	private static final String DEFAULT_BO = "defaultBusinessObject";
	/**
	 * Service Point MO code value
	 */
	private static final String MO_CODE = "D1-SP";
	/**
	 * Business Object param promt value
	 */
	private static final String BO = "bo";
	/**
	 * Determine Processing Method Algorithm Input Data
	 */
	private DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData = null;
	/**
	 * Determine Processing Method Algorithm Output Data
	 */
	private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData = null;
	/**
	 * Variable holding the default business object value
	 */
	private BusinessObject defaultBo = null;

	/**
	 * Get the algorithm's output parameters
	 */
 @Override
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() {
		// Stays null until invoke gets past its input checks. The executer treats a null output as
		// no result and moves on to the next algorithm.
		return determineProcessingMethodAlgorithmOutputData;
	}

	/**
	 * Set the algorithm's input parameters
	 */
 @Override
	public void setDetermineProcessingMethodAlgorithmInputData(
			DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData) {
		this.determineProcessingMethodAlgorithmInputData = determineProcessingMethodAlgorithmInputData;
	}

	/**
	 * Implementing the business logic
	 */
 @Override
	public void invoke() {
		if (isNull(determineProcessingMethodAlgorithmInputData)
				|| isNull(determineProcessingMethodAlgorithmInputData
						.getProcessingBoData())) {
			// Returning before the output is created leaves it null, so the executer goes on to
			// the next algorithm.
			return;
		}

		BusinessObjectInstance procMthdBoInstance = determineProcessingMethodAlgorithmInputData
				.getProcessingBoData();
		// Created before any business object is chosen. Once the output is non-null the executer
		// stops at this algorithm, even if no business object is set.
		determineProcessingMethodAlgorithmOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory.newInstance();

		determineBOValue(procMthdBoInstance);
	}

	/**
	 * Determines the business object value from the processing method data
	 * 
	 * @param procMthdBoInstance processing method business object instance
	 */
	private void determineBOValue(BusinessObjectInstance procMthdBoInstance) {
		// A missing group gives a null list, which is handled the same as an empty one.
		COTSInstanceNode overrideProcessingMethodsGroup = procMthdBoInstance
				.getGroupFromPath(OVERRIDE_PROCESSING_METHODS);
		COTSInstanceList overrideProcessingMethodsList = isNull(overrideProcessingMethodsGroup) ? null
				: overrideProcessingMethodsGroup
						.getList(OVERRIDE_PROCESSING_METHODS_LIST);

		COTSFieldDataAndMD defaultBoNode = procMthdBoInstance
				.getFieldAndMDForPath(DEFAULT_BO);

		// The default is only looked up when the field holds a non-blank value; otherwise
		// defaultBo keeps whatever it already held.
		if (notNull(defaultBoNode)
				&& !isBlankOrNull(defaultBoNode.getXMLValue())) {
			BusinessObject_Id defaultBoId = new BusinessObject_Id(
					defaultBoNode.getValue().toString());

			if (notNull(defaultBoId)) {
				defaultBo = defaultBoId.getEntity();
			}
		}

		// With no overrides only the default is used and the related objects are never read, so no
		// service point is needed.
		if (isNull(overrideProcessingMethodsList)
				|| overrideProcessingMethodsList.getSize() == 0) {
			if (notNull(defaultBoNode) && notNull(defaultBoNode.getValue())) {
				determineProcessingMethodAlgorithmOutputData
						.setBusinessObject(defaultBo);
			}
			return;
		} else {
			determineBOValueFromList(overrideProcessingMethodsList);
		}

	}

	/**
	 * Computes the business object value from overrideProcessingMethodsList
	 * 
	 * @param overrideProcessingMethodsList list of override processing methods
	 */
	private void determineBOValueFromList(
			COTSInstanceList overrideProcessingMethodsList) {
		boolean hasRelatedMoEntry = false;
		List<RelatedObjectData> relatedObjectsList = determineProcessingMethodAlgorithmInputData
				.getRelatedObjects();

		// A null or empty list counts as having no service point entry.
		if (notNull(relatedObjectsList) && !relatedObjectsList.isEmpty()) {
			hasRelatedMoEntry = processRelatedObjects(relatedObjectsList,
					overrideProcessingMethodsList);
		}

		// Raised when no related object has the service point MO, including when the list is null
		// or empty.
		if (!hasRelatedMoEntry) {
			addError(MessageRepository
					.inputParameterValueServicePointTypeIsMissing());
		}

	}

	/**
	 * process relatedObjectsList from Determine Processing Method Algorithm
	 * Input Data
	 * 
	 * @param relatedObjectsList
	 * @param overrideProcessingMethodsList
	 * @return boolean which denotes there is a valid related MO entry present
	 *         in the list or not
	 */
	private boolean processRelatedObjects(
			List<RelatedObjectData> relatedObjectsList,
			COTSInstanceList overrideProcessingMethodsList) {
		boolean isMoEntryFound = false;
		Iterator relatedObjectsListItr = relatedObjectsList.listIterator();

		while (relatedObjectsListItr.hasNext()) {
			RelatedObjectData relatedObject = (RelatedObjectData) relatedObjectsListItr
					.next();

			// The MO code is compared after trimming. Every matching entry is processed, so with
			// two service point entries the second one's result overwrites the first.
			if (notNull(relatedObject.getMo())
					&& notNull(relatedObject.getMo().getId())
					&& MO_CODE.equals(relatedObject.getMo().getId()
							.getTrimmedValue())) {
				isMoEntryFound = true;
			} else {
				continue;
			}

			populateOutputData(relatedObject, overrideProcessingMethodsList);

		}
		return isMoEntryFound;
	}

	/**
	 * Sets the override business object matching the Service Point Type of the
	 * related object, or the default business object otherwise
	 * 
	 * @param relatedObject
	 * @param overrideProcessingMethodsList
	 */
	private void populateOutputData(RelatedObjectData relatedObject,
			COTSInstanceList overrideProcessingMethodsList) {
		BusinessObject overrideBoValue = null;

		// A blank primary key is reported with the same message used when the service point cannot
		// be found.
		if (isBlankOrNull(relatedObject.getPk1Value())) {
			addError(MessageRepository.noValidServicePointTypeWasFoundForPk1(relatedObject.getPk1Value()));
		}
		ServicePointTypeD1_Id servicePointTypeId = getServicePointType(relatedObject);
		ServicePointTypeD1 servicePointType = servicePointTypeId.getEntity();

		// With no service point type the output business object is left as it was.
		if (isNull(servicePointType)) {
			return;
		}

		// The first entry matching the service point type wins. Entries that do not match set the
		// default, so the default stays when none match. For example, with entries for types A and
		// B and a service point of type B, the first pass sets the default and the second sets B's
		// business object and stops.
		Iterator<COTSInstanceListNode> overrideProcMthdIter =
	 overrideProcessingMethodsList.iterator();

		while (overrideProcMthdIter.hasNext()) {
			COTSInstanceListNode overrideProcMthdListNode = overrideProcMthdIter
					.next();
			overrideBoValue = retrieveOverrideBo(overrideProcMthdListNode,
					servicePointType);

			if (!isNull(
					overrideBoValue)) {
				determineProcessingMethodAlgorithmOutputData
						.setBusinessObject(overrideBoValue);
				break;
			} else {
				determineProcessingMethodAlgorithmOutputData
						.setBusinessObject(defaultBo);
			}
		}
	}

	/**
	 * @param overrideProcMthdListNode
	 * @param servicePointType
	 * @return the override business object when the list entry matches the
	 *         Service Point Type, otherwise null
	 */
	private BusinessObject retrieveOverrideBo(
			COTSInstanceListNode overrideProcMthdListNode,
			ServicePointTypeD1 servicePointType) {
		BusinessObject overrideBoVal = null;

		ServicePointTypeD1_Id overrideServicePointTypeId = retrieveServicePointTypeId(overrideProcMthdListNode);

		// Both ids are compared after trimming. A non-matching entry gives null.
		if (notNull(overrideServicePointTypeId)
				&& servicePointType
						.getId()
						.getTrimmedValue()
						.equals(
								overrideServicePointTypeId.getTrimmedValue())) {
			String boStringVal = overrideProcMthdListNode.getString(BO);

			// A matching entry with a blank or unknown business object also gives null, so the
			// loop sets the default and keeps searching.
			if (isBlankOrNull(boStringVal)) {
				return null;
			}

			BusinessObject_Id boId = new BusinessObject_Id(boStringVal);

			if (isNull(boId) || isNull(boId.getEntity())) {
				return null;
			}
			overrideBoVal = boId.getEntity();
		}
		return overrideBoVal;
	}

	/**
	 * @param overrideProcMthdListNode
	 * @return the Service Point Type id of the list entry, or null if not set
	 */
	private ServicePointTypeD1_Id retrieveServicePointTypeId(
			COTSInstanceListNode overrideProcMthdListNode) {
		COTSFieldDataAndMD servicePointTypeNode = overrideProcMthdListNode
				.getFieldAndMDForPath(SERVICEPOINT_TYPE);
		// A missing node or value gives null, so an entry without a service point type never
		// matches.
		String stringOverrideServicePointTypeId =
		 (
				!isNull(servicePointTypeNode)
						&& !isNull(
								servicePointTypeNode.getValue())) ? servicePointTypeNode
				.getValue().toString()
				: null;

		if (isNull(stringOverrideServicePointTypeId)) {
			return null;
		}
		return new ServicePointTypeD1_Id(stringOverrideServicePointTypeId);
	}

	/**
	 * Get Service Point Type value by servicePnt entity ID
	 * 
	 * @param relatedObject
	 * @return the Service Point Type id of the related Service Point
	 */
	private ServicePointTypeD1_Id getServicePointType(
			RelatedObjectData relatedObject) {
		ServicePointD1_Id servicePointId = new ServicePointD1_Id(relatedObject
				.getPk1Value());

		if (isNull(servicePointId) || isNull(servicePointId.getEntity())) {
			addError(MessageRepository.noValidServicePointTypeWasFoundForPk1(relatedObject.getPk1Value()));
		}
		// The type id is built from the id value of the service point's own type.
		ServicePointTypeD1_Id servicePointTypeId = new ServicePointTypeD1_Id(
				servicePointId.getEntity().getServicePointType().getId()
						.getIdValue());
		return servicePointTypeId;
	}
}
