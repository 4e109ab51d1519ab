package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_POJO;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain holder that mirrors DynamicOption_Per with POJO types for keys and relationships. Its
 * setters do no validation and no freshness checks.
 */
public class DynamicOption_POJO
{
	// Key
	private DynamicOption_POJO_Id id;
	
	// Basic fields (Use Object wrappers, in order to see null values as null, instead of 0 for primitives and false for booleans.)
	private String status;
	private String statusReason;
	private String businessObjectDataArea;
	private DateTime statusDateTime;
	private DateTime creationDateTime;
	private BigDecimal quantity;
	
	// Foreign key relationships
	private BusinessObject_POJO businessObject;
	/**
	 * Relationships are held as POJO objects, not as ids.
	 */
	private DynamicOptionType_POJO dynamicOptionType;
	
	// Contained children and collection values
	private Set characteristics = new HashSet();
	/**
	 * Characteristics and logs start as empty, untyped sets.
	 */
	private Set logs = new HashSet();
	
	//Version
	public long version;
	
	// related entities
	public Set languageEntities;
	
	/*** BEGINNING OF METHODS ***/
		
	public DynamicOption_POJO_Id getId()
	{ 
		return this.id;
	}

	public void setId(DynamicOption_POJO_Id newId)
	{ 
		id = newId;
	}

	public String getStatus()
	{ 
		return this.status;
	}

	public void setStatus(String value)
	{ 
		this.status = value;
	}
	
	public String getStatusReason()
	{ 
		return this.statusReason;
	}

	public void setStatusReason(String value)
	{ 
		this.statusReason = value;
	}
	
	public String getBusinessObjectDataArea()
	{ 
		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value)
	{ 
		this.businessObjectDataArea = value;
	}

	public DateTime getStatusDateTime()
	{ 
		return this.statusDateTime;
	}

	public void setStatusDateTime(DateTime value)
	{ 
		this.statusDateTime = value;
	}
	
	public DateTime getCreationDateTime()
	{ 
		return this.creationDateTime;
	}

	public void setCreationDateTime(DateTime value)
	{ 
		this.creationDateTime = value;
	}
	
	public BigDecimal getQuantity()
	{ 
		return this.quantity;
	}

	public void setQuantity(BigDecimal value)
	{ 
		this.quantity = value;
	}
	
	// Foreign keys
	/**
	 * -- Constrained by FK
	 */
	public BusinessObject_POJO getBusinessObject()
	{ 
		return this.businessObject;
	}

	/**
	 * -- Constrained by FK
	 */
	public void setBusinessObject(BusinessObject_POJO theValue)
	{ 
		businessObject = theValue;
	}

	/**
	 * -- Constrained by FK
	 */
	public DynamicOptionType_POJO getDynamicOptionType()
	{ 
		return this.dynamicOptionType;
	}

	/**
	 * -- Constrained by FK
	 */
	public void setDynamicOptionType(DynamicOptionType_POJO theValue)
	{ 
		dynamicOptionType = theValue;
	}

	// Contained children (One-to-many) and multiplicity-many relationships 
	public Set getCharacteristics()
	{ 
		return this.characteristics;
    }

	public void setCharacteristics(Set newSet)
	{ 
		// Stores the given set reference as is; no copy is made here. The same applies to setLogs
		// and setLanguageEntities.
		characteristics = newSet;
    }
	
	public Set getLogs()
	{ 
		return this.logs;
    }

	public void setLogs(Set newSet)
	{ 
		logs = newSet;
    }
		
	//Version
	public long getVersion()
	{
		return  version;
	}
	
	public void setVersion(long newVersion)
	{
		version = newVersion;
	}
	
	/**
	 * Unlike characteristics and logs, languageEntities starts null, so this returns null until
	 * setLanguageEntities is called.
	 */
	public Set getLanguageEntities() 
	{
		return languageEntities;
	}
	
	public void setLanguageEntities(Set newLanguageEntities)
	{
		languageEntities = newLanguageEntities; 
	}
	
	/**
	 * toString method returns the value of '<code>id</code>' 
	 */
	@Override
	public String toString()
	{ 
		// Throws NullPointerException if the id was never set.
		return "Entity: " + id.toString();
	}
	
	/*** END OF METHODS ***/
}
