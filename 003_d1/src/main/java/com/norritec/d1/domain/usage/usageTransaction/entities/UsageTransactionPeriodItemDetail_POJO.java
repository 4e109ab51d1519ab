/*
 * Plain data holder with the same values as the item detail entity, for the Hibernate side. It
 * holds only getters and setters, with no checks and no lazy loading. Every reference to another
 * record is kept as that record's POJO key type, never as a loaded object. The override quantity
 * is held as a HibernatePOJOLookup rather than the domain lookup type. The version is a public
 * field that can also be reached through getVersion and setVersion. toString reports only the
 * composite key.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_POJO_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_POJO_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id;

/**
 * 
 *
 * Java POJO class for the entity UsageTransactionPeriodItemDetail
 */
public class UsageTransactionPeriodItemDetail_POJO {
	/**
	 * Composite key made of the parent period and the item sequence.
	 */
	private UsageTransactionPeriodItemDetail_POJO_Id id;
	private BigDecimal itemCount;
	private DateTime startDateTime;
	private DateTime endDateTime;
	private BigDecimal quantity;
	private String businessObjectDataArea;
	/**
	 * Lookup value in its Hibernate POJO form; the entity class holds the same value as an
	 * OverrideQuantityLookup.
	 */
	private HibernatePOJOLookup overrideQuantity;
	/**
	 * References from here on are stored only as keys, and nothing resolves them to records in
	 * this class.
	 */
	private UsageRule_POJO_Id usageRuleId;
	private UnitOfMeasureD1_POJO_Id unitOfMeasureId;
	private ServicePointD1_POJO_Id servicePointId;
	private DeviceType_POJO_Id deviceTypeId;
	private Device_POJO_Id deviceId;
	/**
	 * Public as well as exposed through the accessors, so it can be written directly without
	 * setVersion.
	 */
	public long version;
	public UsageTransactionPeriodItemDetail_POJO_Id getId() {
		return id;
	}
	public void setId(UsageTransactionPeriodItemDetail_POJO_Id newId) {
		this.id = newId;
	}
	public BigDecimal getItemCount() {
		return itemCount;
	}
	public void setItemCount(BigDecimal value) {
		itemCount = value;
	}
	public DateTime getStartDateTime() {
		return startDateTime;
	}
	public void setStartDateTime(DateTime value) {
		startDateTime = value;
	}
	public DateTime getEndDateTime() {
		return endDateTime;
	}
	public void setEndDateTime(DateTime value) {
		endDateTime = value;
	}
	public BigDecimal getQuantity() {
		return quantity;
	}
	public void setQuantity(BigDecimal value) {
		quantity = value;
	}
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}
	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}
	public HibernatePOJOLookup getOverrideQuantity() {
		return overrideQuantity;
	}
	public void setOverrideQuantity(HibernatePOJOLookup value) {
		overrideQuantity = value;
	}
	public UsageRule_POJO_Id getUsageRuleId() {
		return usageRuleId;
	}
	public void setUsageRuleId(UsageRule_POJO_Id newId) {
		this.usageRuleId = newId;
	}
	public UnitOfMeasureD1_POJO_Id getUnitOfMeasureId() {
		return unitOfMeasureId;
	}
	public void setUnitOfMeasureId(UnitOfMeasureD1_POJO_Id newId) {
		this.unitOfMeasureId = newId;
	}
	public ServicePointD1_POJO_Id getServicePointId() {
		return servicePointId;
	}
	public void setServicePointId(ServicePointD1_POJO_Id newId) {
		this.servicePointId = newId;
	}
	public DeviceType_POJO_Id getDeviceTypeId() {
		return deviceTypeId;
	}
	public void setDeviceTypeId(DeviceType_POJO_Id newId) {
		this.deviceTypeId = newId;
	}
	public Device_POJO_Id getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(Device_POJO_Id newId) {
		this.deviceId = newId;
	}
	public long getVersion() {
		return version;
	}
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	/**
	 * Builds its text from the id alone, so the id must be set before this is called or it throws
	 * NullPointerException.
	 */
	public String toString() {
		return "Entity: " + id.toString();
	}
}
