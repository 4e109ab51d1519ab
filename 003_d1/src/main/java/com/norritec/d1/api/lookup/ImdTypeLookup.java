/*
 * Declares a seven-value lookup type with one boolean check per value and a shared Constants
 * holder that the _Gen class compares against. initialize() resolves each field through
 * LookupHelper from this interface class and a four-character code, so it must run before any
 * check can return true.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ImdTypeLookup extends Lookup
{
	
	public boolean isManual();
	
	public boolean isProjection();
	
	public boolean isInitialLoad();
	
	public boolean isSystem();
	
	public boolean isImdSeeder();
	
	public boolean isDataConversion();
	
	public boolean isEstimation();
	
	/**
	 * As an interface field it is implicitly public, static and final, so every user shares this
	 * one holder and its mutable fields.
	 */
	static final Constants constants = new Constants();
	
	static class Constants
	{
	
		public ImdTypeLookup MANUAL;
	
		public ImdTypeLookup PROJECTION;
	
		public ImdTypeLookup INITIAL_LOAD;
	
		public ImdTypeLookup SYSTEM;
	
		public ImdTypeLookup IMD_SEEDER;
	
		public ImdTypeLookup DATA_CONVERSION;
	
		public ImdTypeLookup ESTIMATION;
	
	
		public void initialize()
		{
	      MANUAL = LookupHelper.getLookupInstance(ImdTypeLookup.class, "D1MO");
	      PROJECTION = LookupHelper.getLookupInstance(ImdTypeLookup.class, "D1PR");
	      INITIAL_LOAD = LookupHelper.getLookupInstance(ImdTypeLookup.class, "D1IL");
	      SYSTEM = LookupHelper.getLookupInstance(ImdTypeLookup.class, "D1SY");
	      IMD_SEEDER = LookupHelper.getLookupInstance(ImdTypeLookup.class, "D1GA");
	      DATA_CONVERSION = LookupHelper.getLookupInstance(ImdTypeLookup.class, "D1CO");
	      ESTIMATION = LookupHelper.getLookupInstance(ImdTypeLookup.class, "D1ES");
	      
		}
	}
	
}
