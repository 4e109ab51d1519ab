/*
 * Carries the changeable, non-key state of a market participant, namely its end time and version.
 * The key comes from the base class's abstract id, which getId casts; newEntity likewise casts
 * what the base creates.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ServicePointMarketParticipant_DTO extends AbstractDataTransferObject<ServicePointMarketParticipant>
	implements Versioned {

	private long version;

	/**
	 * Null means the participant has no end time, which the end-date rule accepts.
	 */
	private com.norritec.base.api.datatypes.DateTime endDateTime = null;

	@Override
	public String entityName() {

		return "servicePointMarketParticipant";
	}

	@Override
	public ServicePointMarketParticipant_Id getId() {

		return (ServicePointMarketParticipant_Id) super.getAbstractId();
	}

	@Override
	public long getVersion() {

		return this.version;
	}

	@Override
	public void setVersion(long newVersion) {

		this.version = newVersion;
	}

	public DateTime getEndDateTime() {

		return this.endDateTime;
	}

	public void setEndDateTime(DateTime value) {

		this.endDateTime = value;
	}

	@Override
	public ServicePointMarketParticipant newEntity() {

		return (ServicePointMarketParticipant) abstractNewEntity();
	}
}
