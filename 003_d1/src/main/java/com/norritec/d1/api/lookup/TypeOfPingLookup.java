package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup: Type of PING
 * <p>
 * PING type can be located at networl level, or at the application
 */
public interface TypeOfPingLookup extends Lookup {
	
	public static class Constants {
	
		public TypeOfPingLookup APP_LEVEL_PING;
		public TypeOfPingLookup NETWORK_LEVEL_PING;
		
		/**
		 * Assigns both ping types; before this runs they are null and neither isAppLevelPing nor
		 * isNetworkLevelPing can match.
		 */
		public void initialize() {
		
			APP_LEVEL_PING =
				(TypeOfPingLookup)
						LookupHelper.getLookupInstance(TypeOfPingLookup.class,
						"D7AL");
			NETWORK_LEVEL_PING =
				(TypeOfPingLookup)
						LookupHelper.getLookupInstance(TypeOfPingLookup.class,
						"D7NL");
		}
	}
	
	/**
	 * Implicitly static and final: one Constants object per interface, shared by all callers.
	 */
	public final Constants 
		constants
			= new Constants();
	
	
	/**
	 * Return true if the current value of this Lookup is "Application Level Ping". The value is D7AL.

	 */
	public boolean isAppLevelPing();
	
	/**
	 * Return true if the current value of this Lookup is "Network Level Ping". The value is D7NL.

	 */
	public boolean isNetworkLevelPing();

}
