/*
 * Persistence-side composite key that mirrors InstallEventLog_Id: parent install event POJO and
 * its id, plus a sequence. Its entity name and property names match those of the domain key.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class InstallEventLog_POJO_Id extends HibernatePOJOCompositeId {
	private InstallEvent_POJO _installEvent;
	private InstallEvent_POJO_Id _installEventId;
	private BigInteger _sequence;

	public InstallEvent_POJO getInstallEvent() {
		return _installEvent;
	}

	/**
	 * Keeps the parent and its id in step, and passing null clears both.
	 */
	protected void setInstallEvent(InstallEvent_POJO aValue) {
		_installEvent = aValue;
		if (aValue == null) {
			_installEventId = null;
		} else {
			_installEventId = aValue.getId();
		}
	}

	/**
	 * Sets only the id and leaves any cached parent object unchanged.
	 */
	protected void setInstallEventId(InstallEvent_POJO_Id anId) {
		_installEventId = anId;
	}

	public InstallEvent_POJO_Id getInstallEventId() {
		return _installEventId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	protected void setSequence(BigInteger value) {
		_sequence = value;
	}


	public String getEntityName() {
		return "installEventLog";
	}

	public String[] getManyToOneProperties() {
		return new String[] {"installEventId"};
	}

	public String[] getSimpleProperties() {
		return new String[] {"sequence"};
	}

}
