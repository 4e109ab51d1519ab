package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @api
 * Ordinarily, the two identifiers contained on any given Opportunity are the person ID and the Customer Identification Number (CIN). Both are issued by North American Utilities (NAUs). The system, however, also supports two special Opportunities identifiers: stand-alone identifier and channel ID. A stand-alone identifier is assigned an alpha or alpha-numeric value when no other identifying information is available that would yield a unique value (i.e., the driver's license number). Channel IDs are used when a Channel that does not use standard inbound electronic business transaction methods. The solution assigns a unique number based on the customer information provided on the written, fax or telephone enrollment channels. An external ID is a unique value the bill ready vendor assigns to the vendor customer.
 */
public interface IdentifierTypeLookup extends Lookup {
		/**
		 * Three identifier kinds. The fields are null until initialize() runs.
		 */
		public static class Constants {

		public IdentifierTypeLookup STANDALONE_IDENTIFIER;

		/**
		 * The constant keeps the spelling CHANNEL_I_D, while the matching check in
		 * IdentifierTypeLookup_Gen is isChannelID().
		 */
		public IdentifierTypeLookup CHANNEL_I_D;

		public IdentifierTypeLookup EXTERNAL_ID;

		/**
		 * Initialization method called by the Framework.
		 */
		public void initialize() {
			// "D1SA" is also used by IlmModeLookup. Here it is requested under
			// IdentifierTypeLookup.class.
			STANDALONE_IDENTIFIER = (IdentifierTypeLookup) LookupHelper.getLookupInstance(IdentifierTypeLookup.class,
				"D1SA");
			CHANNEL_I_D = (IdentifierTypeLookup) LookupHelper.getLookupInstance(IdentifierTypeLookup.class, "D1CI");
			EXTERNAL_ID = (IdentifierTypeLookup) LookupHelper.getLookupInstance(IdentifierTypeLookup.class, "D1EI");
		}

	}

	/**
	 * A single shared instance whose fields all is* checks read.
	 */
	public static final IdentifierTypeLookup.Constants constants = new IdentifierTypeLookup.Constants();

	/**
	Stand-Alone Identifier

	 */
	public boolean isStandaloneIdentifier();

	/**
	Channel ID

	 */
	public boolean isChannelID();

	/**
	External Id

	 */
	public boolean isExternalId();

}
