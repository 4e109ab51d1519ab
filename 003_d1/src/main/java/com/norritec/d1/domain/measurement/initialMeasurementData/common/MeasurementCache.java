/*
 * Resolves the XPath of the schema element that a business object maps to a given database field,
 * and memoizes it per business-object and field pair in a process-wide map. getExpression is the
 * static entry point; the single instance registers itself with the context cache registry on
 * class load so that flush can empty it. A lookup that finds no XPath returns an empty string and
 * is not cached, so it is repeated on every call.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.common;

import com.norritec.base.api.ApplicationCache;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.SchemaFieldReference;
import com.norritec.base.api.businessObject.SimpleBOInfo;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class MeasurementCache implements ApplicationCache {

    private static final MeasurementCache INSTANCE = new MeasurementCache();
    private final ConcurrentMap<String, String> cache = new ConcurrentHashMap<>();
    private static final Logger logger = LoggerFactory.getLogger(MeasurementCache.class);

    private MeasurementCache() {
        ContextHolder.getContext().registerCache(this);
    }

    public static String getExpression(String field, String boName) {
        return INSTANCE.getCachedExpression(field, boName);
    }

    public void flush() {
        INSTANCE.cache.clear();

    }

    public String getName() {
        return "MeasurementCache";
    }

    /**
     * @param field
     * @param boName
     * @return xpath of the schema element mapped to the field in the business object, or an empty string
     */
    private String getCachedExpression(String field, String boName) {
        // Default result; it stays empty when the business object maps no XPath to the field.
        String msrmtVal1FieldName = "";
        // Cache key is the business object name, an underscore, then the field, e.g. boName "X"
        // with field "Y" gives "X_Y".
        StringBuilder boFieldName = new StringBuilder(boName);
        boFieldName.append("_" + field);

        String expression = cache.get(boFieldName.toString());

        if (expression == null) {

            long startTime = logger.getTime();
            SimpleBOInfo boInfo = BusinessObjectDispatcher.getBOInfo(boName);
            SchemaFieldReference msrmtVal1FieldReference =
                    boInfo.findSchemaFieldsMappedTo(new Field_Id(field));
            List<String> xPath = msrmtVal1FieldReference.getXPaths();

            if (xPath != null && xPath.size() > 0) {
                // Only the first XPath is kept when the field is mapped to several schema
                // elements.
                msrmtVal1FieldName = (String) msrmtVal1FieldReference.getXPaths().get(0);
                logger.debug("Elapsed Time - Expression Parser=  " + logger.getElapsedTime(startTime));
                cache.put(boFieldName.toString(), msrmtVal1FieldName);
            }

        } else {
            msrmtVal1FieldName = expression;
        }

        return msrmtVal1FieldName;
    }
}
