/*
 * Abstract base giving this lookup's column name and equality tests against the two
 * SpikeCheckLookup constants; SpikeCheckLookup_Impl supplies the concrete class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class SpikeCheckLookup_Gen extends AbstractComponentLookup<SpikeCheckLookup> {

	public String fieldName()
	{
		return "SPIKE_CHECK_FLG               ";
	}

	public boolean isRepeatForEachInput()
	{
		return getLookup().equals(SpikeCheckLookup.constants.REPEAT_FOR_EACH_INPUT);
	}

	public boolean isEntireIntervalCut()
	{
		return getLookup().equals(SpikeCheckLookup.constants.ENTIRE_INTERVAL_CUT);
	}

}
