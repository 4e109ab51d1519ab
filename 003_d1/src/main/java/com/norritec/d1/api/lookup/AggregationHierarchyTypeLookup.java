/*
 * Declares the master and sub hierarchy types of aggregation groups as a lookup whose two
 * constants initialize() loads from LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AggregationHierarchyTypeLookup extends Lookup{
	
	static Constants constants=new Constants();
	/**
	 * Implementations answer this by comparing their current value with constants.MASTER, which is
	 * null before initialize().
	 */
	boolean isMaster();
	
	boolean isSub();
	
	public static class Constants{
		public AggregationHierarchyTypeLookup MASTER;
		
		public AggregationHierarchyTypeLookup SUB;
		
		public void initialize(){
			MASTER=LookupHelper.getLookupInstance(AggregationHierarchyTypeLookup.class, "D2MT");
			SUB=LookupHelper.getLookupInstance(AggregationHierarchyTypeLookup.class, "D2SB");
		}
	}

}
