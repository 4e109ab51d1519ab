package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.ConsumptionTypeD1Lookup;
import com.norritec.d1.api.lookup.DataSourceClassLookup;
import com.norritec.d1.api.lookup.DataSourceStatusLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.shared.common.EntityIsArchivedError;

/**
 * The persistent implementation of the data source entity.
 */
public class DataSource_Per extends DataSource_Impl implements DataSource,
        FrameworkBusinessEntity<DataSource> {

    // Private members
    private org.w3c.dom.Document businessObjectXMLDataArea;

    private DataSourceClassLookup dataSourceClass;

    private IntervalScalarLookup intervalScalar;

    private DataSourceStatusLookup dataSourceStatus;

    private ConsumptionTypeD1Lookup consumptionTypeD1;

    /**
     * This id is what getDTO reports for the business object. setBusinessObject keeps it in step
     * with the reference, but an archived business object can leave it set while the reference is
     * null.
     */
    private BusinessObject_Id _id_businessObject;

    private BusinessObject businessObject;

    /**
     * Never holds an Id that wraps a null value; setDivisionId stores such ids as null.
     */
    private Division_Id divisionId;

    // Use the 'fetchDivision' method to read
    private Division _opt_division;

    /**
     * Never holds an Id that wraps a null value; setAdsTypeId stores such ids as null.
     */
    private AttributeDataSnapshotType_Id adsTypeId;

    // Use the 'fetchAdsType' method to read
    private AttributeDataSnapshotType _opt_adsType;

    // Component Sets
    private java.util.Set<DataSourceMeasuringComponentSet> measuringComponentSets = 
            new java.util.HashSet<DataSourceMeasuringComponentSet>();

    /**
     * Null until the first getMeasuringComponentSets call; the wrapper then shares the raw set
     * below and does not copy it.
     */
    private DataSourceMeasuringComponentSets measuringComponentSetsList;

    // Item Types
    private java.util.Set<DataSourceItemType> itemTypes = 
            new java.util.HashSet<DataSourceItemType>();

    private DataSourceItemTypes itemTypesList;

    // Characteristics
    private java.util.Set<DataSourceCharacteristic> characteristics = 
            new java.util.HashSet<DataSourceCharacteristic>();

    private DataSourceCharacteristics characteristicsList;

    // Measurement Data Snapshots
    private java.util.Set<DataSourceMeasurementDataSnapshot> measurementDataSnapshots = 
            new java.util.HashSet<DataSourceMeasurementDataSnapshot>();

    private DataSourceMeasurementDataSnapshots measurementDataSnapshotsList;

    // Measuring Component Types
    private java.util.Set<DataSourceMeasuringComponentType> measuringComponentTypes = 
            new java.util.HashSet<DataSourceMeasuringComponentType>();

    private DataSourceMeasuringComponentTypes measuringComponentTypesList;

    // Usage Subscription Quantities
    private java.util.Set<DataSourceUsageSubscriptionQuantity> usageSubscriptionQuantities = 
            new java.util.HashSet<DataSourceUsageSubscriptionQuantity>();

    private DataSourceUsageSubscriptionQuantities usageSubscriptionQuantitiesList;

    // Usage Subscription Types
    private java.util.Set<DataSourceUsageSubscriptionType> usageSubscriptionTypes = 
            new java.util.HashSet<DataSourceUsageSubscriptionType>();

    private DataSourceUsageSubscriptionTypes usageSubscriptionTypesList;

    // Service Point Quantities
    private java.util.Set<DataSourceServicePointQuantity> servicePointQuantities = 
            new java.util.HashSet<DataSourceServicePointQuantity>();

    private DataSourceServicePointQuantities servicePointQuantitiesList;

    /**
     * Constructor. Creates a new entity object and records its freshness info.
     */
    public DataSource_Per() {
        super();
        // Freshness info is recorded once at construction; every getter below calls
        // verifyFreshState against it, while the setters do not.
        storePersistentFreshnessInfo(this);
    }

    /**
     * This method returns the value of the 'Id' attribute.
     */
    public DataSource_Id getId() {
        return (DataSource_Id) getPrivateId();
    }

    /**
     * This method sets the value of the 'Id' attribute.
     */
    public void setId(DataSource_Id newId) {
        setPrivateId(newId);
    }

    /**
     * This method returns the value of the 'XML Data' attribute.
     */
    public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
        verifyFreshState();
        return businessObjectXMLDataArea;
    }

    /**
     * This method sets the value of the 'XML Data' attribute.
     */
    public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
        businessObjectXMLDataArea = value;
    }

    /**
     * This method returns the value of the 'Class' attribute.
     */
    public DataSourceClassLookup getDataSourceClass() {
        verifyFreshState();
        return dataSourceClass;
    }

    /**
     * This method sets the value of the 'Class' attribute.
     */
    public void setDataSourceClass(DataSourceClassLookup value) {
        dataSourceClass = value;
    }

    /**
     * This method returns the value of the 'Interval Scalar' attribute.
     */
    public IntervalScalarLookup getIntervalScalar() {
        verifyFreshState();
        return intervalScalar;
    }

    /**
     * This method sets the value of the 'Interval Scalar' attribute.
     */
    public void setIntervalScalar(IntervalScalarLookup value) {
        intervalScalar = value;
    }

    /**
     * This method returns the value of the 'Status' attribute.
     */
    public DataSourceStatusLookup getDataSourceStatus() {
        verifyFreshState();
        return dataSourceStatus;
    }

    /**
     * This method sets the value of the 'Status' attribute.
     */
    public void setDataSourceStatus(DataSourceStatusLookup value) {
        dataSourceStatus = value;
    }

    /**
     * This method returns the value of the 'Consumption Type' attribute.
     */
    public ConsumptionTypeD1Lookup getConsumptionTypeD1() {
        verifyFreshState();
        return consumptionTypeD1;
    }

    /**
     * This method sets the value of the 'Consumption Type' attribute.
     */
    public void setConsumptionTypeD1(ConsumptionTypeD1Lookup value) {
        consumptionTypeD1 = value;
    }

    /**
     * This method returns the value of the 'Business Object' reference.
     */
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    /**
     * This method sets the value of the 'Business Object' reference.
     */
    public void setBusinessObject(BusinessObject theValue) {
        businessObject = theValue;
        
        // The id field must follow the reference. A null business object clears the id, so getDTO
        // never reports a stale id.
        if (theValue == null) {
            _id_businessObject = null;
        }
        else {
            _id_businessObject = theValue.getId();
        }
    }

    /**
     * This method returns the value of the 'Division' attribute.
     */
    public Division_Id getDivisionId() {
        verifyFreshState();
        return divisionId;
    }

    /**
     * This method sets the value of the 'Division' attribute and clears the cached Division.
     */
    public void setDivisionId(Division_Id newId) {
        // A non-null Id holding a null value is treated like null, so fetchDivision will not try
        // to load an entity for it.
        if ((newId != null) && newId.isNull()) {
            // An Id holding a null value is stored as null
            divisionId = null;
        }
        else {
            divisionId = newId;
        }
        // The cache is cleared on every call, even when the id is unchanged. The next
        // fetchDivision then reloads the Division.
        _opt_division = null;
    }

    /**
     * This method is used to navigate the association between DataSource and Division. The fetched
     * Division is cached until the id changes.
     */
    public Division fetchDivision() {
        verifyFreshState();
        // The Division is loaded only when nothing is cached and an id is set; a null id returns
        // null without a lookup. If the lookup returns null, nothing is cached and the next call
        // looks it up again.
        if ((_opt_division == null) && (divisionId != null)){
            _opt_division = (Division) divisionId.getEntity();
        }
        
        return _opt_division;
    }

    /**
     * This method returns the value of the 'ADS Type' attribute.
     */
    public AttributeDataSnapshotType_Id getAdsTypeId() {
        verifyFreshState();
        return adsTypeId;
    }

    /**
     * This method sets the value of the 'ADS Type' attribute and clears the cached
     * AttributeDataSnapshotType.
     */
    public void setAdsTypeId(AttributeDataSnapshotType_Id newId) {
        // A non-null Id holding a null value is treated like null, so fetchAdsType will not try to
        // load an entity for it.
        if ((newId != null) && newId.isNull()) {
            // An Id holding a null value is stored as null
            adsTypeId = null;
        }
        else {
            adsTypeId = newId;
        }
        // The cache is cleared on every call, even when the id is unchanged. The next fetchAdsType
        // then reloads the AttributeDataSnapshotType.
        _opt_adsType = null;
    }

    /**
     * This method is used to navigate the association between DataSource and
     * AttributeDataSnapshotType. The fetched AttributeDataSnapshotType is cached until the id
     * changes.
     */
    public AttributeDataSnapshotType fetchAdsType() {
        verifyFreshState();
        // The AttributeDataSnapshotType is loaded only when nothing is cached and an id is set. A
        // null result is not cached, so the next call looks it up again.
        if ((_opt_adsType == null) && (adsTypeId != null)){
            _opt_adsType = (AttributeDataSnapshotType) adsTypeId.getEntity();
        }
        
        return _opt_adsType;
    }

    /**
     * Capture the entity values in the entity implementation.
     */
    public void setDTO(DataTransferObject<DataSource> dto) {
        setDTOEtc(dto);
    }

    /**
     * Construct and populate a dto instance with the entity values.
     */
    public DataSource_DTO getDTO() {
        verifyFreshState();
        DataSource_DTO dto = new DataSource_DTO();
        
        dto.setId(getId());
        dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
        dto.setDataSourceClass(dataSourceClass);
        dto.setIntervalScalar(intervalScalar);
        dto.setDataSourceStatus(dataSourceStatus);
        dto.setConsumptionTypeD1(consumptionTypeD1);
        dto.setVersion(getVersion());
        dto.setDivisionId(getDivisionId());
        dto.setAdsTypeId(getAdsTypeId());
        // The stored id is used, not the business object reference, so this value can be non-null
        // even when getBusinessObject returns null.
        dto.setBusinessObjectId(_id_businessObject);
        // Both descriptions are null when no language row exists.
        dto.setLanguageDescription(fetchLanguageDescription());
        dto.setLanguageLongDescription(fetchLanguageLongDescription());
        return dto;
    }

    public String entityName() {
        // This name identifies the entity and must stay the same.
        return "dataSource";
    }

    /**
     * This method returns the list of DataSourceMeasuringComponentSets This will lazy-create the
     * associated DataSourceMeasuringComponentSets wrapper. All access to this child entity should be
     * performed through the wrapper.
     */
    public DataSourceMeasuringComponentSets getMeasuringComponentSets() {
        verifyFreshState();
        // The wrapper is created once and bound to the current raw set. Changes made through it go
        // to that same set.
        if (measuringComponentSetsList == null) {
            measuringComponentSetsList = new DataSourceMeasuringComponentSets_Gen(this, measuringComponentSets);
        }
        return measuringComponentSetsList;
    }

    /**
     * Internal method to access the raw list of DataSourceMeasuringComponentSet elements.
     */
    public java.util.Set<DataSourceMeasuringComponentSet> getRawMeasuringComponentSets() {
        // The live set is returned, not a copy. Changes made here skip the wrapper.
        return measuringComponentSets;
    }

    /**
     * Update the raw set and the wrapper if it exists. Internal method to set the raw list of
     * DataSourceMeasuringComponentSet Elements.
     */
    public void setRawMeasuringComponentSets(java.util.Set<DataSourceMeasuringComponentSet> newSet) {
        measuringComponentSets = newSet;
        // An existing wrapper is rebound to the new set so it and the raw field never diverge.
        // With no wrapper yet, the next getter builds one on the new set.
        if (measuringComponentSetsList != null) {
            ((EntityList) measuringComponentSetsList).updateRawList(measuringComponentSets);
        }
    }

    /**
     * This method returns the list of DataSourceItemTypes This will lazy-create the associated
     * DataSourceItemTypes wrapper. All access to this child entity should be performed through the
     * wrapper.
     */
    public DataSourceItemTypes getItemTypes() {
        verifyFreshState();
        // The wrapper is created once and bound to the current raw set.
        if (itemTypesList == null) {
            itemTypesList = new DataSourceItemTypes_Gen(this, itemTypes);
        }
        return itemTypesList;
    }

    /**
     * Internal method to access the raw list of DataSourceItemType elements.
     */
    public java.util.Set<DataSourceItemType> getRawItemTypes() {
        return itemTypes;
    }

    /**
     * Update the raw set and the wrapper if it exists. Internal method to set the raw list of
     * DataSourceItemType Elements.
     */
    public void setRawItemTypes(java.util.Set<DataSourceItemType> newSet) {
        itemTypes = newSet;
        // An existing wrapper is rebound so it keeps matching the replaced set.
        if (itemTypesList != null) {
            ((EntityList) itemTypesList).updateRawList(itemTypes);
        }
    }

    /**
     * This method returns the list of DataSourceCharacteristics This will lazy-create the
     * associated DataSourceCharacteristics wrapper. All access to this child entity should be
     * performed through the wrapper.
     */
    public DataSourceCharacteristics getCharacteristics() {
        verifyFreshState();
        // The wrapper is created once and bound to the current raw set.
        if (characteristicsList == null) {
            characteristicsList = new DataSourceCharacteristics_Gen(this, characteristics);
        }
        return characteristicsList;
    }

    /**
     * Internal method to access the raw list of DataSourceCharacteristic elements.
     */
    public java.util.Set<DataSourceCharacteristic> getRawCharacteristics() {
        return characteristics;
    }

    /**
     * Update the raw set and the wrapper if it exists. Internal method to set the raw list of
     * DataSourceCharacteristic Elements.
     */
    public void setRawCharacteristics(java.util.Set<DataSourceCharacteristic> newSet) {
        characteristics = newSet;
        // An existing wrapper is rebound so it keeps matching the replaced set.
        if (characteristicsList != null) {
            ((EntityList) characteristicsList).updateRawList(characteristics);
        }
    }

    /**
     * This method returns the list of DataSourceMeasurementDataSnapshots This will lazy-create the
     * associated DataSourceMeasurementDataSnapshots wrapper. All access to this child entity should
     * be performed through the wrapper.
     */
    public DataSourceMeasurementDataSnapshots getMeasurementDataSnapshots() {
        verifyFreshState();
        // The wrapper is created once and bound to the current raw set.
        if (measurementDataSnapshotsList == null) {
            measurementDataSnapshotsList = new DataSourceMeasurementDataSnapshots_Gen(this, measurementDataSnapshots);
        }
        return measurementDataSnapshotsList;
    }

    /**
     * Internal method to access the raw list of DataSourceMeasurementDataSnapshot elements.
     */
    public java.util.Set<DataSourceMeasurementDataSnapshot> getRawMeasurementDataSnapshots() {
        return measurementDataSnapshots;
    }

    /**
     * Update the raw set and the wrapper if it exists. Internal method to set the raw list of
     * DataSourceMeasurementDataSnapshot Elements.
     */
    public void setRawMeasurementDataSnapshots(java.util.Set<DataSourceMeasurementDataSnapshot> newSet) {
        measurementDataSnapshots = newSet;
        // An existing wrapper is rebound so it keeps matching the replaced set.
        if (measurementDataSnapshotsList != null) {
            ((EntityList) measurementDataSnapshotsList).updateRawList(measurementDataSnapshots);
        }
    }

    /**
     * This method returns the list of DataSourceMeasuringComponentTypes This will lazy-create the
     * associated DataSourceMeasuringComponentTypes wrapper. All access to this child entity should
     * be performed through the wrapper.
     */
    public DataSourceMeasuringComponentTypes getMeasuringComponentTypes() {
        verifyFreshState();
        // The wrapper is created once and bound to the current raw set.
        if (measuringComponentTypesList == null) {
            measuringComponentTypesList = new DataSourceMeasuringComponentTypes_Gen(this, measuringComponentTypes);
        }
        return measuringComponentTypesList;
    }

    /**
     * Internal method to access the raw list of DataSourceMeasuringComponentType elements.
     */
    public java.util.Set<DataSourceMeasuringComponentType> getRawMeasuringComponentTypes() {
        return measuringComponentTypes;
    }

    /**
     * Update the raw set and the wrapper if it exists. Internal method to set the raw list of
     * DataSourceMeasuringComponentType Elements.
     */
    public void setRawMeasuringComponentTypes(java.util.Set<DataSourceMeasuringComponentType> newSet) {
        measuringComponentTypes = newSet;
        // An existing wrapper is rebound so it keeps matching the replaced set.
        if (measuringComponentTypesList != null) {
            ((EntityList) measuringComponentTypesList).updateRawList(measuringComponentTypes);
        }
    }

    /**
     * This method returns the list of DataSourceUsageSubscriptionQuantities This will lazy-create
     * the associated DataSourceUsageSubscriptionQuantities wrapper. All access to this child entity
     * should be performed through the wrapper.
     */
    public DataSourceUsageSubscriptionQuantities getUsageSubscriptionQuantities() {
        verifyFreshState();
        // The wrapper is created once and bound to the current raw set.
        if (usageSubscriptionQuantitiesList == null) {
            usageSubscriptionQuantitiesList = new DataSourceUsageSubscriptionQuantities_Gen(this, usageSubscriptionQuantities);
        }
        return usageSubscriptionQuantitiesList;
    }

    /**
     * Internal method to access the raw list of DataSourceUsageSubscriptionQuantity elements.
     */
    public java.util.Set<DataSourceUsageSubscriptionQuantity> getRawUsageSubscriptionQuantities() {
        return usageSubscriptionQuantities;
    }

    /**
     * Update the raw set and the wrapper if it exists. Internal method to set the raw list of
     * DataSourceUsageSubscriptionQuantity Elements.
     */
    public void setRawUsageSubscriptionQuantities(java.util.Set<DataSourceUsageSubscriptionQuantity> newSet) {
        usageSubscriptionQuantities = newSet;
        // An existing wrapper is rebound so it keeps matching the replaced set.
        if (usageSubscriptionQuantitiesList != null) {
            ((EntityList) usageSubscriptionQuantitiesList).updateRawList(usageSubscriptionQuantities);
        }
    }

    /**
     * This method returns the list of DataSourceUsageSubscriptionTypes This will lazy-create the
     * associated DataSourceUsageSubscriptionTypes wrapper. All access to this child entity should
     * be performed through the wrapper.
     */
    public DataSourceUsageSubscriptionTypes getUsageSubscriptionTypes() {
        verifyFreshState();
        // The wrapper is created once and bound to the current raw set.
        if (usageSubscriptionTypesList == null) {
            usageSubscriptionTypesList = new DataSourceUsageSubscriptionTypes_Gen(this, usageSubscriptionTypes);
        }
        return usageSubscriptionTypesList;
    }

    /**
     * Internal method to access the raw list of DataSourceUsageSubscriptionType elements.
     */
    public java.util.Set<DataSourceUsageSubscriptionType> getRawUsageSubscriptionTypes() {
        return usageSubscriptionTypes;
    }

    /**
     * Update the raw set and the wrapper if it exists. Internal method to set the raw list of
     * DataSourceUsageSubscriptionType Elements.
     */
    public void setRawUsageSubscriptionTypes(java.util.Set<DataSourceUsageSubscriptionType> newSet) {
        usageSubscriptionTypes = newSet;
        // An existing wrapper is rebound so it keeps matching the replaced set.
        if (usageSubscriptionTypesList != null) {
            ((EntityList) usageSubscriptionTypesList).updateRawList(usageSubscriptionTypes);
        }
    }

    /**
     * This method returns the list of DataSourceServicePointQuantities This will lazy-create the
     * associated DataSourceServicePointQuantities wrapper. All access to this child entity should be
     * performed through the wrapper.
     */
    public DataSourceServicePointQuantities getServicePointQuantities() {
        verifyFreshState();
        // The wrapper is created once and bound to the current raw set.
        if (servicePointQuantitiesList == null) {
            servicePointQuantitiesList = new DataSourceServicePointQuantities_Gen(this, servicePointQuantities);
        }
        return servicePointQuantitiesList;
    }

    /**
     * Internal method to access the raw list of DataSourceServicePointQuantity elements.
     */
    public java.util.Set<DataSourceServicePointQuantity> getRawServicePointQuantities() {
        return servicePointQuantities;
    }

    /**
     * Update the raw set and the wrapper if it exists. Internal method to set the raw list of
     * DataSourceServicePointQuantity Elements.
     */
    public void setRawServicePointQuantities(java.util.Set<DataSourceServicePointQuantity> newSet) {
        servicePointQuantities = newSet;
        // An existing wrapper is rebound so it keeps matching the replaced set.
        if (servicePointQuantitiesList != null) {
            ((EntityList) servicePointQuantitiesList).updateRawList(servicePointQuantities);
        }
    }

    /**
     * Returns the Entity Id class to be used in conjunction with the Language Entity class
     */
    public Class getLanguageEntityIdClass() {
        // The language entity is keyed by this id class, not by DataSource_Id.
        return DataSource_LanguageId.class;
    }

    /**
     * This method returns the Language Entity. This entity contains the Language dependent fields.
     */
    public DataSource_Language fetchLanguageEntity() {
        verifyFreshState();
        // Call up the inheritance tree to contribute to the result
        return (DataSource_Language) super.fetchAbstractLanguageEntity();
    }

    /**
     * Complete constructing and populating a dto with the current superclass values.
     */
    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        DataSource_DTO thisNewDTO = (DataSource_DTO) newDTO;
        // The id is set on the new DTO before the language entity adds its values and before the
        // superclass completes the DTO.
        thisNewDTO.setId(getId());
        // The language entity writes its own fields into the same DTO. This line dereferences the
        // result without a null check.
        fetchLanguageEntity().setDTO(thisNewDTO);
        // The superclass runs last, after this class has filled in its fields.
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    /**
     * Returns the description of the language entity, or null if there is none.
     */
    public String fetchLanguageDescription() {
        verifyFreshState();
        DataSource_Language languageEntity = fetchLanguageEntity();
        // No language row means no description, so null is returned.
        if (languageEntity == null) {
            // If no language row exists, let's return null
            return null;
        }
        return languageEntity.getDescription();
    }

    /**
     * Returns the long description of the language entity, or null if there is none.
     */
    public String fetchLanguageLongDescription() {
        verifyFreshState();
        DataSource_Language languageEntity = fetchLanguageEntity();
        // No language row means no long description, so null is returned.
        if (languageEntity == null) {
            // If no language row exists, let's return null
            return null;
        }
        return languageEntity.getLongDescription();
    }

    public void delete() {
        // Deletion is handled entirely by executeDelete; this class adds nothing before or after
        // it.
        executeDelete();
    }

    /**
     * Capture the entity values in the entity implementation.
     */
    public DataTransferObject<DataSource> setAbstractDTOValues(DataTransferObject<DataSource> newDto) {
        // Cast this dto in it's natural type.  This may be
        // one that is derived from the standard dto type.
        DataSource_DTO dto = (DataSource_DTO) newDto;
        // Pull the id from the current instance;
        Id id = getPrivateId();
        // An entity counts as new when its id is null or holds a null value; new entities have no
        // prior state, so no old DTO is captured for them.
        boolean beingAdded = (id == null) || id.isNull();
        verifyFreshState();
        // Used to return old values
        DataSource_DTO oldDto = null;
        // Gather old values only when change handling is enabled
        FrameworkSession session = (FrameworkSession) getSession();
        // The old values are captured before any field is overwritten, and only for existing
        // entities with change handling enabled; otherwise this method returns null.
        if (!beingAdded && !session.isChangeHandlingDisabled()) {
            // Capture the old values.
            oldDto = getDTO();
        }
        // Establish persistence strategy for dto.
        PersistenceStrategy strategy = getPersistenceStrategy();
        // Set the values for this entity
        privateSetAbstractDTOValuesMiddle(beingAdded, DataSource_Id.NULL, dto, strategy);
        Id proposedId = dto.getId();
        // Internal fields are overwritten only when the persistence strategy asks for it;
        // otherwise only the shared middle step above applies the DTO.
        if (strategy.shouldSetInternalValuesFromSetDto()) {
            // A proposed id that is null or holds a null value is stored as null, so the entity
            // keeps treating itself as not yet added.
            if ((proposedId == null) || proposedId.isNull()) { 
                id = null;
            }
            else {
                id = proposedId;
            }
            setPrivateId(id);
            businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
            dataSourceClass = dto.getDataSourceClass();
            intervalScalar = dto.getIntervalScalar();
            dataSourceStatus = dto.getDataSourceStatus();
            consumptionTypeD1 = dto.getConsumptionTypeD1();
            // The setters are used instead of direct assignment so that ids holding a null value
            // become null and the cached Division and ADS Type are dropped.
            setDivisionId(dto.getDivisionId());
            setAdsTypeId(dto.getAdsTypeId());
            _id_businessObject = dto.getBusinessObjectId();
            // The business object id is checked before the fetch below, so an id with no matching
            // row fails here and not on a later read.
            validateForeignKeyExists((EntityId) _id_businessObject);
            try {
                // If the business object is archived, the reference becomes null but
                // _id_businessObject keeps the DTO's id, so getDTO still reports that id while
                // getBusinessObject returns null.
                businessObject = dto.fetchBusinessObject();
            }
            catch (EntityIsArchivedError eiae) {
                // An archived business object is treated as absent
                businessObject = null;
            }
            // The version is updated last, after every field has taken the DTO's values.
            touchVersion(dto.getVersion());
        }
        // Return the dto of the instance before modification
        return oldDto;
    }

    /**
     * This method generates the sql corresponding to this data source running with the parameters
     * specified.
     */
    public String generateSql(String syntaxType, String requestedSchemaName, String setQueryOption) {
       // The registry key must match this method's name and parameter types exactly, or a
       // different interceptor entry is looked up.
       BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("dataSource_generateSql(java.lang.String,java.lang.String,java.lang.String)");
       FrameworkSession session = (FrameworkSession)SessionHolder.getSession();      
       // The session is told about the call before the superclass runs.
       session.notifyBusinessMethodIntercepted(interceptor);
       try{
           return super.generateSql(syntaxType, requestedSchemaName, setQueryOption);
       }
       finally{
            // This runs in finally, so the session is told the call returned even when generateSql
            // throws.
            session.notifyBusinessMethodReturned(interceptor);
       }
    }

}
