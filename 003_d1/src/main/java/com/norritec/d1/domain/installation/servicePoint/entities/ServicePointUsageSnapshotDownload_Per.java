package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;

/**
 * This is a persistent implementation of Service Point Usage Snapshot.
 * @generated
 */

public class ServicePointUsageSnapshotDownload_Per extends ServicePointUsageSnapshotDownload_Impl implements ServicePointUsageSnapshotDownload, FrameworkBusinessEntity<ServicePointUsageSnapshotDownload> {

    /**
     * @generated
     */
    private String userDefinedLongDegenerateDimension1;

    /**
     * @generated
     */
    private String userDefinedLongDegenerateDimension2;

    /**
     * @generated
     */
    private String userDefinedLongDegenerateDimension3;

    /**
     * @generated
     */
    private String userDefinedLongDegenerateDimension4;

    /**
     * @generated
     */
    private String userDefinedLongDegenerateDimension5;

    /**
     * @generated
     */
    private Date ilmDate;

    /**
     * @generated
     */
    private Bool isEligibleForArchiving;

    /**
     * @generated
     */
    private DateTime snapshotDateTime;

    /**
     * @generated
     */
    private String measurementCondition;

    /**
     * @generated
     */
    private SnapshotTypeLookup snapshotType;

    /**
     * @generated
     */
    private BigDecimal measurementValue;

    /**
     * @generated
     */
    private BigInteger numberOfMeasurements;

    /**
     * @generated
     */
    private BigInteger numberOfMinutes;

    /**
     * @generated
     */
    private String addressId;

    /**
     * @generated
     */
    private String cisExternalSAId;

    /**
     * @generated
     */
    private String cisExternalPersonId;

    /**
     * @generated
     */
    private String cisExternalAccountId;

    /**
     * @generated
     */
    private String cisExternalPremiseId;

    /**
     * @generated
     */
    private String cisExternalDSI;

    /**
     * @generated
     */
    private String userDefinedDimension1;

    /**
     * @generated
     */
    private String userDefinedDimension2;

    /**
     * @generated
     */
    private String userDefinedDegenerateDimension5;

    /**
     * @generated
     */
    private String userDefinedDimensionForeignKey1;

    /**
     * @generated
     */
    private String userDefinedDimensionForeignKey2;

    /**
     * @generated
     */
    private String userDefinedDimensionForeignKey3;

    /**
     * @generated
     */
    private String userDefinedDimensionForeignKey4;

    /**
     * @generated
     */
    private String userDefinedDimensionForeignKey5;

    /**
     * @generated
     */
    private String usageSnapshotType;

    /**
     * @generated
     */
    private BigDecimal userDefinedMeasure1;

    /**
     * @generated
     */
    private BigDecimal userDefinedMeasure2;

    /**
     * @generated
     */
    private BigDecimal userDefinedMeasure3;

    /**
     * @generated
     */
    private BigDecimal userDefinedMeasure4;

    /**
     * @generated
     */
    private BigDecimal userDefinedMeasure5;

    /**
     * @generated
     */
    private BigDecimal userDefinedMeasure6;

    /**
     * @generated
     */
    private BigDecimal userDefinedMeasure7;

    /**
     * @generated
     */
    private BigDecimal userDefinedMeasure8;

    /**
     * @generated
     */
    private BigDecimal userDefinedMeasure9;

    /**
     * @generated
     */
    private BigDecimal userDefinedMeasure10;

    /**
     * @generated
     */
    private String userDefinedDegenerateDimension1;

    /**
     * @generated
     */
    private String userDefinedDegenerateDimension2;

    /**
     * @generated
     */
    private String userDefinedDegenerateDimension3;

    /**
     * @generated
     */
    private String userDefinedDegenerateDimension4;

    /**
     * @generated
     */
    private TimeOfUseD1_Id _id_timeOfUse;

    /**
     * @generated
     */
    private TimeOfUseD1 timeOfUse;

    /**
     * @generated
     */
    private ServicePointD1_Id _id_servicePoint;

    /**
     * @generated
     */
    private ServicePointD1 servicePoint;

    /**
     * @generated
     */
    private MeasuringComponent_Id _id_measuringComponent;

    /**
     * @generated
     */
    private MeasuringComponent measuringComponent;

    /**
     * @generated
     */
    private Device_Id _id_device;

    /**
     * @generated
     */
    private Device device;

    /**
     * @generated
     */
    private UsageGroup_Id usageGroupId;

    /**
     * @generated
     */
    private UsageGroup _opt_usageGroup;

    /**
     * @generated
     */
    private UsageSubscription_Id usageSubscriptionId2Id;

    /**
     * @generated
     */
    private UsageSubscription _opt_usageSubscriptionId2;

    /**
     * @generated
     */
    private UsageSubscription_Id usageSubscriptionId1Id;

    /**
     * @generated
     */
    private UsageSubscription _opt_usageSubscriptionId1;

    /**
     * @generated
     */
    private UnitOfMeasureD1_Id unitOfMeasureId;

    /**
     * @generated
     */
    private UnitOfMeasureD1 _opt_unitOfMeasure;

    /**
     * @generated
     */
    private ServiceProviderD1_Id serviceProvider2Id;

    /**
     * @generated
     */
    private ServiceProviderD1 _opt_serviceProvider2;

    /**
     * @generated
     */
    private ServiceProviderD1_Id serviceProvider1Id;

    /**
     * @generated
     */
    private ServiceProviderD1 _opt_serviceProvider1;

    /**
     * @generated
     */
    private ServicePointD1_Id parentServicePointId;

    /**
     * @generated
     */
    private ServicePointD1 _opt_parentServicePoint;

    /**
     * @generated
     */
    private Contact_Id contactId;

    /**
     * @generated
     */
    private Contact _opt_contact;

    /**
     * Constructs a new empty instance of the domain class.
     * @generated
     */
    public ServicePointUsageSnapshotDownload_Per() {
        storePersistentFreshnessInfo(this);
    }

    /**
     * Called by framework to fetch the identifier of this instance.
     * @generated
     */
    @Override
    public ServicePointUsageSnapshotDownload_Id getId() {
        return (ServicePointUsageSnapshotDownload_Id) getPrivateId();
    }

