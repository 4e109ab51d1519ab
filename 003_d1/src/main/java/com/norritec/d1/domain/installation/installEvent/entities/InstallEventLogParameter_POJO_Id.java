/*
 * Persistence-side composite id for an install event log parameter, mirroring the entity key with
 * a parent POJO, that parent's id and a message parameter sequence. Unlike the entity key it
 * resolves nothing. The parent POJO is only what was last set, and setting it also refreshes the
 * parent id.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class InstallEventLogParameter_POJO_Id extends HibernatePOJOCompositeId {

	private InstallEventLog_POJO				_installEventLog;

	private InstallEventLog_POJO_Id				_installEventLogId;

	private java.math.BigInteger				_messageParameterSequence;

	public InstallEventLog_POJO getInstallEventLog() {
		return _installEventLog;
	}

	protected void setInstallEventLog(InstallEventLog_POJO aValue) {
		_installEventLog = aValue;
		// A null parent clears the parent id; otherwise the id is taken from the parent, so the
		// two stay consistent. setInstallEventLogId changes only the id and leaves the parent POJO
		// as it was.
		if (aValue == null) {
			_installEventLogId = null;
		}
		else {
			_installEventLogId = aValue.getId();
		}
	}

	protected void setInstallEventLogId(InstallEventLog_POJO_Id anId) {
		_installEventLogId = anId;
	}

	public InstallEventLog_POJO_Id getInstallEventLogId() {
		return _installEventLogId;
	}

	public java.math.BigInteger getMessageParameterSequence() {
		return this._messageParameterSequence;
	}

	protected void setMessageParameterSequence(java.math.BigInteger value) {
		this._messageParameterSequence = value;
	}

	public String getEntityName() {
		return "installEventLogParameter";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "installEventLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}
}
