/*
 * Plain bean for a dynamic option question. It holds the composite key, sequence, answer and
 * version, with no validation or freshness checks, and each setter stores its value as given.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import java.math.BigInteger;

public class DynamicOptionQuestion_POJO {
	public DynamicOptionQuestion_POJO_Id getId() {
		return id;
	}

	public void setId(final DynamicOptionQuestion_POJO_Id newId) {
		id = newId;
	}

	public BigInteger getSequence() {
		return sequence;
	}

	public void setSequence(final BigInteger value) {
		sequence = value;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(final String value) {
		answer = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(final long newVersion) {
		version = newVersion;
	}

	@Override
	public String toString() {
		// Throws NullPointerException when no id has been set.
		return "Entity: " + id.toString();
	}

	/* primary key */
	private DynamicOptionQuestion_POJO_Id id;

	private BigInteger sequence;

	private String answer;

	public long version;

}
