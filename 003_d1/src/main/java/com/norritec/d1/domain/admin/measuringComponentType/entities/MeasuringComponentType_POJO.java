/*
 * Plain holder for the data of a measuring component type, with no framework behaviour. Lookups
 * are kept as HibernatePOJOLookup values, some related records as nested POJOs and others only by
 * their POJO ids, and child collections as raw Sets. Every accessor reads or replaces a field by
 * reference, with no checks and no copying. Nothing here validates or derives a value, so keeping
 * the fields consistent is up to whoever fills the object.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;
import com.norritec.base.domain.common.timeZone.TimeZone_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource_POJO_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_POJO;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

public class  MeasuringComponentType_POJO {
    /**
     * Field for MeasuringComponentType_Id.
     */
    private MeasuringComponentType_POJO_Id id;

    /**
     * Lookup fields use the generic HibernatePOJOLookup rather than a specific lookup class, so
     * nothing in the types ties a value to the lookup it belongs to.
     */
    private HibernatePOJOLookup measuringComponentClass;

    private TimeInterval secondsPerInterval;

    private HibernatePOJOLookup intervalScalar;

    private HibernatePOJOLookup allowNegativeConsumption;

    private HibernatePOJOLookup consumptiveSubtractive;

    /**
     * The hour counts are BigInteger, so no size limit applies here, and null means the value is
     * unset.
     */
    private BigInteger hoursToWaitBeforeEstimation;

    private BigInteger hoursOfDataToDisplay;

    /**
     * Holds the data area text unparsed. The entity reads its settings by searching a data area of
     * the same name for tag pairs.
     */
    private String businessObjectDataArea;

    /**
     * Uses the ICU BigDecimal, the same class the entity uses for its numeric settings, not
     * java.math.BigDecimal.
     */
    private BigDecimal rolloverThreshold;

    /**
     * The business object, master business object and service type are held as whole POJOs. The
     * measurement business object, data source and time zone below are held only as ids, so only
     * the first three give direct access to the related record's fields.
     */
    private BusinessObject_POJO businessObject;

    private BusinessObject_POJO masterBusinessObject;

    private ServiceTypeD1_POJO serviceType;

    private BusinessObject_POJO_Id measurementBusinessObjectId;

    private DataSource_POJO_Id dataSourceId;

    private TimeZone_POJO_Id timeZoneId;

    /**
     * The four child sets start empty, so their getters return null only after a setter has stored
     * null. They are raw Sets, so element types are not checked.
     */
    private Set characteristics = new HashSet();

    private Set validVeeGroups = new HashSet();

    private Set fallbackVeeGroups = new HashSet();

    private Set valueIdentifiers = new HashSet();

    /**
     * Public, like languageEntities, so it can be read and written without using the accessors.
     */
    public long version;

    /**
     * Unlike the other sets, this one has no initial value and stays null until
     * setLanguageEntities is called.
     */
    public Set languageEntities;

    /**
     * Retrieve method for Id Field MeasuringComponentType_POJO_Id
     */
    public MeasuringComponentType_POJO_Id getId() {
        return id;
    }


    public void setId(MeasuringComponentType_POJO_Id newId) {
        id = newId;
    }


    /**
     * Retrieve method for Field MeasuringComponentClassLookup
     */
    public HibernatePOJOLookup getMeasuringComponentClass() {
        return measuringComponentClass;
    }


    public void setMeasuringComponentClass(HibernatePOJOLookup value) {
        measuringComponentClass = value;
    }


    /**
     * Retrieve method for Field TimeInterval
     */
    public TimeInterval getSecondsPerInterval() {
        return secondsPerInterval;
    }


    public void setSecondsPerInterval(TimeInterval value) {
        secondsPerInterval = value;
    }


    /**
     * Retrieve method for Field IntervalScalarLookup
     */
    public HibernatePOJOLookup getIntervalScalar() {
        return intervalScalar;
    }


    public void setIntervalScalar(HibernatePOJOLookup value) {
        intervalScalar = value;
    }


    /**
     * Retrieve method for Field MeasuringComponentTypeYesNoLookup
     */
    public HibernatePOJOLookup getAllowNegativeConsumption() {
        return allowNegativeConsumption;
    }


    public void setAllowNegativeConsumption(HibernatePOJOLookup value) {
        allowNegativeConsumption = value;
    }


    /**
     * Retrieve method for Field MeasuringComponentTypeYesNoLookup
     */
    public HibernatePOJOLookup getConsumptiveSubtractive() {
        return consumptiveSubtractive;
    }


    public void setConsumptiveSubtractive(HibernatePOJOLookup value) {
        consumptiveSubtractive = value;
    }


    /**
     * Retrieve method for Field BigInteger
     */
    public BigInteger getHoursToWaitBeforeEstimation() {
        return hoursToWaitBeforeEstimation;
    }


    public void setHoursToWaitBeforeEstimation(BigInteger value) {
        hoursToWaitBeforeEstimation = value;
    }


    /**
     * Retrieve method for Field BigInteger
     */
    public BigInteger getHoursOfDataToDisplay() {
        return hoursOfDataToDisplay;
    }


    public void setHoursOfDataToDisplay(BigInteger value) {
        hoursOfDataToDisplay = value;
    }


    /**
     * Retrieve method for Field String
     */
    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }


    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }


    /**
     * Retrieve method for Field BigDecimal
     */
    public BigDecimal getRolloverThreshold() {
        return rolloverThreshold;
    }


    public void setRolloverThreshold(BigDecimal value) {
        rolloverThreshold = value;
    }


    /**
     * Retrieve method for Field com.norritec.base.domain.common.businessObject.BusinessObject
     */
    public BusinessObject_POJO getBusinessObject() {
        return businessObject;
    }

    /**
     * Set method for Field com.norritec.base.domain.common.businessObject.BusinessObject.
     *
     * @param theValue
     */
    public void setBusinessObject(BusinessObject_POJO theValue) {
        businessObject = theValue;
    }


    /**
     * Retrieve method for Field com.norritec.base.domain.common.businessObject.BusinessObject
     */
    public BusinessObject_POJO getMasterBusinessObject() {
        return masterBusinessObject;
    }

    /**
     * Set method for Field com.norritec.base.domain.common.businessObject.BusinessObject.
     *
     * @param theValue
     */
    public void setMasterBusinessObject(BusinessObject_POJO theValue) {
        masterBusinessObject = theValue;
    }


    /**
     * Retrieve method for Field com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1
     */
    public ServiceTypeD1_POJO getServiceType() {
        return serviceType;
    }

    /**
     * Set method for Field com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1.
     *
     * @param theValue
     */
    public void setServiceType(ServiceTypeD1_POJO theValue) {
        serviceType = theValue;
    }


    /**
     * Retrieve method for Field BusinessObject_POJO_Id
     */
    public BusinessObject_POJO_Id getMeasurementBusinessObjectId() {
        return measurementBusinessObjectId;
    }


    public void setMeasurementBusinessObjectId(BusinessObject_POJO_Id newId) {
        measurementBusinessObjectId = newId;
    }


    /**
     * Retrieve method for Field DataSource_POJO_Id
     */
    public DataSource_POJO_Id getDataSourceId() {
        return dataSourceId;
    }


    public void setDataSourceId(DataSource_POJO_Id newId) {
        dataSourceId = newId;
    }


    /**
     * Retrieve method for Field TimeZone_POJO_Id
     */
    public TimeZone_POJO_Id getTimeZoneId() {
        return timeZoneId;
    }


    public void setTimeZoneId(TimeZone_POJO_Id newId) {
        timeZoneId = newId;
    }


    public Set getCharacteristics() {
        // Returns the live set itself, so adding or removing elements through the result changes
        // this object.
        return characteristics;
    }


    public void setCharacteristics(Set newSet) {
        // Stores the given set by reference, so later changes made to that set show through
        // getCharacteristics. The other set setters behave the same way.
        characteristics = newSet;
    }


    public Set getValidVeeGroups() {
        return validVeeGroups;
    }


    public void setValidVeeGroups(Set newSet) {
        validVeeGroups = newSet;
    }


    public Set getFallbackVeeGroups() {
        return fallbackVeeGroups;
    }


    public void setFallbackVeeGroups(Set newSet) {
        fallbackVeeGroups = newSet;
    }


    public Set getValueIdentifiers() {
        return valueIdentifiers;
    }


    public void setValueIdentifiers(Set newSet) {
        valueIdentifiers = newSet;
    }


    public long getVersion() {
        return version;
    }

    /**
     * The version is only stored here. Nothing in this class increments or compares it.
     */
    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public Set getLanguageEntities() {
        return languageEntities;
    }

    public void setLanguageEntities(Set newLanguageEntities) {
        languageEntities = newLanguageEntities;
    }

    @Override
    public String toString() {
        // The id must be set first, because with a null id the call to id.toString() throws
        // NullPointerException.
        return "Entity: " + id.toString();
    }

}
