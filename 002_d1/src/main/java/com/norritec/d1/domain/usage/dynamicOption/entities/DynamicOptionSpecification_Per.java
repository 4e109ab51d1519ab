package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class DynamicOptionSpecification_Per
	extends DynamicOptionSpecification_Impl
	implements DynamicOptionSpecification, FrameworkBusinessEntity<DynamicOptionSpecification>
{
	/**
	 *<p>
	 * Constructor for the DynamicOptionSpecification entity.
	 * This class should never need to throw any exceptions.
	 *</p>
	 */
	public DynamicOptionSpecification_Per()
	{
		// Records freshness state when the entity is built, so later getters can check it with
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}


	private BigInteger sequence;

	/**
	 * Returns the composite id of the business entity.
	 * @return The id of the current business entity.
	 */
	public DynamicOptionSpecification_Id getId() {
		return(DynamicOptionSpecification_Id)getPrivateId();
	}
	/**
	 * Sets the composite id of the business entity.
	 */
	public void setId(DynamicOptionSpecification_Id newId){
		setPrivateId(newId);
	}
	public BigInteger getSequence() {
		// Only getters check freshness; setSequence writes without that check.
		verifyFreshState();
		return sequence;
	}
	public void setSequence(BigInteger value) {
		sequence = value;
	}
	/**
	 * Sets the DTO for the Business Object.
	 */
	public void setDTO(DataTransferObject<DynamicOptionSpecification> dto) {
		setDTOEtc(dto);
	}
	public DynamicOptionSpecification_DTO getDTO() {
		verifyFreshState();
		// A new DTO is built on each call, so edits to it do not reach this entity until setDTO is
		// called.
		DynamicOptionSpecification_DTO dto = new DynamicOptionSpecification_DTO();
		dto.setId(getId());
		dto.setSequence(sequence);
		dto.setVersion(getVersion());
		return dto;
	}
	/**
	 *Returns the internally recognized name of the entity.
	 */
	public String entityName() {
			return "dynamicOptionSpecification";
	}
	/**
	 * Access method for getting the DynamicOption Property in the id.
	 * @return Returns the entity associated with the property.
	 */
	public DynamicOption fetchIdDynamicOption(){
		return getId().getDynamicOption();
	}
	/**
	 * Access method for getting the Specification Property in the id.
	 * @return Returns the String value associated with the property.
	 */
	public String fetchIdSpecification(){
		return getId().getSpecification();
	}
	/**
	 * Get the list of the Owning lists that have this entity in them
	 */
	public final List<SimpleEntityList<DynamicOptionSpecification>> getOwningLists()
	{
		List<SimpleEntityList<DynamicOptionSpecification>> owners = 
			new ArrayList<SimpleEntityList<DynamicOptionSpecification>> ();
		// The owning list comes from the parent in the id; a null parent gives an empty list.
		DynamicOption myDynamicOption = getId().getDynamicOption();
		if (myDynamicOption != null) {
			owners.add(myDynamicOption.getSpecifications());
		}
		return owners;
	}
	/**
	 *Put the simple (non-owning) property values from the DTO on the given
	 *entity.
	 */
	public DataTransferObject<DynamicOptionSpecification> setAbstractDTOValues(DataTransferObject<DynamicOptionSpecification> newDto) {
			DynamicOptionSpecification_DTO dto = (DynamicOptionSpecification_DTO)newDto;
			@SuppressWarnings("null")
			Id id = getPrivateId();
			// An id that is null or reports isNull marks an entity that is being added.
			boolean beingAdded = (id == null || id.isNull() );
			verifyFreshState();
			DynamicOptionSpecification_DTO oldDTO = null;
			FrameworkSession frameworkSession = 
				(FrameworkSession)getSession();
			// The old-values snapshot is taken before any change, and it is null for new entities
			// or when change handling is off.
			if(beingAdded || frameworkSession.isChangeHandlingDisabled())
			{
				oldDTO = null;
			}else{
				oldDTO = getDTO();	//old values after this is called are supposed to be in the DTO.
			}
			PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
			// Runs while the fields still hold their old values, before the copy below.
			privateSetAbstractDTOValuesMiddle(beingAdded, 
				DynamicOptionSpecification_Id.NULL , dto, persistenceStrategy);
			Id proposedId = dto.getId();
			if(persistenceStrategy.shouldSetInternalValuesFromSetDto())
			{
				// A null or isNull proposed id is stored as null, so the entity counts as being
				// added again.
				id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
				setPrivateId(id);
				sequence = dto.getSequence();
				touchVersion(dto.getVersion());
			}
			return oldDTO;
	}
}
