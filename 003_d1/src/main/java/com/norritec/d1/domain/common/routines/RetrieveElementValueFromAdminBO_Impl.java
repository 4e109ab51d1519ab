package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.SchemaFieldReference;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.TableRoleLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.base.support.schema.domainOriented.KeySchemaElementExtractor;
import com.norritec.d1.domain.common.data.ElementData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputOutputData;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class for retrieving element values from an Admin Business Object 
 *
 */

public class RetrieveElementValueFromAdminBO_Impl extends GenericBusinessComponent implements RetrieveElementValueFromAdminBO{

	/** Logger element */
	private static final Logger logger = LoggerFactory.getLogger(RetrieveElementValueFromAdminBO.class);
	
	/** BUS_OBJ_CD*/
	private static final String BUS_OBJ_CD = "BUS_OBJ_CD";
	
	/** BUSINESS_OBJ_KEY*/
	private static final String BUSINESS_OBJ_KEY = "BUSINESS_OBJ_KEY";
	
	/** ELEMENTLIST*/
	private static final String ELEMENT_LIST = "Element List";
	
	/** Business Object*/
	private BusinessObject bo; 
	
	/** Business Object Key*/
	private BusinessObjectInstanceKey boKey;
	
	/** Business Object Instance*/
	private BusinessObjectInstance transBoInstance ;
	
	/** Business Object Instance*/
	private BusinessObjectInstance adminBoInstance ;
	
	/** Element Lists*/
	private List<ElementData> elementList;
	
	/** String Type Field */
	private String typeField;
	
	/**String Prime Field */
	private String primeField;
	
    /**String Admin Key Field */
    private String adminKey;
    
	/**Maintenance Object */
	private MaintenanceObject mo;
	
	/** String Admin Maintenance Object*/
	private String adminMoValue;
	
	/**String Type Field Value */
	private String fieldValue;
	
	/**Admin Maintenance Object */
	private MaintenanceObject adminMo;
	
	/** String Admin Business Object*/
	private String adminBoValue;
	
	/** String Type Field Id*/
	private String typeFieldId;
	
	/** String Field  Value*/
	private String fieldVal;
	
	/**
	 * Method to retrieve the values of the requested elements from the Admin BO
	 */
	
	@Override
	public RetrieveElementValueFromAdminBOInputOutputData retrieveElementValueFromAdminBO(
			RetrieveElementValueFromAdminBOInputData retrieveElementValueFromAdminBOInputData,
			RetrieveElementValueFromAdminBOInputOutputData retrieveElementValueFromAdminBOInputOutputData) {
		//Step1: Fetch input parameter values.
		this.bo = retrieveElementValueFromAdminBOInputData.getBo();
		// Both inputs are read before validation, so a missing one is reported by
		// validateInputParameters and not by these getters.
		this.boKey = retrieveElementValueFromAdminBOInputData.getBusinessObjectKey();
		//Get the List of Elements
		this.elementList=retrieveElementValueFromAdminBOInputOutputData.getElements();
		//Step2: Validate the input parameters are not null.
		validateInputParameters();
		//Step3: Read the transaction business object
		this.transBoInstance = BusinessObjectDispatcher.read(boKey, true);
		//Step4: Get the Maintenance Object of the transaction business object
		this.mo = transBoInstance.getBusinessObject().getMaintenanceObject();
		//Step5: Retrieve the Admin MO based on the type field
		this.adminMoValue = retrieveAdminMO();
		//Step6: Retrieve the Value of the type field
		this.fieldValue = retrieveTypeFieldValue();
		//Step7: Check the Type Field value is not blank
	    if (notNull(adminMoValue) && notBlank(fieldValue)) {
	    	// Steps 5 and 6 return null when the maintenance object has no type field, and step 5
	    	// when no maintenance object is keyed by it, so the whole lookup is skipped and the
	    	// elements come back unchanged.
	    	MaintenanceObject_Id moId = new MaintenanceObject_Id(adminMoValue);
			MaintenanceObjectInfo moInfo =
					MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(moId);
			
			// The admin table's primary key is the single type field, so a one-element key list
			// holding the type value is enough to build its entity id.
			List<String>  pkVals=new ArrayList<String>();
			pkVals.add(fieldValue);
			//Get the entity Id from maintenance object
			EntityId entityId = moInfo.getEntityId(pkVals);
			//Get the Business Object Info from maintenance Object
			BusinessObjectInfo adminBoInfo = moInfo.determineBusinessObjectInfo(entityId);
			//Get the Business Object 
			BusinessObject adminBo = adminBoInfo.getBusinessObject();
			// This business object code is what readAdminBo uses to look up schema info and to
			// create the instance it reads.
			this.adminBoValue=adminBo.getId().getIdValue();
			//Step8: Read the Admin Table Business Object and retrieve data 		
			readAdminBo();
			//Step9: Loop through the elements and fetch their values from Admin BO
			for(ElementData element: this.elementList) {
				   
				   // Elements without a name are left as they are. A name that is not a path in
				   // the admin BO gives a null value, not an error.
				   if(notNull(element.getElementName())) {
					   String elementValue = getValueFromBOInstance(adminBoInstance, element.getElementName());
					   
					   element.setElementValue(elementValue);
				   }
			}
			
	    }
	// The same output object is returned whether or not any element was filled in.
	return retrieveElementValueFromAdminBOInputOutputData;
	}
	
