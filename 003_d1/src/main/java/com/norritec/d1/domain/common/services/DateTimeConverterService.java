/*
 * Rewrites the date/time values in an XML request into either XSD or OUAF format. change looks up
 * the schema from its name and type flag and passes that schema's metadata, with the request's
 * root element, to the converter for the chosen direction. The converted XML then replaces
 * XML_REQUEST in the same item.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.lookup.DateTimeFormatLookup;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.schema.Schema;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.support.schema.OuafToXsdDateTimeConverter;
import com.norritec.base.support.schema.XsdToOuafDateTimeConverter;
import com.norritec.base.support.schema.metadata.SchemaMD;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Document;
import org.dom4j.Element;

public class DateTimeConverterService extends DateTimeConverterService_Gen {
	
	private static final Logger logger = LoggerFactory.getLogger(DateTimeConverterService.class);

	@Override
	protected void change(DataElement item) throws ApplicationError {
		
		String schemaName = item.get(STRUCTURE.SCHEMA_NAME);
		SchemaTypeLookup schemaTypeLookup = (SchemaTypeLookup) item.get(STRUCTURE.SCHEMA_TYPE_FLG);
		
		Schema_Id schemaId = new Schema_Id(schemaName, schemaTypeLookup);
		// The schema is identified by both its name and its type flag, and its metadata guides the
		// converter.
		SchemaMD schemaMD = ((Schema) schemaId.getEntity()).getSchemaMD();
		
		DateTimeFormatLookup tagetDateTimeFormatLookup = (DateTimeFormatLookup) item.get(STRUCTURE.DTTM_FORMAT_FLG);

		Document requestXMLDoc = item.getDocument(STRUCTURE.XML_REQUEST);
		Element rootElement = requestXMLDoc.getRootElement();
		try {
			// Only the XSD and OUAF targets convert anything. Any other flag value leaves the
			// element as it was, and it is still written back.
			if(tagetDateTimeFormatLookup.equals(DateTimeFormatLookup.constants.XSD)){
				OuafToXsdDateTimeConverter.convert(rootElement, schemaMD);
				
			}
			else if(tagetDateTimeFormatLookup.equals(DateTimeFormatLookup.constants.OUAF)){
				XsdToOuafDateTimeConverter.convert(rootElement, schemaMD);
			}
			
			// The output is the root element serialized on its own, not the whole document.
			item.put(STRUCTURE.XML_REQUEST, rootElement.asXML());
		} catch (Exception e){
			// On any failure, XML_REQUEST keeps its original value and the problem is only logged
			// at info level. The service still completes normally.
			logger.info("unable to convert outbound message " + rootElement.asXML() + " " + e.getMessage());
		}
		// The item is set as the result whether or not conversion succeeded.
		setOverrideResultForChange(item);
	}

}
