/*
 * Supplies the VEE group's business method bodies. Each call gets a new routine from its factory
 * and passes the work to it, so no routine instance is kept between calls.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.d1.domain.admin.veeGroup.data.VeeProcessorData;
import com.norritec.d1.domain.admin.veeGroup.routines.VeeGroupDuplicator;
import com.norritec.d1.domain.admin.veeGroup.routines.VeeProcessor;

/**
 * INTERNAL:
 * Holds the entity's non-generated business method bodies.
 */
public class VeeGroup_Impl extends VeeGroup_Gen {
	
	@Override
	public VeeProcessorData executeVeeProcessor( VeeProcessorData veeProcessorData )
	{
		VeeProcessor veeProcessor = VeeProcessor.Factory.newInstance();
		return veeProcessor.invokeVeeProcessor( veeProcessorData );
	}
	
	@Override
	public void executeVeeGroupDuplicator( String newVeeGroupCode )
	{
		VeeGroupDuplicator veeGroupDuplicator = VeeGroupDuplicator.Factory.newInstance();
		// The duplicator is given the source entity together with the code for its copy.
		veeGroupDuplicator.executeVeeGroupDuplicator( this.thisEntity(), newVeeGroupCode );
	}
}
