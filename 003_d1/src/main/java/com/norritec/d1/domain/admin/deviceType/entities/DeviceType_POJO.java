package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_POJO;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id;

import java.util.HashSet;
import java.util.Set;

/**
 * POJO Entity for Hibernate mapping of <a href="DeviceType.html">DeviceType</a>.
 *
 * @see com.norritec.d1.domain.admin.deviceType.entities.DeviceType DeviceType for documentation
 */
public class DeviceType_POJO  {

    // Private key for this entity.
    private DeviceType_POJO_Id id;

    // 'incomingDataShift' attribute.
    private HibernatePOJOLookup incomingDataShift;

    // 'businessObjectDataArea' attribute.
    private String businessObjectDataArea;

    // 'armingRequired' attribute.
    private HibernatePOJOLookup armingRequired;

    // 'trackLocationD1' attribute.
    private HibernatePOJOLookup trackLocationD1;

    // 'deviceClassification' attribute.
    private HibernatePOJOLookup deviceClassification;

    // 'consumptionSource' attribute.
    private HibernatePOJOLookup consumptionSource;

    // 'deviceSubClassification' attribute.
    private HibernatePOJOLookup deviceSubClassification;

    // The actual 'businessObject' attribute held as a Hibernate POJO.
    private BusinessObject_POJO businessObject;

    // The actual 'serviceType' attribute held as a Hibernate POJO.
    private ServiceTypeD1_POJO serviceType;

    // 'masterBusinessObjectId' attribute.

    private BusinessObject_POJO_Id masterBusinessObjectId;

    // 'deviceTypeSQBusinessObjectId' attribute.

    private BusinessObject_POJO_Id deviceTypeSQBusinessObjectId;

    // 'unitOfMeasureId' attribute.

    private UnitOfMeasureD1_POJO_Id unitOfMeasureId;

    // 'serviceProviderId' attribute.

    private ServiceProviderD1_POJO_Id serviceProviderId;

    // 'characteristics' attribute.
    private Set characteristics = new HashSet();

    // 'validConfigurationTypes' attribute.
    private Set validConfigurationTypes = new HashSet();

    // 'validServiceProviders' attribute.
    private Set validServiceProviders = new HashSet();


    // Need to track version to coordinate persistence effort.
    public long version;
    
    // Languages
    public Set languageEntities; 

    /**
     * Default constructor required by Hibernate
     */
    public DeviceType_POJO() {
    }

    /**
     * Returns the value of the key for this entity.
     */
    public DeviceType_POJO_Id getId() {
        // Null until setId is called; toString dereferences it.
        return this.id;
    }

    /**
     * Sets the value of the key for this entity.
     */
    public void setId(DeviceType_POJO_Id newId) {
        this.id = newId;
    }

    /**
     * Returns the value of the 'Incoming Data Shift' attribute.
     */
    public HibernatePOJOLookup getIncomingDataShift() {
        // Lookup values are held as HibernatePOJOLookup here, while the entity side returns typed
        // lookup classes.
        return this.incomingDataShift;
    }

    /**
     * Sets the value of the 'Incoming Data Shift' attribute.
     */
    public void setIncomingDataShift(HibernatePOJOLookup value) {
        this.incomingDataShift = value;
    }

    /**
     * Returns the value of the 'Business Object Data Area' attribute.
     */
    public String getBusinessObjectDataArea() {
        return this.businessObjectDataArea;
    }

    /**
     * Sets the value of the 'Business Object Data Area' attribute.
     */
    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    /**
     * Returns the value of the 'Arming Required' attribute.
     */
    public HibernatePOJOLookup getArmingRequired() {
        return this.armingRequired;
    }

    /**
     * Sets the value of the 'Arming Required' attribute.
     */
    public void setArmingRequired(HibernatePOJOLookup value) {
        this.armingRequired = value;
    }

    /**
     * Returns the value of the 'Track Location' attribute.
     */
    public HibernatePOJOLookup getTrackLocationD1() {
        return this.trackLocationD1;
    }

    /**
     * Sets the value of the 'Track Location' attribute.
     */
    public void setTrackLocationD1(HibernatePOJOLookup value) {
        this.trackLocationD1 = value;
    }

    /**
     * Returns the value of the 'Device Classification' attribute.
     */
    public HibernatePOJOLookup getDeviceClassification() {
        return this.deviceClassification;
    }

    /**
     * Sets the value of the 'Device Classification' attribute.
     */
    public void setDeviceClassification(HibernatePOJOLookup value) {
        this.deviceClassification = value;
    }

    /**
     * Returns the value of the 'Consumption Source' attribute.
     */
    public HibernatePOJOLookup getConsumptionSource() {
        return this.consumptionSource;
    }

    /**
     * Sets the value of the 'Consumption Source' attribute.
     */
    public void setConsumptionSource(HibernatePOJOLookup value) {
        this.consumptionSource = value;
    }

