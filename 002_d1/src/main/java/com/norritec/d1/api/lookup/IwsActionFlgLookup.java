/*
 * Extends the base Iws action flag lookup with four values fetched from codes D1CA, D1DD, D1ST and
 * D1OE. It also exposes three base values, COMPLETE, CANCEL and GENERATE, under this narrower
 * type. A shared Constants object holds all seven, and its fields stay null until initialize runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface IwsActionFlgLookup extends com.norritec.base.api.lookup.IwsActionFlgLookup {
	/**
	 * Because this field shares the name constants, it hides the base interface's field for any
	 * code that goes through this type.
	 */
	public static final Constants constants = new Constants();
	
	public boolean isCalculate();

	public boolean isDiscarded();

	public boolean isReSend();
	
	public boolean isOverrideException();

	public static class Constants {
		public com.norritec.d1.api.lookup.IwsActionFlgLookup CALCULATE;
		
		public com.norritec.d1.api.lookup.IwsActionFlgLookup DISCARDED;
		
		public com.norritec.d1.api.lookup.IwsActionFlgLookup RE_SEND;
		
		public com.norritec.d1.api.lookup.IwsActionFlgLookup OVERRIDE_EXCEPTION;
		
		public com.norritec.d1.api.lookup.IwsActionFlgLookup COMPLETE;
	    
		public com.norritec.d1.api.lookup.IwsActionFlgLookup CANCEL;
	    
		public com.norritec.d1.api.lookup.IwsActionFlgLookup GENERATE;
		

		public void initialize() {
			CALCULATE = (IwsActionFlgLookup) LookupHelper.getLookupInstance(IwsActionFlgLookup.class, "D1CA");
			DISCARDED = (IwsActionFlgLookup) LookupHelper.getLookupInstance(IwsActionFlgLookup.class, "D1DD");
			RE_SEND = (IwsActionFlgLookup) LookupHelper.getLookupInstance(IwsActionFlgLookup.class, "D1ST");
			OVERRIDE_EXCEPTION = (IwsActionFlgLookup) LookupHelper.getLookupInstance(IwsActionFlgLookup.class, "D1OE");
			// These three copies are the base holder's own objects, cast to this type, and they
			// keep whatever the base fields hold when this runs.
			COMPLETE = (IwsActionFlgLookup) com.norritec.base.api.lookup.IwsActionFlgLookup.constants.COMPLETE;
		    CANCEL = (IwsActionFlgLookup) com.norritec.base.api.lookup.IwsActionFlgLookup.constants.CANCEL;
		    GENERATE = (IwsActionFlgLookup) com.norritec.base.api.lookup.IwsActionFlgLookup.constants.GENERATE;
		}
	}
}
