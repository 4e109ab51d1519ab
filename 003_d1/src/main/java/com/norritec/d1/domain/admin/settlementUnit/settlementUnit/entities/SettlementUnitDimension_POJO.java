/*
 * Plain bean holding one settlement unit dimension's fields, with the key in a separate POJO id
 * object. The missing-data flag is held as a HibernatePOJOLookup rather than the typed lookup the
 * DTO uses. Each getter and setter reads or writes its field directly, with no checks.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

import org.w3c.dom.Document;

public class SettlementUnitDimension_POJO {

	 private SettlementUnitDimension_POJO_Id id;
	 private String settUnitSourceType;
	 private Document businessObjectXMLDataArea;
	 private String settUnitSourceEntity;
	 private String settlementUnitColumn;
	 private HibernatePOJOLookup representMissingValues;
	 /**
	  * Unlike the other fields, version is public, so it can be read or set without the accessors
	  * below.
	  */
	 public long version;

	public SettlementUnitDimension_POJO_Id getId() {
		return id;
	}
	
	public void setId(SettlementUnitDimension_POJO_Id newId) {
		this.id = newId;
	}
	
		
	public String getSettUnitSourceType() {
		return settUnitSourceType;
	}

	public void setSettUnitSourceType(String value) {
		this.settUnitSourceType = value;
	}
	
		
	public Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}
	
		
	public String getSettUnitSourceEntity() {
		return settUnitSourceEntity;
	}

	public void setSettUnitSourceEntity(String value) {
		this.settUnitSourceEntity = value;
	}
	
		
	public String getSettlementUnitColumn() {
		return settlementUnitColumn;
	}

	public void setSettlementUnitColumn(String value) {
		this.settlementUnitColumn = value;
	}
	
		
	public HibernatePOJOLookup getRepresentMissingValues() {
		return representMissingValues;
	}

	public void setRepresentMissingValues(HibernatePOJOLookup value) {
		this.representMissingValues = value;
	}
	
		
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
	public String toString() {
		// The text is built from the key alone, using the id's own toString.
		return "Entity: " + id.toString();
	}
}
