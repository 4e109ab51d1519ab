package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Generated base class for entity CompletionEventLogParameter
 */
public abstract class CompletionEventLogParameter_Gen
	extends AbstractBusinessEntity< CompletionEventLogParameter > {
	/**
	 * The cast succeeds only for subclasses that also implement CompletionEventLogParameter, as
	 * CompletionEventLogParameter_Per does.
	 */
	protected CompletionEventLogParameter thisEntity() {
		return (CompletionEventLogParameter) this;
	}
	
	
	/**
	 * Each accessor in this class throws UnsupportedOperationException. A concrete subclass must
	 * override every accessor that gets called, or the call fails at run time.
	 */
	public CompletionEventLogParameter_Id getId() {
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}
	
	/**
	 * Return lookup value of Message Parameter Type Flag.
	 */
	public MessageParameterTypeLookup getMessageParameterType() {
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}
	
	
	/**
	 * Details of the actual value of a parameter for the Maintenance Message.
	 */
	public String getMessageParameterValue() {
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}
	/**
	 * Set your fields with the values in the given DTO of this entity's own type.
	 */
	public void setDTO( CompletionEventLogParameter_DTO lowestDto ) {
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}
	
	/**
	 * Access your DTO.
	 */
	public CompletionEventLogParameter_DTO getDTO() {
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}
	
	/**
	 * Set your fields with the values in the DTO.
	 */
	public void setDTO( DataTransferObject< CompletionEventLogParameter > dto ) {
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}
	
	/**
	 * Returns a list of all collections in which this entity exists (collections it can be owned by).
	 */
	public List< SimpleEntityList< CompletionEventLogParameter > > getOwningLists() {
		throw new UnsupportedOperationException( "This method should be overridden by generated persistence code" );
	}
}
