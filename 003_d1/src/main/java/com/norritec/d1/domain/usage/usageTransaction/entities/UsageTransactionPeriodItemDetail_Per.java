/*
 * Persistent form of a usage transaction period item detail, holding its scalar values and the
 * keys of its referenced usage rule, unit of measure, service point, device type and device.
 * Getters call verifyFreshState before reading. Each reference setter turns an id that reports
 * isNull into a plain null and clears the cached entity, and the matching fetch method loads that
 * entity on demand and caches it. getDTO copies the state out into a DTO. setAbstractDTOValues
 * copies a DTO back in and returns a snapshot of the earlier values when the entity already
 * existed and change handling is on. The parent period comes from the composite key and supplies
 * the single owning list.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.OverrideQuantityLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class UsageTransactionPeriodItemDetail_Per extends UsageTransactionPeriodItemDetail_Impl implements UsageTransactionPeriodItemDetail, FrameworkBusinessEntity<UsageTransactionPeriodItemDetail> {

	private BigDecimal itemCount;
	private DateTime startDateTime;
	private DateTime endDateTime;
	private BigDecimal quantity;
	private String businessObjectDataArea;
	private OverrideQuantityLookup overrideQuantity;
    private UsageRule_Id usageRuleId;
	/**
	 * Each _opt_ field caches the entity loaded by its fetch method; the matching id setter clears
	 * it so a changed id never returns the old entity.
	 */
	private UsageRule _opt_usageRule;
	private UnitOfMeasureD1_Id unitOfMeasureId;
	private UnitOfMeasureD1 _opt_unitOfMeasure;
	private ServicePointD1_Id servicePointId;
	private ServicePointD1 _opt_servicePoint;
	private DeviceType_Id deviceTypeId;
	private DeviceType _opt_deviceType;
	private Device_Id deviceId;
	private Device _opt_device;

	/**
	 * Calls storePersistentFreshnessInfo at construction, before any getter runs its
	 * verifyFreshState check.
	 */
	public UsageTransactionPeriodItemDetail_Per() {
		storePersistentFreshnessInfo(this);
	}

	/**
	 * The key is kept in the base class's private id; the cast relies on it being set only through
	 * setId or setAbstractDTOValues.
	 */
	public UsageTransactionPeriodItemDetail_Id getId() {
		return (UsageTransactionPeriodItemDetail_Id) getPrivateId();
	}

	public void setId(UsageTransactionPeriodItemDetail_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Getters call verifyFreshState before reading, while setters write with no such check.
	 */
	public BigDecimal getItemCount() {
		verifyFreshState();
		return this.itemCount;
	}
	public void setItemCount(BigDecimal value) {
		this.itemCount = value;
	}

	public DateTime getStartDateTime() {
		verifyFreshState();
		return this.startDateTime;
	}
	public void setStartDateTime(DateTime value) {
		this.startDateTime = value;
	}

	public DateTime getEndDateTime() {
		verifyFreshState();
		return this.endDateTime;
	}
	public void setEndDateTime(DateTime value) {
		this.endDateTime = value;
	}

	public BigDecimal getQuantity() {
		verifyFreshState();
		return this.quantity;
	}
	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

	public String getBusinessObjectDataArea() {
		verifyFreshState();
		return this.businessObjectDataArea;
	}
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public OverrideQuantityLookup getOverrideQuantity() {
		verifyFreshState();
		return this.overrideQuantity;
	}
	public void setOverrideQuantity(OverrideQuantityLookup value) {
		this.overrideQuantity = value;
	}

	public UsageRule_Id getUsageRuleId() {
		verifyFreshState();
		return this.usageRuleId;
	}
	public void setUsageRuleId(UsageRule_Id newId) {
		// An id whose isNull() is true is stored as null, so a null-marker id and a real null read
		// back the same from getUsageRuleId.
		if (newId == null || !newId.isNull()) {
			this.usageRuleId = newId;
		} else {
			this.usageRuleId = null;
		}
		// Cleared whatever the new value is, so the next fetchUsageRule reloads from the new id.
		_opt_usageRule = null;
	}
	/**
	 * Loads through the id's getEntity only on the first call after the id was set; with no id it
	 * returns null without a lookup.
	 */
	public UsageRule fetchUsageRule() {
		verifyFreshState();
		if (_opt_usageRule == null && usageRuleId != null) {
			_opt_usageRule = (UsageRule) usageRuleId.getEntity();
		}
		return _opt_usageRule;
	}

	public UnitOfMeasureD1_Id getUnitOfMeasureId() {
		verifyFreshState();
		return this.unitOfMeasureId;
	}
	/**
	 * Same normalizing and cache clearing as setUsageRuleId, applied to the unit of measure.
	 */
	public void setUnitOfMeasureId(UnitOfMeasureD1_Id newId) {
		if (newId == null || !newId.isNull()) {
			this.unitOfMeasureId = newId;
		} else {
			this.unitOfMeasureId = null;
		}
		_opt_unitOfMeasure = null;
	}
	public UnitOfMeasureD1 fetchUnitOfMeasure() {
		verifyFreshState();
		if (_opt_unitOfMeasure == null && unitOfMeasureId != null) {
			_opt_unitOfMeasure = (UnitOfMeasureD1) unitOfMeasureId.getEntity();
		}
		return _opt_unitOfMeasure;
	}

	public ServicePointD1_Id getServicePointId() {
		verifyFreshState();
		return this.servicePointId;
	}
	/**
	 * Same pattern for the service point reference.
	 */
	public void setServicePointId(ServicePointD1_Id newId) {
		if (newId == null || !newId.isNull()) {
			this.servicePointId = newId;
		} else {
			this.servicePointId = null;
		}
		_opt_servicePoint = null;
	}
	public ServicePointD1 fetchServicePoint() {
		verifyFreshState();
		if (_opt_servicePoint == null && servicePointId != null) {
			_opt_servicePoint = (ServicePointD1) servicePointId.getEntity();
		}
		return _opt_servicePoint;
	}

	public DeviceType_Id getDeviceTypeId() {
		verifyFreshState();
		return this.deviceTypeId;
	}
	/**
	 * Same pattern for the device type reference.
	 */
	public void setDeviceTypeId(DeviceType_Id newId) {
		if (newId == null || !newId.isNull()) {
			this.deviceTypeId = newId;
		} else {
			this.deviceTypeId = null;
		}
		_opt_deviceType = null;
	}
	public DeviceType fetchDeviceType() {
		verifyFreshState();
		if (_opt_deviceType == null && deviceTypeId != null) {
			_opt_deviceType = (DeviceType) deviceTypeId.getEntity();
		}
		return _opt_deviceType;
	}

	public Device_Id getDeviceId() {
		verifyFreshState();
		return this.deviceId;
	}
	/**
	 * Same pattern for the device reference.
	 */
	public void setDeviceId(Device_Id newId) {
		if (newId == null || !newId.isNull()) {
			this.deviceId = newId;
		} else {
			this.deviceId = null;
		}
		_opt_device = null;
	}
	public Device fetchDevice() {
		verifyFreshState();
		if (_opt_device == null && deviceId != null) {
			_opt_device = (Device) deviceId.getEntity();
		}
		return _opt_device;
	}

	public void setDTO(DataTransferObject<UsageTransactionPeriodItemDetail> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Scalars are read straight from the fields, while references go through their getters, so
	 * they are copied as ids and never loaded as entities.
	 */
	public UsageTransactionPeriodItemDetail_DTO getDTO() {
		verifyFreshState();
		UsageTransactionPeriodItemDetail_DTO dto = new UsageTransactionPeriodItemDetail_DTO();
		dto.setId(getId());

		dto.setItemCount(this.itemCount);
		dto.setStartDateTime(this.startDateTime);
		dto.setEndDateTime(this.endDateTime);
		dto.setQuantity(this.quantity);
		dto.setBusinessObjectDataArea(this.businessObjectDataArea);
		dto.setOverrideQuantity(this.overrideQuantity);

		dto.setVersion(getVersion());

		dto.setUsageRuleId(getUsageRuleId());
		dto.setUnitOfMeasureId(getUnitOfMeasureId());
		dto.setServicePointId(getServicePointId());
		dto.setDeviceTypeId(getDeviceTypeId());
		dto.setDeviceId(getDeviceId());
		return dto;
	}

	public String entityName() {
		return "usageTransactionPeriodItemDetail";
	}

	/**
	 * Delegates to the key, which loads and caches the parent period on first use.
	 */
	public UsageTransactionPeriod fetchIdUsageTransactionPeriod() {
		return getId().getUsageTransactionPeriod();
	}
	public BigInteger fetchIdItemDetailSequence() {
		return getId().getItemDetailSequence();
	}

	/* Returns the lists that own this entity: the parent period's item detail list, if any.
	 */
	public final List<SimpleEntityList<UsageTransactionPeriodItemDetail>> getOwningLists() {
		// Holds at most one list: the parent period's item details, or none when the key yields no
		// parent.
		List<SimpleEntityList<UsageTransactionPeriodItemDetail>> owners = new ArrayList<SimpleEntityList<UsageTransactionPeriodItemDetail>>();
		UsageTransactionPeriod myUsageTransactionPeriod = getId().getUsageTransactionPeriod();
		if (myUsageTransactionPeriod != null) {
		 	owners.add(myUsageTransactionPeriod.getUsageTransactionPeriodItemDetails());
		}
		return owners;
	}

	/**
	 * Copies a DTO into this entity. It returns the earlier values as a DTO, or null for a new
	 * entity or when change handling is disabled.
	 */
	public DataTransferObject<UsageTransactionPeriodItemDetail> setAbstractDTOValues(
		DataTransferObject<UsageTransactionPeriodItemDetail> newDto) {
		UsageTransactionPeriodItemDetail_DTO dto = (UsageTransactionPeriodItemDetail_DTO) newDto;
		Id id = getPrivateId();
		// A missing key or one reporting isNull marks the entity as being added.
		boolean beingAdded = (id == null || id.isNull());
		verifyFreshState();
		UsageTransactionPeriodItemDetail_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The snapshot is taken before any field is overwritten, so it holds the values from
		// before this update.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			/* Keep the previous values of an existing entity for change handling. */
		    oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Runs the framework's shared step with the add flag, the NULL key marker, the DTO and the
		// strategy before any field is copied.
		privateSetAbstractDTOValuesMiddle(beingAdded, UsageTransactionPeriodItemDetail_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		// When the strategy says no, this entity's fields, id and version are left unchanged and
		// only oldDTO is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-marker id from the DTO is stored as null, matching how beingAdded treats it
			// on the next call.
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);

	        this.itemCount = dto.getItemCount();
	        this.startDateTime = dto.getStartDateTime();
	        this.endDateTime = dto.getEndDateTime();
	        this.quantity = dto.getQuantity();
	        this.businessObjectDataArea = dto.getBusinessObjectDataArea();
	        this.overrideQuantity = dto.getOverrideQuantity();

			// References go through their setters, unlike the scalars above, so null-marker ids
			// become null and every cached entity is cleared.
			setUsageRuleId(dto.getUsageRuleId());
			setUnitOfMeasureId(dto.getUnitOfMeasureId());
			setServicePointId(dto.getServicePointId());
			setDeviceTypeId(dto.getDeviceTypeId());
			setDeviceId(dto.getDeviceId());

			// The DTO's version is handed to touchVersion after all values are copied.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
