package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityOutputData;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.measurement.entities.GenericMeasurement;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This entity represents a physical or logical component of a device/service item that can transmit,
 * generate, process or store data, including measurements and other useful information.
 * 
 */
public class MeasuringComponent_Per extends MeasuringComponent_Impl implements MeasuringComponent,
        FrameworkBusinessEntity<MeasuringComponent> {
    private String status;

    private MeasuringComponentUsageLookup howToUse;

    private BigInteger numberOfDigitsLeft;

    private BigInteger numberOfDigitsRight;

    /**
     * This BigDecimal is com.ibm.icu.math.BigDecimal, as are fullScale and the reading value. They
     * are a different type from java.math.BigDecimal and need conversion to be combined with it.
     */
    private BigDecimal measuringComponentMultiplier;

    private BigInteger readSequence;

    private DateTime statusDateTime;

    private String businessObjectDataArea;

    private DateTime creationDateTime;

    private DateTime mostRecentMeasurementDateTime;

    private BigDecimal fullScale;

    private DateTime mostRecentNonEstimatedMeasurementDateTime;

    private DateTime adjustLatestMeasurementDateTime;

    private DateTime latestMeasurementDateTime;

    private String mostRecentMeasurementReadingCondition;

    private BigDecimal mostRecentMeasurementReadingValue;

    /**
     * Each to-one relationship is held twice, as an id and as the loaded entity. The setters keep
     * the pair in step, but an archived entity in setAbstractDTOValues leaves the id set and the
     * entity null.
     */
    private BusinessObject_Id _id_businessObject;

    private BusinessObject businessObject;

    private MeasuringComponentType_Id _id_measuringComponentType;

    private MeasuringComponentType measuringComponentType;

    /**
     * For these ids, the _opt_ field is only a cache filled by the matching fetch method. It is
     * cleared whenever the id setter runs.
     */
    private User_Id userId;

    private User _opt_user;

    private BusinessObjectStatusReason_Id statusReasonId;

    private BusinessObjectStatusReason _opt_statusReason;

    private DeviceConfiguration_Id deviceConfigurationId;

    private DeviceConfiguration _opt_deviceConfiguration;

    private AttributeValues_Id attributeValueId;

    private AttributeValues _opt_attributeValue;

    private TimeZone_Id timeZoneId;

    private TimeZone _opt_timeZone;

    /**
     * The child sets start empty. setRaw methods replace them, and the list wrappers below wrap
     * whichever set is current.
     */
    private Set<MeasuringComponentVeeGroup> veeGroups = new HashSet<>();

    private MeasuringComponentVeeGroups veeGroupsList;

    private Set<MeasuringComponentCharacteristic> characteristics = new HashSet<>();

    private MeasuringComponentCharacteristics characteristicsList;

    private Set<MeasuringComponentIdentifier> identifiers = new HashSet<>();

    private MeasuringComponentIdentifiers identifiersList;

    private Set<MeasuringComponentAttribute> attributes = new HashSet<>();

    private MeasuringComponentAttributes attributesList;

    private Set<MeasuringComponentLog> logs = new HashSet<>();

    private MeasuringComponentLogs logsList;

    private Set<RelatedMeasuringComponent> relatedMeasuringComponents = new HashSet<>();

    private MeasuringComponentRelatedMeasuringComponents relatedMeasuringComponentsList;

    /**
     * Constructor
     */
    public MeasuringComponent_Per() {
        // Freshness information is recorded as the entity is built. Every getter below relies on
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Gets the value of the private id field. 
     * @return MeasuringComponent_Id
     */
    public MeasuringComponent_Id getId() {
        // Unlike the other getters, this one does not call verifyFreshState.
        return (MeasuringComponent_Id) getPrivateId();
    }

    /**
     * Sets the value of the private id field.
     * @param newId MeasuringComponent_Id
     */
    public void setId(MeasuringComponent_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Gets the value of the status field. 
     * @return String
     */
    public String getStatus() {
        // Every getter of persisted state checks freshness first. Setters do not, so a write on
        // stale state goes through unchecked.
        verifyFreshState();
        return this.status;
    }

    /**
     * Sets the value of the status field.
     * @param value String
     */
    public void setStatus(String value) {
        // No freshness check is made on write, as with every plain setter here.
        this.status = value;
    }

    /**
     * Gets the value of the howToUse field. 
     * @return MeasuringComponentUsageLookup
     */
    public MeasuringComponentUsageLookup getHowToUse() {
        verifyFreshState();
        return this.howToUse;
    }

    /**
     * Sets the value of the howToUse field.
     * @param value MeasuringComponentUsageLookup
     */
    public void setHowToUse(MeasuringComponentUsageLookup value) {
        this.howToUse = value;
    }

    /**
     * Gets the value of the numberOfDigitsLeft field. 
     * @return BigInteger
     */
    public BigInteger getNumberOfDigitsLeft() {
        verifyFreshState();
        return this.numberOfDigitsLeft;
    }

    /**
     * Sets the value of the numberOfDigitsLeft field.
     * @param value BigInteger
     */
    public void setNumberOfDigitsLeft(BigInteger value) {
        this.numberOfDigitsLeft = value;
    }

    /**
     * Gets the value of the numberOfDigitsRight field. 
     * @return BigInteger
     */
    public BigInteger getNumberOfDigitsRight() {
        verifyFreshState();
        return this.numberOfDigitsRight;
    }

    /**
     * Sets the value of the numberOfDigitsRight field.
     * @param value BigInteger
     */
    public void setNumberOfDigitsRight(BigInteger value) {
        this.numberOfDigitsRight = value;
    }

    /**
     * Gets the value of the measuringComponentMultiplier field. 
     * @return BigDecimal
     */
    public BigDecimal getMeasuringComponentMultiplier() {
        verifyFreshState();
        return this.measuringComponentMultiplier;
    }

    /**
     * Sets the value of the measuringComponentMultiplier field.
     * @param value BigDecimal
     */
    public void setMeasuringComponentMultiplier(BigDecimal value) {
        this.measuringComponentMultiplier = value;
    }

    /**
     * Gets the value of the readSequence field. 
     * @return BigInteger
     */
    public BigInteger getReadSequence() {
        verifyFreshState();
        return this.readSequence;
    }

    /**
     * Sets the value of the readSequence field.
     * @param value BigInteger
     */
    public void setReadSequence(BigInteger value) {
        this.readSequence = value;
    }

    /**
     * Gets the value of the statusDateTime field. 
     * @return DateTime
     */
    public DateTime getStatusDateTime() {
        verifyFreshState();
        return this.statusDateTime;
    }

    /**
     * Sets the value of the statusDateTime field.
     * @param value DateTime
     */
    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    /**
     * Gets the value of the businessObjectDataArea field. 
     * @return String
     */
    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return this.businessObjectDataArea;
    }

    /**
     * Sets the value of the businessObjectDataArea field.
     * @param value String
     */
    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    /**
     * Gets the value of the creationDateTime field. 
     * @return DateTime
     */
    public DateTime getCreationDateTime() {
        verifyFreshState();
        return this.creationDateTime;
    }

    /**
     * Sets the value of the creationDateTime field.
     * @param value DateTime
     */
    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    /**
     * Gets the value of the mostRecentMeasurementDateTime field. 
     * @return DateTime
     */
    public DateTime getMostRecentMeasurementDateTime() {
        verifyFreshState();
        return this.mostRecentMeasurementDateTime;
    }

    /**
     * Sets the value of the mostRecentMeasurementDateTime field.
     * @param value DateTime
     */
    public void setMostRecentMeasurementDateTime(DateTime value) {
        this.mostRecentMeasurementDateTime = value;
    }

    /**
     * Gets the value of the fullScale field. 
     * @return BigDecimal
     */
    public BigDecimal getFullScale() {
        verifyFreshState();
        return this.fullScale;
    }

    /**
     * Sets the value of the fullScale field.
     * @param value BigDecimal
     */
    public void setFullScale(BigDecimal value) {
        this.fullScale = value;
    }

    /**
     * Gets the value of the mostRecentNonEstimatedMeasurementDateTime field. 
     * @return DateTime
     */
    public DateTime getMostRecentNonEstimatedMeasurementDateTime() {
        verifyFreshState();
        return this.mostRecentNonEstimatedMeasurementDateTime;
    }

    /**
     * Sets the value of the mostRecentNonEstimatedMeasurementDateTime field.
     * @param value DateTime
     */
    public void setMostRecentNonEstimatedMeasurementDateTime(DateTime value) {
        this.mostRecentNonEstimatedMeasurementDateTime = value;
    }

    /**
     * Gets the value of the adjustLatestMeasurementDateTime field. 
     * @return DateTime
     */
    public DateTime getAdjustLatestMeasurementDateTime() {
        verifyFreshState();
        return this.adjustLatestMeasurementDateTime;
    }

    /**
     * Sets the value of the adjustLatestMeasurementDateTime field.
     * @param value DateTime
     */
    public void setAdjustLatestMeasurementDateTime(DateTime value) {
        this.adjustLatestMeasurementDateTime = value;
    }

    /**
     * Gets the value of the latestMeasurementDateTime field. 
     * @return DateTime
     */
    public DateTime getLatestMeasurementDateTime() {
        verifyFreshState();
        return this.latestMeasurementDateTime;
    }

    /**
     * Sets the value of the latestMeasurementDateTime field.
     * @param value DateTime
     */
    public void setLatestMeasurementDateTime(DateTime value) {
        this.latestMeasurementDateTime = value;
    }

    /**
     * Gets the value of the mostRecentMeasurementReadingCondition field. 
     * @return String
     */
    public String getMostRecentMeasurementReadingCondition() {
        verifyFreshState();
        return this.mostRecentMeasurementReadingCondition;
    }

    /**
     * Sets the value of the mostRecentMeasurementReadingCondition field.
     * @param value String
     */
    public void setMostRecentMeasurementReadingCondition(String value) {
        this.mostRecentMeasurementReadingCondition = value;
    }

    /**
     * Gets the value of the mostRecentMeasurementReadingValue field. 
     * @return BigDecimal
     */
    public BigDecimal getMostRecentMeasurementReadingValue() {
        verifyFreshState();
        return this.mostRecentMeasurementReadingValue;
    }

    /**
     * Sets the value of the mostRecentMeasurementReadingValue field.
     * @param value BigDecimal
     */
    public void setMostRecentMeasurementReadingValue(BigDecimal value) {
        this.mostRecentMeasurementReadingValue = value;
    }

    /**
     * Gets the value of the businessObject field.
     * Gets the one and only one instance of BusinessObject associated with this entity.
     * If no such instance is associated with this entity, then this method returns null.
     * @return BusinessObject
     */
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return this.businessObject;
    }

    /**
     * Sets the value of the businessObject relationship field.
     * Sets the one and only one instance of BusinessObject associated with this entity.
     * If null is passed in, then the reference will be set to null.
     * It is the responsibility of the caller to ensure that verifyFreshId or verifyFreshState 
     * is invoked prior to calling this method to check for stale data 
     * if the newValue parameter is not null.
     * @param newValue BusinessObject
     */
    public void setBusinessObject(BusinessObject newValue) {
        // The reference and its id are always set together, so getDTO, which reads only the id,
        // matches what was set here. Unlike the plain-id setters, an id that reports isNull is
        // kept as is.
        this.businessObject = newValue;
        if (newValue == null) {
            this._id_businessObject = null;
        } else {
            this._id_businessObject = newValue.getId();
        }
    }

    /**
     * Gets the value of the measuringComponentType field.
     * Gets the one and only one instance of MeasuringComponentType associated with this entity.
     * If no such instance is associated with this entity, then this method returns null.
     * @return MeasuringComponentType
     */
    public MeasuringComponentType getMeasuringComponentType() {
        verifyFreshState();
        return this.measuringComponentType;
    }

    /**
     * Sets the value of the measuringComponentType relationship field.
     * Sets the one and only one instance of MeasuringComponentType associated with this entity.
     * If null is passed in, then the reference will be set to null.
     * It is the responsibility of the caller to ensure that verifyFreshId or verifyFreshState 
     * is invoked prior to calling this method to check for stale data 
     * if the newValue parameter is not null.
     * @param newValue MeasuringComponentType
     */
    public void setMeasuringComponentType(MeasuringComponentType newValue) {
        // The reference and its id are always set together here as well. getDTO reports only
        // _id_measuringComponentType.
        this.measuringComponentType = newValue;
        if (newValue == null) {
            this._id_measuringComponentType = null;
        } else {
            this._id_measuringComponentType = newValue.getId();
        }
    }

    /**
     * Gets the value of the userId field. 
     * @return User_Id
     */
    public User_Id getUserId() {
        verifyFreshState();
        return this.userId;
    }

    /**
     * Sets the value of the userId field.
     * @param newId User_Id
     */
    public void setUserId(User_Id newId) {
        // An id that is non-null but isNull is stored as null. getUserId then returns null and
        // fetchUser loads nothing.
        if (newId != null && newId.isNull()) {
            this.userId = null;
        } else {
            this.userId = newId;
        }
        // The cache is cleared on every call, even when the same id is passed again. The next
        // fetchUser reloads the entity.
        this._opt_user = null;
    }

    /**
     * Fetches the User referenced by userId, caching it until the id changes.
     * @return User
     */
    public User fetchUser() {
        verifyFreshState();
        // The entity is loaded on first use. If getEntity yields null, the cache stays null and
        // each later call looks it up again.
        if (this._opt_user == null && this.userId != null) {
            this._opt_user = (User) this.userId.getEntity();
        }
        return this._opt_user;
    }

    /**
     * Gets the value of the statusReasonId field. 
     * @return BusinessObjectStatusReason_Id
     */
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        verifyFreshState();
        return this.statusReasonId;
    }

    /**
     * Sets the value of the statusReasonId field.
     * @param newId BusinessObjectStatusReason_Id
     */
    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
        // An isNull status reason id is stored as null, and the cached reason is always dropped.
        if (newId != null && newId.isNull()) {
            this.statusReasonId = null;
        } else {
            this.statusReasonId = newId;
        }
        this._opt_statusReason = null;
    }

    /**
     * Fetches the BusinessObjectStatusReason referenced by statusReasonId, caching it until the id changes.
     * @return BusinessObjectStatusReason
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        verifyFreshState();
        // The reason is loaded on first use. A null result is not cached, so the lookup repeats on
        // the next call.
        if (this._opt_statusReason == null && this.statusReasonId != null) {
            this._opt_statusReason = (BusinessObjectStatusReason) this.statusReasonId.getEntity();
        }
        return this._opt_statusReason;
    }

    /**
     * Gets the value of the deviceConfigurationId field. 
     * @return DeviceConfiguration_Id
     */
    public DeviceConfiguration_Id getDeviceConfigurationId() {
        verifyFreshState();
        return this.deviceConfigurationId;
    }

    /**
     * Sets the value of the deviceConfigurationId field.
     * @param newId DeviceConfiguration_Id
     */
    public void setDeviceConfigurationId(DeviceConfiguration_Id newId) {
        // An isNull device configuration id is stored as null, and the cached configuration is
        // always dropped.
        if (newId != null && newId.isNull()) {
            this.deviceConfigurationId = null;
        } else {
            this.deviceConfigurationId = newId;
        }
        this._opt_deviceConfiguration = null;
    }

    /**
     * Fetches the DeviceConfiguration referenced by deviceConfigurationId, caching it until the id changes.
     * @return DeviceConfiguration
     */
    public DeviceConfiguration fetchDeviceConfiguration() {
        verifyFreshState();
        // The configuration is loaded on first use. A null result is not cached, so the lookup
        // repeats on the next call.
        if (this._opt_deviceConfiguration == null && this.deviceConfigurationId != null) {
            this._opt_deviceConfiguration = (DeviceConfiguration) this.deviceConfigurationId.getEntity();
        }
        return this._opt_deviceConfiguration;
    }

    /**
     * Gets the value of the attributeValueId field. 
     * @return AttributeValues_Id
     */
    public AttributeValues_Id getAttributeValueId() {
        verifyFreshState();
        return this.attributeValueId;
    }

    /**
     * Sets the value of the attributeValueId field.
     * @param newId AttributeValues_Id
     */
    public void setAttributeValueId(AttributeValues_Id newId) {
        // An isNull attribute value id is stored as null, and the cached attribute values are
        // always dropped.
        if (newId != null && newId.isNull()) {
            this.attributeValueId = null;
        } else {
            this.attributeValueId = newId;
        }
        this._opt_attributeValue = null;
    }

    /**
     * Fetches the AttributeValues referenced by attributeValueId, caching it until the id changes.
     * @return AttributeValues
     */
    public AttributeValues fetchAttributeValue() {
        verifyFreshState();
        // The attribute values are loaded on first use. A null result is not cached, so the lookup
        // repeats on the next call.
        if (this._opt_attributeValue == null && this.attributeValueId != null) {
            this._opt_attributeValue = (AttributeValues) this.attributeValueId.getEntity();
        }
        return this._opt_attributeValue;
    }

    /**
     * Gets the value of the timeZoneId field. 
     * @return TimeZone_Id
     */
    public TimeZone_Id getTimeZoneId() {
        verifyFreshState();
        return this.timeZoneId;
    }

    /**
     * Sets the value of the timeZoneId field.
     * @param newId TimeZone_Id
     */
    public void setTimeZoneId(TimeZone_Id newId) {
        // An isNull time zone id is stored as null, and the cached time zone is always dropped.
        if (newId != null && newId.isNull()) {
            this.timeZoneId = null;
        } else {
            this.timeZoneId = newId;
        }
        this._opt_timeZone = null;
    }

    /**
     * Fetches the TimeZone referenced by timeZoneId, caching it until the id changes.
     * @return TimeZone
     */
    public TimeZone fetchTimeZone() {
        verifyFreshState();
        // The time zone is loaded on first use. A null result is not cached, so the lookup repeats
        // on the next call.
        if (this._opt_timeZone == null && this.timeZoneId != null) {
            this._opt_timeZone = (TimeZone) this.timeZoneId.getEntity();
        }
        return this._opt_timeZone;
    }

    /**
     * Sets the values of the data transfer object in the entity. 
     * @param dto MeasuringComponent_DTO
     */
    public void setDTO(DataTransferObject<MeasuringComponent> dto) {
        setDTOEtc(dto);
    }

    /**
     * Gets the values from the entity and put them into a data transfer object. 
     * @return MeasuringComponent_DTO
     */
    public MeasuringComponent_DTO getDTO() {
        // Only scalar fields, ids and the version are copied. The six child collections are not
        // part of the DTO.
        verifyFreshState();
        //@formatter:off
        MeasuringComponent_DTO dto = new MeasuringComponent_DTO();
        dto.setId(getId());
        dto.setStatus(this.status);
        dto.setHowToUse(this.howToUse);
        dto.setNumberOfDigitsLeft(this.numberOfDigitsLeft);
        dto.setNumberOfDigitsRight(this.numberOfDigitsRight);
        dto.setMeasuringComponentMultiplier(this.measuringComponentMultiplier);
        dto.setReadSequence(this.readSequence);
        dto.setStatusDateTime(this.statusDateTime);
        dto.setBusinessObjectDataArea(this.businessObjectDataArea);
        dto.setCreationDateTime(this.creationDateTime);
        dto.setMostRecentMeasurementDateTime(this.mostRecentMeasurementDateTime);
        dto.setFullScale(this.fullScale);
        dto.setMostRecentNonEstimatedMeasurementDateTime(this.mostRecentNonEstimatedMeasurementDateTime);
        dto.setAdjustLatestMeasurementDateTime(this.adjustLatestMeasurementDateTime);
        dto.setLatestMeasurementDateTime(this.latestMeasurementDateTime);
        dto.setMostRecentMeasurementReadingCondition(this.mostRecentMeasurementReadingCondition);
        dto.setMostRecentMeasurementReadingValue(this.mostRecentMeasurementReadingValue);
        // The version is included so that setAbstractDTOValues can hand it back to touchVersion.
        dto.setVersion(this.getVersion());
        // These ids are read through their getters, each of which repeats verifyFreshState. The
        // business object and type ids below are read from the fields directly.
        dto.setUserId(this.getUserId());
        dto.setStatusReasonId(this.getStatusReasonId());
        dto.setDeviceConfigurationId(this.getDeviceConfigurationId());
        dto.setAttributeValueId(this.getAttributeValueId());
        dto.setTimeZoneId(this.getTimeZoneId());
        // This carries the stored id even when the related entity was left null because it was
        // archived.
        dto.setBusinessObjectId(this._id_businessObject);
        dto.setMeasuringComponentTypeId(this._id_measuringComponentType);
        //@formatter:on
        return dto;
    }

    /**
     * Returns string that identifies entity name.
     * @return java.lang.String
     */
    public String entityName() {
        // This is the same name that prefixes every interceptor key in the business methods below.
        return "measuringComponent";
    }

    /**
     * Gets the veeGroups collection.
     * @return com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroups
     */
    @Override
    public MeasuringComponentVeeGroups getVeeGroups() {
        verifyFreshState();
        // The wrapper is built once and wraps the same Set object, so it is a live view of
        // veeGroups.
        if (this.veeGroupsList == null) {
            this.veeGroupsList = new MeasuringComponentVeeGroups_Gen(this, this.veeGroups);
        }
        return this.veeGroupsList;
    }

    /**
     * Gets the raw Set containing the list of
     * com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentVeeGroup.
     * NOTE: This method is for use by the framework. The EntityList
     * getVeeGroups method should be used
     * for programming purposes within the entity.
     * @return Set.
     */
    public Set<MeasuringComponentVeeGroup> getRawVeeGroups() {
        // This returns the backing set itself, without a freshness check. Changes made to it show
        // through getVeeGroups.
        return this.veeGroups;
    }

    /**
     * Sets the raw Set containing the list of entities.
     * NOTE: This method is for use by the framework.  The EntityList
     * addVeeGroup and removeVeeGroup methods should be used
     * for programming purposes within the entity.
     * @param newSet Set
     */
    public void setRawVeeGroups(Set<MeasuringComponentVeeGroup> newSet) {
        this.veeGroups = newSet;
        // An existing wrapper is pointed at the new set; otherwise the next getVeeGroups builds
        // one over it. Without this, the wrapper would keep the old set.
        if (this.veeGroupsList != null) {
            ((EntityList) this.veeGroupsList).updateRawList(this.veeGroups);
        }
    }

    /**
     * Gets the characteristics collection.
     * @return com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentCharacteristics
     */
    @Override
    public MeasuringComponentCharacteristics getCharacteristics() {
        verifyFreshState();
        // The wrapper is created once over the current characteristics set and reused afterwards.
        if (this.characteristicsList == null) {
            this.characteristicsList = new MeasuringComponentCharacteristics_Gen(this, this.characteristics);
        }
        return this.characteristicsList;
    }

    /**
     * Gets the raw Set containing the list of
     * com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentCharacteristic.
     * NOTE: This method is for use by the framework. The EntityList
     * getCharacteristics method should be used
     * for programming purposes within the entity.
     * @return Set.
     */
    public Set<MeasuringComponentCharacteristic> getRawCharacteristics() {
        return this.characteristics;
    }

    /**
     * Sets the raw Set containing the list of entities.
     * NOTE: This method is for use by the framework.  The EntityList
     * addCharacteristic and removeCharacteristic methods should be used
     * for programming purposes within the entity.
     * @param newSet Set
     */
    public void setRawCharacteristics(Set<MeasuringComponentCharacteristic> newSet) {
        this.characteristics = newSet;
        // An existing wrapper is repointed so it does not keep showing the replaced set.
        if (this.characteristicsList != null) {
            ((EntityList) this.characteristicsList).updateRawList(this.characteristics);
        }
    }

    /**
     * Gets the identifiers collection.
     * @return com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifiers
     */
    @Override
    public MeasuringComponentIdentifiers getIdentifiers() {
        verifyFreshState();
        // The wrapper is created once over the current identifiers set and reused afterwards.
        if (this.identifiersList == null) {
            this.identifiersList = new MeasuringComponentIdentifiers_Gen(this, this.identifiers);
        }
        return this.identifiersList;
    }

    /**
     * Gets the raw Set containing the list of
     * com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier.
     * NOTE: This method is for use by the framework. The EntityList
     * getIdentifiers method should be used
     * for programming purposes within the entity.
     * @return Set.
     */
    public Set<MeasuringComponentIdentifier> getRawIdentifiers() {
        return this.identifiers;
    }

    /**
     * Sets the raw Set containing the list of entities.
     * NOTE: This method is for use by the framework.  The EntityList
     * addIdentifier and removeIdentifier methods should be used
     * for programming purposes within the entity.
     * @param newSet Set
     */
    public void setRawIdentifiers(Set<MeasuringComponentIdentifier> newSet) {
        this.identifiers = newSet;
        // An existing wrapper is repointed so it does not keep showing the replaced set.
        if (this.identifiersList != null) {
            ((EntityList) this.identifiersList).updateRawList(this.identifiers);
        }
    }

    /**
     * Gets the attributes collection.
     * @return com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttributes
     */
    @Override
    public MeasuringComponentAttributes getAttributes() {
        verifyFreshState();
        // The wrapper is created once over the current attributes set and reused afterwards.
        if (this.attributesList == null) {
            this.attributesList = new MeasuringComponentAttributes_Gen(this, this.attributes);
        }
        return this.attributesList;
    }

    /**
     * Gets the raw Set containing the list of
     * com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttribute.
     * NOTE: This method is for use by the framework. The EntityList
     * getAttributes method should be used
     * for programming purposes within the entity.
     * @return Set.
     */
    public Set<MeasuringComponentAttribute> getRawAttributes() {
        return this.attributes;
    }

    /**
     * Sets the raw Set containing the list of entities.
     * NOTE: This method is for use by the framework.  The EntityList
     * addAttribute and removeAttribute methods should be used
     * for programming purposes within the entity.
     * @param newSet Set
     */
    public void setRawAttributes(Set<MeasuringComponentAttribute> newSet) {
        this.attributes = newSet;
        // An existing wrapper is repointed so it does not keep showing the replaced set.
        if (this.attributesList != null) {
            ((EntityList) this.attributesList).updateRawList(this.attributes);
        }
    }

    /**
     * Gets the logs collection.
     * @return com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLogs
     */
    @Override
    public MeasuringComponentLogs getLogs() {
        verifyFreshState();
        // The wrapper is created once over the current logs set and reused afterwards.
        if (this.logsList == null) {
            this.logsList = new MeasuringComponentLogs_Gen(this, this.logs);
        }
        return this.logsList;
    }

    /**
     * Gets the raw Set containing the list of
     * com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog.
     * NOTE: This method is for use by the framework. The EntityList
     * getLogs method should be used
     * for programming purposes within the entity.
     * @return Set.
     */
    public Set<MeasuringComponentLog> getRawLogs() {
        return this.logs;
    }

    /**
     * Sets the raw Set containing the list of entities.
     * NOTE: This method is for use by the framework.  The EntityList
     * addLog and removeLog methods should be used
     * for programming purposes within the entity.
     * @param newSet Set
     */
    public void setRawLogs(Set<MeasuringComponentLog> newSet) {
        this.logs = newSet;
        // An existing wrapper is repointed so it does not keep showing the replaced set.
        if (this.logsList != null) {
            ((EntityList) this.logsList).updateRawList(this.logs);
        }
    }

    /**
     * Gets the relatedMeasuringComponents collection.
     * @return com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentRelatedMeasuringComponents
     */
    @Override
    public MeasuringComponentRelatedMeasuringComponents getRelatedMeasuringComponents() {
        verifyFreshState();
        // The wrapper is created once over the current related components set and reused
        // afterwards.
        if (this.relatedMeasuringComponentsList == null) {
            this.relatedMeasuringComponentsList = new MeasuringComponentRelatedMeasuringComponents_Gen(this,
                    this.relatedMeasuringComponents);
        }
        return this.relatedMeasuringComponentsList;
    }

    /**
     * Gets the raw Set containing the list of
     * com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent.
     * NOTE: This method is for use by the framework. The EntityList
     * getRelatedMeasuringComponents method should be used
     * for programming purposes within the entity.
     * @return Set.
     */
    public Set<RelatedMeasuringComponent> getRawRelatedMeasuringComponents() {
        return this.relatedMeasuringComponents;
    }

    /**
     * Sets the raw Set containing the list of entities.
     * NOTE: This method is for use by the framework.  The EntityList
     * addRelatedMeasuringComponent and removeRelatedMeasuringComponent methods should be used
     * for programming purposes within the entity.
     * @param newSet Set
     */
    public void setRawRelatedMeasuringComponents(Set<RelatedMeasuringComponent> newSet) {
        this.relatedMeasuringComponents = newSet;
        // An existing wrapper is repointed so it does not keep showing the replaced set.
        if (this.relatedMeasuringComponentsList != null) {
            ((EntityList) this.relatedMeasuringComponentsList).updateRawList(this.relatedMeasuringComponents);
        }
    }

    /**
     * Deletes the entity.
     */
    @Override
    public void delete() {
        // No freshness check is made here before the delete runs.
        executeDelete();
    }

    /**
     * Copies the values of the DTO into the entity.
     * @param newDto DataTransferObject
     * @return the previous DTO of an existing entity, or null when adding or when change handling is disabled
     */
    public DataTransferObject<MeasuringComponent> setAbstractDTOValues(
            DataTransferObject<MeasuringComponent> newDto) {
        // The cast throws ClassCastException if a DTO of another class is passed in.
        MeasuringComponent_DTO dto = (MeasuringComponent_DTO) newDto;
        Id id = getPrivateId();
        // The entity counts as new when it has no id yet or its id reports isNull. In both cases
        // the old-state snapshot is skipped and null is returned.
        boolean beingAdded = id == null || id.isNull();
        // The freshness check runs before anything is read or written, so a stale entity is
        // rejected before the snapshot or any field change.
        verifyFreshState();
        MeasuringComponent_DTO oldDTO = null;
        // The session must be a FrameworkSession, or this cast throws.
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // Keep the previous state of an existing entity for change handling.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // The snapshot is taken before any field is overwritten, so it holds the values the
            // entity had on entry. It becomes the return value.
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // This runs before the shouldSetInternalValuesFromSetDto branch, so it is called whatever
        // the strategy decides. It still sees the entity's fields holding their old values.
        privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponent_Id.NULL, dto,
                persistenceStrategy);
        Id proposedId = dto.getId();
        // When the strategy says no, none of the fields, ids or the version below are changed. The
        // method then only returns the snapshot.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A DTO id that is null or isNull becomes a null private id. That is the same test
            // used for beingAdded, so the entity still counts as new on the next call.
            id = proposedId != null && !proposedId.isNull() ? proposedId : null;
            setPrivateId(id);
            status = dto.getStatus();
            howToUse = dto.getHowToUse();
            numberOfDigitsLeft = dto.getNumberOfDigitsLeft();
            numberOfDigitsRight = dto.getNumberOfDigitsRight();
            measuringComponentMultiplier = dto.getMeasuringComponentMultiplier();
            readSequence = dto.getReadSequence();
            statusDateTime = dto.getStatusDateTime();
            businessObjectDataArea = dto.getBusinessObjectDataArea();
            creationDateTime = dto.getCreationDateTime();
            mostRecentMeasurementDateTime = dto.getMostRecentMeasurementDateTime();
            fullScale = dto.getFullScale();
            mostRecentNonEstimatedMeasurementDateTime = dto.getMostRecentNonEstimatedMeasurementDateTime();
            adjustLatestMeasurementDateTime = dto.getAdjustLatestMeasurementDateTime();
            latestMeasurementDateTime = dto.getLatestMeasurementDateTime();
            mostRecentMeasurementReadingCondition = dto.getMostRecentMeasurementReadingCondition();
            mostRecentMeasurementReadingValue = dto.getMostRecentMeasurementReadingValue();
            // The id setters are used instead of direct assignment. A DTO id that is non-null but
            // isNull is stored as null, and each cached fetched entity is dropped. The next fetch
            // call then reloads from the new id.
            setUserId(dto.getUserId());
            setStatusReasonId(dto.getStatusReasonId());
            setDeviceConfigurationId(dto.getDeviceConfigurationId());
            setAttributeValueId(dto.getAttributeValueId());
            setTimeZoneId(dto.getTimeZoneId());
            // The business object id is copied from the DTO as given. The plain-id setters turn an
            // isNull id into null; this copy does not. The id is checked with
            // validateForeignKeyExists before the entity itself is fetched.
            this._id_businessObject = dto.getBusinessObjectId();
            validateForeignKeyExists((EntityId) this._id_businessObject);
            try {
                // If the referenced business object is archived, the reference is left null while
                // _id_businessObject keeps the id. After that, getBusinessObject returns null, yet
                // getDTO still reports the id.
                this.businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError error) {
                this.businessObject = null;
            }
            // The measuring component type follows the same pattern. The id is kept as given,
            // checked, then fetched, and an archived type leaves the reference null while the id
            // stays set.
            this._id_measuringComponentType = dto.getMeasuringComponentTypeId();
            validateForeignKeyExists(this._id_measuringComponentType);
            try {
                // An EntityIsArchivedError here is swallowed. Any other error from the fetch
                // propagates, and the fields already assigned above stay changed.
                this.measuringComponentType = dto.fetchMeasuringComponentType();
            } catch (EntityIsArchivedError error) {
                this.measuringComponentType = null;
            }
            // The version is taken from the DTO only after every other field has been set.
            touchVersion(dto.getVersion());
        }
        // This is null for a new entity or when change handling is disabled, even when fields were
        // changed above.
        return oldDTO;
    }

    /**
     * This method returns the name of entity of the measurement type associated with the Measuring component.
     * @return String
     */
    public String getMeasurementEntityName() {
        // The key is "measuringComponent_" plus the method name and its fully qualified parameter
        // types. It must match exactly for the registry lookup to find this method's interceptor.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_getMeasurementEntityName()");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        // The session is told before the call. The finally sends the returned notice even when
        // super throws, so every intercepted notice has its matching returned notice.
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            // The behaviour lives in MeasuringComponent_Impl; this override only adds the
            // interceptor notices around it.
            return super.getMeasurementEntityName();
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * This business method is to give more information about a Measuring Component.
     * @return String
     */
    public String getInfo() {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_getInfo()");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.getInfo();
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * @return the type of installation (No installation/Installation at Period Start/ Installation at Period End/ 
     * Installation during the period)
     */
    public IgnoreInstallationConstantLookup retrieveIgnoreInstallationConstant() {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveIgnoreInstallationConstant()");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveIgnoreInstallationConstant();
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * Retrieves the recent measurement datetime from the MV matching the Measuring Component.
     * @return DateTime
     */
    public DateTime retrieveMostRecentMeasurementDateTime() {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveMostRecentMeasurementDateTime()");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveMostRecentMeasurementDateTime();
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * @param referenceDateTime
     * @param entityName
     * @return the most recent non-estimated measurement datetime
     */
    public DateTime retrieveRecentMeasurementDateTime(DateTime referenceDateTime, String entityName) {
        // This overload and the one taking only a DateTime are told apart solely by the parameter
        // list in their keys.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveRecentMeasurementDateTime(com.norritec.base.api.datatypes.DateTime,java.lang.String)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveRecentMeasurementDateTime(referenceDateTime, entityName);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * Gets the value of characteristic corresponding to specified property, effective to the specified effective date.
     * @param retrieveCharacteristicValueData
     * @return com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData
     */
    public RetrieveCharacteristicValueData retrieveCharacteristicValue(RetrieveCharacteristicValueData retrieveCharacteristicValueData) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveCharacteristicValue(com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveCharacteristicValue(retrieveCharacteristicValueData);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * Generates a prepared statement for the given measuring component and query type.
     * @param mcId measuring component id
     * @param queryType
     * @param sql
     * @param substVars substitution variables
     * @param prefix
     * @param comment
     * @return PreparedStatement
     */
    public PreparedStatement generateStatement(String mcId, String queryType, String sql,
            Map<String, String> substVars, String prefix, String comment) {
        // Generic types are named by their raw class in the key, so Map appears as java.util.Map.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_generateStatement(java.lang.String,java.lang.String,java.lang.String,java.util.Map,java.lang.String,java.lang.String)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.generateStatement(mcId, queryType, sql, substVars, prefix, comment);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * This method validates if the MC to be added to a VEE group has the same or compatible ToU Map as any of the existing MCs.
     * @param inputData ApplyTOUMappingInputData
     * @return ApplyTOUMappingOutputData
     */
    public ApplyTOUMappingOutputData applyTOUMapping(ApplyTOUMappingInputData inputData) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_applyTOUMapping(com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.applyTOUMapping(inputData);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * retrieveInterval consumption
     * @param crInput
     * @return list of IntervalConsumptionData
     */
    public List<IntervalConsumptionData> retrieveIntervalConsumption(ConsumptionRetrieverInputData crInput) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveIntervalConsumption(com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveIntervalConsumption(crInput);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * Generates the SQL text for the given measuring component and query type.
     * @param mcId measuring component id
     * @param queryType
     * @param sql
     * @return the generated SQL
     */
    public String generateSql(String mcId, String queryType, String sql) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_generateSql(java.lang.String,java.lang.String,java.lang.String)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.generateSql(mcId, queryType, sql);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * @param referenceDateTime
     * @return the most recent non-estimated measurement datetime
     */
    public DateTime retrieveRecentMeasurementDateTime(DateTime referenceDateTime) {
        // This key differs from the two-argument overload only by the missing java.lang.String.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveRecentMeasurementDateTime(com.norritec.base.api.datatypes.DateTime)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveRecentMeasurementDateTime(referenceDateTime);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * Retrieves the datetime of a recent measurement of this Measuring Component relative to the
     * reference datetime.
     * @param referenceDateTime
     * @return the recent measurement datetime
     */
    public DateTime retrieveRecentMeasurementDateTimeGeneric(DateTime referenceDateTime) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveRecentMeasurementDateTimeGeneric(com.norritec.base.api.datatypes.DateTime)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveRecentMeasurementDateTimeGeneric(referenceDateTime);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * Returns the current Installation Event at the reference datetime
     * @param referenceDateTime
     * @return InstallEvent
     */
    public InstallEvent retrieveCurrentInstallationInformation(DateTime referenceDateTime) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveCurrentInstallationInformation(com.norritec.base.api.datatypes.DateTime)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveCurrentInstallationInformation(referenceDateTime);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * Validates the continuity of curves present in a VEE Group for a particular Time Slice
     * @param inputData ValidateMeasurementCurveContinuityInputData
     * @return ValidateMeasurementCurveContinuityOutputData
     */
    public ValidateMeasurementCurveContinuityOutputData validateMeasurementCurveContinuity(ValidateMeasurementCurveContinuityInputData inputData) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_validateMeasurementCurveContinuity(com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityInputData)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.validateMeasurementCurveContinuity(inputData);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * retrieves Scalar Consumption
     * @param crInput
     * @return list of ScalarConsumptionData
     */
    public List<ScalarConsumptionData> retrieveScalarConsumption(ConsumptionRetrieverInputData crInput) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveScalarConsumption(com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveScalarConsumption(crInput);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * This method calculates consumption between installations using raw SQL.
     * @param crInput
     * @return List of Consumption Data
     */
    public List<IntervalConsumptionData> retrieveIntervalConsumptionRawSql(ConsumptionRetrieverInputData crInput) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveIntervalConsumptionRawSql(com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveIntervalConsumptionRawSql(crInput);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * Retrieves interval consumption between any two dates.
     * @param crInput
     * @return list of IntervalConsumptionData
     */
    public List<IntervalConsumptionData> retrieveGenericIntervalConsumption(ConsumptionRetrieverInputData crInput) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveGenericIntervalConsumption(com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveGenericIntervalConsumption(crInput);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * retrieve recent measurement. This method is more generic in nature than retrieveMostRecentMeasurementDateTime
     * because it returns the most recent measurement of any entityName.
     * @param referenceDateTime
     * @return the recent measurement
     */
    public GenericMeasurement retrieveRecentMeasurement(DateTime referenceDateTime) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveRecentMeasurement(com.norritec.base.api.datatypes.DateTime)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveRecentMeasurement(referenceDateTime);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * Retrieves the associated UOM record.
     * @param valueIDType
     * @return UnitOfMeasureD1
     */
    public UnitOfMeasureD1 retrieveUOM(ValueIdentifierTypeLookup valueIDType) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveUOM(com.norritec.d1.api.lookup.ValueIdentifierTypeLookup)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveUOM(valueIDType);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * Retrieves List of Measuring Component IDs based on the given relation type
     * @param mcRelationType
     * @return list of MeasuringComponent_Id
     */
    public List<MeasuringComponent_Id> retrieveReferencingMCs(MeasuringComponentRelationshipTypeLookup mcRelationType) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveReferencingMCs(com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveReferencingMCs(mcRelationType);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * Retrieves the Installation Event(s) for a period
     * @param startReferenceDateTime
     * @param endReferenceDateTime
     * @param queryAscendingOrDescending
     * @return list of InstallEvent
     */
    public List<InstallEvent> getInstallationHistory(DateTime startReferenceDateTime,
            DateTime endReferenceDateTime, int queryAscendingOrDescending) {
        // The int parameter is written as the primitive name int in the key.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_getInstallationHistory(com.norritec.base.api.datatypes.DateTime,com.norritec.base.api.datatypes.DateTime,int)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.getInstallationHistory(startReferenceDateTime, endReferenceDateTime,
                    queryAscendingOrDescending);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * For a given period
     * @param startDateTime the start of the period
     * @param endDateTime the end of the period
     * @return a list containing initial measurement data of the measurement type for 
     * the given period
     */
    public List<InitialMeasurementData> getInitialMeasurementDataForPeriod(DateTime startDateTime,
            DateTime endDateTime) {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_getInitialMeasurementDataForPeriod(com.norritec.base.api.datatypes.DateTime,com.norritec.base.api.datatypes.DateTime)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.getInitialMeasurementDataForPeriod(startDateTime, endDateTime);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * Retrieves interval consumption for each value identifier type in the input list
     * and returns them as a map of lists of IntervalConsumptionData.
     * @param crInputList
     * @return map of value identifier type to IntervalConsumptionData list
     */
    public Map<ValueIdentifierTypeLookup, List<IntervalConsumptionData>> retrieveGenericIntervalConsumptionForAllValueIdentifiers(List<ConsumptionRetrieverInputData> crInputList) {
        // The List parameter appears as the raw java.util.List in the key.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_retrieveGenericIntervalConsumptionForAllValueIdentifiers(java.util.List)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.retrieveGenericIntervalConsumptionForAllValueIdentifiers(crInputList);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }

    /**
     * Calculate multiplier for consumption
     * @param measuringComponentMultiplier
     * @param installationConstant
     * @return BigDecimal
     */
    public BigDecimal deriveConsumptionMultiplier(BigDecimal measuringComponentMultiplier,
            BigDecimal installationConstant) {
        // The key names com.ibm.icu.math.BigDecimal because that is the BigDecimal imported here,
        // not java.math.BigDecimal.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("measuringComponent_deriveConsumptionMultiplier(com.ibm.icu.math.BigDecimal,com.ibm.icu.math.BigDecimal)");
        FrameworkSession _session = (FrameworkSession) SessionHolder.getSession();
        _session.notifyBusinessMethodIntercepted(interceptor);
        try {
            // The parameter shadows the field of the same name. The argument is passed on, not the
            // multiplier stored on this entity.
            return super.deriveConsumptionMultiplier(measuringComponentMultiplier,
                    installationConstant);
        } finally {
            _session.notifyBusinessMethodReturned(interceptor);
        }
    }
}
