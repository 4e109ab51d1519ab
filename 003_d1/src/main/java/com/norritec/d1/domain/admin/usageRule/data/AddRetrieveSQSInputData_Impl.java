package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

/**
 * Plain holder. Every field starts null and each setter stores its argument as given, with no
 * validation, so nulls are accepted and start may fall after end.
 */
public class AddRetrieveSQSInputData_Impl extends GenericBusinessComponent implements AddRetrieveSQSInputData {

	/**
	 * Nothing here enforces that both ends of the period are set or that they are in order.
	 */
	private DateTime startDTTM;
	private DateTime endDTTM;
	private UsageTypeD2Lookup usagePeriodType;
	private UnitOfMeasureD1_Id uomId;
	private TimeOfUseD1_Id touId;
	/**
	 * An identifier that was never set stays null, so callers must check it before use.
	 */
	private ServiceQuantityIdentifierD1_Id sqiId;

	/**
	 * @return the startDTTM
	 */
	public DateTime getStartDTTM() {
		return startDTTM;
	}

	/**
	 * @param startDTTM
	 *            the startDTTM to set
	 */
	public void setStartDTTM(DateTime startDTTM) {
		this.startDTTM = startDTTM;
	}

	/**
	 * @return the endDTTM
	 */
	public DateTime getEndDTTM() {
		return endDTTM;
	}

	/**
	 * @param endDTTM
	 *            the endDTTM to set
	 */
	public void setEndDTTM(DateTime endDTTM) {
		this.endDTTM = endDTTM;
	}

	/**
	 * @return the uomId
	 */
	public UnitOfMeasureD1_Id getUomId() {
		return uomId;
	}

	/**
	 * @param uomId
	 *            the uomId to set
	 */
	public void setUomId(UnitOfMeasureD1_Id uomId) {
		this.uomId = uomId;
	}

	/**
	 * @return the touId
	 */
	public TimeOfUseD1_Id getTouId() {
		return touId;
	}

	/**
	 * @param touId
	 *            the touId to set
	 */
	public void setTouId(TimeOfUseD1_Id touId) {
		this.touId = touId;
	}

	/**
	 * @return the sqiId
	 */
	public ServiceQuantityIdentifierD1_Id getSqiId() {
		return sqiId;
	}

	/**
	 * @param sqiId
	 *            the sqiId to set
	 */
	public void setSqiId(ServiceQuantityIdentifierD1_Id sqiId) {
		this.sqiId = sqiId;
	}

	/**
	 * @return the usagePeriodType
	 */
	public UsageTypeD2Lookup getUsagePeriodType() {
		return usagePeriodType;
	}

	/**
	 * @param usagePeriodType
	 *            the usagePeriodType to set
	 */
	public void setUsagePeriodType(UsageTypeD2Lookup usagePeriodType) {
		this.usagePeriodType = usagePeriodType;
	}

}
