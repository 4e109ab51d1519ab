/*
 * Declares the list of one log's parameters: children are added from a DTO with a sequence or as
 * entities, and removed as entities or by id.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface CompletionEventLogParameters
	extends SimpleEntityList< CompletionEventLogParameter > {
	CompletionEventLog getOwner();
	
	CompletionEventLogParameter_DTO newChildDTO();

	CompletionEventLogParameter add( CompletionEventLogParameter_DTO childDTO, BigInteger messageParameterSequence  );

	boolean add( CompletionEventLogParameter child );
	boolean remove( CompletionEventLogParameter child );
	boolean remove( CompletionEventLogParameter_Id childId );
}