    /**
     * Called by framework to set the identifier of this instance.
     * @generated
     */
    public void setId(ServicePointUsageSnapshotDownload_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Returns the value of 'User Defined Long Degenerate Dimension 1'.
     * <p>User defined long degenerate dimension 1
     * @generated
     */
    @Override
    public String getUserDefinedLongDegenerateDimension1() {
        verifyFreshState();
        return this.userDefinedLongDegenerateDimension1;
    }

    /**
     * Sets the value of 'User Defined Long Degenerate Dimension 1'.
     * @param userDefinedLongDegenerateDimension1 <p>User defined long degenerate dimension 1
     * @generated
     */
    public void setUserDefinedLongDegenerateDimension1(String userDefinedLongDegenerateDimension1) {
        this.userDefinedLongDegenerateDimension1 = userDefinedLongDegenerateDimension1;
    }

    /**
     * Returns the value of 'User Defined Long Degenerate Dimension 2'.
     * <p>User defined long degenerate dimension 2
     * @generated
     */
    @Override
    public String getUserDefinedLongDegenerateDimension2() {
        verifyFreshState();
        return this.userDefinedLongDegenerateDimension2;
    }

    /**
     * Sets the value of 'User Defined Long Degenerate Dimension 2'.
     * @param userDefinedLongDegenerateDimension2 <p>User defined long degenerate dimension 2
     * @generated
     */
    public void setUserDefinedLongDegenerateDimension2(String userDefinedLongDegenerateDimension2) {
        this.userDefinedLongDegenerateDimension2 = userDefinedLongDegenerateDimension2;
    }

    /**
     * Returns the value of 'User Defined Long Degenerate Dimension 3'.
     * <p>User defined long degenerate dimension 3
     * @generated
     */
    @Override
    public String getUserDefinedLongDegenerateDimension3() {
        verifyFreshState();
        return this.userDefinedLongDegenerateDimension3;
    }

    /**
     * Sets the value of 'User Defined Long Degenerate Dimension 3'.
     * @param userDefinedLongDegenerateDimension3 <p>User defined long degenerate dimension 3
     * @generated
     */
    public void setUserDefinedLongDegenerateDimension3(String userDefinedLongDegenerateDimension3) {
        this.userDefinedLongDegenerateDimension3 = userDefinedLongDegenerateDimension3;
    }

    /**
     * Returns the value of 'User Defined Long Degenerate Dimension 4'.
     * <p>User defined long degenerate dimension 4
     * @generated
     */
    @Override
    public String getUserDefinedLongDegenerateDimension4() {
        verifyFreshState();
        return this.userDefinedLongDegenerateDimension4;
    }

    /**
     * Sets the value of 'User Defined Long Degenerate Dimension 4'.
     * @param userDefinedLongDegenerateDimension4 <p>User defined long degenerate dimension 4
     * @generated
     */
    public void setUserDefinedLongDegenerateDimension4(String userDefinedLongDegenerateDimension4) {
        this.userDefinedLongDegenerateDimension4 = userDefinedLongDegenerateDimension4;
    }

    /**
     * Returns the value of 'User Defined Long Degenerate Dimension 5'.
     * <p>User defined long degenerate dimension 5
     * @generated
     */
    @Override
    public String getUserDefinedLongDegenerateDimension5() {
        verifyFreshState();
        return this.userDefinedLongDegenerateDimension5;
    }

    /**
     * Sets the value of 'User Defined Long Degenerate Dimension 5'.
     * @param userDefinedLongDegenerateDimension5 <p>User defined long degenerate dimension 5
     * @generated
     */
    public void setUserDefinedLongDegenerateDimension5(String userDefinedLongDegenerateDimension5) {
        this.userDefinedLongDegenerateDimension5 = userDefinedLongDegenerateDimension5;
    }

    /**
     * Returns the value of 'ILM Date'.
     * <p>ILM date. The date and reference information used by ILM for archiving rules
     * @generated
     */
    @Override
    public Date getIlmDate() {
        verifyFreshState();
        return this.ilmDate;
    }

    /**
     * Sets the value of 'ILM Date'.
     * @param ilmDate <p>ILM date. The date and reference information used by ILM for archiving rules
     * @generated
     */
    public void setIlmDate(Date ilmDate) {
        this.ilmDate = ilmDate;
    }

    /**
     * Returns the value of 'Is Eligible for Archiving?'.
     * <p>Eligible for archiving. Indicates if the row is eligible for archiving yes/no?
     * @generated
     */
    @Override
    public Bool getIsEligibleForArchiving() {
        verifyFreshState();
        return this.isEligibleForArchiving;
    }

    /**
     * Sets the value of 'Is Eligible for Archiving?'.
     * @param isEligibleForArchiving <p>Eligible for archiving. Indicates if the row is eligible for archiving yes/no?
     * @generated
     */
    public void setIsEligibleForArchiving(Bool isEligibleForArchiving) {
        this.isEligibleForArchiving = isEligibleForArchiving;
    }

    /**
     * Returns the value of 'Snapshot Date Time'.
     * <p>Snapshot date time
     * @generated
     */
    @Override
    public DateTime getSnapshotDateTime() {
        verifyFreshState();
        return this.snapshotDateTime;
    }

    /**
     * Sets the value of 'Snapshot Date Time'.
     * @param snapshotDateTime <p>Snapshot date time
     * @generated
     */
    public void setSnapshotDateTime(DateTime snapshotDateTime) {
        this.snapshotDateTime = snapshotDateTime;
    }

    /**
     * Returns the value of 'Measurement Condition'.
     * <p>Measurement condition
     * @generated
     */
    @Override
    public String getMeasurementCondition() {
        verifyFreshState();
        return this.measurementCondition;
    }

    /**
     * Sets the value of 'Measurement Condition'.
     * @param measurementCondition <p>Measurement condition
     * @generated
     */
    public void setMeasurementCondition(String measurementCondition) {
        this.measurementCondition = measurementCondition;
    }

    /**
     * Returns the value of 'Snapshot Type'.
     * <p>Snapshot type
     * @generated
     */
    @Override
    public SnapshotTypeLookup getSnapshotType() {
        verifyFreshState();
        return this.snapshotType;
    }

    /**
     * Sets the value of 'Snapshot Type'.
     * @param snapshotType <p>Snapshot type
     * @generated
     */
    public void setSnapshotType(SnapshotTypeLookup snapshotType) {
        this.snapshotType = snapshotType;
    }

    /**
     * Returns the value of 'Measurement Value'.
     * <p>Measurement value
     * @generated
     */
    @Override
    public BigDecimal getMeasurementValue() {
        verifyFreshState();
        return this.measurementValue;
    }

    /**
     * Sets the value of 'Measurement Value'.
     * @param measurementValue <p>Measurement value
     * @generated
     */
    public void setMeasurementValue(BigDecimal measurementValue) {
        this.measurementValue = measurementValue;
    }

    /**
     * Returns the value of 'Number of Measurements'.
     * <p>Number of measurements
     * @generated
     */
    @Override
    public BigInteger getNumberOfMeasurements() {
        verifyFreshState();
        return this.numberOfMeasurements;
    }

    /**
     * Sets the value of 'Number of Measurements'.
     * @param numberOfMeasurements <p>Number of measurements
     * @generated
     */
    public void setNumberOfMeasurements(BigInteger numberOfMeasurements) {
        this.numberOfMeasurements = numberOfMeasurements;
    }

    /**
     * Returns the value of 'No. Of Minutes'.
     * <p>No. Of Minutes
     * @generated
     */
    @Override
    public BigInteger getNumberOfMinutes() {
        verifyFreshState();
        return this.numberOfMinutes;
    }

    /**
     * Sets the value of 'No. Of Minutes'.
     * @param numberOfMinutes <p>No. Of Minutes
     * @generated
     */
    public void setNumberOfMinutes(BigInteger numberOfMinutes) {
        this.numberOfMinutes = numberOfMinutes;
    }

    /**
     * Returns the value of 'Address Id'.
     * <p>Address ID
     * @generated
     */
    @Override
    public String getAddressId() {
        verifyFreshState();
        return this.addressId;
    }

    /**
     * Sets the value of 'Address Id'.
     * @param addressId <p>Address ID
     * @generated
     */
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Returns the value of 'CIS External SA ID'.
     * <p>CIS External SA ID
     * @generated
     */
    @Override
    public String getCisExternalSAId() {
        verifyFreshState();
        return this.cisExternalSAId;
    }

    /**
     * Sets the value of 'CIS External SA ID'.
     * @param cisExternalSAId <p>CIS External SA ID
     * @generated
     */
    public void setCisExternalSAId(String cisExternalSAId) {
        this.cisExternalSAId = cisExternalSAId;
    }

    /**
     * Returns the value of 'CIS External Person ID'.
     * <p>CIS External Person ID
     * @generated
     */
    @Override
    public String getCisExternalPersonId() {
        verifyFreshState();
        return this.cisExternalPersonId;
    }

    /**
     * Sets the value of 'CIS External Person ID'.
     * @param cisExternalPersonId <p>CIS External Person ID
     * @generated
     */
    public void setCisExternalPersonId(String cisExternalPersonId) {
        this.cisExternalPersonId = cisExternalPersonId;
    }

    /**
     * Returns the value of 'CIS External Account ID'.
     * <p>CIS External Account ID
     * @generated
     */
    @Override
    public String getCisExternalAccountId() {
        verifyFreshState();
        return this.cisExternalAccountId;
    }

    /**
     * Sets the value of 'CIS External Account ID'.
     * @param cisExternalAccountId <p>CIS External Account ID
     * @generated
     */
    public void setCisExternalAccountId(String cisExternalAccountId) {
        this.cisExternalAccountId = cisExternalAccountId;
    }

    /**
     * Returns the value of 'CIS External Premise ID'.
     * <p>CIS External Premise ID
     * @generated
     */
    @Override
    public String getCisExternalPremiseId() {
        verifyFreshState();
        return this.cisExternalPremiseId;
    }

    /**
     * Sets the value of 'CIS External Premise ID'.
     * @param cisExternalPremiseId <p>CIS External Premise ID
     * @generated
     */
    public void setCisExternalPremiseId(String cisExternalPremiseId) {
        this.cisExternalPremiseId = cisExternalPremiseId;
    }

    /**
     * Returns the value of 'CIS External DSI'.
     * <p>CIS External DSI
     * @generated
     */
    @Override
    public String getCisExternalDSI() {
        verifyFreshState();
        return this.cisExternalDSI;
    }

    /**
     * Sets the value of 'CIS External DSI'.
     * @param cisExternalDSI <p>CIS External DSI
     * @generated
     */
    public void setCisExternalDSI(String cisExternalDSI) {
        this.cisExternalDSI = cisExternalDSI;
    }

    /**
     * Returns the value of 'User Defined Dimension 1'.
     * <p>User defined dimension 1
     * @generated
     */
    @Override
    public String getUserDefinedDimension1() {
        verifyFreshState();
        return this.userDefinedDimension1;
    }

    /**
     * Sets the value of 'User Defined Dimension 1'.
     * @param userDefinedDimension1 <p>User defined dimension 1
     * @generated
     */
    public void setUserDefinedDimension1(String userDefinedDimension1) {
        this.userDefinedDimension1 = userDefinedDimension1;
    }

    /**
     * Returns the value of 'User Defined Dimension 2'.
     * <p>User defined dimension 2
     * @generated
     */
    @Override
    public String getUserDefinedDimension2() {
        verifyFreshState();
        return this.userDefinedDimension2;
    }

    /**
     * Sets the value of 'User Defined Dimension 2'.
     * @param userDefinedDimension2 <p>User defined dimension 2
     * @generated
     */
    public void setUserDefinedDimension2(String userDefinedDimension2) {
        this.userDefinedDimension2 = userDefinedDimension2;
    }

    /**
     * Returns the value of 'User Defined Degenerate Dimension 5'.
     * <p>User defined degenerate dimension 5
     * @generated
     */
    @Override
    public String getUserDefinedDegenerateDimension5() {
        verifyFreshState();
        return this.userDefinedDegenerateDimension5;
    }

    /**
     * Sets the value of 'User Defined Degenerate Dimension 5'.
     * @param userDefinedDegenerateDimension5 <p>User defined degenerate dimension 5
     * @generated
     */
    public void setUserDefinedDegenerateDimension5(String userDefinedDegenerateDimension5) {
        this.userDefinedDegenerateDimension5 = userDefinedDegenerateDimension5;
    }

    /**
     * Returns the value of 'User Defined Dimension Foreign Key 1'.
     * <p>User defined dimension foreign key 1
     * @generated
     */
    @Override
    public String getUserDefinedDimensionForeignKey1() {
        verifyFreshState();
        return this.userDefinedDimensionForeignKey1;
    }

    /**
     * Sets the value of 'User Defined Dimension Foreign Key 1'.
     * @param userDefinedDimensionForeignKey1 <p>User defined dimension foreign key 1
     * @generated
     */
    public void setUserDefinedDimensionForeignKey1(String userDefinedDimensionForeignKey1) {
        this.userDefinedDimensionForeignKey1 = userDefinedDimensionForeignKey1;
    }

    /**
     * Returns the value of 'User Defined Dimension Foreign Key 2'.
     * <p>User defined dimension foreign key 2
     * @generated
     */
    @Override
    public String getUserDefinedDimensionForeignKey2() {
        verifyFreshState();
        return this.userDefinedDimensionForeignKey2;
    }

    /**
     * Sets the value of 'User Defined Dimension Foreign Key 2'.
     * @param userDefinedDimensionForeignKey2 <p>User defined dimension foreign key 2
     * @generated
     */
    public void setUserDefinedDimensionForeignKey2(String userDefinedDimensionForeignKey2) {
        this.userDefinedDimensionForeignKey2 = userDefinedDimensionForeignKey2;
    }

    /**
     * Returns the value of 'User Defined Dimension Foreign Key 3'.
     * <p>User defined dimension foreign key 3
     * @generated
     */
    @Override
    public String getUserDefinedDimensionForeignKey3() {
        verifyFreshState();
        return this.userDefinedDimensionForeignKey3;
    }

    /**
     * Sets the value of 'User Defined Dimension Foreign Key 3'.
     * @param userDefinedDimensionForeignKey3 <p>User defined dimension foreign key 3
     * @generated
     */
    public void setUserDefinedDimensionForeignKey3(String userDefinedDimensionForeignKey3) {
        this.userDefinedDimensionForeignKey3 = userDefinedDimensionForeignKey3;
    }

    /**
     * Returns the value of 'User Defined Dimension Foreign Key 4'.
     * <p>User defined dimension foreign key 4
     * @generated
     */
    @Override
    public String getUserDefinedDimensionForeignKey4() {
        verifyFreshState();
        return this.userDefinedDimensionForeignKey4;
    }

    /**
     * Sets the value of 'User Defined Dimension Foreign Key 4'.
     * @param userDefinedDimensionForeignKey4 <p>User defined dimension foreign key 4
     * @generated
     */
    public void setUserDefinedDimensionForeignKey4(String userDefinedDimensionForeignKey4) {
        this.userDefinedDimensionForeignKey4 = userDefinedDimensionForeignKey4;
    }

    /**
     * Returns the value of 'User Defined Dimension Foreign Key 5'.
     * <p>User defined dimension foreign key 5
     * @generated
     */
    @Override
    public String getUserDefinedDimensionForeignKey5() {
        verifyFreshState();
        return this.userDefinedDimensionForeignKey5;
    }

    /**
     * Sets the value of 'User Defined Dimension Foreign Key 5'.
     * @param userDefinedDimensionForeignKey5 <p>User defined dimension foreign key 5
     * @generated
     */
    public void setUserDefinedDimensionForeignKey5(String userDefinedDimensionForeignKey5) {
        this.userDefinedDimensionForeignKey5 = userDefinedDimensionForeignKey5;
    }

    /**
     * Returns the value of 'Usage Snapshot Type'.
     * <p>Usage snapshot type
     * @generated
     */
    @Override
    public String getUsageSnapshotType() {
        verifyFreshState();
        return this.usageSnapshotType;
    }

    /**
     * Sets the value of 'Usage Snapshot Type'.
     * @param usageSnapshotType <p>Usage snapshot type
     * @generated
     */
    public void setUsageSnapshotType(String usageSnapshotType) {
        this.usageSnapshotType = usageSnapshotType;
    }

    /**
     * Returns the value of 'User Defined Measure 1'.
     * <p>User defined measure 1
     * @generated
     */
    @Override
    public BigDecimal getUserDefinedMeasure1() {
        verifyFreshState();
        return this.userDefinedMeasure1;
    }

    /**
     * Sets the value of 'User Defined Measure 1'.
     * @param userDefinedMeasure1 <p>User defined measure 1
     * @generated
     */
    public void setUserDefinedMeasure1(BigDecimal userDefinedMeasure1) {
        this.userDefinedMeasure1 = userDefinedMeasure1;
    }

    /**
     * Returns the value of 'User Defined Measure 2'.
     * <p>User defined measure 2
     * @generated
     */
    @Override
    public BigDecimal getUserDefinedMeasure2() {
        verifyFreshState();
        return this.userDefinedMeasure2;
    }

    /**
     * Sets the value of 'User Defined Measure 2'.
     * @param userDefinedMeasure2 <p>User defined measure 2
     * @generated
     */
    public void setUserDefinedMeasure2(BigDecimal userDefinedMeasure2) {
        this.userDefinedMeasure2 = userDefinedMeasure2;
    }

    /**
     * Returns the value of 'User Defined Measure 3'.
     * <p>User defined measure 3
     * @generated
     */
    @Override
    public BigDecimal getUserDefinedMeasure3() {
        verifyFreshState();
        return this.userDefinedMeasure3;
    }

    /**
     * Sets the value of 'User Defined Measure 3'.
     * @param userDefinedMeasure3 <p>User defined measure 3
     * @generated
     */
    public void setUserDefinedMeasure3(BigDecimal userDefinedMeasure3) {
        this.userDefinedMeasure3 = userDefinedMeasure3;
    }

    /**
     * Returns the value of 'User Defined Measure 4'.
     * <p>User defined measure 4
     * @generated
     */
    @Override
    public BigDecimal getUserDefinedMeasure4() {
        verifyFreshState();
        return this.userDefinedMeasure4;
    }

    /**
     * Sets the value of 'User Defined Measure 4'.
     * @param userDefinedMeasure4 <p>User defined measure 4
     * @generated
     */
    public void setUserDefinedMeasure4(BigDecimal userDefinedMeasure4) {
        this.userDefinedMeasure4 = userDefinedMeasure4;
    }

    /**
     * Returns the value of 'User Defined Measure 5'.
     * <p>User defined measure 5
     * @generated
     */
    @Override
    public BigDecimal getUserDefinedMeasure5() {
        verifyFreshState();
        return this.userDefinedMeasure5;
    }

    /**
     * Sets the value of 'User Defined Measure 5'.
     * @param userDefinedMeasure5 <p>User defined measure 5
     * @generated
     */
    public void setUserDefinedMeasure5(BigDecimal userDefinedMeasure5) {
        this.userDefinedMeasure5 = userDefinedMeasure5;
    }

    /**
     * Returns the value of 'User Defined Measure 6'.
     * <p>User defined measure 6
     * @generated
     */
    @Override
    public BigDecimal getUserDefinedMeasure6() {
        verifyFreshState();
        return this.userDefinedMeasure6;
    }

    /**
     * Sets the value of 'User Defined Measure 6'.
     * @param userDefinedMeasure6 <p>User defined measure 6
     * @generated
     */
    public void setUserDefinedMeasure6(BigDecimal userDefinedMeasure6) {
        this.userDefinedMeasure6 = userDefinedMeasure6;
    }

    /**
     * Returns the value of 'User Defined Measure 7'.
     * <p>User defined measure 7
     * @generated
     */
    @Override
    public BigDecimal getUserDefinedMeasure7() {
        verifyFreshState();
        return this.userDefinedMeasure7;
    }

    /**
     * Sets the value of 'User Defined Measure 7'.
     * @param userDefinedMeasure7 <p>User defined measure 7
     * @generated
     */
    public void setUserDefinedMeasure7(BigDecimal userDefinedMeasure7) {
        this.userDefinedMeasure7 = userDefinedMeasure7;
    }

    /**
     * Returns the value of 'User Defined Measure 8'.
     * <p>User defined measure 8
     * @generated
     */
    @Override
    public BigDecimal getUserDefinedMeasure8() {
        verifyFreshState();
        return this.userDefinedMeasure8;
    }

    /**
     * Sets the value of 'User Defined Measure 8'.
     * @param userDefinedMeasure8 <p>User defined measure 8
     * @generated
     */
    public void setUserDefinedMeasure8(BigDecimal userDefinedMeasure8) {
        this.userDefinedMeasure8 = userDefinedMeasure8;
    }

    /**
     * Returns the value of 'User Defined Measure 9'.
     * <p>User defined measure 9
     * @generated
     */
    @Override
    public BigDecimal getUserDefinedMeasure9() {
        verifyFreshState();
        return this.userDefinedMeasure9;
    }

    /**
     * Sets the value of 'User Defined Measure 9'.
     * @param userDefinedMeasure9 <p>User defined measure 9
     * @generated
     */
    public void setUserDefinedMeasure9(BigDecimal userDefinedMeasure9) {
        this.userDefinedMeasure9 = userDefinedMeasure9;
    }

    /**
     * Returns the value of 'User Defined Measure 10'.
     * <p>User defined measure 10
     * @generated
     */
    @Override
    public BigDecimal getUserDefinedMeasure10() {
        verifyFreshState();
        return this.userDefinedMeasure10;
    }

    /**
     * Sets the value of 'User Defined Measure 10'.
     * @param userDefinedMeasure10 <p>User defined measure 10
     * @generated
     */
    public void setUserDefinedMeasure10(BigDecimal userDefinedMeasure10) {
        this.userDefinedMeasure10 = userDefinedMeasure10;
    }

    /**
     * Returns the value of 'User Defined Degenerate Dimension 1'.
     * <p>User defined degenerate dimension 1
     * @generated
     */
    @Override
    public String getUserDefinedDegenerateDimension1() {
        verifyFreshState();
        return this.userDefinedDegenerateDimension1;
    }

    /**
     * Sets the value of 'User Defined Degenerate Dimension 1'.
     * @param userDefinedDegenerateDimension1 <p>User defined degenerate dimension 1
     * @generated
     */
    public void setUserDefinedDegenerateDimension1(String userDefinedDegenerateDimension1) {
        this.userDefinedDegenerateDimension1 = userDefinedDegenerateDimension1;
    }

    /**
     * Returns the value of 'User Defined Degenerate Dimension 2'.
     * <p>User defined degenerate dimension 2
     * @generated
     */
    @Override
    public String getUserDefinedDegenerateDimension2() {
        verifyFreshState();
        return this.userDefinedDegenerateDimension2;
    }

    /**
     * Sets the value of 'User Defined Degenerate Dimension 2'.
     * @param userDefinedDegenerateDimension2 <p>User defined degenerate dimension 2
     * @generated
     */
    public void setUserDefinedDegenerateDimension2(String userDefinedDegenerateDimension2) {
        this.userDefinedDegenerateDimension2 = userDefinedDegenerateDimension2;
    }

    /**
     * Returns the value of 'User Defined Degenerate Dimension 3'.
     * <p>User defined degenerate dimension 3
     * @generated
     */
    @Override
    public String getUserDefinedDegenerateDimension3() {
        verifyFreshState();
        return this.userDefinedDegenerateDimension3;
    }

    /**
     * Sets the value of 'User Defined Degenerate Dimension 3'.
     * @param userDefinedDegenerateDimension3 <p>User defined degenerate dimension 3
     * @generated
     */
    public void setUserDefinedDegenerateDimension3(String userDefinedDegenerateDimension3) {
        this.userDefinedDegenerateDimension3 = userDefinedDegenerateDimension3;
    }

    /**
     * Returns the value of 'User Defined Degenerate Dimension 4'.
     * <p>User defined degenerate dimension 4
     * @generated
     */
    @Override
    public String getUserDefinedDegenerateDimension4() {
        verifyFreshState();
        return this.userDefinedDegenerateDimension4;
    }

    /**
     * Sets the value of 'User Defined Degenerate Dimension 4'.
     * @param userDefinedDegenerateDimension4 <p>User defined degenerate dimension 4
     * @generated
     */
    public void setUserDefinedDegenerateDimension4(String userDefinedDegenerateDimension4) {
        this.userDefinedDegenerateDimension4 = userDefinedDegenerateDimension4;
    }

    /**
     * Returns the value of 'Time of Use'.
     * <p>Time of use
     * @generated
     */
    @Override
    public TimeOfUseD1 getTimeOfUse() {
        verifyFreshState();
        return this.timeOfUse;
    }

    /**
     * Sets the value of 'Time of Use'.
     * @param theValue <p>Time of use
     * @generated
     */
    public void setTimeOfUse(TimeOfUseD1 theValue) {
        timeOfUse = theValue;

        if (theValue == null) {
            this._id_timeOfUse = null;
        }
        else {
            this._id_timeOfUse = theValue.getId();
        }
    }

    /**
     * Returns the value of 'Service Point Usage Snapshot Download'.
     * <p>Parent service point
     * @generated
     */
    @Override
    public ServicePointD1 getServicePoint() {
        verifyFreshState();
        return this.servicePoint;
    }

    /**
     * Sets the value of 'Service Point Usage Snapshot Download'.
     * @param theValue <p>Parent service point
     * @generated
     */
    public void setServicePoint(ServicePointD1 theValue) {
        servicePoint = theValue;

        if (theValue == null) {
            this._id_servicePoint = null;
        }
        else {
            this._id_servicePoint = theValue.getId();
        }
    }

    /**
     * Returns the value of 'Measuring Component'.
     * <p>Measuring component
     * @generated
     */
    @Override
    public MeasuringComponent getMeasuringComponent() {
        verifyFreshState();
        return this.measuringComponent;
    }

    /**
     * Sets the value of 'Measuring Component'.
     * @param theValue <p>Measuring component
     * @generated
     */
    public void setMeasuringComponent(MeasuringComponent theValue) {
        measuringComponent = theValue;

        if (theValue == null) {
            this._id_measuringComponent = null;
        }
        else {
            this._id_measuringComponent = theValue.getId();
        }
    }

    /**
     * Returns the value of 'Device'.
     * <p>device
     * @generated
     */
    @Override
    public Device getDevice() {
        verifyFreshState();
        return this.device;
    }

    /**
     * Sets the value of 'Device'.
     * @param theValue <p>device
     * @generated
     */
    public void setDevice(Device theValue) {
        device = theValue;

        if (theValue == null) {
            this._id_device = null;
        }
        else {
            this._id_device = theValue.getId();
        }
    }

    /**
     * Returns the value of 'Usage Group'.
     * <p>Usage group id
     * @generated
     */
    @Override
    public UsageGroup_Id getUsageGroupId() {
        verifyFreshState();
        return this.usageGroupId;
    }

    /**
     * Sets the value of 'Usage Group'.
     * @param usageGroupId <p>Usage group id
     * @generated
     */
    public void setUsageGroupId(UsageGroup_Id usageGroupId) {
        if ((usageGroupId == null) || usageGroupId.isNull()) {
            this.usageGroupId = null;
        }
        else {
            this.usageGroupId = usageGroupId;
        }

        _opt_usageGroup = null;
    }

    /**
     * Returns the value of 'Usage Group'.
     * <p>Usage group id
     * @generated
     */
    @Override
    public UsageGroup fetchUsageGroup() {
        verifyFreshState();

        if ((_opt_usageGroup == null) && (usageGroupId != null)) {
            _opt_usageGroup = (UsageGroup) usageGroupId.getEntity();
        }
        return _opt_usageGroup;
    }

    /**
     * Returns the value of 'Usage Subscription Id 2'.
     * <p>Usage subscription Id 2
     * @generated
     */
    @Override
    public UsageSubscription_Id getUsageSubscriptionId2Id() {
        verifyFreshState();
        return this.usageSubscriptionId2Id;
    }

    /**
     * Sets the value of 'Usage Subscription Id 2'.
     * @param usageSubscriptionId2Id <p>Usage subscription Id 2
     * @generated
     */
    public void setUsageSubscriptionId2Id(UsageSubscription_Id usageSubscriptionId2Id) {
        if ((usageSubscriptionId2Id == null) || usageSubscriptionId2Id.isNull()) {
            this.usageSubscriptionId2Id = null;
        }
        else {
            this.usageSubscriptionId2Id = usageSubscriptionId2Id;
        }

        _opt_usageSubscriptionId2 = null;
    }

    /**
     * Returns the value of 'Usage Subscription Id 2'.
     * <p>Usage subscription Id 2
     * @generated
     */
    @Override
    public UsageSubscription fetchUsageSubscriptionId2() {
        verifyFreshState();

        if ((_opt_usageSubscriptionId2 == null) && (usageSubscriptionId2Id != null)) {
            _opt_usageSubscriptionId2 = (UsageSubscription) usageSubscriptionId2Id.getEntity();
        }
        return _opt_usageSubscriptionId2;
    }

    /**
     * Returns the value of 'Usage subscription Id 1'.
     * <p>Usage subscription id 1
     * @generated
     */
    @Override
    public UsageSubscription_Id getUsageSubscriptionId1Id() {
        verifyFreshState();
        return this.usageSubscriptionId1Id;
    }

    /**
     * Sets the value of 'Usage subscription Id 1'.
     * @param usageSubscriptionId1Id <p>Usage subscription id 1
     * @generated
     */
    public void setUsageSubscriptionId1Id(UsageSubscription_Id usageSubscriptionId1Id) {
        if ((usageSubscriptionId1Id == null) || usageSubscriptionId1Id.isNull()) {
            this.usageSubscriptionId1Id = null;
        }
        else {
            this.usageSubscriptionId1Id = usageSubscriptionId1Id;
        }

        _opt_usageSubscriptionId1 = null;
    }

    /**
     * Returns the value of 'Usage subscription Id 1'.
     * <p>Usage subscription id 1
     * @generated
     */
    @Override
    public UsageSubscription fetchUsageSubscriptionId1() {
        verifyFreshState();

        if ((_opt_usageSubscriptionId1 == null) && (usageSubscriptionId1Id != null)) {
            _opt_usageSubscriptionId1 = (UsageSubscription) usageSubscriptionId1Id.getEntity();
        }
        return _opt_usageSubscriptionId1;
    }

    /**
     * Returns the value of 'Unit of Measure'.
     * <p>Measure
     * @generated
     */
    @Override
    public UnitOfMeasureD1_Id getUnitOfMeasureId() {
        verifyFreshState();
        return this.unitOfMeasureId;
    }

    /**
     * Sets the value of 'Unit of Measure'.
     * @param unitOfMeasureId <p>Measure
     * @generated
     */
    public void setUnitOfMeasureId(UnitOfMeasureD1_Id unitOfMeasureId) {
        if ((unitOfMeasureId == null) || unitOfMeasureId.isNull()) {
            this.unitOfMeasureId = null;
        }
        else {
            this.unitOfMeasureId = unitOfMeasureId;
        }

        _opt_unitOfMeasure = null;
    }

    /**
     * Returns the value of 'Unit of Measure'.
     * <p>Measure
     * @generated
     */
    @Override
    public UnitOfMeasureD1 fetchUnitOfMeasure() {
        verifyFreshState();

        if ((_opt_unitOfMeasure == null) && (unitOfMeasureId != null)) {
            _opt_unitOfMeasure = (UnitOfMeasureD1) unitOfMeasureId.getEntity();
        }
        return _opt_unitOfMeasure;
    }

    /**
     * Returns the value of 'Service Provider 2'.
     * @generated
     */
    @Override
    public ServiceProviderD1_Id getServiceProvider2Id() {
        verifyFreshState();
        return this.serviceProvider2Id;
    }

    /**
     * Sets the value of 'Service Provider 2'.
     * @param serviceProviderId2 
     * @generated
     */
    public void setServiceProvider2Id(ServiceProviderD1_Id serviceProviderId2) {
        if ((serviceProviderId2 == null) || serviceProviderId2.isNull()) {
            this.serviceProvider2Id = null;
        }
        else {
            this.serviceProvider2Id = serviceProviderId2;
        }

        _opt_serviceProvider2 = null;
    }

    /**
     * Returns the value of 'Service Provider 2'.
     * @generated
     */
    @Override
    public ServiceProviderD1 fetchServiceProvider2() {
        verifyFreshState();

        if ((_opt_serviceProvider2 == null) && (serviceProvider2Id != null)) {
            _opt_serviceProvider2 = (ServiceProviderD1) serviceProvider2Id.getEntity();
        }
        return _opt_serviceProvider2;
    }

    /**
     * Returns the value of 'Service Provider 1'.
     * @generated
     */
    @Override
    public ServiceProviderD1_Id getServiceProvider1Id() {
        verifyFreshState();
        return this.serviceProvider1Id;
    }

    /**
     * Sets the value of 'Service Provider 1'.
     * @param serviceProviderId1 
     * @generated
     */
    public void setServiceProvider1Id(ServiceProviderD1_Id serviceProviderId1) {
        if ((serviceProviderId1 == null) || serviceProviderId1.isNull()) {
            this.serviceProvider1Id = null;
        }
        else {
            this.serviceProvider1Id = serviceProviderId1;
        }

        _opt_serviceProvider1 = null;
    }

    /**
     * Returns the value of 'Service Provider 1'.
     * @generated
     */
    @Override
    public ServiceProviderD1 fetchServiceProvider1() {
        verifyFreshState();

        if ((_opt_serviceProvider1 == null) && (serviceProvider1Id != null)) {
            _opt_serviceProvider1 = (ServiceProviderD1) serviceProvider1Id.getEntity();
        }
        return _opt_serviceProvider1;
    }

    /**
     * Returns the value of 'Parent Service Point'.
     * <p>Parent service point
     * @generated
     */
    @Override
    public ServicePointD1_Id getParentServicePointId() {
        verifyFreshState();
        return this.parentServicePointId;
    }

    /**
     * Sets the value of 'Parent Service Point'.
     * @param parentServicePointId <p>Parent service point
     * @generated
     */
    public void setParentServicePointId(ServicePointD1_Id parentServicePointId) {
        if ((parentServicePointId == null) || parentServicePointId.isNull()) {
            this.parentServicePointId = null;
        }
        else {
            this.parentServicePointId = parentServicePointId;
        }

        _opt_parentServicePoint = null;
    }

    /**
     * Returns the value of 'Parent Service Point'.
     * <p>Parent service point
     * @generated
     */
    @Override
    public ServicePointD1 fetchParentServicePoint() {
        verifyFreshState();

        if ((_opt_parentServicePoint == null) && (parentServicePointId != null)) {
            _opt_parentServicePoint = (ServicePointD1) parentServicePointId.getEntity();
        }
        return _opt_parentServicePoint;
    }

    /**
     * Returns the value of 'Contact'.
     * <p>contact
     * @generated
     */
    @Override
    public Contact_Id getContactId() {
        verifyFreshState();
        return this.contactId;
    }

    /**
     * Sets the value of 'Contact'.
     * @param contactId <p>contact
     * @generated
     */
    public void setContactId(Contact_Id contactId) {
        if ((contactId == null) || contactId.isNull()) {
            this.contactId = null;
        }
        else {
            this.contactId = contactId;
        }

        _opt_contact = null;
    }

    /**
     * Returns the value of 'Contact'.
     * <p>contact
     * @generated
     */
    @Override
    public Contact fetchContact() {
        verifyFreshState();

        if ((_opt_contact == null) && (contactId != null)) {
            _opt_contact = (Contact) contactId.getEntity();
        }
        return _opt_contact;
    }

    /**
     * Called by framework with data to be copied into this instance.
     * @generated
     */
    @Override
    public void setDTO(DataTransferObject<ServicePointUsageSnapshotDownload> dto) {
        setDTOEtc(dto);
    }

    /**
     * Called by framework to return a DTO with data from this instance.
     * @generated
     */
    @Override
    public ServicePointUsageSnapshotDownload_DTO getDTO() {
        verifyFreshState();
        ServicePointUsageSnapshotDownload_DTO dto = new ServicePointUsageSnapshotDownload_DTO();
        dto.setId(this.getId());
        dto.setUserDefinedLongDegenerateDimension1(this.userDefinedLongDegenerateDimension1);
        dto.setUserDefinedLongDegenerateDimension2(this.userDefinedLongDegenerateDimension2);
        dto.setUserDefinedLongDegenerateDimension3(this.userDefinedLongDegenerateDimension3);
        dto.setUserDefinedLongDegenerateDimension4(this.userDefinedLongDegenerateDimension4);
        dto.setUserDefinedLongDegenerateDimension5(this.userDefinedLongDegenerateDimension5);
        dto.setIlmDate(this.ilmDate);
        dto.setIsEligibleForArchiving(this.isEligibleForArchiving);
        dto.setSnapshotDateTime(this.snapshotDateTime);
        dto.setMeasurementCondition(this.measurementCondition);
        dto.setSnapshotType(this.snapshotType);
        dto.setMeasurementValue(this.measurementValue);
        dto.setNumberOfMeasurements(this.numberOfMeasurements);
        dto.setNumberOfMinutes(this.numberOfMinutes);
        dto.setAddressId(this.addressId);
        dto.setCisExternalSAId(this.cisExternalSAId);
        dto.setCisExternalPersonId(this.cisExternalPersonId);
        dto.setCisExternalAccountId(this.cisExternalAccountId);
        dto.setCisExternalPremiseId(this.cisExternalPremiseId);
        dto.setCisExternalDSI(this.cisExternalDSI);
        dto.setUserDefinedDimension1(this.userDefinedDimension1);
        dto.setUserDefinedDimension2(this.userDefinedDimension2);
        dto.setUserDefinedDegenerateDimension5(this.userDefinedDegenerateDimension5);
        dto.setUserDefinedDimensionForeignKey1(this.userDefinedDimensionForeignKey1);
        dto.setUserDefinedDimensionForeignKey2(this.userDefinedDimensionForeignKey2);
        dto.setUserDefinedDimensionForeignKey3(this.userDefinedDimensionForeignKey3);
        dto.setUserDefinedDimensionForeignKey4(this.userDefinedDimensionForeignKey4);
        dto.setUserDefinedDimensionForeignKey5(this.userDefinedDimensionForeignKey5);
        dto.setUsageSnapshotType(this.usageSnapshotType);
        dto.setUserDefinedMeasure1(this.userDefinedMeasure1);
        dto.setUserDefinedMeasure2(this.userDefinedMeasure2);
        dto.setUserDefinedMeasure3(this.userDefinedMeasure3);
        dto.setUserDefinedMeasure4(this.userDefinedMeasure4);
        dto.setUserDefinedMeasure5(this.userDefinedMeasure5);
        dto.setUserDefinedMeasure6(this.userDefinedMeasure6);
        dto.setUserDefinedMeasure7(this.userDefinedMeasure7);
        dto.setUserDefinedMeasure8(this.userDefinedMeasure8);
        dto.setUserDefinedMeasure9(this.userDefinedMeasure9);
        dto.setUserDefinedMeasure10(this.userDefinedMeasure10);
        dto.setUserDefinedDegenerateDimension1(this.userDefinedDegenerateDimension1);
        dto.setUserDefinedDegenerateDimension2(this.userDefinedDegenerateDimension2);
        dto.setUserDefinedDegenerateDimension3(this.userDefinedDegenerateDimension3);
        dto.setUserDefinedDegenerateDimension4(this.userDefinedDegenerateDimension4);
        dto.setVersion(this.getVersion());
        dto.setUsageGroupId(this.getUsageGroupId());
        dto.setUsageSubscriptionId2Id(this.getUsageSubscriptionId2Id());
        dto.setUsageSubscriptionId1Id(this.getUsageSubscriptionId1Id());
        dto.setUnitOfMeasureId(this.getUnitOfMeasureId());
        dto.setServiceProvider2Id(this.getServiceProvider2Id());
        dto.setServiceProvider1Id(this.getServiceProvider1Id());
        dto.setParentServicePointId(this.getParentServicePointId());
        dto.setContactId(this.getContactId());
        dto.setTimeOfUseId(this._id_timeOfUse);
        dto.setServicePointId(this._id_servicePoint);
        dto.setMeasuringComponentId(this._id_measuringComponent);
        dto.setDeviceId(this._id_device);

        return dto;
    }

    /**
     * Returns the name of the XML entity corresponding to this instance.
     * @generated
     */
    public String entityName() {
        return "servicePointUsageSnapshotDownload";
    }

    /**
     * Deletes this instance.
     * @generated
     */
    @Override
    public void delete() {
        executeDelete();
    }

    /**
     * @generated
     */
    public DataTransferObject<ServicePointUsageSnapshotDownload> setAbstractDTOValues(DataTransferObject<ServicePointUsageSnapshotDownload> newDto) {
        ServicePointUsageSnapshotDownload_DTO dto = (ServicePointUsageSnapshotDownload_DTO) newDto;
        Id id = getPrivateId();
        boolean beingAdded = (id == null) || id.isNull();
        verifyFreshState();
        ServicePointUsageSnapshotDownload_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();

        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointUsageSnapshotDownload_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();

        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            id = (proposedId == null) || proposedId.isNull() ? null : proposedId;
            setPrivateId(id);

            this.userDefinedLongDegenerateDimension1 = dto.getUserDefinedLongDegenerateDimension1();
            this.userDefinedLongDegenerateDimension2 = dto.getUserDefinedLongDegenerateDimension2();
            this.userDefinedLongDegenerateDimension3 = dto.getUserDefinedLongDegenerateDimension3();
            this.userDefinedLongDegenerateDimension4 = dto.getUserDefinedLongDegenerateDimension4();
            this.userDefinedLongDegenerateDimension5 = dto.getUserDefinedLongDegenerateDimension5();
            this.ilmDate = dto.getIlmDate();
            this.isEligibleForArchiving = dto.getIsEligibleForArchiving();
            this.snapshotDateTime = dto.getSnapshotDateTime();
            this.measurementCondition = dto.getMeasurementCondition();
            this.snapshotType = dto.getSnapshotType();
            this.measurementValue = dto.getMeasurementValue();
            this.numberOfMeasurements = dto.getNumberOfMeasurements();
            this.numberOfMinutes = dto.getNumberOfMinutes();
            this.addressId = dto.getAddressId();
            this.cisExternalSAId = dto.getCisExternalSAId();
            this.cisExternalPersonId = dto.getCisExternalPersonId();
            this.cisExternalAccountId = dto.getCisExternalAccountId();
            this.cisExternalPremiseId = dto.getCisExternalPremiseId();
            this.cisExternalDSI = dto.getCisExternalDSI();
            this.userDefinedDimension1 = dto.getUserDefinedDimension1();
            this.userDefinedDimension2 = dto.getUserDefinedDimension2();
            this.userDefinedDegenerateDimension5 = dto.getUserDefinedDegenerateDimension5();
            this.userDefinedDimensionForeignKey1 = dto.getUserDefinedDimensionForeignKey1();
            this.userDefinedDimensionForeignKey2 = dto.getUserDefinedDimensionForeignKey2();
            this.userDefinedDimensionForeignKey3 = dto.getUserDefinedDimensionForeignKey3();
            this.userDefinedDimensionForeignKey4 = dto.getUserDefinedDimensionForeignKey4();
            this.userDefinedDimensionForeignKey5 = dto.getUserDefinedDimensionForeignKey5();
            this.usageSnapshotType = dto.getUsageSnapshotType();
            this.userDefinedMeasure1 = dto.getUserDefinedMeasure1();
            this.userDefinedMeasure2 = dto.getUserDefinedMeasure2();
            this.userDefinedMeasure3 = dto.getUserDefinedMeasure3();
            this.userDefinedMeasure4 = dto.getUserDefinedMeasure4();
            this.userDefinedMeasure5 = dto.getUserDefinedMeasure5();
            this.userDefinedMeasure6 = dto.getUserDefinedMeasure6();
            this.userDefinedMeasure7 = dto.getUserDefinedMeasure7();
            this.userDefinedMeasure8 = dto.getUserDefinedMeasure8();
            this.userDefinedMeasure9 = dto.getUserDefinedMeasure9();
            this.userDefinedMeasure10 = dto.getUserDefinedMeasure10();
            this.userDefinedDegenerateDimension1 = dto.getUserDefinedDegenerateDimension1();
            this.userDefinedDegenerateDimension2 = dto.getUserDefinedDegenerateDimension2();
            this.userDefinedDegenerateDimension3 = dto.getUserDefinedDegenerateDimension3();
            this.userDefinedDegenerateDimension4 = dto.getUserDefinedDegenerateDimension4();
            setUsageGroupId(dto.getUsageGroupId());
            setUsageSubscriptionId2Id(dto.getUsageSubscriptionId2Id());
            setUsageSubscriptionId1Id(dto.getUsageSubscriptionId1Id());
            setUnitOfMeasureId(dto.getUnitOfMeasureId());
            setServiceProvider2Id(dto.getServiceProvider2Id());
            setServiceProvider1Id(dto.getServiceProvider1Id());
            setParentServicePointId(dto.getParentServicePointId());
            setContactId(dto.getContactId());
            this._id_timeOfUse = dto.getTimeOfUseId();
            validateForeignKeyExists(this._id_timeOfUse);

            try {
                this.timeOfUse = dto.fetchTimeOfUse();
            } 
            catch (EntityIsArchivedError error) {
                this.timeOfUse = null;
            }
            this._id_servicePoint = dto.getServicePointId();
            validateForeignKeyExists(this._id_servicePoint);

            try {
                this.servicePoint = dto.fetchServicePoint();
            } 
            catch (EntityIsArchivedError error) {
                this.servicePoint = null;
            }
            this._id_measuringComponent = dto.getMeasuringComponentId();
            validateForeignKeyExists(this._id_measuringComponent);

            try {
                this.measuringComponent = dto.fetchMeasuringComponent();
            } 
            catch (EntityIsArchivedError error) {
                this.measuringComponent = null;
            }
            this._id_device = dto.getDeviceId();
            validateForeignKeyExists(this._id_device);

            try {
                this.device = dto.fetchDevice();
            } 
            catch (EntityIsArchivedError error) {
                this.device = null;
            }
            touchVersion(dto.getVersion());

        }
        return oldDTO;
    }

}
