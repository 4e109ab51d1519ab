/*
 * Implements ProcessingHelper. It builds localized server message text from string-typed
 * identifiers, and converts a dom4j document's values to internal formats by walking the expanded
 * schema of a named business object with a conversion visitor.
 */
package com.norritec.d1.domain.common.processing;

import com.oracle.ouaf.formatconversions.ElementChangingVisitor;
import com.oracle.ouaf.formatconversions.ExternalToInternalVisitor;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Visitor;

public class ProcessingHelper_Impl extends GenericBusinessComponent implements ProcessingHelper {

    
    public String getServerMessageText(String messageCategory, String messageNumber, List<String> paramtersList) {
        MessageCategory_Id categoryId = new MessageCategory_Id(new BigInteger(messageCategory));
        MessageParameters params = new MessageParameters();
        // Parameters are added in list order, so list position decides which placeholder each
        // value fills.
        for (String parmValue : paramtersList) {
            params.addObject(parmValue);
        }
        ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
        ServerMessage serverMessage = serverMessageFactory.createMessage
            (categoryId, Integer.valueOf(messageNumber), params);

        return serverMessage.getMessageText();
    }

    
    public String convertElementsToInternalFormats(Element defaultElement, String schemaName) {
        // Converts the whole document that owns the element, not just the element's subtree.
        return convertElementsToInternalFormats(defaultElement.getDocument(), schemaName);
    }

    public String convertElementsToInternalFormats(Document defaultDocument, String schemaName) {
        Document schema = BusinessObjectInfoCache.getBusinessObjectInfo(schemaName).getSchemaMD().toExpandedXMLDocument(false);
        Visitor visitor = null;
        // A missing document, schema or root element skips the conversion and returns "". The
        // empty string therefore means either success or nothing to do.
        if (defaultDocument != null && defaultDocument.getRootElement() != null && schema != null && schema.getRootElement() != null){
            visitor = new ExternalToInternalVisitor(defaultDocument.getRootElement(), new ElementChangingVisitor.Options());
            try {
                schema.accept(visitor);
            } catch (Exception e) {
                // Failures are reported as the returned text rather than thrown, so callers must
                // treat a non-empty result as an error.
                return e.getLocalizedMessage();
            }
        }
        return "";
    }
    
}
