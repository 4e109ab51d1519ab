package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.VeeRuleCategoryLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

import java.math.BigInteger;

/**
 * <p>
 * Entity Name: veeRule
 * </p>
 */
@SuppressWarnings({ "serial", "rawtypes", "unused", "unchecked" })
public class VeeRule_DTO extends AbstractDataTransferObject<VeeRule> implements Versioned {
	// Held for the Versioned contract.
	private long version;
    // Defaults to zero, so a new DTO passes the non-negative execution sequence rule.
    private BigInteger executionSequence = BigInteger.ZERO;
	private VeeRuleCategoryLookup  veeRuleCategory = (VeeRuleCategoryLookup) LookupHelper.getLookupInstance(VeeRuleCategoryLookup.class,"");
    private Date startDate = null;
    // Null means no end date, which the end-date rule accepts.
    private Date endDate = null;
    private String businessObjectDataArea = "";
    private BusinessObject_Id businessObjectId;
    private VeeGroup_Id referredVEEGroupCodeId;
    private Factor_Id veeGroupFactorCodeId;
    private String language_description = "";
    private String language_longDescription = "";

    /**
     * Creates an instance of the DTO with its default field values.
     */
    public VeeRule_DTO() {
    }

    public String entityName() {
        return "veeRule";
    }

    public VeeRule_Id getId() {
       	return (VeeRule_Id) getAbstractId();
    	}

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public BigInteger getExecutionSequence() {
        return this.executionSequence;
    }

    public void setExecutionSequence(BigInteger value) {
        this.executionSequence = value;
    }

	/**
	 * The Lookup DTO property type for veeRuleCategory is VeeRuleCategory. 
	 */
	public VeeRuleCategoryLookup getVeeRuleCategory() {
		return this.veeRuleCategory;
	}

	/**
	 * The Lookup DTO property type for veeRuleCategory is VeeRuleCategory. 
	 */
	public void setVeeRuleCategory(VeeRuleCategoryLookup value) {
		this.veeRuleCategory = value;
	}

    /**
     * The Date DTO property type for startDate is Date. 
     */
	public Date getStartDate() {
        return this.startDate;
    }

    /**
     * The Date DTO property type for startDate is Date. 
     */
	public void setStartDate(Date value) {
        this.startDate = value;
    }

    /**
     * The Date DTO property type for endDate is Date. 
     */
	public Date getEndDate() {
        return this.endDate;
    }

    /**
     * The Date DTO property type for endDate is Date. 
     */
	public void setEndDate(Date value) {
        this.endDate = value;
    }

	public String getBusinessObjectDataArea() {
        return this.businessObjectDataArea;
    }

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
    }

	public BusinessObject_Id getBusinessObjectId() {
		return this.businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId  = theValue;
	}
	// Returns null for a missing or null-valued id instead of loading an entity. The two fetch
	// methods below follow the same rule.
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = this.getBusinessObjectId();
		if ((id == null) || (id.isNull())) {
			return null;
		} else {
			return id.getEntity();
		}
	}

	public VeeGroup_Id getReferredVEEGroupCodeId() {
		return this.referredVEEGroupCodeId;
	}

	public void setReferredVEEGroupCodeId(VeeGroup_Id theValue) {
		this.referredVEEGroupCodeId  = theValue;
	}
	public VeeGroup fetchReferredVEEGroupCode() {
		VeeGroup_Id id = this.getReferredVEEGroupCodeId();
		if ((id == null) || (id.isNull())) {
			return null;
		} else {
			return id.getEntity();
		}
	}

	public Factor_Id getVeeGroupFactorCodeId() {
		return this.veeGroupFactorCodeId;
	}

	public void setVeeGroupFactorCodeId(Factor_Id theValue) {
		this.veeGroupFactorCodeId  = theValue;
	}
	public Factor fetchVeeGroupFactorCode() {
		Factor_Id id = this.getVeeGroupFactorCodeId();
		if ((id == null) || (id.isNull())) {
			return null;
		} else {
			return id.getEntity();
		}
	}

    public String getLanguageDescription() {
        return this.language_description;
    }

    public void setLanguageDescription(String value) {
        // Passed through modifyVarCharString under the name language_description with a maximum
        // length of 100.
        this.language_description = modifyVarCharString("language_description", value, 100);
    }

    public String getLanguageLongDescription() {
        return this.language_longDescription;
    }

    public void setLanguageLongDescription(String value) {
        // Same handling as the description, with a maximum length of 4000.
        this.language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
    }

    /**
     * Used to get an instance of the entity that corresponds to this DTO.
     * <P>
     * Please always use this method to instantiate an entity instead of 'new'.
     * @return A new entity corresponding to this DTO.
     */
	 @Override
    public VeeRule newEntity() {
        return (VeeRule) this.abstractNewEntity();
    }
}
