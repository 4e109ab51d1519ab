/*
 * Typed list of the log entries owned by one market contract: adding by DTO with an explicit
 * sequence, adding or removing an existing entry, and creating a child DTO.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

public interface MarketContractLogs extends SimpleEntityList<MarketContractLog> {

	public MarketContract getOwner();

	public MarketContractLog_DTO newChildDTO();

	public MarketContractLog add(MarketContractLog_DTO childDTO, BigInteger sequence);
	public boolean add(MarketContractLog child);
	public boolean remove(MarketContractLog child);
	public boolean remove(MarketContractLog_Id id);
}
