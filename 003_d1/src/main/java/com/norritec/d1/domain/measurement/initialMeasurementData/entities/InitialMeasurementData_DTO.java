/*
 * Holds a detached copy of an initial measurement data record's field values, paired with the
 * InitialMeasurementData entity through AbstractDataTransferObject. Most setters store their
 * argument as given; one string setter routes its value through inherited handling first. The four
 * reference fields hold only ids, and their fetch methods turn an id into the related entity on
 * demand, or yield null when the id is unset. newEntity and getId both cast what the inherited
 * base returns to this entity's own types, and the version field backs the Versioned contract.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.math.BigInteger;

/*
 * Initial Measure Data
 *
 */
public class InitialMeasurementData_DTO extends AbstractDataTransferObject<InitialMeasurementData> implements Versioned {

    /**
     * Read and written only through getVersion and setVersion, and starts at 0 like any unset
     * long.
     */
    private long version;

    /**
     * The date-time fields start null, so readers must handle a DTO whose times were never filled.
     */
    private DateTime fromDateTime = null;
    private DateTime toDateTime = null;
    /**
     * Starts from the lookup instance that LookupHelper returns instead of starting null, and the
     * cast to DataSrcLookup runs each time a DTO is constructed.
     */
    private DataSrcLookup dataSource = (DataSrcLookup) LookupHelper.getLookupInstance(DataSrcLookup.class,"");
    /**
     * The text fields start as empty strings, but apart from imdExternalId their setters store
     * whatever they get, null included, so a getter can still return null after a set.
     */
    private String status = "";
    private String imdDataArea = "";
    private DateTime statusDateTime = null;
    private DateTime creationDateTime = null;
    private String imdExternalId = "";
    private String preVeeBOData = "";
    private String postVeeBOData = "";
    private String traceBOData = "";
    private String rawBOData = "";
    private DateTime lastUpdateDateTime = null;
    private Date ilmDate = null;
    /**
     * Archiving defaults to Bool.FALSE and retention to BigInteger.ZERO, so a new DTO carries
     * definite values here rather than null.
     */
    private Bool isEligibleForArchiving = Bool.FALSE;
    private BigInteger retentionPeriod = BigInteger.ZERO;
    /**
     * These four id fields start null, and each fetch method below treats a null field and an id
     * whose isNull() is true the same way.
     */
    private BusinessObject_Id businessObjectId;
    private BusinessObjectStatusReason_Id statusReasonId;
    private MeasuringComponent_Id measuringComponentId;
    private TimeZone_Id timeZoneId;

    public String entityName() {
        return "initialMeasurementData";
    }

    /**
     * Casts the inherited abstract id, so the id held by this DTO must be an
     * InitialMeasurementData_Id or the cast throws.
     */
    public InitialMeasurementData_Id getId() {
        return (InitialMeasurementData_Id) getAbstractId();
    }

    public long getVersion() { return version;	}

    public void setVersion(long newVersion) { version =	newVersion; }

    /**
     * From Date Time
     *
     */
    public DateTime getFromDateTime() { return fromDateTime; }

    public void setFromDateTime(DateTime value) { fromDateTime = value;	}

    /**
     * To Date Time
     *
     */
    public DateTime getToDateTime() { return toDateTime; }

    public void setToDateTime(DateTime value) { toDateTime = value;	}

    public DataSrcLookup getDataSource() { return dataSource; }

    public void setDataSource(DataSrcLookup value) { dataSource = value;	}

    public String getStatus() { return status; }

    public void setStatus(String value) { status = value;	}

    public String getImdDataArea() { return imdDataArea; }

    public void setImdDataArea(String value) { imdDataArea = value;	}

    /**
     * Status Date Time
     *
     */
    public DateTime getStatusDateTime() { return statusDateTime; }

    public void setStatusDateTime(DateTime value) { statusDateTime = value;	}

    /**
     * Creation Date Time
     *
     */
    public DateTime getCreationDateTime() { return creationDateTime; }

    public void setCreationDateTime(DateTime value) { creationDateTime = value;	}

    /**
     * External identifier
     *
     */
    public String getImdExternalId() { return imdExternalId; }