	/**
	 * Method to validate the input parameters
	 */
	private void validateInputParameters() {
		// Each missing input adds its own field-missing message, so all three can be reported
		// together.
		if (isNull(bo)) {
			addError(StandardMessages.fieldMissing(BUS_OBJ_CD));
		}
		if (isNull(boKey)) {
			addError(StandardMessages.fieldMissing(BUSINESS_OBJ_KEY));
		}
		if (isNull(elementList)) {
			addError(StandardMessages.fieldMissing(ELEMENT_LIST));
		}
	}
	
	/**
	 * Method to get the value of fields from the business object
	 */
	private String getValueFromBOInstance(BusinessObjectInstance boInstance, String param) {
		return getFieldDataAndMDValue(boInstance, param);
	}
	
	/**
	 * Method to get the Fileddataandmd values from Business Object Instance
	 */
	private String getFieldDataAndMDValue(BusinessObjectInstance boInstance, String sPath) {
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(boInstance, sPath);
		// Null means either that the path could not be resolved or that it holds no value; callers
		// cannot tell the two apart.
		return (isNull(fieldInstance) || isNull(fieldInstance.getXMLValue())) ? null : fieldInstance.getXMLValue();
	}
	/**
	 * Method to get the getfielddataandmd from Business Object intance 
	 */
	private COTSFieldDataAndMD getFieldDataAndMD(BusinessObjectInstance boInstance, String sPath) {
		COTSFieldDataAndMD fieldInstance = null;
		try {
			// Any exception from the path lookup is treated as a missing node and is logged only
			// at debug level.
			fieldInstance = boInstance.getFieldAndMDForPath(sPath);
		} catch (Exception ex) {
			fieldInstance = null;
			logger.debug("No such node exists in the Admin BO :" + ex);
		}
		return fieldInstance;
	}
	
