package com.norritec.d1.domain.intervalSnapshotMapping.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;

/**
 * Persistent entity holding, for one key, the local date, the interval number within that day, the
 * local measurement time and the number of intervals in that day.
 */
public class IntervalSnapshotMapping_Per extends IntervalSnapshotMapping_Impl implements IntervalSnapshotMapping, FrameworkBusinessEntity<IntervalSnapshotMapping> {
	/**
	 * Local Date
	 */
	private Date localDate;

	/**
	 * Interval Number
	 */
	private BigInteger intervalNumber;

	/**
	 * Measurement Local Date/Time
	 */
	private DateTime measurementLocalDateTime;

	/**
	 * Intervals Per Day
	 */
	private BigInteger intervalsPerDay;


	/**
	 * default constructor
	 */
	public IntervalSnapshotMapping_Per() {
		// Records the freshness baseline that the verifyFreshState calls in the getters and getDTO
		// check against.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Get
	 * intervalSnapshotMapping id.
	 */
	@Override
	public IntervalSnapshotMapping_Id getId() {
		return (IntervalSnapshotMapping_Id)getPrivateId();
	}

	/**
	 * Set
	 * intervalSnapshotMapping id.
	 */
	public void setId(IntervalSnapshotMapping_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Get
	 * Local Date.
	 */
	@Override
	public Date getLocalDate() {
		// Getters check freshness before reading, but setters do not.
		verifyFreshState();
		return localDate;
	}

	/**
	 * Set
	 * Local Date.
	 */
	public void setLocalDate(Date newValue) {
		localDate = newValue;
	}

	/**
	 * Get
	 * Interval Number.
	 */
	@Override
	public BigInteger getIntervalNumber() {
		verifyFreshState();
		return intervalNumber;
	}

	/**
	 * Set
	 * Interval Number.
	 */
	public void setIntervalNumber(BigInteger newValue) {
		intervalNumber = newValue;
	}

	/**
	 * Get
	 * Measurement Local Date/Time.
	 */
	@Override
	public DateTime getMeasurementLocalDateTime() {
		verifyFreshState();
		return measurementLocalDateTime;
	}

	/**
	 * Set
	 * Measurement Local Date/Time.
	 */
	public void setMeasurementLocalDateTime(DateTime newValue) {
		measurementLocalDateTime = newValue;
	}

	/**
	 * Get
	 * Intervals Per Day.
	 */
	@Override
	public BigInteger getIntervalsPerDay() {
		verifyFreshState();
		return intervalsPerDay;
	}

	/**
	 * Set
	 * Intervals Per Day.
	 */
	public void setIntervalsPerDay(BigInteger newValue) {
		intervalsPerDay = newValue;
	}

	/**
	 * Set the DTO value without doing a self.Save() method call.
	 * @param dto
	 */
	@Override
	public void setDTO(DataTransferObject<IntervalSnapshotMapping> dto) {
		setDTOEtc(dto);
	}


	/**
	 * Get the DTO
	 * @return the intervalSnapshotMapping_DTO
	 */
	@Override
	public IntervalSnapshotMapping_DTO getDTO() {
		verifyFreshState();
		IntervalSnapshotMapping_DTO dto = new IntervalSnapshotMapping_DTO();
		dto.setId(getId());
		dto.setLocalDate(localDate);
		dto.setIntervalNumber(intervalNumber);
		dto.setMeasurementLocalDateTime(measurementLocalDateTime);
		dto.setIntervalsPerDay(intervalsPerDay);
		dto.setVersion(getVersion());
		return dto;
	}

	/**
	 * The name of this object's corresponding entity
	 */
	public String entityName() {
		return "intervalSnapshotMapping";
	}

	/**
	 * Get the seconds per interval part of the id.
	 */
	@Override
	public TimeInterval fetchIdSecondsPerInterval() {

		// Throws NullPointerException while the id is unset, because getPrivateId may be null (see
		// the null check in setAbstractDTOValues).
		return getId().getSecondsPerInterval();
	}

	/**
	 * Get the measurement date/time part of the id.
	 */
	@Override
	public DateTime fetchIdMeasurementDateTime() {

		return getId().getMeasurementDateTime();
	}

	/**
	 * Deletes a IntervalSnapshotMapping object according to the PersistenceStrategy, by calling executeDelete
	 */
	@Override
	public void delete() {
		executeDelete();
	}

	/**
	 * This method is called by the setDTOEtc() method to set the non generated (abstract and business information), if present/needed.
	 * @param newDto
	 * @return - the old DTO if doing maintenance (and setDTOValues() should do a dtoChanged() call. Otherwise, NULL.
	 */
	public DataTransferObject<IntervalSnapshotMapping> setAbstractDTOValues(DataTransferObject<IntervalSnapshotMapping> newDto) {
		IntervalSnapshotMapping_DTO dto = (IntervalSnapshotMapping_DTO)newDto;
		Id id = getPrivateId();
		// A null or null-valued id means the entity is being inserted rather than updated.
		boolean beingAdded = id == null || id.isNull(); // if id is null, then we are of course inserting and not updating.
		verifyFreshState();
		IntervalSnapshotMapping_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// The old DTO is captured only for updates with change handling on. Otherwise null is
		// returned and no change comparison follows.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// This runs before the copy below, so the fields still hold their pre-change values here.
		privateSetAbstractDTOValuesMiddle(beingAdded,IntervalSnapshotMapping_Id.NULL, dto, persistenceStrategy);
		// now copy the DTO values into this entity
		Id proposedId = dto.getId();
		// When the strategy declines, the id and fields stay as they were and only the old DTO is
		// returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed id is stored as null, so the entity still reads as being
			// added.
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			localDate = dto.getLocalDate();
			intervalNumber = dto.getIntervalNumber();
			measurementLocalDateTime = dto.getMeasurementLocalDateTime();
			intervalsPerDay = dto.getIntervalsPerDay();
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
