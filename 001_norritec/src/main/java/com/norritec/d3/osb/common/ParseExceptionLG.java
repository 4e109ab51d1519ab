/*
 * Checked exception for parse errors that carries only a message.
 */
package com.norritec.d3.osb.common;

public class ParseExceptionLG extends Exception {
    private static final long serialVersionUID = -5843933846332385326L;

	public ParseExceptionLG(String message) {
		super(message);
	}
}
