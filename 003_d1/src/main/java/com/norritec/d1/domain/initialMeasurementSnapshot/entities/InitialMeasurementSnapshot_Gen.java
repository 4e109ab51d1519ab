package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotInterval;
import com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotInterval_Id;
import com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalar;
import com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalar_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Abstract base class for the Entity Named InitialMeasurementSnapshot. <br />
 * The accessors are overridden by the persistence code.
 * <br/><br/>
 * 
 */
public abstract class InitialMeasurementSnapshot_Gen extends AbstractBusinessEntity<InitialMeasurementSnapshot> {
    /**
     * The unchecked cast succeeds only when the runtime object is an InitialMeasurementSnapshot.
     * Otherwise it throws ClassCastException.
     */
    protected InitialMeasurementSnapshot thisEntity() {
        return (InitialMeasurementSnapshot) this;
    }
        
    /**
     * Default constructor<br />.
     *
     */
    public InitialMeasurementSnapshot_Gen() {
    }
    
    
    /**
     * Get the primary key. Returned object should be treated as immutable.
     * 
     * @return The primary key
     */
    public InitialMeasurementSnapshot_Id getId() {
        // Every accessor in this class throws until persistence code overrides it. Calling one on
        // an instance without those overrides fails with UnsupportedOperationException, including
        // on InitialMeasurementSnapshot_Impl, which adds nothing.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
        

    /**
     * Description: The current lifecycle status of this object. <br /> <br /> <br /><b>Note: The current lifecycle status of this object.</b>
     * <br /><br />
     * 
     * 
     * @return The status.
     */
    public String getStatus() {
        // Like getId, this throws unless overridden, so no default status exists at this level.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * Description: <br /> <br /> <br /><b>Note: The status date time provides a precise instant for the status change.</b>
     * <br /><br />
     * 
     * 
     * @return The statusDateTime.
     */
    public DateTime getStatusDateTime() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * Description: <br /> <br /> <br /><b>Note: XML Data Area</b>
     * <br /><br />
     * 
     * 
     * @return The initialMeasurementSnapshotXMLDataArea.
     */
    public Document getInitialMeasurementSnapshotXMLDataArea() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * Description: <br /> <br /> <br /><b>Note: Initial Measurement Date</b>
     * <br /><br />
     * 
     * 
     * @return The ilmDate.
     */
    public Date getIlmDate() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * Description: <br /> <br /> <br /><b>Note: External Id</b>
     * <br /><br />
     * 
     * 
     * @return The imdExternalId.
     */
    public String getImdExternalId() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * Description: <br /> <br /> <br /><b>Note: Boolean to show if the record is eligible for archiving</b>
     * <br /><br />
     * 
     * 
     * @return The isEligibleForArchiving.
     */
    public Bool getIsEligibleForArchiving() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * Description: <br /> <br /> <br /><b>Note: Start Date Time</b>
     * <br /><br />
     * 
     * 
     * @return The startDateTime.
     */
    public DateTime getStartDateTime() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * Description: <br /> <br /> <br /><b>Note: Transaction Id</b>
     * <br /><br />
     * 
     * 
     * @return The transactionId.
     */
    public String getTransactionId() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * Description: <br /> <br /> <br /><b>Note: Creation Date Time</b>
     * <br /><br />
     * 
     * 
     * @return The creationDateTime.
     */
    public DateTime getCreationDateTime() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * Description: <br /> <br /> <br /><b>Note: Business Object XML Data Area</b>
     * <br /><br />
     * 
     * 
     * @return The businessObjectXMLDataArea.
     */
    public Document getBusinessObjectXMLDataArea() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * Description: <br /> <br /> <br /><b>Note: End Date Time</b>
     * <br /><br />
     * 
     * 
     * @return The endDateTime.
     */
    public DateTime getEndDateTime() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * This method returns the status reason id.
     * 
     * @return The status reason ID.
     */
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        // This returns only the key. fetchStatusReason is the method that resolves the entity.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * This method returns Business Object status reason.
     * 
     * @return The instance of Business Object status reason.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        // Unlike the DTO version, this does no null-id check here. It only throws until
        // overridden.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * This method returns Business Object id.
     * 
     * @return The Business Object ID.
     */
    public BusinessObject_Id getBusinessObjectId() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * This method returns the Business Object.
     * 
     * @return The instance of the Business Object.
     */
    public BusinessObject fetchBusinessObject() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * This method returns Usage Transaction id.
     * 
     * @return The Usage Transaction ID.
     */
    public UsageTransaction_Id getUsageId() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * This method returns the Usage Transaction.
     * 
     * @return The instance of the Usage Transaction.
     */
    public UsageTransaction fetchUsage() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * This method returns Usage Subscription id.
     * 
     * @return The Usage Subscription ID.
     */
    public UsageSubscription_Id getUsageSubscriptionId() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * This method returns the Usage Subscription.
     * 
     * @return The instance of the Usage Subscription.
     */
    public UsageSubscription fetchUsageSubscription() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * This method returns Service Point id.
     * 
     * @return The Service Point ID.
     */
    public ServicePointD1_Id getServicePointId() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * This method returns the Service Point.
     * 
     * @return The instance of the Service Point.
     */
    public ServicePointD1 fetchServicePoint() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * This method returns Measurement Data Snapshot Type id.
     * 
     * @return The Measurement Data Snapshot Type ID.
     */
    public MeasurementDataSnapshotType_Id getMeasurementDataSnapshotTypeId() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * This method returns the Measurement Data Snapshot Type.
     * 
     * @return The instance of the Measurement Data Snapshot Type.
     */
    public MeasurementDataSnapshotType fetchMeasurementDataSnapshotType() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * This method returns Measuring Component id.
     * 
     * @return The Measuring Component ID.
     */
    public MeasuringComponent_Id getMeasuringComponentId() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * This method returns the Measuring Component.
     * 
     * @return The instance of the Measuring Component.
     */
    public MeasuringComponent fetchMeasuringComponent() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * This method returns Measurement Data Snapshot Scalar id.
     * 
     * @return The Measurement Data Snapshot Scalar ID.
     */
    public MeasurementDataSnapshotScalar_Id getMeasurementDataSnapshotScalarId() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * This method returns the Measurement Data Snapshot Scalar.
     * 
     * @return The instance of the Measurement Data Snapshot Scalar.
     */
    public MeasurementDataSnapshotScalar fetchMeasurementDataSnapshotScalar() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * This method returns Measurement Data Snapshot Interval id.
     * 
     * @return The Measurement Data Snapshot Interval ID.
     */
    public MeasurementDataSnapshotInterval_Id getMeasurementDataSnapshotIntervalId() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    
    /**
     * This method returns the Measurement Data Snapshot Interval.
     * 
     * @return The instance of the Measurement Data Snapshot Interval.
     */
    public MeasurementDataSnapshotInterval fetchMeasurementDataSnapshotInterval() {
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
            
    /**
     * Used to write the contents of a DTO to this object. The DTO is typically fetched via {@link #getDTO}, modified and
     * then written via this method.
     *
     * @param lowestDto the DTO to write
     */
    public void setDTO(final InitialMeasurementSnapshot_DTO lowestDto) {
        // Typed overload of setDTO. It throws here, and the generic overload further down throws
        // too, so both need overriding.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * Used to retrieve contents of this object in a DTO. The DTO can be modified and then written back via {@link
     * #setDTO}.
     *
     * @return the DTO of this object
     */
    @Override
    public InitialMeasurementSnapshot_DTO getDTO() {
        // The returned DTO is meant to be modified and then passed back through setDTO. Changes
        // reach this entity only through that call.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    
    /**
     * Returns the child collection of Initial Measurement Snapshot Characteristic instances.
     */
    public InitialMeasurementSnapshotCharacteristics getCharacteristics() {
        // getSortedCharacteristicsOfType depends on this method. Without an override, that method
        // fails here too.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
      * Returns a matching list of child Initial Measurement Snapshot Characteristic instances.
      *
      * @param charType a characteristic type
      * @return returns a list of Initial Measurement Snapshot Characteristic instances of that type, ordered by sequence
      */
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
        // This is the only method in the class with a body. It filters the characteristics
        // collection to one characteristic type and orders the result by sequence. For example,
        // rows with sequences 30, 10 and 20 come back as 10, 20, 30. The second argument is the
        // label string passed to createFilter.
        ListFilter charFilter = getCharacteristics().createFilter
           ("where this.id.characteristicType = :charType order by this.id.sequence", "InitialMeasurementSnapshot_Gen");
        // charType must also be a SimpleKeyedBusinessEntity; any other implementation throws
        // ClassCastException at this cast.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        // The query runs on each call, and the result is a raw List with no element type enforced.
        return charFilter.list();
    }
  
    /**
     * Returns the child logs of Initial Measurement Snapshot entity.
     */
    public InitialMeasurementSnapshotLogs getLogs() {
        // This throws until overridden, like the characteristics accessor.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
  
    /**
     * Used to write the contents of a DTO to this object.
     * @param dto the DTO to write
     */
    @Override
    @SuppressWarnings("rawtypes")
    public void setDTO(final DataTransferObject<InitialMeasurementSnapshot> dto) {
        // Generic overload required by AbstractBusinessEntity. It throws here just like the typed
        // setDTO.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }

    /**
     * Deletes this Initial Measurement Snapshot instance.
     */
    public void delete() {
        // Delete has no behaviour at this level; it throws until overridden.
        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }
    

}