	/**
	 * Method to fetch the admin MO value whose primary key is the type field
	 */
	private String retrieveAdminMO() {
		
		// fetch the type field of the maintenance object
		 this.typeField = mo.getTypeFieldName();
		// Check if type field is not null
		 if (isNull(typeField)) {
			 // With no type field there is no admin maintenance object, and the caller then skips
			 // the admin read.
			 return null;
		 }
		 //form the query to fetch the maintenance object whose primary key is the type field
		 StringBuilder queryString = new StringBuilder();
		 // This finds the maintenance object whose primary table has a PK constraint on the type
		 // field, which is the admin table keyed by that field.
		 queryString.append(
	               "from Constraint C, ConstraintField CF, MaintenanceObjectTable MT "
	                       + "where C.id.constraintId =CF.id.constraint.id.constraintId and CF.fieldId ="
	                       + " '"+typeField+"' " +
	                         "  and  C.constraintType = 'PK' and C.tableId = MT.id.table and MT.tableRole =:prim ");
		 Query query = createQuery(queryString.toString());
		 // Limiting the match to the primary table role keeps child tables that share the field
		 // out of the result.
		 query.bindLookup("prim", TableRoleLookup.constants.PRIMARY);
		 query.addResult("maintenanceObject", "MT.id.maintenanceObject");	 
		 //Initialize the object from the retrieve admin value.
		 this.adminMo = (MaintenanceObject) query.firstRow();
		 if (isNull(adminMo)) {
			 return null;
		 }
		 MaintenanceObject_Id adminMoId = adminMo.getId();
		 String adminMOVal = adminMoId.getIdValue();	
		
	return adminMOVal;
	}
	/**
	 * Method to retrieve value from primary table
	 */
	private String retrieveTypeFieldValue() {
		
		// Check if type field is not null
		if (isNull(typeField)) {
			 return null;
		 }
		//determine the property path of the type field
		Bool req= mo.fetchPrimaryTable().fetchIdTable().getFieldNamed(typeField).getIsRequired();
		Field_Id fldId=new Field_Id(typeField);
		Field fld=(Field)fldId.getEntity();
    	String fldPropertyName=fld.getObjectPropertyName();
		
		// A required type field maps to a reference property reached with ".id". An optional one
		// maps to a plain id property. For property "xType" this gives "e.xType.id" or
		// "e.xTypeId".
		if(req.isTrue()) {
			typeFieldId="e."+fldPropertyName+".id";
		}
		else {
			typeFieldId="e."+fldPropertyName+"Id";
		}
		
		//fetch business object info
		BusinessObjectInfo boInfo =
				BusinessObjectInfoCache.getBusinessObjectInfo(bo.getId().getIdValue());
		
		Map<String, String> primeKeyXPathsByFieldName =
				KeySchemaElementExtractor.extractKeySchemaFields(boInfo);
				// Only the last key entry is kept, which is the single key for a one-field key.
				// The leading slash is dropped, so "/xId" becomes "xId".
				for (Map.Entry<String, String> entry : primeKeyXPathsByFieldName.entrySet()) {
					primeField=entry.getValue().replaceFirst("/"," ").trim();
				}
		
		//fetch Maintenance Object INfo 
		MaintenanceObjectInfo moInfo=MaintenanceObjectInfoCache.getMaintenanceObjectInfo(bo.getMaintenanceObject().getId());
		// The entity name is capitalized so it can be used as the entity name in the query.
		String primaryTableentityName=StringUtilities.capitalizeFirst(moInfo.getMetaInfo().getEntityName());
		
		//fetch value using query
		StringBuilder queryString = new StringBuilder();
		queryString.append(
				 "from " + primaryTableentityName + " e where e.id= :idValue "
						                  );
		Query fieldQuery = createQuery(queryString.toString(),this.getClass().getName());
		// The primary table id is built from the transaction BO's key value, found at primeField.
		fieldQuery.bindId("idValue", createId(moInfo));
		fieldQuery.addResult("typeFieldValue", typeFieldId);
		if(!fieldQuery.list().isEmpty()) {
			 // The result is cast to StringId, so the type field must be a string-keyed reference.
			 StringId typeFieldValueId = (StringId) fieldQuery.firstRow();
			 if(notNull(typeFieldValueId)) {
				 fieldVal=typeFieldValueId.getIdValue();
				 }
			    }
		
		
		return fieldVal;
		
	}
	/**
	 * Method to create the id object of the primary table dynamically
	 */
	private EntityId createId(MaintenanceObjectInfo moInfo) {
		EntityId id;
		try {
			Class<?> idClass = moInfo.getMetaInfo().getIdClass();
			// The id class must have a public constructor that takes one String. Any reflection or
			// path failure is wrapped in a LoggedException.
			Constructor constructor = idClass.getConstructor(new Class[] { String.class });
			COTSFieldDataAndMD IdField= transBoInstance.getFieldAndMDForPath(primeField);
			 id =
					(EntityId) constructor.newInstance(new Object[]{IdField.getXMLValue()});
		} catch (Exception e) {
			throw LoggedException.wrap(logger, "Error while creating id ", (Throwable) e);
		}
		return id;
	}
	/**
	 * Method to read Admin Table Business Object intance and pass key value and get other field values
	 */
	private void readAdminBo() {
		BusinessObjectInfo adminBoInfo =
				BusinessObjectInfoCache.getBusinessObjectInfo(adminBoValue);
		
		Map<String, String> adminPrimeKeyXPathsByFieldName =
				KeySchemaElementExtractor.extractKeySchemaFields(adminBoInfo);
		this.adminBoInstance = BusinessObjectInstance.create(adminBoValue);
		for (Map.Entry<String, String> adminPrimeKeyEntry : adminPrimeKeyXPathsByFieldName.entrySet()) {
			// The map key is a field name, not an XPath. Only the last entry is kept, which is
			// enough for the single-field admin key.
			this.adminKey = adminPrimeKeyEntry.getKey().trim();
		}
		
		Field_Id adminField = new Field_Id(adminKey);
		// The key field name is turned into its XPath in the admin schema, and the first XPath
		// found is used.
		SchemaFieldReference adminFieldReference = adminBoInfo.findSchemaFieldsMappedTo(adminField);
		List<String> xpath = adminFieldReference.getXPaths();
		String node = xpath.get(0);
		// Only the key is set before the dispatcher read, which loads the rest of the admin BO's
		// fields.
		this.adminBoInstance.set(node, fieldValue);
		this.adminBoInstance = BusinessObjectDispatcher.read(adminBoInstance);
	}
}
