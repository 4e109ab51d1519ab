package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 *Ordinarily, the two identifiers contained on any given Opportunity are the person ID and the Customer Identification Number (CIN). Both are issued by North American Utilities (NAUs). The system, however, also supports two special Opportunities identifiers: stand-alone identifier and channel ID. A stand-alone identifier is assigned an alpha or alpha-numeric value when no other identifying information is available that would yield a unique value (i.e., the driver's license number). Channel IDs are used when a Channel that does not use standard inbound electronic business transaction methods. The solution assigns a unique number based on the customer information provided on the written, fax or telephone enrollment channels. An external ID is a unique value the bill ready vendor assigns to the vendor customer.
 */
@SuppressWarnings({"rawtypes"})
public  class IdentifierTypeLookup_Gen extends AbstractComponentLookup <IdentifierTypeLookup> {

	// The field name D1_ID_TYPE_FLG differs from the class name and is padded with trailing spaces
	// to 30 characters.
	@Override
	public String fieldName() {
		return "D1_ID_TYPE_FLG                ";
	}

	/**
	Stand-Alone Identifier

	 */
	public boolean isStandaloneIdentifier() {
		return this.getLookup().equals(IdentifierTypeLookup.constants.STANDALONE_IDENTIFIER);
	}

	/**
	Channel ID

	 */
	public boolean isChannelID() {
		// isChannelID() and CHANNEL_I_D are spelled differently, and both are public API. Renaming
		// either means changing its callers.
		return this.getLookup().equals(IdentifierTypeLookup.constants.CHANNEL_I_D);
	}

	/**
	External Id

	 */
	public boolean isExternalId() {
		// External ID is a third kind beside stand-alone and channel. Each check is separate, so a
		// caller must test each kind it accepts.
		return this.getLookup().equals(IdentifierTypeLookup.constants.EXTERNAL_ID);
	}

}
