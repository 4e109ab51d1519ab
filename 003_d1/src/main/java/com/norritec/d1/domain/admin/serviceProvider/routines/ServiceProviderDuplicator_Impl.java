/*
 * Copies a service provider and its processing methods to a new service provider code.
 * executeServiceProviderDuplicator validates both codes and loads the current provider entity.
 * When both codes are present and differ, it reads the provider's business object and adds an
 * instance built from that document under the new code. It then does the same for each processing
 * method that has a processing role. Each copy is a read through the business object dispatcher
 * followed by an add of a new instance from the read document, with the service provider element
 * replaced.
 */
package com.norritec.d1.domain.admin.serviceProvider.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1ProcessingMethod;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.Iterator;

public class ServiceProviderDuplicator_Impl extends GenericBusinessComponent implements ServiceProviderDuplicator {

	/**
	 * Element names set on business object instances for the provider code and for the processing
	 * role key.
	 */
	private static final String SERVICE_PROVIDER = "serviceProvider";
	private static final String PROC_ROLE_FLG = "processingRole";

	/**
	 * <p>
	 * The method is creates a new service provider based on existing
	 * service provider in the input
	 *
	 * @param currentServiceProviderCode
	 * @param newServiceProviderCode
	 *
	 */
	@Override
	public void executeServiceProviderDuplicator(String currentServiceProviderCode, String newServiceProviderCode) {

		// Validation runs before the guard below. The guard repeats the null and equality checks,
		// so no copy is attempted when either code is null or both are equal.
		validatenewServiceProviderCode(newServiceProviderCode, currentServiceProviderCode);

		if (notNull(currentServiceProviderCode) && notNull(newServiceProviderCode)
				&& !currentServiceProviderCode.equals(newServiceProviderCode)) {
			ServiceProviderD1 currentServiceProviderCodeEntity = (ServiceProviderD1) new ServiceProviderD1_Id(
					currentServiceProviderCode).getEntity();

			validatecurrentServiceProviderCode(currentServiceProviderCode, currentServiceProviderCodeEntity);

			duplicateServiceProvider(newServiceProviderCode, currentServiceProviderCode,
					currentServiceProviderCodeEntity);
		}

	}

	/**
	 * <p>
	 * The method is validates the new service identifier
	 *
	 * @param newServiceProviderCode
	 *            ,currentServiceProviderCode
	 */

	private void validatenewServiceProviderCode(String newServiceProviderCode, String currentServiceProviderCode) {
		if (notNull(currentServiceProviderCode) && notNull(newServiceProviderCode)) {
			// Equal codes, for example both "SP1", add the duplicate-code error. A null or
			// all-space new code adds the empty-code error. Both errors can be added in one call
			// when both codes are the same run of spaces.
			if (currentServiceProviderCode.equals(newServiceProviderCode)) {
				addError(MessageRepository.duplicateServiceProviderCodeError(currentServiceProviderCode));
			}
		}

		// isNull is tested first so trim is never called on null, and trim makes a code of only
		// spaces count as empty.
		if (isNull(newServiceProviderCode) || isBlankOrNull(newServiceProviderCode.trim())) {
			addError(MessageRepository.newServiceProviderCannotBeEmptyError());
		}
	}

	/**
	 * <p>
	 * The method validates that the current service provider exists
	 *
	 * @param currentServiceProviderCode
	 *            ,currentServiceProviderCodeEntity
	 */

	private void validatecurrentServiceProviderCode(String currentServiceProviderCode,
			ServiceProviderD1 currentServiceProviderCodeEntity) {

		if (isNull(currentServiceProviderCodeEntity)) {
			addError(MessageRepository.noServiceProviderExistingInDataBase(currentServiceProviderCode));
		}
	}

	/**
	 * <p>
	 * The method is create a new service identifier with the help of
	 * business object entity
	 *
	 * @param newServiceProviderCode
	 *            ,currentServiceProviderCode,currentServiceProviderCodeEntity
	 */

	private void duplicateServiceProvider(String newServiceProviderCode, String currentServiceProviderCode,
			ServiceProviderD1 currentServiceProviderCodeEntity) {
		// The copy runs only when the provider's business object id value is not null.
		if (notNull(currentServiceProviderCodeEntity.getBusinessObject().getId().getIdValue())) {
			createNewServiceProvider(newServiceProviderCode, currentServiceProviderCodeEntity);
		}

	}

