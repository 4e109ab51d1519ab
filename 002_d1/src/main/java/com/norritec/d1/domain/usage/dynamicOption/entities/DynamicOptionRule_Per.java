package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class DynamicOptionRule_Per
	extends DynamicOptionRule_Impl
	implements DynamicOptionRule, FrameworkBusinessEntity<DynamicOptionRule>
{
	/**
	 *<p>
	 * Constructor for the DynamicOptionRule entity.
	 * This class should never need to throw any exceptions.
	 *</p>
	 */
	public DynamicOptionRule_Per()
	{
		// Records freshness state when the entity is built, so later getters can check it with
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	private BigInteger sequence;
	private DynamicOptionEventCategoryLookup dynamicOptionEventCategory;

	/**
	 * Returns the composite id of the business entity.
	 * @return The id of the current business entity.
	 */
	public DynamicOptionRule_Id getId() {
		return(DynamicOptionRule_Id)getPrivateId();
	}
	/**
	 * Sets the composite id of the business entity.
	 */
	public void setId(DynamicOptionRule_Id newId){
		setPrivateId(newId);
	}
	public BigInteger getSequence() {
		// Getters check freshness before reading, but setters write without that check.
		verifyFreshState();
		return sequence;
	}
	public void setSequence(BigInteger value) {
		sequence = value;
	}
	public DynamicOptionEventCategoryLookup getDynamicOptionEventCategory() {
		verifyFreshState();
		return dynamicOptionEventCategory;
	}
	public void setDynamicOptionEventCategory(DynamicOptionEventCategoryLookup value) {
		dynamicOptionEventCategory = value;
	}
	/**
	 * Sets the DTO for the Business Object.
	 */
	public void setDTO(DataTransferObject<DynamicOptionRule> dto) {
		setDTOEtc(dto);
	}
	public DynamicOptionRule_DTO getDTO() {
		verifyFreshState();
		// A new DTO is built on every call, so edits to the returned DTO reach this entity only
		// through setDTO.
		DynamicOptionRule_DTO dto = new DynamicOptionRule_DTO();
		dto.setId(getId());
		dto.setSequence(sequence);
		dto.setDynamicOptionEventCategory(dynamicOptionEventCategory);
		dto.setVersion(getVersion());
		return dto;
	}
	/**
	 *Returns the internally recognized name of the entity.
	 */
	public String entityName() {
			return "dynamicOptionRule";
	}
	/**
	 * Access method for getting the DynamicOption Property in the id.
	 * @return Returns the entity associated with the property.
	 */
	public DynamicOption fetchIdDynamicOption(){
		return getId().getDynamicOption();
	}
	/**
	 * Access method for getting the Rule Property in the id.
	 * @return Returns the String value associated with the property.
	 */
	public String fetchIdRule(){
		return getId().getRule();
	}
	/**
	 * Get the list of the Owning lists that have this entity in them
	 */
	public final List<SimpleEntityList<DynamicOptionRule>> getOwningLists()
	{
		List<SimpleEntityList<DynamicOptionRule>> owners = 
			new ArrayList<SimpleEntityList<DynamicOptionRule>> ();
		// The owning list comes from the parent in the id; a null parent gives an empty list
		// rather than an error.
		DynamicOption myDynamicOption = getId().getDynamicOption();
		if (myDynamicOption != null) {
			owners.add(myDynamicOption.getRules());
		}
		return owners;
	}
	/**
	 *Put the simple (non-owning) property values from the DTO on the given
	 *entity.
	 */
	public DataTransferObject<DynamicOptionRule> setAbstractDTOValues(DataTransferObject<DynamicOptionRule> newDto) {
			DynamicOptionRule_DTO dto = (DynamicOptionRule_DTO)newDto;
			@SuppressWarnings("null")
			Id id = getPrivateId();
			// An id that is null or reports isNull marks an entity that is being added.
			boolean beingAdded = (id == null || id.isNull() );
			verifyFreshState();
			DynamicOptionRule_DTO oldDTO = null;
			FrameworkSession frameworkSession = 
				(FrameworkSession)getSession();
			// The old-values DTO is taken before any field changes; it is null for new entities
			// and when change handling is disabled, so callers get null in both cases.
			if(beingAdded || frameworkSession.isChangeHandlingDisabled())
			{
				oldDTO = null;
			}else{
				oldDTO = getDTO();	//old values after this is called are supposed to be in the DTO.
			}
			PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
			// Runs while the fields still hold their old values; the copy below happens only
			// afterwards.
			privateSetAbstractDTOValuesMiddle(beingAdded, 
				DynamicOptionRule_Id.NULL , dto, persistenceStrategy);
			Id proposedId = dto.getId();
			// When the strategy says no, the fields stay as they were and only the old-values DTO
			// is returned.
			if(persistenceStrategy.shouldSetInternalValuesFromSetDto())
			{
				// A null or isNull proposed id is stored as null, so the entity will again count
				// as being added.
				id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
				setPrivateId(id);
				sequence = dto.getSequence();
 
				dynamicOptionEventCategory = dto.getDynamicOptionEventCategory();
				touchVersion(dto.getVersion());
			}
			return oldDTO;
	}
}
