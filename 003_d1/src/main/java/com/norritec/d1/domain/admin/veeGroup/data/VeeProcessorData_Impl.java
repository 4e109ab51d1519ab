/*
 * Holds the inputs and results of one VEE processor call as plain mutable state: each setter
 * stores its argument in a private field and each getter hands that field back, with no
 * validation, defaulting or copying. It implements VeeProcessorData, whose Factory asks the
 * current session for the business component registered for that interface and casts it. No field
 * has an initializer, so every getter returns null until its setter has run, and callers that
 * cannot handle null must set a value before reading it.
 */
package com.norritec.d1.domain.admin.veeGroup.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.SuccessfulTerminationLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.VeeRuleCategoryLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleTraceData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.util.List;

public class VeeProcessorData_Impl extends GenericBusinessComponent implements VeeProcessorData {

    private VeeGroup veeGroup;

    private DateTime executionDate;

    private VeeRuleCategoryLookup veeRuleCategory;

    private TraceOnLookup isTraceOn;

    /**
     * Kept as a Bool reference, so null (never set) is a state separate from any Bool value and
     * needs its own check before the flag is tested.
     */
    private Bool initialEntry;

    private MeasuringComponent measuringComponent;

    private String measuringComponentExternalIdentifier;

    private MeasuringComponentType measuringComponentType;

    private String deviceIdentifierNumber;

    private DeviceIdentifierTypeLookup deviceIdentifierType;

    /**
     * Holds whatever SchemaInstance the caller passes; the reference is kept, so later edits to
     * that instance elsewhere show through here.
     */
    private SchemaInstance initialMeasurementBOData;

    /**
     * Starts null rather than empty; code that appends exceptions has to set a list first or it
     * will hit a NullPointerException.
     */
    private List<VeeRuleExceptionData> exceptionList;

    /**
     * Like exceptionList, null until setTraceList is called; no empty list is created lazily.
     */
    private List<VeeRuleTraceData> traceList;

    private SuccessfulTerminationLookup successfulTerminationLookup;

    /**
     * Get the deviceIdentifierNumber.
     */

    public String getDeviceIdentifierNumber() {
    
        return deviceIdentifierNumber;
    }

    /**
     * Set the deviceIdentifierNumber.
     */

    public void setDeviceIdentifierNumber(String deviceIdentifierNumber) {
    
        this.deviceIdentifierNumber = deviceIdentifierNumber;
    }

    /**
     * Get the deviceIdentifierType.
     */

    public DeviceIdentifierTypeLookup getDeviceIdentifierType() {
    
        return deviceIdentifierType;
    }

    /**
     * Set the deviceIdentifierType.
     */

    public void setDeviceIdentifierType(DeviceIdentifierTypeLookup deviceIdentifierType) {
    
        this.deviceIdentifierType = deviceIdentifierType;
    }

    /**
     * Get the exceptionList.
     */

    public List<VeeRuleExceptionData> getExceptionList() {
    
        // Returns the held list itself, not a copy, so adding to or clearing the result changes
        // this object's state directly.
        return exceptionList;
    }

    /**
     * Set the exceptionList.
     */

    public void setExceptionList(List<VeeRuleExceptionData> exceptionList) {
    
        // Stores the caller's list by reference; the caller and this object then share one list,
        // and passing null returns the field to its unset state.
        this.exceptionList = exceptionList;
    }

    /**
     * Get the executionDate.
     */

    public DateTime getExecutionDate() {
    
        return executionDate;
    }

    /**
     * Set the executionDate.
     */

    public void setExecutionDate(DateTime executionDate) {
    
        this.executionDate = executionDate;
    }

    /**
     * Get the initialMeasurementBOData.
     */

    public SchemaInstance getInitialMeasurementBOData() {
    
        return initialMeasurementBOData;
    }

    /**
     * Set the initialMeasurementBOData.
     */

    public void setInitialMeasurementBOData(SchemaInstance initialMeasurementBOData) {
    
        this.initialMeasurementBOData = initialMeasurementBOData;
    }

    /**
     * Get the measuringComponent.
     */

    public MeasuringComponent getMeasuringComponent() {
    
        return measuringComponent;
    }

    /**
     * Set the measuringComponent.
     */

    public void setMeasuringComponent(MeasuringComponent measuringComponent) {
    
        this.measuringComponent = measuringComponent;
    }

    /**
     * Get the measuringComponentExternalIdentifier.
     */

    public String getMeasuringComponentExternalIdentifier() {
    
        return measuringComponentExternalIdentifier;
    }

    /**
     * Set the measuringComponentExternalIdentifier.
     */

    public void setMeasuringComponentExternalIdentifier(
            String measuringComponentExternalIdentifier) {
    
        this.measuringComponentExternalIdentifier = measuringComponentExternalIdentifier;
    }

    /**
     * Get the measuringComponentType.
     */

    public MeasuringComponentType getMeasuringComponentType() {
    
        return measuringComponentType;
    }

    /**
     * Set the measuringComponentType.
     */

    public void setMeasuringComponentType(MeasuringComponentType measuringComponentType) {
    
        this.measuringComponentType = measuringComponentType;
    }

    /**
     * Get the traceList.
     */

    public List<VeeRuleTraceData> getTraceList() {
    
        // Returns the live trace list, so entries added by one step are visible to any later
        // reader of this object.
        return traceList;
    }

    /**
     * Set the traceList.
     */

    public void setTraceList(List<VeeRuleTraceData> traceList) {
    
        // Keeps the given list by reference without copying, the same sharing rule as
        // setExceptionList.
        this.traceList = traceList;
    }

    /**
     * Get the veeGroup.
     */

    public VeeGroup getVeeGroup() {
    
        return veeGroup;
    }

    /**
     * Set the veeGroup.
     */

    public void setVeeGroup(VeeGroup veeGroup) {
    
        // Stored as given, with no check that the group is non-null.
        this.veeGroup = veeGroup;
    }

    /**
     * Get the veeRuleCategory.
     */

    public VeeRuleCategoryLookup getVeeRuleCategory() {
    
        return veeRuleCategory;
    }

    /**
     * Set the veeRuleCategory.
     */

    public void setVeeRuleCategory(VeeRuleCategoryLookup veeRuleCategory) {
    
        this.veeRuleCategory = veeRuleCategory;
    }

    /**
     * Get the initialEntry.
     */

    public Bool getInitialEntry() {
    
        return initialEntry;
    }

    /**
     * Set the initialEntry.
     */

    public void setInitialEntry(Bool initialEntry) {
    
        this.initialEntry = initialEntry;
    }

    /**
     * Get the isTraceOn.
     */

    public TraceOnLookup getIsTraceOn() {
    
        return isTraceOn;
    }

    /**
     * Set the isTraceOn.
     */

    public void setIsTraceOn(TraceOnLookup isTraceOn) {
    
        // Only assigns the lookup value; the setter itself triggers no other action.
        this.isTraceOn = isTraceOn;
    }

    /**
     * Get the successfulTerminationLookup.
     */

    public SuccessfulTerminationLookup getSuccessfulTerminationLookup() {
    
        return successfulTerminationLookup;
    }

    /**
     * Set the successfulTerminationLookup.
     */

    public void setSuccessfulTerminationLookup(
            SuccessfulTerminationLookup successfulTerminationLookup) {
    
        // Assigned without validation; any value, including null, replaces the previous one.
        this.successfulTerminationLookup = successfulTerminationLookup;
    }
}
