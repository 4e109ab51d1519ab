/*
 * Handles a change request by turning the incoming data element into routine input, running the
 * DetermineServiceProvidersAndMethods routine, and writing its result back onto the same element.
 * change calls populateInputValues, which sets the processing role, resolves an optional service
 * provider code to an entity, and builds the related-object list with each object's primary key
 * values. If a provider code is given but resolves to no entity, the routine is skipped and only
 * the no-method switch is set. Otherwise the routine's output is copied back as a
 * processing-methods list, with each row carrying its batch, business object, message and outbound
 * message type details. The fields inputData, outputData and noProcMethodFound carry state between
 * these private methods, so those methods rely on change having created inputData first.
 */
package com.norritec.d1.domain.admin.serviceProvider.services;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.serviceProvider.data.DetermineServiceProvidersAndMethodsInputData;
import com.norritec.d1.domain.admin.serviceProvider.data.DetermineServiceProvidersAndMethodsOutputData;
import com.norritec.d1.domain.admin.serviceProvider.data.ServiceProviderAndMethodData;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceProvider.routines.DetermineServiceProvidersAndMethods;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

public class DetermineServiceProvidersAndMethodsService extends DetermineServiceProvidersAndMethodsService_Gen {

	// Routine Input and Output Objects
	private DetermineServiceProvidersAndMethodsInputData inputData = null;

	/**
	 * Routine output, set in change and read by populateOutputValues and the list builders, which
	 * run only after change has checked it is not null.
	 */
	private DetermineServiceProvidersAndMethodsOutputData outputData = null;

	/**
	 * Set by populateInputValues when a supplied provider code does not resolve to an entity;
	 * change reads it right afterwards to skip the routine.
	 */
	private boolean noProcMethodFound = false;

	/**
	 * Name of the child element whose text is read from each outbound message type XML element in
	 * populateProcessingMethodValues.
	 */
	private static final String OUTBOUND_MESSAGE_TYPE_ELEMENT = "outboundMessageType";

	/**
	 * The service will invoke the routine DetermineServiceProvidersAndMethods to determine the
	 * processing methods for the input Processing Role Flag and related objects
	 */
	@Override
	protected void change(DataElement item) throws ApplicationError {

		// Create input data element for Routine
		inputData = DetermineServiceProvidersAndMethodsInputData.Factory.newInstance();

		// Must run before the flag check, since this call is what can set noProcMethodFound.
		populateInputValues(item);

		if (noProcMethodFound) {
			// An unresolvable provider code returns the item with only the switch set and no
			// processing-methods list.
			item.put(STRUCTURE.NO_PROC_METHOD_FOUND_SW, true);
			this.setOverrideResultForChange(item);
			return;
		} else {
			//Create instance of routine
			DetermineServiceProvidersAndMethods determineServiceProvidersAndMethods = DetermineServiceProvidersAndMethods.Factory.newInstance();

			// Invoke the routine to get the output data
			outputData = determineServiceProvidersAndMethods
					.determineServiceProvidersAndMethods(inputData);

			// When the routine returns null, nothing is written back and the item is not set as
			// the override result.
			if (notNull(outputData)) {
				populateOutputValues(item);

				this.setOverrideResultForChange(item);
			}
		}
	}

	/**
	 * Populates the input map values for routine Determine Service Providers And Methods
	 */
	private void populateInputValues(DataElement inputDataElement) {
		// The role is optional; when it is absent the routine input gets no processing role.
		ProcessingRoleLookup inputProcessingRoleLookup = (ProcessingRoleLookup) inputDataElement.get(STRUCTURE.PROC_ROLE_FLG);
		if (notNull(inputProcessingRoleLookup)) {
			inputData.setProcessingRole(inputProcessingRoleLookup);
		}

		String inputServiceProvider = inputDataElement.getString(STRUCTURE.D1_SPR_CD);
		// A blank or missing code leaves the service provider unset on the routine input.
		if (!isBlankOrNull(inputServiceProvider)) {
			// The code is trimmed before lookup, so " SP1 " is looked up as "SP1".
			ServiceProviderD1_Id serviceProviderCode = new ServiceProviderD1_Id(inputServiceProvider.trim());
			if (notNull(serviceProviderCode) && notNull(serviceProviderCode.getEntity())) {
				inputData.setServiceProvider((ServiceProviderD1) serviceProviderCode.getEntity());
			} else {
				noProcMethodFound = true;
				// Returning here also skips setRelatedObjects, so no related objects are built
				// when the flag is set.
				return;
			}
		}

		setRelatedObjects(inputDataElement);
	}

