/*
 * An immutable pair of parameter type and value; the protected constructor lets only this package
 * and subclasses create one.
 */
package com.norritec.d1.domain.common.processing.fileprocessor.messages;

/**
 * A substitution value of a Message, tagged with its parameter type (see MessageParameterMSG).
 */
public class MessageParameter {

	private final String type;
	private final String value;

	protected MessageParameter(String type, String value) {
		this.type = type;
		this.value = value;
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

}