    /**
     * Unlike the other string setters, hands the field name, the value and 120 to the inherited
     * modifyVarCharString and stores whatever that returns rather than the argument itself.
     */
    public void setImdExternalId(String value) { imdExternalId = modifyVarCharString("imdExternalId", value, 120);	}

    /**
     * PreVEE Data Area
     *
     */
    public String getPreVeeBOData() { return preVeeBOData; }

    public void setPreVeeBOData(String value) { preVeeBOData = value;	}

    /**
     * PostVEE Data Area
     *
     */
    public String getPostVeeBOData() { return postVeeBOData; }

    public void setPostVeeBOData(String value) { postVeeBOData = value;	}

    /**
     * Trace Data Area
     *
     */
    public String getTraceBOData() { return traceBOData; }

    public void setTraceBOData(String value) { traceBOData = value;	}

    /**
     * Raw Data Area
     *
     */
    public String getRawBOData() { return rawBOData; }

    public void setRawBOData(String value) { rawBOData = value;	}

    public DateTime getLastUpdateDateTime() { return lastUpdateDateTime; }

    public void setLastUpdateDateTime(DateTime value) { lastUpdateDateTime = value;	}

    /**
     * Describes the field ilmDate
     *
     */
    public Date getIlmDate() { return ilmDate; }

    public void setIlmDate(Date value) { ilmDate = value;	}

    /**
     * Describes the field eligible for archiving
     *
     */
    public Bool getIsEligibleForArchiving() { return isEligibleForArchiving; }

    public void setIsEligibleForArchiving(Bool value) { isEligibleForArchiving = value;	}

    /**
     * Describes the field retention Period
     *
     */
    public BigInteger getRetentionPeriod() { return retentionPeriod; }

    public void setRetentionPeriod(BigInteger value) { retentionPeriod = value;	}

    public BusinessObject_Id getBusinessObjectId() { return businessObjectId;	}

    public void setBusinessObjectId(BusinessObject_Id theValue) { businessObjectId = theValue; 	}

    /**
     * Returns null without calling getEntity when no business object id is set; otherwise it
     * resolves the id and casts the result to BusinessObject.
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id pk = getBusinessObjectId();		
        if(pk==null||pk.isNull()) {
            return null;
        } else {
            return ((BusinessObject)(pk).getEntity());
        }		
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() { return statusReasonId;	}

    public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) { statusReasonId = theValue; 	}

    /**
     * Same null-or-resolve pattern as fetchBusinessObject, with the result cast to
     * BusinessObjectStatusReason.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        BusinessObjectStatusReason_Id pk = getStatusReasonId();		
        if(pk==null||pk.isNull()) {
            return null;
        } else {
            return ((BusinessObjectStatusReason)(pk).getEntity());
        }		
    }

    public MeasuringComponent_Id getMeasuringComponentId() { return measuringComponentId;	}

    public void setMeasuringComponentId(MeasuringComponent_Id theValue) { measuringComponentId = theValue; 	}

    /**
     * Same null-or-resolve pattern, with the result cast to MeasuringComponent.
     */
    public MeasuringComponent fetchMeasuringComponent() {
        MeasuringComponent_Id pk = getMeasuringComponentId();		
        if(pk==null||pk.isNull()) {
            return null;
        } else {
            return ((MeasuringComponent)(pk).getEntity());
        }		
    }

    public TimeZone_Id getTimeZoneId() { return timeZoneId;	}

    public void setTimeZoneId(TimeZone_Id theValue) { timeZoneId = theValue; 	}

    /**
     * Same null-or-resolve pattern, with the result cast to TimeZone.
     */
    public TimeZone fetchTimeZone() {
        TimeZone_Id pk = getTimeZoneId();		
        if(pk==null||pk.isNull()) {
            return null;
        } else {
            return ((TimeZone)(pk).getEntity());
        }		
    }
    /**
     * Builds the entity through the inherited abstractNewEntity and casts it, so the base must
     * produce an InitialMeasurementData.
     */
    public InitialMeasurementData newEntity() {
        return (InitialMeasurementData) abstractNewEntity();
    }

}