	/**
	 * Set Related Objects
	 */
	private void setRelatedObjects(DataElement item) {
		DataElement currentItem;

		// An absent or empty list leaves related objects unset on the input rather than setting an
		// empty list.
		ItemList relatedObjList = item.getList(STRUCTURE.list_REL_OBJ_LIST.name);
		if (notNull(relatedObjList) && relatedObjList.size() > 0) {
			List<RelatedObjectData> relatedObjectsList = new ArrayList();
			Iterator iter = relatedObjList.iterator();
			while (iter.hasNext()) {
				RelatedObjectData relatedObjects = RelatedObjectData.Factory.newInstance();
				currentItem = (DataElement) iter.next();
				MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id(
						currentItem.getString(STRUCTURE.list_REL_OBJ_LIST.MAINT_OBJ_CD));
				// An unknown or blank MO code still adds an entry, with no MO but with its PK
				// values, so the list holds one entry per input row.
				if (notNull(maintenanceObjectId) && notNull(maintenanceObjectId.getEntity())) {
					relatedObjects.setMo((MaintenanceObject) maintenanceObjectId.getEntity());
				}
				populateInputPKValues(relatedObjects, currentItem);
				relatedObjectsList.add(relatedObjects);
			}
			inputData.setRelatedObjects(relatedObjectsList);
		}
	}

	/**
	 * Insert Primary Key Values in input PK Fields of RoutineInputData
	 */
	private void populateInputPKValues(RelatedObjectData relatedObjectData, DataElement currentElement) {

		// Each of the five PK values is copied only when not blank, and is trimmed; for example
		// PK_VALUE1 " 1001 " becomes "1001", while a blank PK_VALUE2 leaves pk2 unset.
		if (!isBlankOrNull(currentElement.getString(STRUCTURE.list_REL_OBJ_LIST.PK_VALUE1))) {
			relatedObjectData.setPk1Value(currentElement.getString(STRUCTURE.list_REL_OBJ_LIST.PK_VALUE1).trim());
		}
		if (!isBlankOrNull(currentElement.getString(STRUCTURE.list_REL_OBJ_LIST.PK_VALUE2))) {
			relatedObjectData.setPk2Value(currentElement.getString(STRUCTURE.list_REL_OBJ_LIST.PK_VALUE2).trim());
		}
		if (!isBlankOrNull(currentElement.getString(STRUCTURE.list_REL_OBJ_LIST.PK_VALUE3))) {
			relatedObjectData.setPk3Value(currentElement.getString(STRUCTURE.list_REL_OBJ_LIST.PK_VALUE3).trim());
		}
		if (!isBlankOrNull(currentElement.getString(STRUCTURE.list_REL_OBJ_LIST.PK_VALUE4))) {
			relatedObjectData.setPk4Value(currentElement.getString(STRUCTURE.list_REL_OBJ_LIST.PK_VALUE4).trim());
		}
		if (!isBlankOrNull(currentElement.getString(STRUCTURE.list_REL_OBJ_LIST.PK_VALUE5))) {
			relatedObjectData.setPk5Value(currentElement.getString(STRUCTURE.list_REL_OBJ_LIST.PK_VALUE5).trim());
		}
	}

	/**
	 * Populates the output map values for routine Determine Service Providers And Methods
	 */
	private void populateOutputValues(DataElement outputItem) {
		// The routine's own no-method flag decides the switch; when it is true, no
		// processing-methods list is built.
		if (outputData.isNoProcessingMethodFound().isTrue()) {
			outputItem.put(STRUCTURE.NO_PROC_METHOD_FOUND_SW, true);
		} else {
			outputItem.put(STRUCTURE.NO_PROC_METHOD_FOUND_SW, false);

			setServiceProvidersAndMethodsList(outputItem);
		}
	}

