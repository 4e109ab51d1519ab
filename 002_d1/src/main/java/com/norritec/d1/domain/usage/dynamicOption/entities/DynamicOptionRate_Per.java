/*
 * Persistent form of a dynamic option rate. It holds the sequence value, converts itself to and
 * from DynamicOptionRate_DTO, and reports its owner's rates list as the list that contains it.
 * Reads of the sequence and getDTO call verifyFreshState first, while setSequence writes the field
 * without that check. setAbstractDTOValues snapshots the old state through getDTO before handing
 * the DTO to the shared middle step. It then copies the id, sequence and version only when the
 * persistence strategy asks for it.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

public class DynamicOptionRate_Per  extends DynamicOptionRate_Impl implements DynamicOptionRate, FrameworkBusinessEntity<DynamicOptionRate>
{

	private java.math.BigInteger	sequence;

	
	public DynamicOptionRate_Per(){
	
		// Registers this instance's freshness information, which the getters below check through
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}
	
	public DynamicOptionRate_Id getId() {
		// The id lives in the superclass's private id slot; the cast assumes only a
		// DynamicOptionRate_Id is stored there.
		return (DynamicOptionRate_Id)super.getPrivateId();
	}

	public void setId(DynamicOptionRate_Id id) {
		super.setPrivateId(id);
	}

	public java.math.BigInteger getSequence() {
		verifyFreshState();
		return sequence;
	}

	public void setSequence(java.math.BigInteger  sequence) {
	
		this.sequence = sequence;
	}



	public void setDTO(DataTransferObject<DynamicOptionRate> dto) {
		super.setDTOEtc(dto);
	}

	public DynamicOptionRate_DTO getDTO(){
		verifyFreshState();
		DynamicOptionRate_DTO dto = new DynamicOptionRate_DTO();
		dto.setId( getId() );

		dto.setSequence( this.sequence );

		dto.setVersion( getVersion() );
		return dto;
	}

	public String entityName() {
		return "dynamicOptionRate";
	}

	public DynamicOption fetchIdDynamicOption() {
		// Goes through the composite id, so the id must already be set.
		return this.getId().getDynamicOption();
	}

	public String fetchIdRateSchedule() {
		return this.getId().getRateSchedule();
	}

	public final List<SimpleEntityList<DynamicOptionRate>> getOwningLists()
	{
		List<SimpleEntityList<DynamicOptionRate>> owners = new ArrayList<SimpleEntityList<DynamicOptionRate>>();
		DynamicOption myDynamicOption = this.getId().getDynamicOption();
		// A rate with no owning option belongs to no list, so an empty list is returned.
		if (myDynamicOption != null) {
			owners.add(myDynamicOption.getRates());
		}
		return owners;
	}	
	
	/**
	 * Applies the values of the passed DTO to the entity.
	 * @param newDto
	 * @return the old values of the entity, or null when it is being added or change handling is disabled.
	 */
	public DataTransferObject<DynamicOptionRate> setAbstractDTOValues(DataTransferObject<DynamicOptionRate> newDto ) {
		DynamicOptionRate_DTO dto = (DynamicOptionRate_DTO) newDto;
		
		Id id = getPrivateId();
		// An entity counts as new when it has no id or a null-valued id; for example, a fresh
		// instance with no private id skips the old-value snapshot below.
		boolean beingAdded = (id==null) || (id.isNull());
		this.verifyFreshState();
		DynamicOptionRate_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The snapshot must be taken before the middle step and the copy below overwrite the
		// fields, or the returned old values would already be the new ones.
		if ( !beingAdded && ( ! frameworkSession.isChangeHandlingDisabled() ) ) {
			oldDTO = getDTO();
		}		
				
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
			
		super.privateSetAbstractDTOValuesMiddle(beingAdded, DynamicOptionRate_Id.NULL, dto , persistenceStrategy);

		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or null-valued proposed id is stored as plain null, so the next call again
			// treats the entity as being added.
			id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			this.sequence = dto.getSequence();


			// The version is copied last, through touchVersion rather than a plain field write.
			touchVersion(dto.getVersion());
		}
		
		return oldDTO;
	}
}
