package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.domain.admin.veeGroup.data.VeeProcessorData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * INTERNAL:
 * The VEE group.
 */
public class VeeGroup_Per extends VeeGroup_Impl implements VeeGroup, FrameworkBusinessEntity<VeeGroup> {
	private String businessObjectDataArea;
	/**
	 * The key id is kept alongside the loaded object. setBusinessObject and setAbstractDTOValues
	 * keep them in step, and getDTO reads only the id.
	 */
	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;
	/**
	 * Raw sets start empty. The wrapper lists are built lazily over them.
	 */
	private Set<VeeGroupCharacteristic> characteristics = new HashSet();
	private VeeGroupCharacteristics characteristicsList;
	private Set<VeeRule> veeRule = new HashSet();
	private VeeGroupVeeRule veeRuleList;
	
	public VeeGroup_Per()
	{
		super();
		storePersistentFreshnessInfo(this);
	}

	
	/**
	 * Returns the id object for this instance.
	 *
	 * @return the id object
	 */
	public VeeGroup_Id getId() {
		return (VeeGroup_Id)getPrivateId();
	}

	/**
	 * Sets the id object to the value of <code>newId</code>.
	 *
	 * @param newId the new id object value
	 */
	public void setId(VeeGroup_Id newId) {
		setPrivateId(newId);
	}


	/**
	 * Returns the businessObjectDataArea column value for this object.
	 *
	 * @return businessObjectDataArea column value
	 */
	public String getBusinessObjectDataArea() {
		// Getters verify freshness, but the setters do not.
		verifyFreshState();
		return this.businessObjectDataArea;
	}