	/**
	 * Set List Service Providers And Methods
	 */
	private void setServiceProvidersAndMethodsList(DataElement item) {
		// The list is created on the item before the emptiness check below, so it exists even when
		// the routine returns no entries.
		ItemList<DataElement> outputList = item.newList(STRUCTURE.list_PROCESSING_METHODS.name);

		List<DataElement> serviceProvidersAndMethodsList = new ArrayList();

		List<ServiceProviderAndMethodData> outputMethodsList = outputData.getServiceProvidersAndMethods();

		if (notNull(outputMethodsList) && !outputMethodsList.isEmpty()) {
			Iterator iter = outputMethodsList.iterator();
			while (iter.hasNext()) {
				ServiceProviderAndMethodData methodsDataListInstance = (ServiceProviderAndMethodData) iter.next();

				DataElement serviceProvidersAndMethodsListElement = new DataElement();
				// The role value returned by the routine is turned back into a
				// ProcessingRoleLookup for the row.
				serviceProvidersAndMethodsListElement.putLookup(STRUCTURE.list_PROCESSING_METHODS.PROC_ROLE_FLG.getName(),
						LookupHelper.getLookupInstance(ProcessingRoleLookup.class,
								methodsDataListInstance.getProcessingRole()));
				// The provider code is written trimmed, and only when both the provider and its id
				// are present.
				if (notNull(methodsDataListInstance.getServiceProvider())
						&& notNull(methodsDataListInstance.getServiceProvider().getId())) {
					serviceProvidersAndMethodsListElement.put(STRUCTURE.list_PROCESSING_METHODS.D1_SPR_CD,
							methodsDataListInstance.getServiceProvider().getId().getTrimmedValue());
				}

				populateProcessingMethodValues(methodsDataListInstance, serviceProvidersAndMethodsListElement);

				serviceProvidersAndMethodsList.add(serviceProvidersAndMethodsListElement);
			}
			outputList.setList(serviceProvidersAndMethodsList);
		}
	}

	/**
	 * Set processing method values
	 */
	private void populateProcessingMethodValues(ServiceProviderAndMethodData methodsDataListInstance,
			DataElement serviceProvidersAndMethodsListElement) {

		// The batch number is written only together with a batch code, never on its own.
		if (notNull(methodsDataListInstance.getBatchControl())
				&& notNull(methodsDataListInstance.getBatchControl().getId())) {
			serviceProvidersAndMethodsListElement.put(STRUCTURE.list_PROCESSING_METHODS.BATCH_CD,
					(StringId) methodsDataListInstance.getBatchControl().getId());
			serviceProvidersAndMethodsListElement.put(STRUCTURE.list_PROCESSING_METHODS.BATCH_NBR,
					methodsDataListInstance.getBatchNumber());
		}

		if (notNull(methodsDataListInstance.getBusinessObject())
				&& notNull(methodsDataListInstance.getBusinessObject().getId())) {
			serviceProvidersAndMethodsListElement.put(STRUCTURE.list_PROCESSING_METHODS.BUS_OBJ_CD,
					(StringId) methodsDataListInstance.getBusinessObject().getId());
		}

		// Message category and number are written without a null check, as whatever values the
		// routine returned.
		serviceProvidersAndMethodsListElement.put(STRUCTURE.list_PROCESSING_METHODS.MESSAGE_CAT_NBR,
				methodsDataListInstance.getMessageCategory());

		serviceProvidersAndMethodsListElement.put(STRUCTURE.list_PROCESSING_METHODS.MESSAGE_NBR,
				methodsDataListInstance.getMessageNumber());

		if (notNull(methodsDataListInstance.getOutboundMessageType())
				&& notNull(methodsDataListInstance.getOutboundMessageType().getId())) {
			// This uses the raw id value, unlike the provider code above, which is trimmed.
			serviceProvidersAndMethodsListElement.put(STRUCTURE.list_PROCESSING_METHODS.OUTMSG_TYPE_CD,
					methodsDataListInstance.getOutboundMessageType().getId().getIdValue());
		}

		// Each entry is a dom4j Element wrapping an outboundMessageType child whose text is the
		// type code; a null list leaves the row with no outbound message types list.
		List<Element> outboundMessageTypeList = methodsDataListInstance.getOutboundMessageTypeList();
		if (notNull(outboundMessageTypeList)) {
			Element outboundMessageTypeElement;
			DataElement outboundMessageDataElement;
			Element outboundMessageTypeData;

			ItemList<DataElement> outboundMessageTypeItemList = serviceProvidersAndMethodsListElement
					.newList(STRUCTURE.list_OUTBOUND_MESSAGE_TYPES.name);

			Iterator<Element> iter = outboundMessageTypeList.iterator();
			while (iter.hasNext()) {
				outboundMessageTypeElement = iter.next();
				// For example, a wrapper whose outboundMessageType child has text X produces a row
				// with OUTBOUND_MESSAGE_TYPE_CD X.
				outboundMessageTypeData = outboundMessageTypeElement.element(OUTBOUND_MESSAGE_TYPE_ELEMENT);
				outboundMessageDataElement = (DataElement) outboundMessageTypeItemList.newDataElement();
				outboundMessageDataElement.put(STRUCTURE.list_OUTBOUND_MESSAGE_TYPES.OUTBOUND_MESSAGE_TYPE_CD,
						outboundMessageTypeData.getText());
			}
		}
	}
}
