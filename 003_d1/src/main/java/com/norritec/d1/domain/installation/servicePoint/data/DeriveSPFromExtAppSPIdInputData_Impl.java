/*
 * Carries the requester and the service point external id as plain strings, with no validation,
 * trimming or conversion.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.GenericBusinessComponent;

/**
 * Plain holder behind DeriveSPFromExtAppSPIdInputData: each setter stores its argument and each getter returns it.
 */
public class DeriveSPFromExtAppSPIdInputData_Impl extends GenericBusinessComponent implements DeriveSPFromExtAppSPIdInputData {

	/**
	 * Both fields stay null until their setter is called, and a null or empty value is stored as
	 * given.
	 */
	private String requester;
	private String servicePointExternalId;

	@Override
	public String getRequester() {
		return requester;
	}

	@Override
	public void setRequester(String requester) {
		this.requester = requester;
	}

	@Override
	public String getServicePointExternalId() {
		return servicePointExternalId;
	}

	@Override
	public void setServicePointExternalId(String servicePointExternalId) {
		this.servicePointExternalId = servicePointExternalId;
	}
}
