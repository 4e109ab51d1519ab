/*
 * Returns a file-based reject handler already bound to a validated error location.
 */
package com.norritec.d1.domain.common.processing;

public class RejectHandlerFactory {
	public static RejectHandler getRejectHandler(String errorLocation) {
		RejectHandler newHandler = new FileRejectHandler();
		newHandler.setErrorLocation(errorLocation);
		return newHandler;
	}
}