    /**
     * Returns the value of the 'Device Sub-Classification' attribute.
     */
    public HibernatePOJOLookup getDeviceSubClassification() {
        return this.deviceSubClassification;
    }

    /**
     * Sets the value of the 'Device Sub-Classification' attribute.
     */
    public void setDeviceSubClassification(HibernatePOJOLookup value) {
        this.deviceSubClassification = value;
    }

    /**
     * Returns the value of the 'Business Object' attribute.
     */
    public BusinessObject_POJO getBusinessObject() {
        // businessObject and serviceType hold whole related POJOs, while the other references
        // further down hold only ids.
        return this.businessObject;
    }

    /**
     * Sets the value of the 'Business Object' attribute.
     */
    public void setBusinessObject(BusinessObject_POJO theValue) {
        this.businessObject = 
                theValue;

    }

    /**
     * Returns the value of the 'Service Type' attribute.
     */
    public ServiceTypeD1_POJO getServiceType() {
        return this.serviceType;
    }

    /**
     * Sets the value of the 'Service Type' attribute.
     */
    public void setServiceType(ServiceTypeD1_POJO theValue) {
        this.serviceType = 
                theValue;

    }

    /**
     * Returns the id value for the 'Device Type BO' attribute.
     */
    public BusinessObject_POJO_Id getMasterBusinessObjectId() {
        // Only the id is stored; the entity side loads the related object through
        // fetchMasterBusinessObject.
        return this.masterBusinessObjectId;
    }

    /**
     * Sets the id value for the 'Device Type BO' attribute.
     */
    public void setMasterBusinessObjectId(BusinessObject_POJO_Id newId) {
        this.masterBusinessObjectId = newId;
    }

    /**
     * Returns the id value for the 'Device Type Characteristic BO' attribute.
     */
    public BusinessObject_POJO_Id getDeviceTypeSQBusinessObjectId() {
        return this.deviceTypeSQBusinessObjectId;
    }

    /**
     * Sets the id value for the 'Device Type Characteristic BO' attribute.
     */
    public void setDeviceTypeSQBusinessObjectId(BusinessObject_POJO_Id newId) {
        this.deviceTypeSQBusinessObjectId = newId;
    }

    /**
     * Returns the id value for the 'Unit Of Measure' attribute.
     */
    public UnitOfMeasureD1_POJO_Id getUnitOfMeasureId() {
        return this.unitOfMeasureId;
    }

    /**
     * Sets the id value for the 'Unit Of Measure' attribute.
     */
    public void setUnitOfMeasureId(UnitOfMeasureD1_POJO_Id newId) {
        this.unitOfMeasureId = newId;
    }

    /**
     * Returns the id value for the 'Service Provider' attribute.
     */
    public ServiceProviderD1_POJO_Id getServiceProviderId() {
        return this.serviceProviderId;
    }

    /**
     * Sets the id value for the 'Service Provider' attribute.
     */
    public void setServiceProviderId(ServiceProviderD1_POJO_Id newId) {
        this.serviceProviderId = newId;
    }

    /**
     * Returns the value for the 'Characteristics' attribute.
     */
    public Set getCharacteristics() {
        // Starts as an empty HashSet, so this is non-null unless the setter was given null.
        return this.characteristics;
    }

    /**
     * Sets the value for the 'Characteristics' attribute.
     */
    public void setCharacteristics(Set newSet) {
        // Replaces the set reference; a caller still holding the old set will not see later
        // changes to the new one.
        this.characteristics = newSet;
    }

    /**
     * Returns the value for the 'Valid Configuration Types' attribute.
     */
    public Set getValidConfigurationTypes() {
        return this.validConfigurationTypes;
    }

    /**
     * Sets the value for the 'Valid Configuration Types' attribute.
     */
    public void setValidConfigurationTypes(Set newSet) {
        // Replaces the reference, like setCharacteristics.
        this.validConfigurationTypes = newSet;
    }

    /**
     * Returns the value for the 'Valid Service Providers' attribute.
     */
    public Set getValidServiceProviders() {
        return this.validServiceProviders;
    }

    /**
     * Sets the value for the 'Valid Service Providers' attribute.
     */
    public void setValidServiceProviders(Set newSet) {
        // Replaces the reference, like setCharacteristics.
        this.validServiceProviders = newSet;
    }
    /**
     * Returns the version attribute for this entity. The version is used for persistence optimization purposes.
     */
    public long getVersion() {
        return this.version;
    }

    /**
     * Sets the version attribute for this entity. The version is used for persistence optimization purposes.
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Return the set of languages associated with this entity
     **/
    public Set getLanguageEntities() {
      // Unlike the other sets, this field has no initial value, so it is null until
      // setLanguageEntities is called.
      return languageEntities;
    }

    /**
     *  Set the languages for this entity
     * @param newLanguageEntities
     */
    public void setLanguageEntities( Set newLanguageEntities ) {
      languageEntities = newLanguageEntities;
    }

    @Override
    public String toString() {
        // Throws NullPointerException when id has not been set.
        return "Entity: " + this.id.toString();
    }
}
