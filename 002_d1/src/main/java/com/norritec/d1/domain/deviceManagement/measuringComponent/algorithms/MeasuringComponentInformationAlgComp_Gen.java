package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.domain.common.maintenanceObject.EntityInstanceInfo;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This base class provides two optional XPath soft parameters in slots 0 and 1 and no-op defaults
 * for the icon and entity instance calls.
 */
public abstract class MeasuringComponentInformationAlgComp_Gen extends
	AbstractAlgorithmComponent implements MeasuringComponentInformationAlgComp {

    /**
     * <p>
     * XPath expression that identifies where the measuring component identifier
     * is available in the existing installation object provided.
     * <br/><b>Example:</b> D1-MC<br/>
     * </p>
     * 
     * <p>Not Required</p>
     * 
     * @see com.norritec.shared.common.annotation.DataType DataType
     * @see com.norritec.d1.api.lookup.AlgorithmParameterSubtypeLookup datatype subtype
     * @see com.norritec.shared.common.annotation.DefaultSwitch DefaultSwitch
     */		
    public final String getMeasuringComponentIdentifierXPath() {
        // There is no required check, so an unset slot comes back as null and callers must handle
        // a missing XPath.
        String result = getSoftParameter(0);
        return result;
    }

    /**
     * <p>
     * XPath expression that identifies where the device identifier is available
     * in the existing installation object provided.<br/>
     * </p>
     * 
     * <p>Not Required</p>
     * 
     * @see com.norritec.shared.common.annotation.DataType DataType
     * @see com.norritec.d1.api.lookup.AlgorithmParameterSubtypeLookup datatype subtype
     * @see com.norritec.shared.common.annotation.DefaultSwitch DefaultSwitch
     */		
    public final String getDeviceIdentifierXPath() {
        String result = getSoftParameter(1);
        return result;
    }

    /**
     * Validates soft parameter data types.
     * 
     * @see com.norritec.base.api.algorithm.AlgorithmComponent#validateParameterTypes
     */		
    protected final void validateParameterTypes() {
        // Neither getter reports anything, so this only reads both slots and cannot reject an
        // empty configuration.
        this.getMeasuringComponentIdentifierXPath();
        this.getDeviceIdentifierXPath();
    }

    /**
     * Ignores the icon retrieval flag by default.
     */
    public void setRetrieveIcon(boolean retrieveIcon) {
    }

    /**
     * Returns no entity instance by default.
     * 
     * @return null
     */
    public EntityInstanceInfo getEntityInstanceInfo() {
        // Null means no entity instance information. Callers must accept null unless a subclass
        // overrides this.
        return null;
    }

}
