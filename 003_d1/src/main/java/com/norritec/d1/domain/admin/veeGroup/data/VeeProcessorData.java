package com.norritec.d1.domain.admin.veeGroup.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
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

/**
 * Passed into and returned from VeeGroup.executeVeeProcessor. It bundles the device and measuring
 * component identification, the run settings, and the exception and trace lists in one object, so
 * callers read everything back from the same object.
 */
public interface VeeProcessorData extends BusinessComponent {

    /**
     * Nested in an interface, this class is implicitly public and static. Callers use it instead
     * of naming VeeProcessorData_Impl directly.
     */
    static class Factory {

        /**
         * Creation goes through the session rather than through new, so the framework chooses
         * which implementation backs the interface.
         */
        public static VeeProcessorData newInstance() {

            // This works only where SessionHolder has a current session. The cast relies on the
            // session returning a component for the interface class it was asked for.
            return (VeeProcessorData) SessionHolder.getSession().getBusinessComponent(VeeProcessorData.class);
        }
    }

    /**
     * Get the deviceIdentifierNumber.
     */

    public String getDeviceIdentifierNumber();

    /**
     * Set the deviceIdentifierNumber.
     */

    public void setDeviceIdentifierNumber(String deviceIdentifierNumber);

    /**
     * Get the deviceIdentifierType.
     */

    public DeviceIdentifierTypeLookup getDeviceIdentifierType();

    /**
     * Set the deviceIdentifierType.
     */

    public void setDeviceIdentifierType(DeviceIdentifierTypeLookup deviceIdentifierType);

    /**
     * Get the exceptionList.
     */

    public List<VeeRuleExceptionData> getExceptionList();

    /**
     * Set the exceptionList.
     */

    public void setExceptionList(List<VeeRuleExceptionData> exceptionList);

    /**
     * Get the executionDate.
     */

    public DateTime getExecutionDate();

    /**
     * Set the executionDate.
     */

    public void setExecutionDate(DateTime executionDate);

    /**
     * Get the initialMeasurementBOData.
     */

    public SchemaInstance getInitialMeasurementBOData();

    /**
     * Set the initialMeasurementBOData.
     */

    public void setInitialMeasurementBOData(SchemaInstance initialMeasurementBOData);

    /**
     * Get the measuringComponent.
     */

    public MeasuringComponent getMeasuringComponent();

    /**
     * Set the measuringComponent.
     */

    public void setMeasuringComponent(MeasuringComponent measuringComponent);

    /**
     * Get the measuringComponentExternalIdentifier.
     */

    public String getMeasuringComponentExternalIdentifier();

    /**
     * Set the measuringComponentExternalIdentifier.
     */

    public void setMeasuringComponentExternalIdentifier(
            String measuringComponentExternalIdentifier);

    /**
     * Get the measuringComponentType.
     */

    public MeasuringComponentType getMeasuringComponentType();

    /**
     * Set the measuringComponentType.
     */

    public void setMeasuringComponentType(MeasuringComponentType measuringComponentType);

    /**
     * Get the traceList.
     */

    public List<VeeRuleTraceData> getTraceList();

    /**
     * Set the traceList.
     */

    public void setTraceList(List<VeeRuleTraceData> traceList);

    /**
     * Get the veeGroup.
     */

    public VeeGroup getVeeGroup();

    /**
     * Set the veeGroup.
     */

    public void setVeeGroup(VeeGroup veeGroup);

    /**
     * Get the veeRuleCategory.
     */

    public VeeRuleCategoryLookup getVeeRuleCategory();

    /**
     * Set the veeRuleCategory.
     */

    public void setVeeRuleCategory(VeeRuleCategoryLookup veeRuleCategory);

    /**
     * Get the initialEntry.
     */

    public Bool getInitialEntry();

    /**
     * Set the initialEntry.
     */

    public void setInitialEntry(Bool initialEntry);

    /**
     * Get the isTraceOn.
     */

    public TraceOnLookup getIsTraceOn();

    /**
     * Set the isTraceOn.
     */

    public void setIsTraceOn(TraceOnLookup isTraceOn);

    /**
     * Get the successfulTerminationLookup.
     */

    public SuccessfulTerminationLookup getSuccessfulTerminationLookup();

    /**
     * Set the successfulTerminationLookup.
     */

    public void setSuccessfulTerminationLookup(
            SuccessfulTerminationLookup successfulTerminationLookup);
}
