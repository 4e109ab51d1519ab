/*
 * Implements the two consumption source checks as equality tests of the held lookup against the
 * shared constants, and returns the space-padded backing field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ConsumptionSourceLookup_Gen extends AbstractComponentLookup<ConsumptionSourceLookup> {
	
	public String fieldName()
	{
		return "CONSUMPTION_SOURCE_FLG        ";
	}
	
	public boolean isDeviceTypeServiceQuantity()
	{
		return getLookup().equals(ConsumptionSourceLookup.constants.DEVICE_TYPE_SERVICE_QUANTITY);
	}
	public boolean isNotApplicable()
	{
		return getLookup().equals(ConsumptionSourceLookup.constants.NOT_APPLICABLE);
	}
}
