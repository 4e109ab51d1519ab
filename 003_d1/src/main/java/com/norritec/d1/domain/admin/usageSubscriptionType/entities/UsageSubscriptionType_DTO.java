/*
 * Carries the editable values of a usage subscription type between callers and the entity. These
 * are a version counter, a business object data area, a subscription class lookup, the ids of
 * several related entities and a language description. Each related id has a fetch method that
 * turns the id into its entity through getEntity, or returns null when the id is unset or reports
 * isNull. newEntity builds the entity from this DTO, and the language entity reads its description
 * from here when it is set up.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.SubscriptionClassLookup;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

public class UsageSubscriptionType_DTO extends AbstractDataTransferObject<UsageSubscriptionType>
implements Versioned {
	/**
	 * Version counter exposed through Versioned; this class only stores it, and nothing here
	 * changes it apart from the setter.
	 */
	private long version;
	/**
	 * Starts as an empty string, not null, so it can be read before any setter runs.
	 */
	private String businessObjectDataArea = "";
	/**
	 * The lookup starts as whatever LookupHelper returns for an empty code, not as an unassigned
	 * field.
	 */
	private SubscriptionClassLookup subscriptionClass = LookupHelper.getLookupInstance(SubscriptionClassLookup.class, "");
	/**
	 * The related ids start as null, and the fetch methods below treat null and an id whose
	 * isNull() is true the same way.
	 */
	private BusinessObject_Id masterBusinessObjectId;
	private BusinessObject_Id businessObjectId;
	private BusinessObject_Id relatedTransactionBOId;
	private ServiceProviderD1_Id serviceProviderId;
	private Division_Id divisionId;
	private CommunicationType_Id communicationTypeId;
	private String language_description = "";
	
	public String entityName() {
		return "usageSubscriptionType";
	}
	
	public UsageSubscriptionType_Id getId() {
		return (UsageSubscriptionType_Id) getAbstractId();
	}
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}
	
	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}
	
	public SubscriptionClassLookup getSubscriptionClass() {
		return subscriptionClass;
	}
	
	public void setSubscriptionClass(SubscriptionClassLookup value) {
		subscriptionClass = value;
	}
	
	public BusinessObject_Id getMasterBusinessObjectId() {
		return masterBusinessObjectId;
	}
	
	public void setMasterBusinessObjectId(BusinessObject_Id theValue) {
		masterBusinessObjectId = theValue;
	}
	
	/**
	 * Example: with no master business object id set, or with one that reports isNull(), this
	 * returns null; otherwise it returns the BusinessObject the id resolves to. The other fetch
	 * methods follow the same pattern for their own id.
	 */
	public BusinessObject fetchMasterBusinessObject() {
		BusinessObject_Id id = getMasterBusinessObjectId();
		if (id != null && !id.isNull()) {
			return (BusinessObject) id.getEntity();
		}
		return null;
	}
	
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}
	
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		businessObjectId = theValue;
	}
	
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		if (id != null && !id.isNull()) {
			return (BusinessObject) id.getEntity();
		}
		return null;
	}
	
	public BusinessObject_Id getRelatedTransactionBOId() {
		return relatedTransactionBOId;
	}
	
	public void setRelatedTransactionBOId(BusinessObject_Id theValue) {
		relatedTransactionBOId = theValue;
	}
	
	public BusinessObject fetchRelatedTransactionBO() {
		BusinessObject_Id id = getRelatedTransactionBOId();
		if (id != null && !id.isNull()) {
			return (BusinessObject) id.getEntity();
		}
		return null;
	}
	
	public ServiceProviderD1_Id getServiceProviderId() {
		return serviceProviderId;
	}
	
	public void setServiceProviderId(ServiceProviderD1_Id theValue) {
		serviceProviderId = theValue;
	}
	
	public ServiceProviderD1 fetchServiceProvider() {
		ServiceProviderD1_Id id = getServiceProviderId();
		if (id != null && !id.isNull()) {
			return (ServiceProviderD1) id.getEntity();
		}
		return null;
	}
	
	public Division_Id getDivisionId() {
		return divisionId;
	}
	
	public void setDivisionId(Division_Id theValue) {
		divisionId = theValue;
	}
	
	public Division fetchDivision() {
		Division_Id id = getDivisionId();
		if (id != null && !id.isNull()) {
			return (Division) id.getEntity();
		}
		return null;
	}
	
	public CommunicationType_Id getCommunicationTypeId() {
		return communicationTypeId;
	}
	
	public void setCommunicationTypeId(CommunicationType_Id theValue) {
		communicationTypeId = theValue;
	}
	
	public CommunicationType fetchCommunicationType() {
		CommunicationType_Id id = getCommunicationTypeId();
		if (id != null && !id.isNull()) {
			return (CommunicationType) id.getEntity();
		}
		return null;
	}
	
	public String getLanguageDescription() {
		return language_description;
	}
	
	public void setLanguageDescription(String value) {
		// The value is passed through modifyVarCharString with the column name and a length of 100
		// before it is stored. The stored value is therefore what that method returns for the
		// 100-character column, which may differ from the raw argument.
		language_description = modifyVarCharString("language_description", value, 100);
	}
	
	/**
	 * The cast holds only if abstractNewEntity creates a UsageSubscriptionType for this DTO.
	 */
	public UsageSubscriptionType newEntity() {
		return (UsageSubscriptionType) abstractNewEntity();
	}
}