	/**
	 * Sets the businessObjectDataArea field to the specified value.
	 *
	 * @param value the businessObjectDataArea column value
	 */
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}
	

	//******************
	// Foreign Keys
	//******************/
	/**
	 * Fetches business object from the relation businessObject.
	 *
	 * @return the businessObject
	 */
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return this.businessObject;
	}

	/**
	 * Set the businessObject to the new businessObject.
	 *
	 * @param theValue the businessObject to set
	 */
	public void setBusinessObject(BusinessObject theValue) {
		this.businessObject = theValue;
		// Null clears the id as well, so getDTO then reports no business object.
		if (theValue == null) {
			this._id_businessObject = null;
		}
		else {
			this._id_businessObject = theValue.getId();
		}
	}

	/**
	 * Sets the fields from the specified DTO.
	 *
	 * @param dto the dto to set
	 */
	public void setDTO(DataTransferObject<VeeGroup> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Returns the dto that represents this entity.
	 *
	 * @return the dto
	 */
	public VeeGroup_DTO getDTO() {
		verifyFreshState();
		VeeGroup_DTO dto = new VeeGroup_DTO();
		dto.setId(this.getId());
		dto.setBusinessObjectDataArea(this.businessObjectDataArea);
		dto.setVersion(this.getVersion());
		// Uses the stored id, not the loaded object, so the id is still reported when an archived
		// business object could not be fetched.
		dto.setBusinessObjectId(this._id_businessObject);
		// Descriptions come from the language row and are null when no row exists.
		dto.setLanguageDescription(fetchLanguageDescription());
		dto.setLanguageLongDescription(fetchLanguageLongDescription());		
		return dto;
	}

	/**
	 * Returns the entity name for this instance.
	 *
	 * @return the entity name
	 */
	public String entityName() {
		return "veeGroup";
	}

	/**
	 * Returns collection of aggregate relation instances.
	 *
	 * @return collection
	 */
	public VeeGroupCharacteristics getCharacteristics(){
		verifyFreshState();
		// The wrapper is created once and reused. setRawCharacteristics pushes later raw sets into
		// it instead of replacing it.
		if (characteristicsList == null) {
			characteristicsList = new VeeGroupCharacteristics_Gen(this, characteristics);
		}
		return characteristicsList;
	}

	/**
	 * Returns raw collection of aggregate relation instances.
	 *
	 * @return the characteristics raw collection
	 */
	public Set<VeeGroupCharacteristic> getRawCharacteristics() {
		return this.characteristics;
	}

	/**
	 * Updates raw collection of aggregate relation instances.
	 *
	 * @param newSet the characteristics column value
	 */
	public void setRawCharacteristics(Set<VeeGroupCharacteristic> newSet) {
		this.characteristics = newSet;
		// Without this update, a wrapper that already exists would keep working on the old set.
		if (characteristicsList != null){
			((EntityList)characteristicsList).updateRawList(characteristics);
		}
	}

	/**
	 * Returns collection of aggregate relation instances.
	 *
	 * @return collection
	 */
	public VeeGroupVeeRule getVeeRule(){
		verifyFreshState();
		if (veeRuleList == null) {
			// Created once, like the characteristics wrapper, and refreshed by setRawVeeRule.
			veeRuleList = new VeeGroupVeeRule_Gen(this, veeRule);
		}
		return veeRuleList;
	}

	/**
	 * Returns raw collection of aggregate relation instances.
	 *
	 * @return the veeRule raw collection
	 */
	public Set<VeeRule> getRawVeeRule() {
		return this.veeRule;
	}

	/**
	 * Updates raw collection of aggregate relation instances.
	 *
	 * @param newSet the veeRule column value
	 */
	public void setRawVeeRule(Set<VeeRule> newSet) {
		this.veeRule = newSet;
		if (veeRuleList != null){
			((EntityList)veeRuleList).updateRawList(veeRule);
		}
	}

	/**
	 * Returns the class of the language entity ID for this instance.
	 *
	 * @return the language entity ID class
	 */
	public Class getLanguageEntityIdClass() {
		return VeeGroup_LanguageId.class;
	}

	/**
	 * Returns the language entity.
	 *
	 * @return the language entity
	 */
	public VeeGroup_Language fetchLanguageEntity() {
	  verifyFreshState();
		return (VeeGroup_Language)super.fetchAbstractLanguageEntity();
	}

	/**
	 * Sets the fields on the new AND old dtos that are determined by the concrete classes.
	 *
	 * @param newDTO the new dto to set
	 * @param oldDTO the old dto (null for add)
	 */

	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		VeeGroup_DTO thisNewDTO = (VeeGroup_DTO) newDTO;
		// Must be set before the language row is filled, because VeeGroup_Language.setDTO builds
		// its id from dto.getId().
		thisNewDTO.setId(this.getId());
		// Writes the descriptions into the row for the active context language before the base
		// processing runs.
		this.fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	public String fetchLanguageDescription() {
	  verifyFreshState();
		VeeGroup_Language le = this.fetchLanguageEntity();
		// Null when no language row exists.
		return le == null ? null : le.getDescription();
	}
	
	public String fetchLanguageLongDescription() {
	  verifyFreshState();
		VeeGroup_Language le = this.fetchLanguageEntity();
		return le == null ? null : le.getLongDescription();
	}

	public void delete() {
		executeDelete();
	}

	/**
	 * Set new values into the entity based upon the passed in dto, and returns the old dto
	 * (null when the entity is being added or change handling is disabled).
	 *
	 * @param newDto the dto to set into the entity
	 */
	public DataTransferObject<VeeGroup> setAbstractDTOValues(DataTransferObject<VeeGroup> newDto) {
		final VeeGroup_DTO dto = (VeeGroup_DTO)newDto;
		final Id id = getPrivateId();
		// The entity counts as new when it has no id or an empty one, such as VeeGroup_Id.NULL.
		final boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		VeeGroup_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// The old DTO stays null for adds and when change handling is disabled. Otherwise it
		// snapshots the values before they are overwritten.
		if ( beingAdded || frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = null;
		} else {
			// Must be taken before the fields below are assigned, or it would hold the new values.
			oldDTO = this.getDTO();
		}
		final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Shared handling runs before any field is copied from the DTO.
		privateSetAbstractDTOValuesMiddle(beingAdded, VeeGroup_Id.NULL, dto, persistenceStrategy);
		final Id proposedId = dto.getId();
		// If the strategy says not to set internal values, only the shared step above runs and the
		// fields stay unchanged.
		if ( persistenceStrategy.shouldSetInternalValuesFromSetDto() ) {
			// An empty proposed id is stored as null, so the entity is still treated as being
			// added on the next call.
			Id dtorId = (proposedId == null || proposedId.isNull())? null : proposedId;
			this.setPrivateId(dtorId);
			this.businessObjectDataArea = dto.getBusinessObjectDataArea();
			this._id_businessObject = dto.getBusinessObjectId();
			// Checked before fetching, so a missing key fails here, while an archived object is
			// tolerated below.
			validateForeignKeyExists((EntityId) this._id_businessObject);
			try {
				this.businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError e) {
				this.businessObject = null;
			}
			// The version is applied last, after all fields have been copied.
			this.touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	/**
	 * Calls the superclass executeVeeGroupDuplicator between the business method
	 * interception notifications.
	 *
	 * @param newVeeGroupCode the code of the new VEE group
	 */
	public void executeVeeGroupDuplicator(String newVeeGroupCode) {
		// The key must match the registered method signature. Changing the parameter type needs a
		// matching key.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("veeGroup_executeVeeGroupDuplicator(java.lang.String)");
		FrameworkSession session = ((FrameworkSession)SessionHolder.getSession());
		// The returned notification sits in finally, so it is sent even when the duplicator
		// throws.
		session.notifyBusinessMethodIntercepted(interceptor);
		try
		{
			super.executeVeeGroupDuplicator(newVeeGroupCode);
		} finally
		{
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	/**
	 * Calls the superclass executeVeeProcessor between the business method
	 * interception notifications.
	 *
	 * @param veeProcessorData the processor data
	 */
	@Override
	public VeeProcessorData executeVeeProcessor(VeeProcessorData veeProcessorData) {
		// Same bracketing as the duplicator, keyed by this method's full signature.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("veeGroup_executeVeeProcessor(com.norritec.d1.domain.admin.veeGroup.data.VeeProcessorData)");
		FrameworkSession session = ((FrameworkSession)SessionHolder.getSession());
		session.notifyBusinessMethodIntercepted(interceptor);
		try
		{
			return super.executeVeeProcessor(veeProcessorData);
		} finally
		{
			session.notifyBusinessMethodReturned(interceptor);
		}
	}
}
