package com.norritec.d1.domain.sgg.d7.osb.ssnxml;

/**
 * Exception a la ParseException but for the SSN XML format.
 * 
 */
public class ParseExceptionSSN extends Exception {

	private static final long serialVersionUID = -5843933846332385326L;

	/**
	 * Raised by the header scan when the root element has no attributes.
	 */
	public ParseExceptionSSN(String message) {
		super(message);
	}
}
