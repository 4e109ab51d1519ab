/*
 * Abstract base for the InitialMeasurementData entity. Every accessor, fetch method, DTO method
 * and delete throws UnsupportedOperationException until a subclass overrides it, so only a
 * concrete subclass is usable at runtime. The one concrete query, getSortedCharacteristicsOfType,
 * works only once getCharacteristics is overridden. The methods from getInfo onward have no bodies
 * at all, so the compiler makes each concrete subclass implement them.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;

import java.math.BigInteger;
import java.util.List;

/*
 * Initial Measure Data
 *
 */
public abstract class InitialMeasurementData_Gen extends AbstractBusinessEntity<InitialMeasurementData> {
    
    /**
     * Casts this to the concrete entity type, so calling it on a subclass that is not an
     * InitialMeasurementData throws ClassCastException.
     */
    protected InitialMeasurementData thisEntity() {
        return (InitialMeasurementData)this;
    }
    
    /**
     * Throws until overridden, as do the field getters that follow, which match the field set of
     * InitialMeasurementData_DTO.
     */
    public InitialMeasurementData_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public DateTime getFromDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  DateTime getToDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  DataSrcLookup getDataSource() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  String getStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  String getImdDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  DateTime getStatusDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  DateTime getCreationDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  String getImdExternalId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  String getPreVeeBOData() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  String getPostVeeBOData() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  String getTraceBOData() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  String getRawBOData() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  DateTime getLastUpdateDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  Date getIlmDate() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  Bool getIsEligibleForArchiving() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  BigInteger getRetentionPeriod() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

   
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }


    /**
     * Shares its name with the DTO's fetchStatusReason, but here it throws until overridden
     * instead of resolving an id.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  MeasuringComponent_Id getMeasuringComponentId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

   
    public MeasuringComponent fetchMeasuringComponent() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public  TimeZone_Id getTimeZoneId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TimeZone fetchTimeZone() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * A call whose argument is statically typed as InitialMeasurementData_DTO binds to this
     * overload rather than to the DataTransferObject overload further down; both throw until
     * overridden.
     */
    public void setDTO(InitialMeasurementData_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public InitialMeasurementData_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * getSortedCharacteristicsOfType calls this first, so it must be overridden before that query
     * can run.
     */
    public InitialMeasurementDataCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    /**
     * Filters the characteristics to those whose characteristic type equals charType, orders them
     * by sequence, binds the named parameter :charType to the given entity and returns a raw List.
     * charType is cast to SimpleKeyedBusinessEntity, so a type that is not one throws before the
     * query runs. Example: rows of this type with sequences 30, 10 and 20 come back as 10, 20, 30,
     * and rows of other types are left out.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
        ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "InitialMeasurementData_Gen");
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        return charFilter.list();
    }

    public InitialMeasurementDataLogs getLogs() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }   

    /**
     * getInfo and the methods below are abstract, so a concrete subclass fails to compile until it
     * implements them, unlike the throwing accessors above, which fail only when called.
     */
    public abstract String getInfo();

    /**
     * The throwErrorWhenFound flag is passed straight to the implementation; this declaration
     * fixes only the signature and the int count result.
     */
    public abstract int getNumberOfMeasurements(boolean throwErrorWhenFound);

    /**
     * Takes the same flag as getNumberOfMeasurements but returns the Measurement entities as a
     * typed List instead of a count.
     */
    public abstract List<Measurement> retrieveMeasurements(boolean throwErrorWhenFound);

    /**
     * Returns com.ibm.icu.math.BigDecimal, as imported above, not java.math.BigDecimal, as do
     * retrieveStartRead, retrieveEndRead and retrieveStartReading, so callers working in java.math
     * must convert.
     */
    public abstract BigDecimal retrieveProcessDataInstallationConstant();

    public abstract DisableReEstimateLookup retrieveDisableReEstimate();

    public abstract TraceOnLookup retrieveTraceOnData();

    public abstract ScalarFirstReadLookup retrieveIsScalarFirstRead();

    public abstract BigDecimal retrieveStartRead();

    public abstract DateTime retrieveStartDateTime();

    public abstract BigDecimal retrieveEndRead();

    public abstract DateTime retrieveEndDateTime();

    public abstract DateTime retrieveStartReadingDateTime();

    public abstract String retrieveStartReadingCondition();

    public abstract BigDecimal retrieveStartReading();

    /**
     * Accepts any DataTransferObject for this entity type, so callers holding only the interface
     * type land here rather than on the InitialMeasurementData_DTO overload.
     */
    public void setDTO(DataTransferObject<InitialMeasurementData> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
   
    /**
     * Throws until overridden, so a delete through this base alone always fails.
     */
    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