	/**
	 * <p>
	 * The method is used to duplicate a service provider into a new
	 * service provider
	 *
	 * @param newServiceProviderCode
	 *            ,currentServiceProviderCodeEntity
	 */
	private void createNewServiceProvider(String newServiceProviderCode,
			ServiceProviderD1 currentServiceProviderCodeEntity) {
		// The existing provider is read by setting its code on an instance of its business object,
		// so the read document holds its stored values.
		BusinessObjectInstance currentServiceProviderBoInstance = BusinessObjectInstance
				.create(currentServiceProviderCodeEntity.getBusinessObject());
		currentServiceProviderBoInstance.set(SERVICE_PROVIDER, currentServiceProviderCodeEntity.getId().getIdValue());
		currentServiceProviderBoInstance = BusinessObjectDispatcher.read(currentServiceProviderBoInstance);
		// The new instance pairs the same schema info with the read document, and only the service
		// provider element is overwritten before the add. Every other element therefore takes the
		// current provider's stored value.
		BusinessObjectInfo currentServiceProviderBoInfo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(currentServiceProviderCodeEntity.getBusinessObject().getId().getIdValue());
		BusinessObjectInstance newServiceProviderBoInstance = new BusinessObjectInstance(
				currentServiceProviderBoInfo, currentServiceProviderBoInstance.getDocument());
		newServiceProviderBoInstance.set(SERVICE_PROVIDER, newServiceProviderCode);
		newServiceProviderBoInstance = BusinessObjectDispatcher.add(newServiceProviderBoInstance);
		// Processing methods are copied after the provider itself has been added.
		createNewProcessingRoles(newServiceProviderCode, currentServiceProviderCodeEntity);
	}

	/**
	 * <p>
	 * The method is used to duplicate the processing roles for the new
	 * service provider
	 *
	 * @param newServiceProviderCode
	 *            , currentServiceProviderCodeEntity
	 */
	@SuppressWarnings("unchecked")
	private void createNewProcessingRoles(String newServiceProviderCode,
			ServiceProviderD1 currentServiceProviderCodeEntity) {

		ServiceProviderD1ProcessingMethod serviceProviderD1ProcessingMethod = currentServiceProviderCodeEntity
				.getProcessingMethod();
		// Each element of the raw iterator is cast to ProcessingMethod, and methods with a null
		// processing role are skipped.
		for (Iterator procMethod = serviceProviderD1ProcessingMethod.iterator(); procMethod.hasNext();) {
			ProcessingMethod currentProcessingRoleEntity = (ProcessingMethod) procMethod.next();
			if (notNull(currentProcessingRoleEntity.getId().getProcessingRole())) {
				createNewProcessingRole(newServiceProviderCode, currentProcessingRoleEntity);
			}
		}
	}

	/**
	 * <p>
	 * The method is used to duplicate a processing role for the new
	 * service provider
	 *
	 * @param newServiceProviderCode
	 *            , currentProcessingRoleEntity
	 */
	private void createNewProcessingRole(String newServiceProviderCode,
			ProcessingMethod currentProcessingRoleEntity) {

		BusinessObjectInstance currentProcessingRoleBoInstance = BusinessObjectInstance
				.create(currentProcessingRoleEntity.getBusinessObject());
		// The read key is the provider id from the method's own id, which is the current provider,
		// plus the method's role.
		currentProcessingRoleBoInstance.set(SERVICE_PROVIDER,
				currentProcessingRoleEntity.getId().getServiceProviderId().getIdValue());
		currentProcessingRoleBoInstance.set(PROC_ROLE_FLG, currentProcessingRoleEntity.getId().getProcessingRole());
		currentProcessingRoleBoInstance = BusinessObjectDispatcher.read(currentProcessingRoleBoInstance);
		BusinessObjectInfo currentProcessingRoleBoInfo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(currentProcessingRoleEntity.getBusinessObject().getId().getIdValue());
		// As for the provider, the read document is reused and its provider element is set to the
		// new code. The role is set again to the value it already had.
		BusinessObjectInstance newProcessingRoleBoInstance = new BusinessObjectInstance(
				currentProcessingRoleBoInfo, currentProcessingRoleBoInstance.getDocument());
		newProcessingRoleBoInstance.set(SERVICE_PROVIDER, newServiceProviderCode);
		newProcessingRoleBoInstance.set(PROC_ROLE_FLG, currentProcessingRoleEntity.getId().getProcessingRole());
		newProcessingRoleBoInstance = BusinessObjectDispatcher.add(newProcessingRoleBoInstance);

	}

}
