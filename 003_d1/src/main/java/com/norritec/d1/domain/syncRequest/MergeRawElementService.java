package com.norritec.d1.domain.syncRequest;

import com.norritec.base.api.service.DataElement;
import com.norritec.shared.common.ApplicationError;

import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 
 * 
 * This service is to merge two instances of chired XML as one XML. The merge operation for a element with name ‘Parent’ can be described by the following XSL.
 * 
 * <xsl:template match=”@*|node()|child::RAW_ELEMENT1/child::*|child::RAW_ELEMENT2/child::*”>
 * 
 * <xsl: copy>
 * <xsl:apply-templates select=”@*|node()”/>
 * </xsl:copy>
 * </xsl:template>
 * 
 * <xsl:template match=”/”>
 * <xsl:element name=”mergedRawElement”>
 * <xsl:apply-templates/>
 * </xsl:element>
 * </xsl:template>
 * 
 * To merge the two documents we need to create one instance of 'Parent' element and copy child nodes of 'Parent' elements from two different input XMLs. These two Parent elements can have node sets that do not map to each other like typical top-level nodes of typical multiple instances of Parent xml.
 * 
 */
public class MergeRawElementService extends
        MergeRawElementService_Gen {
	
  /**
   * Root element name of the merged result; consumers of D1_MERGED_RAW_ELEMENT see this name, not
   * the root names of the two inputs.
   */
  private static final String MERGED_DOCUMENT_ROOT_ELEMENT = "mergedRawElement";

  @Override
    protected void change(DataElement item) throws com.norritec.shared.common.ApplicationError {

      // Either raw element may be absent and is then skipped, so with both absent the result is an
      // empty mergedRawElement root.
      Document rawDocument1 = item.getDocument(MergeRawElementService.STRUCTURE.RAW_ELEMENT1);
      Document rawDocument2 = item.getDocument(MergeRawElementService.STRUCTURE.RAW_ELEMENT2);
      
      // Create the document to merge the two raw elements
      Document mergedDocument = DocumentHelper.createDocument();
      mergedDocument.setRootElement(DocumentHelper.createElement(MERGED_DOCUMENT_ROOT_ELEMENT));
      Element mergedDocumentRootElement = mergedDocument.getRootElement();
	
      if (rawDocument1 != null) {
		// The input root is copied into a new document, and each child is cloned again below, so
		// neither input document is changed.
		final Document document1 = DocumentHelper.createDocument((Element)rawDocument1.getRootElement().clone());
		Element document1RootElement = document1.getRootElement();
		
		// Copies the children of the first document root into the merged document root, cloning each element
		// so that it is not attached to two documents at once
		for (Iterator<Element> i=document1RootElement.elements().iterator(); i.hasNext(); ) 
		{ 			
			// Only child elements of the root are copied, so text, comments and attributes on the
			// input root itself are dropped.
			Element currentElement = i.next();
			mergedDocumentRootElement.add((Element)currentElement.clone());
		}
      }
	
      // Children of the second element are appended after those of the first, and same-named
      // elements are kept side by side, not combined. For example, first <A/><B/> and second
      // <B/><C/> give A, B, B, C.
      if (rawDocument2 != null) {
		final Document document2 = DocumentHelper.createDocument((Element)rawDocument2.getRootElement().clone());
		Element document2RootElement = document2.getRootElement();
		
		// Copies the children of the second document root into the merged document root, cloning each element
		// so that it is not attached to two documents at once
		for (Iterator i=document2RootElement.elements().iterator(); i.hasNext(); ) 
		{ 			
			Element currentElement = (Element)i.next();
			mergedDocumentRootElement.add((Element)currentElement.clone());
		}
      }
	
      item.put(STRUCTURE.D1_MERGED_RAW_ELEMENT,mergedDocument.getDocument());
      setOverrideResultForChange(item);
  }
 
}
