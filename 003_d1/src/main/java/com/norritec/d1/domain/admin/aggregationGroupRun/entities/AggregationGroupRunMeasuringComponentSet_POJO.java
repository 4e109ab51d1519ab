package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.batchRun.BatchRun_POJO_Id;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_POJO;

import org.w3c.dom.Document;

/**
 * Plain holder for one measuring component set row of an aggregation group run. Setters store the
 * given references without copying or checking them, so the objects stay shared with the caller.
 */
public class AggregationGroupRunMeasuringComponentSet_POJO {

    /**
     * Composite key made of the run and a sequence. Nothing in this class keeps it in step with
     * the other fields.
     */
    private AggregationGroupRunMeasuringComponentSet_POJO_Id id;
    private Document businessObjectXMLDataArea;
    private DateTime creationDateTime;
    private DateTime updateDateTime;
    /**
     * The measuring component set is held as a full object, while the batch run is held only by
     * id.
     */
    private MeasuringComponentSet_POJO measuringComponentSet;
    /**
     * Only the batch run id is held; this class has no way to load the batch run itself.
     */
    private BatchRun_POJO_Id batchRunId;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is
     *         {@link AggregationGroupRunMeasuringComponentSet_POJO_Id }
     *         
     */
    public AggregationGroupRunMeasuringComponentSet_POJO_Id getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param newId
     *     allowed object is
     *     {@link AggregationGroupRunMeasuringComponentSet_POJO_Id }
     *     
     */
    public void setId(AggregationGroupRunMeasuringComponentSet_POJO_Id newId) {
        this.id = newId;
    }

    /**
     * Gets the value of the businessObjectXMLDataArea property.
     * 
     * @return possible object is
     *         {@link Document }
     *         
     */
    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }

    /**
     * Sets the value of the businessObjectXMLDataArea property.
     * 
     * @param value
     *     allowed object is
     *     {@link Document }
     *     
     */
    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    /**
     * Gets the value of the creationDateTime property.
     * 
     * @return possible object is
     *         {@link DateTime }
     *         
     */
    public DateTime getCreationDateTime() {
        return creationDateTime;
    }

    /**
     * Sets the value of the creationDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    /**
     * Gets the value of the updateDateTime property.
     * 
     * @return possible object is
     *         {@link DateTime }
     *         
     */
    public DateTime getUpdateDateTime() {
        return updateDateTime;
    }

    /**
     * Sets the value of the updateDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setUpdateDateTime(DateTime value) {
        this.updateDateTime = value;
    }

    /**
     * Gets the value of the measuringComponentSet property.
     * 
     * @return possible object is
     *         {@link MeasuringComponentSet_POJO }
     *         
     */
    public MeasuringComponentSet_POJO getMeasuringComponentSet() {
        return measuringComponentSet;
    }

    /**
     * Sets the value of the measuringComponentSet property.
     * 
     * @param theValue
     *     allowed object is
     *     {@link MeasuringComponentSet_POJO }
     *     
     */
    public void setMeasuringComponentSet(MeasuringComponentSet_POJO theValue) {
        this.measuringComponentSet = theValue;
    }

    /**
     * Gets the value of the batchRunId property.
     * 
     * @return possible object is
     *         {@link BatchRun_POJO_Id }
     *         
     */
    public BatchRun_POJO_Id getBatchRunId() {
        return batchRunId;
    }

    /**
     * Sets the value of the batchRunId property.
     * 
     * @param newId
     *     allowed object is
     *     {@link BatchRun_POJO_Id }
     *     
     */
    public void setBatchRunId(BatchRun_POJO_Id newId) {
        this.batchRunId = newId;
    }

    /* Simple toString that invokes the toString of the Id. */
    @Override
    public String toString() {
        // Throws NullPointerException if id was never set, so call this only after setId.
        return "Entity: " + id.toString();
    }
}
