/*
 * Pairs a status code with its sequence number, each stored and returned unchanged; the sequence
 * is a BigInteger, so it has no fixed upper bound and may be null.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import java.math.BigInteger;

/**
 * Holder behind StatusCodeData: each value is kept as set, null until then.
 */
public class StatusCodeData_Impl extends GenericBusinessComponent implements StatusCodeData {

	private BigInteger sequence;
	private String statusCode;

	public BigInteger getSequence() {
		return sequence;
	}

	public void setSequence(BigInteger sequence) {
		this.sequence = sequence;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
}
