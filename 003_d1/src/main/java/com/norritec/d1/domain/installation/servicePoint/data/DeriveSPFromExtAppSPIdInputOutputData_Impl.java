/*
 * Keeps the derived service point id and the message details in private fields; each getter
 * returns the stored value and each setter replaces it.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigInteger;
import java.util.List;

public class DeriveSPFromExtAppSPIdInputOutputData_Impl extends
		GenericBusinessComponent implements
		DeriveSPFromExtAppSPIdInputOutputData {

	private String spId;
	private BigInteger messageCategory;
	private BigInteger messageNumber;
	/**
	 * The list passed to setMessageParams is stored as is, and the getter returns that same list,
	 * so a change made through either reference is seen by both.
	 */
	private List<String> messageParams;

	public String getSpId() {
		return spId;
	}

	public void setSpId(String value) {
		spId = value;
	}

	@Override
	public BigInteger getMessageCategory() {
		return messageCategory;
	}

	@Override
	public void setMessageCategory(BigInteger value) {
		messageCategory = value;
	}

	@Override
	public BigInteger getMessageNumber() {
		return messageNumber;
	}

	@Override
	public void setMessageNumber(BigInteger value) {
		messageNumber = value;

	}

	@Override
	public List<String> getMessageParams() {

		return messageParams;
	}

	@Override
	public void setMessageParams(List<String> value) {
		messageParams = value;

	};
}
