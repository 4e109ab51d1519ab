/*
 * Implements the parameter list over a set supplied together with its owner, passing plain add and
 * remove to safeAdd and safeRemove. Adding from a DTO builds the child id from the owner's id and
 * the given sequence, writes it into the DTO, creates the entity and adds it. Removing by id
 * resolves the entity first.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Generated base class for SimpleEntityList
 */
public class CompletionEventLogParameters_Gen
	extends AbstractEntityList< CompletionEventLogParameter >
	implements CompletionEventLogParameters
	 {
	public CompletionEventLogParameters_Gen( BusinessEntity owner, Set< CompletionEventLogParameter > theSet ) {
		super( owner, theSet );
	}
	
	public CompletionEventLog getOwner() {
		return (CompletionEventLog) this.getAbstractOwner();
	}
	
	/**
	 * For example, an owner with id X and sequence 3 gives child id (X, 3); any parent already in
	 * the DTO's id is replaced.
	 */
	public CompletionEventLogParameter add( CompletionEventLogParameter_DTO childDTO, BigInteger messageParameterSequence  ) {
		CompletionEventLogParameter_Id childId = new CompletionEventLogParameter_Id( this.getOwner().getId(), messageParameterSequence );
		childDTO.setId( childId );
		
		CompletionEventLogParameter child = childDTO.newEntity();
		
		this.add( child );
		
		return child;
	}
	
	public CompletionEventLogParameter add( DataTransferObject dto ) {
		CompletionEventLogParameter_DTO childDTO = (CompletionEventLogParameter_DTO) dto;
		
		CompletionEventLogParameter_Id passedChildId = childDTO.getId();
		
		// Only the sequence of the passed id is kept; a DTO with no id gives a null sequence.
		return this.add( childDTO, passedChildId == null ? null : passedChildId.getMessageParameterSequence() );
	}
	public boolean add( CompletionEventLogParameter child ) {
		return safeAdd( child );
	}
	
	public boolean remove( CompletionEventLogParameter child ) {
		return safeRemove( child );
	}
	
	public boolean remove( CompletionEventLogParameter_Id childId ) {
		return this.remove( (CompletionEventLogParameter) childId.getEntity() );
	}
	
	public boolean remove( EntityId anId ) {
		return this.remove( (CompletionEventLogParameter) anId.getEntity() );
	}
	
	public CompletionEventLogParameter_DTO newChildDTO() {
		// New child DTOs come from the current session rather than from direct construction.
		return (CompletionEventLogParameter_DTO) SessionHolder.getSession().createDTO( CompletionEventLogParameter.class );
	}
}
