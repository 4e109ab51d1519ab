package com.norritec.d1.domain.portal360.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.RequestContext;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.shared.common.ApplicationError;

/**
 * This service reuses the F1LXSLTP transformation service instead of 
 * re-implementing it. It also performs a vector chart specific transformation. 
 * It clears the input data and parameters before returning the result.
 */
public class VectorChartService extends VectorChartService_Gen {

    private static final String F1_XSLT = "F1LXSLTP";
    private static final String D2_VECTOR_CHART = "D2-VectorChart";
    private static final String PARAM_TAG = "<parameters>";
    private static final String PARAM_END = "</parameters>";
    private static final String EMPTY_DATA = "<data/>";
    
    /**
     * Read only returns an empty output; all work is done in change.
     */
    protected DataElement read(PageHeader header) {
        DataElement result = new DataElement();
        result.put(STRUCTURE.F1_OUT_DATA, "");
        return result;
    }
    
    protected void change(DataElement item) throws ApplicationError {
        try {
        	
            // Retrieve XSLT which has parameters to be stripped and used for vector graph.
        	String xslt = item.getRequired(STRUCTURE.F1_XSLT);
        	String input = item.getRequired(STRUCTURE.F1_IN_DATA);
        	String parameters = item.get(STRUCTURE.F1_PARAMETERS);
            String chartXslt = item.get(STRUCTURE.CHART_XSLT);
            // An empty or missing chart XSLT falls back to D2-VectorChart.
            if (isEmptyOrNull(chartXslt)) {
            	chartXslt = D2_VECTOR_CHART;
            }
        	
            PageBody pageBody = new PageBody();
            pageBody.put(STRUCTURE.F1_XSLT, xslt);
            pageBody.put(STRUCTURE.F1_IN_DATA, input);
            pageBody.put(STRUCTURE.F1_PARAMETERS, parameters);
            // First pass: the caller's XSLT is run over the input data with the caller's
            // parameters.
            PageBody changedBody = ServiceDispatcher.changeItemInSession(
                            F1_XSLT, pageBody, getContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
            
            String result = changedBody.get(STRUCTURE.F1_OUT_DATA);
            // Only the parameters block of the first result is kept; if either tag is missing, the
            // whole result is used as it is.
            result = stripAround( result, PARAM_TAG, PARAM_END);

            // Apply the chart XSLT with the stripped parameters.
            pageBody.put(STRUCTURE.F1_XSLT, chartXslt);
            // Second pass: the chart XSLT is run on an empty data document, using the kept block
            // as its parameters.
            pageBody.put(STRUCTURE.F1_IN_DATA, EMPTY_DATA);
            pageBody.put(STRUCTURE.F1_PARAMETERS, result);
            changedBody = ServiceDispatcher.changeItemInSession(
                            F1_XSLT, pageBody, getContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
            
            // Place it in output node of page header
            String output = changedBody.get(STRUCTURE.F1_OUT_DATA);
            item.put(STRUCTURE.F1_OUT_DATA, output);
            // Clear input data and parameters
            item.put(STRUCTURE.F1_IN_DATA, "");
            item.put(STRUCTURE.F1_PARAMETERS, "");
            
        } finally {
            setOverrideResultForChange(item);
        }
    }
    
    
    /**
     * Returns the part of the string from the first occurrence of begin
     * to the last occurrence of end, both included.
     * 
     * @return Stripped string or otherwise input string
     */
    private String stripAround(String str, String begin, String end) {
        // An empty begin starts at 0 and an empty end stops at the string's length. For example,
        // "a<p>x</p>b" with "<p>" and "</p>" gives "<p>x</p>".
        int idxFrom = isEmptyOrNull(begin) ? 0: str.indexOf( begin);
        int idxTo = isEmptyOrNull(end) ? str.length(): str.lastIndexOf( end );    
        
        if (idxFrom < 0 || idxTo < 0 ) {
            return str;
        }
        else {
            // The end length is added so that the closing tag is included.
            return str.substring(idxFrom, idxTo + (isEmptyOrNull(end) ? 0 : end.length()) );
        }
    }
    
    /**
     * Returns current request context with session.
     */
    private static RequestContext getContext() {
        return SessionHolder.getSession().getRequestContext();
    }

}
