/*
 * Holds the editable field values of a settlement unit dimension, along with its composite id and
 * version number, so they can be set and then turned into an entity by newEntity. Fields start as
 * empty strings, a null XML document and the missing-data lookup for the empty code. An untouched
 * DTO therefore carries blank values rather than nulls for everything except the XML.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.SettUnitMissingDataLookup;

import org.w3c.dom.Document;

@SuppressWarnings({ "rawtypes", "unchecked", "serial" })
public class SettlementUnitDimension_DTO extends AbstractDataTransferObject<SettlementUnitDimension> implements Versioned {

	private long version;
	private String settUnitSourceType = "";
	private Document businessObjectXMLDataArea = null;
	private String settUnitSourceEntity = "";
	private String settlementUnitColumn = "";
	// The default is whatever lookup value LookupHelper returns for the empty code, fetched each
	// time a DTO is built.
	private SettUnitMissingDataLookup representMissingValues = (SettUnitMissingDataLookup) LookupHelper.getLookupInstance(SettUnitMissingDataLookup.class, "");

	public String entityName() {
		return "settlementUnitDimension";
	}

	public SettlementUnitDimension_Id getId() {
		// The base class keeps the id, and the cast relies on it having been set as a
		// SettlementUnitDimension_Id.
		return (SettlementUnitDimension_Id) getAbstractId();
	}
	

	
	
	public long getVersion() {
		return version;
	}


	public void setVersion(long newVersion) {
		version = newVersion;
	}		
	public String getSettUnitSourceType() {
		return settUnitSourceType;
	}
	public void setSettUnitSourceType(String value) {
		// Only this setter passes its value through modifyVarCharString with the 254-character
		// column limit. The other string setters store the value as given.
		settUnitSourceType = modifyVarCharString("settUnitSourceType", value, 254);
	}	
	public Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}
	public void setBusinessObjectXMLDataArea(Document value) {
		businessObjectXMLDataArea = value;
	}	
	public String getSettUnitSourceEntity() {
		return settUnitSourceEntity;
	}
	public void setSettUnitSourceEntity(String value) {
		settUnitSourceEntity = value;
	}	
	public String getSettlementUnitColumn() {
		return settlementUnitColumn;
	}
	public void setSettlementUnitColumn(String value) {
		settlementUnitColumn = value;
	}	
	public SettUnitMissingDataLookup getRepresentMissingValues() {
		return representMissingValues;
	}
	public void setRepresentMissingValues(SettUnitMissingDataLookup value) {
		representMissingValues = value;
	}	
	public SettlementUnitDimension newEntity() {
		return (SettlementUnitDimension) abstractNewEntity();
	}

}
