/*
 * Transfer object for a dynamic option rate that carries its key, sequence and version and can
 * create an entity from itself.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import java.math.BigInteger;

public class DynamicOptionRate_DTO extends
		AbstractDataTransferObject<DynamicOptionRate>
		implements Versioned
{

	public String entityName() {
		return "dynamicOptionRate";
	}

	@Override
	public DynamicOptionRate_Id getId() {
		return (DynamicOptionRate_Id) getAbstractId();
	}

	private long version;

	public long getVersion() {
		return version;
	}

	public void setVersion(final long newVersion) {
		version = newVersion;
	}

	//
	//attribute methods for sequence
	//
	private BigInteger sequence;

	public BigInteger getSequence() {
		return sequence;
	}

	public void setSequence(final BigInteger value) {
		sequence = value;
	}

	{
		// Runs for every new DTO, so sequence starts at zero rather than null; version defaults to
		// 0.
		sequence = BigInteger.ZERO;
	}

	@Override
	public DynamicOptionRate newEntity() {
		return (DynamicOptionRate) abstractNewEntity();
	}

}
