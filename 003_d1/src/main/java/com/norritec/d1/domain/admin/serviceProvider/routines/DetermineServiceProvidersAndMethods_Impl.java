/*
 * Finds the active processing methods for a processing role, narrowed to one service provider when
 * the input names one, and runs each method's determine-processing-method algorithm.
 * determineServiceProvidersAndMethods builds and runs the query, then retrieveProcessingMethods
 * walks the rows. For each row it reads the method's business object, checks that the object's
 * schema has an algorithm for that system event, calls the algorithm on the entity, and copies the
 * result into a ServiceProviderAndMethodData. The output object, the result list and the last
 * algorithm output are instance fields, so these private methods share them and they keep their
 * values across calls on the same instance.
 */
package com.norritec.d1.domain.admin.serviceProvider.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.ProcessingMethodStatusLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.data.DetermineServiceProvidersAndMethodsInputData;
import com.norritec.d1.domain.admin.serviceProvider.data.DetermineServiceProvidersAndMethodsOutputData;
import com.norritec.d1.domain.admin.serviceProvider.data.ServiceProviderAndMethodData;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class DetermineServiceProvidersAndMethods_Impl extends GenericBusinessComponent
		implements DetermineServiceProvidersAndMethods {

	/**
	 * Holds the latest algorithm result. It is set in retrieveProcessingMethods and read by
	 * populateAlgorithmOutputData and by the add check, so both must run after the algorithm call
	 * for the same row.
	 */
	private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData = null;
	/**
	 * Created on the first call with valid input and reused on later calls; the no-record path
	 * sets its flag on this same object.
	 */
	private DetermineServiceProvidersAndMethodsOutputData outputData = null;
	/**
	 * Created on the first row that passes the null checks, so it stays null when the query has
	 * rows but every row is skipped.
	 */
	private List<ServiceProviderAndMethodData> outputServiceProviderAndMethodList = null;

	/**
	 * <p>The method <code>Determine Service Providers and Methods</code> Starts.</p>
	 *
	 * @see com.norritec.d1.domain.admin.serviceProvider.routines.DetermineServiceProvidersAndMethods#determineServiceProvidersAndMethods(com.norritec.d1.domain.admin.serviceProvider.data.DetermineServiceProvidersAndMethodsInputData)
	 */
	@Override
	public DetermineServiceProvidersAndMethodsOutputData determineServiceProvidersAndMethods(
			DetermineServiceProvidersAndMethodsInputData inputData) {

		// if input or processing role is null, go back
		if (isNull(inputData) || isNull(inputData.getProcessingRole())) {
			// Missing input or role gives a null return, not an output with the no-record flag
			// set.
			return null;
		}
		if (isNull(outputData)) {
			outputData = DetermineServiceProvidersAndMethodsOutputData.Factory.newInstance();
		}

		// create query for Processing Method
		Query<QueryResultRow> processingMethodQuery = getProcessingMethodQuery(inputData);

		// if no rows, set is no record found true and return
		if (processingMethodQuery.list().isEmpty()) {
			// The flag is set only on this path; a query with rows whose entries are all filtered
			// out does not set it here.
			outputData.setIsNoRecordFound(Bool.TRUE);
			return outputData;
		}

		// if any valid records, call user methods algorithms to return
		// procConfiguration
		retrieveProcessingMethods(processingMethodQuery.list(), inputData);

		// set the output
		outputData.setServiceProvidersAndMethods(outputServiceProviderAndMethodList);

		return outputData;

	}

	/**
	 * <p> Create a query based on input parameters.</p>
	 *
	 * @param inputData
	 * @return Query<QueryResultRow> - List of Processing Method
	 */
	private Query<QueryResultRow> getProcessingMethodQuery(DetermineServiceProvidersAndMethodsInputData inputData) {
		// query active processing methods for the processing role and, if given, the service provider
		StringBuffer queryStringBuffer = new StringBuffer(" from ProcessingMethod procMethod");
		queryStringBuffer.append(" where procMethod.id.processingRole = :inputProcessingRole ");
		queryStringBuffer.append(" and procMethod.processingMethodStatus = :inputStatus");
		ServiceProviderD1 serviceProvider = inputData.getServiceProvider();
		// The service provider clause and its binding below use the same notNull check, so the
		// query never has an unbound parameter.
		if (notNull(serviceProvider))
			queryStringBuffer.append(" and procMethod.id.serviceProvider.id = :inputServiceProvider");

		final Query<QueryResultRow> processingMethodQuery = createQuery(queryStringBuffer.toString());
		processingMethodQuery.bindLookup("inputProcessingRole", inputData.getProcessingRole());
		// Only methods with ACTIVE status are returned.
		processingMethodQuery.bindLookup("inputStatus", ProcessingMethodStatusLookup.constants.ACTIVE);
		if (notNull(serviceProvider))
			processingMethodQuery.bindId("inputServiceProvider", serviceProvider.getId());

		// The aliases outServiceProvider and processingMethodBo are the keys
		// retrieveProcessingMethods reads from each row, so renaming one needs the matching change
		// there.
		processingMethodQuery.addResult("OutProcessRoleLookup", "procMethod.id.processingRole ");
		processingMethodQuery.addResult("outServiceProvider", "procMethod.id.serviceProvider.id ");
		processingMethodQuery.addResult("processingMethodBo", "procMethod.businessObject.id ");
		return processingMethodQuery;
	}

	/**
	 * <p>The method <code>Retrieves the processing methods</code> collection.</p>
	 *
	 * @param processingMethodQueryList
	 * @param inputData
	 */
	private void retrieveProcessingMethods(List<QueryResultRow> processingMethodQueryList,
			DetermineServiceProvidersAndMethodsInputData inputData) {
		// iterate through returned Processing Method based on input criteria
		// from Query
		ListIterator<QueryResultRow> queryIterator = processingMethodQueryList.listIterator();
		while (queryIterator.hasNext()) {
			QueryResultRow resultRow = queryIterator.next();
			// A row with a null business object id or service provider id is skipped with no error
			// and no output entry.
			BusinessObject_Id processingMethodBo = (BusinessObject_Id) resultRow.get("processingMethodBo");
			ServiceProviderD1_Id outServiceProviderD1 = (ServiceProviderD1_Id) resultRow.get("outServiceProvider");
			// If BO or entity is null, skip.
			if (isNull(processingMethodBo) || isNull(outServiceProviderD1))
				continue;

			// Read the processing method BO instance
			BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance
					.create(processingMethodBo.getIdValue());
			// Role and provider are set before the read, the same two parts that form
			// ProcessingMethod_Id below.
			processingMethodBoInstance.set("processingRole", inputData.getProcessingRole());
			processingMethodBoInstance.set("serviceProvider", outServiceProviderD1.getIdValue());
			processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);
			DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData = DetermineProcessingMethodAlgorithmInputData.Factory
					.newInstance();
			// The algorithm input carries the business object, the business object data just read,
			// and the caller's related objects.
			determineProcessingMethodAlgorithmInputData.setProcessingMethodBo(processingMethodBoInstance.getBusinessObject());
			determineProcessingMethodAlgorithmInputData.setProcessingBoData(processingMethodBoInstance);
			determineProcessingMethodAlgorithmInputData.setRelatedObjects(inputData.getRelatedObjects());
			// check that the BO has a determine processing method algorithm
			checkBoAlgorithm(processingMethodBoInstance.getBusinessObject(),
					BusinessObjectSystemEventLookup.constants.DETERMINE_PROCESSING_METHODS,
					processingMethodBo.getTrimmedValue());
			// read processing method entity and call its algorithm
			ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(outServiceProviderD1,
					inputData.getProcessingRole());
			// The entity is looked up by the same provider and role as the row, and the algorithm
			// is called only when that entity exists.
			ProcessingMethod processingMethod = (ProcessingMethod) processingMethodId.getEntity();
			if (notNull(processingMethod)) {
				determineProcessingMethodAlgorithmOutputData = ((ProcessingMethod) processingMethodId.getEntity())
						.determineProcessingMethod(determineProcessingMethodAlgorithmInputData);
			}
			
			//populate return data and add to the list
			ServiceProviderAndMethodData sprProcessingMethodListInstance = ServiceProviderAndMethodData.Factory.newInstance();
			// The entry is always built, but it is added only when an algorithm output exists and
			// its no-processing flag is false. For example, a method whose algorithm returns
			// noProcessing true gives no entry for that provider.
			sprProcessingMethodListInstance.setProcessingRole(inputData.getProcessingRole());
			sprProcessingMethodListInstance.setServiceProvider((ServiceProviderD1) outServiceProviderD1.getEntity());
			// Copies the algorithm fields only when an algorithm output is present; otherwise the
			// entry holds just the role and provider.
			populateAlgorithmOutputData(sprProcessingMethodListInstance);
			// The list is created even when the entry is then filtered out, so once any row passes
			// the null checks the output carries an empty list rather than null.
			if (isNull(outputServiceProviderAndMethodList))
				outputServiceProviderAndMethodList = new ArrayList<ServiceProviderAndMethodData>();
			if (notNull(determineProcessingMethodAlgorithmOutputData) && determineProcessingMethodAlgorithmOutputData.getNoProcessing().isFalse())
				outputServiceProviderAndMethodList.add(sprProcessingMethodListInstance);

			}	
	}

	/**
	 * <p>The method <code>check Determine Processing Method algorithms attached on the BO</code>, if not, add error.</p>
	 *
	 * @param bo
	 * @param boSystemEvent
	 * @param stringProcMthdBoId
	 */
	private void checkBoAlgorithm(BusinessObject bo,BusinessObjectSystemEventLookup boSystemEvent, String stringProcMthdBoId) {

		BusinessObject_Id boId = bo.getId();
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boId.getIdValue());
		// The business object's schema info comes from the cache by id. The processing method id
		// string passed in is used only in the error message.
		if (!boInfo.hasAlgorithmFor(boSystemEvent)) {
			addError(MessageRepository.noDPMAlgorithmOnBO(stringProcMthdBoId));
		}
	}
	
	/**
	 * copy the results of called algorithm to wrapper data, to return.
	 *
	 * @param serviceProviderAndMethodListInstance
	 */
	private void populateAlgorithmOutputData(
			ServiceProviderAndMethodData serviceProviderAndMethodListInstance) {
		
		// The seven fields are copied one to one, so a new field in the algorithm output needs a
		// matching line here to reach callers.
		if (isNull(determineProcessingMethodAlgorithmOutputData))
			return;
		serviceProviderAndMethodListInstance.setBatchControl(determineProcessingMethodAlgorithmOutputData.getBatchControl());
		serviceProviderAndMethodListInstance.setBatchNumber(determineProcessingMethodAlgorithmOutputData.getBatchNumber());
		serviceProviderAndMethodListInstance.setBusinessObject(determineProcessingMethodAlgorithmOutputData.getBusinessObject());
		serviceProviderAndMethodListInstance.setMessageCategory(determineProcessingMethodAlgorithmOutputData.getMessageCategory());
		serviceProviderAndMethodListInstance.setMessageNumber(determineProcessingMethodAlgorithmOutputData.getMessageNumber());
		serviceProviderAndMethodListInstance.setOutboundMessageType(determineProcessingMethodAlgorithmOutputData.getOutboundMessageType());
		serviceProviderAndMethodListInstance.setOutboundMessageTypeList(determineProcessingMethodAlgorithmOutputData.getOutboundMessageTypeList());
	}	

}
