/*
 * Returns the column name and tests the held value against SP_SOURCE_CONNECTED or
 * SP_SOURCE_DISCONNECTED; the tests are separate comparisons, so any third value makes both false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SpSourceStatusLookup_Gen extends AbstractComponentLookup<SpSourceStatusLookup> {

	public String fieldName()
	{
		return "SP_SRC_STAT_FLG               ";
	}

	public boolean isSpSourceConnected()
	{
		return getLookup().equals(SpSourceStatusLookup.constants.SP_SOURCE_CONNECTED);
	}

	public boolean isSpSourceDisconnected()
	{
		return getLookup().equals(SpSourceStatusLookup.constants.SP_SOURCE_DISCONNECTED);
	}

}
