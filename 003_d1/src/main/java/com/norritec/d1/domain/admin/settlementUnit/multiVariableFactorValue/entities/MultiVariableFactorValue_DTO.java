/*
 * Carries the editable state of a multi variable factor value: a version, measuring component
 * fields, a numeric value, an XML data area, and ids of a business object and a VEE group. Setters
 * store their values as given, except the identifier value setter, which routes its value through
 * modifyVarCharString. The two fetch methods turn the ids into entities and return null when an id
 * is absent.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

import org.w3c.dom.Document;

public class MultiVariableFactorValue_DTO extends AbstractDataTransferObject<MultiVariableFactorValue> implements
        Versioned {
    private long version;

    /**
     * The string fields start empty rather than null and numericValue starts at zero, so a fresh
     * DTO returns non-null values for them. businessObjectXMLDataArea, businessObjectId and
     * veeGroupId start null.
     */
    private String measuringComponent = "";

    private Document businessObjectXMLDataArea = null;

    private String measuringComponentIdentifierValue = "";

    /**
     * This BigDecimal is com.ibm.icu.math.BigDecimal, as imported, not java.math.BigDecimal, so
     * values passed to setNumericValue must be of the ICU type.
     */
    private BigDecimal numericValue = BigDecimal.ZERO;

    /**
     * Starts as the instance LookupHelper returns for the lookup class and an empty code, not as
     * null.
     */
    private MeasuringComponentIdentifierTypeLookup measuringComponentIdentifierType = (MeasuringComponentIdentifierTypeLookup) LookupHelper.getLookupInstance(
            MeasuringComponentIdentifierTypeLookup.class, ""); //$NON-NLS-1$

    private BusinessObject_Id businessObjectId;

    private VeeGroup_Id veeGroupId;

    public String entityName() {
        return "multiVariableFactorValue";
    }

    @Override
    public MultiVariableFactorValue_Id getId() {
        // Casts the base class's abstract id to MultiVariableFactorValue_Id.
        return (MultiVariableFactorValue_Id) getAbstractId();
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * A system-assigned unique identifier for a measuring component.
     */

    public String getMeasuringComponent() {
        return this.measuringComponent;
    }

    public void setMeasuringComponent(String value) {
        this.measuringComponent = value;
    }

    /**
     * Extendable XML data area used by this multiVariableFactorValue.
     */

    public Document getBusinessObjectXMLDataArea() {
        return this.businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    /**
     * A value of corresponding measuring component identifier type.
     */

    public String getMeasuringComponentIdentifierValue() {
        return this.measuringComponentIdentifierValue;
    }

    public void setMeasuringComponentIdentifierValue(String value) {
        // Unlike setMeasuringComponent, which stores its argument directly, this passes the
        // property name and a length of 120 to modifyVarCharString and stores that method's
        // result.
        this.measuringComponentIdentifierValue = modifyVarCharString("measuringComponentIdentifierValue", value, 120);
    }

    /**
     * A numeric value of associated dimensions and characteristic values for the multi variable factor.
     */

    public BigDecimal getNumericValue() {
        return this.numericValue;
    }

    public void setNumericValue(BigDecimal value) {
        this.numericValue = value;
    }

    /**
     * The type of association between this multi variable factor value and a measuring component.
     */

    public MeasuringComponentIdentifierTypeLookup getMeasuringComponentIdentifierType() {
        return this.measuringComponentIdentifierType;
    }

    public void setMeasuringComponentIdentifierType(MeasuringComponentIdentifierTypeLookup value) {
        this.measuringComponentIdentifierType = value;
    }

    /**
     * A code that identifies the business object.
     */

    public BusinessObject_Id getBusinessObjectId() {
        return this.businessObjectId;
    }

    public void setBusinessObjectId(BusinessObject_Id theValue) {
        this.businessObjectId = theValue;
    }

    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();
        // Returns null both when no id is set and when the id reports isNull(). Otherwise the id
        // itself loads the entity through getEntity(). fetchVeeGroup follows the same rule.
        if ((id == null) || id.isNull()) {
            return null;
        }
        return (BusinessObject) id.getEntity();
    }

    /**
     * A system-assigned unique identifier for a VEE Group.
     */

    public VeeGroup_Id getVeeGroupId() {
        return this.veeGroupId;
    }

    public void setVeeGroupId(VeeGroup_Id theValue) {
        this.veeGroupId = theValue;
    }

    public VeeGroup fetchVeeGroup() {
        VeeGroup_Id id = getVeeGroupId();
        if ((id == null) || id.isNull()) {
            return null;
        }
        return (VeeGroup) id.getEntity();
    }

    @Override
    public MultiVariableFactorValue newEntity() {
        // Builds the entity through abstractNewEntity and casts it to MultiVariableFactorValue.
        return (MultiVariableFactorValue) abstractNewEntity();
    }


}
