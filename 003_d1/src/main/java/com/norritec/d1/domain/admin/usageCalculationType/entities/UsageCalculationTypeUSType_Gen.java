package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Every accessor here throws UnsupportedOperationException. A working entity depends on a subclass
 * that overrides each method it uses.
 */
public abstract class UsageCalculationTypeUSType_Gen extends AbstractBusinessEntity<UsageCalculationTypeUSType> {
	/**
	 * This cast succeeds only if the runtime object implements UsageCalculationTypeUSType.
	 * Otherwise it throws ClassCastException.
	 */
	protected UsageCalculationTypeUSType thisEntity() {
		return (UsageCalculationTypeUSType)this;
	}
	
		/**
	 * Returns the value of the 'Usage Sub Type and Calculation Type Id' snapshot property on this object.
	 */
	public UsageCalculationTypeUSType_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the value of the 'End Date' field on this object.
	 */
	public DateTime getEndDateTime(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the value of the 'Start Date' field on this object.
	 */
	public DateTime getStartDateTime(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the value of the 'Unit of Measure' field on this object. Unit of Measure contains the units that the utility uses to measure the service quantity.
Example: Kilowatt-hour (kwh), Gallons, Cubic feet and so on.
	 */
	public java.lang.String getUnitOfMeasure(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the value of the 'Service Quantity Identifier' field on this object. Indicates which service quantity is to be used in a determinant with this usage dimension.
	 */
	public java.lang.String getServiceQuantityIdentifier(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the value of the 'Time of Uses' field on this object. Indicates which time of use is to be used in a determinant with this usage dimension.
	 */
	public java.lang.String getTimeOfUse(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the value of the 'Related Transaction Type' field on this object.
	 */
	public BusinessObject_Id getRelatedTransactionBOId(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the entity named by getRelatedTransactionBOId().
	 */
	public BusinessObject fetchRelatedTransactionBO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * There are two setDTO overloads. This typed one is chosen when the argument's static type is
	 * UsageCalculationTypeUSType_DTO, and the one at 183 is chosen for any other
	 * DataTransferObject.
	 */
	public void setDTO(com.norritec.d1.domain.admin.usageCalculationType.entities.UsageCalculationTypeUSType_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	@Override
	public com.norritec.d1.domain.admin.usageCalculationType.entities.UsageCalculationTypeUSType_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns  the 'Usage Subscription Types Usage Groups' child collection. 
	 */
	public UsageCalculationTypeUSTypeUsageSubscriptionTypesUsageGroups getUsageSubscriptionTypesUsageGroups(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	
	public void setDTO(DataTransferObject<UsageCalculationTypeUSType>dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Lists the entity lists that own this row.
	 */
	public List<SimpleEntityList<UsageCalculationTypeUSType>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
}
